/*
 * Holds per-key counts and a list of items behind one shared lock; getCount gives 0 for a key with
 * no count.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CountingList implements Iterable {
   public final Object lock = new Object();
   public final HashMap counts = new HashMap();
   public Set keySet = Collections.emptySet();
   public List items = Collections.emptyList();

   public final int getCount(Object subscription) {
      int count;
      synchronized (this.lock) {
         count = this.counts.containsKey(subscription) ? ((Integer)this.counts.get(subscription)).intValue() : 0;
      }

      return count;
   }

   @Override
   public final Iterator iterator() {
      synchronized (this.lock) {
         // The lock covers only taking the iterator; iteration itself runs unlocked over the list
         // current at that moment.
         return this.items.iterator();
      }
   }
}
