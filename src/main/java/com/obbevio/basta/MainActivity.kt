/*
 * Home screen where the player picks one of three game modes (Party, Battle, Points). Each pick is
 * saved to the "GameMode" preference, a start sound plays, and Categories opens 500 ms later.
 * Battle and Points open Unlock instead while the premium flag is false. configScreen reads the
 * mode, the game count and the premium flag from shared preferences on create, on resume and after
 * each pick, and repaints the background and button images from them. The window is kept full
 * screen on create and on each focus change, and the sound player is released on destroy.
 */
package com.obbevio.basta

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.obbevio.basta.databinding.ActivityMainBinding
import com.google.android.play.core.review.ReviewManagerFactory

class MainActivity: AppCompatActivity(){
    private lateinit var binding: ActivityMainBinding
    /**
     * Created once in onCreate and reused for every pick; onDestroy releases it.
     */
    lateinit var startSound: MediaPlayer
    var gameMode  = ""
    lateinit var gameModeShared: SharedPreferences
    /**
     * Only read from preferences in this class, never incremented here.
     */
    var numberOfGames = 0
    lateinit var numberOfGamesShared: SharedPreferences
    /**
     * Gates Battle and Points; configScreen re-reads it, so a value written to the preference
     * while this screen was paused is seen on resume.
     */
    var premium = false
    lateinit var premiumShared: SharedPreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        fullScreenCall()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // MediaPlayer.create returns an already prepared player, so playStartSound can call start
        // without prepare.
        startSound = MediaPlayer.create(this,R.raw.ok)


        // Mode 0 is MODE_PRIVATE; with nothing stored the mode defaults to "Party".
        gameModeShared = getSharedPreferences("GameMode", 0)
        gameMode = gameModeShared.getString("GameMode","Party").toString()
        val ajusteShared = getSharedPreferences("Ajuste", 0)
        // Defaults to true, so the block below runs until it stores false, and then never again.
        var ajuste = ajusteShared.getBoolean("Ajuste",true)
        premiumShared = getSharedPreferences("Premium", 0)
        premium = premiumShared.getBoolean("Premium",false)
        Log.d("premium ==",premium.toString())
        Log.d("Ajuste ==",ajuste.toString())

        // One-time adjustment: users who already played get premium
        if (ajuste == true){
            Log.d("REALIZANDO AJUSTE----","--")
            numberOfGamesShared = getSharedPreferences("NumberOfGames",0)
            numberOfGames = numberOfGamesShared.getInt("NumberOfGames",0)
            if (numberOfGames > 0){
                val premiumE = premiumShared.edit()
                premiumE.putBoolean("Premium",true)
                premiumE.apply()
                premium = true
                Log.d("premium ==",true.toString())
            }
            // Ajuste is cleared whether or not premium was granted, so a user with a count of 0 at
            // this point is never checked again.
            val premiumE = ajusteShared.edit()
            premiumE.putBoolean("Ajuste",false)
            premiumE.apply()
            Log.d("Ajuste ==",false.toString())
        }

        // Must follow the binding setup, since configScreen writes to binding views.
        configScreen()

        Log.d("NUMBER OF GAMES:",numberOfGames.toString())

        // Party has no premium check and is always available.
        binding.party.setOnClickListener {
            binding.battle.visibility = View.GONE
            binding.points.visibility = View.GONE
            // The two other buttons hide while the chosen mode starts and all three come back
            // after 1400 ms, after Categories has opened at 500 ms. The tapped button takes no
            // second tap until then, so Categories opens once.
            binding.party.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                binding.party.isEnabled = true
                binding.battle.visibility = View.VISIBLE
                binding.points.visibility = View.VISIBLE
                binding.party.visibility = View.VISIBLE
            }, 1400)
            playStartSound()
            // The mode is stored before configScreen runs, so the background switches at once,
            // e.g. Party selects the home drawable.
            val registro = gameModeShared.edit()
            registro.putString("GameMode","Party")
            registro.apply()
            configScreen()
            Handler(Looper.getMainLooper()).postDelayed({
                goToCategories()
            }, 500)
            // Only the Party button calls checkreview, so starting Battle or Points never triggers
            // the review prompt.
            checkreview()
        }
        binding.battle.setOnClickListener {
            // Without premium the tap only opens Unlock: no sound, and the stored mode stays as it
            // was.
            if (premium){
                binding.party.visibility = View.GONE
                binding.points.visibility = View.GONE
                binding.battle.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.battle.isEnabled = true
                    binding.battle.visibility = View.VISIBLE
                    binding.points.visibility = View.VISIBLE
                    binding.party.visibility = View.VISIBLE
                }, 1400)
                playStartSound()
                val registro = gameModeShared.edit()
                registro.putString("GameMode","Battle")
                registro.apply()
                configScreen()
                Handler(Looper.getMainLooper()).postDelayed({
                    goToCategories()
                }, 500)
            }else{
                goToUnlock()
            }
        }
        binding.points.setOnClickListener {
            if (premium){
                binding.battle.visibility = View.GONE
                binding.party.visibility = View.GONE
                binding.points.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.points.isEnabled = true
                    binding.battle.visibility = View.VISIBLE
                    binding.points.visibility = View.VISIBLE
                    binding.party.visibility = View.VISIBLE
                }, 1400)
                playStartSound()
                val registro = gameModeShared.edit()
                registro.putString("GameMode","Points")
                registro.apply()
                configScreen()
                Handler(Looper.getMainLooper()).postDelayed({
                    goToCategories()
                }, 500)
            }else{
                goToUnlock()
            }
        }

        binding.help.setOnClickListener {
            try{
                // ActivityNotFoundException is thrown when no installed app handles the view
                // intent; it is caught and logged, so the tap has no effect.
                val openSupport = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/support/"))
                startActivity(openSupport)
            }catch (e: ActivityNotFoundException){
                Log.d("Cant open the browser","")
                e.printStackTrace()
            }
        }
    }
    /**
     * Pausing and seeking to 0 restarts the clip from its start even if an earlier tap is still
     * playing; any exception from the player is swallowed.
     */
    private fun playStartSound(){
        try {
            if (startSound.isPlaying) {
                startSound.pause()
            }
            startSound.seekTo(0)
            startSound.start()
        }catch (e: Exception){
        }
    }

    /**
     * Reapplies the stored mode and premium flag each time the screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        configScreen()

    }

    /**
     * A stored mode other than the three known values leaves the current background unchanged.
     */
    private fun configScreen(){

        numberOfGamesShared = getSharedPreferences("NumberOfGames",0)
        numberOfGames = numberOfGamesShared.getInt("NumberOfGames",0)
        gameModeShared = getSharedPreferences("GameMode", 0)
        gameMode = gameModeShared.getString("GameMode","Party").toString()
        if (gameMode == "Party"){
            binding.mainView.background = ContextCompat.getDrawable(this, R.drawable.home)
        }else if (gameMode == "Battle"){
            binding.mainView.background = ContextCompat.getDrawable(this, R.drawable.homeb)
        }else if (gameMode == "Points"){
            binding.mainView.background = ContextCompat.getDrawable(this, R.drawable.homed)
        }

        premiumShared = getSharedPreferences("Premium",0)
        premium = premiumShared.getBoolean("Premium",false)
        // Not premium shows the locked shop images on Battle and Points.
        if (!premium){
            binding.battle.setImageResource(R.drawable.offshopbattle)
            binding.points.setImageResource(R.drawable.offshoppoints)
        }else{
            binding.battle.setImageResource(R.drawable.battle)
            binding.points.setImageResource(R.drawable.points)
        }
    }

    private fun goToCategories(){

        val intent = Intent(this,Categories::class.java)
        startActivity(intent)
    }
    private fun goToUnlock(){
        val intent = Intent(this,Unlock::class.java)
        startActivity(intent)
    }
    /**
     * The "Review" flag defaults to true and is set to false before the request is made, so the
     * prompt is attempted at most once, even if the request fails. It is attempted only when the
     * stored count is exactly 4: with 3 or 5 nothing happens, and since the count is not changed
     * here, a count that never equals 4 on a Party tap means no prompt.
     */
    private fun checkreview(){

        numberOfGamesShared = getSharedPreferences("NumberOfGames",0)
        numberOfGames = numberOfGamesShared.getInt("NumberOfGames",0)
        val reviewShared = getSharedPreferences("Review", 0)
        var review = reviewShared.getBoolean("Review",true)
        Log.d("Review =",review.toString())

        if (review == true){
            Log.d("checkReview!!!!!","---------------------")
            Log.d("NUMBER OF GAMES:",numberOfGames.toString())
            if (numberOfGames == 4){
                val manager = ReviewManagerFactory.create(this)
                Log.d("--------------REVIEW","---------------------")
                val reviewE = reviewShared.edit()
                reviewE.putBoolean("Review",false)
                reviewE.apply()
                // requestReviewFlow is asynchronous; launchReviewFlow runs only if it succeeds,
                // and the completion listener does nothing, so the outcome is not tracked.
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        // We can get the ReviewInfo object
                        val reviewInfo = request.result
                        Log.d("--------------REVIEW","REVIEW---------------------"+"We got the ReviewInfo object")
                        val flow = manager.launchReviewFlow(this, reviewInfo)
                        flow.addOnCompleteListener { task ->

                        }
                    }
                }
            }
        }
    }



    /**
     * On API 30 (R) and above the insets controller hides the status and navigation bars and lets
     * a swipe show them briefly; older versions get the same effect from systemUiVisibility flags
     * with immersive sticky mode.
     */
    fun fullScreenCall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, window.decorView).let {
                it.hide(WindowInsetsCompat.Type.systemBars())
                it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            window.decorView.apply {
                systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }

    /**
     * Hidden bars can return after dialogs or swipes, so they are hidden again on every focus
     * change.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        fullScreenCall()
    }


    /**
     * The player is stopped, reset and then released; an exception from any of these calls is
     * swallowed so destruction continues.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            startSound.stop()
            startSound.reset()
            startSound.release()
        }catch (e: Exception){
        }
    }

}
