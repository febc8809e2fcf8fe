/*
 * Handles the buttons of TrialInfoBottomSheet. Action 0 just closes the sheet. Any other action
 * checks for a trial listener on the sheet: if one is set, it reports the trial-sheet click to the
 * SDK event listener and asks the trial listener to start the trial. The sheet closes in every
 * case.
 */
package in.til.ui.subscription.view.fragments;

import android.view.View;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.listener.TrialInfoListener;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;

public final class TrialSheetClickListener2 implements View.OnClickListener {

    public final TrialInfoBottomSheet owner;
    public final int action;

    public TrialSheetClickListener2(TrialInfoBottomSheet owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                owner.dismissAllowingStateLoss();
                break;
            }

            default: {
                // Without a trial listener nothing is reported or started, but the sheet still
                // closes below.
                if (owner.trialInfoListener != null) {
                    SubscriptionUISdkEventListener subscriptionUiSdkEventListener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                    if (subscriptionUiSdkEventListener != null) {
                        subscriptionUiSdkEventListener.onEvent(new SDKEventModel(SDKEventName.TRIAL_WORK_SHEET_CLICKED, in.til.ui.subscription.model.pojo.SDKEventData.Empty.INSTANCE), null);
                    }
                    TrialInfoListener trialInfoListener = owner.trialInfoListener;
                    if (trialInfoListener != null) {
                        trialInfoListener.startTrial();
                    }
                }
                // Dismissal comes after startTrial, so the trial listener runs while the sheet is
                // still attached.
                owner.dismissAllowingStateLoss();
                break;
            }
        }
    }
}
