package ai.welraro.android.sdk.data.local;

import ai.welraro.android.sdk.data.api.model.Business;

import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * In-memory copy of BUSINESS_TABLE, keyed by id; loaded by init after the database is set up and
 * refreshed on a miss.
 */
public final class BusinessRepository {

    private static final Map<Integer, Business> businesses = new LinkedHashMap<>();

    private BusinessRepository() {
    }

    /** Loads every stored business, ordered by sort_order. */
    public static synchronized void init() {
        businesses.clear();
        Cursor cursor = DatabaseQuery.query(DatabaseQuery.BUSINESS_TABLE, null, null, null, null, null, "sort_order ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Business business = new Business(cursor);
                businesses.put(business.getId(), business);
            }
            cursor.close();
        }
    }

    public static synchronized Business getById(int businessId) {
        Business business = businesses.get(businessId);
        if (business == null) {
            init();
            business = businesses.get(businessId);
        }
        return business;
    }

    /** The business whose via name (its channel code) is businessCode, or null. */
    public static synchronized Business getByCode(String businessCode) {
        if (businessCode == null) {
            return null;
        }
        for (int pass = 0; pass < 2; pass++) {
            for (Business business : businesses.values()) {
                if (businessCode.equals(business.getViaName())) {
                    return business;
                }
            }
            if (pass == 0) {
                init();
            }
        }
        return null;
    }
}
