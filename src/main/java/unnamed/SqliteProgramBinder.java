/*
 * Adapts a platform SQLiteProgram to SupportSQLiteProgram by passing each bind, clear and close
 * call straight through to it.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

public class SqliteProgramBinder implements SupportSQLiteProgram {
   public final SQLiteProgram program;

   public SqliteProgramBinder(SQLiteProgram program) {
      // getClass() makes a null program, string or blob throw NullPointerException at once. A null
      // column value should go through bindNull.
      program.getClass();
      this.program = program;
   }

   @Override
   public final void bindString(int index, String value) {
      value.getClass();
      this.program.bindString(index, value);
   }

   @Override
   public final void close() {
      this.program.close();
   }

   @Override
   public final void bindLong(int index, long value) {
      // Bind indices start at 1, as in SQLite.
      this.program.bindLong(index, value);
   }

   @Override
   public final void bindBlob(int index, byte[] value) {
      value.getClass();
      this.program.bindBlob(index, value);
   }

   @Override
   public final void bindDouble(int index, double value) {
      this.program.bindDouble(index, value);
   }

   @Override
   public final void bindNull(int index) {
      this.program.bindNull(index);
   }

   @Override
   public final void clearBindings() {
      this.program.clearBindings();
   }
}
