/*
 * Feeds a ViewPager whose pages each show two stories side by side. itemList holds one inner list
 * per page. instantiateItem inflates the page layout, binds it through setData and adds the root
 * view to the container. That root view also serves as the page key, which isViewFromObject
 * compares by equality and destroyItem removes.
 */
package com.et.reader.views.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewMediawireBlogBinding
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem

@StabilityInferred(parameters = 0)
class MediaWireBlogVPAdapter(
    var context: Context,
    var itemList: List<List<NewsItem>>,
    val newsClickListener: NewsClickListener
) : PagerAdapter() {
    override fun getCount(): Int {
        return if (itemList.isNotEmpty()) itemList.size else 0
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun getItemPosition(`object`: Any): Int {
        // no fixed position: pages are recreated on every data change
        return -2
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val itemBinding: ItemViewMediawireBlogBinding? =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_view_mediawire_blog,
                container,
                false
            )
        val list = itemList[position]
        // Only pages with exactly two stories are bound. A page of any other size keeps the
        // inflated layout without headlines, images or click handling.
        if (list.size == 2) setData(list, itemBinding)
        val view: View = itemBinding?.root!!
        container.addView(view)
        return view
    }

    /**
     * Each story's container gets that story as its tag and the same shared listener, so one
     * handler serves both halves of the page.
     */
    private fun setData(list: List<NewsItem>, itemBinding: ItemViewMediawireBlogBinding?) {
        itemBinding?.setHeadline1(list[0].hl)
        itemBinding?.setHeadline2(list[1].hl)
        itemBinding?.container?.tag = list[0]
        itemBinding?.container?.setOnClickListener(newsClickListener)
        itemBinding?.setImgUrl1(list[0].im)
        itemBinding?.setImgUrl2(list[1].im)
        itemBinding?.container2?.tag = list[1]
        itemBinding?.container2?.setOnClickListener(newsClickListener)
    }
}
