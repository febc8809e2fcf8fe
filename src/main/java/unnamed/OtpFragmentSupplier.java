/*
 * Defers one SSOOtpFragment static call until it is invoked, with the call chosen by kind, which
 * is fixed at construction.
 */
package unnamed;

import com.login.nativesso.fragments.SSOOtpFragment;

import kotlin.jvm.functions.Function0;

public final class OtpFragmentSupplier implements Function0 {
    // Selects which fragment action is run.
    public final int kind;
    public final SSOOtpFragment fragment;

    public OtpFragmentSupplier(int i, SSOOtpFragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SSOOtpFragment fragment = this.fragment;
        boolean result;
        // Kinds 0, 1, 2 and 4 return the call's result directly. Kind 3 and every other value
        // return a boolean, boxed on return; for example, kinds 5 and -1 both run S.
        switch (this.kind) {
            case 0:
                return SSOOtpFragment.b0(fragment);
            case 1:
                return SSOOtpFragment.f0(fragment);
            case 2:
                return SSOOtpFragment.g0(fragment);
            case 3:
                result = SSOOtpFragment.X(fragment);
                break;
            case 4:
                return SSOOtpFragment.Q(fragment);
            default:
                result = SSOOtpFragment.S(fragment);
                break;
        }
        return result;
    }
}
