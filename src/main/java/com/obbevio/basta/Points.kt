/*
 * Runs a timed two-player tapping match in which each side taps its three letter buttons to score,
 * and each tap in a row is worth ten points more than the last, up to 150. The first tap decides
 * which side plays and starts a 15-second timer bar. The end of each of the first three rounds
 * passes the turn to the other side by blanking one keyboard and refilling the other from one
 * shared, rotating letter queue. Pausing, by the pause button or by leaving the activity, freezes
 * the timer and locks every key; the two colored resume buttons also take back the last tap of
 * their side. When the fourth round ends, the winner or a tie is shown, and five seconds later the
 * sound players are released and the activity closes.
 */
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
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.obbevio.basta.databinding.PointsBinding

/**
 * All match state lives in plain fields. The shown callbacks (click listeners, animator listeners
 * and end actions, main-looper handlers) all run on the main thread, so the fields are read and
 * written without locks.
 */
class Points : AppCompatActivity() {

    /**
     * Is 0 until the first tap, then 1 or 2 for the side whose keys are live. changeLetters flips
     * it at each round change, and resumeAfterPause and the delayed re-enable in tap read it.
     */
    var turn = 0
    /**
     * Stays false until the first tap, so tap starts the timer only once; later rounds are
     * restarted by the timer's own end listener.
     */
    var animation = false
    /**
     * Scores are set to their final value at once, even while the 160 ms count-up in tap is still
     * showing smaller numbers.
     */
    var oneScorePoints = 0
    var twoScorePoints = 0
    /**
     * Holds the multiplier of the side's latest tap, which is what its resume penalty takes back;
     * each penalty lowers it by one, so repeated penalties shrink, for example 30 and then 20.
     */
    var lastPointsOne = 0
    var lastPointsTwo = 0
    /**
     * Holds the multiplier for the next tap: a tap adds this value times 10, then the value rises
     * by one, up to 15; it goes back to 1 at each round change and after a penalty.
     */
    var oneAddPoints = 1
    var twoAddPoints = 1
    /**
     * The three keys of each side, indexed 0..2 to match the loops in onCreate,
     * llenarUno/llenarDos and vaciarUno/vaciarDos.
     */
    var KeyboardOne: ArrayList<Button> = ArrayList()
    var KeyboardTwo: ArrayList<Button> = ArrayList()
    /**
     * spark plays on each tap, beep at each round change and buzz at game over; they are released
     * by the End button, by the game-over handler and by onDestroy.
     */
    lateinit var beep: MediaPlayer
    lateinit var spark: MediaPlayer
    lateinit var buzz: MediaPlayer
    /**
     * One letter queue shared by both sides. A letter is read, appended to the back and then
     * removed from its old slot, so the list keeps its 20 entries and letters come back in a
     * cycle.
     */
    var letters = ArrayList<String>()
    private lateinit var binding: PointsBinding
    /**
     * This 0-to-0 placeholder lets pause, resume and isRunning be called before the first tap;
     * animationBackground replaces it with a fresh animator every round.
     */
    var valueAnimator = ValueAnimator.ofFloat(0f, 0f)
    /**
     * Round counter from 1 to 4; the timer's end listener raises it while it is below 4, and the
     * end of the round with value 4 ends the match.
     */
    var ronda = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.points)

        // Keeps the display awake for the whole match, including stretches with no touches.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = PointsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        fullScreenCall()

        // The overlay's visibility also works as the paused flag that tap checks before it
        // re-enables a key.
        binding.pauseStack.visibility = View.GONE

        spark = MediaPlayer.create(this, R.raw.spark)
        beep = MediaPlayer.create(this, R.raw.beep)
        buzz = MediaPlayer.create(this, R.raw.buzz)

        letters = arrayListOf(
                "A", "B", "C", "D", "E", "F",
                "G", "I", "J", "L",
                "M", "N", "O", "P", "Q",
                "R", "S", "T", "U", "V"
        )
        letters.shuffle()


        // The timer bar stays hidden until the first tap calls animationBackground.
        binding.timer.visibility = View.GONE

        KeyboardOne = arrayListOf(binding.b11, binding.b22, binding.b33)
        KeyboardTwo = arrayListOf(binding.p11, binding.p22, binding.p33)

        // Both keyboards start with the same three letters, which are then rotated to the back of the list
        for (i in 0..2) {
            KeyboardOne[i].text = letters[i]
            KeyboardTwo[i].text = letters[i]

            // Each removal shifts the later letters left, so the loop reads the first, third and
            // fifth entries: from A,B,C,D,E,F… both keyboards get A, C and E, and the queue
            // becomes B,D,F,…,A,C,E.
            letters.add(letters[i])
            letters.removeAt(i)
        }

        // Both sides share tap and pass their side number; which side may tap is controlled only
        // by enabling and disabling these buttons.
        binding.b11.setOnClickListener { tap(binding.b11, 1) }
        binding.b22.setOnClickListener { tap(binding.b22, 1) }
        binding.b33.setOnClickListener { tap(binding.b33, 1) }

        binding.p11.setOnClickListener { tap(binding.p11, 2) }
        binding.p22.setOnClickListener { tap(binding.p22, 2) }
        binding.p33.setOnClickListener { tap(binding.p33, 2) }

        // A manual pause freezes the round timer where it is, so resume continues the same round,
        // and locks all six keys until a resume button is pressed.
        binding.pauseButton2.setOnClickListener {
            valueAnimator.pause()
            binding.pauseStack.visibility = View.VISIBLE
            binding.b11.isEnabled = false
            binding.b22.isEnabled = false
            binding.b33.isEnabled = false
            binding.p11.isEnabled = false
            binding.p22.isEnabled = false
            binding.p33.isEnabled = false
        }
        // Plain resume, with no penalty for either side.
        binding.pauseResume3.setOnClickListener { resumeAfterPause() }
        binding.resumeBlue.setOnClickListener {
            resumeAfterPause()
            // Runs only when side one has a last tap to take back. Example: taps at multipliers 1,
            // 2 and 3 give 60 with lastPointsOne 3; this button lowers the score to 30, shows
            // "-30", sets lastPointsOne to 2 and makes the next tap worth 10.
            if ((oneScorePoints - lastPointsOne >= 0) && lastPointsOne > 0) {
                binding.addedPointsOne.setTextColor(ContextCompat.getColor(this, R.color.red))
                binding.addedPointsOne.visibility = View.VISIBLE
                binding.addedPointsOne.text = (("-" + (lastPointsOne * 10)))

                // The red label grows fourfold and fades over 800 ms. The end action restores
                // alpha, scale and white color because tap reuses the same view for its combo
                // label.
                binding.addedPointsOne.animate().alpha(0f)
                        .scaleX(4f).scaleY(4f)
                        .setStartDelay(0)
                        .setInterpolator(AccelerateInterpolator())
                        .setDuration(800)
                        .withEndAction {
                            binding.addedPointsOne.visibility = View.GONE
                            binding.addedPointsOne.alpha = 1f
                            binding.addedPointsOne.scaleX = 1f
                            binding.addedPointsOne.scaleY = 1f
                            binding.addedPointsOne.setTextColor(ContextCompat.getColor(this, R.color.white))
                        }

                oneScorePoints -= lastPointsOne * 10
                binding.scoreOne.text = oneScorePoints.toString()
                oneAddPoints = 1
                lastPointsOne--
            }
        }
        binding.resumePink.setOnClickListener {
            resumeAfterPause()
            // Mirror of the blue button for side two, using twoScorePoints and lastPointsTwo.
            if ((twoScorePoints - lastPointsTwo >= 0) && lastPointsTwo > 0) {
                binding.addedPointsTwo.setTextColor(ContextCompat.getColor(this, R.color.red))
                binding.addedPointsTwo.visibility = View.VISIBLE
                binding.addedPointsTwo.text = ("-" + (lastPointsTwo * 10))

                binding.addedPointsTwo.animate().alpha(0f)
                        .scaleX(4f).scaleY(4f)
                        .setStartDelay(0)
                        .setInterpolator(AccelerateInterpolator())
                        .setDuration(800)
                        .withEndAction {
                            binding.addedPointsTwo.visibility = View.GONE
                            binding.addedPointsTwo.alpha = 1f
                            binding.addedPointsTwo.scaleX = 1f
                            binding.addedPointsTwo.scaleY = 1f
                            binding.addedPointsTwo.setTextColor(ContextCompat.getColor(this, R.color.white))
                        }

                twoScorePoints -= lastPointsTwo * 10
                binding.scoreTwo.text = twoScorePoints.toString()
                twoAddPoints = 1
                lastPointsTwo--
            }
        }

        // Ends the match at once, with no game-over screen.
        binding.pauseEndButton2.setOnClickListener{
            if (valueAnimator.isRunning) {
                // Listeners are cleared before cancel because cancel also fires onAnimationEnd,
                // which would otherwise change the round or run the game-over branch with its
                // delayed finish.
                valueAnimator.listeners.clear()
                valueAnimator.cancel()
            }
            // An exception from any call skips the rest of the chain; onDestroy calls release on
            // each player again.
            try {
                beep.stop()
                beep.reset()
                beep.release()
                spark.stop()
                spark.reset()
                spark.release()
                buzz.stop()
                buzz.reset()
                buzz.release()
            }
            catch (e:Exception){}
            finish()
        }
    }

    /**
     * Re-enables only the keys the turn allows: both sides before the first tap, and after it only
     * the side whose number equals turn.
     */
    private fun resumeAfterPause() {
        valueAnimator.resume()
        binding.pauseStack.visibility = View.GONE
        when (turn) {
            0 -> {
                binding.b11.isEnabled = true
                binding.b22.isEnabled = true
                binding.b33.isEnabled = true
                binding.p11.isEnabled = true
                binding.p22.isEnabled = true
                binding.p33.isEnabled = true
            }
            1 -> {
                binding.b11.isEnabled = true
                binding.b22.isEnabled = true
                binding.b33.isEnabled = true
            }
            2 -> {
                binding.p11.isEnabled = true
                binding.p22.isEnabled = true
                binding.p33.isEnabled = true
            }
        }
    }

    /**
     * Handles one key press: restarts the spark sound, starts the timer on the first tap, swaps
     * the key's letter, lets the first tapping side take the turn and adds combo points.
     */
    private fun tap(tapped: Button, keyboard: Int) {
        // Called from a click listener, which already runs on the main thread, so runOnUiThread
        // runs the block immediately.
        runOnUiThread {
            // The sound is rewound before start so that quick taps restart it from the beginning.
            stopPlayingSpark()
            try {
                spark.start()
            } catch (e: Exception) {
            }
            if (!animation) {
                animationBackground()
            }
            // Blocks the same button for 300 ms, which covers most of the 500 ms letter swap
            // started below. It comes back only if its side still holds the turn and the game
            // is not paused.
            tapped.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                if (turn == keyboard && binding.pauseStack.visibility != View.VISIBLE) {
                    tapped.isEnabled = true
                }
            }, 300)

            cambioDeFicha(tapped)

            when (keyboard) {
                1 -> {

                    // The first tap of the match gives the turn to this side and blanks the other
                    // side's keys; later taps leave turn unchanged.
                    if (turn == 0) {
                        turn = 1
                        firstTap(1)
                    }
                    // The combo label appears only from the second tap in a row; with a multiplier
                    // of 1 its text is still set but the view stays hidden.
                    if (oneAddPoints >= 2) {
                        binding.addedPointsOne.alpha = 1f
                        binding.addedPointsOne.visibility = View.VISIBLE
                        binding.addedPointsOne.scaleX = 1f
                        binding.addedPointsOne.scaleY = 1f
                    } else {
                        binding.addedPointsOne.visibility = View.GONE
                    }
                    binding.addedPointsOne.text = (getString(R.string.combo) + oneAddPoints)

                    binding.addedPointsOne.animate().alpha(0f)
                            .scaleX(4f).scaleY(4f)
                            .setStartDelay(0)
                            .setInterpolator(AccelerateInterpolator())
                            .setDuration(800)
                            .withEndAction {
                                binding.addedPointsOne.visibility = View.GONE
                                binding.addedPointsOne.alpha = 1f
                                binding.addedPointsOne.scaleX = 1f
                                binding.addedPointsOne.scaleY = 1f
                            }

                    // Counts the displayed score from the old to the new value in 160 ms, while
                    // the field itself is updated right away on the next lines.
                    val animator = ValueAnimator.ofInt(
                            oneScorePoints,
                            oneScorePoints + oneAddPoints * 10
                    )
                    animator.interpolator = LinearInterpolator()
                    animator.duration = 160L
                    oneScorePoints += oneAddPoints * 10
                    animator.addUpdateListener { animation ->
                        binding.scoreOne.text = animation.animatedValue.toString()
                    }
                    animator.start()
                    // Store, then raise the multiplier: taps in a row add 10, 20, 30 and so on,
                    // and from the fifteenth tap on each adds 150, because the multiplier stops at
                    // 15.
                    lastPointsOne = oneAddPoints
                    if (oneAddPoints < 15) {
                        oneAddPoints++
                    }
                }
                2 -> {
                    if (turn == 0) {
                        turn = 2
                        firstTap(2)
                    }

                    // Same scoring as side one, using the side-two fields and views.
                    if (twoAddPoints >= 2) {
                        binding.addedPointsTwo.alpha = 1f
                        binding.addedPointsTwo.visibility = View.VISIBLE
                        binding.addedPointsTwo.scaleX = 1f
                        binding.addedPointsTwo.scaleY = 1f
                    } else {
                        binding.addedPointsTwo.visibility = View.GONE
                    }

                    binding.addedPointsTwo.text = (getString(R.string.combo) + twoAddPoints)

                    binding.addedPointsTwo.animate().alpha(0f).scaleX(4f).scaleY(4f)
                            .setStartDelay(0)
                            .setInterpolator(AccelerateInterpolator())
                            .setDuration(800)
                            .withEndAction {
                                binding.addedPointsTwo.visibility = View.GONE
                                binding.addedPointsTwo.alpha = 1f
                                binding.addedPointsTwo.scaleX = 1f
                                binding.addedPointsTwo.scaleY = 1f
                            }

                    val animator = ValueAnimator.ofInt(
                            twoScorePoints,
                            twoScorePoints + twoAddPoints * 10
                    )
                    animator.interpolator = LinearInterpolator()
                    animator.duration = 160L
                    twoScorePoints += twoAddPoints * 10
                    animator.addUpdateListener { animation ->
                        binding.scoreTwo.text = animation.animatedValue.toString()
                    }
                    animator.start()
                    lastPointsTwo = twoAddPoints
                    if (twoAddPoints < 15) {
                        twoAddPoints++
                    }
                }
            }
        }
    }

    /**
     * The side that tapped first keeps its keys, and the opposite side is blanked and disabled.
     */
    private fun firstTap(first: Int) {
        if (first == 2) {
            vaciarUno()
        } else {
            vaciarDos()
        }
    }

    /**
     * Refills side one from the queue. Each key shrinks over 250 ms, and its end action takes
     * letters[i] for its own index, moves it to the back and grows the key back. The keys are
     * enabled at once, before the flip has finished.
     */
    private fun llenarUno() {
        for (i in 0..2) {
            KeyboardOne[i].animate()
                    .scaleY(0f)
                    .setStartDelay(0)
                    .setInterpolator(LinearInterpolator())
                    .setDuration(250)
                    .withEndAction {
                        KeyboardOne[i].text = letters[i]
                        letters.add(letters[i])
                        letters.removeAt(i)
                        KeyboardOne[i].animate()
                                .scaleY(1f)
                                .setStartDelay(0)
                                .setInterpolator(LinearInterpolator())
                                .setDuration(250)
                    }
            KeyboardOne[i].isEnabled = true
        }
    }

    /**
     * Same refill for side two's keys.
     */
    private fun llenarDos() {
        for (i in 0..2) {
            KeyboardTwo[i].animate()
                    .scaleY(0f)
                    .setStartDelay(0)
                    .setInterpolator(LinearInterpolator())
                    .setDuration(250)
                    .withEndAction {
                        KeyboardTwo[i].text = letters[i]
                        letters.add(letters[i])
                        letters.removeAt(i)
                        KeyboardTwo[i].animate()
                                .scaleY(1f)
                                .setStartDelay(0)
                                .setInterpolator(LinearInterpolator())
                                .setDuration(250)
                    }
            KeyboardTwo[i].isEnabled = true
        }
    }

    /**
     * Shrinks each of side two's keys, sets its text to a single space and grows it back; the keys
     * are disabled at once, so they take no taps while the animation runs.
     */
    private fun vaciarDos() {
        for (i in 0..2) {
            KeyboardTwo[i].animate()
                    .scaleY(0f)
                    .setStartDelay(0)
                    .setInterpolator(LinearInterpolator())
                    .setDuration(250)
                    .withEndAction {
                        KeyboardTwo[i].text = " "
                        KeyboardTwo[i].animate()
                                .scaleY(1f)
                                .setStartDelay(0)
                                .setInterpolator(LinearInterpolator())
                                .setDuration(250)
                    }
            KeyboardTwo[i].isEnabled = false
        }
    }

    /**
     * Same blanking for side one's keys.
     */
    private fun vaciarUno() {
        for (i in 0..2) {
            KeyboardOne[i].animate()
                    .scaleY(0f)
                    .setStartDelay(0)
                    .setInterpolator(LinearInterpolator())
                    .setDuration(250)
                    .withEndAction {
                        KeyboardOne[i].text = " "
                        KeyboardOne[i].animate()
                                .scaleY(1f)
                                .setStartDelay(0)
                                .setInterpolator(LinearInterpolator())
                                .setDuration(250)
                    }
            KeyboardOne[i].isEnabled = false
        }
    }

    /**
     * Flips one key: a 250 ms shrink, then the front letter letters[0] is shown and moved to the
     * back of the queue, then a 250 ms grow, 500 ms in all. A null button does nothing because of
     * the safe calls.
     */
    private fun cambioDeFicha(boton: Button?) {
        boton?.animate()
                ?.scaleY(0f)
                ?.setStartDelay(0)
                ?.setInterpolator(LinearInterpolator())
                ?.setDuration(250)
                ?.withEndAction {
                    boton.text = letters[0]
                    letters.add(letters[0])
                    letters.removeAt(0)
                    boton.animate()
                            .scaleY(1f)
                            .setStartDelay(0)
                            .setInterpolator(LinearInterpolator())
                            .setDuration(250)
                }
    }

    /**
     * Round-change step: restarts the beep from the start, then passes the turn. Turn 1 goes to 2,
     * and any other value goes to 1; the side losing the turn is blanked and the other side
     * refilled.
     */
    internal fun changeLetters() {
        stopPlayingSpark()
        try {
            if (beep.isPlaying) {
                beep.pause()
            }
            beep.seekTo(0)
            beep.start()
        } catch (e: Exception) {
        }
        if (turn == 1) {
            turn = 2
            vaciarUno()
            llenarDos()
        } else {
            turn = 1
            vaciarDos()
            llenarUno()
        }
    }

    /**
     * Starts one 15-second round, and is called again from its own end listener for each later
     * round.
     */
    internal fun animationBackground() {
        runOnUiThread {
            animation = true

            // width is the view's laid-out width, which measure(0, 0) does not change; adding one
            // gives the final horizontal scale of the bar.
            binding.pointsView.measure(0, 0)
            val width = binding.pointsView.width + 1
            Log.d("TAG2", "width" + width)
            binding.timer.visibility = View.VISIBLE
            // A new animator is made for each round, so pause and resume always act on the current
            // round's timer.
            valueAnimator = ValueAnimator.ofFloat(0f, width.toFloat())
            valueAnimator.interpolator = DecelerateInterpolator()
            valueAnimator.duration = 15000
            // The value is used directly as scaleX, so the bar grows from nothing to width times
            // its own width, fast at first because of the decelerate curve.
            valueAnimator.addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                binding.timer.scaleX = animatedValue
            }
            valueAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The ends of rounds 1 to 3 reset both multipliers, swap sides, raise ronda
                    // and start the next round. This gives four rounds, 60 seconds of unpaused
                    // play and three side changes before the else branch runs.
                    if (ronda < 4) {
                        oneAddPoints = 1
                        twoAddPoints = 1
                        changeLetters()
                        binding.timer.scaleY = 1f
                        ronda++
                        Log.d("Ronda", ronda.toString())
                        animationBackground()
                    } else {
                        Log.d("Ronda", ronda.toString())

                        // Vibrates for 1400 ms, using VibrationEffect on API 26 and above and the
                        // older duration-only call below it.
                        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(1400, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            vibrator.vibrate(1400)
                        }

                        stopPlayingSpark()

                        try {
                            if (buzz.isPlaying) {
                                buzz.pause()
                            }
                            buzz.seekTo(0)
                            buzz.start()
                        } catch (e: Exception) {
                        }

                        // Hides the keys, the timer and the pause controls, then shows the result
                        // bars.
                        binding.timer.visibility = View.GONE
                        binding.stackOne.visibility = View.GONE
                        binding.stackTwo.visibility = View.GONE
                        binding.pauseButton2.visibility = View.GONE
                        binding.pauseLabel2.visibility = View.GONE
                        binding.pauseStack.visibility = View.GONE
                        binding.bars2.visibility = View.VISIBLE
                        // Only the side with the higher score gets the rotating win label; when
                        // the scores are equal, both labels are changed to the tie text and shown.
                        if (oneScorePoints > twoScorePoints) {
                            binding.winBlue2.visibility = View.VISIBLE
                            binding.winBlue2.animate().rotationBy(180f).setStartDelay(0).setInterpolator(OvershootInterpolator()).setDuration(700)
                            binding.scoreOne.animate().scaleX(1.1f).scaleY(1.1f).setStartDelay(0).setInterpolator(OvershootInterpolator()).setDuration(500)
                        } else if (oneScorePoints < twoScorePoints) {
                            binding.winPink2.visibility = View.VISIBLE
                            binding.winPink2.animate().rotationBy(180f).setStartDelay(0).setInterpolator(OvershootInterpolator()).setDuration(700)
                            binding.scoreTwo.animate().scaleX(1.1f).scaleY(1.1f).setStartDelay(0).setInterpolator(OvershootInterpolator()).setDuration(500)
                        } else if (oneScorePoints == twoScorePoints) {
                            binding.winBlue2.text = getString(R.string.tie)
                            binding.winPink2.text = getString(R.string.tie)
                            binding.winBlue2.visibility = View.VISIBLE
                            binding.winBlue2.animate().rotationBy(180f).setStartDelay(0).setInterpolator(OvershootInterpolator()).setDuration(700)
                            binding.winPink2.visibility = View.VISIBLE
                            binding.winPink2.animate().rotationBy(180f).setStartDelay(0).setInterpolator(OvershootInterpolator()).setDuration(700)
                        }

                        // Both scores are enlarged whatever the result, so the winner's earlier
                        // call is repeated with the same target.
                        binding.scoreOne.animate().scaleX(1.1f).scaleY(1.1f).setStartDelay(0).setInterpolator(OvershootInterpolator()).setDuration(500)
                        binding.scoreTwo.animate().scaleX(1.1f).scaleY(1.1f).setStartDelay(0).setInterpolator(OvershootInterpolator()).setDuration(500)


                        // Five seconds after game over the players are released and the activity
                        // finishes; calls on players that onDestroy already released throw and are
                        // caught.
                        Handler(Looper.getMainLooper()).postDelayed({
                            try {
                                if (buzz.isPlaying) {
                                    buzz.pause()
                                }
                            } catch (e: Exception) {
                            }
                            try {
                                beep.stop()
                                beep.reset()
                                beep.release()
                                spark.stop()
                                spark.reset()
                                spark.release()
                                buzz.stop()
                                buzz.reset()
                                buzz.release()
                            } catch (e: Exception) {
                            }

                            finish()
                        }, 5000)
                    }
                }
            })
            valueAnimator.start()
        }
    }

    /**
     * Pauses and rewinds spark so that its next start plays from the beginning; exceptions such as
     * the IllegalStateException from a released player are swallowed.
     */
    internal fun stopPlayingSpark() {
        try {
            if (spark.isPlaying) {
                spark.pause()
            }
            spark.seekTo(0)
        } catch (e: Exception) {
        }

    }


    override fun onResume() {
        super.onResume()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
    }

    /**
     * Leaving the activity acts like the pause button: the timer freezes and the overlay is still
     * shown on return, so a player must pick a resume button or End.
     */
    override fun onPause() {
        super.onPause()
        valueAnimator.pause()
        binding.pauseStack.visibility = View.VISIBLE
        binding.b11.isEnabled = false
        binding.b22.isEnabled = false
        binding.b33.isEnabled = false
        binding.p11.isEnabled = false
        binding.p22.isEnabled = false
        binding.p33.isEnabled = false

    }


    /**
     * Leaving with the back button skips the End button and game over, so the players are
     * released here as well. A second release does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        beep.release()
        spark.release()
        buzz.release()
    }

    /**
     * Hides the status and navigation bars, letting a swipe show them for a moment: API 30 and
     * above use WindowInsetsControllerCompat, and older versions use the immersive-sticky flags.
     */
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

    /**
     * Reapplied on every focus change so the bars are hidden again after they were swiped in or
     * another window took focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        fullScreenCall()
    }
}
