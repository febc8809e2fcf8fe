/*
 * Data binding for a title text view above four included copies of the same item layout, held as
 * left, center, right and extra child bindings. Setting the title and a full invalidation set bits
 * in dirtyFlags. executeBindings snapshots and clears those bits under the lock, writes the title
 * and the extra child's bottom flag when the bits require it, then runs every child's bindings.
 * Pending-work checks, invalidation and lifecycle-owner changes are forwarded to all four
 * children.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.screener.model.ScreenerCollectionMasterData;

public final class HomeNewsCountItemViewBinding extends ContentBinding2 {
   public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
   public long dirtyFlags;

   static {
      String[] layouts = new String[]{"home_news_count_item_view", "home_news_count_item_view", "home_news_count_item_view", "home_news_count_item_view"};
      // The includes go into the root at index 0 and fill binding slots 2 to 5; slot 1 is the
      // title view.
      sIncludes.setIncludes(0, layouts, new int[]{2, 3, 4, 5}, new int[]{R.layout.home_news_count_item_view, R.layout.home_news_count_item_view, R.layout.home_news_count_item_view, R.layout.home_news_count_item_view});
   }

   public HomeNewsCountItemViewBinding(DataBindingComponent bindingComponent, View root) {
      // Six slots: the root, the title and four includes; no view-id table is passed.
      this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 6, sIncludes, null));
   }

   private HomeNewsCountItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LinearLayoutCompat) bindings[0], (com.et.reader.activities.databinding.HomeNewsCountItemViewBinding) bindings[2], (com.et.reader.activities.databinding.HomeNewsCountItemViewBinding) bindings[3], (com.et.reader.activities.databinding.HomeNewsCountItemViewBinding) bindings[4], (com.et.reader.activities.databinding.HomeNewsCountItemViewBinding) bindings[5], (MontserratSemiBoldTextView) bindings[1]);
      this.dirtyFlags = -1L;
      this.linearLayout.setTag(null);
      this.setContainedBinding(this.leftButton);
      this.setContainedBinding(this.centerButton);
      this.setContainedBinding(this.rightButton);
      this.setContainedBinding(this.extraButton);
      this.titleView.setTag(null);
      this.setRootTag(root);
      // This replaces the -1 set above with 64, the full-rebind bit, invalidates every child and
      // queues a rebind.
      this.invalidateAll();
   }

   @Override
   public final void setTitle(String title) {
      this.titleText = title;
      synchronized (this) {
         // Bit 16 marks a title change; 774 is the same property id that setVariable routes to
         // setTitle.
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(774);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = this.titleText;
      // 0x10 marks a title change, 0x40 a full rebind
      long titleFlags = flags & 80L;
      if ((flags & 64L) != 0L) {
         // Only a full rebind sets the extra child's bottom flag; a title change alone leaves it.
         this.extraButton.setIsBottom(Boolean.TRUE);
      }

      if (titleFlags != 0L) {
         TextStyleUtils.setLazyText(this.titleView, title);
      }

      // Called for all four children whatever bits were set.
      DataBindingBase2.executeBindingsOn(this.leftButton);
      DataBindingBase2.executeBindingsOn(this.centerButton);
      DataBindingBase2.executeBindingsOn(this.rightButton);
      DataBindingBase2.executeBindingsOn(this.extraButton);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Checks its own bits first, then returns true if any child reports pending bindings, in
         // the order left, center, right, extra.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (!this.leftButton.hasPendingBindings()) {
         if (!this.centerButton.hasPendingBindings()) {
            if (!this.rightButton.hasPendingBindings()) {
               return this.extraButton.hasPendingBindings();
            } else {
               return true;
            }
         } else {
            return true;
         }
      } else {
         return true;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces the pending bits rather than ORing them; bit 64 still covers the title through
         // the 80 mask.
         this.dirtyFlags = 64L;
      }

      this.leftButton.invalidateAll();
      this.centerButton.invalidateAll();
      this.rightButton.invalidateAll();
      this.extraButton.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      com.et.reader.activities.databinding.HomeNewsCountItemViewBinding binding;
      // Local ids 0 to 3 set bits 1, 2, 4 and 8 respectively, and only when fieldId is 0.
      // executeBindings does not test these bits beyond clearing them, so their effect is that
      // hasPendingBindings reports true.
      switch (localFieldId) {
      case 0:
         binding = (com.et.reader.activities.databinding.HomeNewsCountItemViewBinding) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
            }

            changed = true;
         }
         break;
      case 1:
         binding = (com.et.reader.activities.databinding.HomeNewsCountItemViewBinding) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
            }

            changed = true;
         }
         break;
      case 2:
         binding = (com.et.reader.activities.databinding.HomeNewsCountItemViewBinding) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 4L;
            }

            changed = true;
         }
         break;
      case 3:
         binding = (com.et.reader.activities.databinding.HomeNewsCountItemViewBinding) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 8L;
            }

            changed = true;
         }
      }

      // Any other local id, or a nonzero fieldId, returns false.
      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Every child gets this binding's lifecycle owner.
      super.setLifecycleOwner(lifecycleOwner);
      this.leftButton.setLifecycleOwner(lifecycleOwner);
      this.centerButton.setLifecycleOwner(lifecycleOwner);
      this.rightButton.setLifecycleOwner(lifecycleOwner);
      this.extraButton.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Id 774 goes to setTitle. Id 535 casts the value to ScreenerCollectionMasterData, so a
      // wrong type throws, and keeps nothing. Any other id returns false.
      if (774 == variableId) {
         this.setTitle((String) value);
         handled = true;
      } else if (535 == variableId) {
         ScreenerCollectionMasterData data = (ScreenerCollectionMasterData) value;
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
