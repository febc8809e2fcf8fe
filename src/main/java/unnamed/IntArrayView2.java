/*
 * Presents the slice values[from, to) of an int array as a fixed-size List of Integer without
 * copying it. set writes through to the array, and subList returns another view over the same
 * array. Search, equality, hashing and the spliterator all work on that index range directly. They
 * turn array indices back into list indices by subtracting from.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;

public final class IntArrayView2 extends AbstractList implements RandomAccess, Serializable {
   private static final long serialVersionUID = 0L;
   /**
    * Shared, not copied: writes through set change the caller's array, and outside changes to the
    * array show in the view.
    */
   public final int[] values;
   public final int from;
   /**
    * Exclusive end; size is to - from.
    */
   public final int to;

   public IntArrayView2(int[] values, int from, int to) {
      this.values = values;
      this.from = from;
      this.to = to;
   }

   @Override
   public final boolean contains(Object o) {
      // Anything that is not an Integer, null included, is reported absent.
      boolean isInteger = o instanceof Integer;
      boolean found = false;
      if(isInteger) {
         int target = ((Integer)o).intValue();
         int start = this.from;
         int end = this.to;
         int[] array = this.values;
         int index = AppUtils2.indexOfInRange(target, start, end, array);
         if(index != -1) {
            found = true;
         }
      }

      return found;
   }

   @Override
   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      }

      // A List of another type falls back to AbstractList's element-by-element comparison.
      if(!(o instanceof IntArrayView2)) {
         return super.equals(o);
      }

      IntArrayView2 other = (IntArrayView2)o;
      int size = this.size();
      if(other.size() != size) {
         return false;
      }

      // Compares by offset, so views over different arrays or ranges are equal when their elements
      // match. For example, [5, 6] at from 0 in one array equals [5, 6] at from 3 in another.
      for(int i = 0; i < size; ++i) {
         int index = this.from + i;
         if(this.values[index] != other.values[other.from + i]) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final Object get(int index) {
      int size = this.size();
      AppUtils4.checkElementIndex(index, size);
      int[] array = this.values;
      int position = this.from + index;
      return Integer.valueOf(array[position]);
   }

   @Override
   public final int hashCode() {
      int hash = 1;

      // Uses the List.hashCode formula 31 * h + element, so the result agrees with equal lists of
      // other types.
      for(int i = this.from; i < this.to; ++i) {
         int scaled = hash * 31;
         int value = this.values[i];
         int valueHash = Integer.hashCode(value);
         hash = scaled + valueHash;
      }

      return hash;
   }

   @Override
   public final int indexOf(Object o) {
      int result;
      if(o instanceof Integer) {
         int target = ((Integer)o).intValue();
         int end = this.to;
         int start = this.from;
         int[] array = this.values;
         int index = AppUtils2.indexOfInRange(target, start, end, array);
         if(index >= 0) {
            // Converts the array index into a list index: a match at array index 7 with from 5
            // gives 2.
            result = index - start;
            return result;
         }
      }

      result = -1;
      return result;
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }

   @Override
   public final int lastIndexOf(Object o) {
      if(o instanceof Integer) {
         int target = ((Integer)o).intValue();
         // Scans backward from to - 1 down to from, so the highest matching index wins.
         int index = this.to - 1;
         int start;

         while(true) {
            start = this.from;
            if(index < start) {
               index = -1;
               break;
            }

            if(this.values[index] == target) {
               break;
            }

            --index;
         }

         if(index >= 0) {
            return index - start;
         }

         return -1;
      }

      return -1;
   }

   @Override
   public final Object set(int index, Object element) {
      // The cast rejects a non-Integer before anything is written. The index is checked against
      // the view's size, not the length of the backing array.
      Integer value = (Integer)element;
      int size = this.size();
      AppUtils4.checkElementIndex(index, size);
      int[] array = this.values;
      int position = this.from + index;
      int previous = array[position];
      int newValue = value.intValue();
      array[position] = newValue;
      return Integer.valueOf(previous);
   }

   @Override
   public final int size() {
      return this.to - this.from;
   }

   @Override
   public final Spliterator spliterator() {
      int[] array = this.values;
      int start = this.from;
      int end = this.to;
      return Spliterators.spliterator(array, start, end, 0);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      int size = this.size();
      AppUtils4.checkPositionIndexes(fromIndex, toIndex, size);
      // An empty range returns the shared immutable empty list instead of a view.
      if(fromIndex == toIndex) {
         return Collections.EMPTY_LIST;
      } else {
         int[] array = this.values;
         int start = this.from;
         // Bounds are relative to this view: with from 4, subList(1, 3) covers array indices 5 and
         // 6.
         int newStart = start + fromIndex;
         int newEnd = start + toIndex;
         return new IntArrayView2(array, newStart, newEnd);
      }
   }

   @Override
   public final String toString() {
      // Presizes the buffer at five characters per element.
      int capacity = this.size() * 5;
      StringBuilder builder = new StringBuilder(capacity);
      builder.append('[');
      int[] array = this.values;
      int start = this.from;
      // The first element is written before the loop, so separators appear only between elements.
      int first = array[start];
      builder.append(first);
      for(int i = start + 1; i < this.to; ++i) {
         builder.append(", ");
         int value = this.values[i];
         builder.append(value);
      }

      builder.append(']');
      return builder.toString();
   }
}
