/*
 * Shows a home-page strip of live TV and radio cards inside a horizontal scroll view. setViewData
 * first collapses the widget to zero height, then keeps only the items allowed for the user's
 * country and passes them to prepareScrollView. The strip is shown again only when at least one
 * item remains, and each position is drawn by a new PrimeLiveTvRadioSingleItem. Any background
 * colour set with setWidgetBackgroundColor is applied at the end of setViewData, so it has to be
 * set before the data is bound.
 */
package com.et.reader.views.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import java.util.stream.Stream
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemPrimeLiveTvRadioBinding
import com.et.reader.feed.RootFeedManager
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems

class PrimeLiveTvRadioWidget(context: Context) : BaseRecyclerItemView(context) {
    lateinit var binding: ViewItemPrimeLiveTvRadioBinding
    var bgColor: Int? = null

    /**
     * Hides the widget by giving its root a height of 0, or shows it by setting WRAP_CONTENT, and
     * keeps the existing layout params object.
     */
    private fun handleParentView(show: Boolean) {
        val parm = binding.getRoot().getLayoutParams()
        parm.height = if (!show) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        binding.getRoot().setLayoutParams(parm)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_prime_live_tv_radio
    }

    override fun setViewData(`object`: Any?, thisViewHolder: ThisViewHolder?) {
        val items: NewsItems = `object` as NewsItems
        binding = thisViewHolder?.binding as ViewItemPrimeLiveTvRadioBinding
        handleParentView(false)
        val filteredList: ArrayList<NewsItem> = ArrayList()
        // Items with a null or empty showCountry are kept for every user, and the rest must pass
        // the country check.
        for (item in items.arrlistItem) {
            if (item.showCountry != null && item.showCountry.length != 0) {
                if (shouldAddItemViewInListing(item.showCountry)) filteredList.add(item)
            } else filteredList.add(item)
        }
        prepareScrollView(filteredList)
        if (bgColor != null) binding.root.setBackgroundColor(bgColor!!)
    }

    fun setWidgetBackgroundColor(bgColor: Int) {
        this.bgColor = bgColor
    }

    /**
     * Splits the allowed list on commas and compares each code to the API country without regard
     * to case. For example, "IN,US" with country "in" passes and with "AE" fails. The pieces are
     * not trimmed, so "IN, US" does not match "US".
     */
    private fun shouldAddItemViewInListing(allowedCountryCodes: String): Boolean {
        val userCountryCode = RootFeedManager.getInstance().countryFromAPI
        val filters: Array<String> = allowedCountryCodes.split(",").toTypedArray()
        val result: Boolean = Stream.of(*filters).anyMatch { s: String -> s.equals(userCountryCode, ignoreCase = true) }
        return result
    }

    private fun prepareScrollView(items: ArrayList<NewsItem>) {
        // When the filtered list is empty the widget stays collapsed from setViewData and no
        // listener is set.
        if (items.size == 0) return
        handleParentView(true)
        binding.hScrollView.setViewRecycleListener(items.size, object : CustomHScrollView.ViewRecycleListner {
            override fun getItemViewType(position: Int): Int {
                return 0
            }

            // Every position has view type 0, so any recycled view can be reused. A fresh item
            // object is built for each call and given the widget's navigation control before
            // filling the view.
            override fun getCompatibleView(position: Int, convertView: View?, parent: ViewGroup?): View? {
                val view: View? = convertView
                val itemView: PrimeLiveTvRadioSingleItem = PrimeLiveTvRadioSingleItem(context, items.size)
                itemView.navigationControl = mNavigationControl
                return itemView.getPopulatedView(view, parent, items[position])
            }
        })
    }

}
