/*
 * Binds a NewsItem to a big-image prime card, either through a recycler view holder (setViewData)
 * or by inflating a standalone view (getItemView). Both paths run populateView. It fills the
 * byline, headline, category, image, prime badges, divider colour and bookmark icon, and refreshes
 * the slot and content entries in homeCdpMap. adapterPosition comes from setAdapterAndPosition, so
 * that call must come before binding for the slot entry and GA label to match the row. Click and
 * impression analytics get copies of homeCdpMap.
 */
package com.et.reader.views.item.prime.home

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewHomePrimePlusBigImageBinding
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem
import com.et.reader.util.Utility
import com.et.reader.views.BaseBookmarkIconHandlingView

class PrimePlusBigImageItemView(context: Context?) : BaseBookmarkIconHandlingView(context!!) {
    /**
     * Last position given by setAdapterAndPosition, or 0 before any call.
     */
    private var adapterPosition = 0
    /**
     * Shared by every bind of this instance. Its three item keys are cleared and refilled by
     * populateView.
     */
    private var homeCdpMap = HashMap<String, String>()

    override fun getLayoutId(): Int {
        return R.layout.view_home_prime_plus_big_image
    }

    override fun isMultiTypedItem(): Boolean {
        return false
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
        // A null obj gets past this cast but throws at the !! inside populateView.
        val newsItem = obj as NewsItem?
        val binding = thisViewHolder!!.binding as ViewHomePrimePlusBigImageBinding
        populateView(newsItem, binding)
    }

    override fun getItemView(dataObject: Any): View {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            layoutId,
            null,
            false
        ) as ViewHomePrimePlusBigImageBinding
        val newsItem = dataObject as NewsItem

        populateView(newsItem, binding)
        // The copy is taken right after populateView, so the click reports this item's values even
        // if a later bind changes homeCdpMap.
        val clickCdpMap = HashMap(homeCdpMap)
        binding.root.setOnClickListener {
            homePageWidgetAnalytics("Prime Big Image Card", true, false, clickCdpMap, newsItem, adapterPosition)
            NewsClickListener(
                mContext,
                mNavigationControl,
                newsItemClickedListener
            ).onClick(it)
        }
        binding.root.tag = newsItem
        return binding.root
    }

    private fun populateView(
        newsItem: NewsItem?,
        binding: ViewHomePrimePlusBigImageBinding
    ) {
        // Falls back to "" when mapCdpProperties is null or has no page_template.
        val pageTemplate = mapCdpProperties?.get("page_template") ?: ""
        if (mNavigationControl != null) {
            ClickStreamCustomDimension.setLastClickInNavigationControl(
                mNavigationControl,
                pageTemplate,
                "primePlusImageHeader"
            )
        }
        //prepare minutes read text.
        val minutesRead = (if (!TextUtils.isEmpty(newsItem!!.minRead)) newsItem.minRead + (if (TextUtils.isEmpty(newsItem.bl)) "" else " \u2022 ") else "")
        // Joined with minutesRead, minRead "5 min" and byline "X" give "5 min • By X". With no
        // minRead the text is just "By X".
        val author = if (!TextUtils.isEmpty(newsItem.bl)) "By " + newsItem.bl else ""
        // Clearing these first keeps a previous item's values out of this item's analytics.
        homeCdpMap.remove("slot_position")
        homeCdpMap.remove("content_msid")
        homeCdpMap.remove("headline")
        // An item without a GA section gets the current section and a 1-based label, so position 2
        // gives "3 - …". In that case homeCdpMap keeps no slot or content entries.
        if (TextUtils.isEmpty(newsItem.gaSectionName)) {
            newsItem.gaSectionName = mNavigationControl?.currentSection
            newsItem.ga = "${adapterPosition + 1} - ${AnalyticsUtil.getGaFromNewsItem(
                newsItem
            )}"
        } else {

            // slot_position is the position minus one, so position 3 gives "2". The map is reused,
            // but these entries are cleared above, so at position 0 none is sent.
            if (adapterPosition > 0)
                homeCdpMap["slot_position"] = ((adapterPosition) - 1).toString()

            // With no id, content_msid and headline stay absent. A null headline is sent as "Empty
            // Headline".
            if (!newsItem.id.isNullOrEmpty()) {
                homeCdpMap["content_msid"] = newsItem.id ?: ""
                homeCdpMap["headline"] = newsItem.hl ?: "Empty Headline"
            }
        }

        binding.root.setTag(R.id.news_listing_position, adapterPosition)
        binding.setMinsRead(minutesRead + author)
        binding.headline = newsItem.hl
        binding.showBookmarkIcon = Utility.showBookmarkCondition(newsItem)

        // headerTextView belongs to the base class and is repointed and recoloured on every bind.
        headerTextView = binding.headingTV
        if (mContext != null) {
            headerTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_textView))
        }

        binding.category = newsItem.catn
        binding.imageUrl = newsItem.im
        binding.isFreeRead=newsItem.isFreeArticle
        binding.listType = listType
        binding.index = newsItem.index
        // Both slug badges are hidden in ET_PRIME lists and whenever showPrimeIconInSlug is false.
        binding.isPrimePlus =  (newsItem.isPrimePlusArticle && listType !== LIST_TYPE.ET_PRIME && showPrimeIconInSlug )


        binding.isPrime =   (newsItem.isPrimeArticle && listType !== LIST_TYPE.ET_PRIME && showPrimeIconInSlug  )

        // The title icon needs LIST_TYPE.ET and checkPrimeIconToShowWithTitle.
        binding.showPrimeIcon =( (newsItem.isPrimeArticle || newsItem.isPrimePlusArticle  ) && listType == LIST_TYPE.ET  && checkPrimeIconToShowWithTitle())
        binding.bookmarkIv.tag = newsItem
        // The first branch formats all eight hex digits, alpha included. The second masks off
        // alpha, so 0xFFE6E6E6 and 0x00ffffff is 0xE6E6E6, which becomes "#e6e6e6".
        if (newsItem.isPrimeInvestmentOrExclusiveParentSection)
            binding.setDividerColor(
                String.format(
                    "#%08x",
                    ContextCompat.getColor(context, R.color.color_e6e6e6_353535)
                )
            )
        else
            binding.setDividerColor(
                String.format(
                    "#%06x",
                    ContextCompat.getColor(context, R.color.color_div_top) and (0x00ffffff)
                )
            )
        // Bookmark live data is observed and the icon is set from the item's current state before
        // the click listener is attached.
        observeBookmarksLiveData(binding.bookmarkIv)
        setBookMarkIconResource(newsItem, binding.bookmarkIv)
        binding.bookmarkIv.setOnClickListener(bookmarkClickListener)
    }

    override fun onImpressionTracked(dataObject: Any, position: Int) {
        // a copy, so later changes to homeCdpMap do not alter the tracked values
        homePageWidgetAnalytics("Prime Big Image Card", false, false, HashMap(homeCdpMap), dataObject, position)
    }
}
