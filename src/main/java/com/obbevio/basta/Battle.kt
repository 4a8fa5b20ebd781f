package com.obbevio.basta

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.obbevio.basta.databinding.BattleBinding

/**
 * Two-player duel. Player one is blue, player two pink, each with a letter button, a change control
 * and a timer. A tap passes the turn and starts the other side's timer; the side whose timer runs
 * out loses.
 */
class Battle : AppCompatActivity() {

    private lateinit var binding: BattleBinding

    /**
     * 0 until the first tap, then 1 (blue) or 2 (pink): the side whose timer runs.
     */
    var turn = 0
    var letters = ArrayList<String>()
    /**
     * Position in letters of the next letter to show, as in Blast's queue.
     */
    var index = 0
    var addedTime = 0.0
    var valueAnimator = ValueAnimator.ofFloat(0f, 0f)
    lateinit var spark: MediaPlayer
    lateinit var buzz: MediaPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = BattleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fullScreenCall()

        binding.pauseStack.visibility = View.GONE

        spark = MediaPlayer.create(this, R.raw.spark)
        buzz = MediaPlayer.create(this, R.raw.buzz)

        letters = arrayListOf(
            "A", "B", "C", "D", "E", "F", "G", "I", "J", "L", "M", "N", "O", "P", "R", "S", "T", "U", "V"
        )
        letters.shuffle()

        binding.blueTimer.visibility = View.GONE
        binding.pinkTimer.visibility = View.GONE
        nextLetter(binding.one1)
        nextLetter(binding.one2)

        binding.one1.setOnClickListener { tap(1) }
        binding.one2.setOnClickListener { tap(2) }
        // A new letter for the side on turn; its timer keeps running.
        binding.changeOne.setOnClickListener { if (turn == 1) nextLetter(binding.one1) }
        binding.change.setOnClickListener { if (turn == 2) nextLetter(binding.one2) }

        binding.pauseButton1.setOnClickListener { pause() }
        binding.resumeBlue.setOnClickListener { resume(1) }
        binding.resumePink.setOnClickListener { resume(2) }
        binding.pauseEndButton2.setOnClickListener {
            if (valueAnimator.isRunning) {
                valueAnimator.listeners.clear()
                valueAnimator.cancel()
            }
            releasePlayers()
            finish()
        }
    }

    /**
     * Either side may tap before the first turn, later only the side holding it.
     */
    private fun tap(side: Int) {
        if (turn != 0 && turn != side) {
            return
        }
        try {
            if (spark.isPlaying) {
                spark.pause()
            }
            spark.seekTo(0)
            spark.start()
        } catch (e: Exception) {
        }
        nextLetter(if (side == 1) binding.one1 else binding.one2)
        startTurn(3 - side)
    }

    /**
     * Blast's queue step: the shown letter is appended and index moves on.
     */
    private fun nextLetter(button: Button) {
        button.text = letters[index]
        letters.add(letters[index])
        index++
    }

    private fun giveTurn(side: Int) {
        turn = side
        binding.one1.isEnabled = side == 1
        binding.changeOne.isEnabled = side == 1
        binding.one2.isEnabled = side == 2
        binding.change.isEnabled = side == 2
    }

    /**
     * Gives the turn to side and runs its timer as Blast runs a round: the old timer is cancelled
     * without its end listener, and each turn is 90 ms shorter until addedTime reaches 4050.
     */
    private fun startTurn(side: Int) {
        giveTurn(side)
        valueAnimator.cancel()
        val timer = if (side == 1) binding.blueTimer else binding.pinkTimer
        binding.blueTimer.visibility = View.GONE
        binding.pinkTimer.visibility = View.GONE
        timer.visibility = View.VISIBLE
        valueAnimator = ValueAnimator.ofFloat(0f, binding.battleView.width + 1f)
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.duration = (8500 - addedTime).toLong()
        valueAnimator.addUpdateListener { animator ->
            timer.scaleX = animator.animatedValue as Float
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                gameOver()
            }

            override fun onAnimationCancel(animation: Animator) {
                animation.removeListener(this)
            }
        })
        valueAnimator.start()
        if (addedTime < 4000) {
            addedTime += 90
        }
    }

    /**
     * The side holding the turn ran out of time and loses.
     */
    private fun gameOver() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(1400, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(1400)
        }
        try {
            if (buzz.isPlaying) {
                buzz.pause()
            }
            buzz.seekTo(0)
            buzz.start()
        } catch (e: Exception) {
        }
        disableSides()
        binding.pauseButton1.visibility = View.GONE
        binding.pauseLabel1.visibility = View.GONE
        binding.bars.visibility = View.VISIBLE
        val winner = if (turn == 1) binding.winPink else binding.winBlue
        winner.visibility = View.VISIBLE
        winner.animate().rotationBy(180f).setStartDelay(0).setInterpolator(OvershootInterpolator()).setDuration(700)

        Handler(Looper.getMainLooper()).postDelayed({
            releasePlayers()
            finish()
        }, 5000)
    }

    private fun pause() {
        valueAnimator.pause()
        binding.pauseStack.visibility = View.VISIBLE
        disableSides()
    }

    /**
     * The paused timer goes on when side already held the turn; otherwise side's timer starts.
     */
    private fun resume(side: Int) {
        binding.pauseStack.visibility = View.GONE
        if (turn == side) {
            giveTurn(side)
            valueAnimator.resume()
        } else {
            startTurn(side)
        }
    }

    private fun disableSides() {
        binding.one1.isEnabled = false
        binding.changeOne.isEnabled = false
        binding.one2.isEnabled = false
        binding.change.isEnabled = false
    }

    private fun releasePlayers() {
        try {
            spark.stop()
            spark.reset()
            spark.release()
            buzz.stop()
            buzz.reset()
            buzz.release()
        } catch (e: Exception) {
        }
    }

    /**
     * Leaving the screen pauses the game, as the pause button does.
     */
    override fun onPause() {
        super.onPause()
        pause()
    }

    /**
     * Leaving with the back button skips the End button and game over, so the players are
     * released here as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePlayers()
    }

    fun fullScreenCall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        fullScreenCall()
    }
}
