/*
 * Comparator over Comparable values in one of two fixed directions, chosen by kind; compare,
 * toString and reversed all switch on it. INSTANCE and NATURAL_ORDER both use kind 0, and
 * REVERSE_INSTANCE uses kind 1.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class NaturalOrderComparator extends Ordering implements Serializable, Comparator {
   public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator(0);
   public static final NaturalOrderComparator REVERSE_INSTANCE = new NaturalOrderComparator(1);

    @NotNull
    public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator();

   // 0 = natural order, otherwise reversed natural order
   public final int kind;

   public NaturalOrderComparator(int kind) {
      super();
      this.kind = kind;
   }

   public NaturalOrderComparator() {
      this(0);
   }

   @Override
   public final int compare(Object left, Object right) {
      switch(this.kind) {
      case 0:
         {
            Comparable first = (Comparable)left;
            Comparable second = (Comparable)right;
            // A null on either side throws NullPointerException.
            Objects.requireNonNull(first);
            Objects.requireNonNull(second);
            return first.compareTo(second);
         }
      default:
         {
            Comparable first = (Comparable)left;
            Comparable second = (Comparable)right;
            Objects.requireNonNull(first);
            // The same reference compares as 0 without calling compareTo. Otherwise the arguments
            // are swapped, e.g. left 3 and right 5 give 5.compareTo(3) > 0, so 3 sorts after 5.
            return first == second?0:second.compareTo(first);
         }
      }
   }

   @Override
   public final String toString() {
      switch(this.kind) {
      case 0:
         return "Ordering.natural()";
      default:
         return "Ordering.natural().reverse()";
      }
   }

    @Override
    public Comparator reversed() {
        // A reversed comparator flips back to NATURAL_ORDER, while kind 0 hands out
        // ReverseNaturalOrder.INSTANCE rather than this class's REVERSE_INSTANCE.
        if (this.kind != 0) {
            return NATURAL_ORDER;
        }
        return ReverseNaturalOrder.INSTANCE;
    }
}
