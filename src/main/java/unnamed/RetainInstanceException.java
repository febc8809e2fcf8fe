/*
 * A fragment strict-mode violation raised when retain instance is set, naming the fragment in its
 * message.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class RetainInstanceException extends androidx.fragment.app.strictmode.RetainInstanceUsageViolation {
   public RetainInstanceException(Fragment fragment) {
      super(fragment, "Attempting to set retain instance for fragment " + fragment);
   }
}
