/*
 * Binds one MyET insight row in a RecyclerView: an optional company stock bar, a news card with
 * headline, synopsis, image, date, bookmark, share and menu actions, and an optional audio summary
 * button. setAdapterAndPosition stores the MultiItemRowAdapter and row position only for items
 * with an audio summary, and setPlayPauseIcon later compares that position with the adapter's
 * current podcast. setViewData binds the Insight, writes analytics labels into its NewsItem, and
 * collapses the row to zero height when there is no news. Play state comes from the adapter first,
 * then from the hosting ETActivity's current podcast. The result is kept on the audio button's tag
 * so a click knows whether to play or pause.
 */
package com.et.reader.myet.view.itemviews

import unnamed.ActivityBase
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.MyEtExplicitNewsItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.bookmarks.managers.BookmarkManager
import com.et.reader.company.helper.Interfaces.OnFeedMenuListener
import com.et.reader.company.helper.Interfaces.OnSaveArticleListener
import com.et.reader.company.helper.Interfaces.OnShareArticleListener
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.listener.BookmarkResultListener
import com.et.reader.models.NewsItem
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.utils.MyETManager
import com.et.reader.primehome.view.primeWidget.WidgetIconHelper
import com.et.reader.util.DateUtil
import com.et.reader.util.Utility
import com.et.reader.views.item.BaseRecyclerItemView
import com.google.gson.Gson
import com.talrivo.PodcastManager
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService

class MyETExplicitNewsView(context: Context?) : BaseRecyclerItemView(context) {
    /**
     * Last play state worked out for this row; written by setPlayPauseIcon and updateUIAudioState
     * and read when choosing the audio label.
     */
    var isPlaying: Boolean = false
    /**
     * Set only in setAdapterAndPosition when the item has an audio summary; otherwise it keeps its
     * earlier value, starting as null.
     */
    var mAdapter: MultiItemRowAdapter? = null
    /**
     * Row position paired with mAdapter; stays -1 until an audio item is bound.
     */
    var position = -1

    override fun getLayoutId(): Int {
        return R.layout.my_et_explicit_news_item_view
    }
    override fun isMultiTypedItem(): Boolean {
        return false
    }
    override fun setAdapterAndPosition(
        adapter: RecyclerView.Adapter<*>?,
        position: Int,
        obj: Any?
    ) {
        // Only Insight items whose news has a playable audio summary are registered. The adapter
        // must be a non-null MultiItemRowAdapter here, because the cast and the !! below would
        // otherwise throw.
        if (obj is Insight) {
            val newsData: NewsItem? = obj.newsData
            if (newsData != null)
                if (isAudiSummaryAvailable(newsData)) {
                    mAdapter = adapter as MultiItemRowAdapter?
                    this.position = position
                    // Registers the news id with this position so the adapter can report which row
                    // holds the current podcast.
                    mAdapter!!.setPodcastView(newsData.id, position)
                }   
        }
    }

    override fun setViewData(`object`: Any?, thisViewHolder: ThisViewHolder?) {
        val binding: MyEtExplicitNewsItemViewBinding =
            thisViewHolder!!.binding as MyEtExplicitNewsItemViewBinding
        // Shared by the description and the whole card; both views get the NewsItem as their tag
        // before this listener is attached.
        val clickListener = NewsClickListener(context, mNavigationControl, null)
        var insight: Insight? = null
        if (`object` is Insight) {
            insight = `object`
        }
        // When the item view carries a tag that parses as an integer, it overwrites
        // insight.adapterPosition, which feeds the analytics label. A non-numeric tag leaves the
        // position unchanged.
        val tag = thisViewHolder.itemView.getTag(R.string.key_view_adapter_position)
        tag?.let {
            insight?.apply {
                tag.toString().toIntOrNull()?.let { adapterPosition = it }
            }
        }
        insight?.let {
            // Ticker fields are bound only when a ticker exists. Stock bar visibility is decided
            // separately by Utility.shouldShowTicker.
            insight.ticker?.let { ticker ->
                binding.companyName = insight.entityNm
                binding.netPercentageChange = ticker.perChange
                binding.ltp = ticker.ltp
                binding.trend = ticker.trend

                binding.stockBar.setOnClickListener {
                    handleItemClick(insight)
                }
            }

            binding.showStockBar = Utility.shouldShowTicker(insight)
            // Matches the check in menuListener, so the menu button only appears when there are
            // options to show.
            binding.showMenuAction = !insight.menuOption.isNullOrEmpty()

            val newsData = insight.newsData
            // With no news, the root is collapsed to height 0 instead of being removed. The icon
            // flags, menu listener and card click below are still set.
            if (newsData == null) {
                handleParentView(false,binding)
            } else {
            handleParentView(true,binding)

            binding.headline = newsData.hl
            binding.synopsis = newsData.syn
            binding.imageUrl = newsData.im

            newsData.heroTopic = newsData.topic
            // One-based position plus news id, for example adapterPosition 2 and id 123 give
            // "3-123".
            newsData.ga =
                ( insight.adapterPosition + 1) . toString() +"-" +newsData.id
            // Builds "<current tab>-<topic>-Explicit News" from MyETManager lookups.
            newsData.gaSectionName =
                MyETManager.getCurrentTabName(mContext)  + "-" + MyETManager.getGaTopicName(
                    newsData
                ) + "-Explicit News"


            binding.clNewsItem.tag = newsData

            binding.feedDescription.tag = newsData
            binding.feedDescription.setOnClickListener(clickListener)

            binding.isPrime = newsData.isPrimeArticle || newsData.isPrimePlusArticle

            // The bookmark icon is set in the result callback: filled when the item is already
            // bookmarked, outline otherwise.
            BookmarkManager.getInstance()
                .isBookmarked(newsData, object : BookmarkResultListener {
                    override fun resultStatus(success: Boolean) {
                        if (success) binding.timeActionView.feedBookmark.setImageResource(R.drawable.ic_bookmarked_black) else binding.timeActionView.feedBookmark.setImageResource(
                            R.drawable.ic_bookmark_storypage
                        )
                    }
                })

            // Logs a GA event with the tab name and the item's ga label, then passes the bookmark
            // ImageView to WidgetIconHelper so it can toggle the saved state and icon.
            binding.saveArticleListener = object : OnSaveArticleListener {
                override fun onSave(v: View) {
                    AnalyticsTracker.getInstance().trackEvent(
                        "MyET Clicks", "Bookmark-" +MyETManager.getCurrentTabName(this@MyETExplicitNewsView.mContext) ,
                        newsData.ga,
                        null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    WidgetIconHelper.bookmarkNews(
                        context,
                        newsData,
                        binding.timeActionView.feedBookmark,
                        false
                    )
                }
            }

            // Same pattern as save: logs the share event with the ga label, then hands the
            // NewsItem to WidgetIconHelper for sharing.
            binding.shareArticleListener =
                object : OnShareArticleListener {
                    override fun onShare(v: View) {
                        AnalyticsTracker.getInstance().trackEvent(
                            "MyET Clicks", "Social Share-"+ MyETManager.getCurrentTabName(this@MyETExplicitNewsView.mContext),
                            newsData.ga,
                            null,
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                        WidgetIconHelper.shareArticle(mContext, newsData)
                    }
                }

            binding.topicName = newsData.topic

            binding.insight = insight

            // The audio container appears only when the URL required by the item's template is
            // present.
            if (isAudiSummaryAvailable(newsData)) {
                handleAudioSummaryView(newsData, binding)
            } else {
                binding.showAudioContainer = false
            }
            // The date is reformatted only when present. An empty value clears newsDate.
            if (!newsData.da.isNullOrEmpty()) {
                // The output pattern drops the year and time zone and switches to a 12-hour hh:mm
                // clock.
                binding.newsDate = DateUtil.convertDateToChangedFormat(
                    newsData.da,
                    "MMM dd, yyyy, HH.mma z",
                    "MMM dd, hh:mm a"
                )
            } else {
                binding.newsDate = ""
            }
            }
            // Set for every insight, including rows collapsed for missing news.
            binding.showBookmarkIcon = true
            binding.showShareIcon = true
            binding.feedMenuListener = menuListener

            binding.clNewsItem.setOnClickListener(clickListener)
        }
    }

    /**
     * Opens company details from the insight's entity id, name, company type and exchange. The
     * host context must be a BaseActivity for the fragment change.
     */
    private fun handleItemClick(item: Insight) {
        val mCompanyFragment = NewCompanyDetailFragment()
        mNavigationControl?.let {
            mCompanyFragment.navigationControl = it
        }

        mCompanyFragment.setCompanyId(item.entityId, item.entityNm)
        mCompanyFragment.companyType = item.companyType
        mCompanyFragment.exchange = item.exchange
        (context as BaseActivity).changeFragment(mCompanyFragment)
    }

    /**
     * Returns "Listening" only when playing and a duration exists, "listen" when only a duration
     * exists, and an empty string when there is no duration, even while playing.
     */
    private fun getTextForAudioContainer(isPlaying: Boolean, duration: String?): String {
        return if (isPlaying && !(duration.isNullOrEmpty())) {
            mContext.getString(R.string.Listening)
        } else if (!duration.isNullOrEmpty()) {
            mContext.getString(R.string.listen)
        } else ""
    }


    /**
     * Normalises the item before playback. audioId is copied to slikeId, and duration and vdu are
     * filled from the podcast fields (duration, videoUrl) or the audio fields (audioDur,
     * audioUrl). This lets the Gson serialisation in handlePlayAndPausePodcast see the same fields
     * for both templates.
     */
    private fun handleAudioSummaryView(
        podCastItem: NewsItem,
        mBinding: MyEtExplicitNewsItemViewBinding
    ) {
        mBinding.showAudioContainer = true
        podCastItem.slikeId = podCastItem.audioId
        if (isPodcastTemplate(podCastItem)) {
            mBinding.duration = podCastItem.duration
            podCastItem.duration = podCastItem.duration
            podCastItem.vdu = podCastItem.videoUrl

        } else {
            mBinding.duration = podCastItem.audioDur
            // For non-podcast items, duration now holds audioDur, and getTextForAudioContainer
            // reads it later.
            podCastItem.duration = podCastItem.audioDur
            podCastItem.vdu = podCastItem.audioUrl

        }
        // Playback is open only to users who are logged in and subscribed; anyone else gets a
        // snackbar through the host BaseActivity.
        mBinding.llAudioBtn.setOnClickListener { view ->
            if (PrimeHelper.getInstance()
                    .isUserLoggedin && PrimeHelper.getInstance().isUserSubscribed
            ) {
                AnalyticsTracker.getInstance().trackEvent(
                    "MyET Clicks", MyETManager.getCurrentTabName(mContext) + "-Audio Summary",
                    null,
                    null,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                handlePlayAndPausePodcast(podCastItem, view, mBinding)

            } else {
                (mContext as BaseActivity).showMessageSnackbar(resources.getString(R.string.audio_summary_exclusive_prime_members))
            }
        }
        // The initial play or pause look is set at bind time from the adapter or activity state.
        setPlayPauseIcon(mBinding, podCastItem)
    }

    /**
     * Podcast-template items need a videoUrl and other items need an audioUrl. A "podcast" item
     * with only an audioUrl returns false.
     */
    private fun isAudiSummaryAvailable(newsItem: NewsItem): Boolean {
        val isPodCast = isPodcastTemplate(newsItem)
        if (isPodCast) {
            if (newsItem.videoUrl.isNullOrEmpty()) {
                return false
            }
        } else if (newsItem.audioUrl.isNullOrEmpty()) {
            return false
        }
        return true
    }

    private fun isPodcastTemplate(podCastItem: NewsItem): Boolean {
        // Case-insensitive, so "PODCAST" and "podcast" both count as podcast templates.
        return "Podcast".equals(podCastItem.template, ignoreCase = true)
    }

    /**
     * Resolution order: adapter position match while playing, then the adapter's unmarked current
     * podcast id, then the ETActivity's current playable and its state.
     */
    private fun setPlayPauseIcon(binding: MyEtExplicitNewsItemViewBinding, podCastItem: NewsItem) {
        if (mAdapter != null) {
            val currentPosition = position
            val currentPodcastPosition = mAdapter!!.getCurrentPodcastPosition()

            // A position match while the adapter reports playing sets the Listening state and
            // returns early, skipping the checks below.
            if (currentPodcastPosition != null && currentPosition == currentPodcastPosition) {
                if (mAdapter!!.isPodcastPlaying) {
                    binding.isPlaying = true
                    isPlaying = true
                    binding.audioText =
                        getTextForAudioContainer(isPlaying, podCastItem.duration)
                    binding.llAudioBtn.setTag(R.id.podcast_playing_status, isPlaying)
                    return
                }
            }
            // When the id matches the adapter's unmarked current podcast, the adapter's playing
            // flag is used directly, whether true or false.
            if (podCastItem.id == mAdapter!!.getUnmarkedCurrentPodcastId()) {
                binding.isPlaying = mAdapter!!.isPodcastPlaying
                isPlaying = mAdapter!!.isPodcastPlaying

            } else {

                // Fallback to the host activity, which must be an ETActivity. The row counts as
                // playing only when its id matches the current playable and the state is Playing.
                val isPlayable = (mContext as ETActivity).currentPodcastPlayable != null
                if (isPlayable && podCastItem.id == (mContext as ETActivity).currentPodcastPlayable?.id) {
                    if ((mContext as ETActivity).currentPodcastState == PodcastService.State.Playing) {
                        binding.isPlaying = true
                        isPlaying = true
                    } else {
                        binding.isPlaying = false
                        isPlaying = false
                    }
                } else {
                    binding.isPlaying = false
                    isPlaying = false
                }
            }
        }
        else{
            val isPlayable = (mContext as ETActivity).currentPodcastPlayable != null
            if (isPlayable && podCastItem.id == (mContext as ETActivity).currentPodcastPlayable?.id) {
                if ((mContext as ETActivity).currentPodcastState == PodcastService.State.Playing) {
                    binding.isPlaying = true
                    isPlaying = true
                } else {
                    binding.isPlaying = false
                    isPlaying = false
                }
            } else {
                binding.isPlaying = false
                isPlaying = false
            }
        }
        // The tag written here is what handlePlayAndPausePodcast reads to choose between play and
        // pause.
        binding.audioText = getTextForAudioContainer(isPlaying, podCastItem.duration)
        binding.llAudioBtn.setTag(R.id.podcast_playing_status, isPlaying)
    }

    /**
     * Turns the normalised NewsItem into a PodcastPlayable through its Gson JSON. A missing or
     * false tag starts playback, and a true tag pauses. Only the pause path updates the UI and tag
     * at once.
     */
    private fun handlePlayAndPausePodcast(
        podCastItem: NewsItem,
        view: View,
        mBinding: MyEtExplicitNewsItemViewBinding
    ) {
        val podCastPlayableFromJson: PodcastPlayable =
            PodcastManager.getPlayableFromJson(Gson().toJson(podCastItem))

        val isPlaying = view.getTag(R.id.podcast_playing_status)as? Boolean
        if (isPlaying == null || !isPlaying) {

            // The section name is overridden only when the navigation control has a non-empty
            // parent section.
            mNavigationControl?.let { navigationControl ->
                if (!navigationControl.parentSection.isNullOrEmpty()) {
                    podCastPlayableFromJson.setSectionName(navigationControl.parentSection)
                }
            }

            podCastPlayableFromJson.setTemplateName("Listing")
            podCastPlayableFromJson.setPlayableType(PodcastPlayable.PLAYABLE_TYPE.PRIME)
            // clearAndplay needs the context as an ActivityBase.
            PodcastManager.clearAndplay(
                mContext as ActivityBase,
                podCastPlayableFromJson, null
            )
        } else {
            // The tag is reset to false, so the next click on this button starts playback again.
            updateUIAudioState(false, mBinding)
            view.setTag(R.id.podcast_playing_status, false)
            PodcastManager.pause(context)
        }
    }

    /**
     * Sets the field and the binding together. Unlike getTextForAudioContainer, the label ignores
     * whether a duration exists.
     */
    private fun updateUIAudioState(
        playingAudio: Boolean,
        mBinding: MyEtExplicitNewsItemViewBinding?
    ) {
        isPlaying = playingAudio
        mBinding?.isPlaying = playingAudio
        mBinding?.audioText = if (playingAudio) {
            mContext.getString(R.string.Listening)
        } else {
            mContext.getString(R.string.listen)
        }
    }

    private fun handleParentView(
        show: Boolean,
        binding: MyEtExplicitNewsItemViewBinding
    ) {
        val params = binding.root.layoutParams
        // Height 0 hides the row while it stays in the adapter; WRAP_CONTENT restores it when the
        // view is reused for an item with news.
        params.height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        binding.root.layoutParams = params
    }

    /**
     * Opens the MyET options bottom sheet only when the insight has menu options. A null insight
     * counts as empty, so nothing opens.
     */
    val menuListener: OnFeedMenuListener = object : OnFeedMenuListener {
        override fun onClick(view: View, insight: Insight?) {
            if (!insight?.menuOption.isNullOrEmpty())
                MyETManager.showMenuOptionsBottomSheet(
                    mContext, insight,
                    menuBottomSheetItemClickListener
                )
        }
    }
}
