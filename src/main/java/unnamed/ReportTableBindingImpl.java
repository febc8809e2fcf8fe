/*
 * Data binding for a table row layout with six text views and no variables; it only keeps a dirty
 * flag so the framework knows whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class ReportTableBindingImpl extends ReportTableBinding {
   /**
    * Maps each child view ID to its slot in the bindings array; slot 0 is the root TableRow and
    * slots 1 to 6 are the text views.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts as -1, with all bits set, so bindings count as pending until the first
    * executeBindings.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.date, 1);
      sViewsWithIds.put(R.id.val1, 2);
      sViewsWithIds.put(R.id.val2, 3);
      sViewsWithIds.put(R.id.val3, 4);
      sViewsWithIds.put(R.id.val4, 5);
      sViewsWithIds.put(R.id.val5, 6);
   }

   public ReportTableBindingImpl(DataBindingComponent component, View root) {
      // Seven slots: the root plus the six mapped views.
      this(component, root, ViewBindingBase.mapBindings(component, root, 7, null, sViewsWithIds));
   }

   // The views are mapped once and then handed to the superclass.
   private ReportTableBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (MontserratRegularTextView) bindings[1], (TableRow) bindings[0], (MontserratBoldTextView) bindings[2], (MontserratBoldTextView) bindings[3], (MontserratBoldTextView) bindings[4], (MontserratBoldTextView) bindings[5], (MontserratBoldTextView) bindings[6]);
      // The row's tag is cleared, then setRootTag links the root view to this binding before the
      // first rebind is requested.
      this.tableRow.setTag(null);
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
         // Any nonzero value means pending, and requestRebind asks the framework to rebind.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   /**
    * No observable fields are bound, so a field change never marks this binding dirty.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
