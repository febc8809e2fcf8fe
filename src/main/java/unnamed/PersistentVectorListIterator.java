/*
 * Walks and edits a persistent vector through the list-iterator interface. Elements below the tail
 * offset live in the trie and are read through a reusable TrieIterator. The rest come straight
 * from the vector's tail array, with one cursor index shared across both. Every edit made here
 * goes to the vector, then resyncs the cached size and mod count and rebuilds the trie iterator
 * for the new layout.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVector;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

public final class PersistentVectorListIterator extends ListIteratorBase {
   public TrieIterator trieIterator;
   public final PersistentVector vector;
   public int expectedModCount;
   /**
    * Index of the element last given by next or previous, or -1 after construction, add or remove;
    * remove and set need it to be set.
    */
   public int lastReturned;

   public PersistentVectorListIterator(PersistentVector vector, int index) {
      super(index, vector.size);
      this.vector = vector;
      this.expectedModCount = vector.getModCount();
      this.lastReturned = -1;
      this.rebuildLeaf();
   }

   /**
    * Compares the mod count saved at the last edit made through this iterator with the vector's
    * current count; a mismatch means the vector changed by another route, and mw.d() is then
    * called.
    */
   public final void checkForComodification() {
      if(this.expectedModCount != this.vector.getModCount()) {
         mw.d();
      }

   }

   @Override
   public final void add(Object element) {
      this.checkForComodification();
      int position = this.index;
      this.vector.add(position, element);
      // The cursor moves past the inserted element, so next() returns what followed it and
      // previous() returns the inserted one.
      this.index = position + 1;
      this.size = this.vector.getSize();
      this.expectedModCount = this.vector.getModCount();
      this.lastReturned = -1;
      this.rebuildLeaf();
   }

   public final void rebuildLeaf() {
      Object[] root = this.vector.root;
      // A null root means every element sits in the tail, so next and previous index the tail
      // directly.
      if(root == null) {
         this.trieIterator = null;
      } else {
         // Subtraction binds before the mask: (size - 1) & ~31 rounds down to a multiple of 32.
         // For example, size 70 gives 64, so indices 0 to 63 are in the trie and 64 to 69 in the
         // tail.
         int tailOffset = this.vector.size - 1 & ~0x1f;
         int firstElementIndex = this.index;
         // The trie iterator is never placed past tailOffset, because positions beyond it are
         // served from the tail.
         if(firstElementIndex > tailOffset) {
            firstElementIndex = tailOffset;
         }

         // Each trie level consumes 5 bits of the index; for example, rootShift 5 gives height 2.
         int height = this.vector.rootShift / 5 + 1;
         TrieIterator trieIterator = this.trieIterator;
         if(trieIterator == null) {
            this.trieIterator = new TrieIterator(root, firstElementIndex, tailOffset, height);
         } else {
            trieIterator.index = firstElementIndex;
            trieIterator.size = tailOffset;
            trieIterator.height = height;
            if(trieIterator.path.length < height) {
               trieIterator.path = new Object[height];
            }

            trieIterator.path[0] = root;
            // At the end position, the path is filled for the element just before tailOffset, so
            // previous() can still step back into the trie.
            boolean atEnd = firstElementIndex == tailOffset;
            trieIterator.atEnd = atEnd;
            trieIterator.fillPath(firstElementIndex - (atEnd ? 1 : 0), 1);
         }
      }

   }

   @Override
   public final Object next() {
      this.checkForComodification();
      Object result = null;
      if(this.hasNext()) {
         this.lastReturned = this.index;
         TrieIterator trieIterator = this.trieIterator;
         if(trieIterator == null) {
            int index = this.index++;
            result = this.vector.tail[index];
         } else if(trieIterator.hasNext()) {
            this.index += 1;
            result = trieIterator.next();
         } else {
            int index = this.index++;
            // trieIterator.size holds tailOffset, so with tailOffset 64, index 66 reads tail[2].
            result = this.vector.tail[index - trieIterator.size];
         }
      } else {
         ThrowHelper.throwNoSuchElement();
      }

      return result;
   }

   @Override
   public final Object previous() {
      this.checkForComodification();
      Object result = null;
      if(this.hasPrevious()) {
         this.lastReturned = this.index - 1;
         TrieIterator trieIterator = this.trieIterator;
         int index;
         if(trieIterator == null) {
            index = this.index--;
            result = this.vector.tail[index - 1];
         } else {
            int firstIndex = trieIterator.size;
            // With tailOffset 64, index 65 reads tail[0], while index 64 or lower steps the trie
            // iterator back.
            if(this.index > firstIndex) {
               index = this.index--;
               result = this.vector.tail[index - 1 - firstIndex];
            } else {
               this.index -= 1;
               result = trieIterator.previous();
            }
         }
      } else {
         ThrowHelper.throwNoSuchElement();
      }

      return result;
   }

   @Override
   public final void remove() {
      this.checkForComodification();
      if(this.lastReturned != -1) {
         this.vector.removeAt(this.lastReturned);
         // After next(), the removed element was left of the cursor, so the cursor steps back onto
         // its slot. After previous(), lastReturned equals index and the cursor stays.
         if(this.lastReturned < this.index) {
            this.index = this.lastReturned;
         }

         this.size = this.vector.getSize();
         this.expectedModCount = this.vector.getModCount();
         this.lastReturned = -1;
         this.rebuildLeaf();
      } else {
         ThrowHelper.throwIllegalState();
      }

   }

   @Override
   public final void set(Object element) {
      this.checkForComodification();
      // lastReturned is kept, so set may be repeated on the same element; unlike add and remove,
      // the size does not change.
      if(this.lastReturned != -1) {
         this.vector.set(this.lastReturned, element);
         this.expectedModCount = this.vector.getModCount();
         this.rebuildLeaf();
      } else {
         ThrowHelper.throwIllegalState();
      }

   }
}
