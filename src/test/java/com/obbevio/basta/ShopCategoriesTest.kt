/*
 * Checks the category shop: which pack button is highlighted, judged by its background resource,
 * what is stored under the category preference, and where free players are sent. Premium players
 * pick packs directly, except the adults pack, which waits for a dialog's confirmation. Free
 * players see every pack locked and are sent to Unlock.
 */
package com.obbevio.basta

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShopCategoriesTest {
    private val packs = listOf(R.id.generalButton, R.id.grammarButton, R.id.cultureButton,
        R.id.sportsButton, R.id.scienceButton, R.id.adultsButton)

    /**
     * Compares backgrounds by the drawable resource they were created from.
     */
    private fun look(shop: Activity, id: Int) = shadowOf(shop.view(id).background).createdFromResId

    /**
     * An unset category reads as general, which matches the pack highlighted on first open.
     */
    private fun category() = prefs("category").getString("category", "general")

    @Test
    fun premiumStoresAndHighlightsThePack() {
        prefs("Premium").edit().putBoolean("Premium", true).commit()
        val shop = start(ShopCategories::class.java).get()
        assertEquals(R.drawable.category_button_selected, look(shop, R.id.generalButton))
        shop.view(R.id.sportsButton).performClick()
        assertEquals("sports", category())
        assertEquals(R.drawable.category_button_selected, look(shop, R.id.sportsButton))
        assertEquals(R.drawable.category_button, look(shop, R.id.generalButton))

        shop.view(R.id.adultsButton).performClick()
        // The adults pack only opens a dialog, and the stored category stays sports until the
        // dialog is confirmed.
        assertEquals("sports", category())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // One 16 ms frame lets the confirmation's posted work store and highlight adults.
        idle(16)
        assertEquals("adults", category())
        assertEquals(R.drawable.category_button_selected, look(shop, R.id.adultsButton))

        shop.view(R.id.playButton3).performClick()
        assertEquals(Categories::class.java.name, shadowOf(shop).nextStartedActivity.component!!.className)
        // Play starts Categories and closes the shop.
        assertTrue(shop.isFinishing)
    }

    @Test
    fun freePlayerSeesLockedPacksThatOpenUnlock() {
        val shop = start(ShopCategories::class.java).get()
        for (id in packs) {
            assertEquals(R.drawable.category_button_disabled, look(shop, id))
        }
        shop.view(R.id.grammarButton).performClick()
        assertEquals(Unlock::class.java.name, shadowOf(shop).nextStartedActivity.component!!.className)
        // A locked pack writes nothing, so category still reads its default.
        assertEquals("general", category())
    }
}
