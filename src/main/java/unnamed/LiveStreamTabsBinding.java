/*
 * Data binding for a live-stream tab header: it holds three bound variables (tab position, arrows
 * visibility and title) and pushes them to a tab layout, an arrow row and a title view. Each
 * setVariable stores its value and sets one dirty bit: 1 for tab position, 2 for arrows and 4 for
 * title; invalidateAll sets 8. executeBindings takes and clears the bits under the lock, then
 * updates only the views whose mask matches: 9 (1|8) for tabs, 10 (2|8) for arrows and 12 (4|8)
 * for the title. All dirtyFlags access is synchronized on this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.google.android.material.tabs.TabLayout;

public final class LiveStreamTabsBinding extends DataBindingBase2 {
   /**
    * Layout ids for views that have no binding expression, mapped to slots 4 to 7; slots 0 to 3
    * hold the root, arrows, title and tabs.
    */
   public static final SparseIntArray sViewsWithIds;
   public final LinearLayout arrowsLayout;
   public long dirtyFlags;
   public Boolean arrowsVisible;
   public Integer tabPosition;
   public String title;
   public final TabLayout tabLayout;
   public final MontserratBoldTextView titleView;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.tvLiveStream, 4);
      sViewsWithIds.put(R.id.ivLeftArrow, 5);
      sViewsWithIds.put(R.id.ivRightArrow, 6);
      sViewsWithIds.put(R.id.view_pager, 7);
   }

   public LiveStreamTabsBinding(DataBindingComponent component, View root) {
      super(root, 0, component);
      // Slots 4 to 7 are cast here but kept only as locals.
      Object[] bindings = mapBindings(component, root, 8, null, sViewsWithIds);
      AppCompatImageView leftArrow = (AppCompatImageView) bindings[5];
      AppCompatImageView rightArrow = (AppCompatImageView) bindings[6];
      MontserratRegularTextView liveStreamLabel = (MontserratRegularTextView) bindings[4];
      ViewPagerWrapContent viewPager = (ViewPagerWrapContent) bindings[7];
      // All bits set; invalidateAll below then replaces this with 8.
      this.dirtyFlags = -1L;
      LinearLayout arrows = (LinearLayout) bindings[1];
      this.arrowsLayout = arrows;
      arrows.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      TabLayout tabs = (TabLayout) bindings[3];
      this.tabLayout = tabs;
      tabs.setTag(null);
      MontserratBoldTextView titleText = (MontserratBoldTextView) bindings[2];
      this.titleView = titleText;
      titleText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Integer tabPosition = this.tabPosition;
      Boolean arrowsVisible = this.arrowsVisible;
      String title = this.title;
      int tabVisibility;
      long flag;
      // Example: setVariable(449, 3) sets bit 1, so 9 & flags is nonzero, 3 > 1 gives VISIBLE (0),
      // and the arrows and title stay untouched because bits 2 and 4 are clear.
      if ((9L & flags) != 0L) {
         int singleTab;
         // tabs are hidden unless there is more than one
         if (safeUnbox(tabPosition) > 1) {
            singleTab = 0;
         } else {
            singleTab = 1;
         }

         // The bits 16, 32, 64 and 128 are added only to the local copy and are not read again
         // below.
         boolean dirty;
         dirty = flags != 0L;
         if (dirty) {
            if (singleTab != 0) {
               flag = 128L;
            } else {
               flag = 64L;
            }

            flags |= flag;
         }

         if (singleTab != 0) {
            tabVisibility = 8;
         } else {
            tabVisibility = 0;
         }
      } else {
         tabVisibility = 0;
      }

      int arrowsVisibility;
      if ((10L & flags) != 0L) {
         boolean visible = safeUnbox(arrowsVisible);
         if (flags != 0L) {
            if (visible) {
               flag = 32L;
            } else {
               flag = 16L;
            }

            flags |= flag;
         }

         // true gives VISIBLE (0) and false gives GONE (8).
         if (visible) {
            arrowsVisibility = 0;
         } else {
            arrowsVisibility = 8;
         }
      } else {
         arrowsVisibility = 0;
      }

      if ((10L & flags) != 0L) {
         this.arrowsLayout.setVisibility(arrowsVisibility);
      }

      if ((9L & flags) != 0L) {
         this.tabLayout.setVisibility(tabVisibility);
      }

      if ((flags & 12L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if (this.dirtyFlags == 0L) {
            pending = false;
         } else {
            pending = true;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 8 is the one bit that all three masks include, so the next executeBindings updates
         // every view.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (449 == variableId) {
         this.tabPosition = (Integer)variable;
         synchronized(this) {
            long current = this.dirtyFlags;
            this.dirtyFlags = current | 1L;
         }

         this.notifyPropertyChanged(449);
         super.requestRebind();
         return true;
      } else if (598 == variableId) {
         this.arrowsVisible = (Boolean)variable;
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(598);
         super.requestRebind();
         return true;
      } else if (361 == variableId) {
         this.title = (String)variable;
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(361);
         super.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
