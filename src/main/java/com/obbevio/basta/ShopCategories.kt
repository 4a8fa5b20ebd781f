/*
 * Lets the player pick a question category, but only when the "Premium" preference is true;
 * otherwise each category tap opens Unlock. A pick is saved under "category" in the "category"
 * preferences, and selected() then rereads that value and the premium flag to repaint the six
 * buttons. selected() runs in onCreate, after every pick and in onResume, so returning from Unlock
 * shows the new premium state. The background follows the saved "GameMode", and the play button
 * moves on to Categories.
 */
package com.obbevio.basta

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.obbevio.basta.databinding.ActivityShopCategoriesBinding

class ShopCategories : AppCompatActivity() {
    private lateinit var binding: ActivityShopCategoriesBinding
    lateinit var premiumShared: SharedPreferences
    /**
     * Cached flag read by every click listener; selected() refreshes it, so a purchase made in
     * Unlock takes effect once this screen resumes.
     */
    var premium = false
    lateinit var gameModeShared1: SharedPreferences
    var gameMode1 = ""
    override fun onResume() {
        super.onResume()
        // Assigning systemUiVisibility replaces the whole flag set rather than adding to it.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        // Runs on each return to the screen, so button states match preferences changed elsewhere.
        selected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_categories)
        // All views are reached through this binding, so it must be inflated and set before
        // selected() or any listener touches a button.
        binding = ActivityShopCategoriesBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        fullScreenCall()
        premiumShared = getSharedPreferences("Premium", MODE_PRIVATE)
        premium = premiumShared.getBoolean("Premium", false)

        gameModeShared1 = getSharedPreferences("GameMode", MODE_PRIVATE)
        // toString() turns a null result into the text "null", which matches none of the branches
        // below.
        gameMode1 = gameModeShared1.getString("GameMode", "Party").toString()
        // Only these three modes change the background; any other stored value keeps the layout's
        // own background.
        if (gameMode1 == "Party") {
            binding.main2.background = ContextCompat.getDrawable(this, R.drawable.home)
        } else if (gameMode1 == "Battle") {
            binding.main2.background = ContextCompat.getDrawable(this, R.drawable.homeb)
        } else if (gameMode1 == "Points") {
            binding.main2.background = ContextCompat.getDrawable(this, R.drawable.homed)
        }
        // Same file selected() reads; apply() updates the in-memory value at once, so the
        // selected() call right after each edit already sees the new category.
        val shared = getSharedPreferences("category", MODE_PRIVATE)
        selected()
        binding.generalButton.setOnClickListener {
            // Non-premium taps save nothing and open the unlock screen instead.
            if (premium) {
                val editor = shared.edit()
                editor.putString("category", "general")
                editor.apply()
                selected()
            } else {
                goToUnlock()
            }
        }
        binding.grammarButton.setOnClickListener {
            if (premium) {
                val editor = shared.edit()
                editor.putString("category", "grammar")
                editor.apply()
                selected()
            } else {
                goToUnlock()
            }
        }
        binding.cultureButton.setOnClickListener {
            if (premium) {
                val editor = shared.edit()
                editor.putString("category", "culture")
                editor.apply()
                selected()
            } else {
                goToUnlock()
            }
        }
        binding.sportsButton.setOnClickListener {
            if (premium) {
                val editor = shared.edit()
                editor.putString("category","sports" )
                editor.apply()
                selected()
            } else {
                goToUnlock()
            }
        }
        binding.scienceButton.setOnClickListener {
            if (premium) {
                val editor = shared.edit()
                editor.putString("category", "science")
                editor.apply()
                selected()
            } else {
                goToUnlock()
            }
        }
        // This category needs a confirmation dialog: the neutral button leaves the saved category
        // unchanged, and only the positive button stores "adults" and repaints.
        binding.adultsButton.setOnClickListener {
            if (premium) {
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(R.string.adults_category)
                    builder.setMessage(R.string.adults_category_message)
                    builder.setNeutralButton(R.string.cancel) { _, _ ->

                    }
                    builder.setPositiveButton(R.string.ok) { _, _ ->
                        val editor = shared.edit()
                        editor.putString("category", "adults")
                        editor.apply()
                        selected()
                    }
                    builder.show()
            } else {
                goToUnlock()
            }
        }
        // Leaves without a premium check, using whatever category is saved; finish() removes this
        // screen from the back stack.
        binding.playButton3.setOnClickListener {
            startActivity(Intent(this, Categories::class.java))
            finish()
        }
    }

    /**
     * This screen is not finished, so going back returns here and onResume repaints the buttons
     * with the refreshed premium flag.
     */
    private fun goToUnlock() {
        val intent = Intent(this, Unlock::class.java)
        startActivity(intent)
    }
    private fun selected () {
        val shared = getSharedPreferences("category", MODE_PRIVATE)
        // With nothing saved, "general" is assumed, so a new premium user sees the general button
        // highlighted.
        val selected = shared.getString("category","general")
        // Refresh the premium flag
        premiumShared = getSharedPreferences("Premium", MODE_PRIVATE)
        premium = premiumShared.getBoolean("Premium", false)
        // Example: premium true and "science" stored resets all six buttons, then highlights
        // science. A stored value outside the six cases skips the reset, leaving the backgrounds
        // as they were.
        if (premium) {
                when (selected) {
                    "general" -> {
                        configscreen ()
                        binding.generalButton.setBackgroundResource(R.drawable.category_button_selected)
                    }
                    "grammar" -> {
                        configscreen ()
                        binding.grammarButton.setBackgroundResource(R.drawable.category_button_selected)
                    }
                    "culture" -> {
                        configscreen ()
                        binding.cultureButton.setBackgroundResource(R.drawable.category_button_selected)
                    }
                    "sports" -> {
                        configscreen ()
                        binding.sportsButton.setBackgroundResource(R.drawable.category_button_selected)
                    }
                    "science" -> {
                        configscreen ()
                        binding.scienceButton.setBackgroundResource(R.drawable.category_button_selected)
                    }
                    "adults" -> {
                        configscreen ()
                        binding.adultsButton.setBackgroundResource(R.drawable.category_button_selected)
                    }
                }
        } else {
            // Without premium, all buttons look disabled whatever category is stored; the stored
            // value itself is kept.
            configscreenLocked()
        }
    }
    /**
     * Resets every button to the normal look; callers run it before highlighting one, so only one
     * button appears selected.
     */
    private fun configscreen () {
        binding.generalButton.setBackgroundResource(R.drawable.category_button)
        binding.grammarButton.setBackgroundResource(R.drawable.category_button)
        binding.cultureButton.setBackgroundResource(R.drawable.category_button)
        binding.sportsButton.setBackgroundResource(R.drawable.category_button)
        binding.scienceButton.setBackgroundResource(R.drawable.category_button)
        binding.adultsButton.setBackgroundResource(R.drawable.category_button)

    }

    private fun configscreenLocked () {
        binding.generalButton.setBackgroundResource(R.drawable.category_button_disabled)
        binding.grammarButton.setBackgroundResource(R.drawable.category_button_disabled)
        binding.cultureButton.setBackgroundResource(R.drawable.category_button_disabled)
        binding.sportsButton.setBackgroundResource(R.drawable.category_button_disabled)
        binding.scienceButton.setBackgroundResource(R.drawable.category_button_disabled)
        binding.adultsButton.setBackgroundResource(R.drawable.category_button_disabled)
    }
    fun fullScreenCall() {
        // Enables sticky immersive mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val windowInsetsController =
                WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            // Bars come back briefly on a swipe and hide again on their own.
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    /**
     * Runs whenever focus is gained or lost, for example when the adults dialog opens or closes,
     * and reapplies full screen each time.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        fullScreenCall()
    }

}
