/*
 * Wraps a Play Billing client to load product details, list owned purchases, launch purchases and
 * keep a "Premium" boolean in shared preferences in step with what the store reports. Every store
 * call goes through onConnected, which starts a connection and runs the call once setup finishes,
 * so callers never connect first. Queries run two store calls in sequence and merge the two result
 * lists before handing them to a listener interface. Purchase results arrive in
 * onPurchasesUpdated, which passes each completed purchase to processPurchase for the listener
 * callback, acknowledgement and the premium flag. grantPremium ends the connection, and the next
 * operation reconnects through onConnected.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Wrapper class for the Google Play Billing Library.
 * Provides methods to connect to the Billing service, query purchases and products, and purchase items.
 */
class BillingClientWrapper(private val context: Context) : PurchasesUpdatedListener {

    /**
     * Interface to handle the result of a purchase.
     */
    interface OnPurchaseListener {
        /**
         * Receives the completed purchase, or null when the store reports success with no purchase
         * list.
         */
        fun onPurchaseSuccess(purchase: Purchase?)
        fun onPurchaseFailure(error: Error)
    }
    /**
     * Only one listener is held, and setting a new one replaces the old one; with none set, every
     * success or failure callback is skipped through the safe call.
     */
    private var onPurchaseListener: OnPurchaseListener? = null
    fun getOnPurchaseListener(): OnPurchaseListener? {
        return onPurchaseListener
    }

    fun setOnPurchaseListener(listener: OnPurchaseListener?) {
        onPurchaseListener = listener
    }

    /**
     * Receives in-app product details followed by subscription details in one list, or the error
     * from the first query that fails.
     */
    interface OnQueryProductsListener {
        fun onSuccess(products: MutableList<ProductDetails>)
        fun onFailure(error: Error)
    }

    interface OnQueryActivePurchasesListener {
        fun onSuccess(activePurchases: List<Purchase>)
        fun onFailure(error: Error)
    }

    /**
     * Carries the response code and debug message copied from a failing BillingResult, so
     * listeners need no billing types.
     */
    class Error(val responseCode: Int, val debugMessage: String)

    // Create the BillingClient instance
    internal val billingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build()
        )
        .setListener(this)
        .build()

    /**
     * Starts a new connection on each call and runs block from onBillingSetupFinished. A
     * disconnect is only logged, so work cut off by it is not retried.
     */
    private fun onConnected(block: () -> Unit) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.d("TAG_INAPP", "Billing client Connected")
                block()
            }

            override fun onBillingServiceDisconnected() {
                Log.d("TAG_INAPP", "Billing client Disconnected")
            }
        })
    }

    /**
     * Runs one queryPurchasesAsync for a single product type inside onConnected; the result goes
     * straight to listener.
     */
    private fun queryActivePurchasesForType(type: String, listener: PurchasesResponseListener) {
        onConnected {
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(type).build(), listener
            )
            println("queryActivePurchasesForType-------------------------$type")
        }
    }

    /**
     * Queries subscriptions first and, only when that returns OK, queries in-app purchases. A
     * failure at either step reports that step's code and stops, so listener gets exactly one
     * callback.
     */
    fun queryActivePurchases(listener: OnQueryActivePurchasesListener) {
        queryActivePurchasesForType("subs") { subsBillingResult, subsPurchaseList ->
            if (subsBillingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d("QueryActive", "BillingResponseCode.OK--------------------")
                queryActivePurchasesForType("inapp") { productsBillingResult, productsPurchaseList ->
                    if (productsBillingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // The subscription list is extended in place, so the listener sees
                        // subscriptions first, then in-app purchases; for example, two
                        // subscriptions and one in-app purchase give a list of three.
                        subsPurchaseList.addAll(productsPurchaseList)
                        listener.onSuccess(subsPurchaseList)
                        Log.d("QueryActive", "---------------" + subsPurchaseList.toString() + "----")
                        // Any returned purchase sets the flag true, whatever its product ID; for
                        // example, one entry of any product gives true, and two empty lists give
                        // false.
                        if (subsPurchaseList.isNotEmpty()) {
                            Log.d("Query Active Purchases", subsPurchaseList.toString())
                            grantPremium()
                        } else {
                            notPremium()
                        }
                        //ACK for active purchases that have not been acknowledged.
                        for (purchase in subsPurchaseList) {
                            println("Active ${purchase.products}")
                            println("State ${purchase.purchaseState}")
                            // Purchases returned here that are not yet acknowledged are
                            // acknowledged now; the callback only logs the result.
                            if (!purchase.isAcknowledged) {
                                Log.d("Entered to","acknowledge Purchase because some purchase was not acknowledge when it was purchased")
                                acknowledgePurchase(purchase) { billingResult ->
                                    Log.d("responseCode(acknowldg)", "On Quering active purchases ${billingResult.responseCode}")
                                    Log.d("debugMessage", billingResult.debugMessage)

                                }
                            }

                        }
                    } else {
                        val error = Error(
                            productsBillingResult.responseCode, productsBillingResult.debugMessage
                        )
                        listener.onFailure(error)
                        Log.d("Error Connecting 1", productsBillingResult.responseCode.toString())
                    }
                }
            } else {
                val error = Error(subsBillingResult.responseCode, subsBillingResult.debugMessage)
                listener.onFailure(error)
                Log.d("Error Connecting 2", subsBillingResult.responseCode.toString())
            }
        }
    }

    /**
     * Starts the purchase flow for the specified product.
     *
     * @param activity The activity to launch the billing flow from.
     * @param products The list of products to purchase.
     */
    fun purchase(activity: Activity, products: List<BillingFlowParams.ProductDetailsParams>) {
        onConnected {
            // The launch is posted to the activity's UI thread from inside the setup callback; the
            // outcome arrives later in onPurchasesUpdated, not here.
            activity.runOnUiThread {
                // Start the purchase flow for the specified product
                billingClient.launchBillingFlow(
                    activity, BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(products).build()
                )
            }
        }
    }

    /**
     * Queries the Google Play billing system for available products.
     */
    fun queryProducts(listener: OnQueryProductsListener) {
        // These IDs are the same ones processPurchase checks before granting premium, so renaming
        // a product means changing both places.
        val productIds = listOf("premium")
        val subsIds = listOf("subscription1")

        // In-app details come first; the subscription query starts only after an OK result.
        queryProductsForType(productIds,"inapp") { billingResult, productList ->

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                queryProductsForType(subsIds,"subs") { billingResult, productList1 ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // The in-app result list is extended in place with the subscription
                        // details before it goes to the listener.
                        productList.addAll(productList1)
                        listener.onSuccess(productList)
                    } else {
                        val error = Error(billingResult.responseCode, billingResult.debugMessage)
                        listener.onFailure(error)
                    }
                }
            } else {
                val error = Error(billingResult.responseCode, billingResult.debugMessage)
                listener.onFailure(error)
                Log.d("Error Connecting", billingResult.responseCode.toString())
            }
        }
    }


    /**
     * Queries the Google Play billing system for products of the specified type.
     * @param productIds The list of product IDs to query.
     * @param type The type of products to query ("inapp" for in-app products or "subs" for subscriptions).
     * @param listener The listener to receive the query result.
     */
    private fun queryProductsForType(productIds: List<String>, type: String, listener: ProductDetailsResponseListener) {
        // Builds one Product entry per ID, all with the same type; an empty ID list gives an empty
        // product list.
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        // Create a query for each product ID and add it to the product list to be queried
        for (productId in productIds) {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(type)
                .build()
            productList.add(product)
        }
        onConnected {
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList).build()
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, listener)
        }
    }

    /**
     * Handles the result of a purchase update by processing each purchase if successful.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult, purchaseList: MutableList<Purchase>?
    ) {
        // Called by the billing client for purchase flow results, because this class is registered
        // as its listener when the client is built.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // An OK result without a list still reports success, with a null purchase, and does
            // nothing else.
            if (purchaseList == null) {
                Log.d("Purchase Listener", "NULL Purchase Listener")
                onPurchaseListener?.onPurchaseSuccess(null)
                return
            }
            for (purchase in purchaseList) {
                processPurchase(purchase)
            }
        } else {
            // Every non-OK result, including a user cancellation, goes to onPurchaseFailure first.
            onPurchaseListener?.onPurchaseFailure(Error(billingResult.responseCode, billingResult.debugMessage))
            // An already-owned item is still reported to the listener as a failure, but the
            // premium flag is set true.
            if(billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                Log.d("YA LO TENÍA!!","premium")
                grantPremium()
            }
        }
    }

    /**
     * Verifies a purchase update and grants the user access to the purchased item.
     *
     * @param purchase The purchase to verify.
     */
    private fun processPurchase(purchase: Purchase) {
        // Only completed (not pending) purchases are handled.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Pending purchases skip this whole branch; the listener hears of a purchase only once
            // its state is PURCHASED.
            onPurchaseListener?.onPurchaseSuccess(purchase)
            Log.d("Purchase Listener", purchase.toString())
            Log.d("Purchase Listener", onPurchaseListener.toString())
            // Acknowledgement runs over its own connection through acknowledgePurchase, and a
            // non-OK result is only logged.
            if (!purchase.isAcknowledged) {
                Log.d("Entered to","acknowledge Purchase")
                val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { billingResult ->
                    Log.d("responseCode(acknowldg)", "On processing purchases ${billingResult.responseCode}")
                    Log.d("debugMessage", billingResult.debugMessage)
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        Log.d("Acknowledge problem", "${billingResult.responseCode}" )
                        Log.d("Acknowledge problem", billingResult.debugMessage)
                    }
                }

                acknowledgePurchase(purchase, acknowledgePurchaseResponseListener)
            }
            // Only these two product IDs grant premium; a completed purchase of any other product
            // sets the flag false, even if premium was granted before.
            if(purchase.products.contains("premium") || purchase.products.contains("subscription1")) {
                Log.d("Purchased!!",purchase.products.toString())
                grantPremium()
            } else {
                notPremium()
            }
            Log.d("purchase",purchase.toString())
            Log.d("state",purchase.purchaseState.toString())
        }

    }

    /**
     * Sends the purchase token to the store; callback receives the store's response.
     */
    private fun acknowledgePurchase(purchase: Purchase, callback: AcknowledgePurchaseResponseListener) {
        onConnected {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(
                purchase.purchaseToken
            ).build()
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, callback)
        }
    }

    /**
     * Writes true under the key "Premium" in the private preferences file of the same name; apply
     * saves asynchronously.
     */
    private fun grantPremium() {
        val sharedPref = context.getSharedPreferences(
            "Premium",  Context.MODE_PRIVATE)
        with (sharedPref.edit()) {
            val premium = true
            putBoolean("Premium", premium)
            apply()
        }
        Log.d("Premium","true")

        // Later calls still work after this, because each one opens a fresh connection through
        // onConnected.
        billingClient.endConnection()
    }

    /**
     * Writes false to the same key and, unlike grantPremium, leaves the connection open.
     */
    private fun notPremium() {
        val sharedPref = context.getSharedPreferences(
            "Premium",  Context.MODE_PRIVATE)
        with (sharedPref.edit()) {
            val premium = false
            putBoolean("Premium", premium)
            apply()
        }
        Log.d("Premium","false")
    }
}
