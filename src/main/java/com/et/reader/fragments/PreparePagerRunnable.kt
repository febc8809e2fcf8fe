/*
 * Sets up the pager after sections load by moving it to selectedSectionIndex. For index 0, it also
 * makes the first section current, sends its analytics and gives the host activity a navigation
 * control. It then binds the tab layout to the pager. If no coach mark is visible and the feed
 * enables the "For You" coach mark, it schedules one coach mark task after 3 seconds. A positive
 * previousTabPosition finally overrides the pager position.
 */
package com.et.reader.fragments

import android.os.Handler
import com.et.reader.activities.ETActivity
import com.et.reader.feed.RootFeedManager
import com.et.reader.util.Utils
import unnamed.AppState
import unnamed.AppContextProvider2 as ApplicationProvider
import unnamed.TaskRunnable6 as CoachMarkTask
import unnamed.InsightRepository

/**
 * Selects the initial section, sets up the tab layout and schedules the "For You" coach mark.
 */
internal class PreparePagerRunnable constructor(
    val tabbedFragment: TabbedFragment,
    private val source: String?
) : Runnable {

    override fun run() {
        val fragment = tabbedFragment
        val sections = fragment.sectionItems
        // An index past the list end leaves the pager where it is, for example 5 with 3 sections.
        if (sections != null && fragment.selectedSectionIndex < sections.size) {
            val sectionPager = fragment.sectionPager
            sectionPager!!.currentItem = fragment.selectedSectionIndex
        }
        if (fragment.selectedSectionIndex == 0) {
            // sectionItems!![0] needs a non-null, non-empty list here, because the size check
            // above does not guard this branch.
            fragment.currentSection = fragment.sectionItems!![0]
            val control = fragment.getNavigationControl(0)
            TabbedFragment.setCustomPropertiesAndSentAnalytics(fragment, 0)
            control.personlisedCurrentSection = fragment.currentSection?.personlisedSection
            fragment.currentSection?.dn?.let { fragment.setLastClickSource(it, source ?: "") }
            (fragment.hostContext as? com.et.reader.activities.BaseActivity)?.setMNavigationControl(control)
        }
        fragment.tabLayout!!.setupWithViewPager(fragment.sectionPager)
        fragment.initOBDataCollectionOrInAppMessaging()
        fragment.attachTabLayoutWithList(fragment.tabLayout, fragment.sectionItems)
        if (!AppState.coachMarkVisible) {
            val feedItems = RootFeedManager.getInstance().checkFeedItems
            if (feedItems != null && feedItems.forYou != null) {
                val showCoachMark =
                    "1".equals(feedItems.forYou.coachMarkEnabled, ignoreCase = true)
                if (showCoachMark) {
                    InsightRepository.instance.prepare()
                    if (InsightRepository.hasCoachMarks() && !Utils.getBooleanDataFromSharedPref(
                            ApplicationProvider.getApplication().applicationContext,
                            "IS_FOR_YOU_COACHMARK_SHOWN", false
                        )
                        && !InsightRepository.getCoachMarkItems().isEmpty()
                        && !(fragment.hostContext as ETActivity).isRestoring
                    ) {
                        // The flag is saved before the delayed post, so later runs skip scheduling
                        // the coach mark.
                        Utils.addBooleanToSharedPref(fragment.context, "IS_FOR_YOU_COACHMARK_SHOWN",
                            true
                        )
                        Handler().postDelayed(
                            CoachMarkTask(
                                24, fragment, this
                            ), 3000L
                        )
                    }
                }
            }
        }
        // This runs after setupWithViewPager, so a saved tab position wins over
        // selectedSectionIndex. A value of 0 keeps the earlier choice.
        if (fragment.previousTabPosition > 0) {
            val tabPager = fragment.sectionPager
            tabPager!!.currentItem = fragment.previousTabPosition
        }
    }

}
