/*
 * Data binding for a layout whose RelativeLayout root holds a CustomHScrollView; it has no
 * variables and only keeps a dirty flag telling the framework whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;

public final class ScrollViewBindingImpl extends ScrollableBinding {
   /**
    * Maps the scroll view's ID to slot 1; slot 0 is the root.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1 sets all bits, so a rebind is pending before the first executeBindings.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.hScrollView, 1);
   }

   public ScrollViewBindingImpl(DataBindingComponent component, View root) {
      // Two slots: the root and the scroll view.
      this(component, root, ScrollableBinding.mapBindings(component, root, 2, null, sViewsWithIds));
   }

   // The views are mapped once and then handed to the superclass.
   private ScrollViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (CustomHScrollView) bindings[1]);
      ((RelativeLayout) bindings[0]).setTag(null);
      // The root's tag has just been cleared, and setRootTag now ties the root to this binding
      // before the first rebind.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // The layout has no variables, so only the dirty flags are cleared.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so nothing here ever marks the binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
