/*
 * Immutable value holder for five strings, any of which may be null, with equals and hashCode that
 * compare and hash all five fields in order.
 */
package unnamed;

import java.util.Objects;

public final class StringQuintet {
   public final String first;
   public final String second;
   public final String third;
   public final String fourth;
   public final String fifth;

   public StringQuintet(String firstString, String secondString, String thirdString, String fourthString, String fifthString) {
      this.first = firstString;
      this.second = secondString;
      this.third = thirdString;
      this.fourth = fourthString;
      this.fifth = fifthString;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof StringQuintet)) {
         return false;
      } else {
         StringQuintet stringQuintet = (StringQuintet)object;
         // Objects.equals treats two nulls as equal, so quintets with nulls in the same positions
         // compare equal.
         boolean b =
            Objects.equals(this.first, stringQuintet.first) &&
            Objects.equals(this.second, stringQuintet.second) &&
            Objects.equals(this.third, stringQuintet.third) &&
            Objects.equals(this.fourth, stringQuintet.fourth) &&
            Objects.equals(this.fifth, stringQuintet.fifth);

         return b;
      }
   }

   @Override
   public final int hashCode() {
      String firstValue = this.first;
      int partial;
      int hash;
      if (firstValue != null) {
         partial = firstValue.hashCode();
      } else {
         partial = 0;
      }

      // Starts from 17 × 31 = 527 and folds fields as (result + hash) × 31 with null hashing to 0;
      // all five null gives 527 × 31^4 = 486695567.
      int result = (partial + 527) * 31;
      String secondValue = this.second;
      if (secondValue != null) {
         hash = secondValue.hashCode();
      } else {
         hash = 0;
      }

      result = (result + hash) * 31;
      String thirdValue = this.third;
      if (thirdValue != null) {
         hash = thirdValue.hashCode();
      } else {
         hash = 0;
      }

      int combined = (result + hash) * 31;
      String value = this.fourth;
      if (value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      partial = combined + hash;
      combined = partial * 31;
      value = this.fifth;
      if (value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      // The fifth hash is added without a final multiply; int overflow wraps, which still keeps
      // equal quintets at equal hashes.
      combined += hash;
      return combined;
   }
}
