/*
 * Checks MainActivity's home screen under Robolectric, driving it only through stored preferences,
 * clicks and the main-looper clock from the shared test helpers. Each test stores values such as
 * GameMode, Premium, NumberOfGames and Ajuste before launching. It then reads back drawables,
 * started intents and preference values. Robolectric gives each test a fresh application, so a
 * preference set in one test is not seen by another.
 */
package com.obbevio.basta

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun homeShowsModeAndLocksAndHelp() {
        prefs("GameMode").edit().putString("GameMode", "Battle").commit()
        val controller = launch<MainActivity>()
        val home = controller.get()
        // With mode Battle stored and no Premium flag, the background is the battle home image and
        // both paid mode buttons show their locked drawables.
        assertEquals(R.drawable.homeb, shadowOf(home.view(R.id.mainView).background).createdFromResId)
        assertEquals(R.drawable.offshopbattle, home.image(R.id.battle))
        assertEquals(R.drawable.offshoppoints, home.image(R.id.points))

        prefs("Premium").edit().putBoolean("Premium", true).commit()
        // Pausing and resuming without relaunching shows that the lock images are refreshed on
        // resume, not only when the activity is created.
        controller.pause().resume()
        assertEquals(R.drawable.battle, home.image(R.id.battle))
        assertEquals(R.drawable.points, home.image(R.id.points))

        home.view(R.id.help).performClick()
        // The help button sends the support page to whatever handles ACTION_VIEW instead of
        // opening a screen of the app.
        val help = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, help.action)
        assertEquals("https://app.example/support/", help.dataString)
    }

    @Test
    fun firstStartGivesPremiumOnlyToPlayersWithGames() {
        launch<MainActivity>()
        assertFalse(prefs("Premium").getBoolean("Premium", false))
        // Ajuste is read with default true, so false here proves the first launch wrote it;
        // Premium stays off when no games are recorded.
        assertFalse(prefs("Ajuste").getBoolean("Ajuste", true))

        // Setting Ajuste back to true makes the next launch take the first-start path again, this
        // time with two recorded games.
        prefs("Ajuste").edit().putBoolean("Ajuste", true).commit()
        prefs("NumberOfGames").edit().putInt("NumberOfGames", 2).commit()
        val home = launch<MainActivity>().get()
        assertTrue(prefs("Premium").getBoolean("Premium", false))
        assertEquals(R.drawable.battle, home.image(R.id.battle))
    }

    @Test
    fun partyOpensCategoriesAfter500msAndAsksForReviewAtFourGames() {
        prefs("GameMode").edit().putString("GameMode", "Points").commit()
        prefs("NumberOfGames").edit().putInt("NumberOfGames", 4).commit()
        val home = launch<MainActivity>().get()
        home.view(R.id.party).performClick()
        assertEquals("Party", prefs("GameMode").getString("GameMode", ""))
        // With four games the click writes Review as false; if nothing were written, the default
        // true would come back.
        assertFalse(prefs("Review").getBoolean("Review", true))
        // idle(499) runs 31 frames of 16 ms plus 3 ms, so Categories must not have started yet;
        // one more millisecond reaches the 500 ms delay.
        idle(499)
        assertNull(shadowOf(home).nextStartedActivity)
        idle(1)
        assertEquals(Categories::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun reviewIsNotAskedBeforeFourGames() {
        prefs("NumberOfGames").edit().putInt("NumberOfGames", 3).commit()
        launch<MainActivity>().get().view(R.id.party).performClick()
        // With three games Review is never written, so the default true comes back.
        assertTrue(prefs("Review").getBoolean("Review", true))
    }

    @Test
    fun battleAndPointsNeedPremium() {
        val home = launch<MainActivity>().get()
        home.view(R.id.battle).performClick()
        assertEquals(Unlock::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.view(R.id.points).performClick()
        assertEquals(Unlock::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // The default here is Party, so this passes whether the refused clicks left GameMode unset
        // or wrote Party, but fails if either wrote its own mode.
        assertEquals("Party", prefs("GameMode").getString("GameMode", "Party"))

        prefs("Premium").edit().putBoolean("Premium", true).commit()
        val paid = launch<MainActivity>().get()
        paid.view(R.id.points).performClick()
        assertEquals("Points", prefs("GameMode").getString("GameMode", ""))
        // Choosing a paid mode waits the same 500 ms before Categories starts.
        idle(500)
        assertEquals(Categories::class.java.name, shadowOf(paid).nextStartedActivity.component!!.className)
    }
}
