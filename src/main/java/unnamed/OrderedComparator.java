/*
 * An abstract comparator base whose inverted method wraps it in a ReverseComparator.
 */
package unnamed;

import java.util.Comparator;

public abstract class OrderedComparator implements Comparator {
   public OrderedComparator() {
   }

   public OrderedComparator inverted() {
      return new ReverseComparator(this);
   }

   public OrderedComparator(int i) {
   }
}
