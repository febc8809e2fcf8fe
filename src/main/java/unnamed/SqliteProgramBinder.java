package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements FieldWriter {
   public final SQLiteProgram program;

   public SqliteProgramBinder(SQLiteProgram program) {
      program.getClass();
      this.program = program;
   }

   @Override
   public final void writeString(int index, String value) {
      value.getClass();
      this.program.bindString(index, value);
   }

   @Override
   public final void close() {
      this.program.close();
   }

   @Override
   public final void writeInt64(int index, long value) {
      this.program.bindLong(index, value);
   }

   @Override
   public final void writeBytes(int index, byte[] value) {
      value.getClass();
      this.program.bindBlob(index, value);
   }

   @Override
   public final void writeDouble(double value, int index) {
      this.program.bindDouble(index, value);
   }

   @Override
   public final void writeNull(int index) {
      this.program.bindNull(index);
   }
}
