/*
 * Abstract binding base holding a TabLayout and a ViewPager supplied by subclasses; the component
 * object and view are passed to DataBindingBase.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends DataBindingBase {
   public static final int ZERO;
   public final TabLayout tabLayout;
   public final ViewPager viewPager;

   static {
      ZERO = 0;
   }

   public TabPagerBinding(Object component, View view, TabLayout tabLayout, ViewPager viewPager) {
      super(view, 0, component);
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }
}
