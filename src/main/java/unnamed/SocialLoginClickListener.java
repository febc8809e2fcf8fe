/*
 * Kotlin Function1 that takes a clicked View and routes it, with the captured SSOLoginFragment and
 * SSOSocialLoginOptions, to one of two fragment callbacks: kind 0 selects SSOLoginFragment.O and
 * any other kind the populateSocialLoginOptions helper, whose result is returned unchanged.
 */
package unnamed;

import android.view.View;

import com.login.nativesso.fragments.SSOLoginFragment;
import com.login.nativesso.fragments.SSOLoginFragment$populateSocialLoginOptions$1$5;
import com.login.nativesso.utils.SSOSocialLoginOptions;

import kotlin.jvm.functions.Function1;

public final class SocialLoginClickListener implements Function1 {
    public final int kind;
    public final SSOLoginFragment fragment;
    public final SSOSocialLoginOptions options;

    @Override
    public Object invoke(Object p1) {
        var fragment = this.fragment;
        var options = this.options;
        // The argument must be a View; any other type throws ClassCastException.
        var view = (View) p1; 

        switch (this.kind) {
            case 0: {
                return SSOLoginFragment.O(fragment, options, view);
            }
            default: {
                return SSOLoginFragment$populateSocialLoginOptions$1$5.a(fragment, options, view);
            }
        }
    } 

    public SocialLoginClickListener(SSOLoginFragment fragment, SSOSocialLoginOptions options, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.options = options;
    }
}
