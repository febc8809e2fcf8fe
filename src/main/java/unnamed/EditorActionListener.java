/*
 * Forwards editor actions from a TextView to one of two static handlers on SSOLoginFragment,
 * passing along the fragment and its view binding; the actionId fixed at construction picks the
 * handler.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.login.nativesso.databinding.SsoLoginFragmentBinding;
import com.login.nativesso.fragments.SSOLoginFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final SSOLoginFragment fragment;
    public final SsoLoginFragmentBinding binding;
    public final int actionId;

    public EditorActionListener(SSOLoginFragment sSOLoginFragment, SsoLoginFragmentBinding ssoLoginFragmentBinding, int i) {
        this.actionId = i;
        this.fragment = sSOLoginFragment;
        this.binding = ssoLoginFragmentBinding;
    }

    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int actionId = this.actionId;
        SsoLoginFragmentBinding ssoLoginFragmentBinding = this.binding;
        SSOLoginFragment fragment = this.fragment;
        // An actionId of 0 selects Y and every other value selects U. The editor action code in i
        // is a separate value, passed on unchanged with the view and key event, and the handler's
        // boolean becomes this listener's result.
        switch (actionId) {
            case 0:
                return SSOLoginFragment.Y(fragment, ssoLoginFragmentBinding, textView, i, keyEvent);
            default:
                return SSOLoginFragment.U(fragment, ssoLoginFragmentBinding, textView, i, keyEvent);
        }
    }
}
