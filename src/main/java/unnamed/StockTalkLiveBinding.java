/*
 * A data-binding class for a layout that has no bound variables. It maps the layout's views by id
 * into the base class and keeps a dirty flag, which invalidation sets and executeBindings clears
 * without updating any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

public final class StockTalkLiveBinding extends StockTalkLiveBindingBase {
   /**
    * Maps each view id to its slot in the bindings array; slot 0 holds the root ConstraintLayout,
    * which has no entry here.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.ll_header_container, 1);
      sViewsWithIds.put(R.id.header, 2);
      sViewsWithIds.put(R.id.arrow, 3);
      sViewsWithIds.put(R.id.live_day_mode, 4);
      sViewsWithIds.put(R.id.lb_gif, 5);
      sViewsWithIds.put(R.id.live_night_mode, 6);
      sViewsWithIds.put(R.id.btn_live, 7);
      sViewsWithIds.put(R.id.lb_gif2, 8);
      sViewsWithIds.put(R.id.tv_title, 9);
      sViewsWithIds.put(R.id.tv_subtitle, 10);
      sViewsWithIds.put(R.id.stocktalk_slikePlayer, 11);
      sViewsWithIds.put(R.id.divider, 12);
   }

   public StockTalkLiveBinding(DataBindingComponent component, View view) {
      // The 13 slots cover the root at index 0 plus the twelve ids mapped to 1 through 12.
      this(component, view, DataBindingBase2.mapBindings(component, view, 13, null, sViewsWithIds));
   }

   private StockTalkLiveBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Only slots 4, 5, 6, 8, 9, 10, 11 and 12 reach the base constructor; slots 1, 2, 3 and 7
      // are mapped but not passed on.
      super(component, view, (View) bindings[12], (AppCompatImageView) bindings[5], (ImageView) bindings[8],
            (LinearLayout) bindings[4], (LinearLayout) bindings[6], (PlayerView) bindings[11],
            (MontserratRegularTextView) bindings[10], (FaustinaBoldTextView) bindings[9]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // setRootTag links the root view to this binding, and invalidateAll then marks it dirty and
      // requests the first rebind.
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // With no variables or expressions, executing bindings only clears the dirty flags.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // The flag is read under the same lock that writes it, so an invalidation made on another
         // thread is seen here.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 1 is the only flag this layout uses, and it replaces the initial value of -1.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so a field change never asks for a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any variable id, so every variable is accepted and then ignored.
      return true;
   }
}
