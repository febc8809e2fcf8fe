/*
 * Wraps an accessibility CollectionItemInfo so that acquire and get both hand back the same
 * wrapped object, while reset does nothing.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoHolder implements ResultCallback2, ProtoMessageBase3Holder {
   public final Object info;

   public CollectionItemInfoHolder(Object info) {
      this.info = info;
   }

   /**
    * The heading flag is always false here, so only the position, spans and selected state come
    * from the caller.
    */
   public static CollectionItemInfoHolder obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
      return new CollectionItemInfoHolder(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
   }

   @Override
   public Object acquire() {
      return this.info;
   }

   @Override
   public void reset() {
   }

   @Override
   public Object get() {
      return this.info;
   }
}
