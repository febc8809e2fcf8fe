/*
 * Shows one list row with a title and a tabbed, side-peeking pager of stories fetched by id.
 * setViewData pulls the heading and id string out of a map and shrinks the row to almost nothing.
 * It sets up the title, analytics, click and pager bindings, then hands the ids to fetchData.
 * fetchData starts the load in PopularStoriesInArticleManager and observes the manager's
 * storiesLiveData with a one-shot observer. That observer restores the row height and installs the
 * adapter only when the list is non-empty.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewStoryPopularStoriesItemBinding
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.bookmarks.models.history.detail.HistoryDetailResponse
import com.et.reader.manager.PopularStoriesInArticleManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.item.story.adapter.PopularStoryInArticleViewPagerAdapter

class PopularStoriesItemView(context: Context, newsItem: NewsItem?, val viewLifecycleOwner: LifecycleOwner, val sectionName: String) : BaseStoryItemView(context, newsItem) {

    override fun getLayoutId(): Int =
        R.layout.view_story_popular_stories_item

    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val binding = thisViewHolder?.binding as ViewStoryPopularStoriesItemBinding
        // The map must hold String values under DATA_HEADING and DATA_IDS; a missing or non-String
        // entry throws at these casts.
        val hashMap = obj as HashMap<*, *>
        val heading = hashMap["DATA_HEADING"] as String
        val ids = hashMap["DATA_IDS"] as String

        binding.run {
            // Collapsed until the stories have been loaded
            val layoutParams = root.layoutParams as GridLayoutManager.LayoutParams
            // The GridLayoutManager cast requires the row to sit in a grid-managed RecyclerView,
            // and reassigning root.layoutParams makes the view request a new layout.
            layoutParams.height = 1
            root.layoutParams = layoutParams
            setTitle(heading)
            setGaObj(getGaObject(newsItem?.getWu()))
            setClickListener(storyItemClickListener)
            tabLayout.setupWithViewPager(viewPager)
            viewPager.clipToPadding = false
            // With clipToPadding off, a 60dp right padding lets the next page peek in beside the
            // current one; pageMargin adds 20 pixels between pages.
            viewPager.setPadding(0, 0, Utils.convertDpToPixelInt(60f, mContext), 0)
            viewPager.pageMargin = 20
            fetchData(ids, this)
        }

    }

    private fun fetchData(ids: String, binding: ViewStoryPopularStoriesItemBinding) {
        PopularStoriesInArticleManager.fetchNewsListDetailsByIds(ids)
        // Tied to viewLifecycleOwner, so delivery stops once that lifecycle ends.
        PopularStoriesInArticleManager.storiesLiveData.observe(viewLifecycleOwner,object : Observer<HistoryDetailResponse?> {
            override fun onChanged(models: HistoryDetailResponse?) {
                models?.newsList?.run {
                    if(isNotEmpty()){
                        val layoutParams = binding.root.layoutParams as GridLayoutManager.LayoutParams
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        binding.root.layoutParams = layoutParams
                        binding.viewPager.adapter = PopularStoryInArticleViewPagerAdapter(models.newsList, storyItemClickListener, sectionName)
                    }
                }
                // The observer detaches after its first callback, even for a null or empty list,
                // so an empty result leaves the row collapsed and later emissions never rebind it.
                PopularStoriesInArticleManager.storiesLiveData.removeObserver(this)
            }
        })
    }

    /**
     * The label comes from the item's getWu value, and null dimension entries are dropped before
     * they reach the model.
     */
    private fun getGaObject(gaLable: String?): GaModel {
        val gaosomeObject = GaModel()
        gaosomeObject.gaCategory = "Crypto Corner"
        gaosomeObject.gaAction = "View Details"
        gaosomeObject.gaLabel = gaLable
        val gaDimensions = GADimensions.getArticleShowPageWidgetGADimension(newsItem)
        gaosomeObject.gaDimension = gaDimensions.filterNotNullValues()
        return gaosomeObject
    }

    companion object {}

    override fun isMultiTypedItem(): Boolean {
        return true
    }
}
