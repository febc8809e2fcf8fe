/*
 * Sends key events from a view to a static handler on one of two SSO fragment classes, passing the
 * stored actionId along with the view, key code and event.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.login.nativesso.fragments.BaseSSOFragment;
import com.login.nativesso.fragments.SSOForgotPasswordFragment;
import com.login.nativesso.fragments.SSOOtpFragment;

public final class SsoKeyListener implements View.OnKeyListener {
    public final int type;
    public final BaseSSOFragment fragment;
    public final int actionId;

    public SsoKeyListener(BaseSSOFragment ssoForgotPasswordFragment, int actionId, int type) {
        this.type = type;
        this.fragment = ssoForgotPasswordFragment;
        this.actionId = actionId;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Type 0 expects an SSOForgotPasswordFragment, and any other value an SSOOtpFragment. A
        // mismatched fragment throws ClassCastException on the first key event.
        switch(this.type) {
            case 0: {
                return SSOForgotPasswordFragment.O(((SSOForgotPasswordFragment) this.fragment), this.actionId, view, keyCode, event);
            }
            default: {
                return SSOOtpFragment.N(((SSOOtpFragment) this.fragment), this.actionId, view, keyCode, event);
            }
        }
    }
}
