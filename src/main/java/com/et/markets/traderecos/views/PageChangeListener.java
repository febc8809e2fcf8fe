/*
 * Reacts to ViewPager page changes in one of two ways chosen by mode. Mode 0 expects the target to
 * be the trade-recos landing fragment: selecting a page switches the fragment's tab type to the
 * matching filter option, fetches data and updates the title. Any other mode expects a testimonial
 * view holder of either kind and, on every scroll callback, sets the previous and next arrows from
 * the current position and the testimonial count.
 */
package com.et.markets.traderecos.views;

import androidx.appcompat.widget.AppCompatImageView;

import com.et.markets.traderecos.binding.PlanLayoutBinding;
import com.et.markets.traderecos.models.FilterOption;

import in.til.ui.subscription.view.viewholder.TestimonialViewHolder;
import in.til.ui.subscription.view.viewholder.TestimonialsViewHolder;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final int mode;
    /**
     * Typed as Object because its kind depends on mode; a mismatched target and mode fail with
     * ClassCastException when a callback runs.
     */
    public final Object target;

    public PageChangeListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    private final void onPageOffsetA(int position) {}
    private final void onPageFractionOffset(float positionOffset, int i, int i2) {}
    private final void onPageOffsetB(int position) {}
    private final void onPageOffsetD(int i) {}

    @Override // ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override // ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.mode) {
            case 0:
                break;
            default:
                // The Java TestimonialsViewHolder registers this listener too; both keep the
                // arrows in the same binding slots.
                boolean javaHolder = this.target instanceof TestimonialsViewHolder;
                // The Java holder exposes the binding and count as fields, the other type through
                // getters.
                PlanLayoutBinding planLayoutBinding = javaHolder ? ((TestimonialsViewHolder) this.target).binding : ((TestimonialViewHolder) this.target).getBinding();
                int testimonialCount = javaHolder ? ((TestimonialsViewHolder) this.target).testimonialCount : ((TestimonialViewHolder) this.target).getTestimonialCount();
                // First page hides the previous button (titleView; 4 is INVISIBLE, which keeps its space) and
                // shows the next button (container). The last page does the reverse, and pages in between show both.
                // With testimonialCount 1, position 0 takes the first branch.
                if (position == 0) {
                    ((AppCompatImageView) planLayoutBinding.titleView).setVisibility(View.INVISIBLE);
                    ((AppCompatImageView) planLayoutBinding.container).setVisibility(View.VISIBLE);
                    return;
                } else if (position == testimonialCount - 1) {
                    ((AppCompatImageView) planLayoutBinding.titleView).setVisibility(View.VISIBLE);
                    ((AppCompatImageView) planLayoutBinding.container).setVisibility(View.INVISIBLE);
                    return;
                } else {
                    ((AppCompatImageView) planLayoutBinding.titleView).setVisibility(View.VISIBLE);
                    ((AppCompatImageView) planLayoutBinding.container).setVisibility(View.VISIBLE);
                    return;
                }
        }
    }

    @Override // ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        FilterOption filterOption;
        switch (this.mode) {
            case 0:
                TradeRecosLandingFragment tradeRecosLandingFragment = (TradeRecosLandingFragment) this.target;
                ArrayList list = tradeRecosLandingFragment.tabList;
                // getOrNull returns null for a position outside the list, so a missing tab list or
                // an out-of-range page leaves everything unchanged; e.g. with three tabs, position
                // 3 does nothing.
                if (list != null && (filterOption = (FilterOption) CollectionsKt.getOrNull(list, position)) != null) {
                    // Tab type is stored first, so the fragment already holds the new value when
                    // fetchData and updateTitle run.
                    tradeRecosLandingFragment.tabType = filterOption.getValue();
                    tradeRecosLandingFragment.fetchData();
                    tradeRecosLandingFragment.updateTitle(filterOption.getValue());
                    return;
                }
                return;
            default:
                return;
        }
    }
}
