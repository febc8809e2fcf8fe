/*
 * Function applied to an SQLite connection that updates one workspec row, by id, with the stored
 * timestamp. Kind 0 writes schedule_requested_at and returns the changed-row count. Any other kind
 * writes last_enqueue_time and returns Unit. Failures propagate unwrapped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecUpdater implements Function1 {
  public final int kind;
  public final long timestamp;
  public final String workSpecId;

  public WorkSpecUpdater(int kind, long timestamp, String workSpecId) {
    this.kind = kind;
    this.timestamp = timestamp;
    this.workSpecId = workSpecId;
  }

  @Override
  public final Object invoke(Object v) {
    try {
      androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) v;
      switch (kind) {
        case 0: {
          // Returns the number of changed rows
          androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
          int changedRows;
          try {
            statement.bindLong(1, timestamp);
            statement.bindText(2, workSpecId);
            statement.step();
            // The count is taken through the connection while the statement is still open.
            changedRows = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
          } finally {
            // Closing in finally releases the statement even when a bind or step throws.
            statement.close();
          }
          return changedRows;
        }
        default: {
          androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
          try {
            statement.bindLong(1, timestamp);
            statement.bindText(2, workSpecId);
            statement.step();
          } finally {
            statement.close();
          }
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable t) {
      // rethrow throws t itself, so this outer throw never runs; it only lets invoke end without a
      // return value.
      throw rethrow(t);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so t is thrown as it is, whether checked or not.
    throw (T) thrown;
  }
}
