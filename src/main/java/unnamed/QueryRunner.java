/*
 * Runs a SQL string on the given Room database by wrapping it in a query function and passing that
 * to DBUtil.performBlocking, then casts the result to a List.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.List;

public final class QueryRunner {

  public final RoomDatabase source;
  public final ResultConverter converter;

  public QueryRunner(RoomDatabase source) {
    this.source = source;
    this.converter = new ResultConverter();
  }

  public List runQuery(String sql) {
    var function = new DatabaseQueryFunction(sql, 16);
    // Runs read-only and outside a transaction, blocking the calling thread until the result is
    // ready.
    List result = (List) androidx.room.util.DBUtil.performBlocking(this.source, true, false, function);
    return result;
  }
}
