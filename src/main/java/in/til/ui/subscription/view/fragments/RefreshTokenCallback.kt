package `in`.til.ui.subscription.view.fragments

import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.model.pojo.Token

/**
 * Receives the token refresh that the payment result screen starts after a "P100" status. A
 * refreshed token is reported to the SDK listener as OAUTH_API_SUCCESS; a failed refresh changes
 * nothing on the screen. Only kind 0 is used.
 */
class RefreshTokenCallback(val fragment: PaymentResultFragment, val kind: Int) : OauthTokenCallback {

    override fun onSuccess(token: Token?) {
        PaymentResultFragment.sendOauthSuccessEvent(fragment)
    }

    override fun onFailure(exception: Exception?) {
    }
}
