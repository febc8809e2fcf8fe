/*
 * Implements MutableList by shifting each view index by offset into backingList. end tracks the
 * exclusive upper bound. Each add or remove made through the view moves end by the number of
 * elements changed. Changes made straight to the backing list do not update end. Iterators and
 * nested sublists work through this view's own index methods.
 */
package unnamed

/**
 * A live view of the range [offset, end) of [backingList]; structural changes
 * made through this view are written to the backing list.
 */
class SubListView<T>(
   offset: Int,
   end: Int,
   backingJavaList: MutableList<T>
) : MutableList<T> {

   /**
    * Exclusive bound into backingList. size is end minus offset, so a view with offset 2 and end 5
    * holds 3 elements.
    */
   var end: Int
   val backingList: MutableList<T>
   val offset: Int

   init {
      this.offset = offset
      this.end = end
      backingList = backingJavaList
   }

   override val size: Int
      get() = end - offset

   override fun get(index: Int): T {
      // The index is checked against the view size, not the backing list. With offset 2, get(1)
      // reads backing index 3.
      checkElementIndex(index, this)
      return backingList.get(index + offset)
   }

   override fun isEmpty(): Boolean {
      return end == offset
   }

   override fun contains(o: T): Boolean {
      for (i in offset until end) {
         if (backingList.get(i) == o) {
            return true
         }
      }
      return false
   }

   override fun containsAll(c: Collection<T>): Boolean {
      for (o: T in c) {
         if (!contains(o)) {
            return false
         }
      }
      return true
   }

   override fun iterator(): MutableIterator<T> {
      return IndexedListIterator2(this, 0) as MutableIterator<T>
   }

   override fun indexOf(element: T): Int {
      val end = end
      val start = offset
      for (i in offset until end) {
         if (backingList.get(i) == element) {
            // Gives a view-relative index: a match at backing index 4 with offset 2 returns 2.
            return i - start
         }
      }
      return -1
   }

   override fun lastIndexOf(element: T): Int {
      val start = offset
      for (i in end - 1 downTo start) {
         if (backingList.get(i) == element) {
            return i - start
         }
      }
      return -1
   }

   override fun add(element: T): Boolean {
      // Inserts at the current end, then moves end past it, so the element lands just after the
      // view's last element.
      backingList.add(end++, element)
      return true
   }

   override fun add(index: Int, element: T) {
      backingList.add(index + offset, element)
      end++
   }

   override fun addAll(elements: Collection<T>): Boolean {
      backingList.addAll(end, elements)
      // end grows by the collection's size, so an empty collection returns false and leaves end
      // unchanged.
      val changed = elements.size
      end += changed
      return changed > 0
   }

   override fun addAll(index: Int, elements: Collection<T>): Boolean {
      backingList.addAll(index + offset, elements)
      val changed = elements.size
      end += changed
      return changed > 0
   }

   override fun listIterator(): MutableListIterator<T> {
      return IndexedListIterator2(this, 0) as MutableListIterator<T>
   }

   override fun listIterator(start: Int): MutableListIterator<T> {
      return IndexedListIterator2(this, start) as MutableListIterator<T>
   }

   override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
      // Offsets are relative to this view, so the nested view's writes pass through this view and
      // also move its end.
      checkRangeIndexes(fromIndex, toIndex, this)
      return SubListView(
         fromIndex,
         toIndex,
         this
      )
   }

   override fun remove(o: T): Boolean {
      for (i in offset until end) {
         if (backingList.get(i) == o) {
            // Only the first match is removed, and end shrinks by one.
            backingList.removeAt(i)
            end--
            return true
         }
      }
      return false
   }

   override fun removeAll(c: Collection<T>): Boolean {
      val original = end
      for (o: T in c) {
         // Loops until no copy remains, so every duplicate of each element is removed.
         while (remove(o)) {
         }
      }
      return original != end
   }

   override fun retainAll(c: Collection<T>): Boolean {
      val original = end
      // Walks backward so that each removeAt shifts only positions already visited.
      for (i in end - 1 downTo offset) {
         if (!c.contains(backingList.get(i))) {
            backingList.removeAt(i)
            end--
         }
      }
      return original != end
   }

   override fun set(index: Int, element: T): T {
      checkElementIndex(index, this)
      return backingList.set(index + offset, element)
   }

   override fun clear() {
      // Removes from the top down for the same reason, and then end collapses to offset, leaving
      // an empty view.
      for (i in end - 1 downTo offset) {
         backingList.removeAt(i)
      }
      end = offset
   }

   override fun removeAt(index: Int): T {
      checkElementIndex(index, this)
      val result = backingList.removeAt(index + offset)
      end--
      return result
   }
}
