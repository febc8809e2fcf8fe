/*
 * Orders Comparable values in descending natural order as a shared serializable instance. compare
 * calls right.compareTo(left), returns 0 at once for the same reference, and throws
 * NullPointerException when the first argument is null.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ReversedNaturalComparator extends OrderedComparator implements Serializable {
   private static final long serialVersionUID = 0L;
   public static final ReversedNaturalComparator INSTANCE = new ReversedNaturalComparator();

   @Override
   public final int compare(Object first, Object second) {
      Comparable left = (Comparable)first;
      Comparable right = (Comparable)second;
      Objects.requireNonNull(left);
      return left == right ? 0 : right.compareTo(left);
   }

   @Override
   public final OrderedComparator inverted() {
      return new ReverseComparator(this);
   }

   /**
    * Deserializing returns INSTANCE, so only one instance exists.
    */
   private Object readResolve() {
      return INSTANCE;
   }

   @Override
   public final String toString() {
      return "Ordering.natural().reverse()";
   }

   public ReversedNaturalComparator() {
      super(0);
   }
}
