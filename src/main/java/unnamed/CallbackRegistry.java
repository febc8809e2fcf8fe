/*
 * Keeps an ordered list of callbacks and defers removals that are requested while a notification
 * pass is running. Each callback index has one removal bit: indexes 0 to 63 live in lowBits, and
 * index n above that lives in highBits[n / 64 - 1]. notifyCallbacks walks the list through
 * notifyRecursive and notifyRange, skipping marked entries. When the outermost pass ends, it
 * deletes the marked callbacks and clears the bits, so indexes stay stable while callbacks run.
 */
package unnamed;

import java.util.ArrayList;

public class CallbackRegistry implements Cloneable {
  /**
   * May hold the same callback more than once, since addCallback only checks the last occurrence.
   */
  public ArrayList callbacks = new ArrayList();
  
  public long[] highBits;
  
  public long lowBits = 0L;
  
  /**
   * Count of nested notifyCallbacks passes; deferred removal happens only when it drops back to
   * zero.
   */
  public int notificationDepth;
  
  public final ObservableFieldBase owner;
  
  public CallbackRegistry(ObservableFieldBase paramObservableFieldBase) {
    this.owner = paramObservableFieldBase;
  }
  
  /**
   * For index 70, highIndex is 0 and the tested bit is 70 % 64 = 6; an index beyond the allocated
   * words counts as unmarked.
   */
  public final boolean isBitSet(int paramInt) {
    if (paramInt < 64)
      return ((1L << paramInt & this.lowBits) != 0L); 
    long[] bits = this.highBits;
    if (bits == null)
      return false; 
    int highIndex = paramInt / 64 - 1;
    if (highIndex >= bits.length)
      return false; 
    return ((1L << paramInt % 64 & bits[highIndex]) != 0L);
  }
  
  /**
   * Bit 0 of the mask corresponds to start, so the mask must be the word covering that 64-entry
   * block; marked indexes are skipped.
   */
  public final void notifyRange(ObservableBase paramObservableBase, int paramInt1, int paramInt2, int paramInt3, long paramLong) {
    long l = 1L;
    while (paramInt2 < paramInt3) {
      if ((paramLong & l) == 0L) {
        Object object = this.callbacks.get(paramInt2);
        this.owner.onNotifyCallback(object, paramObservableBase, paramInt1);
      } 
      l <<= 1L;
      paramInt2++;
    } 
  }
  
  /**
   * Recurses down to the low word first, so blocks are notified in ascending index order; a
   * negative word index means lowBits only, capped at 64 or the list size.
   */
  public final void notifyRecursive(ObservableBase paramObservableBase, int paramInt1, int paramInt2) {
    if (paramInt2 < 0) {
      int end = Math.min(64, this.callbacks.size());
      notifyRange(paramObservableBase, paramInt1, 0, end, this.lowBits);
      return;
    } 
    long l = this.highBits[paramInt2];
    int start = (paramInt2 + 1) * 64;
    int end = Math.min(this.callbacks.size(), start + 64);
    notifyRecursive(paramObservableBase, paramInt1, paramInt2 - 1);
    notifyRange(paramObservableBase, paramInt1, start, end, l);
  }
  
  /**
   * Walks the block from index start + 63 and bit 63 downward, so each removal cannot shift marks
   * still to be handled below it.
   */
  public final void removeBits(int paramInt, long paramLong) {
    int i = paramInt + 63;
    long l;
    for (l = Long.MIN_VALUE; i >= paramInt; l >>>= 1L, i--) {
      if ((paramLong & l) != 0L)
        this.callbacks.remove(i); 
    } 
  }
  
  /**
   * Sizes highBits to callbacks.size() / 64 words; with 130 callbacks and index 129 that gives 2
   * words, with bit 1 set in word 1.
   */
  public final void setBit(int paramInt) {
    if (paramInt < 64) {
      this.lowBits = 1L << paramInt | this.lowBits;
      return;
    } 
    int highIndex = paramInt / 64 - 1;
    long[] bits = this.highBits;
    if (bits == null) {
      this.highBits = new long[this.callbacks.size() / 64];
    } else if (bits.length <= highIndex) {
      long[] grown = new long[this.callbacks.size() / 64];
      long[] current = this.highBits;
      System.arraycopy(current, 0, grown, 0, current.length);
      this.highBits = grown;
    } 
    long[] current = this.highBits;
    current[highIndex] = 1L << paramInt % 64 | current[highIndex];
  }
  
  public final synchronized void addCallback(Object paramObject) {
    if (paramObject != null) {
      // A callback already present is added again only when its last occurrence is marked for
      // removal.
      int i = this.callbacks.lastIndexOf(paramObject);
      if (i < 0 || isBitSet(i))
        this.callbacks.add(paramObject); 
      return;
    } 
    throw new IllegalArgumentException("callback cannot be null");
  }
  
  @Override
  public final Object clone() {
    CallbackRegistry copy;
    // The copy gets a fresh list holding only unmarked callbacks, with no bits and a depth of
    // zero.
    synchronized (this) {
      copy = null;
      try {
        copy = (CallbackRegistry)super.clone();
        copy.lowBits = 0L;
        copy.highBits = null;
        copy.notificationDepth = 0;
        copy.callbacks = new ArrayList();
        int size = this.callbacks.size();
        for (int i = 0; i < size; i++) {
          if (!isBitSet(i))
            copy.callbacks.add(this.callbacks.get(i)); 
        } 
      } catch (CloneNotSupportedException cloneNotSupportedException) {
        cloneNotSupportedException.printStackTrace();
      } 
    } 
    return copy;
  }
  
  public final void notifyCallbacks(ObservableBase paramObservableBase, int paramInt) {
    // Java monitors are reentrant, so a callback that triggers another notification on the same
    // thread only raises the depth.
    synchronized (this) {
      this.notificationDepth++;
      int size = this.callbacks.size();
      long[] bits = this.highBits;
      int lastHighIndex;
      if (bits == null) {
        lastHighIndex = -1;
      } else {
        lastHighIndex = bits.length - 1;
      } 
      notifyRecursive(paramObservableBase, paramInt, lastHighIndex);
      // callbacks past the tracked bit words are notified without removal bits
      int remainderStart = (lastHighIndex + 2) * 64;
      notifyRange(paramObservableBase, paramInt, remainderStart, size, 0L);
      if (--this.notificationDepth == 0) {
        long[] current = this.highBits;
        if (current != null) {
          // Highest block first, so deleting entries in a higher block never moves the indexes
          // marked in lower blocks.
          for (int i = current.length - 1; i >= 0; i--) {
            long l = this.highBits[i];
            if (l != 0L) {
              removeBits((i + 1) * 64, l);
              this.highBits[i] = 0L;
            } 
          } 
        } 
        long low = this.lowBits;
        if (low != 0L) {
          removeBits(0, low);
          this.lowBits = 0L;
        } 
      } 
    } 
  }
  
  public final void removeCallback(Object paramObject) {
    synchronized (this) {
      // Outside a pass, the first equal element is removed at once; inside one, only the last
      // occurrence is marked.
      if (this.notificationDepth == 0) {
        this.callbacks.remove(paramObject);
      } else {
        int i = this.callbacks.lastIndexOf(paramObject);
        if (i >= 0)
          setBit(i); 
      } 
    } 
  }
}
