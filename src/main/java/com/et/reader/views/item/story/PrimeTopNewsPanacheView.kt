/*
 * Binds a NewsItem into a data-bound list row that shows the category, headline, image, a bookmark
 * toggle and a combined reading-time and byline label. The recycler passes the row position
 * through setAdapterAndPosition. That position is stored and later written as a tag on the root in
 * setViewData, so the tag holds whichever position was stored last. setViewData calls the base
 * class first, then fills the binding and connects the bookmark icon to the shared bookmark live
 * data and click listener.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeHomeListPanacheItemViewBinding
import com.et.reader.models.NewsItem
import com.et.reader.views.BaseBookmarkIconHandlingView
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class PrimeTopNewsPanacheView(context: Context?) : BaseBookmarkIconHandlingView(context!!) {
    /**
     * Set only by setAdapterAndPosition. It stays 0 if that method is never called before binding.
     */
    private var adapterPosition = 0
    override fun getLayoutId(): Int {
        return R.layout.view_prime_home_list_panache_item_view
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        adapterPosition = position
    }

    override fun setViewData(obj: Any?, holder: BaseRecyclerItemView.ThisViewHolder?) {
        super.setViewData(obj, holder)
        val binding = holder!!.binding as ViewPrimeHomeListPanacheItemViewBinding
        val newsItem = obj as NewsItem
        binding.category = newsItem.catn
        binding.heading = newsItem.hl

        // The heading view is kept as headerTextView, and its colour is reset only when a context
        // is present.
        headerTextView = binding.headingTV.also { textView ->
            if (mContext != null) {
                textView.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_textView
                    )
                )
            }
        }

        binding.imgUrl = newsItem.im
        //Bookmarks related handling
        setBookMarkIconResource(newsItem, binding.bookmarkIv)
        binding.bookmarkIv.tag = newsItem
        binding.root.setTag(R.id.news_listing_position, adapterPosition)
        observeBookmarksLiveData(binding.bookmarkIv)
        binding.bookmarkIv.setOnClickListener(bookmarkClickListener)


        // With minRead "4 min read" and byline "X", the label is "4 min read • By X". With only
        // the byline it is "By X", and with neither it is an empty string.
        var result = ""
        if (!TextUtils.isEmpty(newsItem.minRead)){
            result = newsItem.minRead + (if (!TextUtils.isEmpty(newsItem.bl)) {" \u2022 "} else {""})
        }
        if (!TextUtils.isEmpty(newsItem.bl)){
            result = result + "By " + newsItem.bl
        }
        binding.minsRead = result
    }
}
