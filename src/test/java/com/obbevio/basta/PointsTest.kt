/*
 * Plays the Points screen with the clock moved by hand, using blue b buttons and pink p buttons, a
 * turn field, a score per player and a pause overlay. The tests trace scoring, the turn change at
 * about 15 seconds, the result shown about a minute after the first tap, and the pause menu's
 * resume and end actions. Elapsed times add up from each tap's 300 ms wait plus the explicit idle
 * calls.
 */
package com.obbevio.basta

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointsTest {
    /**
     * Each tap lets 300 ms pass so click effects and posted work finish before the next check.
     */
    private fun Points.tap(id: Int) {
        view(id).performClick()
        idle(300)
    }

    @Test
    fun firstTapTakesTheTurnAndCombosScore() {
        val points = start(Points::class.java).get()
        // The first blue tap claims turn 1 and disables the pink buttons.
        points.tap(R.id.b11)
        assertEquals(1, points.turn)
        assertFalse(points.view(R.id.p11).isEnabled)
        assertFalse(points.view(R.id.p33).isEnabled)
        assertEquals("10", points.text(R.id.scoreOne))
        // Scores rise by a growing step: 10, then 20 for a total of 30, then 30 for a total of 60.
        // A button that was already tapped still scores.
        points.tap(R.id.b22)
        assertEquals("30", points.text(R.id.scoreOne))
        points.tap(R.id.b11)
        assertEquals("60", points.text(R.id.scoreOne))
        assertEquals("0", points.text(R.id.scoreTwo))
    }

    @Test
    fun afterFourRoundsTheHigherScoreWins() {
        val points = start(Points::class.java).get()
        points.tap(R.id.b11)
        // The tap's 300 ms plus 15000 ms passes the turn to pink.
        idle(15000)
        assertEquals(2, points.turn)
        points.tap(R.id.p11)
        points.tap(R.id.p22)
        // At this point 59900 ms have passed since the first tap (300 + 15000 + 600 + 44000) and
        // no result shows. At 60400 ms, pink's 30 against blue's 10 shows as a pink win, with bars
        // and without the pause label.
        idle(44000)
        assertEquals(View.GONE, points.view(R.id.winPink2).visibility)
        idle(500)
        assertEquals(View.VISIBLE, points.view(R.id.winPink2).visibility)
        assertEquals(View.GONE, points.view(R.id.winBlue2).visibility)
        assertEquals(View.VISIBLE, points.view(R.id.bars2).visibility)
        assertEquals(View.GONE, points.view(R.id.pauseLabel2).visibility)
        assertFalse(points.isFinishing)
        // The screen closes itself within five seconds of showing the result.
        idle(5000)
        assertTrue(points.isFinishing)
    }

    @Test
    fun equalScoresShowTheTie() {
        val points = start(Points::class.java).get()
        points.tap(R.id.b11)
        idle(15000)
        points.tap(R.id.p11)
        idle(45000)
        // Blue 10 and pink 10 put the same tie text in both winner labels.
        val tie = app().getString(R.string.tie)
        assertEquals(tie, points.text(R.id.winBlue2))
        assertEquals(tie, points.text(R.id.winPink2))
        assertEquals(View.VISIBLE, points.view(R.id.winPink2).visibility)
    }

    @Test
    fun penaltyResumeTakesTheLastTapBack() {
        val points = start(Points::class.java).get()
        points.tap(R.id.b11)
        points.tap(R.id.b22)
        points.tap(R.id.b33)
        // The pause overlay disables the play buttons.
        points.view(R.id.pauseButton2).performClick()
        assertEquals(View.VISIBLE, points.view(R.id.pauseStack).visibility)
        assertFalse(points.view(R.id.b11).isEnabled)
        points.view(R.id.resumeBlue).performClick()
        assertEquals(View.GONE, points.view(R.id.pauseStack).visibility)
        // Resuming with the blue button removes the last tap's 30 from 60 and resets the step
        // counter to 1, so the next tap adds 10 again.
        assertEquals("30", points.text(R.id.scoreOne))
        assertEquals(1, points.oneAddPoints)
        assertTrue(points.view(R.id.b11).isEnabled)
        points.tap(R.id.b11)
        assertEquals("40", points.text(R.id.scoreOne))
    }

    @Test
    fun aButtonTappedJustBeforeTheTurnPassesOrAPauseStaysDisabled() {
        val points = start(Points::class.java).get()
        points.tap(R.id.b11)
        // b22 is tapped at 14850 ms and the turn passes during its 300 ms wait, yet it stays
        // disabled under pink's turn. A pink button tapped just before a pause likewise stays
        // disabled.
        idle(14550)
        points.tap(R.id.b22)
        assertEquals(2, points.turn)
        assertFalse(points.view(R.id.b22).isEnabled)
        points.view(R.id.p11).performClick()
        points.view(R.id.pauseButton2).performClick()
        idle(300)
        assertFalse(points.view(R.id.p11).isEnabled)
    }

    @Test
    fun endLeaves() {
        val points = start(Points::class.java).get()
        points.tap(R.id.b11)
        points.view(R.id.pauseButton2).performClick()
        // Ending from the pause menu finishes the activity.
        points.view(R.id.pauseEndButton2).performClick()
        assertTrue(points.isFinishing)
    }
}
