/*
 * Handles clicks in the trial bottom sheet, where action chooses between only closing the sheet
 * and starting the trial first. In both cases the sheet is dismissed, allowing state loss.
 */
package `in`.til.ui.subscription.view.fragments

import android.view.View
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.listener.SubscriptionUISdkEventListener
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName

class TrialSheetClickListener(
    val sheet: TrialSheetBottomSheet,
    val action: Int
):View.OnClickListener {
    override fun onClick(v: View?) {
        // action 0 only closes the sheet; any other action starts the trial first
        when (action) {
            0 -> sheet.dismissAllowingStateLoss()
            else -> {
                // With no trialInfoListener set, the click sends no event and starts no trial, and
                // only closes the sheet.
                if (sheet.trialInfoListener != null) {
                    val subscriptionUiSdkEventListener: SubscriptionUISdkEventListener? =
                        SubscriptionUISdk.subscriptionUiSdkEventListener
                    subscriptionUiSdkEventListener?.onEvent(SDKEventModel(SDKEventName.TRIAL_WORK_SHEET_CLICKED))
                    sheet.trialInfoListener?.startTrial()
                }

                sheet.dismissAllowingStateLoss()
            }
        }
    }
}
