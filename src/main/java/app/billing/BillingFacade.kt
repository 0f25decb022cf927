/*
 * Wraps a Play Billing client behind suspend functions and a callback-based purchase flow. Each
 * query first awaits a connected client, then turns the billing response into a Result, a list or
 * a nullable string. A purchase takes two steps. launchPurchaseFlow starts the billing UI and
 * stores the SKU and its callback as the single pending purchase. Later the client's update
 * listener matches incoming purchases against that SKU, calls the callback once and clears it.
 * Launching again before an update arrives replaces the earlier callback, which is then never
 * called.
 */
package app.billing

import android.app.Activity
import android.content.Context
import extensions2.logDebug
import app.model.SubscriptionVO as Subscription
import com.github.kittinunf.result.Result
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import tv.motorsport.mobile.utils.billing.BillingException

class BillingFacade(context: Context) {

    private val purchaseListener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }

    /**
     * The listener passed here sends every purchase update, from any flow, into
     * onPurchasesUpdated.
     */
    private val billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(purchaseListener).build()

    /**
     * Set only after a launch returns OK and cleared after its callback runs, so null means
     * incoming updates are dropped.
     */
    private var pendingPurchase: PendingPurchase? = null

    private class PendingPurchase(
        val skuDetails: SkuDetails,
        val callback: (Result<Purchase, Exception>) -> Unit,
    )

    /**
     * Resumes at once when the client is ready. Otherwise it starts a connection and resumes on
     * the first setup callback whatever its response code, so callers can still get a client that
     * failed to connect. The resumed flag stops a later setup callback on the same listener from
     * resuming the continuation twice, which would throw.
     */
    private suspend fun awaitBillingClient(): BillingClient {
        return suspendCoroutine { cont ->
            if (billingClient.isReady)
                cont.resume(billingClient)
            else {
                var resumed = false
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (!resumed) {
                            cont.resume(billingClient)
                            resumed = true
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        // Try to restart the connection on the next request to
                        // Google Play by calling the startConnection() method.
                    }
                })
            }
        }
    }

    suspend fun consume(purchaseToken: String) {
        val billingClient = awaitBillingClient()
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        // The consume outcome is ignored, so this returns without confirming the token was
        // consumed.
        billingClient.consumeAsync(params) { _, _ -> }
    }

    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {
        pendingPurchase?.let {
            // A purchase matches when its first SKU equals the pending SKU. An OK response whose
            // purchases are all for other SKUs yields the error with code -1.
            val result = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null)
                purchases.firstOrNull { purchase ->
                    purchase.skus.firstOrNull() == it.skuDetails.sku
                }?.let {
                    Result.success(
                        it
                    )
                } ?: Result.error(BillingException("BillingServiceDisconnected", -1))
            else {
                Result.error(
                    BillingException(
                        billingResult.debugMessage,
                        billingResult.responseCode,
                    )
                )
            }
            // The callback runs before the field is cleared, so a new launch made inside the
            // callback is wiped out by the next line.
            it.callback(result)
            pendingPurchase = null
        }
    }

    companion object {
        /**
         * Plans without a product id are dropped by mapNotNull, and the ids and params are built
         * once when the companion object is first used.
         */
        private val skuIds = Subscription.Plan.values().mapNotNull { it.productId }
        private val subsSkuParams = SkuDetailsParams.newBuilder()
            .setSkusList(skuIds)
            .setType("subs")
            .build()
        private val productList = skuIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType("subs")
                .build()
        }
        private val productQueryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
    }

    /**
     * Bridges the callback query into the coroutine. A non-OK code or a null list becomes a
     * BillingException that carries the debug message and the code.
     */
    suspend fun getAvailablePurchases(): Result<List<SkuDetails>, Exception> {
        val billingClient = awaitBillingClient()
        return suspendCoroutine { cont ->
            billingClient.querySkuDetailsAsync(subsSkuParams, object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(
                    result: BillingResult,
                    skuDetailsList: List<SkuDetails>?,
                ) {
                    result.responseCode.logDebug()
                    skuDetailsList.logDebug()
                    val response = if (result.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null)
                        Result.success(
                            skuDetailsList
                        )
                    else Result.error(
                        BillingException(
                            result.debugMessage,
                            result.responseCode,
                        )
                    )
                    cont.resume(response)
                }
            })
        }
    }

    suspend fun getLastPurchase(): String? {
        val billingClient = awaitBillingClient()
        // Takes the last subscription purchase in the returned list and gives its raw JSON, or
        // null when the list is empty or null.
        val purchasesResult = billingClient.queryPurchasesAsync("subs")
        return purchasesResult.purchasesList
            ?.lastOrNull()?.let { purchase: Purchase -> purchase.originalJson }
    }

    suspend fun getPurchases(): List<Purchase> {
        val billingClient = awaitBillingClient()
        // Query in-app purchases
        val purchasesResult = billingClient.queryPurchasesAsync("inapp")
        // A null list becomes an empty one, so callers never handle null.
        return purchasesResult.purchasesList ?: ArrayList()
    }

    suspend fun getSkusDetailsBySkuList(skuList: List<String>): SkuDetailsResult {
        val billingClient = awaitBillingClient()
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(/* skusList= */skuList)
        params.setType("inapp")
        // Unlike getAvailablePurchases, this returns the raw result without checking its response
        // code.
        return billingClient.querySkuDetails(params.build())
    }

    fun launchPurchaseFlow(
        skuDetails: SkuDetails,
        activity: Activity,
        callback: (Result<Purchase, Exception>) -> Unit,
    ) {
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        // Uses the client directly without awaiting a connection. Any non-OK launch code is
        // reported through the callback at once and leaves the pending purchase unchanged.
        val launchResult = billingClient.launchBillingFlow(activity, flowParams)
        if (launchResult.responseCode != BillingClient.BillingResponseCode.OK)
            callback(
                Result.error(
                    BillingException(
                        launchResult.debugMessage,
                        launchResult.responseCode,
                    )
                )
            )
        else {
            // OK only means the flow was shown; the outcome arrives later through
            // onPurchasesUpdated.
            pendingPurchase = PendingPurchase(skuDetails, callback)
        }
    }

}
