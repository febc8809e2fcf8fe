/*
 * Click listener shared by three buttons of an AlreadySubscribedBottomSheet, with kind choosing
 * the action. Kind 0 signs out and reopens login, 1 opens customer support in a web view, and any
 * other value closes the sheet. Each branch first logs the click, together with the email in the
 * sheet's binding, through logDeviceIdLoginError.
 */
package unnamed;

import com.et.reader.util.Utility;

import android.content.Context;
import android.view.View;

import com.et.reader.application.ETApplication;
import com.et.reader.fragments.CustomWebViewFragment;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.fragments.TabbedFragment;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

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
                // The logged label is read from the button's current text, so it follows whatever
                // that text is at click time.
                dialog.logDeviceIdLoginError("Click " + ((Object) dialog.getBinding().btnLogin.getText()), dialog.getBinding().getEmail());
                SsoSessionManager sessionManager = SsoSessionManager.holder.getInstance();
                Context context = dialog.context;
                Utility.INSTANCE.getClass();
                // Signs the user out and passes the current subscription status. Login reopens only
                // after sign-out succeeds; on failure the sheet stays open with a snackbar.
                sessionManager.signOutUser(context, SubscriptionUISdk.isUserSubscribed(ETApplication.instance), new LogoutCallback() {
                    @Override
                    public void onLogoutSucceeded() {
                        // If the context is not a BaseActivity, success does nothing and the sheet
                        // stays open.
                        if (context instanceof BaseActivity) {
                            BaseActivity activity = (BaseActivity) context;
                            // Order matters: local data is reset before the home TabbedFragment
                            // replaces the current screen. The login page then opens with
                            // guest-purchase analytics tags, and only after that is the sheet
                            // dismissed.
                            activity.resetDataOnLogout();
                            activity.changeFragment(activity.getHomeFragment(new TabbedFragment()), null, true);
                            ((ETActivity) context).handlePrimeGuestView();
                            activity.openLoginPage(new AnalyticsData("guest_purchase", "guest_purchase_pop_up", "ET Free"), "guest_purchase_pop_up", "GUEST_MAPPING_FLOW", "guest_purchase_pop_up");
                            dialog.dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onLogoutFailed() {
                        ((BaseActivity) context).showMessageSnackbar(dialog.getString(R.string.sso_error_msg));
                    }
                });
                break;
            case 1:
                dialog.logDeviceIdLoginError("Click " + ((Object) dialog.getBinding().btnHelp.getText()), dialog.getBinding().getEmail());
                CustomWebViewFragment customWebViewFragment = new CustomWebViewFragment();
                customWebViewFragment.resizeOnKeyboard = true;
                customWebViewFragment.hideHeader = true;
                // The web view is set to resize with the keyboard, hide its header and load the
                // customer support URL from the shared FeedConfigRepository.
                customWebViewFragment.sectionUrl = FeedConfigRepository.shared.getCustomerSupportUrl();
                customWebViewFragment.currentSection = "Customer Support";
                Context context2 = dialog.context;
                ((BaseActivity2) context2).addFragment(customWebViewFragment);
                dialog.dismissAllowingStateLoss();
                break;
            default:
                // dismissAllowingStateLoss lets the sheet close even after the host has saved its
                // state.
                dialog.logDeviceIdLoginError("Click Close", dialog.getBinding().getEmail());
                dialog.dismissAllowingStateLoss();
                break;
        }
    }
}
