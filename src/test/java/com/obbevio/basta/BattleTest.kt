/*
 * Runs the Battle screen under Robolectric and checks four things. A tap shows the next queued
 * letter and passes the turn. A change button works only for the side on turn. Turns grow shorter,
 * and a tap stops the old timer. Pausing freezes the running timer until the same side resumes,
 * and the End button leaves.
 */
package com.obbevio.basta

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BattleTest {
    @Test
    fun tapHandsTheTurnOverAndTheSideOutOfTimeLoses() {
        val battle = start(Battle::class.java).get()
        // Copied before any tap, when the two sides hold the queue's first two letters, so the tap
        // should show queue[2].
        val queue = battle.letters.toList()
        assertEquals(queue[0], battle.text(R.id.one1))
        assertEquals(queue[1], battle.text(R.id.one2))
        assertEquals(View.GONE, battle.view(R.id.blueTimer).visibility)

        battle.view(R.id.one1).performClick()
        assertEquals(queue[2], battle.text(R.id.one1))
        assertEquals(2, battle.turn)
        assertFalse(battle.view(R.id.one1).isEnabled)
        assertTrue(battle.view(R.id.one2).isEnabled)
        assertEquals(View.VISIBLE, battle.view(R.id.pinkTimer).visibility)
        assertTrue(battle.valueAnimator.isRunning)

        // The first turn lasts 8500 ms because addedTime is still 0. Pink ran out of time, so blue
        // is the winner.
        idle(8600)
        assertEquals(View.VISIBLE, battle.view(R.id.winBlue).visibility)
        assertEquals(View.GONE, battle.view(R.id.winPink).visibility)
        assertFalse(battle.view(R.id.one2).isEnabled)
        assertEquals(View.GONE, battle.view(R.id.pauseLabel1).visibility)
        idle(5000)
        assertTrue(battle.isFinishing)
    }

    @Test
    fun eachTurnIsShorterAndATapStopsTheOldTimer() {
        val battle = start(Battle::class.java).get()
        battle.view(R.id.one2).performClick()
        assertEquals(1, battle.turn)
        idle(8000)
        battle.view(R.id.one1).performClick()
        // The second turn lasts 8500 - 90 = 8410 ms, so it has not ended at 8000 ms but has by
        // 8450 ms. The first timer, cancelled by the tap, never reaches gameOver.
        idle(8000)
        assertEquals(View.GONE, battle.view(R.id.winBlue).visibility)
        idle(450)
        assertEquals(View.VISIBLE, battle.view(R.id.winBlue).visibility)
    }

    @Test
    fun changeServesOnlyTheSideOnTurn() {
        val battle = start(Battle::class.java).get()
        battle.view(R.id.one1).performClick()
        val blue = battle.text(R.id.one1)
        val pink = battle.text(R.id.one2)
        battle.view(R.id.changeOne).performClick()
        assertEquals(blue, battle.text(R.id.one1))
        // index goes from 3 to 4 and letters[3] is shown. The first 19 queue entries are distinct
        // letters, so it differs from the letters[1] shown before.
        battle.view(R.id.change).performClick()
        assertNotEquals(pink, battle.text(R.id.one2))
        assertEquals(2, battle.turn)
    }

    @Test
    fun pauseThenResumeGivesTheTurnAndEndLeaves() {
        val battle = start(Battle::class.java).get()
        battle.view(R.id.pauseButton1).performClick()
        assertEquals(View.VISIBLE, battle.view(R.id.pauseStack).visibility)
        assertFalse(battle.view(R.id.one1).isEnabled)
        battle.view(R.id.resumePink).performClick()
        assertEquals(View.GONE, battle.view(R.id.pauseStack).visibility)
        assertEquals(2, battle.turn)
        assertTrue(battle.view(R.id.one2).isEnabled)
        assertFalse(battle.view(R.id.one1).isEnabled)

        idle(4000)
        battle.view(R.id.pauseButton1).performClick()
        // The timer stops 4000 ms into 8500 ms, and resuming the side on turn leaves 4500 ms. So
        // 4000 ms more is too short and 4600 ms is enough.
        idle(9000)
        battle.view(R.id.resumePink).performClick()
        idle(4000)
        assertEquals(View.GONE, battle.view(R.id.winBlue).visibility)
        idle(600)
        assertEquals(View.VISIBLE, battle.view(R.id.winBlue).visibility)

        val other = start(Battle::class.java)
        // The controller's pause drives onPause, which has to bring up the same pause stack as the
        // button.
        other.pause()
        assertEquals(View.VISIBLE, other.get().view(R.id.pauseStack).visibility)
        other.get().view(R.id.pauseEndButton2).performClick()
        assertTrue(other.get().isFinishing)
    }
}
