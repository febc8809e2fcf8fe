package unnamed

import `in`.til.subscription.common.EndpointResolver
import `in`.til.subscription.interfaces.OauthLogoutCallback
import `in`.til.subscription.interfaces.UpdateSsoCacheCallback
import `in`.til.subscription.model.repo.SubscriptionRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Session tasks of the subscription SDK that take only a callback, picked by [kind]: 27 logs the
 * user out of the OAuth system, 23 refreshes the server's SSO cache of the user.
 */
class OauthCallbackTask(
    val callback: Any?,
    completion: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            27 -> SubscriptionApiHelper.repository.logoutFromOauthSystem(
                EndpointResolver.getLogoutUrl(),
                callback as OauthLogoutCallback
            )
            else -> SubscriptionRepository().updateSsoCache(callback as UpdateSsoCacheCallback)
        }
        return Unit
    }
}
