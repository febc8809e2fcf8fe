/*
 * Defines two boolean measurement configuration flags, both defaulting to true. They are created
 * from one value holder bound to the content URI from UriFactory, once when the class loads.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags6 {
    public static final ConfigFlag storeSafelistFlag;
    public static final ConfigFlag storeNullSafelistFlag;

    static {
        Uri uri = UriFactory.getContentUri();
        ValueHolder4 valueHolder4 = new ValueHolder4(uri, true, true);
        valueHolder4.newBooleanWrapper("measurement.collection.event_safelist", true);
        storeNullSafelistFlag = valueHolder4.newBooleanWrapper("measurement.service.store_null_safelist", true);
        storeSafelistFlag = valueHolder4.newBooleanWrapper("measurement.service.store_safelist", true);
    }
}
