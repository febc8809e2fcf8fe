/*
 * An abstract data binding base for a top-section layout that holds a fixed set of child views:
 * texts, a progress bar, a divider, tabs, a pager and a nested no-connection binding. A generated
 * subclass supplies the setState and setSection bodies. Views are final and fixed at construction,
 * while the listener, section, index and state can change afterwards.
 */
package unnamed;

import com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.recos.model.TopSection;
import com.google.android.material.tabs.TabLayout;

public abstract class TopSectionBinding extends DataBindingBase2 {
    /**
     * Declared but not read in this class.
     */
    public static final int DEFAULT_VALUE = 0;

    public final MontserratBoldTextView boldTitle;
    public final MontserratRegularTextView countText;
    public final View divider;
    public final TabLayout tabLayout;
    public final MontserratRegularTextView emptyText;
    public final LayoutCompanyNoInternetConnectionBinding headerContainer;
    public final MontserratRegularTextView footerText;
    /**
     * Unlike the view fields, retryListener is not final and can be replaced at any time; nothing
     * here reads it.
     */
    public RetryListener retryListener;
    public final ProgressBar progressBar;
    public final MontserratRegularTextView subtitleText;
    public final MontserratRegularTextView titleText;
    public final ViewPager viewPager;
    /**
     * Child views come in already resolved and are stored as given. The one inflated as
     * LayoutCompanyNoInternetConnectionBinding is a nested binding, not a plain view.
     */
    public TopSectionBinding(DataBindingComponent _bindingComponent, View _root,
                                MontserratRegularTextView titleText,
                                MontserratRegularTextView subtitleText,
                                MontserratRegularTextView countText,
                                LayoutCompanyNoInternetConnectionBinding headerContainer, ProgressBar progressBar,
                                View divider, MontserratRegularTextView emptyText,
                                TabLayout tabLayout, MontserratBoldTextView boldTitle,
                                MontserratRegularTextView footerText, ViewPager viewPager) {
        super(_root, 1, _bindingComponent);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.headerContainer = headerContainer;
        this.progressBar = progressBar;
        this.divider = divider;
        this.emptyText = emptyText;
        this.tabLayout = tabLayout;
        this.boldTitle = boldTitle;
        this.footerText = footerText;
        this.viewPager = viewPager;
    }

    /**
     * The public fields selectedIndex, section and state can be written directly. Only the
     * abstract setters are part of the binding contract.
     */
    public int selectedIndex;

    /**
     * Whether this writes the state field is left to the subclass.
     */
    public abstract void setState(int state);

    public TopSection section;

    /**
     * Whether this writes the section field and triggers a rebind is left to the subclass.
     */
    public abstract void setSection(TopSection section);

    public int state;

}
