/*
 * Builds SQLiteCursor objects in the shape of a four-argument cursor factory: the database,
 * driver, edit table and compiled SQLiteQuery arrive untyped and are cast in that order. Before
 * the cursor is created, the held SupportSQLiteQuery binds its arguments into the SQLiteQuery
 * through a SqliteProgramBinder.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Objects;

public final class SqliteCursorFactory implements QuadArgFunction {
  public final SupportSQLiteQuery listener;

  public SqliteCursorFactory(SupportSQLiteQuery inner) {
    listener = inner;
  }

  @Override
  public final Object applyQuad(Object a, Object b, Object c, Object d) {
      SQLiteDatabase db = (SQLiteDatabase) a;
      SQLiteCursorDriver driver = (SQLiteCursorDriver) b;
      String editTable = (String) c;
      SQLiteQuery query = (SQLiteQuery) d;

      // Hand the query to the listener before the cursor is built.
      SqliteProgramBinder binder =
            new SqliteProgramBinder(Objects.requireNonNull(query));
      listener.bindTo(binder);
      // Building the cursor only after bindTo means it runs the query with the arguments already
      // bound.
      return new SQLiteCursor(driver, editTable, query);
  }
}
