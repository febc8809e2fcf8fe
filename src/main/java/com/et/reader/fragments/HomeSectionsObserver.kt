/*
 * Consumes the home-sections result and always hides the progress indicator first. A ResultError,
 * a null payload or an empty section list shows the error view. Otherwise the fragment gets a
 * fresh copy of the sections and the pager is built. The page template comes from analyticsCDP
 * "page_template" and falls back to an empty string when it is missing.
 */
package com.et.reader.fragments

import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SectionItem
import unnamed.AppConfig3
import unnamed.AppRepository
import unnamed.ResultError
import unnamed.ResultSuccess
import unnamed.UiResult
import unnamed.ValueObserver

internal class HomeSectionsObserver(private val fragment: TabbedFragment) :
    ValueObserver {
    /**
     * A result that is neither success nor error only hides the progress indicator.
     */
    override fun onChanged(value: Any?) {
        val defaultTabIndex: Int = TabbedFragment.Companion.DEFAULT_STATE
        val result = value as UiResult
        fragment.setProgressVisible(false)
        if (result is ResultSuccess) {
            val feedItems = result.data as SectionFeedItems?
            if (feedItems == null) {
                fragment.showErrorView(true)
                return
            }
            var pageTemplate: String? = ""
            if (feedItems.analyticsCDP != null) {
                pageTemplate = feedItems.analyticsCDP?.get("page_template")
                pageTemplate = pageTemplate ?: ""
            }
            val sectionItemList: List<SectionItem>? = feedItems.sectionList
            if (sectionItemList != null && sectionItemList.isNotEmpty()) {
                val sections = ArrayList<SectionItem>()
                // The list is assigned before it is filled, so the fragment holds the same
                // instance that receives the items and the removal below.
                fragment.sectionItems = sections
                sections.addAll(sectionItemList)
                val appConfig3: AppConfig3 = AppConfig3.instance
                if (!AppRepository.getInstance().isLiveStreamingEnabled) {
                    // Only the first live streaming section is removed
                    val livestreamIndex =
                        sections.mapIndexed { index, sectionItem -> if (sectionItem.tn.equals("LiveStreaming",true)) index else -1 }
                            .filter { it != -1 }
                    // The match ignores case, so "livestreaming" counts too. With no match, the
                    // list is kept whole.
                    if (livestreamIndex.isNotEmpty()) {
                        sections.removeAt(livestreamIndex.first())
                    }
                }
                // openSectionUrls runs only while sectionsLoaded is false, and always before
                // preparePager receives the template.
                if (!fragment.sectionsLoaded) {
                    fragment.openSectionUrls()
                }
                fragment.preparePager(pageTemplate)
            } else {
                fragment.showErrorView(true)
            }
        } else if (result is ResultError) {
            fragment.showErrorView(true)
        }
    }

}
