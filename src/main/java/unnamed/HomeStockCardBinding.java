/*
 * Data binding for a stock card layout built from four included sub-layouts (top strip, stoploss
 * target, upside potential, bottom strip) plus ten directly identified views. It binds no views of
 * its own: executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner all fan out to
 * the four child bindings, while dirtyFlags records which child reported a change. The static
 * block fills includes and viewsWithIds before the constructor's mapBindings call reads them.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class HomeStockCardBinding extends DataBindingBase2 {
   /**
    * Describes 15 binding slots; setIncludes in the static block places the included layouts in
    * slots 1 to 4.
    */
   public static final IncludedLayouts includes = new IncludedLayouts(15);
   public static final SparseIntArray viewsWithIds;
   public final StoplossTargetBinding stoplossTarget;
   public final BottomStripBinding bottomStrip;
   public final TopStripBinding topStrip;
   public final UpsidePotentialBinding upsidePotential;
   /**
    * Bit 1 top strip, 2 upside potential, 4 stoploss target, 8 bottom strip, 16 full invalidation.
    */
   public long dirtyFlags;

   public HomeStockCardBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings returns a 15-slot array: slot 0 the root ConstraintLayout, 1 to 4 the included
      // bindings, 5 to 14 the views listed in viewsWithIds.
      this(bindingComponent, root, ViewDataBinding2.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
   }

   private HomeStockCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 4 matches the four local field ids, 0 to 3, that onFieldChange handles.
      super(root, 4, bindingComponent);
      StoplossTargetBinding stoplossTarget = (StoplossTargetBinding)bindings[2];
      Barrier barrier = (Barrier)bindings[14];
      BottomStripBinding bottomStrip = (BottomStripBinding)bindings[4];
      MontserratSemiBoldTextView buyButton = (MontserratSemiBoldTextView)bindings[13];
      MontserratMediumTextView dateView = (MontserratMediumTextView)bindings[8];
      Barrier nameBarrier = (Barrier)bindings[7];
      MontserratMediumTextView nameLockView = (MontserratMediumTextView)bindings[6];
      TopStripBinding topStrip = (TopStripBinding)bindings[1];
      View rootView = (ConstraintLayout)bindings[0];
      MontserratSemiBoldTextView recoDateView = (MontserratSemiBoldTextView)bindings[10];
      MontserratMediumTextView recoDateLabel = (MontserratMediumTextView)bindings[9];
      MontserratSemiBoldTextView recoPriceView = (MontserratSemiBoldTextView)bindings[12];
      MontserratMediumTextView recoPriceLabel = (MontserratMediumTextView)bindings[11];
      MontserratBoldTextView titleView = (MontserratBoldTextView)bindings[5];
      UpsidePotentialBinding upsidePotential = (UpsidePotentialBinding)bindings[3];
      this.stoplossTarget = stoplossTarget;
      this.bottomStrip = bottomStrip;
      this.topStrip = topStrip;
      this.upsidePotential = upsidePotential;
      // All bits set at first; the invalidateAll call below replaces this with 16.
      this.dirtyFlags = -1L;
      this.setContainedBinding(this.stoplossTarget);
      this.setContainedBinding(this.bottomStrip);
      this.setContainedBinding(this.topStrip);
      rootView.setTag(null);
      this.setContainedBinding(this.upsidePotential);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Flags are cleared under the lock before the children run, so a change reported during
      // their rebind sets a new bit instead of being wiped.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // This binding sets no views itself; the children rebind in this fixed order.
      executeBindingsOn(this.topStrip);
      executeBindingsOn(this.stoplossTarget);
      executeBindingsOn(this.upsidePotential);
      executeBindingsOn(this.bottomStrip);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Own bits are checked first; then any child with pending work makes the whole card pending.
      if (this.topStrip.hasPendingBindings()) {
         return true;
      }

      if (this.stoplossTarget.hasPendingBindings()) {
         return true;
      }

      if (this.upsidePotential.hasPendingBindings()) {
         return true;
      }

      if (this.bottomStrip.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 16 lies outside the bits 1, 2, 4 and 8 that onFieldChange sets, so a full invalidation
         // stays distinguishable from a child's change.
         this.dirtyFlags = 16L;
      }

      this.topStrip.invalidateAll();
      this.stoplossTarget.invalidateAll();
      this.upsidePotential.invalidateAll();
      this.bottomStrip.invalidateAll();
      this.requestRebind();
   }

   // Each included binding marks its own dirty bit when it changes.
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Field ids map to bits: 0 top strip to 1, 1 upside potential to 2, 2 stoploss target to 4,
      // 3 bottom strip to 8. Only fieldId 0 counts; for example a bottom strip change with fieldId
      // 0 turns dirtyFlags 0 into 8, so hasPendingBindings returns true, while fieldId 5 returns
      // false and leaves the flags alone.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               }

               BottomStripBinding bottomStripView = (BottomStripBinding)object;
               if (fieldId == 0) {
                  synchronized(this) {
                     this.dirtyFlags |= 8L;
                     return true;
                  }
               }
               return false;
            }

            StoplossTargetBinding stoplossTargetView = (StoplossTargetBinding)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 4L;
                  return true;
               }
            }
            return false;
         }

         UpsidePotentialBinding upsidePotentialView = (UpsidePotentialBinding)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               return true;
            }
         }
         return false;
      }

      TopStripBinding topStripView = (TopStripBinding)object;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.topStrip.setLifecycleOwner(owner);
      this.stoplossTarget.setLifecycleOwner(owner);
      this.upsidePotential.setLifecycleOwner(owner);
      this.bottomStrip.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for any id and stores nothing.
      return true;
   }

   static {
      // Slot 0's includes, in order, fill slots 1 to 4 with the four layouts named here; the id
      // map then assigns slots 5 to 14.
      String[] layouts = new String[]{"dsij_home_top_strip_view", "home_view_item_stoploss_target", "dsij_home_upside_potential_view", "dsij_home_bottom_strip_view"};
      includes.setIncludes(0, layouts, new int[]{1, 2, 3, 4}, new int[]{R.layout.dsij_home_top_strip_view, R.layout.home_view_item_stoploss_target, R.layout.dsij_home_upside_potential_view, R.layout.dsij_home_bottom_strip_view});
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.tvTitle, 5);
      viewsWithIds.put(R.id.company_name_lock, 6);
      viewsWithIds.put(R.id.company_name_barrier, 7);
      viewsWithIds.put(R.id.company_date, 8);
      viewsWithIds.put(R.id.tvRecoDateLabel, 9);
      viewsWithIds.put(R.id.tvRecoDate, 10);
      viewsWithIds.put(R.id.tvRecoPriceLabel, 11);
      viewsWithIds.put(R.id.tvRecoPrice, 12);
      viewsWithIds.put(R.id.btnBuy, 13);
      viewsWithIds.put(R.id.barrier, 14);
   }
}
