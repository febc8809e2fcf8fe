/*
 * Renders a "more stories" widget inside an article. setViewData reads a heading and a relative
 * URL from a HashMap, then setNewsData starts a fetch through MoreStoriesInArticleManager and
 * observes its shared storiesLiveData for one emission. That emission inflates one row per story,
 * shows or collapses the widget, and tells the optional loadCallback whether any stories arrived.
 * Each row click goes to storyItemClickListener and logs a click event with a 1-based position.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.et.reader.activities.R
import com.et.reader.activities.databinding.MoreStoriesItemViewBinding
import com.et.reader.activities.databinding.ViewMoreStoriesWidgetItemBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.manager.MoreStoriesInArticleManager
import com.et.reader.models.MoreStoryItems
import com.et.reader.models.NewsItem
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class MoreStoriesWidgetItemView(context: Context, newsItem: NewsItem?, val viewLifecycleOwner: LifecycleOwner, val sectionName: String) : BaseStoryItemView(context, newsItem) {
    /**
     * Assigned in setViewData; the observer and handleParentView read it, so they need a bind to
     * have happened first.
     */
    private lateinit var binding: ViewMoreStoriesWidgetItemBinding

    /** Told false when no stories came back, so the screen can drop the empty widget. */
    private var loadCallback: StoryItemLoadCallback? = null

    /**
     * Sets loadCallback; the primary constructor leaves it null, so onLoaded is then skipped.
     */
    constructor(context: Context, newsItem: NewsItem?, viewLifecycleOwner: LifecycleOwner, sectionName: String, loadCallback: StoryItemLoadCallback) :
            this(context, newsItem, viewLifecycleOwner, sectionName) {
        this.loadCallback = loadCallback
    }

    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        binding = thisViewHolder?.binding as ViewMoreStoriesWidgetItemBinding
        // The map must hold String values under DATA_HEADING and DATA_URL; a missing key or
        // another type makes these casts throw.
        val extra = data as HashMap<*, *>
        val dataHeading : String = extra["DATA_HEADING"] as String
        val dataUrl : String = extra["DATA_URL"] as String
        binding.widgetHeadingText = dataHeading
        val itemContainer = binding.newsItemContainer
        setNewsData(dataUrl,itemContainer)
    }

    private fun setNewsData(url: String, container: ViewGroup) {
        // The relative path is joined to a fixed host; the result comes back through
        // storiesLiveData, not a return value.
        MoreStoriesInArticleManager.fetchMoreStoryMetaDetails("https://news-site.example/${url}")
        // If the LiveData already holds a value, the observer receives that value as soon as it is
        // registered.
        MoreStoriesInArticleManager.storiesLiveData.observe(viewLifecycleOwner, object:Observer<MoreStoryItems?>{
            override fun onChanged(data: MoreStoryItems?) {
                // Clears earlier rows so a repeated emission or rebind does not stack duplicates.
                container.removeAllViews()
                // A null result or a null list counts as zero stories, which hides the widget.
                val size = data?.storyList?.size ?: 0
                binding.showWidget = size > 0
                for (i in 0 until size) {
                    val itemBinding = MoreStoriesItemViewBinding.inflate(
                        LayoutInflater.from(context)
                    )
                    // Reached only when size is above 0, which requires both data and storyList to
                    // be non-null.
                    val storyItem = data!!.storyList!![i]
                    itemBinding.newsBriefText = storyItem.hl
                    itemBinding.imgUrl =storyItem.im
                    itemBinding.articleDateText = storyItem.da
                    itemBinding.itemPosition = i
                    // Divider under every row but the last: with 3 stories, rows 0 and 1 get one.
                    itemBinding.showBottomDivider = i < size - 1

                    itemBinding.root.setOnClickListener{
                        storyItemClickListener.onStoryItemClick(itemBinding.root, storyItem, "", null)
                        // Position is 1-based, so the third row logs "3 - <story wu> - <article
                        // wu>".
                        val itempos : String= (i+1).toString()
                        triggerItemClickGa(itempos,storyItem.wu)
                    }
                    container.addView(itemBinding.root)
                }
                handleParentView(size > 0)
                loadCallback?.onLoaded(size > 0)
                // Only the first result is needed
                MoreStoriesInArticleManager.storiesLiveData
                    .removeObserver(this)
            }
        })
    }

    private fun triggerImpressionGa(){
        // Uses the prime action when the host article is prime or prime plus; the label is the
        // host article's wu.
        AnalyticsTracker.getInstance().trackEvent("Article Recommendations", if(!newsItem.isPrimeArticle && !newsItem.isPrimePlusArticle)"articleshow_inline_impression" else "primearticleshow_inline_impression", newsItem.wu, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    private fun triggerItemClickGa(position: String, clickedArticleUrl: String){
        AnalyticsTracker.getInstance().trackEvent("Article Recommendations", if(!newsItem.isPrimeArticle && !newsItem.isPrimePlusArticle)"articleshow_inline_click" else "primearticleshow_inline_click", ("$position - $clickedArticleUrl - ${newsItem.getWu()}"), null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }


    /**
     * WRAP_CONTENT shows the widget and 0 collapses it; the params are set back on the root so the
     * new height takes effect.
     */
    private fun handleParentView(show: Boolean) {
        val layoutParams = binding.root.layoutParams
        layoutParams.height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        binding.root.layoutParams = layoutParams
    }

    override fun getLayoutId(): Int {
        return R.layout.view_more_stories_widget_item
    }

    companion object
}
