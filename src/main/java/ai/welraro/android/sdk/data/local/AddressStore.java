package ai.welraro.android.sdk.data.local;

import ai.welraro.android.sdk.data.api.model.Address;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's saved addresses in ADDRESS_TABLE, keyed by the server id.
 */
public final class AddressStore {

    private AddressStore() {
    }

    private static SQLiteDatabase db() {
        return DatabaseQuery.getInstance().getWritableDatabase();
    }

    /** Inserts the address, or replaces the stored one with the same id. */
    public static boolean save(Address address) {
        return address != null
                && db().insertWithOnConflict(DatabaseQuery.ADDRESS_TABLE, null, address.getContentValues(),
                SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    /** True when a stored address was removed. */
    public static boolean delete(int id) {
        return db().delete(DatabaseQuery.ADDRESS_TABLE, "_id = ?", new String[]{String.valueOf(id)}) > 0;
    }

    public static List<Address> getAll() {
        List<Address> addresses = new ArrayList<>();
        Cursor cursor = db().query(DatabaseQuery.ADDRESS_TABLE, null, null, null, null, null, "modified_at DESC");
        while (cursor.moveToNext()) {
            addresses.add(new Address(cursor));
        }
        cursor.close();
        return addresses;
    }

    /** Stored addresses tagged nickName, other than the one with id excludedId. */
    public static int countByNickName(String nickName, String excludedId) {
        return (int) DatabaseUtils.queryNumEntries(db(), DatabaseQuery.ADDRESS_TABLE,
                "nickname = ? COLLATE NOCASE AND _id != ?", new String[]{nickName, excludedId});
    }
}
