/*
 * Shows the rules for the game mode stored under "GameMode" in shared preferences, then closes on
 * the close button. The layout is inflated through its view binding, and the bars are hidden on
 * create and again whenever window focus changes.
 */
package com.obbevio.basta

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.obbevio.basta.databinding.ActivityInstructionsBinding

/**
 * Shows the rules of the stored game mode. Opened by Categories on the first visit in each mode
 * and by its Instructions button.
 */
class Instructions : AppCompatActivity() {
    private lateinit var binding: ActivityInstructionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInstructionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fullScreenCall()

        // A missing value reads as "Party"; that value, and any name other than "Battle" or
        // "Points", gets the party rules.
        val gameMode = getSharedPreferences("GameMode", Context.MODE_PRIVATE).getString("GameMode", "Party")
        binding.rules.text = getString(
            when (gameMode) {
                "Battle" -> R.string.rules_battle
                "Points" -> R.string.rules_points
                else -> R.string.rules_party
            }
        )
        binding.close.setOnClickListener {
            finish()
        }
    }

    /**
     * From Android R the insets controller hides the status and navigation bars, and a swipe
     * brings them back only briefly; older versions use the immersive-sticky flags.
     */
    fun fullScreenCall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    /**
     * Applies the hiding again on every focus change, so bars shown in the meantime are hidden
     * once more.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        fullScreenCall()
    }
}
