/*
 * Data binding for a LinearLayout root that holds a TabLayout and a ViewPager, with no bound
 * variables or observed fields. The public constructor maps the three views by index through the
 * static id table, and the private one keeps the tabs and pager. A single dirty flag is set on
 * invalidation and cleared by executeBindings, which has nothing to write to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTabsBinding extends DataBindingBase2 {
   public final ViewPager pagerTabs;
   public final TabLayout tabs;
   public long dirtyFlags;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public FragmentTabsBinding(DataBindingComponent bindingComponent, View root) {
      // Three slots: index 0 is the root, and the static block maps tabs to 1 and pagerTabs to 2.
      this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private FragmentTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, 0, bindingComponent);
      ViewPager pagerTabsView = (ViewPager) bindings[2];
      LinearLayout rootLayout = (LinearLayout) bindings[0];
      TabLayout tabsView = (TabLayout) bindings[1];
      this.pagerTabs = pagerTabsView;
      this.tabs = tabsView;
      this.dirtyFlags = -1L;
      rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reports pending work from an invalidateAll until the next executeBindings clears the flag.
      synchronized (this) {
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
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for any variable id, though nothing is stored.
      return true;
   }

   static {
      sViewsWithIds.put(R.id.tabs, 1);
      sViewsWithIds.put(R.id.pagerTabs, 2);
   }
}
