/*
 * An abstract data-binding class for a tabbed section screen with a toolbar, an app bar, a header,
 * a tab layout, a view pager, a progress bar and an error layout. The constructor receives the
 * views of the inflated layout and keeps each in a final field. The class also declares four bound
 * variables (tab index, loading flag, item and refreshing flag) whose setters are left abstract
 * for a concrete subclass to implement.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class SectionBinding3 extends DataBindingBase2 {

    /**
     * This and the next three fields are the bound variables. No code in this class assigns them;
     * values come from subclass setter implementations or from direct writes, since the fields are
     * public.
     */
    public int tabIndex;

    public boolean loading;

    public Avatar item;

    public boolean refreshing;

    public final MontserratBoldTextView titleView;

    public final AppCompatImageView backIcon;

    public final MontserratMediumTextView subtitleView;

    public final AppCompatImageView iconFirst;

    public final AppCompatImageView iconSecond;

    public final AppCompatImageView iconThird;

    public final MontserratBoldTextView headerTitleView;

    public final AppCompatImageView iconFourth;

    public final AppBarLayout appBarLayout;

    public final AppCompatImageView iconFifth;

    public final RelativeLayout headerLayout;

    public final LinearLayout contentLayout;

    /**
     * This is a nested binding for an included error layout, not a plain view, so its own views
     * are reached through it.
     */
    public final com.et.reader.activities.databinding.GenericErrorLayoutBinding errorLayout;

    public final ProgressBar progressBar;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final TextView messageView;

    public final ViewPager viewPager;

    public SectionBinding3(DataBindingComponent dataBindingComponent, View view, MontserratBoldTextView titleView, AppCompatImageView backIcon, MontserratMediumTextView subtitleView, AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird, MontserratBoldTextView headerTitleView, AppCompatImageView iconFourth, AppBarLayout appBarLayout, AppCompatImageView iconFifth, RelativeLayout headerLayout, LinearLayout contentLayout, com.et.reader.activities.databinding.GenericErrorLayoutBinding errorLayout, ProgressBar progressBar, TabLayout tabLayout, Toolbar toolbar, TextView messageView, ViewPager viewPager) {
        super(view, 1, dataBindingComponent);
        this.titleView = titleView;
        this.backIcon = backIcon;
        this.subtitleView = subtitleView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.headerTitleView = headerTitleView;
        this.iconFourth = iconFourth;
        this.appBarLayout = appBarLayout;
        this.iconFifth = iconFifth;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.messageView = messageView;
        this.viewPager = viewPager;
    }

    /**
     * Each setter pairs with one variable field above. How the value is stored and how the views
     * react are decided entirely by the subclass.
     */
    public abstract void setTabIndex(int i);

    public abstract void bindItem(Avatar avatar);

    public abstract void setLoading(boolean z);

    public abstract void setRefreshing(boolean z);
}
