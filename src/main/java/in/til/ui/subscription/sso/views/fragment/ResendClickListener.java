/*
 * Click handler for MobileCaptureBottomSheet, with type choosing the action. Type 0 resubmits the
 * captured mobile number to send the OTP again. Any other type reports CHANGE_NUMBER_CLICKED and
 * returns the sheet to its data screen.
 */
package in.til.ui.subscription.sso.views.fragment;

import android.view.View;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;

public final class ResendClickListener implements View.OnClickListener {
    public final int type;
    public final MobileCaptureBottomSheet fragment;
    public final String mobile;
    /**
     * Passed to submitMobileNumber and to the event unchanged.
     */
    public final boolean isNewUser;

    public ResendClickListener(MobileCaptureBottomSheet fragment2, String str, boolean isNewUser2, int i) {
        this.type = i;
        this.fragment = fragment2;
        this.mobile = str;
        this.isNewUser = isNewUser2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MobileCaptureBottomSheet mobileCaptureBottomSheet = this.fragment;
        switch (i) {
            case 0:
                // mobile and isNewUser are fixed at construction, so this always resubmits the
                // number the listener was built with. True is passed as the second argument.
                mobileCaptureBottomSheet.submitMobileNumber(this.mobile, true, this.isNewUser);
                return;
            default:
                SubscriptionUISdkEventListener ui = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                if (ui != null) {
                    ui.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_CHANGE_NUMBER_CLICKED, new SDKEventData.MobileCaptureFlowData(this.fragment.getAnalyticsSource(), this.mobile, this.isNewUser, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
                }
                // The event is sent first, so a host listener sees the click before the screen
                // changes.
                mobileCaptureBottomSheet.showDataScreen();
                return;
        }
    }
}
