package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database the shared media cache keeps its index in (StartupInitializer kind 1). The cache's
 * DefaultDatabaseProvider creates and versions its own tables, so this helper adds none.
 */
public final class MediaDatabaseHelper extends SQLiteOpenHelper {
    public MediaDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
