package `in`.til.subscription.model.repo

import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.model.pojo.Token

/**
 * Settles every queued token callback while holding the list's lock: each gets the token when
 * value is a Token, and otherwise a failure carrying value as its message. The list is then
 * emptied.
 */
internal class FallbackFetchCoroutine(
    private val base: BaseRepositoryNew,
    private val value: Any?
) {
    fun invoke() {
        synchronized(base.tokenCallbacks) {
            try {
                for (callback: OauthTokenCallback in base.tokenCallbacks) {
                    try {
                        if (value is Token) callback.onSuccess(value) else callback.onFailure(Exception(value as String?))
                    } catch (callbackError: Exception) {
                        // A callback that throws does not stop the rest from being told.
                    }
                }
                base.tokenCallbacks.clear()
            } catch (e: Exception) {
                base.tokenCallbacks.clear()
            }
        }
    }
}
