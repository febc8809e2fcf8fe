/*
 * Packs six different actions on an SSOForgotPasswordFragment into one Function0. The index given
 * at construction picks which static fragment method invoke calls, and the held fragment is passed
 * to it. The method's return value is returned as is.
 */
package unnamed;

import com.login.nativesso.fragments.SSOForgotPasswordFragment;

import kotlin.jvm.functions.Function0;

public final class ForgotPasswordAction implements Function0 {
    public final int index;
    public final SSOForgotPasswordFragment fragment;

    public ForgotPasswordAction(int index, SSOForgotPasswordFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The index is fixed per instance, so each object always runs the same action.
        switch (this.index) {
            case 0:
                return SSOForgotPasswordFragment.getRootView(this.fragment);
            case 1:
                return SSOForgotPasswordFragment.getFocusedInput(this.fragment);
            case 2:
                return SSOForgotPasswordFragment.onKeyboardBackPressed(this.fragment);
            case 3:
                return SSOForgotPasswordFragment.onOtpBackPressed(this.fragment);
            case 4:
                return SSOForgotPasswordFragment.onBackButtonPressed(this.fragment);
            // Any index other than 0 to 4, such as 5 or a negative value, lands here.
            default:
                return SSOForgotPasswordFragment.onChangeBackPressed(this.fragment);
        }
    }
}
