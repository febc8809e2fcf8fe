/*
 * Binds a NewsItem into a data-bound prime home card with headline, image, badges and an optional
 * audio button, and reports impressions and clicks to analytics. populate fills the binding and
 * the shared homeCdpMap, using indexOfItem and, for podcast items, the adapter and position
 * recorded by setAdapterAndPosition. setPlayPauseIcon works out whether this item is playing, from
 * the adapter's podcast tracking or else from the hosting ETActivity. It stores that state in
 * isPlaying and on the audio button's tag, which the button's click handler reads to choose
 * between play and pause. A row whose headline is null or empty collapses to zero height.
 */
package com.et.reader.primehome.view

import unnamed.ActivityBase
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomePrimeNewsItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.helper.PrimeHelper
import com.et.reader.interfaces.PrimeHomeNewsClickListener
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.Utility
import com.et.reader.views.item.BaseRecyclerItemView
import com.talrivo.PodcastManager
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService

class HomePrimeNewsItemView(context: Context?) : BaseRecyclerItemView(context) {

    private var mBinding: HomePrimeNewsItemViewBinding? = null
    /**
     * Row index given by setAdapterAndPosition, used for slot_position, the click analytics index
     * and the news_listing_position tag.
     */
    private var indexOfItem = 0
    private var primeHomeNewsClickListener: PrimeHomeNewsClickListener? = null
    /**
     * Set only for items whose template equals "Podcast" exactly; otherwise null, which sends
     * setPlayPauseIcon to the activity-only branch.
     */
    private var mAdapter: MultiItemRowAdapter? = null
    /**
     * Adapter position of a podcast row, or -1 when the item is not a podcast.
     */
    private var position: Int = -1
    private var isPlaying = false
    /**
     * One map is reused across binds, so populate overwrites or removes keys per item and callers
     * pass copies to analytics.
     */
    private val homeCdpMap = HashMap<String, String>()

    private fun getHeadlineTextview(
        mBinding: HomePrimeNewsItemViewBinding,
        newsItem: NewsItem
    ): TextView {
        // The big-image layout has its own headline view, so the header view must match the layout
        // in use.
        return if (newsItem.isBigImageEnabled) mBinding.bigHeadline else mBinding.headline
    }

    private fun getTextForAudioContainer(isPlaying: Boolean, duration: String?): String {
        // With duration "12:30" the label is "Listening" while playing and "listen" otherwise;
        // with no duration it is empty even while playing.
        return if (isPlaying && !duration.isNullOrEmpty()) mContext.getString(R.string.Listening) else if (!duration.isNullOrEmpty()) mContext.getString(
            R.string.listen
        ) else ""
    }

    private fun handleAudioSummaryView(newsItem: NewsItem, mBinding: HomePrimeNewsItemViewBinding) {
        mBinding.showAudioContainer = true
        newsItem.slikeId = newsItem.audioId

        // Podcast items take their duration and URL from duration and videoUrl, other items from
        // audioDur and audioUrl; vdu gets the same URL that isAudiSummaryAvailable checked.
        if (isPodcastTemplate(newsItem)) {
            mBinding.duration = newsItem.duration
            newsItem.duration = newsItem.duration
            newsItem.vdu = newsItem.videoUrl
        } else {
            mBinding.duration = newsItem.audioDur
            newsItem.duration = newsItem.audioDur
            newsItem.vdu = newsItem.audioUrl
        }

        // Playback is open only to users who are both logged in and subscribed; anyone else gets a
        // snackbar and nothing plays.
        mBinding.llAudioBtn.setOnClickListener { view ->
            if (PrimeHelper.getInstance().isUserLoggedin && PrimeHelper.getInstance().isUserSubscribed) {
                handlePlayAndPausePodcast(newsItem, view, mBinding)
            } else {
                (mContext as BaseActivity).showMessageSnackbar(resources.getString(R.string.audio_summary_exclusive_prime_members))
            }
        }
        // Sets the current icon, label and button tag for this item, so the handler above starts
        // in the right mode.
        setPlayPauseIcon(mBinding, newsItem)
    }

    private fun handleParentView(show: Boolean, binding: HomePrimeNewsItemViewBinding) {
        val layoutParams = binding.root.layoutParams
        layoutParams?.let {
            // Height 0 hides the row while keeping it in the list; when the root has no layout
            // params yet, nothing changes.
            it.height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            binding.root.layoutParams = layoutParams
        }
    }

    private fun handlePlayAndPausePodcast(
        newsItem: NewsItem,
        view: View,
        mBinding: HomePrimeNewsItemViewBinding
    ) {
        val preparePodcastNewsItem = Utility.preparePodcastNewsItem(newsItem)
        // A missing or false tag means play and only true means pause, so a freshly bound button
        // whose state was never set starts playback.
        if ((view.getTag(R.id.podcast_playing_status) as? Boolean) != true) {
            preparePodcastNewsItem.sectionName = mNavigationControl.parentSection
            preparePodcastNewsItem.templateName = "Listing"
            preparePodcastNewsItem.playableType = PodcastPlayable.PLAYABLE_TYPE.PRIME
            // Requires mContext to be an ActivityBase; the play branch leaves the UI here
            // unchanged, unlike the pause branch.
            PodcastManager.clearAndplay(mContext as ActivityBase, preparePodcastNewsItem, null)
        } else {
            updateUIAudioState(false, mBinding)
            PodcastManager.pause(context)
        }
    }

    private fun isAudiSummaryAvailable(newsItem: NewsItem): Boolean {
        return if (isPodcastTemplate(newsItem)) {
            !(newsItem.videoUrl.isNullOrEmpty())
        } else {
            !(newsItem.audioUrl.isNullOrEmpty())
        }
    }

    private fun isPodcastTemplate(newsItem: NewsItem): Boolean {
        // Case-insensitive, so "podcast" counts here, while setAdapterAndPosition compares
        // "Podcast" with exact case.
        return "Podcast".equals(newsItem.template, ignoreCase = true)
    }

    private fun setPlayPauseIcon(binding: HomePrimeNewsItemViewBinding, podCastItem: NewsItem) {

        // Checks run in order, and the first match decides: adapter's current position, then
        // adapter's unmarked id, then the activity's current playable, else not playing.
        if (mAdapter != null) {

            // This row is the adapter's current podcast slot and the adapter reports playback.
            if (position == mAdapter?.currentPodcastPosition && mAdapter?.isPodcastPlaying == true) {
                binding.isPlaying = true
                isPlaying = true
                binding.audioText = getTextForAudioContainer(isPlaying, podCastItem.duration)
            } else if (podCastItem.id == mAdapter?.unmarkedCurrentPodcastId) {
                binding.isPlaying = mAdapter?.isPodcastPlaying
                isPlaying = mAdapter?.isPodcastPlaying!!
                binding.audioText = getTextForAudioContainer(isPlaying, podCastItem.duration)
            } else if ((mContext as ETActivity).currentPodcastPlayable != null && podCastItem.id == (mContext as ETActivity).currentPodcastPlayable?.id) {
                if ((mContext as ETActivity).currentPodcastState == PodcastService.State.Playing) {
                    binding.isPlaying = true
                    isPlaying = true
                } else {
                    binding.isPlaying = false
                    isPlaying = false
                }
                binding.audioText = getTextForAudioContainer(isPlaying, podCastItem.duration)
            } else {
                binding.isPlaying = false
                isPlaying = false
                binding.audioText = getTextForAudioContainer(isPlaying, podCastItem.duration)
            }
        } else {
            // Without an adapter (non-podcast items), only the activity's current playable and
            // state decide.
            if ((mContext as ETActivity).currentPodcastPlayable != null && podCastItem.id == (mContext as ETActivity).currentPodcastPlayable?.id) {
                if ((mContext as ETActivity).currentPodcastState == PodcastService.State.Playing) {
                    binding.isPlaying = true
                    isPlaying = true
                } else {
                    binding.isPlaying = false
                    isPlaying = false
                }
                binding.audioText = getTextForAudioContainer(isPlaying, podCastItem.duration)
            } else {
                binding.isPlaying = false
                isPlaying = false
                binding.audioText = getTextForAudioContainer(isPlaying, podCastItem.duration)
            }
        }

        // The audio button's click handler reads this tag to choose between play and pause
        binding.llAudioBtn.setTag(R.id.podcast_playing_status, isPlaying)
    }

    private fun trackClickGA(
        newsItem: NewsItem,
        position: String
    ) {
        // pos is a string; a non-numeric value skips the GA event, and "2" gives the 1-based label
        // "3-" followed by the item's wu.
        position.toIntOrNull()?.let {
            AnalyticsTracker.getInstance().trackEvent(
                "HP_Top News",
                "Click", "${it + 1}-${newsItem.wu}",
                GADimensions.getSubscriberHomeGADimension(
                    newsItem,
                    mContext
                ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }

        // The live blog event is sent whether or not pos parsed.
        if (newsItem.type.equals("lb", ignoreCase = true)) {
            AnalyticsTracker.getInstance()
                .trackSingularEvents("sng_lb_view", null)
        }
    }

    fun isPlaying(): Boolean {
        return isPlaying
    }

    fun setPlaying(playing: Boolean) {
        isPlaying = playing
    }

    fun getMAdapter(): MultiItemRowAdapter? {
        return mAdapter
    }

    fun setMAdapter(mAdapter: MultiItemRowAdapter?) {
        this.mAdapter = mAdapter
    }

    fun getPosition(): Int {
        return position
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * Unlike getTextForAudioContainer, the label does not depend on a duration being present.
     */
    private fun updateUIAudioState(
        playingAudio: Boolean,
        mBinding: HomePrimeNewsItemViewBinding?
    ) {
        isPlaying = playingAudio
        mBinding?.isPlaying = playingAudio
        mBinding?.audioText =
            if (playingAudio) mContext.getString(R.string.Listening) else mContext.getString(R.string.listen)
    }

    override fun getItemView(dataObject: Any): View {
        // Inflated with no parent and not attached; the caller adds the returned root.
        val dataBinding: HomePrimeNewsItemViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), layoutId,
            null, false
        )
        populate(dataObject, dataBinding)
        return dataBinding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.home_prime_news_item_view
    }

    override fun onImpressionTracked(dataObject: Any, position: Int) {
        // A copy is sent so later binds that change homeCdpMap do not alter the reported
        // properties.
        homePageWidgetAnalytics("Prime News Card", false, false, HashMap(homeCdpMap), dataObject, position)
    }

    fun populate(`object`: Any, mBinding: HomePrimeNewsItemViewBinding) {
        this.mBinding = mBinding
        val newsItem = `object` as NewsItem
        // An item with a null or empty headline is collapsed and returns before the map, listeners
        // or fields are bound.
        if(newsItem.hl.isNullOrEmpty()) {
            handleParentView(false, mBinding)
            return
        }
        handleParentView(true, mBinding)
        // Stored 0-based: index 1 gives slot "0". Index 0 leaves any earlier value, because
        // slot_position in this reused map is overwritten but never removed.
        if(indexOfItem > 0) {
            // Stored 0-based: index 1 gives "0". Index 0 leaves any earlier value in place.
            homeCdpMap["slot_position"] = (indexOfItem - 1).toString()
        }
        // Removed first so an item without an id does not report the previous item's msid.
        homeCdpMap.remove("content_msid")
        if (!newsItem.id.isNullOrEmpty()) {
            homeCdpMap["content_msid"] = newsItem.id
        }
        homeCdpMap["headline"] = newsItem.hl ?: "Empty Headline"
        primeHomeNewsClickListener = PrimeHomeNewsClickListener(
            mContext,
            mNavigationControl,
            newsItemClickedListener
        )
        // Snapshot and index are captured now so the click reports this bind's values even after
        // the view is rebound.
        val clickCdpMap = HashMap(homeCdpMap)
        val clickIndex = indexOfItem
        mBinding.root.setOnClickListener { view ->
            val position = newsItem.pos
            trackClickGA(newsItem, position)
            homePageWidgetAnalytics("Prime News Card", true, false, clickCdpMap, newsItem, clickIndex)
            primeHomeNewsClickListener?.handleClick(view)
        }
        // The root carries the item itself and, under a separate key, its listing index.
        mBinding.root.tag = newsItem
        mBinding.root.setTag(R.id.news_listing_position, indexOfItem)
        mBinding.headlineText = newsItem.hl
        headerTextView = getHeadlineTextview(mBinding, newsItem)
        mBinding.imgUrl = newsItem.im
        mBinding.categoryText = newsItem.catn
        mBinding.type = newsItem.dividerType
        mBinding.useBigLayout = newsItem.isBigImageEnabled
        mBinding.showPrimeIcon = newsItem.isPrimeArticle || newsItem.isPrimePlusArticle
        mBinding.showSlideShowIcon = newsItem.template.equals("slide", ignoreCase = true)
        if (newsItem.template.equals("video", ignoreCase = true)) {
            mBinding.showVideoIcon = true
            mBinding.videoDuration = newsItem.duration
        } else {
            mBinding.showVideoIcon = false
        }
        if (newsItem.template.equals("web", ignoreCase = true)) {
            if (newsItem.type.equals("lb", ignoreCase = true)) {
                mBinding.showLiveBlog = true
                mBinding.lbGif.setAnimation("pulse.json")
            } else {
                mBinding.showLiveBlog = false
            }
        } else {
            mBinding.showLiveBlog = false
        }
        // && binds tighter than ||: true for template "web" with webStories "1", or for template
        // "webstories" alone.
        mBinding.showWebStories =
            newsItem.template.equals("web", ignoreCase = true) && newsItem.webStories.equals(
                "1",
                ignoreCase = true
            ) || newsItem.template.equals("webstories", ignoreCase = true)
        // The audio container shows only when the URL matching the template is non-empty.
        if (isAudiSummaryAvailable(newsItem)) {
            handleAudioSummaryView(newsItem, mBinding)
        } else {
            mBinding.showAudioContainer = false
        }
    }

    override fun setAdapterAndPosition(
        adapter: RecyclerView.Adapter<*>?,
        index: Int,
        obj: Any?
    ) {
        // indexOfItem is updated for every call, even when obj is not a NewsItem.
        indexOfItem = index
        // A non-NewsItem obj leaves mAdapter and position as they were.
        if(obj is NewsItem) {
            if ((obj as NewsItem).template.equals("Podcast")) {
                // Assumes the adapter is a MultiItemRowAdapter; the row registers its id and index
                // so the adapter can track which podcast row is current.
                mAdapter = adapter as MultiItemRowAdapter
                position = index
                (adapter as MultiItemRowAdapter).setPodcastView(obj.id, index)
            } else {
                mAdapter = null
                position = -1
            }
        }

    }

    override fun setViewData(dataObject: Any, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val navigationControl = mNavigationControl
        // Records the click source as "Prime_News_Item", with page_template falling back to
        // "primehome".
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            navigationControl, mapCdpProperties["page_template"] ?: "primehome",
            "Prime_News_Item"
        )
        // The binding comes from the view holder; populate below needs it non-null.
        mBinding = thisViewHolder?.binding as HomePrimeNewsItemViewBinding?

        populate(dataObject, mBinding!!)
    }
}
