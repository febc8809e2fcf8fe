/*
 * A polynomial over a Galois field, with coefficients stored from the highest degree down. Leading
 * zeros are stripped, so coefficients[0] is nonzero except for the zero polynomial, which is the
 * single entry {0}. addOrSubtract uses XOR, so adding and subtracting are the same operation.
 * toString prints each coefficient as a power of a, using the field's log table.
 */
package unnamed;

import java.util.Objects;

public final class ReedSolomonPolynomial {
   public final int[] coefficients;
   public final GaloisField field;

   /**
    * An empty array is rejected. For example, {0,0,5,3} becomes {5,3} with degree 1, and {0,0}
    * becomes {0}. If no trimming is needed, the caller's array is kept without copying, so later
    * writes to it change this polynomial.
    */
   public ReedSolomonPolynomial(GaloisField field, int[] coefficients) {
      if (coefficients.length != 0) {
         this.field = field;
         int length = coefficients.length;
         if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;

            while(firstNonZero < length && coefficients[firstNonZero] == 0) {
               ++firstNonZero;
            }

            if (firstNonZero == length) {
               this.coefficients = new int[]{0};
               return;
            }

            length -= firstNonZero;
            int[] trimmed = new int[length];
            this.coefficients = trimmed;
            System.arraycopy(coefficients, firstNonZero, trimmed, 0, length);
         } else {
            this.coefficients = coefficients;
         }
      } else {
         ThrowingHelper.throwIllegalArgument();
         throw null;
      }
   }

   public final ReedSolomonPolynomial addOrSubtract(ReedSolomonPolynomial other) {
      GaloisField otherField = other.field;
      GaloisField field = this.field;
      if (field.equals(otherField)) {
         int[] larger = this.coefficients;
         // The zero polynomial is recognised by a zero leading coefficient, which the trimming in
         // the constructor makes reliable.
         if (larger[0] == 0) {
            return other;
         } else {
            int[] smaller = other.coefficients;
            if (smaller[0] == 0) {
               return this;
            } else {
               // make larger hold the longer coefficient array
               if (larger.length <= smaller.length) {
                  int[] temp = larger;
                  larger = smaller;
                  smaller = temp;
               }

               int[] sum = new int[larger.length];
               // Aligns the low-order terms. The longer array's first lengthDiff entries are
               // copied unchanged and the rest are XORed. For example, {1,2,3} + {4,5} gives {1,
               // 2^4=6, 3^5=6}. The constructor trims leading terms that cancel, so {3,1} + {3,2}
               // gives {0,3} and becomes {3}.
               int lengthDiff = larger.length - smaller.length;
               System.arraycopy(larger, 0, sum, 0, lengthDiff);

               for(int i = lengthDiff; i < larger.length; ++i) {
                  sum[i] = smaller[i - lengthDiff] ^ larger[i];
               }

               return new ReedSolomonPolynomial(field, sum);
            }
         }
      } else {
         // Polynomials from different fields cannot be combined.
         ThrowHelper.throwIllegalArgument("GenericGFPolys do not have same GenericGF field");
         return null;
      }
   }

   public final int degree() {
      return this.coefficients.length - 1;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder(this.degree() * 8);

      // Terms are printed from the highest degree to the lowest and joined with " + ". A
      // coefficient of 1 is omitted except on the constant term. For example, a degree-2
      // coefficient of 1 prints "x^2", and a degree-1 coefficient whose log is 3 prints "a^3x".
      for(int degree = this.degree(); degree >= 0; --degree) {
         int coefficient = this.coefficients[this.coefficients.length - 1 - degree];
         if (coefficient != 0) {
            if (coefficient < 0) {
               builder.append(" - ");
               coefficient = -coefficient;
            } else if (builder.length() > 0) {
               builder.append(" + ");
            }

            if (degree != 0 && coefficient == 1) {
               ;
            } else {
               GaloisField field = this.field;
               int exponent;
               if (coefficient != 0) {
                  exponent = field.logTable[coefficient];
                  if (exponent == 0) {
                     builder.append('1');
                  } else if (exponent == 1) {
                     builder.append('a');
                  } else {
                     builder.append("a^");
                     builder.append(exponent);
                  }
               } else {
                  Objects.requireNonNull(field);
                  ThrowingHelper.throwIllegalArgument();
                  return null;
               }
            }

            if (degree != 0) {
               if (degree == 1) {
                  builder.append('x');
               } else {
                  builder.append("x^");
                  builder.append(degree);
               }
            }
         }
      }

      return builder.toString();
   }
}
