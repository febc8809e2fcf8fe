/*
 * Cursor factory that, for each cursor SQLite requests, lets the stored SupportSQLiteQuery bind
 * its arguments into the query and then returns a plain SQLiteCursor over it.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Objects;

public final class TrackingCursorFactory implements SQLiteDatabase.CursorFactory {
   public final SupportSQLiteQuery listener;

   public TrackingCursorFactory(SupportSQLiteQuery listener) {
      this.listener = listener;
   }

   @Override
   public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
      // A null query throws NullPointerException here, before any binding, and binding finishes
      // before the cursor is created.
      SqliteProgramBinder binder = new SqliteProgramBinder(Objects.requireNonNull(query));
      this.listener.bindTo(binder);
      return new SQLiteCursor(driver, editTable, query);
   }
}
