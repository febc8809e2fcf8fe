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

   public final void reset() {
      this.refCount = 1;
   }
}
