/*
 * Defines the Play services Feature constants for ad requests; ALL_FEATURES lists both.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class AdRequestFeatures {
    public static final Feature ADS_ID_FEATURE = new Feature("ADS_ID", 2);
    public static final Feature[] ALL_FEATURES = {ADS_ID_FEATURE, new Feature("MAKE_REQUEST_WITH_SIGNALS", 1)};
}
