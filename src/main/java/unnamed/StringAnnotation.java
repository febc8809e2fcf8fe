/*
 * Wraps a single string. Equality and hash code follow the wrapped string, and toString gives
 * StringAnnotation(value=...).
 */
package unnamed;

public final class StringAnnotation implements DataProvider {
   public final String value;

   public StringAnnotation(String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(other instanceof StringAnnotation) {
         String otherValue = ((StringAnnotation)other).value;
         // A null value throws NullPointerException here and in hashCode.
         equal = this.value.equals(otherValue);
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return StringConcatUtils.concat(')', "StringAnnotation(value=", this.value);
   }
}
