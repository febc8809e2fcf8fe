/*
 * Strict-mode violation for reading a fragment's retain-instance state, with a message that names
 * the fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentRetainException extends androidx.fragment.app.strictmode.RetainInstanceUsageViolation {
    public FragmentRetainException(Fragment fragment) {
        super(fragment, "Attempting to get retain instance for fragment " + fragment);
    }
}
