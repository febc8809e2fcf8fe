/*
 * Click handler for the free-trial-found login screen, with the mode chosen at construction. Mode
 * 0 is the main Send OTP button, and any other mode is the skip button. Each invocation first
 * records a tracking event on the fragment, then navigates, and returns Unit to satisfy Function0.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.activities.LoginActivity;
import com.et.reader.fragments.LoginFreeTrialFoundFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FreeTrialFoundClickAction
implements Function0 {
    /**
     * 0 selects the OTP path; every other value falls into the default skip path.
     */
    public final int mode;
    public final LoginFreeTrialFoundFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                LoginFreeTrialFoundFragment.Companion companion = LoginFreeTrialFoundFragment.Companion;
                LoginFreeTrialFoundFragment loginFreeTrialFoundFragment = this.fragment;
                loginFreeTrialFoundFragment.trackEvent("click_skip_cta - Skip");
                FragmentActivity appcompatActivity = loginFreeTrialFoundFragment.getActivity();
                // The fragment may be detached, in which case getActivity is null and only the
                // event is tracked.
                if (appcompatActivity != null) {
                    appcompatActivity.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        LoginFreeTrialFoundFragment.Companion companion = LoginFreeTrialFoundFragment.Companion;
        LoginFreeTrialFoundFragment loginFreeTrialFoundFragment = this.fragment;
        loginFreeTrialFoundFragment.trackEvent("click_main_cta - Send OTP");
        FragmentActivity activity = loginFreeTrialFoundFragment.getActivity();
        // OTP verification opens only when the host is a LoginActivity; under any other host the
        // click just records the event.
        if ((activity instanceof LoginActivity ? (LoginActivity)activity : null) != null) {
            ((LoginActivity)activity).showMobileOtpVerify(loginFreeTrialFoundFragment.getPhoneNumber(), "SSO - Mobile", loginFreeTrialFoundFragment.getTrialType(), false, false, true);
        }
        return Unit.INSTANCE;
    }

    public FreeTrialFoundClickAction(LoginFreeTrialFoundFragment loginFreeTrialFoundFragment, int n) {
        this.mode = n;
        this.fragment = loginFreeTrialFoundFragment;
    }
}
