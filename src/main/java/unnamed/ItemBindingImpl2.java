/*
 * Data-binding implementation for a header row with a title, a content container and an included
 * error view whose visibility follows the subtitle. Setters store the value, set a dirty bit under
 * the instance lock and request a rebind; executeBindings takes and clears the bits atomically,
 * updates only the views whose bits are set, then runs the included binding. invalidateAll sets
 * the 0x80 bit, which makes the next pass apply title, subtitle and error image together.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.InvestorStockDataItem;

public final class ItemBindingImpl2 extends ItemTextBinding2 {
   /**
    * Six bound views: the included error layout is slot 3 inside root slot 0, and the two ids in
    * viewIds map to slots 4 and 5.
    */
   public static final IncludedLayoutSet includedLayouts = new IncludedLayoutSet(6);
   public static final SparseIntArray viewIds;
   /**
    * Bits: 0x1 error view binding changed, 0x20 title, 0x40 subtitle, 0x80 full invalidation; the
    * constructor's invalidateAll replaces this initial -1.
    */
   public long dirtyFlags = -1L;

   static {
      includedLayouts.setIncludes(0, new int[]{3}, new String[]{"shark_portfolio_error_view"}, new int[]{R.layout.shark_portfolio_error_view});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.view_all, 4);
      viewIds.put(R.id.bottom_divider, 5);
   }

   public ItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills a six-slot array that the private constructor casts by index: 0 root, 1
      // title, 2 container, 3 error view binding, 4 view-all text, 5 divider.
      this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
   }

   private ItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (View) bindings[5], (LinearLayout) bindings[2], (com.et.reader.activities.databinding.SharkPortfolioErrorViewBinding) bindings[3], (MontserratExtraBoldTextView) bindings[1], (MontserratSemiBoldTextView) bindings[4]);
      this.container.setTag(null);
      this.setContainedBinding(this.viewState);
      ((LinearLayout) bindings[0]).setTag(null);
      this.titleView.setTag(null);
      this.setRootTag(root);
      // Marks everything dirty so the first executeBindings pass fills every view.
      this.invalidateAll();
   }

   @Override
   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      synchronized (this) {
         dirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(441);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copying and clearing under the lock means a setter racing with this pass leaves its bit
      // for the next pass instead of losing it.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = this.title;
      String subtitle = this.subtitle;
      // 0xc0 means subtitle set or full invalidation, so invalidateAll alone also re-applies the
      // current subtitle.
      long subtitleDirty = dirtyFlags & 0xc0L;
      int visibility = 0;
      int errorViewVisibility;
      if (subtitleDirty != 0L) {
         boolean isEmpty = TextUtils.isEmpty(subtitle);
         if (subtitleDirty != 0L) {
            dirtyFlags |= isEmpty ? 2048L : 1024L;
         }

         // Empty subtitle gives container VISIBLE (0) and error view GONE (8); non-empty gives the
         // reverse, with the subtitle as error message. E.g. subtitle "No data" yields container 8
         // and error view 0.
         int containerVisibility = isEmpty ? 0 : 8;
         if ((dirtyFlags & 0xc0L) != 0L) {
            dirtyFlags |= !isEmpty ? 512L : 256L;
         }

         if (isEmpty) {
            visibility = 8;
         }
         errorViewVisibility = visibility;
         visibility = containerVisibility;
      } else {
         // These values are never applied, because the 0xc0 check below fails too.
         errorViewVisibility = 0;
      }

      if ((0xc0L & dirtyFlags) != 0L) {
         this.container.setVisibility(visibility);
         this.viewState.getRoot().setVisibility(errorViewVisibility);
         this.viewState.setErrorMessage(subtitle);
      }

      if ((0x80L & dirtyFlags) != 0L) {
         // The error image depends only on full invalidation, so it is set after invalidateAll,
         // not on each subtitle change.
         this.viewState.setErrorImage(AppUtils.getDrawable(this.getRoot().getContext(), R.drawable.no_watchlist_data));
      }

      // 0xa0 covers a title change or full invalidation.
      if ((dirtyFlags & 0xa0L) != 0L) {
         TextStyleUtils.setLazyText(this.titleView, title);
      }

      // The included binding is executed last, in this same pass.
      DataBindingBase2.executeBindingsOn(this.viewState);
   }

   @Override
   public final void setTitle(String title) {
      this.title = title;
      synchronized (this) {
         dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(728);
      super.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included error view also counts, even when this binding has no dirty
      // bits.
      return this.viewState.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assignment, not OR: earlier bits are replaced by 0x80, which executeBindings treats as
         // re-apply everything.
         this.dirtyFlags = 128L;
      }

      this.viewState.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only the included error view binding (local field 0) is watched; fieldId 0 sets bit 0x1
      // and returns true, any other change returns false.
      if (localFieldId != 0) {
         return false;
      }
      com.et.reader.activities.databinding.SharkPortfolioErrorViewBinding errorViewBinding = (com.et.reader.activities.databinding.SharkPortfolioErrorViewBinding) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.viewState.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      InvestorStockDataItem item;
      // Ids 728 and 441 go to setTitle and setSubtitle; 345 to 348 only cast the value to
      // InvestorStockDataItem; any other id returns false.
      switch (variableId) {
         default:
            return false;
         case 345:
            item = (InvestorStockDataItem) variable;
            break;
         case 346:
            item = (InvestorStockDataItem) variable;
            break;
         case 347:
            item = (InvestorStockDataItem) variable;
            break;
         case 348:
            item = (InvestorStockDataItem) variable;
            break;
         case 728:
            this.setTitle((String) variable);
            break;
         case 441:
            this.setSubtitle((String) variable);
      }

      return true;
   }
}
