/*
 * Starts an ETPay payment and opens its web page. startPayment builds a request payload from the
 * plan details. It then either applies a plan upgrade or calls the init-payment endpoint,
 * depending on paymentModel.isUpgradeFlow. Both requests show a loader first, and every callback
 * hides it. On success, the returned URL and transaction code go to openEtPayWebView, which
 * launches WebviewActivity with them as extras. On failure, an error is tracked and a plan-page
 * relaunch is dispatched.
 */
package `in`.til.subscription.payment.etPay

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import `in`.til.subscription.common.AnalyticsTracker2
import `in`.til.subscription.common.ApiRequestHelper
import `in`.til.subscription.common.EndpointResolver
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.interfaces.SubscriptionUpgradePurchaseCallback
import `in`.til.subscription.model.feed.InitPaymentFeed
import `in`.til.subscription.model.feed.PrimePlanUpgradeApplyFeed
import `in`.til.subscription.model.pojo.PaymentModel
import `in`.til.subscription.model.repo.BaseRepository
import `in`.til.subscription.model.repo.InitPaymentRepository
import `in`.til.subscription.payment.BasePaymentFlow
import `in`.til.subscription.view.activity.WebviewActivity

class ETPayFlow : BasePaymentFlow() {

    override fun startPayment(activity: AppCompatActivity, paymentModel: PaymentModel) {
        val payloadMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        // autoRenew takes the plan's si value only when it is non-empty; a null or "" si sends
        // "0".
        if (!paymentModel.getPlanDetailModel()?.getSi().isNullOrEmpty()) {
            payloadMap["autoRenew"] = paymentModel.getPlanDetailModel()?.getSi()
        } else {
            payloadMap["autoRenew"] = "0"
        }

        // dealCode is added only when it is non-empty and the SDK config exists; otherwise the key
        // is absent, not null.
        if (!TextUtils.isEmpty(paymentModel.getPlanDetailModel()?.dealCode) && SubscriptionSdk.getConfig() != null) {
            payloadMap["dealCode"] = paymentModel.getPlanDetailModel()?.dealCode
        }
        // siConsent is always put, even as a null value, because the map allows null values.
        payloadMap["siConsent"] = paymentModel.getPlanDetailModel()?.getSiConsent()
        val planCode = paymentModel.getPlanDetailModel()?.getPlanCode()
        // A null or empty plan code ends the flow here with only an error event, before any loader
        // or request.
        if (!TextUtils.isEmpty(planCode)) {
            AnalyticsTracker2.trackEvent(EventName.ETPAY_INIT_API_CALLED, "API Request :: $payloadMap")
            // The loader is shown once here for both branches; each success and failure callback
            // below hides it first, so show and hide stay paired.
            AnalyticsTracker2.dispatchEvent(EventName.SHOW_LOADER)
            // The upgrade branch sends only the plan code, so payloadMap is logged above but not
            // sent.
            if (paymentModel.isUpgradeFlow) {
                // The non-null assertion relies on the plan code having passed the emptiness check
                // above.
                ApiRequestHelper.applyPlanUpgrade(paymentModel.getPlanDetailModel()?.getPlanCode()!!, object : SubscriptionUpgradePurchaseCallback {
                    override fun onSuccess(primePlanUpgradeApplyFeed: PrimePlanUpgradeApplyFeed?) {
                        AnalyticsTracker2.dispatchEvent(EventName.HIDE_LOADER)
                        val pushProperties = HashMap<String, String>()
                        pushProperties["payment_gateway"] = "ETPAY"
                        AnalyticsTracker2.trackEvent(EventName.PAYMENT_INITIATED, pushProperties)
                        // Only the upgrade success path tracks PAYMENT_INITIATED before opening
                        // the page; the feed itself is asserted non-null.
                        openEtPayWebView(
                            primePlanUpgradeApplyFeed!!.getPlanChangePaymentUrl(),
                            primePlanUpgradeApplyFeed.getTransCode(),
                            activity.applicationContext
                        )

                    }

                    override fun onFailure(exception: Exception) {
                        AnalyticsTracker2.dispatchEvent(EventName.HIDE_LOADER)
                        AnalyticsTracker2.trackEvent(EventName.ERROR, "ETPAY :: ETPay Init API Failed for Upgrade Flow")
                        AnalyticsTracker2.dispatchEvent(EventName.RELAUNCH_PLAN_PAGE)
                    }
                })

            } else {
                // The init URL is derived from the plan code; the payload built above is sent with
                // this request.
                val initPaymentRepository = InitPaymentRepository()
                val url: String = EndpointResolver
                    .getInitPaymentUrl(paymentModel.getPlanDetailModel()?.getPlanCode())
                initPaymentRepository.initPayment(
                    url,
                    true, payloadMap,
                    object : BaseRepository.Callback<InitPaymentFeed> {
                        override fun onSuccess(data: InitPaymentFeed) {
                            AnalyticsTracker2.dispatchEvent(EventName.HIDE_LOADER)
                            openEtPayWebView(
                                data.subscriptionUrl, data.initTransactionId,
                                activity.applicationContext
                            )
                        }

                        override fun onFail(e: Throwable?) {
                            AnalyticsTracker2.dispatchEvent(EventName.HIDE_LOADER)
                            AnalyticsTracker2.trackEvent(EventName.ERROR, "ETPAY :: ETPay Init API Failed for Normal Flow")
                            AnalyticsTracker2.dispatchEvent(EventName.RELAUNCH_PLAN_PAGE)
                        }

                    })

            }
        } else {
            AnalyticsTracker2.trackEvent(EventName.ERROR, "ETPAY :: Plan Code is null or empty")
        }
    }

    /**
     * The application context is used, which is why the intent needs FLAG_ACTIVITY_NEW_TASK to
     * start an activity from outside an activity.
     */
    private fun openEtPayWebView(url: String?, transCode: String?, context: Context?) {
        ("ETPAY_WEB_PAGE_URL in openETPAyWebViewFragment --->$url"
                + "transcode ---> " + transCode)
        // A null or empty URL only tracks an error; a null transCode is still passed through as an
        // extra.
        if (!TextUtils.isEmpty(url)) {
            AnalyticsTracker2.trackEvent(EventName.LAUNCH_ETPAY_WEBVIEW, "Payment URL :: url = $url, transcode = $transCode")
            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra("ETPAY_WEB_PAGE_URL", url)
            intent.putExtra("ETPAY_SUBS_TRANSACTION_CODE", transCode)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // With a null context the intent is built but never started.
            if (context != null) {
                context.startActivity(intent)
            }
        } else {
            AnalyticsTracker2.trackEvent(EventName.ERROR, "ETPAY :: ETPay webview load url is null or empty")
        }
    }

}
