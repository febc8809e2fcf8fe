/*
 * Holds one shared Logger, created at class load, for verification utilities.
 */
package unnamed;

import com.google.android.gms.common.logging.Logger;

public abstract class VerificationUtils2 {
    public static final Logger logger = new Logger("PhoneskyVerificationUtils");
}
