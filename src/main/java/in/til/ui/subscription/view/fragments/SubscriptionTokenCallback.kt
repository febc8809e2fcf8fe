/*
 * Receives the result of an OAuth token request made for a TransactionResultFragment and reports
 * it as UI SDK events. Mode 0 only reports the result. Any other mode also drives the owner's
 * transaction flow: it fetches success details on success, and sets a content state and calls
 * handleTokenError on failure.
 */
package `in`.til.ui.subscription.view.fragments

import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.model.pojo.Token
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.listener.SubscriptionUISdkEventListener
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName

class SubscriptionTokenCallback(
    private val owner: TransactionResultFragment,
    private val mode: Int
) : OauthTokenCallback {

    override fun onSuccess(token: Token) {
        when (mode) {

            0 -> {
                TransactionResultFragment.sendOauthSuccessEvent(owner)
            }

            else -> {
                TransactionResultFragment.sendOauthSuccessEvent(owner)

                // Success details can only be fetched with a transaction id. An empty or null id
                // goes straight to handleTokenError with no exception.
                if (!owner.transactionId.isNullOrEmpty()) {
                    SubscriptionSdk.fetchSubscriptionSuccessDetails(
                        owner.transactionId!!,
                        SubscriptionSuccessHandler(owner)
                    )
                } else {
                    owner.handleTokenError(null)
                }
            }
        }
    }

    override fun onFailure(exception: Exception) {

        when (mode) {

            0 -> {
                // let runs even when the message is null, in which case the event carries "". No
                // event is sent when no UI SDK listener is registered.
                exception.message.let { errorMessage ->
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                            SDKEventName.OAUTH_API_FAILED,
                            SDKEventData.ErrorData(
                                errorMessage ?: "",
                                owner.getFlowType()
                            )
                        )
                    )
                }            }

            else -> {
                // The owner's content state is switched to 1 before the failure event is sent and
                // before handleTokenError runs.
                owner.setContentState(1)
                exception.message.let { errorMessage ->
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                            SDKEventName.OAUTH_API_FAILED,
                            SDKEventData.ErrorData(
                                errorMessage ?: "",
                                owner.getFlowType()
                            )
                        )
                    )
                }
                owner.handleTokenError(null)
            }
        }
    }
}
