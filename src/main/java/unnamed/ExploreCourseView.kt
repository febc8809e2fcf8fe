/*
 * Renders a course carousel inside a list item. bind casts the item to NewsItem and takes the
 * HeaderTabsBinding from the holder. It fills the header, pager and tab strip when the course list
 * is non-empty, and otherwise collapses the view to zero height.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.models.NewsItem

class ExploreCourseView(context: Context) : BaseItemView(context) {

    lateinit var binding: HeaderTabsBinding
    override fun getLayoutId(): Int {
        return R.layout.explore_course_view
    }


    override fun bind(item: Any, lm: ItemHolder2) {
        val newsItem = item as NewsItem
        // Must be assigned before either branch, because setContainerVisible reads this lateinit
        // binding.
        binding = lm.binding as HeaderTabsBinding

        if (newsItem.courseList != null && newsItem.courseList!!.isNotEmpty()) {
            val binding = binding
            val header = binding.header
            val tabLayout = binding.tabLayout
            val viewPager = binding.viewPager
            header.text = newsItem.sectionName ?: ""
            viewPager.adapter = CareersWidgetHolder(context!!, newsItem.courseList)
            val slidesListSize = newsItem.courseList?.size ?: 0
            // The dark-mode image falls back to the light one when it is null.
            com.et.reader.util.Utility.setImageWithGlide(binding.nextIcon, newsItem.im, newsItem.im_dark ?: newsItem.im)
            // Side padding with clipToPadding off lets the neighbouring pages show at the edges,
            // separated by a 10dp margin.
            viewPager.offscreenPageLimit = 2
            viewPager.setClipToPadding(false)
            val pagerPadding = AppUtilities.dpToPxInt(16f, context)
            val pagerGutter = AppUtilities.dpToPxInt(10f, context)
            viewPager.setPadding(pagerPadding, 0, pagerPadding, 0)
            viewPager.pageMargin = pagerGutter
            tabLayout.setupWithViewPager(viewPager, false)
            tabLayout.post(DispatchRunnable3(binding, slidesListSize, 6))
            setContainerVisible(true)
        } else {
            setContainerVisible(false)
        }
    }

    fun setContainerVisible(isVisible: Boolean) {
        // Hides the view by setting its height to 0 rather than changing visibility; a root
        // without layout params is left as it is.
        val param = binding.root.layoutParams
        param?.apply {
            height = if (isVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            binding.root.layoutParams = param
        }
    }
}
