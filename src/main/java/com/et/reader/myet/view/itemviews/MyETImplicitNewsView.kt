/*
 * Binds one Insight into a data-bound RecyclerView row: an optional stock bar, a suggestion line
 * and, when present, a linked news item with bookmark, share, menu and audio-summary controls.
 * setAdapterAndPosition records the MultiItemRowAdapter and row position, but only for items that
 * have an audio summary. setViewData fills the binding and, for audio items, calls
 * handleAudioSummaryView, whose setPlayPauseIcon reads that adapter state, or the ETActivity's
 * current podcast when no adapter was recorded. The computed play state is kept in isPlaying and
 * in a tag on the audio button. handlePlayAndPausePodcast reads that tag on the next tap to choose
 * between play and pause.
 */
package com.et.reader.myet.view.itemviews

import unnamed.ActivityBase
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.MyEtImplicitNewsItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.bookmarks.managers.BookmarkManager
import com.et.reader.company.helper.Interfaces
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

class MyETImplicitNewsView(context: Context?) : BaseRecyclerItemView(context) {
    /**
     * Set only in setAdapterAndPosition for items with an audio summary. While it is null,
     * setPlayPauseIcon falls back to the activity's podcast state alone.
     */
    var mAdapter: MultiItemRowAdapter? = null
    /**
     * Stays -1 until setAdapterAndPosition records a row. setPlayPauseIcon compares it with the
     * adapter's current podcast position.
     */
    var position = -1

    /**
     * Last play state, written by setPlayPauseIcon and updateUIAudioState. It drives the audio
     * label text.
     */
    var isPlaying = false
    override fun getLayoutId(): Int {
        return R.layout.my_et_implicit_news_item_view
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    /**
     * Acts only when obj is an Insight whose newsData has an audio summary. It then registers the
     * news id against this position through the adapter's setPodcastView. Other items leave
     * mAdapter and position unchanged.
     */
    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        if (obj is Insight) {
            val newsItem = obj.newsData
            if (newsItem != null) {
                if (isAudiSummaryAvailable(newsItem)) {
                    mAdapter = adapter as MultiItemRowAdapter?
                    this.position = position
                    adapter!!.setPodcastView(newsItem.id, position)
                }
            }
        }
    }

    override fun setViewData(
        obj: Any?,
        holder: BaseRecyclerItemView.ThisViewHolder?,
    ) {
        val binding = holder?.binding as MyEtImplicitNewsItemViewBinding

        val newsClickListener = NewsClickListener(context, mNavigationControl, null)
        val insight = if (obj is Insight) obj as Insight? else null
        if (holder != null) {
            // The adapter position is read from an item-view tag and copied into the insight only
            // when it parses as an integer. For example, a tag of "3" gives 3, while a tag of
            // "abc" is ignored.
            val adapterPos =
                holder.itemView.getTag(com.et.reader.activities.R.string.key_view_adapter_position)
            if (adapterPos != null && adapterPos.toString().toIntOrNull() != null && insight != null) {
                insight.adapterPosition = adapterPos.toString().toInt()
            }
        }
        if (insight != null) {
            val ticker = insight.ticker
            // Ticker values are bound only when a ticker exists. Whether the stock bar is shown is
            // decided separately by Utility.shouldShowTicker.
            if (ticker != null) {
                binding.setCompanyName(insight.entityNm)
                binding.setNetPercentageChange(ticker.perChange)
                binding.setLtp(ticker.ltp)
                binding.setTrend(ticker.trend)
                binding.stockBar.setOnClickListener { v -> handleItemClick(insight) }
            }
            // A null or empty message is bound as "" so the label never shows null.
            if (!TextUtils.isEmpty(insight.suggestionMsgText)) {
                binding.setSuggestionText(insight.suggestionMsgText)
            } else {
                binding.setSuggestionText("")
            }
            binding.setShowStockBar(Utility.shouldShowTicker(insight))
            binding.setShowMenuAction(!TextUtils.isEmpty(insight.menuOption))
            val newsItem = insight.newsData
            // With no newsData the whole row collapses to zero height, although the ticker and
            // suggestion fields may still have been bound above.
            if (newsItem == null) {
                handleParentView(false, binding)
            } else {
                handleParentView(true, binding)
                binding.setHeadline(newsItem.hl)
                binding.setSynopsis(newsItem.syn)
                binding.setImageUrl(newsItem.im)
                // These assignments change the shared NewsItem itself. heroTopic is then read
                // again by the save and share analytics events below.
                newsItem.heroTopic = newsItem.topic
                newsItem.ga = newsItem.heroTopic
                // For a tab named "Home" and a topic name "Markets", this gives
                // "Home-Markets-Implicit News".
                newsItem.gaSectionName =
                    MyETManager.getCurrentTabName(mContext) + "-" + MyETManager.getGaTopicName(
                        newsItem
                    ) + "-Implicit News"
                // Both the row root and the description view carry the news item as their tag and
                // use the same NewsClickListener.
                binding.clNewsItem.tag = newsItem
                binding.feedDescription.tag = newsItem
                binding.feedDescription.setOnClickListener(newsClickListener)
                binding.setIsPrime(
                    newsItem.isPrimeArticle || newsItem.isPrimePlusArticle
                )
                // The bookmark icon is chosen in the callback: the filled icon when success is
                // true, the outline icon otherwise.
                BookmarkManager.getInstance()
                    .isBookmarked(newsItem, object : BookmarkResultListener {
                        override fun resultStatus(success: Boolean) {
                            if (success) binding.timeActionView.feedBookmark.setImageResource(R.drawable.ic_bookmarked_black) else binding.timeActionView.feedBookmark.setImageResource(
                                R.drawable.ic_bookmark_storypage
                            )
                        }
                    })
                // Logs a bookmark event, then hands the item and the icon view to
                // WidgetIconHelper.bookmarkNews.
                binding.setSaveArticleListener(object : Interfaces.OnSaveArticleListener {
                    override fun onSave(view: View) {
                        AnalyticsTracker.getInstance().trackEvent(
                            "MyET Clicks",
                            MyETManager.getCurrentTabName(mContext) + "-Implicit News-Bookmark",
                            newsItem.heroTopic,
                            null,
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                        WidgetIconHelper.bookmarkNews(
                            context,
                            newsItem,
                            binding.timeActionView.feedBookmark,
                            false
                        )
                    }
                })
                binding.setShareArticleListener(object : Interfaces.OnShareArticleListener {
                    override fun onShare(view: View) {
                        val heroTopic = newsItem.heroTopic
                        AnalyticsTracker.getInstance().trackEvent(
                            "MyET Clicks",
                            MyETManager.getCurrentTabName(mContext) + "-Implicit News-Social Share",
                            heroTopic,
                            null,
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                        WidgetIconHelper.shareArticle(
                            mContext,
                            newsItem
                        )
                    }
                })
                binding.setTopicName(newsItem.topic)
                binding.setInsight(insight)
                // The audio container is shown only when the URL that fits the template is
                // non-empty; otherwise it is hidden.
                if (isAudiSummaryAvailable(newsItem)) {
                    handleAudioSummaryView(newsItem, binding)
                } else {
                    binding.setShowAudioContainer(false)
                }
                if (!TextUtils.isEmpty(newsItem.da)) {
                    // Converts a date in "MMM dd, yyyy, HH.mma z" format to "MMM dd, hh:mm a". It
                    // runs only when a date is present.
                    binding.setNewsDate(
                        DateUtil.convertDateToChangedFormat(
                            newsItem.da,
                            "MMM dd, yyyy, HH.mma z",
                            "MMM dd, hh:mm a"
                        )
                    )
                } else {
                    binding.setNewsDate("")
                }
            }
            // Bookmark and share icons, the menu listener and the row click are set for every
            // insight, whether or not it has newsData.
            binding.setShowBookmarkIcon(true)
            binding.setShowShareIcon(true)
            binding.setFeedMenuListener(menuListener)
            binding.clNewsItem.setOnClickListener(newsClickListener)
        }
    }

    /**
     * Opens the company detail screen for the insight's entity id, name, company type and
     * exchange. The navigation control is passed on when present, and the screen change goes
     * through the BaseActivity context.
     */
    private fun handleItemClick(insight: Insight) {
        val companyDetailFragment = NewCompanyDetailFragment()
        if (mNavigationControl != null) companyDetailFragment.setNavigationControl(mNavigationControl)
        companyDetailFragment.setCompanyId(insight.entityId, insight.entityNm)
        companyDetailFragment.setCompanyType(insight.companyType)
        companyDetailFragment.setExchange(insight.exchange)
        (context as BaseActivity).changeFragment(companyDetailFragment)
    }

    /**
     * A height of 0 hides the row without removing it. WRAP_CONTENT restores the row when a
     * recycled view later binds an item that has news.
     */
    private fun handleParentView(
        show: Boolean,
        binding: MyEtImplicitNewsItemViewBinding,
    ) {
        val params = binding.root.layoutParams
        params.height = if (!show) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = params
    }

    /**
     * Shared menu listener: it opens the options bottom sheet only when the insight has a
     * non-empty menuOption.
     */
    val menuListener: Interfaces.OnFeedMenuListener = object : Interfaces.OnFeedMenuListener {
        override fun onClick(
            view: View,
            insight: Insight?,
        ) {
            if (!TextUtils.isEmpty(insight?.menuOption)) {
                MyETManager.showMenuOptionsBottomSheet(
                    mContext,
                    insight,
                    menuBottomSheetItemClickListener,
                )
            }
        }
    }

    /**
     * Copies the audio source onto the NewsItem (slikeId, duration, vdu) so that the Gson copy
     * built in handlePlayAndPausePodcast carries it. Podcast templates take videoUrl and duration;
     * every other template takes audioUrl and audioDur.
     */
    private fun handleAudioSummaryView(
        newsItem: NewsItem,
        mBinding: MyEtImplicitNewsItemViewBinding,
    ) {
        mBinding.setShowAudioContainer(true)
        newsItem.slikeId = newsItem.audioId
        if (isPodcastTemplate(newsItem)) {
            mBinding.setDuration(newsItem.duration)
            newsItem.duration = newsItem.duration
            newsItem.vdu = newsItem.videoUrl
        } else {
            mBinding.setDuration(newsItem.audioDur)
            newsItem.duration = newsItem.audioDur
            newsItem.vdu = newsItem.audioUrl
        }
        // Only logged-in, subscribed users can play or pause. Everyone else gets a snackbar with
        // the prime-only message.
        mBinding.llAudioBtn.setOnClickListener { v: View? ->
            if (PrimeHelper.getInstance()
                    .isUserLoggedin() && PrimeHelper.getInstance().isUserSubscribed()
            ) {
                AnalyticsTracker.getInstance().trackEvent(
                    "MyET Clicks",
                    MyETManager.getCurrentTabName(mContext) + "-Audio Summary",
                    null,
                    null,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                handlePlayAndPausePodcast(newsItem, v, mBinding)
            } else
                (mContext as BaseActivity).showMessageSnackbar(resources.getString(R.string.audio_summary_exclusive_prime_members))
        }
        // The icon and label are set at bind time from the current playback state, not from the
        // last tap.
        setPlayPauseIcon(mBinding, newsItem)
    }

    /**
     * A "podcast" template (compared case-insensitively) with a videoUrl gives true. An "Article"
     * template with an empty audioUrl gives false.
     */
    private fun isAudiSummaryAvailable(newsItem: NewsItem): Boolean {
        return if (isPodcastTemplate(newsItem)) {
            !(TextUtils.isEmpty(newsItem.videoUrl))
        } else {
            !(TextUtils.isEmpty(newsItem.audioUrl))
        }
    }

    private fun isPodcastTemplate(newsItem: NewsItem): Boolean {
        return "Podcast".equals(newsItem.template, ignoreCase = true)
    }

    /**
     * The button's status tag picks the branch. A missing, non-Boolean or false tag starts
     * playback through PodcastManager.clearAndplay with section "Listing" and prime type. A true
     * tag updates the UI to paused, clears the tag and pauses. The play branch does not update the
     * icon here.
     */
    private fun handlePlayAndPausePodcast(
        podCastItem: NewsItem,
        view: View?,
        mBinding: MyEtImplicitNewsItemViewBinding,
    ) {
        // The playable is built from the whole NewsItem serialized to JSON, before the branch is
        // chosen, so it is also built on the pause path.
        val playable = PodcastManager.getPlayableFromJson(Gson().toJson(podCastItem))
        val tag = view!!.getTag(R.id.podcast_playing_status)
        if (tag == null || tag !is Boolean || !tag) {
            if (mNavigationControl != null) {
                // The section name is overridden only when the navigation control has a non-empty
                // parent section.
                if (!TextUtils.isEmpty(mNavigationControl.parentSection)) {
                    playable.sectionName = mNavigationControl.parentSection
                }
            }
            playable.templateName = "Listing"
            playable.playableType = PodcastPlayable.PLAYABLE_TYPE.PRIME
            PodcastManager.clearAndplay(
                mContext as ActivityBase,
                playable,
                null
            )
        } else {
            updateUIAudioState(false, mBinding)
            view.setTag(R.id.podcast_playing_status, false)
            PodcastManager.pause(context)
        }
    }

    /**
     * The checks run in priority order. First, if this row's position equals the adapter's current
     * podcast position and the adapter is playing, the row shows as playing. Next, if the item id
     * equals the adapter's unmarked current podcast id, the row copies the adapter's playing flag.
     * Otherwise, the row is playing only if the ETActivity's current playable has this id and its
     * state is Playing. Without an adapter, only that last check applies.
     */
    private fun setPlayPauseIcon(
        binding: MyEtImplicitNewsItemViewBinding,
        podCastItem: NewsItem,
    ) {
        if (mAdapter != null) {
            val position = position
            val currentPlayingCarouselPosition = mAdapter?.getCurrentPodcastPosition()
            // Example: with position 2, current podcast position 2 and the adapter playing,
            // isPlaying becomes true.
            if (currentPlayingCarouselPosition != null && position == currentPlayingCarouselPosition && mAdapter!!.isPodcastPlaying()
            ) {
                binding.setIsPlaying(true)
                isPlaying = true
            } else if (podCastItem.id == mAdapter!!.getUnmarkedCurrentPodcastId()) {
                binding.setIsPlaying(mAdapter!!.isPodcastPlaying())
                isPlaying = mAdapter!!.isPodcastPlaying()
            } else {
                if ((mContext as ETActivity).currentPodcastPlayable != null &&
                    podCastItem.id == (mContext as ETActivity).currentPodcastPlayable?.id
                ) {
                    if ((mContext as ETActivity).currentPodcastState ===
                        PodcastService.State.Playing
                    ) {
                        binding.setIsPlaying(true)
                        isPlaying = true
                    } else {
                        binding.setIsPlaying(false)
                        isPlaying = false
                    }
                } else {
                    binding.setIsPlaying(false)
                    isPlaying = false
                }
            }
        } else {
            if ((mContext as ETActivity).currentPodcastPlayable != null &&
                podCastItem.id == (mContext as ETActivity).currentPodcastPlayable?.id
            ) {
                if ((mContext as ETActivity).currentPodcastState === PodcastService.State.Playing) {
                    binding.setIsPlaying(true)
                    isPlaying = true
                } else {
                    binding.setIsPlaying(false)
                    isPlaying = false
                }
            } else {
                binding.setIsPlaying(false)
                isPlaying = false
            }
        }
        // The final state goes into the button tag, which decides whether the next tap plays or
        // pauses.
        binding.setAudioText(getTextForAudioContainer(isPlaying, podCastItem.duration))
        binding.llAudioBtn.setTag(R.id.podcast_playing_status, isPlaying)
    }

    /**
     * Used on the pause path. Unlike getTextForAudioContainer, it sets the label without checking
     * the duration.
     */
    private fun updateUIAudioState(
        playingAudio: Boolean,
        mBinding: MyEtImplicitNewsItemViewBinding?,
    ) {
        isPlaying = playingAudio
        mBinding?.setIsPlaying(playingAudio)
        mBinding?.setAudioText(
            if (playingAudio) mContext.getString(R.string.Listening) else mContext.getString(
                R.string.listen
            )
        )
    }

    /**
     * An empty or null duration always gives "", whatever the state. With a duration such as
     * "05:30", it gives the Listening string while playing and the listen string otherwise.
     */
    private fun getTextForAudioContainer(
        isPlaying: Boolean,
        duration: String?,
    ): String {
        var textForAudioContainer = ""
        if (isPlaying && !TextUtils.isEmpty(duration)) {
            textForAudioContainer = mContext.getString(R.string.Listening)
        } else if (!TextUtils.isEmpty(duration)) {
            textForAudioContainer = mContext.getString(R.string.listen)
        }
        return textForAudioContainer
    }
}
