/*
 * Records which data form it was built from, 0 for a string and 1 for a byte array; getString
 * returns the string only for type 0 and throws IllegalStateException otherwise.
 */
package unnamed;

import java.util.Objects;

public final class DataAccessor {
   public final String stringData;
   public final int accessorType;

   public DataAccessor(String string) {
      this.stringData = string;
      this.accessorType = 0;
   }

   public DataAccessor(byte[] bytes) {
      Objects.requireNonNull(bytes);
      this.stringData = null;
      this.accessorType = 1;
   }

   public final String getString() {
      int type = this.accessorType;
      if (type != 0) {
         throw new IllegalStateException("Wrong data accessor type detected. "
               + (type != 0 ? type != 1 ? "Unknown" : "ArrayBuffer" : "String")
               + " expected, but got " + "String");
      } else {
         return this.stringData;
      }
   }
}
