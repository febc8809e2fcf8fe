/*
 * Defines one static flag, read under the shown key with default false, built when the class
 * loads.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags4 {
    public static final PhenotypeFlag disableFirebaseInstanceIdFlag;

    static {
        Uri uri = UriFactory.getContentUri();
        disableFirebaseInstanceIdFlag = new ValueHolder4(uri, true, true).createFlag("measurement.integration.disable_firebase_instance_id", false);
    }
}
