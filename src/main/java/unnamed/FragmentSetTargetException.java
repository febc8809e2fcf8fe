/*
 * Strict-mode TargetFragmentUsageViolation describing an attempt to set a target fragment. Its
 * message names the fragment, the target and the request code, and the target is kept in a field.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentSetTargetException
        extends androidx.fragment.app.strictmode.TargetFragmentUsageViolation {
    public final Fragment targetFragment;

    public FragmentSetTargetException(Fragment fragment, Fragment target, int requestCode) {
        super(fragment, "Attempting to set target fragment " + target + " with request code " + requestCode + " for fragment " + fragment);
        targetFragment = target;
    }
}
