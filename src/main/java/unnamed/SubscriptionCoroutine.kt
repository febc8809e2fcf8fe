/*
 * Runs one of several subscription tasks as one suspend function, picked by lambdaId, with first
 * and second as that task's inputs. Tasks 0 and 4 await a Result and then switch to
 * Dispatchers.Main to pass either the value or the exception to a callback. Task 2 and the
 * fallback branch return their network response to the caller instead. Task 5 reports only a
 * logout failure, and task 6 starts a purchase inside the BillingManager's own scope context. The
 * casts on first and second must match the chosen id, or a ClassCastException is thrown.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import `in`.til.subscription.common.SubscriptionConfig
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.OauthLogoutCallback
import `in`.til.subscription.interfaces.PrimeSponsorDataCallback
import `in`.til.subscription.interfaces.SubscriptionPurchasesCallback
import `in`.til.subscription.interfaces.SubscriptionSDKCallback
import `in`.til.subscription.model.network.SubscriptionApiInterface
import `in`.til.subscription.model.network.SubscriptionApiWebService
import `in`.til.subscription.model.pojo.PaymentModel
import `in`.til.subscription.model.pojo.PrimeSponsorData
import `in`.til.subscription.model.repo.BaseRepositoryNew
import `in`.til.subscription.payment.googlePlayBilling.BillingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several subscription tasks; [lambdaId] selects the task,
 * [first] and [second] carry its two inputs.
 */
class SubscriptionCoroutine(val first: Any?, val second: Any?, val lambdaId: Int) : suspend (CoroutineScope) -> Any? {

    // The launch sites pass (first, second, completion, lambdaId) as the suspend lambda's
    // constructor did; the completion is always null there, as the coroutine builder supplies it.
    constructor(first: Any?, second: Any?, completion: Any?, lambdaId: Int) : this(first, second, lambdaId)

    /**
     * The value is Unit for the callback tasks (0, 4, 5, 6), a Result for task 2, and the
     * activation response for every other id, including 1 and 3.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (this.lambdaId) {
            0 -> {
                val result = (this.first as BillingManager).fetchPurchases()
                val callback = this.second as SubscriptionPurchasesCallback
                // A null exceptionOrNull means success, so the getOrThrow call below cannot throw.
                val e = result.exceptionOrNull()
                if (e == null) {
                    val list = result.getOrThrow()
                    withContext(Dispatchers.Main) { callback.onSuccess(list) }
                } else {
                    // A Throwable that is not an Exception, such as an Error, is wrapped as the
                    // cause of a new Exception, because onFailure takes an Exception.
                    withContext(Dispatchers.Main) { callback.onFailure(e as? Exception ?: Exception(e)) }
                }
                Unit
            }

            2 -> {
                val retrofitApiInterface: SubscriptionApiInterface = (this.first as BaseRepositoryNew).retrofitApiInterface
                val data: PrimeSponsorData? = retrofitApiInterface.fetchPrimeSponsorshipBannerDetails(this.second as String)
                // Result.success wraps the data even when it is null. An exception thrown by the
                // call above leaves invoke directly and never becomes a failed Result.
                Result.success(data)
            }

            4 -> {
                val result = SubscriptionApiHelper.repository.fetchPrimeSponsorshipBannerDetails(this.first as String)
                val callback = this.second as PrimeSponsorDataCallback
                val e = result.exceptionOrNull()
                if (e == null) {
                    val data: PrimeSponsorData? = result.getOrThrow()
                    withContext(Dispatchers.Main) { callback.onSuccess(data) }
                } else {
                    // The throwable is cast straight to Exception here, without the wrapping that
                    // task 0 uses.
                    withContext(Dispatchers.Main) { callback.onFailure(e as Exception) }
                }
                Unit
            }

            5 -> {
                val callback: SubscriptionSDKCallback = this.second as OauthLogoutCallback
                try {
                    // the logout response itself is not reported to the callback
                    SubscriptionApiWebService.subscriptionApiService
                        .logoutFromOauth(this.first as String, SubscriptionApiHelper.getSsoHeaders() as Map<String?, String?>)
                } catch (e: Exception) {
                    e.message
                    // The failure is delivered on the coroutine's current dispatcher, not on Main
                    // as in tasks 0 and 4.
                    callback.onFailure(e)
                }
                Unit
            }

            6 -> {
                val activity = this.first as HostActivity
                val applicationContext = activity.applicationContext
                val repository = BillingManager.getInstance(applicationContext)
                val model = this.second as PaymentModel
                // The purchase flow runs under the billing manager's scope context, and invoke
                // suspends until launchPurchaseFlow returns.
                withContext(repository.scope.coroutineContext) {
                    repository.launchPurchaseFlow(activity, model)
                }
                Unit
            }

            else -> {
                val retrofitApiInterface: SubscriptionApiInterface = (this.first as `in`.til.subscription.model.repo.SubscriptionRepository).retrofitApiInterface
                // The endpoint is the subscription domain followed directly by the fixed path.
                val url = StringFormatter.concat(`in`.til.subscription.common.SubscriptionUrls.getSubscriptionDomain(), "/subscription/benefitActivation")
                SubscriptionApiHelper.sdkState
                val headers = hashMapOf<String?, String?>("Content-Type" to "application/json")
                var context: Context? = null
                val subscriptionConfig: SubscriptionConfig? = SubscriptionSdk.getSubscriptionConfig()
                if (subscriptionConfig != null) {
                    context = subscriptionConfig.context
                }
                // X-TOKEN is added only when a config with a non-null context exists and its
                // session token is non-empty. Otherwise the request carries only the Content-Type
                // header.
                if (context != null && !TextUtils.isEmpty(SubscriptionSdk.getOauthSessionToken(context))) {
                    headers.put("X-TOKEN", SubscriptionSdk.getOauthSessionToken(context))
                }
                val body = this.second as HashMap<String?, String?>
                // The response from this call becomes the return value of invoke.
                retrofitApiInterface.activateBenefits(url, headers, body)
            }
        }
    }
}
