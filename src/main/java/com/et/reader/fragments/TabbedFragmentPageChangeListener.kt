/*
 * Reacts to a tab being selected in the section pager by first quieting the page being left (live
 * TV control and NativeAdItemView or NativeAdCardView refresh) and telling the neighbouring pages
 * which page is now current. It then moves the fragment's state to the new section: current
 * section, cube ad, anchor view and a one-time top-ad refresh. Next it applies section-specific
 * rules for ads, toolbar, tabs and refresh-on-resume. All state lives in the TabbedFragment and in
 * the global AppState.adsAllowed, which several branches write in turn, so the last write wins.
 */
package com.et.reader.fragments

import android.text.TextUtils
import android.view.View
import com.et.reader.activities.ETActivity
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import unnamed.AppState
import com.et.reader.util.Utils
import com.et.reader.activities.BaseActivity
import com.et.reader.primehome.view.NewHomeLiveStreamingView as NativeAdCardView
import com.et.reader.views.liveStream.LiveStreamingView as NativeAdItemView
import com.et.reader.manager.AdManager as SectionAnalytics
import com.et.reader.views.MultiListWrapperView as SectionListViewBase
import unnamed.FragmentActionRunnable
import com.et.reader.views.HomeListView as TopNewsPageView
import androidx.viewpager.widget.ViewPager.OnPageChangeListener

/**
 * Holds no state of its own; onPageScrolled and onPageScrollStateChanged do nothing, and every
 * effect goes through the fragment passed in.
 */
class TabbedFragmentPageChangeListener(private val fragment: TabbedFragment) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        var sectionItem: SectionItem?
        fragment.sectionPager?.let {
            // Read before any update; currentTabPosition changes only in the non-BRIEF branch
            // below, so after moving onto a BRIEF tab it still names the last non-BRIEF tab.
            val previousPosition = fragment.currentTabPosition
            val pagerAdapter = it.viewPagerAdapter
            pagerAdapter?.let { adapter ->

                var previousView = adapter.pageViews[previousPosition] as View?
                if (previousView is SectionListViewBase) {
                    // The old page's player is released only when its list holds live TV and the
                    // live_tv_widget_in_viewport setting is true, which defaults to false.
                    val previousListView = previousView
                    if (previousListView.isLiveTvAvailableInList() && Utils.getBooleanFromUserSettingsPreferences(
                            previousListView.context, "live_tv_widget_in_viewport", false
                        )
                    ) {
                        previousListView.releaseSlikeControlFromLiveTvWidget()
                    }
                }

                // Tell the selected page and its neighbours which page is now selected
                for (offset in -1..1) {
                    // Visits position-1, position and position+1; each list page records the
                    // selected index, and only the page whose own viewPositionInPager equals it
                    // updates its player status, while the others release live TV control.
                    val view = adapter.pageViews[position + offset] as View?
                    if (view is SectionListViewBase) {
                        val listView = view as SectionListViewBase
                        listView.currentPageItemInPager = position
                        if (listView.viewPositionInPager == position) {
                            listView.handleVideoPlayerLiveStatus(false)
                        } else {
                            listView.releaseSlikeControlFromLiveTvWidget()
                        }
                    }
                }

                // Looked up again after the neighbour loop; each adapter item whose viewClassName
                // is one of the two ad view types has its refresh stopped.
                previousView = adapter.pageViews[previousPosition] as View?
                if (previousView is SectionListViewBase) {
                    val llNativeAds = (previousView as SectionListViewBase).arrListAdapterParam
                    if (llNativeAds != null) {
                        for (objectNativeAd in llNativeAds) {
                            if (objectNativeAd != null) {
                                val adView = objectNativeAd.viewClassName
                                if (adView is NativeAdItemView || adView is NativeAdCardView) {
                                    if (adView is NativeAdItemView) {
                                        adView.stopRefreshingView()
                                    } else if (adView is NativeAdCardView) {
                                        adView.stopRefreshingView()
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The share helper is shown only while the new page's live TV widget is in the
            // viewport.
            if (fragment.isLiveTvWidgetInViewport(position)) {
                fragment.shareHelper?.show()
            } else {
                fragment.shareHelper?.hide()
            }
        }

        // Reset on every selection; only the BRIEF branch below turns it back on.
        fragment.adManager?.setBriefPage(false)

        fragment.trackerHelper?.onPageChanged()
        // On the first tab, sticky top views are refreshed and the open counter is pre-incremented
        // before saving, so a stored 4 becomes 5.
        if (position == 0) {
            if (fragment.sectionPager != null && fragment.sectionPager!!.childCount > 0) {
                for (index in 0 until fragment.sectionPager!!.childCount) {
                    if (fragment.sectionPager!!.getChildAt(index) is TopNewsPageView) {
                        val navi = (fragment.sectionPager!!.getChildAt(index) as TopNewsPageView)
                        navi.refreshStickyTopView()
                    }
                }
            }
            var count =
                Utils.getIntPreferences(fragment.mContext, "TOP_NEWS_PAGE_OPEN_COUNT", 0)
            Utils.addIntToSharedPref(fragment.mContext, "TOP_NEWS_PAGE_OPEN_COUNT", ++count)
        }
        // sectionItems must be non-null and hold an entry at position, or the !! and indexing
        // throw.
        sectionItem = fragment.sectionItems!![position]
        fragment.currentSection = sectionItem
        fragment.showCubeAd(sectionItem, sectionItem?.adsKey)
        // Pages are found by tag, e.g. position 2 looks for "newslist_2".
        fragment.anchorView = fragment.sectionPager!!.findViewWithTag("newslist_$position")
        if (fragment.anchorView is SectionListViewBase) {
            // The top ad is refreshed only while the anchor's isPreFetchAd flag is false; the flag
            // is then set, so later selections of the same page skip it. The view refreshed is the
            // one at the pager's currentItem, not necessarily the anchor.
            if (!(fragment.anchorView as SectionListViewBase).isPreFetchAd) {
                val currentAdapter = fragment.sectionPager!!.viewPagerAdapter
                if (currentAdapter != null) {
                    val currentView = currentAdapter
                        .pageViews[
                            currentAdapter
                                .viewPager.currentItem
                        ] as? View
                    if (currentView is SectionListViewBase) {
                        val listView = currentView
                        if (listView.shouldShowAdAtTopInListing()) {
                            // Re-arms the top ad view (refresh flag, GAM ads, default template)
                            // and re-binds row 0 so the list shows the updated top ad view.
                            listView.refreshTopAdViewInListing()
                        }
                    }
                }
                (fragment.anchorView as SectionListViewBase).setPreFetchAd(true)
            }

        }

        // The match ignores case, so "for_you" also triggers onForYouSelected.
        if (fragment.currentSection?.tn.equals(
                "FOR_YOU", ignoreCase = true
            )
        ) {
            fragment.trackerHelper?.onForYouSelected()
        }

        // BRIEF pauses ads, stops ad refresh, hides the footer ad, tab layout and divider, and
        // blocks ads app-wide.
        if (fragment.currentSection?.tn.equals("BRIEF", ignoreCase = true)) {
            fragment.adsPaused = true
            if (fragment.adManager != null) {
                fragment.adManager?.setBriefPage(true)
                // A visible ad is hidden at once; otherwise FragmentActionRunnable is posted after
                // 15 ms.
                if (fragment.adManager?.isAdVisible() == true) {
                    fragment.adManager?.setAdVisible(false)
                } else {
                    fragment.adManager?.postDelayed(FragmentActionRunnable(fragment, 1), 15)
                }
                fragment.adManager?.stopAdRefresh()
                (fragment.mContext as BaseActivity).hideFooterAd()
                // tabLayout and divider must be set whenever adManager is, or the !! throws.
                fragment.tabLayout!!.setVisibility(View.GONE)
                fragment.divider!!.setVisibility(View.GONE)
            }

            (fragment.mContext as BaseActivity).showHideToolbar(true)
            AppState.adsAllowed = false
        } else {
            (fragment.mContext as BaseActivity).showHideToolbar(false)

            // The only place currentTabPosition advances.
            fragment.currentTabPosition = position
            fragment.adsPaused = false
            if (fragment.adManager != null) {
                fragment.adManager?.setAdVisible(true)
                fragment.adManager?.startAdRefresh()
                fragment.tabLayout!!.setVisibility(View.VISIBLE)
                fragment.divider!!.setVisibility(View.VISIBLE)
            }

            AppState.adsAllowed = true
        }
        // The indicator is highlighted only when its own pager position matches the selection.
        if (fragment.tabIndicator != null) {
            if (fragment.tabIndicator!!.getPagerPosition() == position) {
                fragment.tabIndicator!!.highlight()
            } else {
                fragment.tabIndicator!!.clearHighlight()
            }
        }

        // These run on every selection, BRIEF included, after currentSection has been updated.
        fragment.openSectionUrls()
        TabbedFragment.setCustomPropertiesAndSentAnalytics(fragment, position)
        SectionAnalytics.getInstance()
            .serveInterstitialAd(fragment.activity, fragment.currentSection, "newslist")

        // Captured here but applied only after sectionItem is updated below.
        var widgetItem: NavigationControl? = fragment.getNavigationControl(position)
        if ("Brief".equals(
                fragment.currentSection?.tn, ignoreCase = true
            )
        ) {
            // Brief clears section state and asks for a refresh on resume; adsAllowed stays false.
            fragment.clearSectionState()
            fragment.refreshOnResume = true
            AppState.adsAllowed = false
        } else if ("LiveStreaming".equals(
                fragment.currentSection?.tn, ignoreCase = true
            )
        ) {
            fragment.clearSectionState()
            AppState.adsAllowed = false
        } else if ("web".equals(
                fragment.currentSection?.tn, ignoreCase = true
            ) || "webTab".equals(
                fragment.currentSection?.tn, ignoreCase = true
            )
        ) {
            // Overrides the earlier true: a web tab with neither headerAd nor footerAd ends with
            // ads off, while either one set keeps them on.
            if (TextUtils.isEmpty(fragment.currentSection?.headerAd) && TextUtils.isEmpty(
                    fragment.currentSection?.footerAd
                )
            ) {
                AppState.adsAllowed = false
            } else {
                AppState.adsAllowed = true
            }
        } else if ("Home".equals(fragment.currentSection?.tn, ignoreCase = true)) {
            // Home, PrimeHome and for_you need an ETActivity host, since the cast throws
            // otherwise; they keep adsAllowed as set above.
            fragment.refreshOnResume = false
            (fragment.mContext as ETActivity).updateFaFlag()
        } else if ("PrimeHome".equals(
                fragment.currentSection?.tn,
                ignoreCase = true
            )
        ) {
            fragment.refreshOnResume = false
            (fragment.mContext as ETActivity).updateFaFlag()
        } else if ("for_you".equals(
                fragment.currentSection?.tn,
                ignoreCase = true
            )
        ) {
            fragment.refreshOnResume = false
            (fragment.mContext as ETActivity).updateFaFlag()
        } else {
            fragment.refreshOnResume = false
            AppState.adsAllowed = true
        }
        // Points at the same entry already stored in currentSection.
        fragment.sectionItem = fragment.sectionItems!![position]
        if (widgetItem != null) {
            // The personalised section may be null when the current section or its value is null.
            widgetItem.setPersonlisedCurrentSection(
                fragment.currentSection?.personlisedSection ?: null
            )
            (fragment.mContext as? com.et.reader.activities.BaseActivity)?.setMNavigationControl(widgetItem)
        }
        // Runs last, once section, ad and navigation state are all settled.
        fragment.initOBDataCollectionOrInAppMessaging()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
