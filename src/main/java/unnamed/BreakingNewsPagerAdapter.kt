/*
 * Supplies ViewPager pages for a list of breaking-news headlines. Each page is inflated from a
 * data-binding layout and shows the item's news text in the colour given to the constructor. The
 * page's root view is returned to the pager as the key object for that page.
 */
package unnamed

import com.et.reader.activities.databinding.ItemBreakingNewsBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.models.BreakingNewsModel
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

class BreakingNewsPagerAdapter(
    context: Context,
    newsData: ArrayList<Any>,
    textColor: Int
) : PagerAdapter() {
    var context: Context
    var newsItems: ArrayList<Any>
    private var textColor = 0

    override fun getCount(): Int {
        return newsItems.size
    }

    /**
     * Pages are keyed by their own root view, because instantiateItem returns that view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: ItemBreakingNewsBinding = DataBindingUtil.inflate<ItemBreakingNewsBinding>(
            LayoutInflater.from(context),
            R.layout.item_breaking_news,
            container,
            false,
            null
        ) as ItemBreakingNewsBinding
        val view: View = binding.root

        // Every entry in newsItems must be a BreakingNewsItemModel; any other type throws
        // ClassCastException here.
        binding.tvNewsTitle.text =
            (newsItems[position] as BreakingNewsModel.BreakingNewsItemModel).news
        binding.tvNewsTitle.setTextColor(textColor)
        container.addView(view)

        view.setOnClickListener(ClickDispatcher2(this, position, 1))
        return view
    }

    /**
     * Removes the same view that instantiateItem added, which relies on the key object being that
     * root view.
     */
    override fun destroyItem(container: ViewGroup, position: Int, object1: Any) {
        container.removeView(object1 as View)
    }

    init {
        this.context = context
        this.newsItems = newsData
        this.textColor = textColor
    }
}
