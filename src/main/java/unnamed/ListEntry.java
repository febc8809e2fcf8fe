package unnamed;

public class ListEntry {
   public boolean locked;
   public int lastId;
   public final AdapterCallbacks callback;
   public int refCount;
   public Object target;
   public int viewType;
   public boolean isLoadMore;

   public ListEntry(Object target, AdapterCallbacks callback) {
      this.locked = false;
      this.lastId = -1;
      this.refCount = 1;
      this.target = target;
      this.callback = callback;
   }

   /** Position of this entry in its adapter's list, as the builder appended it; -1 until set. */
   public int index = -1;

   public void setIndex(int index) {
      this.index = index;
   }

   public final void reset() {
      this.refCount = 1;
   }

   /** Columns the row spans in a grid list; kept in refCount (1 by default and after reset). */
   public int getSpanSize() {
      return this.refCount;
   }

   public void setSpanSize(int spanSize) {
      this.refCount = spanSize;
   }
}
