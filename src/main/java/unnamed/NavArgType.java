/*
 * A base class for navigation argument types. Each subclass reads and writes its value in a Bundle
 * under a key, parses it from a string and reports its name, which toString returns. The static
 * constants are shared singletons built from an integer selector and a nullability flag. By
 * default resolveValue ignores the previous value and just parses the string, and serializeValue
 * uses String.valueOf.
 */
package unnamed;

import android.os.Bundle;

public abstract class NavArgType {
   /**
    * Every PrimitiveNavArgType constant here is built with isNullableAllowed false, and every
    * ReferenceNavArgType constant with true.
    */
   public static final PrimitiveNavArgType NON_NULL_INT = new PrimitiveNavArgType(2, false);
   public static final PrimitiveNavArgType NON_NULL_LONG = new PrimitiveNavArgType(4, false);
   public static final ReferenceNavArgType NULLABLE_LONG = new ReferenceNavArgType(4, true);
   public static final ReferenceNavArgType NULLABLE_FLOAT = new ReferenceNavArgType(5, true);
   public static final PrimitiveNavArgType NON_NULL_FLOAT = new PrimitiveNavArgType(3, false);
   public static final ReferenceNavArgType NULLABLE_STRING = new ReferenceNavArgType(6, true);
   public static final ReferenceNavArgType NULLABLE_INT_ARRAY = new ReferenceNavArgType(7, true);
   public static final PrimitiveNavArgType NON_NULL_BOOL = new PrimitiveNavArgType(1, false);
   public static final ReferenceNavArgType NULLABLE_BOOL = new ReferenceNavArgType(2, true);
   public static final ReferenceNavArgType NULLABLE_INT = new ReferenceNavArgType(3, true);
   public static final PrimitiveNavArgType NON_NULL_STRING = new PrimitiveNavArgType(0, false);
   public static final ReferenceNavArgType NULLABLE_STRING_ARRAY = new ReferenceNavArgType(0, true);
   public static final ReferenceNavArgType NULLABLE_REFERENCE = new ReferenceNavArgType(1, true);
   public static final PrimitiveNavArgType NON_NULL_ENUM = new PrimitiveNavArgType(5, false);
   public static final ReferenceNavArgType NULLABLE_SERIALIZABLE = new ReferenceNavArgType(8, true);
   public static final ReferenceNavArgType NULLABLE_PARCELABLE = new ReferenceNavArgType(9, true);
   /**
    * Set once by the constructor.
    */
   public final boolean isNullableAllowed;

   public NavArgType(boolean isNullableAllowed) {
      this.isNullableAllowed = isNullableAllowed;
   }

   public abstract Object get(String key, Bundle bundle);

   public abstract String getName();

   public abstract Object parseValue(String value);

   public abstract void put(Bundle bundle, String key, Object value);

   /**
    * By default previousValue is ignored; subclasses can override this to merge the new string
    * with an earlier value.
    */
   public Object resolveValue(Object previousValue, String value) {
      return this.parseValue(value);
   }

   public String serializeValue(Object value) {
      // A null value serializes to the string "null".
      return String.valueOf(value);
   }

   @Override
   public final String toString() {
      return this.getName();
   }
}
