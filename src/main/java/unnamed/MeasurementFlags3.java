/*
 * Declares a single boolean phenotype flag, measurement.overlapping_bundles_fix, with default
 * false, built against the content URI.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags3
{
    public static final PhenotypeFlag OVERLAPPING_BUNDLES_FIX;

    static {
        final Uri uri = UriFactory.getContentUri();
        OVERLAPPING_BUNDLES_FIX = new ValueHolder4(uri, true, true).newBooleanWrapper("measurement.overlapping_bundles_fix", false);
    }
}
