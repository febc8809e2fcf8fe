/*
 * Declares a single app-set-id feature at version 1 and an array holding only that feature.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class AppSetIdFeatures {
    public static final Feature APP_SET_ID_FEATURE = new Feature("app_set_id", 1L);
    public static final Feature[] FEATURES = {APP_SET_ID_FEATURE};
}
