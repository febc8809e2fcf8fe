/*
 * Shows a web story inside an article as a swipeable pager with page dots, previous/next buttons
 * and a share button. setViewData reads the "DATA_URL" entry from a map and calls fetchData, which
 * asks the activity-scoped StoryItemsViewModel to load the slideshow and observes its LiveData.
 * When the first news entry holds slides, setWebStoriesData shows the widget, fills the pager,
 * wires the buttons and sends an impression event. Button clicks send progress events labelled
 * with the headline and a 1-based page number.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewWebstoriesWidgetBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.SlideshowItem
import com.et.reader.models.SlideshowItemListModel
import com.et.reader.models.SlideshowItems
import com.et.reader.util.Utils
import com.et.reader.viewmodel.StoryItemsViewModel
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.item.story.adapter.WebStoriesPagerAdapter

class WebStoriesWidgetView(context: Context, newsItem: NewsItem?) :
    BaseStoryItemView(context, newsItem) {
    /**
     * Assigned in setViewData before fetchData registers the observer, so the observer path always
     * finds it set.
     */
    private lateinit var binding: ViewWebstoriesWidgetBinding
    override fun getLayoutId(): Int {
        return R.layout.view_webstories_widget
    }

    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        binding = thisViewHolder?.binding as ViewWebstoriesWidgetBinding;
        val data = (obj as HashMap<*, *>).get("DATA_URL") as String
        fetchData(data, binding)
    }

    private fun fetchData(url: String, binding: ViewWebstoriesWidgetBinding) {
        // An empty URL skips the fetch but still observes, so a slideshow the LiveData already
        // holds is still shown.
        if (url.length > 0) {
            storyItemsViewModel.fetchSlideShowDetail(url)
        }
        // The same observer object is reused on every bind; LiveData ignores a second observe of
        // that observer with the same activity.
        storyItemsViewModel.getSlideShowMutableLiveData()
            .observe(context as BaseActivity, webStoriesObserver)
    }

    private val webStoriesObserver = object : Observer<SlideshowItemListModel?> {
        override fun onChanged(value: SlideshowItemListModel?) {
            // Only the first entry of newsList is used, cast to SlideshowItems; with no entries or
            // no slides, showWidget is never set and the widget stays hidden.
            if (value != null && value.newsList != null && !value.newsList!!.isEmpty()) {
                if ((value.newsList?.get(0) as SlideshowItems).slideshowItems != null && !((value?.newsList?.get(0) as SlideshowItems).slideshowItems.isEmpty())) {
                    setWebStoriesData(
                        (value?.newsList?.get(0) as SlideshowItems).slideshowItems,
                        ((value?.newsList?.get(0) as SlideshowItems).webUrl)
                    )
                }
            }
        }
    }
    /**
     * Created on first use in fetchData and scoped to the hosting activity, so the slideshow
     * LiveData is shared with other views in that activity.
     */
    private val storyItemsViewModel: StoryItemsViewModel by lazy {
        ViewModelProvider(
            context as BaseActivity
        ).get(
            StoryItemsViewModel::class.java
        ) as StoryItemsViewModel
    }

    private fun setWebStoriesData(data: ArrayList<SlideshowItem>, webUrl: String) {
        binding.showWidget = true

        // Clearing first keeps a rebind from stacking page listeners that still refer to earlier
        // slide lists.
        binding.storyContainer.clearOnPageChangeListeners()
        binding.storyContainer.adapter = WebStoriesPagerAdapter(data)
        binding.tabs.setupWithViewPager(binding.storyContainer, true)
        // The pager starts on page 0, where there is nothing to go back to.
        binding.btnPrevious.visibility = View.INVISIBLE
        binding.storyContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Example with 5 slides: position 0 hides Previous, position 4 hides Next,
                // positions 1 to 3 show both. With a single slide position 0 takes the first
                // branch, so Next stays visible but its click does nothing.
                if (position == 0) {
                    binding.btnPrevious.visibility = View.INVISIBLE
                    binding.btnNext.visibility = View.VISIBLE
                } else if (position == data.size - 1) {
                    binding.btnPrevious.visibility = View.VISIBLE
                    binding.btnNext.visibility = View.INVISIBLE
                } else {
                    binding.btnPrevious.visibility = View.VISIBLE
                    binding.btnNext.visibility = View.VISIBLE
                }
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.btnNext.setOnClickListener {
            var currentPos = binding.storyContainer.currentItem
            // Example: with 5 slides on page index 2 the label is "<headline>-Page-3", then the
            // pager moves to index 3; the label names the page left, not the page reached.
            if (!data.isEmpty() && currentPos < data.size - 1) {
                sendGA(
                    "AOS Articleshow Webstories Progress", "Click",
                    newsItem.hl + "-Page-" + (currentPos + 1)
                )
                currentPos++
                binding.storyContainer.setCurrentItem(currentPos)
            }
        }
        binding.btnPrevious.setOnClickListener {
            var currentPos = binding.storyContainer.currentItem
            // As with Next, the label uses the page before the move, counted from 1.
            if (!data.isEmpty() && currentPos > 0) {
                sendGA(
                    "AOS Articleshow Webstories Progress", "Click",
                    newsItem.hl + "-Page-" + (currentPos + 1)
                )

                currentPos--
                binding.storyContainer.setCurrentItem(currentPos)
            }
        }
        binding.btnShare.setOnClickListener {
            // Nothing is shared when the story has no web URL; otherwise the text is the URL
            // wrapped by Utils.getFooterShareTextStory and offered through a chooser.
            if (webUrl.isNotEmpty()) {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "webstories")
                sharingIntent.putExtra(
                    Intent.EXTRA_TEXT, Utils.getFooterShareTextStory(
                        "Web Story" + "\n" + "\n" + webUrl,
                        true
                    )
                )
                (context as BaseActivity).startActivity(
                    Intent.createChooser(
                        sharingIntent, "Share Article"

                    )
                )

            }
        }
        // Fires on every successful data set, so each new slideshow delivery from the LiveData
        // counts another impression.
        sendGA(
            "Impression", "AOS Articleshow Webstories",
            ""
        )

    }

    /**
     * Attaches the article's web-story dimensions from newsItem to each event sent through the
     * tracker.
     */
    private fun sendGA(cat: String, action: String, objId: String) {
        AnalyticsTracker.getInstance().trackEvent(
            action, cat,
            objId,
            GADimensions.getWebStoryGaDimensions(newsItem),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    companion object
}
