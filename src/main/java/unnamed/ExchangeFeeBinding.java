/*
 * Data binding for a layout row whose views are located once into a 13-slot array and handed to
 * the superclass. The binding holds no variables, so executeBindings only clears the dirty state,
 * and setVariable returns true for any id without storing the value. dirtyFlags starts with all
 * bits set, and the constructor's invalidateAll narrows it to 1 before requesting a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class ExchangeFeeBinding extends SplitsItemBinding {
   /**
    * Maps each layout view id to its slot in the bindings array. The root ConstraintLayout is not
    * listed and fills slot 0.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      VIEW_IDS.put(R.id.company_name, 1);
      VIEW_IDS.put(R.id.old_fv, 2);
      VIEW_IDS.put(R.id.guideline, 3);
      VIEW_IDS.put(R.id.old_fv_val, 4);
      VIEW_IDS.put(R.id.new_fv, 5);
      VIEW_IDS.put(R.id.guideline2, 6);
      VIEW_IDS.put(R.id.new_fv_val, 7);
      VIEW_IDS.put(R.id.ex_split, 8);
      VIEW_IDS.put(R.id.ex_split_val, 9);
      VIEW_IDS.put(R.id.iv_add_to_my_stuff, 10);
      VIEW_IDS.put(R.id.addbgView, 11);
      VIEW_IDS.put(R.id.progress_add, 12);
   }

   public ExchangeFeeBinding(DataBindingComponent bindingComponent, View root) {
      // Scans the root view once and fills 13 slots: one for each id in VIEW_IDS plus one for the
      // root.
      this(bindingComponent, root, ViewDataBinding2.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
   }

   private ExchangeFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass receives slots 11, 12, 10, 0, 9, 7, 4 and 1 in the order its constructor
      // expects.
      super(root, (View) bindings[11], (ProgressBar) bindings[12], (AppCompatImageView) bindings[10], (ConstraintLayout) bindings[0], bindingComponent, (MontserratMediumTextView) bindings[9], (MontserratMediumTextView) bindings[7], (MontserratMediumTextView) bindings[4], (MontserratSemiBoldTextView) bindings[1]);
      MontserratRegularTextView exSplit = (MontserratRegularTextView) bindings[8];
      Guideline guideline = (Guideline) bindings[3];
      Guideline guideline2 = (Guideline) bindings[6];
      MontserratRegularTextView newFv = (MontserratRegularTextView) bindings[5];
      MontserratRegularTextView oldFv = (MontserratRegularTextView) bindings[2];
      this.willAdd.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Nothing is bound, so running the bindings only marks them clean.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Bindings are pending for as long as any dirty bit remains set.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int address, Object obj, int views) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
