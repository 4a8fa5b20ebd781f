/*
 * Runs the Categories screen under Robolectric with stored preferences, checking what it shows and
 * where it goes. The tests cover the category list shown with and without Premium, the counters
 * kept and the game opened for each mode, and the Unlock screen for a free player. They also cover
 * the change and close buttons, and the rules screen on a mode's first visit or from its button.
 */
package com.obbevio.basta

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    /**
     * Stores the mode and the total game count, and marks the mode as played once so Categories
     * does not open the rules. The first-visit test writes only the mode, to get that case.
     */
    private fun played(mode: String, games: Int) {
        prefs("GameMode").edit().putString("GameMode", mode).commit()
        prefs("NumberOfGames").edit().putInt("NumberOfGames", games).commit()
        prefs("numberOfGames$mode").edit().putInt("numberOfGames$mode", 1).commit()
    }

    @Test
    fun freePlayerSeesTheFreeListInOrder() {
        played("Party", 3)
        val categories = start(Categories::class.java).get()
        assertEquals(app().getString(R.string.fruits_or_vegetables), categories.text(R.id.label))
        assertEquals(View.VISIBLE, categories.view(R.id.t0).visibility)
        assertEquals(View.GONE, categories.view(R.id.t1).visibility)
        assertEquals(View.GONE, categories.view(R.id.nextButton).visibility)
    }

    @Test
    fun premiumSeesStoredPackAndNextWraps() {
        played("Party", 0)
        prefs("Premium").edit().putBoolean("Premium", true).commit()
        prefs("category").edit().putString("category", "grammar").commit()
        val categories = start(Categories::class.java).get()
        assertEquals(View.VISIBLE, categories.view(R.id.t2).visibility)
        assertEquals(View.GONE, categories.view(R.id.t0).visibility)
        val first = categories.text(R.id.label)
        val seen = mutableSetOf(first)
        // Eighteen clicks give 19 distinct labels, and one more click returns to the first. So the
        // premium list cycles through exactly 19 categories.
        repeat(18) {
            categories.view(R.id.nextButton).performClick()
            seen.add(categories.text(R.id.label))
        }
        assertEquals(19, seen.size)
        assertTrue(seen.contains(app().getString(R.string.verbs)))
        categories.view(R.id.nextButton).performClick()
        assertEquals(first, categories.text(R.id.label))
    }

    @Test
    fun playCountsGamesAndOpensTheModesGame() {
        val games = mapOf("Party" to Blast::class.java, "Battle" to Battle::class.java, "Points" to Points::class.java)
        // played resets the counters before each mode, so every pass starts from 2 games in total
        // and 1 in the mode.
        for ((mode, game) in games) {
            played(mode, 2)
            val categories = start(Categories::class.java).get()
            categories.view(R.id.playButton).performClick()
            // One play raises the total from 2 to 3 and the mode's count from 1 to 2.
            assertEquals(3, prefs("NumberOfGames").getInt("NumberOfGames", 0))
            assertEquals(2, prefs("numberOfGames$mode").getInt("numberOfGames$mode", 0))
            assertEquals(game.name, shadowOf(categories).nextStartedActivity.component!!.className)
            assertTrue(categories.isFinishing)
        }
    }

    @Test
    fun freePlayerIsSentToUnlockEverySeventhGamePastTen() {
        // With 14 games and no Premium, starting Categories opens Unlock at once. With Premium
        // set, the same count opens nothing.
        played("Party", 14)
        val categories = start(Categories::class.java).get()
        assertEquals(Unlock::class.java.name, shadowOf(categories).nextStartedActivity.component!!.className)

        prefs("Premium").edit().putBoolean("Premium", true).commit()
        assertNull(shadowOf(start(Categories::class.java).get()).nextStartedActivity)
    }

    @Test
    fun changeOpensPacksAndCloseLeaves() {
        played("Party", 0)
        val categories = start(Categories::class.java).get()
        categories.view(R.id.changeButton).performClick()
        assertEquals(ShopCategories::class.java.name, shadowOf(categories).nextStartedActivity.component!!.className)
        assertTrue(categories.isFinishing)
        val again = start(Categories::class.java).get()
        again.view(R.id.close).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun instructionsOpenOnFirstVisitInEachModeAndFromTheButton() {
        prefs("GameMode").edit().putString("GameMode", "Points").commit()
        val categories = start(Categories::class.java).get()
        val instructions = next<Instructions>(categories).get()
        assertEquals(app().getString(R.string.rules_points), instructions.text(R.id.rules))
        instructions.view(R.id.close).performClick()
        assertTrue(instructions.isFinishing)
        // Closing the rules must not make Categories start anything further.
        assertNull(shadowOf(categories).nextStartedActivity)

        // With nothing new stored by the test, the second start is expected to open no rules. The
        // button still opens them.
        val second = start(Categories::class.java).get()
        assertNull(shadowOf(second).nextStartedActivity)
        second.view(R.id.instructions).performClick()
        assertEquals(Instructions::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }
}
