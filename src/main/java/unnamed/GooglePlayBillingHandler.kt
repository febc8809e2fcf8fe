/*
 * Launches Google Play subscription purchases and upgrades and handles their results. The launch
 * methods record the PaymentModel and whether the flow is an upgrade, then open the billing flow.
 * onPurchasesUpdated passes successful results to processPurchases, which shows a loader, posts
 * gateway events and sends the first purchase's token with that flow state to the SDK's restore
 * call. queryPurchases suspends until a subscriptions query answers through AlertHandler.
 * storeUnifiedReceiptStatus saves a pending status chosen from the same flag. endFlow also reads
 * paymentModel, as a ContextualCallback, and sets upgradeFlow, which are the same fields the
 * purchase path reads.
 */
package unnamed


import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.BillingResult
import com.et.markets.traderecos.repository.AlertHandler
import com.et.markets.traderecos.views.CallbackAdapter
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.common.SubscriptionUtils2
import `in`.til.subscription.common.TokenStorage
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.model.UnifiedReceiptMappingStatus
import `in`.til.subscription.model.pojo.PaymentModel
import `in`.til.subscription.model.pojo.RestoreRequestModel
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Each launch overwrites upgradeFlow and paymentModel, so one instance describes only the most
 * recently launched flow.
 */
class GooglePlayBillingHandler : PurchasesUpdatedListener {
    /**
     * launchUpgradeFlow sets this and launchPurchaseFlow clears it. It picks the receipt status
     * and is sent in the restore request. endFlow treats true as "already ended" and sets it
     * itself.
     */
    @JvmField
    var upgradeFlow = false

    /**
     * True while [endFlow] is running the stored callback.
     */
    @JvmField
    var flowRunning = false

    /**
     * Set once the purchases query has answered, so its continuation resumes only once.
     */
    @JvmField
    var queryActive = false

    /**
     * processPurchases reads this as a PaymentModel and endFlow reads it as a ContextualCallback,
     * so which reader works depends on what was stored last.
     */
    @JvmField
    var paymentModel: Any? = null

    /**
     * The returned value is whatever AlertHandler, which receives this handler and the
     * continuation, resumes the coroutine with.
     */
    suspend fun queryPurchases(billingClient: BillingClient): Any? {
        this.flowRunning = false
        // Clearing the flag before the query starts lets this query's answer resume the new
        // continuation, even after an earlier query set it.
        this.queryActive = false
        val result = suspendCancellableCoroutine<Any?> { cont ->
            val listener = AlertHandler(this, cont)
            // The client answers on its own thread; a failed or unconnected client still answers
            // with an error result and an empty list, so the coroutine always resumes.
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            ) { billingResult, purchases -> listener.handleWatchlistResult(billingResult, purchases) }
        }
        return result
    }

    /**
     * Example: with upgradeFlow false and ssoId "" the guest status is chosen. With a non-empty
     * ssoId the normal status is chosen.
     */
    fun storeUnifiedReceiptStatus() {
        val status = if (this.upgradeFlow) {
            UnifiedReceiptMappingStatus.RECEIPT_PENDING_UPGRADE_FLOW.value
        } else {
            // The `!!` throws if the SDK has no subscription config. This is reached only when
            // upgradeFlow is false.
            val ssoId = SubscriptionSdk.getSubscriptionConfig()!!.ssoId
            if (!(ssoId == null || ssoId.length == 0))
                UnifiedReceiptMappingStatus.RECEIPT_PENDING_NORMAL_FLOW.value
            else
                UnifiedReceiptMappingStatus.RECEIPT_PENDING_GUEST_FLOW.value
        }
        val config = SubscriptionSdk.getSubscriptionConfig()
        config?.enableLogging
        val config2 = SubscriptionSdk.getSubscriptionConfig()
        val context = config2?.context
        // Without a config or context, nothing is saved and no error is raised.
        if (context != null) {
            TokenStorage.putPreference(context, "preference_key_unified_receipt_status", status)
        }
    }

    /**
     * Clears upgradeFlow and stores paymentModel before launching, so a later processPurchases
     * sends a non-upgrade restore request carrying this model's acquisition data.
     */
    fun launchPurchaseFlow(
        billingClient: BillingClient,
        activity: Activity,
        offerToken: String,
        selectedStorePlanDetail: ProductDetails,
        paymentModel: PaymentModel
    ) {
        this.upgradeFlow = false
        this.paymentModel = paymentModel

        val purchaseParamsBuilder = BillingFlowParams.newBuilder()
        val productParams: BillingFlowParams.ProductDetailsParams
        // The offer token is attached only when non-empty. With "" the product params carry just
        // the product details.
        if (offerToken.length > 0) {
            val productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            productParamsBuilder.setProductDetails(selectedStorePlanDetail)
            if (TextUtils.isEmpty(offerToken)) {
                Checks.illegalArgument("offerToken can not be empty")
                return
            }
            productParamsBuilder.setOfferToken(offerToken)
            productParams = productParamsBuilder.build()
        } else {
            val productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            productParamsBuilder.setProductDetails(selectedStorePlanDetail)
            productParams = productParamsBuilder.build()
        }
        // Exactly one product is sent per flow.
        val productDetailsParamsList = listOf(productParams)
        purchaseParamsBuilder.setProductDetailsParamsList(ArrayList(productDetailsParamsList))

        billingClient.launchBillingFlow(activity, purchaseParamsBuilder.build())
    }

    /**
     * Builds the same single-product params as launchPurchaseFlow, but sets upgradeFlow and adds
     * update params that replace the subscription bought with oldToken.
     */
    fun launchUpgradeFlow(
        billingClient: BillingClient,
        activity: Activity,
        offerToken: String,
        selectedStorePlanDetail: ProductDetails,
        oldToken: String,
        paymentModel: PaymentModel
    ) {
        this.upgradeFlow = true
        this.paymentModel = paymentModel

        val purchaseParamsBuilder = BillingFlowParams.newBuilder()
        var builder = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
        val productParams: BillingFlowParams.ProductDetailsParams
        if (offerToken.length > 0) {
            val productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            productParamsBuilder.setProductDetails(selectedStorePlanDetail)
            if (TextUtils.isEmpty(offerToken)) {
                Checks.illegalArgument("offerToken can not be empty")
                return
            }
            productParamsBuilder.setOfferToken(offerToken)
            productParams = productParamsBuilder.build()
        } else {
            val productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            productParamsBuilder.setProductDetails(selectedStorePlanDetail)
            productParams = productParamsBuilder.build()
        }
        val productDetailsParamsList = listOf(productParams)
        purchaseParamsBuilder.setProductDetailsParamsList(ArrayList(productDetailsParamsList))

        // The second term and the transaction id check test null, which TextUtils.isEmpty treats
        // as empty. Only oldToken therefore decides the outcome: an empty oldToken stops at the
        // second check and nothing is launched.
        val oldTokenNotEmpty = !TextUtils.isEmpty(oldToken) || !TextUtils.isEmpty(null)
        val originalTransactionIdEmpty = TextUtils.isEmpty(null)
        if (oldTokenNotEmpty && !originalTransactionIdEmpty) {
            Checks.illegalArgument("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            return
        }
        if (!oldTokenNotEmpty && originalTransactionIdEmpty) {
            Checks.illegalArgument("Old SKU purchase information(token/id) or original external transaction id must be provided.")
            return
        }

        //set upgrade params
        val subscriptionReplacementParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
        subscriptionReplacementParams.setOldPurchaseToken(oldToken)
        subscriptionReplacementParams.setSubscriptionReplacementMode(2)
        // A fresh builder replaces the default one, so the upgrade params carry the old token
        // and mode.
        builder = subscriptionReplacementParams
        // The update params must be set on the same builder before build(), or the flow would
        // launch as a plain purchase.
        purchaseParamsBuilder.setSubscriptionUpdateParams(builder.build())

        billingClient.launchBillingFlow(activity, purchaseParamsBuilder.build())
    }

    /**
     * Hides the loader that [processPurchases] shows while the restore call runs.
     */
    fun hideProgress() {
        SubscriptionUtils2.postEvent(EventName.HIDE_LOADER, null)
    }

    /**
     * Only the first purchase is used. Its token, upgradeFlow, the country code and the
     * PaymentModel's source, sub-source and meta (meta becomes "" when null) go to restorePurchase
     * with CallbackAdapter(this, 10) as callback.
     */
    fun processPurchases(purchases: List<*>?) {
        if (purchases != null && !purchases.isEmpty()) {
            val purchase = purchases[0] as Purchase
            SubscriptionUtils2.postEvent(EventName.SHOW_LOADER, null)
            val eventMapData = HashMap<String, String>()
            eventMapData["payment_gateway"] = "Google"
            SubscriptionUtils2.postEvent(EventName.PAY_GATEWAY_SUCCESS, eventMapData)

            val purchaseToken = purchase.purchaseToken

            val upgradeFlow = this.upgradeFlow
            val countryCode = SubscriptionUtils2.getCountryCode()
            // These casts throw ClassCastException if paymentModel holds something other than a
            // PaymentModel or null. A null model sends null source and sub-source.
            val source = (this.paymentModel as PaymentModel?)?.acqSource
            val subSource = (this.paymentModel as PaymentModel?)?.acqSubSource
            val paymentModelMeta = (this.paymentModel as PaymentModel?)?.meta

            // call restore API
            SubscriptionSdk.restorePurchase(
                RestoreRequestModel(purchaseToken, upgradeFlow, countryCode, source, subSource, paymentModelMeta ?: ""),
                CallbackAdapter(this, 10)
            )
        } else {
            // A null or empty list posts an error event and reports a FAIL payment status with an
            // empty first argument.
            SubscriptionUtils2.postEvent(EventName.ERROR, "GPB :: processPurchases() :: Purchase List is null or empty")
            val params = SubscriptionUtils2.buildPaymentParams("", "FAIL", null, "Google", null, "GPB :: Purchase List is null or empty", 20)
            SubscriptionUtils2.reportPaymentStatus("FAIL", params)
        }
    }

    /**
     * Runs the stored callback at most once and wakes threads waiting on this object when it is done.
     */
    fun endFlow() {
        var result: ContextualCallback? = null
        // The check and set are done under the lock, so only the first caller goes on. Every later
        // call returns at once, because upgradeFlow stays true.
        synchronized(this) {
            if (upgradeFlow) {
                return
            }
            upgradeFlow = true
            flowRunning = true
            result = this.paymentModel as ContextualCallback?
        }
        val callback = result
        if (callback != null) {
            try {
                // With no success runnable, the Future is cancelled with interruption and then the
                // failure runnable runs. Either `!!` throws if its value is missing, and the
                // finally block still runs.
                val onSuccess = callback.first as Runnable?
                val descriptor = callback.second as java.util.concurrent.Future<*>?
                val onFailure = callback.third as Runnable?
                if (onSuccess == null) {
                    descriptor!!.cancel(true)
                    onFailure!!.run()
                } else {
                    onSuccess.run()
                }
            } finally {
                // The flag is cleared and waiters are notified under the same lock, so threads
                // waiting on this object see flowRunning false when they wake, even if a runnable
                // threw.
                synchronized(this) {
                    flowRunning = false
                    (this as java.lang.Object).notifyAll()
                }
            }
        } else {
            // With no callback, flowRunning stays true only briefly and waiters are woken the same
            // way.
            synchronized(this) {
                flowRunning = false
                (this as java.lang.Object).notifyAll()
            }
        }
    }

    /**
     * Codes other than 0, 1, 5 and 7 fall through with no event and no processing.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when (result.responseCode) {
            // A null list is passed on too. processPurchases reports it as a failed payment.
            0 -> {
                if (purchases == null) {
                    processPurchases(null)
                } else {
                    processPurchases(purchases)
                }
            }
            1 -> {
                SubscriptionUtils2.postEvent(EventName.USER_CANCELED_GPB_PURCHASE, "onPurchasesUpdated: User canceled the purchase")
                return
            }
            5 -> {
                SubscriptionUtils2.postEvent(EventName.ERROR, "GPB :: onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The product ID must match and the APK you are using must be signed with release keys.")
                return
            }
            7 -> {
                SubscriptionUtils2.postEvent(EventName.ERROR, "GPB :: onPurchasesUpdated: The user already owns this item\"")
                return
            }
        }
    }
}
