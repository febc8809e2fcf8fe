/*
 * Binds a NewsItem to a themed big-image prime card. Its background is grey unless the theme is
 * exactly "pink". Each bind clears and refills the slot and content entries in homeCdpMap, using
 * the position stored by setAdapterAndPosition. onImpressionTracked sends a copy of that map.
 */
package com.et.reader.views.item.prime.home

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewHomePrimePlusBigImageWithThemeBinding
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.models.NewsItem
import com.et.reader.views.BaseBookmarkIconHandlingView

class PrimePlusBigImageWithThemeItemView(context: Context?) : BaseBookmarkIconHandlingView(context!!){

    private var adapterPosition = 0
    private var homeCdpMap = HashMap<String, String>()
    override fun getLayoutId(): Int {
        return R.layout.view_home_prime_plus_big_image_with_theme
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    override fun onImpressionTracked(dataObject: Any, position: Int) {
        // a copy, so later changes to homeCdpMap do not alter the tracked values
        homePageWidgetAnalytics("Prime Big Image Card", false, false, HashMap(homeCdpMap), dataObject, position)
    }

    override fun setAdapterAndPosition(
        adapter: RecyclerView.Adapter<*>?,
        position: Int,
        obj: Any?
    ) {
        adapterPosition = position
    }

    override fun setViewData(
        obj: Any?,
        thisViewHolder: ThisViewHolder?
    ) {
        super.setViewData(obj, thisViewHolder)
        // A null obj skips the id block and then throws at the !! on gaSectionName.
        val newsItem = obj as NewsItem?

        homeCdpMap.remove("slot_position")
        homeCdpMap.remove("content_msid")
        homeCdpMap.remove("headline")
         // The slot entry is written whether or not a GA section exists, so position 3 sends "2"
         // and position 0 sends none.
         if( adapterPosition > 0)
        homeCdpMap["slot_position"] = (adapterPosition).minus(1).toString()

        // An empty id leaves content_msid and headline out of the map.
        if (!newsItem?.id.isNullOrEmpty()) {
            homeCdpMap["content_msid"] = newsItem?.id ?: ""
            homeCdpMap["headline"] = newsItem!!.hl ?: "Empty Headline"
        }


        // The GA label here uses the raw 0-based position, so position 2 gives "2 - …".
        // mNavigationControl must be non-null on this path.
        if (TextUtils.isEmpty(newsItem!!.gaSectionName)) {
            newsItem.gaSectionName = mNavigationControl!!.currentSection
            newsItem.ga = "$adapterPosition - ${AnalyticsUtil.getGaFromNewsItem(
                    newsItem
                )}"
        }

        val binding = thisViewHolder!!.binding
        val binding1 =  binding as ViewHomePrimePlusBigImageWithThemeBinding

        val minutesRead = (if (!TextUtils.isEmpty(newsItem.minRead)) newsItem.minRead + (if (TextUtils.isEmpty(newsItem.bl)) "" else " \u2022 ") else "")
        val author = (if (TextUtils.isEmpty(newsItem.bl)) "" else "By " + newsItem.bl)

        binding1.root.setTag(R.id.news_listing_position, adapterPosition)

        binding1.setMinsRead(minutesRead + author)
        binding1.headline = newsItem.hl

        headerTextView = binding1.headingTV
        if (mContext != null) {
            headerTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_textView))
        }

        binding1.category = newsItem.catn
        binding1.imageUrl = newsItem.im
        binding1.isFreeRead=newsItem.isFreeArticle
        binding1.isPrimePlus = (newsItem.isPrimePlusArticle && listType !== LIST_TYPE.ET_PRIME && showPrimeIconInSlug)
        binding1.isPrime = (newsItem.isPrimeArticle && listType !== LIST_TYPE.ET_PRIME && showPrimeIconInSlug)
        // The comparison is case-sensitive, so a theme of "Pink" or a null theme gives the grey
        // background.
        binding1.isBgGrey = !newsItem.theme.equals("pink", ignoreCase = false)
        binding1.bookmarkIv.setTag(newsItem)
        observeBookmarksLiveData(binding1.bookmarkIv)
        binding1.bookmarkIv.setOnClickListener(bookmarkClickListener)

    }

}
