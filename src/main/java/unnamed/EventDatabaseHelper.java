/*
 * Opens an SQLite database whose onCreate creates an events table with an auto-incrementing _id
 * key and a TEXT value column; the name, cursor factory and version come straight from the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public final class EventDatabaseHelper extends SQLiteOpenHelper implements BaseColumns {
   @Override
   public final void onCreate(SQLiteDatabase database) {
      database.execSQL(
            "CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,value TEXT )");
   }

   @Override
   public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
   }

   public EventDatabaseHelper(Context url, String fileName, SQLiteDatabase.CursorFactory paths, int fd) {
      super(url, fileName, paths, fd);
   }
}
