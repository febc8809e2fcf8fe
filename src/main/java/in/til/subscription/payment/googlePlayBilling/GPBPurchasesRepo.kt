/*
 * Starts Google Play Billing flows for new subscriptions and for subscription replacements,
 * receives their results as a PurchasesUpdatedListener, and sends the first purchase's raw JSON to
 * SubscriptionSdk.verifyPurchase. The isUpgrade flag is shared state: each launch method sets it,
 * and processPurchases reads it later when the result arrives, so it always reflects the most
 * recent launch. MappingReceiptCallbackImpl handles the verification outcome. It either reports at
 * once or refreshes the OAuth token first, passing the mapped transaction id to
 * TokenRefreshCallback through a shared Ref.ObjectRef. queryPurchases turns the asynchronous
 * subscription query into a suspend call that returns a Result.
 */
package `in`.til.subscription.payment.googlePlayBilling

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import `in`.til.subscription.common.AnalyticsTracker2
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.interfaces.MappingReceiptCallback
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.model.feed.UnifiedReceiptMappingFeed
import `in`.til.subscription.model.pojo.Token
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine

// Billing Purchase
class GPBPurchasesRepo(
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) : PurchasesUpdatedListener {

    /**
     * Set by launchPurchase (false) or launchUpgrade (true), then forwarded to verifyPurchase when
     * onPurchasesUpdated delivers the outcome.
     */
    var isUpgrade = false

    /**
     * Start a purchase flow
     */
    fun launchPurchase(
        billingClient: BillingClient,
        activity: Activity,
        offerToken: String,
        productDetails: ProductDetails
    ): Int {
        isUpgrade = false
        // The returned code only says whether the billing UI could be launched; the purchase
        // itself is reported later through onPurchasesUpdated.
        val billingResult = billingClient.launchBillingFlow(
            activity, createBillingFlowParams(
                productDetails,
                offerToken
            )
        )
        val response = billingResult.responseCode
        return response
    }

    /**
     * Start a upgrade or subscription replace flow
     */
    fun launchUpgrade(
        billingClient: BillingClient,
        activity: Activity,
        offerToken: String,
        productDetails: ProductDetails,
        gPlayPurchasedToken: String
    ): Int {
        // Must be set before the flow starts, because the result callback reads it asynchronously.
        isUpgrade = true

        val billingResult = billingClient.launchBillingFlow(
            activity, createUpgradeParams(
                productDetails,
                offerToken, gPlayPurchasedToken
            )
        )
        val response = billingResult.responseCode
        return response
    }

    /**
     * To query subscription purchases from play store
     */
    suspend fun queryPurchases(billingClient: BillingClient): Result<List<Purchase>> {
        // Suspends until PurchasesQueryListener resumes the continuation; the query asks only for
        // subscription purchases.
        return suspendCancellableCoroutine { cont ->

            val queryPurchaseRequestParams =
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS)
                    .build()
            // The listener resumes exactly once per query response.
            billingClient.queryPurchasesAsync(
                queryPurchaseRequestParams,
                PurchasesQueryListener(cont)
            )
        }
    }


    //Create Billing Flow Params for new purchase
    fun createBillingFlowParams(
        productDetails: ProductDetails,
        offerToken: String
    ): BillingFlowParams {
        // The list holds a single product, whose offerToken picks the base plan or offer to buy.
        val productDetailsParamsList =
            listOf(
                ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build()
            )

        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
    }

    // Create Billing Flow Params only for upgrades
    fun createUpgradeParams(
        productDetails: ProductDetails,
        offerToken: String,
        gPlayPurchasedToken: String
    ): BillingFlowParams {

        val productDetailsParamsList =
            listOf(
                ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build()
            )

        // Same product list as a new purchase, plus update params. The old token identifies the
        // subscription being replaced, and CHARGE_PRORATED_PRICE tells Play to charge a prorated
        // price for the change.
        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setSubscriptionUpdateParams(
                SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(gPlayPurchasedToken)
                    .setSubscriptionReplacementMode(SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
                    .build()
            )
            .build()

    }

    // Process result of purchase
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        val response = billingResult.responseCode
        // Response codes not listed here, such as service errors, fall through with no logging and
        // no response.
        when (response) {
            BillingClient.BillingResponseCode.OK -> {
                // Both branches pass the list on unchanged; processPurchases itself logs the error
                // when the list is null or empty.
                if (list == null) {
                    processPurchases(null)
                } else {
                    processPurchases(list)
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                AnalyticsTracker2.logEvent(
                    EventName.USER_CANCELED_GPB_PURCHASE,
                    "onPurchasesUpdated: User canceled the purchase"
                )
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                AnalyticsTracker2.logEvent(
                    EventName.ERROR,
                    "GPB :: " + "onPurchasesUpdated: The user already owns this item\""
                )
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                AnalyticsTracker2.logEvent(
                    EventName.ERROR,
                    "GPB :: " +
                            "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The product ID must match and the APK you " +
                            "are using must be signed with release keys."
                )
            }
        }
    }

    /**
     * Process the purchase and send the purchase details to call Verify purchase API
     */
    fun processPurchases(list: List<Purchase>?) {
        // Only the first purchase is verified, and any further entries are ignored; a null or
        // empty list produces an error log and a "FAIL" status.
        if (!list.isNullOrEmpty()) {
            val purchase = list[0]

            AnalyticsTracker2.trackEvent(EventName.SHOW_LOADER)

            val paramsMap: HashMap<String, String> = HashMap()
            paramsMap["payment_gateway"] = "Google"
            AnalyticsTracker2.logEvent(EventName.PAY_GATEWAY_SUCCESS, paramsMap)

            // The unmodified purchase JSON from Play is sent for server-side verification.
            val purchaseDetails = purchase.originalJson

            // Passes isUpgrade as set by the last launch call, together with the current access
            // token; the outcome comes back through MappingReceiptCallbackImpl.
            SubscriptionSdk.verifyPurchase(
                purchaseDetails,
                isUpgrade,
                AnalyticsTracker2.getAccessToken(),
                MappingReceiptCallbackImpl()
            )

        } else {
            AnalyticsTracker2.logEvent(
                EventName.ERROR,
                "GPB :: processPurchases() :: Purchase List is null or empty"
            )
            AnalyticsTracker2.trackStatus("FAIL")
        }
    }

    internal class PurchasesQueryListener(
        private val continuation: CancellableContinuation<Result<List<Purchase>>>
    ) : PurchasesResponseListener {

        override fun onQueryPurchasesResponse(
            billingResult: BillingResult, purchasesList: List<Purchase>
        ) {
            // The billing result code is not inspected, so this always resumes with
            // Result.success, even if the list is empty.
            continuation.resume(Result.success(purchasesList))
        }
    }

    /**
     * Every path here reports "SUCCESS"; the paths differ only in the transaction id, the code
     * argument ("1002" or "1001") and extra map entries.
     */
    class MappingReceiptCallbackImpl : MappingReceiptCallback {
        override fun onSuccess(mappingFeed: UnifiedReceiptMappingFeed) {

            // A mutable holder shared with TokenRefreshCallback, so the transaction id set below
            // can be read once the token refresh completes; in the empty-mappings branch it stays
            // null.
            val ref = Ref.ObjectRef<String?>()
            if (mappingFeed.unifiedReceiptMappings.isNullOrEmpty()) {
                AnalyticsTracker2.sendResponse(
                    "SUCCESS",
                    AnalyticsTracker2.buildResponseMap(
                        ref.element,
                        "SUCCESS",
                        "1002"
                    )
                )
            } else {
                // Takes initTransactionId from the first mapping only; safe calls leave it null if
                // that entry or field is missing.
                ref.element = mappingFeed.unifiedReceiptMappings?.get(0)?.initTransactionId
                // With mappings present, the response is held back until the refresh-token request
                // finishes, and TokenRefreshCallback sends it.
                SubscriptionSdk.getOauthToken("refresh_token", TokenRefreshCallback(ref))
            }
        }

        override fun onFailure(exception: Exception) {
            AnalyticsTracker2.trackEvent(EventName.HIDE_LOADER)
            AnalyticsTracker2.sendResponse(
                "SUCCESS",
                AnalyticsTracker2.buildResponseMap(null, "SUCCESS", "1002")
            )
        }

        override fun onMappingError(errorCode: String) {
            AnalyticsTracker2.trackEvent(EventName.HIDE_LOADER)
            // Same response as onFailure, with the server's error code added under
            // "mapping_error_code".
            val response = AnalyticsTracker2.buildResponseMap(null, "SUCCESS", "1002")
            response["mapping_error_code"] = errorCode
            AnalyticsTracker2.sendResponse("SUCCESS", response)
        }

        class TokenRefreshCallback(private val ref: Ref.ObjectRef<String?>) :
            OauthTokenCallback {

            /**
             * The returned token is not used; the response carries the stored transaction id and
             * no code argument.
             */
            override fun onSuccess(token: Token?) {
                AnalyticsTracker2.trackEvent(EventName.HIDE_LOADER)
                AnalyticsTracker2.logSuccess()
                AnalyticsTracker2.sendResponse(
                    "SUCCESS",
                    AnalyticsTracker2.buildResponseMap(ref.element, "SUCCESS")
                )
            }

            /**
             * The transaction id is still reported, but with code "1001" instead of the success
             * form.
             */
            override fun onFailure(exception: Exception) {
                AnalyticsTracker2.trackEvent(EventName.HIDE_LOADER)
                AnalyticsTracker2.logError(exception.message)
                AnalyticsTracker2.sendResponse(
                    "SUCCESS",
                    AnalyticsTracker2.buildResponseMap(ref.element, "SUCCESS", "1001")
                )
            }
        }
    }

}
