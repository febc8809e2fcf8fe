/*
 * Data-binding class for a three-line layout with no bound variables: it maps the text, line and
 * barrier views and tracks only whether a pass is pending. invalidateAll sets bit 1 and requests a
 * rebind. executeBindings just clears the bits, because there are no values to push into views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class ThreeLineBinding extends ItemBindingBase3 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with all bits set, so the binding reports pending work until its first pass.
    */
   public long mDirtyFlags = -1L;

   static {
      // These are views without binding expressions, mapped to slots 1 to 7. Slot 0 is the root
      // ConstraintLayout, which gives the 8 slots requested below.
      sViewsWithIds.put(R.id.text_1, 1);
      sViewsWithIds.put(R.id.text_2, 2);
      sViewsWithIds.put(R.id.text_3, 3);
      sViewsWithIds.put(R.id.header_barrier, 4);
      sViewsWithIds.put(R.id.line_1, 5);
      sViewsWithIds.put(R.id.line_2, 6);
      sViewsWithIds.put(R.id.line_3, 7);
   }

   public ThreeLineBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
   }

   private ThreeLineBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (View)bindings[5], (View)bindings[6], (View)bindings[7], (MontserratRegularTextView)bindings[1], (MontserratRegularTextView)bindings[2], (MontserratRegularTextView)bindings[3]);
      Barrier headerBarrier = (Barrier)bindings[4];
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // With no variables there is nothing to apply; clearing the flags is what makes
         // hasPendingBindings report false afterwards.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so a field change never marks anything dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Every variable id is accepted and ignored, so this always returns true.
      return true;
   }
}
