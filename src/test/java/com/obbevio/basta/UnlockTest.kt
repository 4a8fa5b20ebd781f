/*
 * Checks the Unlock paywall and the billing wrapper that sets the Premium preference from purchase
 * updates. Purchases are built from JSON inside the test and fed straight into onPurchasesUpdated,
 * so no store connection is needed. Each change to the flag can be read as soon as the call
 * returns.
 */
package com.obbevio.basta

import android.content.Intent
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BillingClientWrapper

@RunWith(RobolectricTestRunner::class)
class UnlockTest {
    /**
     * Only the product id and purchaseState vary; the token and signature are fixed text.
     */
    private fun purchase(product: String, state: Int) =
        Purchase("""{"productIds":["$product"],"purchaseToken":"token","purchaseState":$state}""", "signature")

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    private fun premium() = prefs("Premium").getBoolean("Premium", false)

    @Test
    fun withoutPlayStoreThePaywallAsksToConnect() {
        val unlock = start(Unlock::class.java).get()
        // With no Play Store in the test, the button switches to the connect prompt once the
        // looper runs its pending work.
        idle(0)
        assertEquals(app().getString(R.string.connect_to_the), unlock.text(R.id.button123))
        unlock.view(R.id.terms).performClick()
        val terms = shadowOf(unlock).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://game.example/terms-and-conditions/", terms.dataString)
        unlock.view(R.id.close1).performClick()
        assertTrue(unlock.isFinishing)
    }

    @Test
    fun purchaseClosesThePaywallAndUnlocksHome() {
        val unlock = start(Unlock::class.java).get()
        // An OK result carrying a premium purchase in state 0 sets Premium and closes the paywall
        // at once.
        unlock.billingClientWrapper.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase("premium", 0)))
        assertTrue(premium())
        assertTrue(unlock.isFinishing)
        val home = launch<MainActivity>().get()
        assertEquals(R.drawable.battle, home.image(R.id.battle))
    }

    @Test
    fun onlyCompletedPremiumPurchasesGrant() {
        val billing = BillingClientWrapper(app())
        // A premium purchase in state 4 does not grant. An already-owned response grants even with
        // a null list. An OK purchase of another product turns Premium off again, and
        // subscription1 grants it.
        billing.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase("premium", 4)))
        assertFalse(premium())
        billing.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED), null)
        assertTrue(premium())
        billing.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase("other", 0)))
        assertFalse(premium())
        billing.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase("subscription1", 0)))
        assertTrue(premium())
    }
}
