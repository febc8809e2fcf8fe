/*
 * Growable int array used as a stack of single ints, three-int records and four-int records, with
 * a quicksort over three-int records. size counts ints, not records, so callers must keep to one
 * record layout when popping or sorting. Growth doubles the backing array, and the old contents
 * are copied across.
 */
package unnamed;

import java.util.Arrays;

public final class TripleIntStack {
   public int[] data;
   public int size;

   public TripleIntStack(int initialCapacity) {
      this.data = new int[initialCapacity];
   }

   public TripleIntStack() {
      this.data = new int[10];
   }

   /**
    * Returns the top int without removing it; an empty stack yields valueIfEmpty.
    */
   public int peekOr(int valueIfEmpty) {
      int lastIndex = this.size - 1;
      return lastIndex >= 0 ? this.data[lastIndex] : valueIfEmpty;
   }

   /**
    * Precondition: size > 0. There is no bounds check, and the backing array never shrinks.
    */
   public int pop() {
      return this.data[--this.size];
   }

   public void push(int value) {
      int[] values = this.data;
      // A full array doubles once before the write; for example, 10 slots become 20.
      if (this.size >= values.length) {
         this.data = Arrays.copyOf(this.data, this.data.length * 2);
         values = this.data;
      }

      values[this.size++] = value;
   }

   public void pushTriple(int val1, int val2, int val3) {
      int requiredSize = this.size + 3;
      int[] values = this.data;
      // The >= test also grows the array when the record would fill it exactly. For example, size
      // 7 and length 10 give 10 >= 10, so the array grows to 20 first.
      if (requiredSize >= values.length) {
         this.data = Arrays.copyOf(this.data, this.data.length * 2);
         values = this.data;
      }

      // The third value is added to the first two before storing; pushTriple(2, 5, 10) stores 12,
      // 15, 10.
      values[this.size] = val1 + val3;
      values[this.size + 1] = val2 + val3;
      values[this.size + 2] = val3;
      this.size += 3;
   }

   public void pushQuad(int val1, int val2, int val3, int val4) {
      int requiredSize = this.size + 4;
      int[] values = this.data;
      if (requiredSize >= values.length) {
         this.data = Arrays.copyOf(this.data, this.data.length * 2);
         values = this.data;
      }

      values[this.size] = val1;
      values[this.size + 1] = val2;
      values[this.size + 2] = val3;
      values[this.size + 3] = val4;
      this.size += 4;
   }

   // Quicksorts the three-int records between from and to by their first value, then their second.
   public void sortRange(int from, int to) {
      // from and to are start indices of the first and last records, both inclusive. The record at
      // to is the pivot, and k marks the start of the last record already known to sort at or
      // before it, beginning one record before from.
      if (from < to) {
         int k = from - 3;

         int index;
         for(index = from; index < to; index += 3) {
            if (this.data[index] < this.data[to] || this.data[index] == this.data[to] && this.data[index + 1] <= this.data[to + 1]) {
               k += 3;
               this.swapRecords(k, index);
            }
         }

         // The pivot moves to just after the smaller records; each side is then sorted again,
         // skipping the pivot record at k + 3. For records starting at 0, 3 and 6 with keys (5,1),
         // (2,4) and (3,0): only (2,4) is smaller, so it moves to 0, the pivot (3,0) moves to 3,
         // and (5,1) ends at 6.
         this.swapRecords(k + 3, to);
         this.sortRange(from, k);
         this.sortRange(k + 6, to);
      }

   }

   /**
    * Exchanges all three ints of the records starting at i and j; i equal to j leaves the data
    * unchanged.
    */
   public void swapRecords(int i, int j) {
      int temp = this.data[i];
      this.data[i] = this.data[j];
      this.data[j] = temp;
      temp = this.data[i + 1];
      this.data[i + 1] = this.data[j + 1];
      this.data[j + 1] = temp;
      temp = this.data[i + 2];
      this.data[i + 2] = this.data[j + 2];
      this.data[j + 2] = temp;
   }
}
