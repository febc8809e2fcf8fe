/*
 * A plain holder for the benefit sheet's views, filled only by its public constructor, which
 * stores each argument as passed with no lookup or null check. Every field is public and final, so
 * callers read the views directly and none can be replaced after construction.
 */
package in.til.ui.subscription.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;

/**
 * Views of the plan benefits bottom sheet (fragment_benefit_bottom_sheet): close button, subscribe
 * block, CTA and selected-plan layouts, and the benefit tabs with their pager. getRoot returns
 * rootLayout.
 */
public final class FragmentPlansBinding implements RootViewProvider {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView btnClose;
    public final ConstraintLayout btnSubscribe;
    public final ConstraintLayout layoutCta;
    public final ConstraintLayout layoutSelected;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * Three ConstraintLayout parameters come in a row, so their order alone decides which view
     * becomes btnSubscribe, layoutCta and layoutSelected.
     */
    public FragmentPlansBinding(
            ConstraintLayout rootLayout,
            AppCompatImageView btnClose,
            ConstraintLayout btnSubscribe,
            ConstraintLayout layoutCta,
            ConstraintLayout layoutSelected,
            TabLayout tabLayout,
            ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.btnSubscribe = btnSubscribe;
        this.layoutCta = layoutCta;
        this.layoutSelected = layoutSelected;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
