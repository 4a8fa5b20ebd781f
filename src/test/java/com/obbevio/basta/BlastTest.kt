/*
 * Runs the Blast screen under Robolectric and checks what the tests can observe of it. The five
 * buttons take letters from a shuffled queue, and the first tap starts a timed round. The round's
 * end shows game over, vibrates and closes the screen. Each later round is shorter, and a resume
 * waits before the buttons work again. Pausing during that wait, or leaving the screen, keeps the
 * game paused.
 */
package com.obbevio.basta

import android.content.Context
import android.os.Vibrator
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlastTest {
    private val buttons = listOf(R.id.one, R.id.two, R.id.three, R.id.four, R.id.five)

    @Test
    fun tapTakesNextLetterAndTheTimerEndsTheGame() {
        val blast = start(Blast::class.java).get()
        val queue = blast.letters.toList()
        assertEquals(queue.take(5), buttons.map { blast.text(it) })
        assertEquals(View.GONE, blast.view(R.id.timeCounter).visibility)

        // The buttons first hold queue[0] to queue[4], so the tapped button is expected to show
        // queue[5].
        blast.view(R.id.three).performClick()
        assertEquals(queue[5], blast.text(R.id.three))
        assertEquals(View.VISIBLE, blast.view(R.id.timeCounter).visibility)
        // The first round is expected to end after 8400 ms and by 8600 ms from the tap.
        idle(8400)
        assertEquals(View.GONE, blast.view(R.id.gameOverText).visibility)
        idle(200)
        assertEquals(View.VISIBLE, blast.view(R.id.gameOverText).visibility)
        assertFalse(blast.view(R.id.one).isEnabled)
        val vibrator = app().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The shadow vibrator records the duration of the last vibration, which should be 1400 ms
        // at game over.
        assertEquals(1400L, shadowOf(vibrator).milliseconds)
        assertFalse(blast.isFinishing)
        // The screen stays open right after game over and closes within 2000 ms more.
        idle(2000)
        assertTrue(blast.isFinishing)
    }

    @Test
    fun aTapBeforeTheEndStartsAShorterRoundWithoutGameOver() {
        val blast = start(Blast::class.java).get()
        blast.view(R.id.one).performClick()
        idle(8000)
        blast.view(R.id.two).performClick()
        // The second round starts at 8000 ms and must end after 8000 ms but by 8450 ms, which is
        // shorter than the first round.
        idle(8000)
        assertEquals(View.GONE, blast.view(R.id.gameOverText).visibility)
        idle(450)
        assertEquals(View.VISIBLE, blast.view(R.id.gameOverText).visibility)
    }

    @Test
    fun resumeCountsDownBeforeTheButtonsComeBack() {
        val blast = start(Blast::class.java).get()
        blast.view(R.id.one).performClick()
        blast.view(R.id.pauseButton).performClick()
        assertEquals(View.VISIBLE, blast.view(R.id.pauseText).visibility)
        assertFalse(blast.view(R.id.two).isEnabled)
        idle(9000)
        assertEquals(View.GONE, blast.view(R.id.gameOverText).visibility)

        blast.view(R.id.pauseResumeButton).performClick()
        assertEquals(View.GONE, blast.view(R.id.pauseText).visibility)
        // After resume the buttons stay disabled for more than 2000 ms and are enabled by 2100 ms.
        idle(2000)
        assertFalse(blast.view(R.id.two).isEnabled)
        idle(100)
        assertTrue(blast.view(R.id.two).isEnabled)
    }

    @Test
    fun pauseDuringTheCountdownKeepsTheGamePaused() {
        val blast = start(Blast::class.java).get()
        blast.view(R.id.one).performClick()
        blast.view(R.id.pauseButton).performClick()
        blast.view(R.id.pauseResumeButton).performClick()
        idle(800)
        blast.view(R.id.pauseButton).performClick()
        // A pause 800 ms into that wait must hold both the wait and the round. So 9000 ms later
        // the game is still paused and not over.
        idle(9000)
        assertEquals(View.VISIBLE, blast.view(R.id.pauseText).visibility)
        assertFalse(blast.view(R.id.two).isEnabled)
        assertEquals(View.GONE, blast.view(R.id.gameOverText).visibility)
    }

    @Test
    fun leavingPausesAndEndLeaves() {
        val controller = start(Blast::class.java)
        val blast = controller.get()
        controller.pause()
        assertEquals(View.VISIBLE, blast.view(R.id.pauseEndButton).visibility)
        assertFalse(blast.view(R.id.one).isEnabled)
        blast.view(R.id.pauseEndButton).performClick()
        assertTrue(blast.isFinishing)
    }
}
