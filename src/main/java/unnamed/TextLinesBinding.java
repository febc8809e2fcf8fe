/*
 * Binds a layout of three text views, three line views and a barrier, but declares no variables.
 * Every view except the root is in sViewsWithIds (slots 1 to 7), so executeBindings has nothing to
 * update and only clears the dirty flags. setVariable accepts any id and returns true.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class TextLinesBinding extends TextLinesBindingBase {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      viewIds.put(R.id.text_1, 1);
      sViewsWithIds.put(R.id.text_2, 2);
      sViewsWithIds.put(R.id.text_3, 3);
      sViewsWithIds.put(R.id.header_barrier, 4);
      sViewsWithIds.put(R.id.line_1, 5);
      sViewsWithIds.put(R.id.line_2, 6);
      sViewsWithIds.put(R.id.line_3, 7);
   }

   public TextLinesBinding(View root) {
      // Eight slots: the root at 0 plus the seven id-mapped views.
      this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
   }

   private TextLinesBinding(View root, Object[] bindings) {
      super(null, root, (View) bindings[5], (View) bindings[6], (View) bindings[7], (MontserratRegularTextView) bindings[1], (MontserratRegularTextView) bindings[2], (MontserratRegularTextView) bindings[3]);
      // The barrier is read from slot 4 but not kept in any field.
      Barrier headerBarrier = (Barrier) bindings[4];
      this.mDirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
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
         // Bit 1 is the only flag this binding uses.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // With no bound expressions, clearing the flags is all a pass does, and it makes
         // hasPendingBindings return false.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for every id and value, even though nothing is stored.
      return true;
   }
}
