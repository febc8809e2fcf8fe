/*
 * Map for Comparable keys whose array part and overflow part are split so that every array key
 * stays below every overflow key. putEntry moves the largest array entry to overflow when the
 * array is full, and removeAt refills the array with the smallest overflow entry. Lookups
 * binary-search the array first and then fall back to overflow. Each mutating call first goes
 * through checkMutable, which calls ErrorHelper.unsupported once immutable is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Sorted collection of Comparable keys. Small number of entries are optimized into an array.
 * Large number of entries are optimized into an associated map.
 */
public final class SortedFieldMap extends AbstractMap {
  public static final int MAX_SIZE = 0;

  /**
   * Sorted list of up to 16 entries. Once the entries grow beyond that they are put into
   * overflow.
   */
  public Object[] entries;
  /**
   * Number of live slots at the front of entries; lookups, hashing and getEntry read no slot past
   * it.
   */
  public int entryCount;

  public boolean immutable;
  public volatile MapViewSet entrySetCache;

  /**
   * Overflow is lazily created. It puts entries after the first 16 entries in an
   * auto-sorting map.
   */
  public Map overflow;
  /**
   * Descending view of the TreeMap, set together with overflow in getOverflowMap; empty until
   * then.
   */
  public Map overflowView;

  public SortedFieldMap() {
    this.entrySetCache = null;
    this.overflow = Collections.EMPTY_MAP;
    this.overflowView = Collections.EMPTY_MAP;
  }

  public final void checkMutable() {
    if (this.immutable) {
      ErrorHelper.unsupported();
    }
  }

  @Override
  public void clear() {
    this.checkMutable();
    if (this.entryCount != 0) {
      // Drops the array instead of clearing it; putEntry allocates 16 new slots on the next
      // insert.
      this.entries = null;
      this.entryCount = 0;
    }

    if (!this.overflow.isEmpty()) {
      this.overflow.clear();
    }

  }

  @Override
  public boolean containsKey(Object key) {
    // Keys must be Comparable; any other key fails this cast with ClassCastException.
    Comparable comparable = (Comparable) key;
    int index = this.binarySearch(comparable);
    if (index >= 0) {
      return true;
    } else {
      Map overflowMap = this.overflow;
      return overflowMap.containsKey(comparable);
    }
  }

  @Override
  public Set entrySet() {
    MapViewSet result;
    if (this.entrySetCache == null) {
      // Created once and cached in the volatile field; later calls return the same view.
      MapViewSet entrySetView = new MapViewSet(this, 4);
      result = entrySetView;
      this.entrySetCache = entrySetView;
    } else {
      result = this.entrySetCache;
    }

    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof SortedFieldMap)) {
        return super.equals(obj);
      }

      SortedFieldMap other = (SortedFieldMap) obj;
      int count = this.size();
      int otherCount = other.size();
      if (count == otherCount) {
        int arrayCount = this.entryCount;
        int otherArrayCount = other.entryCount;
        // With equal array counts, the arrays are compared entry by entry and then the overflow
        // maps; with a different split, the entry sets are compared.
        if (arrayCount == otherArrayCount) {
          for (int i = 0; i < arrayCount; i++) {
            if (!this.getEntry(i).equals(other.getEntry(i))) {
              return false;
            }
          }

          if (arrayCount != count) {
            return this.overflow.equals(other.overflow);
          } else {
            return true;
          }
        } else {
          return this.entrySet().equals(other.entrySet());
        }
      } else {
        return false;
      }
    }

    return true;
  }

  @Override
  public Object get(Object key) {
    Comparable comparable = (Comparable) key;
    int index = this.binarySearch(comparable);
    if (index >= 0) {
      return ((MapEntry) this.entries[index]).value;
    } else {
      Map overflowMap = this.overflow;
      return overflowMap.get(comparable);
    }
  }

  @Override
  public int hashCode() {
    int count = this.entryCount;
    int sum = 0;

    for (int i = 0; i < count; ++i) {
      sum += this.entries[i].hashCode();
    }
    // A Map's hashCode is the sum of its entry hashes, so the array and overflow sums add up on
    // one scale.
    if (this.overflow.size() > 0) {
      sum += this.overflow.hashCode();
    }
    return sum;
  }

  @Override
  public Object put(Object key, Object value) {
    return this.putEntry((Comparable) key, value);
  }

  @Override
  public Object remove(Object key) {
    this.checkMutable();
    Comparable comparable = (Comparable) key;
    int index = this.binarySearch(comparable);
    if (index >= 0) {
      return this.removeAt(index);
    } else if (this.overflow.isEmpty()) {
      return null;
    } else {
      Map overflowMap = this.overflow;
      return overflowMap.remove(comparable);
    }
  }

  @Override
  public int size() {
    int count = this.entryCount;
    Map overflowMap = this.overflow;
    int overflowCount = overflowMap.size();
    return count + overflowCount;
  }

  /**
   * @return Set of overflow entries.
   */
  public final Set getOverflowEntrySet() {
    Set result;
    if (this.overflow.isEmpty()) {
      result = Collections.EMPTY_SET;
    } else {
      Map overflowMap = this.overflow;
      result = overflowMap.entrySet();
    }

    return result;
  }

  /**
   * @param index
   * @return Array entry at the given index.
   */
  public final MapEntry getEntry(int index) {
    if (index >= this.entryCount) {
      throw new ArrayIndexOutOfBoundsException(index);
    } else {
      return (MapEntry) this.entries[index];
    }
  }

  public final SortedMap getOverflowMap() {
    this.checkMutable();
    // On first use, replaces the initial empty map with a TreeMap; a map that already has entries
    // is returned as is.
    if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
      TreeMap treeMap = new TreeMap();
      this.overflow = treeMap;
      this.overflowView = treeMap.descendingMap();
    }
    return (SortedMap) this.overflow;
  }

  public final int binarySearch(Comparable key) {
    int count = this.entryCount;
    int end = count - 1;
    int start = 0;
    int mid;
    // Checking the last key first handles an in-order append without the loop: a larger key
    // returns -(count + 1) at once.
    if (end >= 0) {
      MapEntry last = (MapEntry) this.entries[end];
      int cmp = key.compareTo(last.key);
      if (cmp > 0) {
        mid = end + 1;
        return -(mid + 1);
      }

      if (cmp == 0) {
        return end;
      }
    }

    while (start <= end) {
      mid = (start + end) / 2;
      MapEntry entry = (MapEntry) this.entries[mid];
      int cmp = key.compareTo(entry.key);
      if (cmp < 0) {
        end = mid - 1;
      } else {
        if (cmp <= 0) {
          return mid;
        }

        start = mid + 1;
      }
    }

    // A miss returns -(insertion point + 1); e.g. keys [2, 5, 9] and key 7: mid 1 (key 5) moves
    // start to 2, mid 2 (key 9) moves end to 1, which gives -3 and insertion point 2.
    return -(start + 1);
  }

  public final Object putEntry(Comparable comparable, Object value) {
    this.checkMutable();
    int index = this.binarySearch(comparable);
    if (index >= 0) {
      return ((MapEntry) this.entries[index]).setValue(value);
    } else {
      this.checkMutable();
      if (this.entries == null) {
        this.entries = new Object[16];
      }

      index = -(index + 1);
      // An insertion point of 16 or more means the key is larger than all 16 array keys, so it
      // goes to overflow and the array is left unchanged.
      if (index >= 16) {
        return this.getOverflowMap().put(comparable, value);
      } else {
        // Array is full: move the last entry into the overflow map
        if (this.entryCount == 16) {
          MapEntry lastEntry = (MapEntry) this.entries[15];
          this.entryCount = 15;
          this.getOverflowMap().put(lastEntry.key, lastEntry.value);
        }

        Object[] entries = this.entries;
        int length = entries.length;
        // Shifts up to the end of the 16-slot array whatever entryCount is; e.g. index 3 moves
        // slots 3 to 14 up by one, and slot 15 is either beyond entryCount or was just evicted.
        int moveCount = 16 - index - 1;
        System.arraycopy(entries, index, entries, index + 1, moveCount);
        this.entries[index] = new MapEntry(this, comparable, value);
        ++this.entryCount;
        return null;
      }
    }
  }

  public final Object removeAt(int index) {
    this.checkMutable();
    Object[] entries = this.entries;
    Object value = ((MapEntry) entries[index]).value;
    System.arraycopy(entries, index + 1, entries, index, this.entryCount - index - 1);
    --this.entryCount;
    // Refill the array with the first overflow entry
    if (!this.overflow.isEmpty()) {
      Iterator iterator = this.getOverflowMap().entrySet().iterator();
      Map.Entry entry = (Map.Entry) iterator.next();
      this.entries[this.entryCount] = new MapEntry(this,
              (Comparable) entry.getKey(),
              entry.getValue());
      ++this.entryCount;
      iterator.remove();
    }

    return value;
  }
}
