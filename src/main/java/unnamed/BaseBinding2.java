/*
 * Abstract data-binding base for a layout with an included error-state binding, a tab strip, two
 * Montserrat text views and a view pager. It keeps references to those child views as final fields
 * and declares mutable slots for three title strings, an Avatar model and a dirty-flag int.
 * Subclasses must implement the setters for the three titles, the selected tab index and the
 * model. The root view and binding component go to DataBindingBase2 together with the constant 1.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratMediumTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class BaseBinding2
        extends DataBindingBase2 {
    public final ErrorStateBinding4 includedBinding;
    public final TabLayout tabLayout;
    public final MontserratMediumTextView titleView;
    public final MontserratMediumTextView subtitleView;
    public final ViewPager viewPager;
    /**
     * Plain int with no synchronization in this class; the setters that subclasses implement are
     * the ones that read and write it.
     */
    public int dirtyFlags;
    public String titleFirst;
    public String titleSecond;
    public String titleThird;
    public Avatar model;
    public static final int LAYOUT_RES = 0;

    public BaseBinding2(DataBindingComponent bindingComponent, View view, ErrorStateBinding4 includedBinding, TabLayout tabLayout, MontserratMediumTextView titleView, MontserratMediumTextView subtitleView, ViewPager viewPager) {
        super(view,1, bindingComponent);
        this.includedBinding = includedBinding;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.viewPager = viewPager;
    }

    public abstract void setTitleFirst(String pageTitle);

    public abstract void setTitleSecond(String tabPageTitle);

    public abstract void setSelectedTab(int selectedTabIndex);

    public abstract void setTitleThird(String titleThird);

    public abstract void setModel(Avatar argument);
}
