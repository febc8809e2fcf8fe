/*
 * Adapts one SsoLoginBottomSheetDialogFragment to two callback interfaces. It forwards activity
 * results and fragment-result events to the fragment's static handlers, passing the fragment as
 * the first argument.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.login.nativesso.fragments.SsoLoginBottomSheetDialogFragment;

public final class SsoLoginResultListener implements FragmentResultHandler, ActivityResultHandler {
    public final SsoLoginBottomSheetDialogFragment fragment;

    public SsoLoginResultListener(SsoLoginBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The argument must be an ActivityResult; any other type throws ClassCastException.
        SsoLoginBottomSheetDialogFragment.handleActivityResult(this.fragment, (ActivityResult) obj);
    }

    @Override
    public final void onEvent(String key, Bundle bundle) {
        SsoLoginBottomSheetDialogFragment.onCrossAppDismissed(this.fragment, key, bundle);
    }
}
