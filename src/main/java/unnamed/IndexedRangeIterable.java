/*
 * Iterable over the entries of one group in a Compose SlotTable. iterator() first checks that the
 * table is unchanged since this object was made, then hands the group's bounds to EntryIterator3.
 */
package unnamed;

import androidx.compose.runtime.SlotTable;

import java.util.Iterator;

public final class IndexedRangeIterable implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
   public final SlotTable list;
   public final int startIndex;
   public final int expectedModCount;

   public IndexedRangeIterable(SlotTable list, int start, int expectedModCount) {
      this.list = list;
      this.startIndex = start;
      this.expectedModCount = expectedModCount;
   }

   @Override
   public final Iterator iterator() {
      SlotTable table = this.list;
      // If modCount has moved since this iterable was created, the table has changed, so iteration
      // is refused.
      if (table.modCount != this.expectedModCount) {
         SlotTableChecks.throwConcurrentModification();
      }

      int start = this.startIndex;
      table.validateIndex(start);
      // each group occupies five ints; the fourth holds the group size
      return new EntryIterator3(table, start + 1, table.groups[start * 5 + 3] + start);
   }
}
