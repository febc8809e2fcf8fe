/*
 * Shows a recycler row with a section header, an image and a swipeable course carousel with
 * indicator tabs, or collapses the row when the item has no courses. setViewData stores the
 * binding first, then either fills the row through bindData or hides it through handleParentView,
 * which reads that stored binding. Each bind creates a new adapter for the pager.
 */
package com.et.reader.views

import android.content.Context
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ExploreCourseViewBinding
import com.et.reader.adapter.ExploreClassesAdapter
import com.et.reader.models.NewsItem
import com.et.reader.util.Utility.makeTabsAccessible
import com.et.reader.util.Utility.setImageWithGlide
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

class ExploreCourseView(context: Context) : BaseRecyclerItemView(context) {
    override fun getLayoutId(): Int {
        return R.layout.explore_course_view
    }

    override fun setViewData(data: Any?, thisViewHolder: ThisViewHolder) {
        // The cast throws if data is null or not a NewsItem.
        val item = data as NewsItem
        binding = thisViewHolder.binding as ExploreCourseViewBinding
        if (item.courseList != null && item.courseList.isNotEmpty()) {
            bindData(item, binding)
            // Restoring wrap-content height lets a row that was collapsed on an earlier bind show
            // again.
            handleParentView(true)
        } else {
            handleParentView(false)
        }
    }

    private lateinit var binding: ExploreCourseViewBinding
    private var adapter: ExploreClassesAdapter? = null

    private fun bindData(newsItem: NewsItem, binding: ExploreCourseViewBinding) {
        binding.header.text = newsItem.sectionName ?: ""

        adapter = ExploreClassesAdapter(context,newsItem.courseList)

        binding.viewPager.adapter = adapter
        // A null list gives 0, which is then passed to makeTabsAccessible.
        var size= newsItem.courseList?.size ?: 0;

        setImageWithGlide(binding.ivImage, newsItem.im,(newsItem.im_dark ?:newsItem.im))
        binding.viewPager.offscreenPageLimit = 2
        // With clipToPadding off and 16dp side padding, neighbouring pages stay visible at the
        // edges, 10dp apart.
        binding.viewPager.clipToPadding = false
        val padding = Utils.convertDpToPixelInt(16f,context)
        val pageMargin = Utils.convertDpToPixelInt(10f,context)
        binding.viewPager.setPadding(padding, 0, padding, 0)
        binding.viewPager.pageMargin = pageMargin
        binding.tabLayout.setupWithViewPager(binding.viewPager,true)
        binding.tabLayout.post {
            binding.tabLayout.makeTabsAccessible(size)
        }

    }

    // Collapses the row to zero height when there is nothing to show
    private fun handleParentView(show: Boolean) {
        val params = binding.root.layoutParams
        // Without layout params the height is left unchanged.
        if (params != null) {
            params.height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            binding.root.layoutParams = params
        }
    }

}
