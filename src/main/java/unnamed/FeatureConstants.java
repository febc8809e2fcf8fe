/*
 * Declares the Play services feature "app_set_id" at version 1, plus an array that holds only it.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureConstants {
    public static final Feature APP_SET_ID_FEATURE = new Feature("app_set_id", 1L);
    public static final Feature[] ALL_FEATURES = new Feature[]{FeatureConstants.APP_SET_ID_FEATURE};
}
