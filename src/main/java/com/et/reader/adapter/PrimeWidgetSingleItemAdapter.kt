/*
 * Backs a RecyclerView of prime widget stories: each row inflates
 * view_item_story_prime_widget_pager_item through data binding, and setData gives the bound layout
 * the shared click listener, the story and a GaModel used for click tracking. The constructor
 * values are kept in private fields that every bind reads. totalWidgetModels is attached to each
 * story as its newsCollection, and pagerPosition shifts the number written into the analytics
 * label.
 */
package com.et.reader.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemStoryPrimeWidgetPagerItemBinding
import com.et.reader.analytics.GaModel
import com.et.reader.bookmarks.managers.BookmarkManager
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils
import com.et.reader.views.item.story.listener.StoryItemClickListener

class PrimeWidgetSingleItemAdapter(
    primeWidgetModels: ArrayList<NewsItem>,
    storyItemClickListener: StoryItemClickListener,
    gaDimensions: Map<String, String>,
    totalWidgetModels: ArrayList<NewsItem>,
    pagerPos: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PrimeWidgetSingleItemAdapterVH(
        val binding: ViewDataBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Kept as nullable even though the constructor takes a non-null list; getItemCount treats null
     * the same as empty.
     */
    private val primeWidgetModels: ArrayList<NewsItem>? = primeWidgetModels
    /**
     * Given to every bound story as its newsCollection, so each story carries this full list
     * rather than primeWidgetModels.
     */
    private val totalWidgetModels: ArrayList<NewsItem>? = totalWidgetModels
    private val clickListener: StoryItemClickListener = storyItemClickListener
    /**
     * Copied onto every GaModel that getGaObj builds.
     */
    private val gaDimensionValue: Map<String, String> = gaDimensions
    /**
     * Read only by getGaLabel, where it offsets the item number.
     */
    private val pagerPosition: Int = pagerPos

    private fun handleBookmarkClick(
        bookmarkIv: ImageView,
        newsItem: NewsItem
    ) {
        BookmarkManager.getInstance().isBookmarked(newsItem) { status ->
            if (!status) {
                BookmarkManager.getInstance().addBookmark(newsItem) { status ->
                    if (status) {
                        (bookmarkIv.context as BaseActivity).showSnackBar("Article saved for later")
                        bookmarkIv.setImageResource(R.drawable.ic_bookmark_card_selected)
                    } else {
                        val message = if (!Utils.hasInternetAccess(bookmarkIv.getContext())) {
                            bookmarkIv.context.getString(R.string.no_internet_connection_found)
                        } else {
                            bookmarkIv.context.getString(R.string.someting_went_wrong)
                        }
                        (bookmarkIv.context as BaseActivity).showSnackBar(message)
                    }
                }
            } else {
                BookmarkManager.getInstance().deleteBookmark(newsItem) { status ->
                    if (status) {
                        bookmarkIv.setImageResource(R.drawable.ic_bookmark_card)
                        (bookmarkIv.context as BaseActivity).showSnackBar("Article removed from bookmarks")
                    } else {
                        val message = if (!Utils.hasInternetAccess(bookmarkIv.getContext())) {
                            bookmarkIv.context.getString(R.string.no_internet_connection_found)
                        } else {
                            bookmarkIv.context.getString(R.string.someting_went_wrong)
                        }
                        (bookmarkIv.context as BaseActivity).showSnackBar(message)
                    }
                }
            }
        }
    }

    /**
     * Builds "<number> - <gaUrl>" with a 1-based number offset by the pager page; for
     * pagerPosition 2 and position 1 the number is 2*2+1+1 = 6, giving "6 - " followed by the url.
     */
    fun getGaLabel(position: Int, gaUrl: String): String {
        val newPos = ((pagerPosition * 2) + position + 1).toString()
        return newPos + " - " + gaUrl
    }

    /**
     * Creates a new GaModel on each call; category and action are fixed strings, so items differ
     * only in the label passed in.
     */
    fun getGaObj(gaLabel: String): GaModel {
        val gaModel = GaModel()
        gaModel.gaCategory = "Prime Distribution - Main Android"
        gaModel.gaAction = "Clicks - Article End - Articleshow"
        gaModel.gaLabel = gaLabel
        gaModel.gaDimension = gaDimensionValue
        return gaModel
    }

    override fun getItemCount(): Int {
        // Returns 0 for a null or empty list, so onBindViewHolder, and its !! on the list, is only
        // reached when the list is non-null.
        return if (primeWidgetModels != null && primeWidgetModels.size > 0) primeWidgetModels.size else 0
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates PrimeWidgetSingleItemAdapterVH.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        setData(
            holder as PrimeWidgetSingleItemAdapterVH,
            primeWidgetModels!![position],
            position
        )
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PrimeWidgetSingleItemAdapterVH(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_item_story_prime_widget_pager_item, parent, false))
    }

    fun setData(
        viewHolder: PrimeWidgetSingleItemAdapterVH,
        primeWidgetModel: NewsItem,
        position: Int
    ) {
        // The cast requires that the holder was inflated from
        // view_item_story_prime_widget_pager_item, which onCreateViewHolder guarantees.
        with(viewHolder.binding as ViewItemStoryPrimeWidgetPagerItemBinding){
            setClickListener(clickListener)
            // Writes onto the NewsItem stored in primeWidgetModels, so the change stays on the
            // shared object after binding.
            primeWidgetModel.newsCollection = totalWidgetModels
            newsItem = primeWidgetModel
            val ga = primeWidgetModel.ga
            // The label combines the adapter position with the story's own ga value.
            gaObj = (getGaObj(getGaLabel(position, ga)))
        }
    }
}
