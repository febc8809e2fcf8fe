/*
 * Abstract data binding base that exposes a tab layout and a view pager supplied by its subclass
 * constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabViewPagerBinding extends DataBindingBase2 {

    public static final int DEFAULT_VALUE;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabViewPagerBinding(DataBindingComponent component, View view, TabLayout tabLayout2, ViewPager viewPager2) {
        // The tab layout and pager are kept as final fields, so subclasses and callers reach them
        // directly.
        super(view, 0, component);
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}
