/*
 * LRU cache of ValueProvider entries in which each value weighs its priority. When a presenter is
 * set, evicted or removed values go back to the presenter's recycler.
 */
package unnamed;

public final class GmaItemAdapter extends SizeLimitedLruCache {
   public PresenterHolder presenter;

   public GmaItemAdapter(long maxSize) {
      super(maxSize);
   }

   @Override
   public final int sizeOf(Object object) {
      ValueProvider value = (ValueProvider) object;
      int size;
      if (value == null) {
         // A null value counts as weight 1.
         size = 1;
      } else {
         size = value.getPriority();
      }

      return size;
   }

   @Override
   public final void entryRemoved(Object object, Object object1) {
      CacheKey key = (CacheKey) object;
      ValueProvider value = (ValueProvider) object1;
      PresenterHolder presenter = this.presenter;
      if (presenter != null) {
         if (value != null) {
            presenter.recycler.recycle(value, true);
         }
      }
   }
}
