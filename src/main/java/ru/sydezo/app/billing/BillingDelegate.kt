/*
 * Sells in-app products through a Google Play BillingClient and consumes each completed purchase,
 * reporting results through two optional callbacks. Construction starts the service connection.
 * tryStartPurchaseProcess either runs the purchase flow at once or reconnects first and then runs
 * it. The flow queries product details and opens the billing UI; the purchase result arrives later
 * in the client's update listener, which consumes completed purchases. A successful consume
 * reaches successListener as a PurchaseModel, while any non-OK response code becomes a localized
 * message for errorListener.
 */
package ru.sydezo.app.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class BillingDelegate(private val context: Context) {

    /**
     * Set to true only when a setup callback reports OK. tryStartPurchaseProcess reads it to
     * decide whether to reconnect before purchasing.
     */
    private var isClientReady = false

    /**
     * Assigned by the caller and invoked from billing client callbacks. While null, results are
     * only logged.
     */
    var successListener: ((PurchaseModel) -> Unit)? = null
    var errorListener: ((String) -> Unit)? = null

    /**
     * Receives the results of flows opened by launchBillingFlow. Only purchases in the PURCHASED
     * state are consumed; pending ones are logged and left as they are. A non-OK code or a null
     * list calls errorListener once for the whole update, not once per purchase.
     */
    private val purchaseUpdateListener =
            PurchasesUpdatedListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                                purchases != null
                ) {
                    Timber.d("Purchase Update Success, purchases: $purchases")
                    for (purchase in purchases) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            consumePurchase(purchase)
                        } else {
                            Timber.d("Purchase not completed, purchaseState: ${purchase.purchaseState}")
                        }
                    }
                } else {
                    Timber.e(
                            "Purchase Update Error, Response code: ${billingResult.responseCode}, DebugMessage: ${billingResult.debugMessage}"
                    )
                    errorListener?.invoke(getErrorMessage(billingResult))
                }
            }

    /**
     * Registers purchaseUpdateListener, so every purchase update from this client goes through
     * that listener. Pending purchases are enabled, so PENDING states can reach it.
     */
    private val billingClient: BillingClient =
            BillingClient.newBuilder(context)
                    .setListener(purchaseUpdateListener)
                    .enablePendingPurchases()
                    .build()

    /**
     * Connects at construction, so a later purchase can skip reconnecting if setup already
     * succeeded.
     */
    init {
        startConnection()
    }

    /**
     * action runs only after a successful setup, so callers can chain work onto the connection. If
     * setup fails, action is dropped and errorListener receives the mapped message.
     */
    private fun startConnection(action: (() -> Unit)? = null) {
        billingClient.startConnection(
                object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        Timber.d("onBillingSetupFinished, responseCode: ${billingResult.responseCode}")
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            isClientReady = true
                            action?.invoke()
                        } else {
                            errorListener?.invoke(getErrorMessage(billingResult))
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        Timber.e("onBillingServiceDisconnected")
                    }
                }
        )
    }

    /**
     * Marked suspend but never suspends; all work happens in the query callback. For example, sku
     * "x" builds one INAPP product query, and the first returned details builds the flow
     * parameters.
     */
    private suspend fun startPurchaseProcess(
            activity: Activity,
            sku: String,
            @Suppress("UNUSED_PARAMETER") payload: String? = null
    ) {
        val product =
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
        val list = listOf(product)
        val params =
                QueryProductDetailsParams.newBuilder().setProductList(list).build()
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (productDetailsList.isNotEmpty()) {
                @Suppress("DEPRECATION")
                val productDetailsParamsList =
                        listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetailsList.first())
                                        .build()
                        )
                val flowParams =
                        BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build()
                // This result only tells whether the billing UI started. The purchase outcome
                // arrives later in purchaseUpdateListener.
                val billingFlowResult = billingClient.launchBillingFlow(activity, flowParams)
                val responseCode = billingFlowResult.responseCode
                if (responseCode != BillingClient.BillingResponseCode.OK) {
                    errorListener?.invoke(getErrorMessage(billingFlowResult))
                }

                Timber.d(
                        "startPurchaseProcess, responseCode: $responseCode, debugMessage: ${billingFlowResult.debugMessage}"
                )
            } else {
                Timber.e(
                        "startPurchaseProcess error, billingResult: ${billingResult.debugMessage}, skuDetailsList: $productDetailsList"
                )
            }
        }
    }

    /**
     * Called for each PURCHASED item. Consuming it lets the product be bought again.
     * successListener fires only after the consume succeeds, so a failed consume reports an error
     * rather than a success.
     */
    private fun consumePurchase(purchase: Purchase) {
        Timber.d("Start Consume Purchase")
        val consumeParams =
                ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()

        val consumeListener = ConsumeResponseListener { billingResult, _ ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Timber.d("Consume Purchase: Success")
                // purchase is captured from the enclosing call and converted only when consumption
                // succeeds.
                successListener?.invoke(purchase.toPurchaseModel())
            } else {
                Timber.d(
                        "Consume Purchase: Error, responseCode: ${billingResult.responseCode}, debugMessage: ${billingResult.debugMessage}"
                )
                errorListener?.invoke(getErrorMessage(billingResult))
            }
        }

        billingClient.consumeAsync(consumeParams, consumeListener)
    }

    /**
     * Public entry point. The body runs on Dispatchers.Main, so the readiness check and the flow
     * start happen on the main thread.
     */
    suspend fun tryStartPurchaseProcess(
            activity: Activity,
            sku: String,
            payload: String? = null
    ) {
        withContext(Dispatchers.Main) {
            if (isClientReady) {
                startPurchaseProcess(activity, sku, payload)
            } else {
                startConnection {
                    // The setup callback cannot call a suspend function, so it starts
                    // startPurchaseProcess with launch in the withContext scope.
                    launch { startPurchaseProcess(activity, sku, payload) }
                }
            }
        }
    }

    /**
     * Maps response codes to string resources. Any code that is not listed, such as
     * SERVICE_DISCONNECTED or ERROR, gets the generic purchase_error_code_global message.
     */
    private fun getErrorMessage(billingResult: BillingResult): String {
        return when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                context.getString(R.string.purchase_error_code_service_unavailable)
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                context.getString(R.string.purchase_error_code_billing_unavailable)
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                context.getString(R.string.purchase_error_code_item_unavailable)
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                context.getString(R.string.purchase_error_code_item_already_owned)
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                context.getString(R.string.purchase_error_code_cancel)
            }
            else -> context.getString(R.string.purchase_error_code_global)
        }
    }
}
