/*
 * Runs a timed tapping game: five buttons show letters, and each tap gives the tapped button the
 * next letter, replays the tap and beat sounds, and restarts a countdown animation whose end is
 * game over. tap calls animationBackground, which replaces valueAnimator and raises addedTime, so
 * each round is shorter and its beat starts further in. The pause button and onPause both drop
 * pending countdown steps, pause the animator and save the beat position. The Resume button
 * restores play, after a beeping countdown once a round has begun. The three MediaPlayers made in
 * onCreate are released by the End button, by game over or by onDestroy.
 */
package com.obbevio.basta

import android.animation.Animator
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import android.animation.AnimatorListenerAdapter
import com.obbevio.basta.databinding.ActivityBlastBinding

/**
 * Holds all game state in fields shared by the click listeners, animator callbacks, Handler steps
 * and lifecycle methods, which all run on the main thread.
 */
class Blast : AppCompatActivity() {

    //Binding
    private lateinit var binding: ActivityBlastBinding

    //Data
    var letters = ArrayList<String>()
    /**
     * Next position to read in letters. Each read appends the letter it read, so letters.size -
     * index stays 19 and letters[index] is always in range. For example, after the five buttons
     * are dealt, index is 5 and the size is 24. The list grows by one entry per tap.
     */
    var index = 0
    /**
     * Milliseconds taken off each new round and skipped at the start of the beat. It rises by 90
     * after each round starts while it is below 4000, giving 0, 90, 180 and so on, and it stops at
     * 4050 after 45 rounds.
     */
    var addedTime = 0.0
    /**
     * Becomes true when animationBackground first runs and is never cleared afterwards. Resume
     * uses it to choose between the beeping countdown and an immediate restart.
     */
    var isAnimating = false
    /**
     * Cleared by onPause and set by onResume. Each delayed countdown step checks it before acting.
     */
    var appIsFocused = true
    /**
     * Gives pause, resume and cancel an animator to act on before the first round.
     * animationBackground replaces it each round.
     */
    var valueAnimator =
        ValueAnimator.ofFloat(0f, 0f) //Initializator not null
    /**
     * Beat position in milliseconds, saved by pausePlayingBeat. Resume seeks the beat back to it.
     */
    var position = 0

    //MedyaPlayer
    lateinit var beat: MediaPlayer
    /**
     * Tap sound, restarted from its beginning on every tap.
     */
    lateinit var spark: MediaPlayer
    /**
     * Game-over sound, played when a round's animation ends.
     */
    lateinit var buzz: MediaPlayer
    /**
     * Runs the resume countdown's steps, so that a pause can drop the ones still waiting.
     */
    val countdown = Handler(Looper.getMainLooper())

    /**
     * Runs after onCreate and each time the screen returns. It re-hides the status bar and marks
     * the app focused, but it leaves any pause overlay that onPause showed, so play continues only
     * through the Resume button.
     */
    override fun onResume() {
        super.onResume()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        appIsFocused = true
    }

    /**
     * Builds the screen, creates the players, shuffles the letters and deals the first five, then
     * wires the five letter buttons and the three pause-menu buttons. No round starts until the
     * first tap.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout is replaced by binding.root below. The views used everywhere else are those
        // of binding.
        setContentView(R.layout.activity_blast)
        //No dejar dormir el dispositivo
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        //Binding done hea
        binding = ActivityBlastBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hides the system bars once the content view is in place. onWindowFocusChanged repeats
        // this later.
        fullScreenCall()

        //MediyaPlayers
        beat = MediaPlayer.create(this, R.raw.beat)
        buzz = MediaPlayer.create(this, R.raw.buzz)
        spark = MediaPlayer.create(this, R.raw.spark)

        //Letters shown on the buttons, in random order
        letters =
            arrayListOf(
                "A", "B", "C", "D", "E", "F", "G", "I", "J", "L", "M", "N", "O", "P", "R", "S", "T", "U", "V"
            )
        // Shuffled once per game. Every dealt letter is appended back, so the order then repeats
        // every 19 deals; for example, the 20th letter dealt equals the 1st.
        letters.shuffle()

        // Stays hidden until the first round fades it in.
        binding.timeCounter.visibility = View.GONE

        //1st Button implementation
        binding.one.text = letters[index]
        // Appends the dealt letter so it comes back 19 deals later and letters never runs out.
        letters.add(letters[index])
        index++

        //2nd Buttom implementation
        binding.two.text = letters[index]
        letters.add(letters[index])
        index++

        //3rd Buttom implementation
        binding.three.text = letters[index]
        letters.add(letters[index])
        index++

        //4th Buttom implementation
        binding.four.text = letters[index]
        letters.add(letters[index])
        index++

        //5th Buttom implementation
        binding.five.text = letters[index]
        letters.add(letters[index])
        // index is now 5 and letters holds 24 entries. tap carries on from here.
        index++

        //==1st Button callback==
        binding.one.setOnClickListener { tap(binding.one) }
        //==2nd Button callback==
        binding.two.setOnClickListener { tap(binding.two) }
        //==3rd Button callback==
        binding.three.setOnClickListener { tap(binding.three) }
        //==4th Button callback==
        binding.four.setOnClickListener { tap(binding.four) }
        //==5th Button callback==
        binding.five.setOnClickListener { tap(binding.five) }

        //Tapping the pause Button
        binding.pauseButton.setOnClickListener {
            // Drops any Resume countdown steps still queued, so a pause during the countdown stops
            // them from re-enabling the buttons or resuming the animator.
            countdown.removeCallbacksAndMessages(null)
            // Keeps the round's progress so Resume continues it rather than starting it over.
            valueAnimator.pause()
            pausePlayingBeat()

            binding.pauseBackground.visibility = View.VISIBLE
            binding.pauseBackground2.visibility = View.VISIBLE
            binding.pauseEndButton.visibility = View.VISIBLE
            binding.pauseResumeButton.visibility = View.VISIBLE
            binding.pauseStick.visibility = View.VISIBLE
            binding.pauseText.visibility = View.VISIBLE

            // The letter buttons stay off until Resume turns them back on, so no tap can start or
            // restart a round while the menu is shown.
            binding.one.isEnabled = false
            binding.two.isEnabled = false
            binding.three.isEnabled = false
            binding.four.isEnabled = false
            binding.five.isEnabled = false
            binding.one.background =
                ContextCompat.getDrawable(this, R.drawable.tap_dissabled)
            binding.two.background =
                ContextCompat.getDrawable(this, R.drawable.tap_dissabled)
            binding.three.background =
                ContextCompat.getDrawable(this, R.drawable.tap_dissabled)
            binding.four.background =
                ContextCompat.getDrawable(this, R.drawable.tap_dissabled)
            binding.five.background =
                ContextCompat.getDrawable(this, R.drawable.tap_dissabled)
        }
        // Tapping pause menu End button
        binding.pauseEndButton.setOnClickListener {
            // One try covers all nine calls, so a throw skips the remaining ones; onDestroy
            // releases the players again after finish.
            try {
                buzz.stop()
                buzz.reset()
                buzz.release()
                spark.stop()
                spark.reset()
                spark.release()
                beat.stop()
                beat.reset()
                beat.release()
            } catch (exception: Exception) {

            }
            finish()
        }
        // Tapping pause menu Resume button.
        binding.pauseResumeButton.setOnClickListener {
            binding.pauseBackground.visibility = View.GONE
            binding.pauseBackground2.visibility = View.GONE
            binding.pauseEndButton.visibility = View.GONE
            binding.pauseResumeButton.visibility = View.GONE
            binding.pauseStick.visibility = View.GONE
            binding.pauseText.visibility = View.GONE
            // The filled icon marks the countdown. It is swapped back to the plain pause icon when
            // the buttons come back.
            binding.pauseButton.background =
                ContextCompat.getDrawable(this, R.drawable.pause_filled)

            // New beep players are made on each Resume. Because beep and beep1 are captured vars,
            // a replacement made in one delayed step is the one that later steps and the 2800 ms
            // release use.
            var beep = MediaPlayer.create(this, R.raw.beep)
            var beep1 = MediaPlayer.create(this, R.raw.beep1)
            // A round has started, so play resumes after a countdown: three dots and a beep at 0
            // ms, two dots at 700, one dot at 1400, then beep1 with the buttons and animator back
            // at 2100, and the beat at 2500.
            if (isAnimating) {
                binding.pauseButton.text = "···"
                try {
                    // A reset player cannot be started again, so a beep that is still sounding is
                    // replaced with a new one and the replacement plays from its beginning.
                    if (beep.isPlaying) {
                        beep.stop()
                        beep.reset()
                        beep = MediaPlayer.create(this, R.raw.beep)
                    }
                    beep.start()
                } catch (exception: Exception) {
                }
                countdown.postDelayed({
                    // onPause clears appIsFocused and drops the steps still waiting on countdown,
                    // so leaving the screen during the countdown keeps the game paused.
                    if (appIsFocused) {
                        binding.pauseButton.text = "··"
                        try {
                            if (beep.isPlaying) {
                                beep.stop()
                                beep.reset()
                                beep = MediaPlayer.create(this, R.raw.beep)
                            }
                            beep.start()
                        } catch (exception: Exception) {
                        }
                    }
                }, 700)

                countdown.postDelayed({
                    if (appIsFocused) {
                        binding.pauseButton.text = "·"
                        try {
                            if (beep.isPlaying) {
                                beep.stop()
                                beep.reset()
                                beep = MediaPlayer.create(this, R.raw.beep)
                            }
                            beep.start()
                        } catch (exception: Exception) {
                        }
                    }
                }, 1400)

                // The last visible step restores the normal button backgrounds and resumes the
                // animator from where the pause left it.
                countdown.postDelayed({
                    if (appIsFocused) {
                        binding.pauseButton.text = ""
                        try {
                            if (beep1.isPlaying) {
                                beep1.stop()
                                beep1.reset()
                                beep1 = MediaPlayer.create(this, R.raw.beep1)
                            }
                            beep1.start()
                        } catch (exception: Exception) {
                        }
                        binding.pauseButton.background =
                            ContextCompat.getDrawable(this, R.drawable.pause)
                        binding.one.isEnabled = true
                        binding.two.isEnabled = true
                        binding.three.isEnabled = true
                        binding.four.isEnabled = true
                        binding.five.isEnabled = true
                        binding.one.background =
                            ContextCompat.getDrawable(this, R.drawable.t1)
                        binding.two.background =
                            ContextCompat.getDrawable(this, R.drawable.t2)
                        binding.three.background =
                            ContextCompat.getDrawable(this, R.drawable.t3)
                        binding.four.background =
                            ContextCompat.getDrawable(this, R.drawable.t4)
                        binding.five.background =
                            ContextCompat.getDrawable(this, R.drawable.t5)
                        valueAnimator.resume()
                    }
                }, 2100)


                // The beat restarts 400 ms after the animator, from the position saved at the
                // pause.
                countdown.postDelayed({
                    if (appIsFocused) {
                        try {
                            beat.seekTo(position)
                            beat.start()
                        } catch (exception: Exception) {
                        }
                    }
                }, 2500)

                // Released after the last beep1 has had time to start. This runs even when the
                // countdown was skipped or dropped by a pause.
                Handler(Looper.getMainLooper()).postDelayed({
                    beep.release()
                    beep1.release()
                }, 2800)
            } else {
                // No countdown without a round, so the beeps are not played.
                beep.release()
                beep1.release()
                // Without a round there is nothing to count down, so the buttons and the beat come
                // back at once. resume has no effect on an animator that was never paused.
                binding.pauseButton.background =
                    ContextCompat.getDrawable(this, R.drawable.pause)
                binding.one.isEnabled = true
                binding.two.isEnabled = true
                binding.three.isEnabled = true
                binding.four.isEnabled = true
                binding.five.isEnabled = true
                binding.one.background =
                    ContextCompat.getDrawable(this, R.drawable.t1)
                binding.two.background =
                    ContextCompat.getDrawable(this, R.drawable.t2)
                binding.three.background =
                    ContextCompat.getDrawable(this, R.drawable.t3)
                binding.four.background =
                    ContextCompat.getDrawable(this, R.drawable.t4)
                binding.five.background =
                    ContextCompat.getDrawable(this, R.drawable.t5)
                valueAnimator.resume()
                try {
                    // Starts the beat at position even though no round is running.
                    beat.seekTo(position)
                    beat.start()
                } catch (exception: Exception) {
                }
            }
        }
    }

    /**
     * Handles a tap on any letter button. It restarts the spark from 0, restarts the beat
     * addedTime ms in, deals the next letter to the tapped button and starts a fresh round.
     * Example: on the third tap addedTime is 180, so the beat starts 180 ms in and the round lasts
     * 8320 ms.
     */
    fun tap(tapped: Button) {
        // Records the beat position before the beat is restarted below.
        pausePlayingBeat()
        // Playing spark sound effect in every tap.
        try {
            // Pausing and seeking to 0 replays the sound from its start, even if the previous
            // tap's sound is still playing.
            if (spark.isPlaying) {
                spark.pause()
            }
            spark.seekTo(0)
            spark.start()
        } catch (exception: Exception) {
        }
        //Playing the main game sound.
        try {
            if (beat.isPlaying) {
                beat.pause()
            }
            // Starting addedTime ms in matches the round's length of 8500 - addedTime ms, so a
            // round that runs out untouched ends with the beat at 8500 ms.
            beat.seekTo(0 + addedTime.toInt())
            beat.start()
        } catch (exception: Exception) {
        }



        //Applying shifting mechanics to maintain entire random works.
        tapped.text = letters[index]
        // Queues the letter just shown again 19 deals later, keeping the gap described at index.
        letters.add(letters[index])
        index++

        if (!isAnimating) {
            // The first tap starts the first round.
            animationBackground()
        } else {
            //Canceling last animation
            valueAnimator.cancel()

            // Cancelling first detaches the old round's listener, so its game over does not fire.
            // A new, shorter round then starts.
            animationBackground()
        }
    }

    /**
     * Starts one round. It fades in the time counter, then animates the counter's scaleY from 0 to
     * blastView's height over 8500 - addedTime ms, and ends the game if the animation finishes.
     * Each call builds a new ValueAnimator with its own listeners and stores it in valueAnimator,
     * so pause, resume and cancel reach the current round.
     */
    fun animationBackground() {

        //Validate that the current loop is running
        isAnimating = true
        // runOnUiThread runs the block at once when called on the main thread, as it is from tap,
        // so valueAnimator is replaced before tap returns.
        runOnUiThread {
            // The code reads height, not measuredHeight, so the value comes from the view's last
            // layout pass.
            binding.blastView.measure(0, 0)
            val height = binding.blastView.height
            Log.d("TAG2", "heigt" + height)
            binding.timeCounter.visibility = View.VISIBLE
            //Fade in the time counter.
            val animation: AlphaAnimation =
                AlphaAnimation(0.0f, 1.0f).apply {
                    duration = 1000
                }
            binding.timeCounter.startAnimation(animation)

            // The animated value is used directly as scaleY, so the scale runs from 0 up to the
            // view's height in pixels.
            valueAnimator = ValueAnimator.ofFloat(0f,height.toFloat())


            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
            // Example: after ten rounds addedTime is 900, so this round lasts 7600 ms. Once
            // addedTime reaches 4050, rounds last 4450 ms.
            valueAnimator.duration = (8500 - addedTime).toLong()




            valueAnimator.addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.timeCounter.scaleY = value

            }

            valueAnimator.addListener(object : AnimatorListenerAdapter() {

                // Reached when a round runs its full time without a tap. It disables input,
                // vibrates for 1400 ms and plays the buzz, then after 2000 ms it releases the
                // players and closes the screen.
                override fun onAnimationEnd(animation: Animator) {

                    // Setting game over screen
                    binding.gameOverBackground.visibility = View.VISIBLE
                    binding.gameOverText.visibility = View.VISIBLE
                    // The pause button and all letter buttons stay disabled for the 2000 ms before
                    // the screen closes.
                    binding.pauseButton.isEnabled = false
                    binding.one.isEnabled = false
                    binding.two.isEnabled = false
                    binding.three.isEnabled = false
                    binding.four.isEnabled = false
                    binding.five.isEnabled = false

                    //Phone vibrating
                    val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                    // VibrationEffect exists from API 26. Older versions use the call that takes
                    // only a duration.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(
                            VibrationEffect.createOneShot(
                                1400,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else {
                        vibrator.vibrate(1400)
                    }
                    // Saves the beat position and stops the beat so the buzz plays alone.
                    pausePlayingBeat()
                    //Gameover sound effect sequence start
                    try {
                        if (buzz.isPlaying) {
                            buzz.pause()
                        }
                        buzz.seekTo(0)
                        buzz.start()
                    } catch (exception: Exception) {
                    }

                    // Uses a new main-thread Handler rather than countdown, so a pause during
                    // these 2000 ms does not drop the close.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Gameover sound effect sequence stoped and after cleaned
                        try {
                            if (buzz.isPlaying) {
                                buzz.pause()
                            }
                        } catch (exception: Exception) {
                        }
                        try {
                            buzz.stop()
                            buzz.reset()
                            buzz.release()
                            spark.stop()
                            spark.reset()
                            spark.release()
                            beat.stop()
                            beat.reset()
                            beat.release()
                        } catch (exception: Exception) {
                        }
                        finish()
                        //Leave the game screen after gameover
                    },  2000)
                }


                // tap cancels the running round before starting the next one. At that moment
                // valueAnimator still holds the cancelled animator, so detaching this listener
                // keeps that round from reaching onAnimationEnd and ending the game.
                override fun onAnimationCancel(animation: Animator) {
                    valueAnimator.removeListener(this)
                }


            })



            valueAnimator.start()

            // addedTime rises only after start, so this round keeps the old value. The cap check
            // lets it pass 4000 once, reaching 4050.
            if (addedTime < 4000) {
                addedTime += 90
            }
        }
    }

    /**
     * Only a playing beat updates position, so a second pause keeps the first saved spot. The
     * catch covers calls made after the players are released, such as onPause after the game-over
     * step.
     */
    private fun pausePlayingBeat() {

        try {
            if (beat.isPlaying) {
                position = beat.currentPosition
                beat.pause()
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * Runs whenever the screen leaves the foreground. It does what the pause button does and also
     * clears appIsFocused, so the game comes back in the pause menu.
     */
    override fun onPause() {
        super.onPause()

        appIsFocused = false
        countdown.removeCallbacksAndMessages(null)
        valueAnimator.pause()
        pausePlayingBeat()

        binding.pauseBackground.visibility = View.VISIBLE
        binding.pauseBackground2.visibility = View.VISIBLE
        binding.pauseEndButton.visibility = View.VISIBLE
        binding.pauseResumeButton.visibility = View.VISIBLE
        binding.pauseStick.visibility = View.VISIBLE
        binding.pauseText.visibility = View.VISIBLE
        binding.one.isEnabled = false
        binding.two.isEnabled = false
        binding.three.isEnabled = false
        binding.four.isEnabled = false
        binding.five.isEnabled = false
        binding.one.background =
            ContextCompat.getDrawable(this, R.drawable.tap_dissabled)
        binding.two.background =
            ContextCompat.getDrawable(this, R.drawable.tap_dissabled)
        binding.three.background =
            ContextCompat.getDrawable(this, R.drawable.tap_dissabled)
        binding.four.background =
            ContextCompat.getDrawable(this, R.drawable.tap_dissabled)
        binding.five.background =
            ContextCompat.getDrawable(this, R.drawable.tap_dissabled)
    }

    /**
     * Leaving with the back action skips the End button and game over, so the players are
     * released here as well. A second release does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        beat.release()
        buzz.release()
        spark.release()
    }

    /**
     * On API 30 and newer, it hides the status and navigation bars through the insets controller
     * and lets a swipe show them briefly. Older versions set the matching immersive-sticky flags
     * instead.
     */
    fun fullScreenCall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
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
     * Reapplies full screen on every focus change, so the bars are hidden again each time the
     * window gains or loses focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        fullScreenCall()
    }

}
