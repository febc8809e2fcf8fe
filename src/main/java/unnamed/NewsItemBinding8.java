/*
 * Data-binding class for a news item layout that declares no bound variables. A static table maps
 * eleven view ids to slots 1 to 11 of a 12-slot binding array, and slot 0 holds the root
 * ConstraintLayout. The constructor pulls each view from its slot into a field and then
 * invalidates everything to schedule a rebind. Since nothing is bound, executing the bindings only
 * clears the dirty flags, and that is what hasPendingBindings checks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class NewsItemBinding8 extends DataBindingBase2 {
   /**
    * Each key is a layout id and each value is its index in the array returned by mapBindings.
    * Each constructor cast below must use the same indices.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;
   public final LinearLayout container;
   public final View divider;
   public final View divider2;
   public final MontserratBoldTextView header;
   public final AppCompatImageView nextIcon;
   public final AppCompatTextView nextHeadline;
   public final View separator;
   public final View shadow;
   public final View shadow2;
   public final MontserratMediumTextView subHeader;
   public final MontserratBoldTextView newLabel;

   static {
      sViewsWithIds.put(R.id.divider, 1);
      sViewsWithIds.put(R.id.shadow, 2);
      sViewsWithIds.put(R.id.seperator, 3);
      sViewsWithIds.put(R.id.header, 4);
      sViewsWithIds.put(R.id.tv_new, 5);
      sViewsWithIds.put(R.id.iv_next, 6);
      sViewsWithIds.put(R.id.sub_header, 7);
      sViewsWithIds.put(R.id.container, 8);
      sViewsWithIds.put(R.id.next_headline, 9);
      sViewsWithIds.put(R.id.divider2, 10);
      sViewsWithIds.put(R.id.shadow2, 11);
   }

   public NewsItemBinding8(DataBindingComponent component, View root) {
      super(root, 0, component);
      // Twelve slots are needed because slot 0 is the root and slots 1 to 11 come from
      // sViewsWithIds.
      Object[] bindings = mapBindings(component, root, 12, null, sViewsWithIds);
      this.container = (LinearLayout) bindings[8];
      this.divider = (View) bindings[1];
      this.divider2 = (View) bindings[10];
      this.header = (MontserratBoldTextView) bindings[4];
      this.nextIcon = (AppCompatImageView) bindings[6];
      this.nextHeadline = (AppCompatTextView) bindings[9];
      this.separator = (View) bindings[3];
      this.shadow = (View) bindings[2];
      this.shadow2 = (View) bindings[11];
      this.subHeader = (MontserratMediumTextView) bindings[7];
      this.newLabel = (MontserratBoldTextView) bindings[5];
      // The constructor sets -1 first, and invalidateAll right after overwrites it with 1. Either
      // way the binding starts out pending.
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // There are no expressions to evaluate, so a rebind only marks the binding clean.
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any nonzero flag value counts as pending. That is 1 after invalidateAll and 0 after
         // executeBindings.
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
      // The rebind is requested outside the lock so the flag update is not held while scheduling.
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The layout observes no fields, so no change ever marks the binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is reported as accepted and the value is ignored, because the layout has
      // no variables to store.
      return true;
   }
}
