/*
 * Reacts to a page selection in the fragment's pager by refreshing the footer ad, reporting
 * navigation, recording the selected page view and starting the survey activity tracker. It
 * expects the fragment's sectionItems list to line up with pager positions.
 */
package com.et.reader.fragments

import android.view.View
import com.et.reader.models.SectionItem
import unnamed.AnalyticsSession
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import unnamed.SurveyTrackerHelper

class PageChangeListener(private val fragment: SlideshowFragment) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        val sectionItems: ArrayList<SectionItem>? = fragment.sectionItems
        // sectionItems must be set before the first selection, or the !! throws.
        fragment.refreshFooterAd(sectionItems!![position])
        if (fragment.navigationControl != null) {
            AnalyticsSession.trackNavigation(
                fragment.hostContext,
                fragment.getNavigationForPage(position)
            )
        }
        fragment.currentPageView = fragment.pager.findViewWithTag<View>(
            "slideshow_list_" + position
        )
        val surveyTracker = SurveyTrackerHelper.getDefaultInstance()
        val ga: String = fragment.sectionItems!![position].getGA()
        val analyticsPrefix = "lhs/"
        // Only GA values starting with "lhs/" pass a name on, and replace removes every
        // occurrence, so "lhs/markets" gives "markets" while "home/markets" gives an empty string.
        surveyTracker
            .startActivityTracker(3, if (ga.startsWith(analyticsPrefix)) ga.replace(analyticsPrefix, "") else "")
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
