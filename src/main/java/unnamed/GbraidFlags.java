/*
 * Registers two boolean flags at class load on one holder built from a content URI; only
 * stop_lgclid, passed false, is kept.
 */
package unnamed;

import android.net.Uri;

public final class GbraidFlags {
    public static final rwh STOP_LGCLID;

    static {

        Uri uri = UriFactory.getContentUri();

        ValueHolder4 valueHolder = new ValueHolder4(uri, true, true);

        valueHolder.newBooleanWrapper("measurement.gbraid_campaign.gbraid.client", true);
        STOP_LGCLID = valueHolder.newBooleanWrapper("measurement.gbraid_campaign.stop_lgclid", false);
    }
}
