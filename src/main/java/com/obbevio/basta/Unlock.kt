/*
 * Shows an unlock screen that sells a one-time "premium" product and a "subscription1"
 * subscription through BillingClientWrapper, and closes itself once the user owns something.
 * onCreate builds the view binding, reads the stored premium flag and wires the close, terms and
 * privacy buttons. It then queries product details; on success it labels the purchase buttons with
 * prices, attaches click handlers that launch the billing flow, and then checks active purchases.
 * The screen finishes when a purchase callback reports PURCHASED or when any active purchase is
 * found. Full-screen mode is reapplied on every window focus change.
 */
package com.obbevio.basta

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.obbevio.basta.databinding.ActivityUnlockBinding
import javax.inject.Inject
import unnamed.BillingClientWrapper

class Unlock : AppCompatActivity() {
    private lateinit var binding: ActivityUnlockBinding
    private lateinit var premiumShared: SharedPreferences
    /**
     * Loaded in onCreate from the "Premium" preferences file under the "Premium" key, defaulting
     * to false when nothing is stored.
     */
    private var premium: Boolean = false

    @Inject
    lateinit var billingClientWrapper: BillingClientWrapper

    companion object {
        const val GLOBAL = 3846
    }

    override fun onResume() {
        super.onResume()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("SourceLockedOrientationActivity", "NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unlock)
        // Assigned before loadAvailableProducts and purchaseListener run, since both dereference
        // this lateinit field and would throw UninitializedPropertyAccessException if it were
        // unset.
        billingClientWrapper = BillingClientWrapper(this)
        binding = ActivityUnlockBinding.inflate(layoutInflater)
        val view = binding.root
        // The binding's root becomes the visible content, so every binding view configured below
        // belongs to the displayed layout.
        setContentView(view)
        premiumShared = this.getSharedPreferences("Premium", Context.MODE_PRIVATE)
        premium = premiumShared.getBoolean("Premium", false)
        binding.close1.setOnClickListener {
            finish()
        }
        binding.terms.setOnClickListener {
            // ActivityNotFoundException is thrown when no installed app handles ACTION_VIEW for
            // the URI; catching it makes the tap only log instead of crashing the activity.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://game.example/terms-and-conditions/"
                        )
                    )
                )
            } catch (e: ActivityNotFoundException) {
                Log.d("Cant open the browser", "")
                e.printStackTrace()
            }
        }

        binding.privacy.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://game.example/privacy-policy/"
                        )
                    )
                )
            } catch (e: ActivityNotFoundException) {
                Log.d("Cant open the browser", "")
                e.printStackTrace()
            }
        }

        // The product query's success path calls checkIfPremium, so the active-purchase check only
        // happens after products have loaded successfully.
        loadAvailableProducts()
        purchaseListener()
    }

    private fun purchaseListener() {
        billingClientWrapper.setOnPurchaseListener(object : BillingClientWrapper.OnPurchaseListener {
            override fun onPurchaseSuccess(purchase: Purchase?) {
                // Only the PURCHASED state closes the screen; a null purchase or a PENDING one
                // leaves it open.
                if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    val purchasedProducts = purchase.products
                    val purchaseState = purchase.purchaseState
                    Log.d("From Unlock", "Purchases $purchasedProducts - $purchaseState")
                    finish()
                }
            }

            override fun onPurchaseFailure(error: BillingClientWrapper.Error) {
                // Failure only logs, leaving the screen open so the user can tap a button again.
                Log.d("From Unlock", "Purchases Failed ---- ${error.debugMessage}")
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("SetTextI18n")
    private fun loadAvailableProducts() {
        billingClientWrapper.queryProducts(object : BillingClientWrapper.OnQueryProductsListener {
            override fun onSuccess(products: MutableList<ProductDetails>) {
                for (product in products) {
                    Log.d("QueryProducts", "Products----------------$product")
                    // Products are matched by id; any other id is ignored, and a button whose
                    // product is absent from the result gets no click listener here.
                    when (product.productId) {
                        "premium" -> {
                            // oneTimePurchaseOfferDetails is null for subscription products, so a
                            // mismatched product would show "--" instead of a price.
                            binding.button123.text =
                                product.oneTimePurchaseOfferDetails?.formattedPrice ?: "--"
                            // The listener captures this product's details, so a click launches
                            // the flow for exactly the queried product without querying again.
                            binding.button123.setOnClickListener {
                                val productDetailsParamsList =
                                    listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(product)
                                        .build()
                                    )

                                billingClientWrapper.purchase(
                                    this@Unlock, productDetailsParamsList
                                )
                            }
                        }

                        "subscription1" -> {
                            // Extract the price from the SubscriptionOfferDetails
                            val subscriptionOffers = product.subscriptionOfferDetails
                            // The first offer supplies both the label price here and the offer
                            // token used on click, so the displayed price and the purchased offer
                            // come from the same offer.
                            val subscriptionOfferDetails = subscriptionOffers?.get(0)

                            val pricingPhases = subscriptionOfferDetails?.pricingPhases

                            // Taking the first phase with a positive price skips zero-priced
                            // free-trial phases; for phases priced 0 and 4990000 micros, the
                            // second one's formatted price is shown.
                            val subscriptionPhase = pricingPhases?.pricingPhaseList?.firstOrNull {
                                it.priceAmountMicros > 0
                            }

                            val subscriptionPrice = subscriptionPhase?.formattedPrice
                            binding.buttonSubscription.text = subscriptionPrice

                            // handle subscriptionPrice, as it contains the formatted price
                            println("Subscription price: $subscriptionPrice")

                            binding.buttonSubscription.setOnClickListener {
                                // listOfNotNull gives an empty list when the offer or its token is
                                // missing, because let is skipped and the null is dropped.
                                val productDetailsParamsList = listOfNotNull(
                                    product.subscriptionOfferDetails?.get(0)?.offerToken?.let { offerToken ->
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(product)
                                            .setOfferToken(offerToken)
                                            .build()
                                    }
                                )
                                billingClientWrapper.purchase(
                                    this@Unlock, productDetailsParamsList
                                )
                            }
                        }
                    }
                }
                // Runs after every returned product has configured its button, so the buttons are
                // labelled even if the screen closes right away.
                checkIfPremium()
            }

            override fun onFailure(error: BillingClientWrapper.Error) {
                // BILLING_UNAVAILABLE shows the update string; every other failure code shows the
                // connect string, and only button123's label changes.
                if (error.responseCode == BillingResponseCode.BILLING_UNAVAILABLE) {
                    binding.button123.text = getString(R.string.update)
                } else {
                    binding.button123.text = getString(R.string.connect_to_the)
                }
            }
        })
    }


    private fun checkIfPremium() {
        billingClientWrapper.queryActivePurchases(object :
            BillingClientWrapper.OnQueryActivePurchasesListener {
            override fun onSuccess(activePurchases: List<Purchase>) {
                Log.d("Active Purchases:", activePurchases.toString())
                // Any active purchase, whatever its product, counts as owned and closes the
                // screen.
                if (activePurchases.isNotEmpty()) {
                    finish()
                }
            }

            override fun onFailure(error: BillingClientWrapper.Error) {
                // On failure the response code is logged and the screen stays open.
                Log.d("From Unlock", "CHECK if premium")
                Log.d("From Unlock", error.responseCode.toString())
            }
        })
    }


    // Set up the whole screen
    @RequiresApi(Build.VERSION_CODES.R)
    fun fullScreenCall() {
        // On API 30 and higher, the insets controller hides the status and navigation bars, and a
        // swipe reveals them only temporarily.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            @Suppress("DEPRECATION", "InlinedApi")
            window.decorView.apply {
                // The layout flags let content draw behind the bars, the hide flags remove them,
                // and IMMERSIVE_STICKY makes swiped-in bars hide again by themselves.
                systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }
    @RequiresApi(Build.VERSION_CODES.R)
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Called on every focus change, whether gained or lost, so the bars are hidden again
        // whenever the window regains focus.
        fullScreenCall()
    }

}
