/*
 * A fragment strict-mode violation recording an attempt to read a target request code; its message
 * names the fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class TargetRequestCodeException extends androidx.fragment.app.strictmode.TargetFragmentUsageViolation {
  public TargetRequestCodeException(Fragment fragment) {
    super(fragment,
        "Attempting to get target request code from fragment " + fragment);
  }
}
