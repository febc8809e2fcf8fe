/*
 * Wraps one of four static SSOPasswordFragment helpers as a no-argument Kotlin function, chosen by
 * kind, and returns that helper's result.
 */
package unnamed;

import com.login.nativesso.fragments.SSOPasswordFragment;

import kotlin.jvm.functions.Function0;

public final class PasswordFragmentAction implements Function0 {
    /**
     * Selects the helper: 0 navigates back, 1 navigates back from the IME action, 2 finds the
     * focused password field, and any other value returns the binding root.
     */
    public final int kind;
    public final SSOPasswordFragment fragment;

    public PasswordFragmentAction(SSOPasswordFragment sSOPasswordFragment, int i) {
        this.kind = i;
        this.fragment = sSOPasswordFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SSOPasswordFragment sSOPasswordFragment = this.fragment;
        switch (i) {
            case 0:
                return SSOPasswordFragment.navigateBackAction(sSOPasswordFragment);
            case 1:
                return SSOPasswordFragment.navigateBackOnIme(sSOPasswordFragment);
            case 2:
                return SSOPasswordFragment.findFocusedPasswordField(sSOPasswordFragment);
            default:
                return SSOPasswordFragment.getBindingRoot(sSOPasswordFragment);
        }
    }
}
