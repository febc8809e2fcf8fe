package unnamed

import android.content.Context
import `in`.til.subscription.common.ApiRequestHelper
import `in`.til.subscription.common.EndpointResolver
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.BenefitsActivationStatusCallback
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.interfaces.SubscriptionPlansCallback
import `in`.til.subscription.interfaces.UserDeviceSSOMappingStatusCallback
import `in`.til.subscription.model.repo.SubscriptionRepository
import `in`.til.subscription.plans.FetchPlansContinuation
import `in`.til.subscription.plans.PlansRepository
import `in`.til.subscription.plans.model.SubscriptionPlanRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend blocks the subscription SDK launches, picked by [kind]; [first] and [second] are the
 * request's inputs and [callback] receives the outcome:
 * 15 maps a guest purchase on this device to the SSO user (country code, purchase JSON),
 * 18 fetches the benefits activation status (partner transaction id, plan offer type),
 * 27 fetches OAuth data (context, grant type),
 * 29 fetches the plans (plans repository, plan request).
 */
class SuspendTaskLambda(
    val first: Any?,
    val second: Any?,
    val callback: Any?,
    completion: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            15 -> {
                val callback = this.callback as UserDeviceSSOMappingStatusCallback
                val body = HashMap<String, String>()
                body["geoRegion"] = first as String
                body["receipt"] = second as String
                body["merchantCode"] = SubscriptionSdk.getSubscriptionConfig()?.merchantCode ?: ""
                val result = SubscriptionApiHelper.repository.mapGuestUserDeviceIdAndSso(
                    EndpointResolver.getDeviceIdSsoMappingUrl(),
                    ApiRequestHelper.getAuthHeaders(),
                    body
                )
                // A completed call with no body is a failure as well.
                val model = result.getOrNull()
                withContext(Dispatchers.Main) {
                    if (model != null) {
                        callback.onSuccess(model)
                    } else {
                        callback.onFailure(Exception(result.exceptionOrNull() ?: Exception("Response is null")))
                    }
                }
            }

            18 -> SubscriptionRepository().fetchBenefitsActivationStatus(
                first as String,
                second as String,
                callback as BenefitsActivationStatusCallback
            )

            // The shared repository queues concurrent token requests behind the one in flight.
            27 -> SubscriptionApiHelper.repository.fetchOauthToken(
                first as Context?,
                second as String,
                callback as OauthTokenCallback
            )

            else -> {
                val request = second as SubscriptionPlanRequest
                FetchPlansContinuation(
                    request.countryCode,
                    first as PlansRepository,
                    request,
                    callback as SubscriptionPlansCallback
                ).invokeSuspend()
            }
        }
        return Unit
    }
}
