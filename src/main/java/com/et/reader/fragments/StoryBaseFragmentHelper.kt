package com.et.reader.fragments

import android.content.Context
import android.text.TextUtils
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.Recos
import com.et.reader.views.item.story.PrimeSectionNewsHeadingView
import com.et.reader.views.item.story.PrimeTopNewsSmallView
import com.obbenor.recyclerview.StoryAdapterParam
import com.et.markets.traderecos.adapter.AdapterParam

/**
 * Builds the recommendation sections shown under an article ("Popular with readers", "More on
 * <category>"): turns the recommendation feed into news items and appends a heading row plus one
 * row per story to a story page's adapter list.
 */
class StoryBaseFragmentHelper(val context: Context?, val navigationControl: NavigationControl?) {

    /** For list screens that keep the helper without a navigation control. */
    constructor(context: Context?, owner: Any?) : this(context, owner as? NavigationControl)

    /**
     * Recommendations without an msid, and the one whose msid is [excludeId] (the open article),
     * are skipped. Each item's ga label is numbered from 1 in the order kept.
     */
    fun convertToNewsItems(recosList: List<Recos>?, excludeId: String?): List<NewsItem> {
        val newsList = ArrayList<NewsItem>()
        if (recosList == null) return newsList
        var count = 0
        for (recos in recosList) {
            if (recos.msid.isNullOrEmpty() || recos.msid == excludeId) continue
            val item = NewsItem().apply {
                count++
                id = recos.msid
                wu = recos.webUrl
                syn = recos.synopsis
                storyDate = recos.storyDate
                im = recos.imageUrl
                noim = recos.no_im
                catname = recos.displayName
                big = recos.bigImage
                da = recos.storyDate
                ga = """$count - ${recos.gaUrl}"""
                hl = recos.subject
                template = "news"
                minRead = recos.duration
                isPrime = if (recos.type.equals("ET-Premium", ignoreCase = true)) "true" else "false"
                isPrimePlus = (recos.type.equals("ET-Prime", ignoreCase = true))
                if (!recos.auname.isNullOrEmpty() && !recos.auname.equals("UNKNOWN", ignoreCase = true)) {
                    bl = recos.auname
                }
            }
            newsList.add(item)
        }
        // Every item shares one list, so opening one story can page through the section.
        for (item in newsList) {
            item.newsCollection = newsList
        }
        return newsList
    }

    /** The same conversion with the arguments in the order some list screens pass them. */
    fun convertToNewsItems(excludeId: String?, recosList: List<Recos>?): List<NewsItem> =
        convertToNewsItems(recosList, excludeId)

    /**
     * Appends the heading [title] and then one row per story to [adapterParams]. Nothing is added
     * for an empty list. The section url [su], when non-empty, goes on the last story (its
     * "view all" link). The caller notifies the adapter.
     */
    fun handleSectionNews(
        title: String?,
        adapterParams: ArrayList<StoryAdapterParam>?,
        newsItems: ArrayList<NewsItem>?,
        su: String?
    ) {
        if (adapterParams == null || newsItems.isNullOrEmpty()) return
        val headingView = PrimeSectionNewsHeadingView(context)
        navigationControl?.let { headingView.setNavigationControl(it) }
        adapterParams.add(StoryAdapterParam(title ?: "", headingView))
        for ((index, newsItem) in newsItems.withIndex()) {
            newsItem.sectionName = title
            newsItem.gaSectionName = title
            newsItem.setGa("${index + 1} - " + AnalyticsUtil.getGaFromNewsItem(newsItem))
            if (index == newsItems.size - 1 && !TextUtils.isEmpty(su)) {
                newsItem.setSectionUrl(su)
            }
            val itemView = PrimeTopNewsSmallView(context)
            navigationControl?.let { itemView.setNavigationControl(it) }
            adapterParams.add(StoryAdapterParam(newsItem, itemView))
        }
    }

    fun addWidgetToAdapter(
        title: String?,
        adapterParams: ArrayList<AdapterParam>?,
        newsItems: ArrayList<NewsItem>?,
        su: String?
    ) {
        if (adapterParams == null || newsItems.isNullOrEmpty()) return
        val headingView = PrimeSectionNewsHeadingView(context)
        navigationControl?.let { headingView.setNavigationControl(it) }
        adapterParams.add(AdapterParam(title ?: "", headingView))
        for ((index, newsItem) in newsItems.withIndex()) {
            newsItem.sectionName = title
            newsItem.gaSectionName = title
            newsItem.setGa("${index + 1} - " + AnalyticsUtil.getGaFromNewsItem(newsItem))
            if (index == newsItems.size - 1 && !TextUtils.isEmpty(su)) {
                newsItem.setSectionUrl(su)
            }
            val itemView = PrimeTopNewsSmallView(context)
            navigationControl?.let { itemView.setNavigationControl(it) }
            adapterParams.add(AdapterParam(newsItem, itemView))
        }
    }
}
