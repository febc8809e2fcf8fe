package `in`.til.ui.subscription.view.fragments

import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.model.pojo.Token

/**
 * Receives the token refresh that the payment result screen starts. Kind 0 follows a "P100"
 * status: a refreshed token is reported to the SDK listener as OAUTH_API_SUCCESS; a failed refresh
 * changes nothing on the screen. Kind 1 is the refresh the screen starts first when it opens
 * (SHOULD_FETCH_TOKEN): once it answers, the screen goes on as it would without a refresh, to the
 * success details of a known transaction or else to the pending screen.
 */
class RefreshTokenCallback(val fragment: PaymentResultFragment, val kind: Int) : OauthTokenCallback {

    override fun onSuccess(token: Token?) {
        PaymentResultFragment.sendOauthSuccessEvent(fragment)
        if (kind == 1) {
            loadResult()
        }
    }

    override fun onFailure(exception: Exception?) {
        if (kind == 1) {
            loadResult()
        }
    }

    private fun loadResult() {
        val transactionId = fragment.transactionId
        if (fragment.context != null && !transactionId.isNullOrEmpty()) {
            SubscriptionSdk.fetchSubscriptionSuccessDetails(
                transactionId.toString(),
                SubscriptionSuccessDetailHandler(fragment)
            )
        } else if (fragment.context != null) {
            fragment.showPaymentPending(null)
        }
    }
}
