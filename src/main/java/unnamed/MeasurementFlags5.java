/*
 * When the class loads, registers two boolean flags against one content URI and keeps only the
 * session stitching one, whose default is false.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags5 {
    public static final PhenotypeFlag sessionStitchingFlag;

    static {
        Uri uri = UriFactory.getContentUri();
        ValueHolder4 valueWrapper = new ValueHolder4(uri, true, true);
        sessionStitchingFlag = valueWrapper.newBooleanWrapper("measurement.session_stitching_token_enabled", false);
        valueWrapper.newBooleanWrapper("measurement.link_sst_to_sid", true);
    }
}
