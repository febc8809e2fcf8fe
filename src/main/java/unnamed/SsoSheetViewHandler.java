/*
 * Adapts a View callback to one of three static handlers on the SSO bottom sheet fragment. Kind 0
 * handles the close icon, kind 1 continue, and any other kind skip. Each handler receives the
 * fragment and the view, and its result is returned.
 */
package unnamed;

import android.view.View;

import com.login.nativesso.fragments.SSOBottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

public final class SsoSheetViewHandler implements Function1 {
    public final int kind;
    public final SSOBottomSheetDialogFragment fragment;

    public SsoSheetViewHandler(SSOBottomSheetDialogFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        SSOBottomSheetDialogFragment fragment = this.fragment;
        // The argument must be a View; anything else fails with ClassCastException.
        View view = (View) obj;
        switch (i) {
            case 0:
                return SSOBottomSheetDialogFragment.onCloseIconClick(fragment, view);
            case 1:
                return SSOBottomSheetDialogFragment.onContinueClick(fragment, view);
            default:
                return SSOBottomSheetDialogFragment.onSkipClick(fragment, view);
        }
    }
}
