/*
 * Click handler for the mobile capture sheet whose kind picks the action: 0 requests an OTP for
 * the held number, and any other value reports a change-number click and returns to the data entry
 * screen.
 */
package `in`.til.ui.subscription.sso.views.fragment

import android.view.View
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData.MobileCaptureFlowData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName

class MobileCaptureClickListener(
    private val fragment: MobileCaptureBottomSheet,
    private val mobile: String,
    private val isNewUser: Boolean,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Passes true as the second argument, where SsoResultListener.onError2 passes false.
            0 -> fragment.requestOtp(mobile, true, isNewUser)
            else -> {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_CHANGE_NUMBER_CLICKED,
                        MobileCaptureFlowData(fragment.getFlowName(), mobile, isNewUser)
                    )
                )
                fragment.showDataScreen()
            }
        }
    }
}
