/*
 * Moves a WrapContentHeightViewPager one page back or forward from arrow clicks, then redraws both
 * arrows: light at the end they point to and red otherwise. The clicked arrow arrives as view and
 * must be an ImageView; the opposite arrow is passed separately. The overloads that take a
 * category and action do the same move and then send a non-interaction analytics event labelled
 * "prev" or "next".
 */
package com.et.prime.view.fragment.homepage;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.et.prime.PrimeGoogleAnalyticsManager;
import com.et.prime.R;
import com.et.prime.model.pojo.GAEvents;

public class ArrowClickListener {

    /**
     * Non-interaction is set to true on each event built here.
     */
    private GAEvents getGAEvents(String category, String action, String label) {
        GAEvents gaEvents = new GAEvents();
        gaEvents.setCategory(category);
        gaEvents.setAction(action);
        gaEvents.setLabel(label);
        gaEvents.setNonInteraction(true);
        return gaEvents;
    }

    public void onLeftArrowClick(View view, WrapContentHeightViewPager pager, ImageView rightRrowView, String category, String action) {
        onLeftArrowClick(view, pager, rightRrowView);
        // The event is sent after the page change, and is sent even when the pager was already on
        // its first page.
        PrimeGoogleAnalyticsManager.getInstance().trackAnalytics(
                getGAEvents(category, action, "prev"));
    }

    public void onRightArrowClick(View view, WrapContentHeightViewPager pager, ImageView leftArrowView, String category, String action) {
        onRightArrowClick(view, pager, leftArrowView);
        PrimeGoogleAnalyticsManager.getInstance().trackAnalytics(
                getGAEvents(category, action, "next"));
    }

    public void onLeftArrowClick(View view, WrapContentHeightViewPager pager, ImageView rightRrowView) {
        PagerAdapter pagerAdapter = pager.getAdapter();
        int currentItem = pager.getCurrentItem();
        // On page 0 nothing moves, but both icons below are still redrawn.
        if (currentItem > 0) {
            currentItem--;
            pager.setCurrentItem(currentItem);
        }
        // The pager is read again so the icons follow its actual position after setCurrentItem.
        if (pager.getCurrentItem() == 0) {
            ((ImageView) view).setImageResource(R.drawable.ic_arrow_left_light);
        } else {
            ((ImageView) view).setImageResource(R.drawable.ic_arrow_left_red);
        }
        // With 3 pages, stepping back from 2 to 1 makes both arrows red; stepping from 1 to 0
        // makes the left one light.
        if (pager.getCurrentItem() == pagerAdapter.getCount() - 1) {
            rightRrowView.setImageResource(R.drawable.ic_arrow_right_light);
        } else {
            rightRrowView.setImageResource(R.drawable.ic_arrow_right_red);
        }
    }

    public void onRightArrowClick(View view, WrapContentHeightViewPager pager, ImageView leftArrowView) {
        PagerAdapter pagerAdapter = pager.getAdapter();
        int currentItem = pager.getCurrentItem();
        // On the last page nothing moves; with 3 pages the last index is 2.
        if (currentItem < (pagerAdapter.getCount() - 1)) {
            currentItem++;
            pager.setCurrentItem(currentItem);
        }
        if (pager.getCurrentItem() == pagerAdapter.getCount() - 1) {
            ((ImageView) view).setImageResource(R.drawable.ic_arrow_right_light);
        } else {
            ((ImageView) view).setImageResource(R.drawable.ic_arrow_right_red);
        }

        // With a single page the item stays 0, so the left arrow is drawn light and the right one
        // is drawn light above.
        if (pager.getCurrentItem() > 0) {
            leftArrowView.setImageResource(R.drawable.ic_arrow_left_red);
        } else {
            leftArrowView.setImageResource(R.drawable.ic_arrow_left_light);
        }
    }
}
