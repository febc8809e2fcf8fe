/*
 * Defers a call to one of four SSO fragments' static helpers, passing the stored view; kind picks
 * the fragment when invoke runs.
 */
package unnamed;

import android.view.View;

import com.login.nativesso.fragments.SSOForgotPasswordFragment;
import com.login.nativesso.fragments.SSOLoginFragment;
import com.login.nativesso.fragments.SSOOtpFragment;
import com.login.nativesso.fragments.SSOPasswordFragment;

import kotlin.jvm.functions.Function0;

public final class SsoFragmentInvoker implements Function0 {
    public final int kind;
    public final View view;

    public SsoFragmentInvoker(final View view, final int kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to the forgot-password fragment, 1 to login, 2 to OTP, and any other value
        // to the password fragment.
        switch (this.kind) {
            default: {
                return SSOPasswordFragment.V(this.view);
            }
            case 0: {
                return SSOForgotPasswordFragment.Q(this.view);
            }
            case 1: {
                return SSOLoginFragment.e0(this.view);
            }
            case 2: {
                return SSOOtpFragment.d0(this.view);
            }
        }
    }
}
