/*
 * Combines several Timekeeper children, each paired with a list of track types, into one
 * Timekeeper. The constructor pairs up two lists by index to make ChildLoader entries, and every
 * query then folds over all children. getEndTime returns the smallest end time any child reports.
 * tryAttach keeps offering a record to the children that lag. getStartTime prefers children
 * carrying track type 1, 2 or 4 and keeps the last such value in lastStartTime.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CompositeSequenceableLoader implements Timekeeper {

  public final EmptyLists loaders;
  public long lastStartTime;

  public CompositeSequenceableLoader(
      List list, List list2) {
    CapacityChecks.checkNonnegative(4, "initialCapacity");
    Object[] elements = new Object[4];
    int size = list.size();
    int size2 = list2.size();
    int i = 0;
    // The lists are paired by index, so they must be the same length or loaders would be matched
    // to the wrong track types.
    StateChecks.checkArgument(size == size2);
    int count = 0;
    while (i < list.size()) {
      ChildLoader childLoader = new ChildLoader((Timekeeper) list.get(i), (List) list2.get(i));
      int length = elements.length;
      int newCount = count + 1;
      // Capacity is checked before each store, so the array, which starts at 4 slots, is copied
      // into a larger one only when count would pass its length.
      int capacity = ArrayCapacity.expandedCapacity(length, newCount);
      if (capacity > length) {
        elements = Arrays.copyOf(elements, capacity);
      }
      elements[count] = childLoader;
      ++i;
      count = newCount;
    }
    this.loaders = StringList.fromArray(count, elements);
    // This value stands for "no start time recorded yet", and getStartTime checks for it before
    // using the remembered value.
    this.lastStartTime = -9223372036854775807L;
  }

  @Override
  public final boolean tryAttach(SessionRecord record) {
    boolean al = false;
    boolean bl;
    // Each pass offers the record to children whose end time equals the overall minimum or is at
    // or before the record's timestamp. Passes repeat while any child accepts, and end times are
    // read again each pass. The loop ends once no child accepts or no child reports an end time.
    do {
      long endTime = getEndTime();
      if (endTime == Long.MIN_VALUE) {
        return al;
      }
      bl = false;
      for (int i = 0; i < this.loaders.count; i++) {
        long l = ((ChildLoader) this.loaders.get(i)).loader.getEndTime();
        boolean reached = l != Long.MIN_VALUE && l <= record.timestamp;
        if (l == endTime || reached) {
          bl |= ((ChildLoader) this.loaders.get(i)).loader.tryAttach(record);
        }
      }
      al |= bl;
    } while (bl);
    return al;
  }

  @Override
  public final void setStartTime(long j) {
    for (int i = 0; i < this.loaders.count; i++) {
      ((ChildLoader) this.loaders.get(i)).setStartTime(j);
    }
  }

  @Override
  public final long getStartTime() {
    long min;
    long l;
    min = Long.MAX_VALUE;
    l = min;
    for (int i = 0; i < this.loaders.count; i++) {
      final ChildLoader childLoader = (ChildLoader) this.loaders.get(i);
      final long startTime = childLoader.loader.getStartTime();
      final StringList trackTypes = childLoader.trackTypes;
      // Only children with track type 1, 2 or 4 feed min, while every child with a known start
      // feeds l as a fallback.
      if (trackTypes.contains(1) || trackTypes.contains(2) || trackTypes.contains(4)) {
        boolean al = false;
        if (startTime != Long.MIN_VALUE) {
          al = true;
        }
        if (al) {
          min = Math.min(min, startTime);
        }
      }
      boolean al2 = false;
      if (startTime != Long.MIN_VALUE) {
        al2 = true;
      }
      if (al2) {
        l = Math.min(l, startTime);
      }
    }

    if (min != Long.MAX_VALUE) {
      this.lastStartTime = min;
      return min;
    }

    // With no preferred start, the fallback is replaced by lastStartTime once one was recorded.
    // Example: preferred children earlier gave 500, and now only another child reports 700, so 500
    // is returned.
    if (l != Long.MAX_VALUE) {
      if (this.lastStartTime != -9223372036854775807L) {
        l = this.lastStartTime;
      }
      return l;
    }

    return Long.MIN_VALUE;
  }

  @Override
  public final long getEndTime() {
    long l;
    long min;
    min = Long.MAX_VALUE;
    l = min;
    for (int i = 0; i < this.loaders.count; i++) {
      long l2 = ((ChildLoader) this.loaders.get(i)).loader.getEndTime();
      if (l2 != Long.MIN_VALUE) {
        l = Math.min(l, l2);
      }
    }
    // Long.MIN_VALUE means no child reports an end time, and that includes a composite with no
    // children.
    if (l == Long.MAX_VALUE) {
      return Long.MIN_VALUE;
    } else {
      return l;
    }
  }

  @Override
  public final boolean isEnabled() {
    // Returns true at the first enabled child, and false when there are no children.
    for (int i = 0; i < this.loaders.count; i++) {
      if (((ChildLoader) this.loaders.get(i)).loader.isEnabled()) {
        return true;
      }
    }
    return false;
  }

}
