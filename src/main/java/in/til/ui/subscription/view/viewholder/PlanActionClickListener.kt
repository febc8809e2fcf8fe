/*
 * Handles taps on an UnlockBankOfferViewHolder's action, using the mode fixed at construction.
 * Mode 0 opens the mobile capture sheet. Any other mode logs a get-started event, then starts
 * mobile capture or attaches a scroll listener.
 */
package `in`.til.ui.subscription.view.viewholder

import android.view.View
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.fragments.SubscriptionFragment

class PlanActionClickListener(private val holder: UnlockBankOfferViewHolder, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The model is null when the fragment is not a SubscriptionFragment, and the sheet
                // opens only inside a SubscriptionActivity.
                val model = (holder.fragment as? SubscriptionFragment)?.planOthersModel?.mobileCaptureModel
                (holder.fragment.activity as? SubscriptionActivity)?.showMobileCaptureSheet(true, true, model)
            }
            else -> {
                // The event carries the button's current label. Capture then launches in skip flow
                // or when plans show after login; otherwise the elvis attaches the scroll
                // listener.
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.GET_STARTED_NOW_CLICKED, SDKEventData.EventData(
                            holder.binding.actionText.text.toString(), null, null, null, SubscriptionFlowType.NORMAL_FLOW
                        )
                    )
                )

                (holder.fragment as? SubscriptionFragment)?.takeIf {
                    (it.requireActivity() as? SubscriptionActivity)?.isSkipFlow == true ||
                            SubscriptionUISdk.showPlansAfterLogin()
                }?.launchMobileCaptureFlow()
                    ?: (holder.fragment as? SubscriptionFragment)?.attachScrollListener()
            }
        }
    }
}
