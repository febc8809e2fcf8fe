/*
 * Binds a news item into a bookmark-style MyET row: headline, synopsis, image, topic label, date,
 * bookmark icon, save, share and row clicks with analytics, plus an optional audio summary button.
 * setAdapterAndPosition keeps the MultiItemRowAdapter and row position only for Insight rows whose
 * news has audio, and setViewData binds the NewsItem. setPlayPauseIcon works out the playing state
 * from that adapter, or from the ETActivity's current podcast when no adapter is kept. It stores
 * the result in isPlaying, in the binding and as the audio button's podcast_playing_status tag.
 * The audio click handler reads that tag to choose between playing and pausing.
 */
package com.et.reader.views.item

import unnamed.ActivityBase
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.MyEtExplicitNewsItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.bookmarks.managers.BookmarkManager
import com.et.reader.company.helper.Interfaces.OnSaveArticleListener
import com.et.reader.company.helper.Interfaces.OnShareArticleListener
import com.et.reader.helper.PrimeHelper
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.listener.BookmarkResultListener
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.utils.MyETManager
import com.et.reader.primehome.view.primeWidget.WidgetIconHelper
import com.et.reader.util.DateUtil
import com.google.gson.Gson
import com.talrivo.PodcastManager
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService

class BookmarkMyETNewsItemView(
    context: Context?,
    private val onClickListener: View.OnClickListener
) :
    BaseRecyclerItemView(context) {
    private var mArrListItems: ArrayList<BusinessObject>? = null
    private var isSelect = false
    private var selectedIds: ArrayList<String>? = null
    /**
     * Stays -1 until setAdapterAndPosition sees a row with an audio summary; it is compared with
     * the adapter's currentPodcastPosition.
     */
    var position = -1
    /**
     * Null unless setAdapterAndPosition found audio; while null, setPlayPauseIcon falls back to
     * the ETActivity's podcast state.
     */
    var mAdapter: MultiItemRowAdapter? = null
    private var adapterPosition = 0
    var isPlaying = false
    /**
     * Built once at construction, so it captures mNavigationControl as it is at that moment.
     */
    val newsClickListener = NewsClickListener(context, mNavigationControl, null as com.et.reader.interfaces.OnNewsItemClickedListener?)

    /**
     * A label shows only when a duration exists, e.g. playing with "3:20" gives Listening, not
     * playing gives listen, and an empty duration gives "" even while playing.
     */
    private fun getTextForAudioContainer(isPlaying: Boolean, duration: String?): String {
        return if (isPlaying && !TextUtils.isEmpty(duration)) {
            mContext.getString(R.string.Listening)
        } else if (!TextUtils.isEmpty(duration)) {
            mContext.getString(R.string.listen)
        } else {
            ""
        }
    }

    private fun handleAudioSummaryView(
        newsItem: NewsItem,
        mBinding: MyEtExplicitNewsItemViewBinding
    ) {
        mBinding.setShowAudioContainer(java.lang.Boolean.TRUE)
        // The ids and URLs are written back into the item because handlePlayAndPausePodcast
        // serializes this same item into the playable.
        newsItem.slikeId = newsItem.getAudioId()
        // Podcast-template items take duration and videoUrl; all others take audioDur and
        // audioUrl.
        if (isPodcastTemplate(newsItem)) {
            mBinding.duration = newsItem.getDuration()
            newsItem.setDuration(newsItem.getDuration())
            newsItem.setVdu(newsItem.getVideoUrl())
        } else {
            mBinding.duration = newsItem.getAudioDur()
            newsItem.setDuration(newsItem.getAudioDur())
            newsItem.setVdu(newsItem.getAudioUrl())
        }
        // Only logged-in subscribers reach playback; everyone else gets a snackbar, which requires
        // mContext to be a BaseActivity.
        mBinding.llAudioBtn.setOnClickListener { view ->
            if (PrimeHelper.getInstance().isUserLoggedin && PrimeHelper.getInstance()
                    .isUserSubscribed
            ) {
                handlePlayAndPausePodcast(newsItem, view, mBinding)
            } else {
                (mContext as BaseActivity).showMessageSnackbar(
                    resources.getString(
                        R.string.audio_summary_exclusive_prime_members
                    )
                )
            }
        }
        // Runs after setDuration so the label built from getDuration sees the audio duration
        // chosen above.
        setPlayPauseIcon(mBinding, newsItem)
    }

    private fun handlePlayAndPausePodcast(
        newsItem: NewsItem,
        view: View,
        mBinding: MyEtExplicitNewsItemViewBinding
    ) {
        // The Gson round trip carries slikeId, duration and vdu set in handleAudioSummaryView into
        // the playable.
        val playableFromJson = PodcastManager.getPlayableFromJson(Gson().toJson(newsItem))
        val isPodcastPlaying = view.getTag(R.id.podcast_playing_status)
        // A missing status tag counts as not playing
        if ((isPodcastPlaying as? Boolean)?.not() ?: true) {
            // The section name is attached only when the navigation control has a non-empty
            // parentSection.
            if (mNavigationControl != null &&
                mNavigationControl.parentSection != null &&
                mNavigationControl.parentSection.isNotEmpty()
            ) {
                playableFromJson.setSectionName(mNavigationControl.parentSection)
            }
            playableFromJson.setTemplateName("Listing")
            playableFromJson.setPlayableType(PodcastPlayable.PLAYABLE_TYPE.PRIME)
            // This branch leaves the button's tag and label unchanged; they change only when
            // setPlayPauseIcon runs again.
            PodcastManager.clearAndplay(mContext as ActivityBase, playableFromJson, null)
        } else {
            // On pause, the UI and tag are flipped before the pause call, so the next click takes
            // the play branch.
            updateUIAudioState(false, mBinding)
            view.setTag(R.id.podcast_playing_status, false)
            PodcastManager.pause(context)
        }
    }

    /**
     * Null or empty URLs count as unavailable; which URL is checked depends on the template.
     */
    private fun isAudiSummaryAvailable(newsItem: NewsItem): Boolean {

        return if (isPodcastTemplate(newsItem)) {
            !TextUtils.isEmpty(newsItem.videoUrl)
        } else {
            !TextUtils.isEmpty(newsItem.audioUrl)
        }
    }

    private fun isPodcastTemplate(newsItem: NewsItem): Boolean {
        // Case-insensitive, so "podcast" matches too; a null template does not match.
        return "Podcast".equals(newsItem.template, ignoreCase = true)
    }

    private fun setPlayPauseIcon(
        binding: MyEtExplicitNewsItemViewBinding,
        podCastItem: NewsItem
    ) {
        // Checks in order: this row is the adapter's current playing position (true, early
        // return); the item id equals unmarkedCurrentPodcastId (adopt the adapter's playing flag);
        // the ETActivity is playing a playable with the same id; otherwise false. E.g. position 3,
        // currentPodcastPosition 3, isPodcastPlaying true gives Listening.
        if (mAdapter != null) {
            if (position == mAdapter!!.currentPodcastPosition && mAdapter!!.isPodcastPlaying) {
                binding.isPlaying = true
                isPlaying = true
                binding.audioText = getTextForAudioContainer(isPlaying, podCastItem.getDuration())
                binding.llAudioBtn.setTag(R.id.podcast_playing_status, true)
                return
            } else {
                if (podCastItem.getId() == mAdapter!!.unmarkedCurrentPodcastId) {
                    binding.isPlaying = mAdapter!!.isPodcastPlaying
                    isPlaying = mAdapter!!.isPodcastPlaying
                } else {
                    // Needs mContext to be an ETActivity; a mere id match is not enough, the state
                    // must be Playing.
                    if ((mContext as ETActivity).currentPodcastPlayable != null && podCastItem.id == (mContext as ETActivity?)!!.currentPodcastPlayable?.id && (mContext as ETActivity).currentPodcastState == PodcastService.State.Playing) {
                        binding.isPlaying = true
                        isPlaying = true
                    } else {
                        binding.isPlaying = false
                        isPlaying = false
                    }
                }
            }
        } else {
            // With no adapter, only the activity's current playable and state decide.
            if ((mContext as ETActivity).currentPodcastPlayable != null && podCastItem.id == (mContext as ETActivity?)!!.currentPodcastPlayable?.id && (mContext as ETActivity).currentPodcastState == PodcastService.State.Playing) {
                binding.isPlaying = true
                isPlaying = true
            } else {
                binding.isPlaying = false
                isPlaying = false
            }
        }
        // The tag mirrors isPlaying so the click handler's play/pause choice matches the icon
        // shown.
        binding.audioText = getTextForAudioContainer(isPlaying, podCastItem.getDuration())
        binding.llAudioBtn.setTag(R.id.podcast_playing_status, isPlaying)
    }

    /**
     * Unlike getTextForAudioContainer, the label ignores duration; a null binding updates only the
     * field.
     */
    private fun updateUIAudioState(
        playingAudio: Boolean,
        mBinding: MyEtExplicitNewsItemViewBinding?
    ) {
        isPlaying = playingAudio

        if (mBinding != null) {
            mBinding.isPlaying = playingAudio
        }
        if (mBinding != null) {
            mBinding.audioText =
                (if (playingAudio) mContext.getString(R.string.Listening) else mContext.getString(
                    R.string.listen
                ))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.my_et_explicit_news_item_view
    }

    /**
     * adapterPosition is always recorded; adapter and position are kept only for Insight rows
     * whose newsData has audio, and setPodcastView registers that id and position with the
     * adapter.
     */
    override fun setAdapterAndPosition(
        adapter: RecyclerView.Adapter<*>?,
        position: Int,
        `object`: Any?
    ) {
        adapterPosition = position
        if (`object` is Insight) {
            val item = `object`

            if (item.newsData != null && isAudiSummaryAvailable(item.newsData)) {
                mAdapter = adapter as MultiItemRowAdapter?
                this.position = position
                mAdapter!!.setPodcastView(item.newsData.id, position)
            }
        }
    }

    /**
     * The item list is kept by reference while selectedIds is copied, so later edits to the
     * caller's id list don't show here; selectedIds must be non-null.
     */
    fun setNewsList(
        arrayList: ArrayList<BusinessObject>?,
        isSelect: Boolean,
        selectedIds: ArrayList<String>?
    ) {
        this.mArrListItems = arrayList
        this.isSelect = isSelect
        this.selectedIds =
            ArrayList(selectedIds!!)
    }

    /**
     * If the object is not a NewsItem, only the icon flags and the row click below are set, with a
     * null item.
     */
    override fun setViewData(`object`: Any?, thisViewHolder: ThisViewHolder?) {
        val binding = thisViewHolder!!.binding as MyEtExplicitNewsItemViewBinding
        val item = `object` as? NewsItem
        item?.let {
            binding.headline = item.hl
            binding.synopsis = item.syn
            binding.imageUrl = item.im
            binding.root.tag = item
            // ga becomes one-based position plus id, e.g. tag 0 and id "123" give "1-123"; a
            // missing or non-numeric tag leaves ga and gaSectionName unchanged.
            val viewPosition =
                thisViewHolder.itemView.getTag(R.string.key_view_adapter_position)
            if (viewPosition != null && viewPosition.toString().toIntOrNull() != null) {
                item.ga = (viewPosition.toString().toInt() + 1).toString() + "-" + item.getId()
                item.gaSectionName =
                    MyETManager.getCurrentTabName(mContext) + "-" + MyETManager.getGaTopicName(item)
            }
            // An absent map or key yields an empty page template.
            val pageTemplate = mapCdpProperties?.get("page_template") ?: ""
            ClickStreamCustomDimension.setLastClickInNavigationControl(
                mNavigationControl,
                pageTemplate,
                "BookmarksMyETNews"
            )
            binding.isPrime = item.isPrimeArticle || item.isPrimePlusArticle
            binding.feedDescription.tag = item
            binding.feedDescription.setOnClickListener(newsClickListener)
            // The bookmark icon is chosen from the listener's result: filled when bookmarked,
            // outline otherwise.
            BookmarkManager.getInstance().isBookmarked(
                item,
                object : BookmarkResultListener {
                    override fun resultStatus(isAdded: Boolean) {
                        if (isAdded) {
                            binding.timeActionView.feedBookmark.setImageResource(R.drawable.ic_bookmarked_black)
                        } else {
                            binding.timeActionView.feedBookmark.setImageResource(R.drawable.ic_bookmark_storypage)
                        }
                    }
                }
            )
            var headerBinding = binding.headerLayout
            headerBinding.showMenuAction = false
            // The item rides on the bookmark view under business_object, and the save listener
            // forwards that view to onClickListener after tracking.
            binding.timeActionView.feedBookmark.setTag(R.string.business_object, item)
            binding.setSaveArticleListener(object : OnSaveArticleListener {
                override fun onSave(view: View) {
                    AnalyticsTracker.getInstance().trackEvent(
                        "MyET Clicks",
                        "Bookmark" + "-" + MyETManager.getCurrentTabName(mContext),
                        item.ga,
                        null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    onClickListener.onClick(view)
                }
            })
            //bookmark END
            //share START
            binding.setShareArticleListener(object : OnShareArticleListener {
                override fun onShare(view: View) {
                    AnalyticsTracker.getInstance().trackEvent(
                        "MyET Clicks",
                        "Social Share" + "-" + MyETManager.getCurrentTabName(mContext),
                        item.ga,
                        null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    WidgetIconHelper.shareArticle(mContext, item)
                }
            })
            // Label precedence is topic, then sectionName, then catn, each only if non-empty; e.g.
            // empty topic and section "Markets" gives "Markets", and none of them gives "".
            var topicName = ""
            if (item.topic != null && item.topic.isNotEmpty())
                topicName = item.topic
            else if (item.sectionName != null && item.sectionName.isNotEmpty())
                topicName = item.sectionName
            else if (item.catn != null && item.catn.isNotEmpty()) topicName = item.catn
            binding.topicName = topicName
            // Rows without audio hide the container, so a recycled row doesn't keep a previous
            // item's audio button.
            if (isAudiSummaryAvailable(item)) {
                handleAudioSummaryView(item, binding)
            } else {
                binding.setShowAudioContainer(false)
            }
            // The date is reformatted only when da is non-empty. Otherwise newsDate is cleared.
            binding.newsDate = ""
            item.da?.let {
                if (it.isNotEmpty()) {
                    // The input pattern has a literal IST suffix and the output drops year and
                    // zone.
                    binding.newsDate = DateUtil.convertDateToChangedFormat(
                        item.da, "MMM dd, yyyy, HH.mma 'IST'", "MMM dd, hh:mm a"
                    )
                }
            }
        }
        // These run even for a null item, so icons always show.
        binding.showBookmarkIcon = true
        binding.showShareIcon = true
        binding.mainViewContainer.setTag(R.string.business_object, item)
        // Analytics uses gaSectionName as the action and ga as the label, both null when the item
        // is null, before forwarding the click.
        binding.mainViewContainer.setOnClickListener { view ->
            AnalyticsTracker.getInstance().trackEvent(
                "MyET Clicks",
                item?.gaSectionName,
                item?.ga,
                null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            onClickListener.onClick(view)
        }
    }
}
