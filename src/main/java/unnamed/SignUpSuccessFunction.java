/*
 * Kotlin Function1 that routes each call to one of three static handlers on
 * SSOSignUpSuccessFragment, chosen by the caseIndex fixed at construction. Cases 0 and 1 pass the
 * argument as a View.
 */
package unnamed;

import android.view.View;

import com.login.nativesso.fragments.SSOSignUpSuccessFragment;

import kotlin.jvm.functions.Function1;

public final class SignUpSuccessFunction implements Function1 {

    public final int caseIndex;

    public final SSOSignUpSuccessFragment fragment;

    public SignUpSuccessFunction(SSOSignUpSuccessFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return SSOSignUpSuccessFragment.onViewClicked(this.fragment, (View) obj);
            case 1:
                return SSOSignUpSuccessFragment.onOtherViewClicked(this.fragment, (View) obj);
            // Any index other than 0 or 1 ends up here, so the argument must be a Boolean or the
            // cast throws ClassCastException.
            default:
                return SSOSignUpSuccessFragment.onFlagChanged(this.fragment, (Boolean) obj);
        }
    }
}
