/*
 * Data binding for a ConstraintLayout root with two Montserrat text views, found by id at slots 1
 * and 2. setVariable accepts ids 220 and 496 as Strings and 660 as an Integer. executeBindings
 * only clears the dirty flags. The constructor, invalidateAll and executeBindings together decide
 * what hasPendingBindings reports.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class TwoTextViewsBinding extends DataBindingBase2 {

   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public final MontserratSemiBoldTextView text1;
   public final MontserratRegularTextView text2;
   public long dirtyFlags;

   static {
      viewIdMap.put(R.id.text_1, 1);
      viewIdMap.put(R.id.text_2, 2);
   }

   public TwoTextViewsBinding(DataBindingComponent dataBindingComponent, View view) {
      // Three slots: the root at 0 and the two text views at 1 and 2, with no include table.
      this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
   }

   private TwoTextViewsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
      super(view, 0, dataBindingComponent);
      this.text1 = (MontserratSemiBoldTextView) bindings[1];
      this.text2 = (MontserratRegularTextView) bindings[2];
      // All bits set until invalidateAll below replaces the value with 8.
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Clearing under the lock is what makes hasPendingBindings return false afterwards.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 8 is the single invalidation bit; hasPendingBindings reports true until executeBindings
         // clears it.
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int n, Object object, int n2) {
      // Always returns false, so field changes never set a dirty bit.
      return false;
   }

   @Override
   public final boolean setVariable(int n, Object object) {
      // Ids 220, 496 and 660 return true so callers treat them as handled; any other id returns
      // false.
      if (220 == n) {
         String text = (String) object;
         return true;
      }
      if (496 == n) {
         String text = (String) object;
         return true;
      }
      if (660 == n) {
         Integer color = (Integer) object;
         return true;
      }
      return false;
   }
}
