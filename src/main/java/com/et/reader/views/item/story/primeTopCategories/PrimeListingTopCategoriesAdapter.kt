/*
 * Shows groups of news items in a ViewPager, one group per page. Each page holds a RecyclerView
 * laid out as a grid, whose adapter shows that group and passes clicks to the shared listener. The
 * page root is added to the container and returned as the page key, so isViewFromObject compares
 * by identity and destroyItem removes that same view.
 */
package com.et.reader.views.item.story.primeTopCategories

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import androidx.viewpager.widget.PagerAdapter
import com.et.reader.activities.databinding.ViewPrimeTopCategoriesContainerBinding
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem

class PrimeListingTopCategoriesAdapter(var context: Context,
                                       var itemList: List<List<NewsItem>>,
                                       val newsClickListener: NewsClickListener) : PagerAdapter() {

    override fun getCount(): Int {
        // Counts groups, not items: ten items chunked into groups of four give three pages.
        return itemList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    // Each page shows its group of categories in a two-column grid
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The binding is inflated without a parent; it is attached only by the addView call below.
        val binding = ViewPrimeTopCategoriesContainerBinding.inflate(LayoutInflater.from(context))
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = TopCategoryAdapter(context, itemList[position], newsClickListener)
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
