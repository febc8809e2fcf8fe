/*
 * Builds the personalised feed page. Each build clears the container, fixes the navigation parent
 * section and reports a screen view. It then shows either the topic picker or the feed, depending
 * on whether saved topics exist in preferences. The page is built when the view is first created,
 * on refresh, when a result for request code 9501 arrives, and when Read Now is tapped on the
 * picker. Every build needs fragmentView already inflated, since populateContent looks up its
 * container there.
 */
package com.et.reader.fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsParams
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.AppUtils
import unnamed.BaseActivity2
import unnamed.CompatHelpers
import com.et.reader.views.ForYouTopicsView.ReadNowListener as FeedEmptyStateHandler
import com.et.reader.views.ForYouFeedView
import unnamed.ForYouTopicsDialog
import unnamed.LayoutStyle2
import com.google.android.gms.common.util.CollectionUtils
import com.et.reader.util.Utils

class ForYouFragment : NewsBaseFragment(), FeedEmptyStateHandler {
    /**
     * Exposed as a plain field for Java callers; its value is handed to the topic picker when it
     * is created.
     */
    @JvmField var displayMode : LayoutStyle2 = LayoutStyle2.TABBED // Default mode
    private var baseParentSection: String? = null
    /**
     * Kept as a separate flag rather than a null check on baseParentSection, because the captured
     * parent section may itself be null and must still count as captured.
     */
    private var hasBaseParentSection = false
    override fun updateToolbarState() {
        super.updateToolbarState()
        (hostContext as BaseActivity2).setToolbarState(false)
        // Falls back to "For You" when there is no section item or its name is empty.
        val sectionName = if (sectionItem != null && !TextUtils.isEmpty(sectionItem!!.name)) sectionItem?.name else "For You"
        (hostContext as BaseActivity2).setToolbarTitle(sectionName, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9501) {
            populateContent()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The inflated view is kept across view recreation. A reused view must first be detached
        // from its old parent, because Android refuses to add a view that already has one.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_generic, null)
            populateContent()
        } else {
            if (fragmentView?.parent != null) {
                (fragmentView?.parent as ViewGroup).removeView(fragmentView)
            }
        }
        return fragmentView
    }

    override fun onRefresh() {
        populateContent()

    }


    private fun populateContent() {
        // The cast fails if the view is not yet inflated, which is why every caller runs after
        // onCreateView has set fragmentView.
        val llParent = fragmentView?.findViewById<View>(R.id.llParent) as LinearLayout
        llParent.removeAllViews()

        val navControl = navigationControl
        // The parent section as first seen is kept, so rebuilding the page reuses it as the prefix.
        if (navControl != null && !navControl.isFromLeftMenu) {
            if (hasBaseParentSection) {
                navControl.setParentSection(baseParentSection)
            } else {
                baseParentSection = navControl.parentSection
                hasBaseParentSection = true
            }
        }
        val parentSectionValue = if (navControl != null && !navControl.isFromLeftMenu) navControl.parentSection else ""
        // The section's own GA path wins. Without one, the path is built from the section name,
        // and with no section item the fixed path "/ForYou" is used.
        val fragmentGA: String = when {
            sectionItem != null && !TextUtils.isEmpty(sectionItem?.ga) -> sectionItem!!.ga
            sectionItem != null -> CompatHelpers.concatTwo("/", sectionItem?.name)
            else -> "/ForYou"
        }
        // Example: a first build with parent "/Home" and GA "/ForYou" stores "/Home" and sets the
        // parent to "/Home/ForYou". A rebuild restores "/Home" first, so the parent stays
        // "/Home/ForYou" instead of growing to "/Home/ForYou/ForYou". From the left menu the
        // prefix is empty, so the parent becomes just the GA path.
        navigationControl?.setParentSection(parentSectionValue + fragmentGA)

        val combinedGA = CompatHelpers.concatPair(parentSectionValue, fragmentGA)
        val gaDimensions = GADimensions.getCommonGADimension(false)
        val filteredSet = AppUtils.nonNullPairs(gaDimensions)

        val contentParams = AnalyticsParams.buildContentParams<String>("for_you")
        trackScreenView(
            AnalyticsScreenViewModel(
                combinedGA,
                filteredSet,
                contentParams,
                null,
                AnalyticsTracker.pageTemplateParams("for_you", fragmentGA) as HashMap<String, String>
            ),
            AnalyticsTarget.GA_SELDELIX
        )

        // Created only after the screen view is reported, so a fragment opened without navigation
        // still has one to pass its current section to the child views.
        if (navigationControl == null) {
            navigationControl = NavigationControl()
        }
        navigationControl!!.currentSection = "For You"
        val currentNav = navigationControl
        // Check saved topics
        val topicIds = Utils.getArrayListToPreferences(hostContext, "personalisation_topics")
        // CollectionUtils.isEmpty treats a missing list the same as an empty one, so no stored
        // topics means the picker is shown.
        val isFreshInstall = CollectionUtils.isEmpty(topicIds)

        if (isFreshInstall) {
            val topicsDialog = ForYouTopicsDialog(hostContext, displayMode)
            topicsDialog.setNavigationControl(currentNav, currentNav?.currentSection, currentNav?.parentSection)
            topicsDialog.setupLayout()
            topicsDialog.bindViewModel()
            topicsDialog.setReadNowListener(this)
            topicsDialog.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            llParent.addView(topicsDialog)
        } else {
            // The feed gets the same navigation object, carrying the current section and the
            // parent section set above.
            val feedView = ForYouFeedView(hostContext, this)
            feedView.setNavigationControl(navigationControl)
            feedView.initViews()
            feedView.loadData(false)
            feedView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            llParent.addView(feedView, feedView.layoutParams)
        }
    }

    /**
     * Read Now on the topics picker: the page is rebuilt, so the feed replaces the picker once
     * topics are saved.
     */
    override fun onReadNowClick() {
        populateContent()
    }

    /** The GA category of this page: its current section, as PrintEditionFragment reports it. */
    fun getGaCategory(): String = navigationControl?.currentSection ?: ""

}
