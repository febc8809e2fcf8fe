/*
 * Renders a news item as a card with its headline, big image and trimmed synopsis, and through
 * this view's onClick opens a list fragment for the item's section. setAdapterAndPosition should
 * run before setViewData so the stored position is the one tagged on the root view. setViewData
 * tags the root with the NewsItem and that position for the click handlers to read back, and
 * attaches a NewsClickListener to it.
 */
package com.et.reader.printEdition.view

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemNewsBigImageSynopsisBinding
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.views.item.BaseRecyclerItemView

class BigImageSynopsisNewsItemView(context: Context?) : BaseRecyclerItemView(context) {
    private var adapterPosition = 0
    lateinit var binding: ViewItemNewsBigImageSynopsisBinding
    override fun getLayoutId(): Int {
        return R.layout.view_item_news_big_image_synopsis
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The tag must be the NewsItem stored in setViewData; a null view or any other tag throws
        // here.
        val newsItem: NewsItem = v!!.tag as NewsItem
        val sectionName: String = newsItem.sectionName
        val fragment: BaseFragment = NewsListFragment()
        fragment.navigationControl = mNavigationControl
        // The target section is described only by the item's section name and URL.
        val sectionItem = SectionItem()
        sectionItem.name = sectionName
        sectionItem.defaultUrl = newsItem.sectionUrl
        fragment.sectionItem = sectionItem
        fragment.navigationControl = mNavigationControl
        (mContext as BaseActivity).changeFragment(fragment)
    }

    override fun setAdapterAndPosition(
        recyclerView: RecyclerView.Adapter<*>?,
        position: Int,
        sectionItem: Any?,
    ) {
        adapterPosition = position
    }

    override fun setViewData(
        newsItemAny: Any?,
        thisViewHolder: BaseRecyclerItemView.ThisViewHolder?,
    ) {
        val newsItem = newsItemAny as NewsItem
        // The holder's binding must be of this layout's binding type, otherwise the cast throws.
        binding = thisViewHolder?.binding as ViewItemNewsBigImageSynopsisBinding
        // Each bind records this layout's name and the page_template CDP property (null when
        // absent) as the last click on the navigation control.
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl,
            mapCdpProperties["page_template"]?.toString(), "BigImage_Synopsis"
        )
        binding.headline = newsItem.hl
        headerTextView = binding.tvHeadline
        mContext?.let {
            binding.tvHeadline.setTextColor(
                ContextCompat.getColor(it, com.talrivo.R.color.color_000000_e4e4e4)
            )
        }
        binding.imgUrl = newsItem.im
        // Leading and trailing whitespace is removed, and a null synopsis stays null.
        binding.synopsis = newsItem.syn?.trim()?.toString()
        binding.root.tag = newsItem
        binding.root.setTag(R.id.news_listing_position, adapterPosition)
        binding.root.setOnClickListener(
            NewsClickListener(
                mContext,
                mNavigationControl,
                newsItemClickedListener
            )
        )
    }
}
