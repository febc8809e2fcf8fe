/*
 * Shows an embedded video inside a story list item and plays it inline through the shared player
 * singleton. setViewData reads the type, id, thumbnail, headline and caption from the embed
 * string, and a tap on the row calls playVideo. playVideo stops whatever is playing, writes
 * settings into the global ConfigLoader and starts playMedia with this view as the IMediaStatus
 * listener. Player callbacks come back through onStatus and onAdStatus, which toggle the progress
 * indicator and controls, store resume positions in ETApp keyed by video id, and open the
 * fullscreen activity or a share chooser. A fragment lifecycle observer, added on attach and
 * removed on detach, pauses playback when the fragment pauses.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import com.et.fonts.R
import com.et.markets.traderecos.container.PlayerContainerConfig
import `in`.slike.player.v3.SlikePlayer2 as PlayerController
import `in`.slike.player.v3core.AdsStatus
import `in`.slike.player.v3core.Status
import `in`.slike.player.v3core.ConfigLoader
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3.analytics.TrackingAttributes
import `in`.slike.player.v3core.utils.Pair
import `in`.slike.player.v3core.utils.SAException
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.VideoViewActivity
import com.et.reader.activities.databinding.ViewItemStoryVideoBinding
import com.et.reader.feed.RootFeedManager
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.helper.PrimeHelper
import com.et.reader.manager.AdManager
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import `in`.slike.player.ui.views.PlayerView
import `in`.slike.player.v3core.IMediaStatus

class StoryVideoItemView : BaseStoryItemView, IMediaStatus {
    private var mediaConfig: MediaConfig? = null
    private var playerView: PlayerView? = null
    /**
     * Set from the player type on status 20. While true, pausing, destroyControl and the
     * forwarding of status and ad events to playerView are skipped.
     */
    var isThirdPartyVideo = false
    /**
     * Adapter position from setAdapterAndPosition, saved against the video id in ETApp when
     * playback starts.
     */
    private var mPosition = 0
    var binding: ViewItemStoryVideoBinding? = null
    /**
     * Registered on the current fragment's lifecycle. On pause it pauses the shared player unless
     * a third-party video is playing. On resume it hides the player view so the thumbnail shows
     * again.
     */
    private val lifecycleEventObserver = LifecycleEventObserver {
        _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!isThirdPartyVideo) PlayerController.get().pause()
        } else if (event == Lifecycle.Event.ON_RESUME) {
            binding?.showPlayerView = false
        }
    }

    /**
     * Passed to the player's user config and to the fullscreen activity. Once it is non-empty it
     * is kept for later plays; otherwise playVideo falls back to the news item id.
     */
    var videoMsid = ""

    constructor(context: Context?, newsItem: NewsItem?) : super(context, newsItem) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    override fun getLayoutId(): Int = com.et.reader.activities.R.layout.view_item_story_video

    /**
     * The business object must be the raw embed string; any other type throws ClassCastException.
     * For type "kaltura" the id comes from the src attribute instead of id. When the type or id is
     * empty, only the player is hidden and no click handler is set from here.
     */
    override fun setViewData(businessObject: Any, viewHolder: BaseRecyclerItemView.ThisViewHolder) {
        binding = viewHolder.binding as ViewItemStoryVideoBinding
        val embedStr: String = businessObject as String
        val vType = getAtrribute(embedStr, "type")
        val imgUrl = getAtrribute(embedStr, "thumburl")
        var id = getAtrribute(embedStr, "id")

        if (!TextUtils.isEmpty(vType) && "kaltura".equals(vType, ignoreCase = true)) {
            id = getAtrribute(embedStr, "src")
        }
        // Puts the row back in thumbnail state, since a reused holder may still show the player
        // from an earlier bind.
        binding!!.showPlayerView = false
        val heading = getAtrribute(embedStr, "headline")
        val caption = getAtrribute(embedStr, "data-caption")
        if (!TextUtils.isEmpty(vType) && !TextUtils.isEmpty(id)) {
            if ("youtube".equals(vType, ignoreCase = true)) {
                // For youtube the thumbnail comes from putting the id into a fixed image URL
                // template, and thumburl is ignored.
                var imgUrl = "https://img.youtube.com/vi/<id>/0.jpg"
                imgUrl = imgUrl.replace("<id>", id!!, false)
                if (!TextUtils.isEmpty(imgUrl)) {
                    binding!!.imageURL = imgUrl
                }
            } else if ("kaltura".equals(vType, ignoreCase = true) || "mp4".equals(
                    vType,
                    ignoreCase = true
                )
            ) {
                // For the other two named types, thumburl is used as is. Any other type gets no
                // image here but still gets heading, caption and click handling.
                binding!!.imageURL = imgUrl
            }
            binding!!.value = embedStr
            binding!!.setHeading(heading)
            // Captured in a val so the click lambda uses the id from this bind.
            val vID = id
            binding!!.root.setOnClickListener { v: View? ->
                playVideo(
                    binding!!,
                    vID!!,
                    vType
                )
            }
            binding!!.caption = caption
        }
    }


    /**
     * Starts VideoViewActivity with the video id, share URL, headline, msid and the position to
     * resume from. newsItem must be non-null or this throws. The inline player is hidden
     * afterwards.
     */
    private fun openFullScreenVideoActivity(vID: String?, highTimeSpent: Long) {
        val intent = Intent(mContext, VideoViewActivity::class.java)
        intent.putExtra("SlikeIDVideo", vID)
        intent.putExtra("fullscreen", true)
        intent.putExtra("SlikeShareUrl", newsItem!!.wu)
        intent.putExtra("SlikeHeadline", newsItem!!.hl)
        intent.putExtra("VIDEO_MSID", videoMsid)
        intent.putExtra("mute_state", false)
        intent.putExtra(
            "video_resume_duration",
            highTimeSpent
        )
        intent.putExtra("navigationIntent", mNavigationControl)
        intent.putExtra("video_save_duration", true)
        intent.putExtra("SlikePageTemplate", "News")
        intent.putExtra("VIDEO_NEWS_ITEM", newsItem)
        mContext!!.startActivity(intent)
        binding!!.showPlayerView = false
    }

    /**
     * The order matters. The shared player is stopped and the old control destroyed before this
     * row's player view takes over. The player view gets the thumbnail's current height so the row
     * keeps its size. If vID is empty, the player view stays shown but nothing plays.
     */
    private fun playVideo(binding: ViewItemStoryVideoBinding, vID: String, vType: String?) {
        PlayerController.get().stop()
        destroyControl()
        val height = binding.imgView.height
        binding.videoViewSlikePlayer.layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        binding.showPlayerView = true
        playerView = binding.videoViewSlikePlayer
        playerView!!.control.hideCloseButton()
        if (TextUtils.isEmpty(vID)) return
        mediaConfig = MediaConfig()
        // YouTube ids go through the third-party id setter; every other type is set as a Slike id.
        if (!TextUtils.isEmpty(vType) && "youtube".equals(vType, ignoreCase = true)) {
            mediaConfig!!.setTPID(vID, 20)
        } else mediaConfig!!.setSlikeID(vID)
        // These settings go into the global ConfigLoader, so they also apply to every later
        // playMedia call, not only this one.
        ConfigLoader.get().playerConfig.setInitialMuteAd(false)
        ConfigLoader.get().userConfig.setPrime(PrimeHelper.getInstance().isUserSubscribed)
        ConfigLoader.get().playerConfig.setRecommendationOn(true)
        ConfigLoader.get().playerConfig.setRecommendInsidePlayer(true)
        ConfigLoader.get().playerConfig.setRecoNextPlayTime(3000)

        videoMsid = if (videoMsid.isNotEmpty()) {
            videoMsid
        } else {
            newsItem?.id?.ifEmpty { "" }.orEmpty()
        }
        ConfigLoader.get().userConfig.setMsid(videoMsid)
        PlayerController.get().mute(false)
        val container = playerView!!.layoutContainer
        val containerConfig = PlayerContainerConfig(R.id.container, container)
        // resume from the position saved for this video, if any
        var seektime = 0L
        // Positions saved on status 7 are keyed by the same id, so tapping the same video again
        // passes the saved value as the seek target. Ids with no saved value start at 0.
        if (ETApp.getEmbedArticleShowVideosDuration().containsKey(vID)) seektime =
            ETApp.getEmbedArticleShowVideosDuration().getValue(vID)
        // Ads are skipped when the feed is ad-free or when Slike ads are not enabled for prime
        // users.
        val adFree = (RootFeedManager.getInstance().isAdFreeEnabled
                || !AdManager.getInstance().slikeAdEnabledForPrimeUser())

        ConfigLoader.get().policyEnforceConfig.skipAds(adFree)

        ConfigLoader.get().playerConfig.setHideMuteIcon(false);
        ConfigLoader.get().getPlayerConfig().setHideYTFullscreen(true);
        ConfigLoader.get().getPlayerConfig().autoPlayNext = true;
        CompliancePolicyHelper.instance.updateSlikeConfig();

        // Tracking uses the news item id when it is present and falls back to the video id.
        var EMBEDID = vID;
        if (!TextUtils.isEmpty(newsItem?.id)) {
            EMBEDID = newsItem!!.id!!;
        }
        val pageInfo = TrackingAttributes(
            "ArticleShow Embed",
            "ArticleShow Embed",
            EMBEDID
        );
        PlayerController.get().playMedia(
            mediaConfig,
            containerConfig,
            Pair(0, seektime),
            pageInfo,
            this
        )
        // Maps the video id to this row's adapter position in the shared ETApp map.
        ETApp.getEmbedVideosInArticleShow().put(vID, mPosition)
    }

    private fun shareVideo(headLine: String, wu: String) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, headLine)
            var subject = headLine + "\n" + wu
            subject = Utils.getFooterShareText(subject, false)
            shareIntent.putExtra(Intent.EXTRA_TEXT, subject)
            mContext!!.startActivity(Intent.createChooser(shareIntent, "Share with"))
        } catch (e: Exception) {
            val msg = e.message
        }
    }

    /**
     * Does nothing for third-party videos, or before any playback has set playerView.
     */
    fun destroyControl() {
        if (playerView != null && !isThirdPartyVideo) {
            if (playerView != null) playerView!!.destroyControl()
        }
    }

    override fun isMultiTypedItem(): Boolean = true

    /**
     * The observer goes on whichever fragment is current at attach time. If there is none,
     * fragment pauses will not pause playback.
     */
    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        if (mContext is BaseActivity) {
            if ((mContext as BaseActivity).getCurrentFragment() != null) {
                ((mContext as BaseActivity).getCurrentFragment())!!.lifecycle.addObserver(lifecycleEventObserver)
            }
        }
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        // Leaving the window pauses the shared player only when this row has started playback and
        // the video is not third-party.
        if (!isThirdPartyVideo && playerView != null) {
            PlayerController.get().pause()
        }
        if (mContext is BaseActivity) {
            if ((mContext as BaseActivity).getCurrentFragment() != null) {
                ((mContext as BaseActivity).getCurrentFragment())!!.lifecycle.removeObserver(lifecycleEventObserver)
            }
        }
    }

    override fun setAdapterAndPosition(
        adapter: RecyclerView.Adapter<*>?,
        position: Int,
        businessObject: Any
    ) {
        super.setAdapterAndPosition(adapter, position, businessObject)
        mPosition = position
    }

    /**
     * States 30, 35 and 39 hide the progress indicator. Every non-null ad event is then forwarded
     * to playerView unless the video is third-party.
     */
    override fun onAdStatus(adstatus: AdsStatus?) {
        if (adstatus == null) return
        when (adstatus.currentState) {
            35, 39 -> playerView?.showProgress(false)
            30 -> {
                playerView?.showProgress(false)
            }
        }
        if (!isThirdPartyVideo) playerView?.onAdStatus(adstatus)
    }

    /**
     * Status -10 returns before anything else, including the final forward to playerView. Every
     * other status, handled or not, is forwarded unless the video is third-party. For 8, 49 and 50
     * the progress indicator is shown only for non-third-party video.
     */
    override fun onStatus(status: Int, mediaStatus: Status) {
        when (status) {
            -10 -> return
            8, 49, 50 -> playerView?.showProgress(!isThirdPartyVideo)
            4, 6, 48, 51 -> {
                playerView?.showProgress(false)
            }
            5 -> {
                playerView?.showProgress(false)
                playerView?.showHideErrorView(false)
            }
            // remember the playback position for this video
            7 -> {
                playerView?.showProgress(false)
                if (mediaConfig != null) {
                    // Third-party videos are stored under tpid and others under slikeID. The saved
                    // mediaStatus.duration is what playVideo later reads back as the seek time.
                    if (isThirdPartyVideo) {
                        ETApp.getEmbedArticleShowVideosDuration()[mediaConfig!!.tpid] = mediaStatus.duration
                    } else {
                        ETApp.getEmbedArticleShowVideosDuration()[mediaConfig!!.slikeID] = mediaStatus.duration
                    }
                }
            }
            66 -> {
                (playerView?.control as? View)?.visibility = View.VISIBLE
                playerView?.showProgress(false)
            }
            67 -> {
                (playerView?.control as? View)?.visibility = View.GONE
                playerView?.showProgress(false)
            }
            20 -> {
                // Any player type other than 6 counts as third-party: it gets no control overlay
                // and loses the fullscreen button. Type 6 gets a tap-to-toggle control bound to
                // the current mediaConfig.
                isThirdPartyVideo = PlayerController.get().getPlayerType() != 6
                (playerView?.control as? View)?.visibility = if (!isThirdPartyVideo) View.VISIBLE else View.GONE
                if (!isThirdPartyVideo) {
                    playerView?.layoutContainer?.setOnClickListener { v: View? ->
                        playerView?.control?.toggleControlVisibility(
                            true
                        )
                    }
                    playerView?.control?.setControl(mediaConfig, PlayerController.get())
                } else {
                    playerView?.hideFullScreenButton()
                }
            }
            // Throws if newsItem is null when the share status arrives.
            21 -> {
                val headLine = newsItem!!.hl
                val wu = newsItem!!.wu
                shareVideo(headLine, wu)
            }
            // continue the current video in the fullscreen activity
            18 -> {
                // The media config and msid are read back from the player instead of the fields,
                // so the fullscreen activity gets what is loaded now. The current duration becomes
                // the resume position.
                mediaConfig = PlayerController.get().getMediaConfig()
                videoMsid = ConfigLoader.get().getUserConfig().getMsid()
                val vid: String? = mediaConfig?.getSlikeID()
                openFullScreenVideoActivity(vid, mediaStatus.duration)
            }
            else -> {}
        }
        if (!isThirdPartyVideo) playerView?.onStatus(mediaStatus)
    }

    override fun onError(err: SAException) {
        // Errors go straight to the player view, even for third-party videos.
        playerView?.onError(err)
    }

    override fun onPromptScreenShow() {
        playerView?.showProgress(false)
    }
}
