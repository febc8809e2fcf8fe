/*
 * Data binding for a layout with a single MontserratRegularTextView and no variables, so a rebind
 * only clears the dirty flag.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;

public final class MontserratTextBinding extends DataBindingBase2 {
   public static final int DEFAULT_VALUE;
   public final MontserratRegularTextView textView;
   /**
    * A nonzero value means a rebind is pending; invalidateAll sets it to 1 and executeBindings
    * resets it to 0.
    */
   public long dirtyFlags;

   static {
      DEFAULT_VALUE = 0;
   }

   public MontserratTextBinding(DataBindingComponent component, View view) {
      super(view, 0, component);
      // Maps the one bound view into slot 0 of the returned array.
      Object[] bindings = ViewDataBinding2.mapBindings(component, view, 1, null, null);
      MontserratRegularTextView boundView = (MontserratRegularTextView)bindings[0];
      this.textView = boundView;
      // Set before invalidateAll, which then overwrites it with 1 and requests the first rebind.
      this.dirtyFlags = -1L;
      boundView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int changeId) {
      // No observable fields are bound, so a change never triggers a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts any variable id even though none are bound.
      return true;
   }
}
