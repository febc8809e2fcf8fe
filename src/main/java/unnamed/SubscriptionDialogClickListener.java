package unnamed;

import com.et.reader.util.Utility;

import android.content.Context;
import android.view.View;

import com.et.reader.application.ETApplication;
import com.et.reader.fragments.CustomWebViewFragment;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

/**
 * Handles the sheet's buttons by kind: 0 primary, 1 secondary, anything else close. Each branch
 * logs the click before acting.
 */
public final class SubscriptionDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AlreadySubscribedBottomSheet dialog;

    public SubscriptionDialogClickListener(AlreadySubscribedBottomSheet alreadySubscribedBottomSheet, int i) {
        this.kind = i;
        this.dialog = alreadySubscribedBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        AlreadySubscribedBottomSheet dialog = this.dialog;
        switch (this.kind) {
            case 0:
                // The logged text includes the button's current label, so it follows whatever text
                // the button shows.
                dialog.logDeviceIdLoginError("Click " + ((Object) dialog.getBinding().btnLogin.getText()), dialog.getBinding().getEmail());
                SsoSessionManager sessionManager = SsoSessionManager.holder.getSessionManager();
                Context context = dialog.context;
                Utility.getInstance();
                // Signs the user out and passes the current subscription status; the
                // CallbackRouter with code 20 receives the result.
                sessionManager.signOutUser(context, SubscriptionUISdk.isUserSubscribed(ETApplication.instance), new CallbackRouter(dialog, 20));
                break;
            case 1:
                dialog.logDeviceIdLoginError("Click " + ((Object) dialog.getBinding().btnHelp.getText()), dialog.getBinding().getEmail());
                CustomWebViewFragment customWebViewFragment = new CustomWebViewFragment();
                customWebViewFragment.resizeOnKeyboard = true;
                customWebViewFragment.hideHeader = true;
                customWebViewFragment.sectionUrl = FeedConfigRepository.shared.getCustomerSupportUrl();
                customWebViewFragment.currentSection = "Customer Support";
                Context context2 = dialog.context;
                ((BaseActivity2) context2).addFragment(customWebViewFragment, null, false);
                // State-loss dismissal lets the sheet close even after the host has saved its
                // state.
                dialog.dismissAllowingStateLoss();
                break;
            default:
                dialog.logDeviceIdLoginError("Click Close", dialog.getBinding().getEmail());
                dialog.dismissAllowingStateLoss();
                break;
        }
    }
}
