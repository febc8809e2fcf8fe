/*
 * Provides one shared static Logger for verification code.
 */
package unnamed;

import com.google.android.gms.common.logging.Logger;

public abstract class VerificationUtils {
   public static final Logger LOG = new Logger("PhoneskyVerificationUtils");
}
