/*
 * Shows a home-feed card with a headline, subtitle, day/night badge and an embedded live video
 * player that auto-plays while the card is on screen. Binding (getItemView or setViewData) runs
 * setData, which resets the play flags and, if the host fragment is started, calls initUi and
 * initSlikePlayerConfig to build mediaConfig. Attach and detach callbacks drive resumeLiveTv and
 * pauseLiveTv, and resumeLiveTv either calls playExpertVideo or resumes the existing playback.
 * Player and ad events come back through the IMediaStatus callbacks, which update progress, mute
 * state, the stored resume position and isThirdPartyVideo. The flags initDone, isPlayerStarted and
 * isViewInsideViewPort decide which of these steps run on the next resume.
 */
package com.et.reader.views

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.et.fonts.R
import androidx.databinding.DataBindingUtil
import `in`.slike.player.v3core.AdsStatus
import `in`.slike.player.v3core.Status
import `in`.slike.player.v3core.ConfigLoader
import `in`.slike.player.ui.views.GestureControl
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3.analytics.TrackingAttributes
import `in`.slike.player.v3core.utils.Pair
import `in`.slike.player.v3.SlikePlayer2 as PlayerController
import `in`.slike.player.v3core.ui.RenderingObjects
import kotlin.text.trimIndent
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.VideoViewActivity
import com.et.reader.activities.databinding.StockTalkLiveExpertLayoutBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.firebase.CrashlyticsReport
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.helper.PrimeHelper
import com.et.reader.manager.AdManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import `in`.slike.player.ui.views.PlayerView
import `in`.slike.player.v3core.IMediaStatus

/**
 * Implements IMediaStatus so that playExpertVideo can pass itself as the listener, which routes
 * playback events to onStatus and onAdStatus.
 */
class StockTalkLiveExpertView(context: Context?) : BaseRecyclerItemView(context), IMediaStatus {
    private var binding: StockTalkLiveExpertLayoutBinding? = null
    private var newsItem: NewsItem? = null
    private var isPlayerStarted = false
    private var isThirdPartyVideo = false
    private var isViewInsideViewPort = false
    private var initDone = false
    private var muteState = true
    private var renderingObjects: RenderingObjects? = null
    private var mediaConfig: MediaConfig? = null
    private var gestureControl: GestureControl? = null
    private var pageTemplate = ""
    var playerView: PlayerView? = null
    /**
     * Despite the parameter name, true shows the card at WRAP_CONTENT height and false collapses
     * it to zero height. It does nothing when no binding exists yet.
     */
    private fun hideView(show: Boolean) {
        if (binding != null) {
            val layoutParams = binding!!.getRoot().getLayoutParams()
            layoutParams.height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            binding!!.getRoot().setLayoutParams(layoutParams)
        }
    }

    /**
     * Writes to the shared ConfigLoader, so the most recently initialised widget's template
     * and ad policy apply to all players. initDone is set only on success, so resumeLiveTv keeps
     * retrying initUi until a slikeId is present.
     */
    private fun initSlikePlayerConfig(slikeId: String?) {
        if (newsItem != null && slikeId != null && !slikeId.isEmpty()) {
            mediaConfig = MediaConfig()
            mediaConfig!!.setSlikeID(slikeId)
            pageTemplate = newsItem!!.template
            ConfigLoader.get().getPageConfig().setPageTemplate(pageTemplate)
            ConfigLoader.get().getUserConfig().setPrime(PrimeHelper.getInstance().isUserSubscribed())
            ConfigLoader.get().getPolicyEnforceConfig().skipAds(RootFeedManager.getInstance().adFeedItems.skipAdOnVideo || RootFeedManager.getInstance().isAdFreeEnabled || !AdManager.getInstance().slikeAdEnabledForPrimeUser())
            playerView?.control?.hideCloseButton()
            initDone = true
            muteState = true
        } else {
            hideView(false)
        }
    }

    /**
     * Runs only when the item has a non-empty slikeId. Otherwise the card collapses and
     * mediaConfig stays unset, so playExpertVideo skips playback.
     */
    private fun initUi() {
        if (isValidDetails(newsItem)) {
            hideView(true)
            playerView = binding!!.stocktalkSlikePlayer
            initSlikePlayerConfig(newsItem!!.slikeId)
        } else {
            hideView(false)
        }
    }

    /**
     * Returns false when the context is not a BaseActivity or no current fragment exists, so in
     * those cases both the impression event and initialisation are deferred.
     */
    private fun isParentFragmentInStartedState(): Boolean {
        if (mContext is BaseActivity) {
            val activity = mContext as BaseActivity
            if (activity.currentFragment != null) {
                return activity.currentFragment!!.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            }
        }
        return false
    }

    private fun isValidDetails(newsItem: NewsItem?): Boolean {
        return newsItem != null && !newsItem.slikeId.isNullOrEmpty()
    }

    /**
     * The player reports state 18, and onStatus opens this activity with the current slikeID and
     * mute state. The page template is fixed to "LiveTv" here and does not use pageTemplate.
     */
    private fun openFullScreenView() {
        val videoViewIntent = Intent(context, VideoViewActivity::class.java)
        videoViewIntent.putExtra("SlikeIDVideo", mediaConfig?.slikeID)
        videoViewIntent.putExtra("fullscreen", true)
        videoViewIntent.putExtra("mute_state", muteState)
        videoViewIntent.putExtra(
            "video_type",
            newsItem?.type
        )
        videoViewIntent.putExtra(
            "SlikeHeadline",
            newsItem?.hl
        )
        videoViewIntent.putExtra(
            "SlikeShareUrl",
            newsItem?.wu
        )
        videoViewIntent.putExtra(
            "navigationIntent",
            mNavigationControl
        )
        videoViewIntent.putExtra("IsLiveTV", true)
        videoViewIntent.putExtra("SlikePageTemplate", "LiveTv")
        context.startActivity(videoViewIntent)
    }

    /**
     * Playback starts only while the host fragment is at least STARTED and mediaConfig has been
     * built. When either check fails, isPlayerStarted stays false, so the next resumeLiveTv tries
     * again.
     */
    private fun playExpertVideo() {
        if (isParentFragmentInStartedState()) {
            muteState = ETApp.isVideoMuted()
            if (mediaConfig != null) {
                // Stops any earlier playback and tears down the old control before new rendering
                // objects are created for the same view.
                refreshVideoPlayer()
                renderingObjects = RenderingObjects(playerView, R.id.container, playerView?.getLayoutContainer())
                // These player settings and the compliance update are written before playMedia so
                // that the new session picks them up.
                ConfigLoader.get().getPlayerConfig().setInitialMuteAd(true)
                ConfigLoader.get().getPlayerConfig().setHideMuteIcon(false)
                CompliancePolicyHelper.instance.updateSlikeConfig()

                // Uses the app-wide mute preference read above. That same value is restored after
                // ads in onAdStatus and passed to the full-screen view.
                PlayerController.get().mute(muteState)

                CrashlyticsReport.setCustomKeyInCrashlytics("Slike_id", mediaConfig?.slikeID)
                // Resume offset is looked up by slikeID in the map filled when status 17 arrives.
                // For example, a stored 4500 gives Pair(0, 4500), and a missing key
                // gives 0. Stored values must be Numbers for the cast to succeed.
                val duration =
                    if (ETApp.getEmbedArticleShowVideosDuration()
                            .containsKey(mediaConfig?.slikeID)
                    ) (ETApp.getEmbedArticleShowVideosDuration()[mediaConfig?.slikeID]!! as Number).toLong() else 0L
                PlayerController.get().playMedia(
                    mediaConfig,
                    renderingObjects,
                    Pair(
                        0,
                        duration
                    ),
                    TrackingAttributes(
                        Utility.getSlikePageSection(mapCdpProperties),
                        pageTemplate,
                        newsItem?.slikeId ?: ""
                    ),
                    this
                )
                // From now on, resumeLiveTv resumes the existing session instead of calling
                // playMedia again. State 17 in onStatus clears this flag.
                isPlayerStarted = true

                // Marks the widget as visible in the user preferences.
                // releaseSlikeControlOnPageChange sets this back to false.
                Utils.writeBooleanToUserSettingsPreferences(
                    mContext, "live_tv_widget_in_viewport", true
                )
            }
        }
    }


    /**
     * The control is destroyed only for the native player, because a third-party player never had
     * its control set up in onStatus.
     */
    private fun refreshVideoPlayer() {
        clearGesture()
        if (PlayerController.get() != null) {
            PlayerController.get().stop()
        }
        if (playerView != null && !isThirdPartyVideo) playerView!!.destroyControl()
        CrashlyticsReport.resetCustomKeys()
    }

    /**
     * An item without a slikeId still reports the event, with an empty string as the id dimension.
     */
    fun sendAnalytics(action: String) {
        val gaDimensions = GADimensions.getStockTalkGaDimensions(
            newsItem?.slikeId ?: ""
        )
        val gaModel = GaModel(
            "StockTalk",
            action,
            "StockTalkPrimeHomeWidget",
            gaDimensions,
            null,
            null,
            null
        )
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * A recycled view can be given a different item, so initDone and isPlayerStarted are reset
     * here. The next resumeLiveTv then rebuilds the config and starts fresh playback.
     */
    private fun setData(binding: StockTalkLiveExpertLayoutBinding) {
        Glide.with(this).load(com.et.reader.activities.R.drawable.ripple_effect).into(binding.lbGif)
        Glide.with(this).load(com.et.reader.activities.R.drawable.ripple_effect).into(binding.lbGif2)
        binding.tvTitle.text = newsItem?.hl
        binding.tvSubtitle.text = newsItem?.description
        playerView = binding.stocktalkSlikePlayer
        initDone = false
        isPlayerStarted = false
        // While the fragment is not started, the impression event and initUi are skipped.
        // resumeLiveTv calls initUi later if initDone is still false.
        if (isParentFragmentInStartedState()) {
            sendAnalytics("impression")
            initUi()
        }

        val isNightMode = Utils.isNightMode(context)
        binding.liveDayMode.visibility = if (isNightMode) View.GONE else View.VISIBLE
        binding.liveNightMode.visibility = if (isNightMode) View.VISIBLE else View.GONE

        // Tapping the card outside the player opens the web home page, not the video.
        binding.root.setOnClickListener {
            sendAnalytics("Click")
            val athenaHomeUrl = RootFeedManager.getInstance().getAthenaHomeUrl()
            com.et.reader.company.helper.Utils.openAthenaWebView(athenaHomeUrl, context, true, "StockTalkPrimeHomeWidget")
        }
    }

    /**
     * Builds a two-line share text (headline, then URL) and opens a chooser. An empty URL does
     * nothing, and any exception thrown while starting the chooser is swallowed.
     */
    private fun shareVideo(webUrl: String) {
        try {
            if (webUrl.isNotEmpty()) {
                val videoName = newsItem?.hl ?: ""
                val intentShare = Intent(Intent.ACTION_SEND)
                intentShare.type = "text/plain"
                intentShare.putExtra(Intent.EXTRA_SUBJECT, videoName)
                intentShare.putExtra(
                    Intent.EXTRA_TEXT, Utils.getFooterShareText(
                        """
                  $videoName
                  $webUrl
                  """.trimIndent(), false
                    )
                )
                mContext.startActivity(Intent.createChooser(intentShare, "Share with"))
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Removes gesture handling from the old control before refreshVideoPlayer stops playback.
     */
    fun clearGesture() {
        if (gestureControl != null && gestureControl != null) gestureControl!!.removeGestureControl()
        gestureControl = null
    }

    /**
     * Inflates the layout with no parent. A dataObject that is not a NewsItem makes the cast throw
     * ClassCastException.
     */
    override fun getItemView(dataObject: Any?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), layoutId, null, false
        ) as StockTalkLiveExpertLayoutBinding
        newsItem = dataObject as NewsItem
        setData(binding!!);
        val root = binding!!.root;
        return root
    }

    override fun getLayoutId(): Int {
        return com.et.reader.activities.R.layout.stock_talk_live_expert_layout
    }

    /**
     * Switches mute state between ad and content playback. On state 35 the player follows the
     * feed-wide ad mute flag. On 39, 26 or 29 it goes back to the user's muteState, but only if
     * the two differ. For example, with isMuteAll true and muteState false, the ad plays muted and
     * content is unmuted afterwards.
     */
    override fun onAdStatus(qAdMessage: AdsStatus?) {
        if (qAdMessage == null) return
        if (qAdMessage.currentState == 35 || qAdMessage.currentState == 39 || qAdMessage.currentState == 30) {
            if (playerView != null) playerView!!.showProgress(false)
        }
        val isMuteAll = RootFeedManager.getInstance().shouldMuteLiveTvAds()
        if (qAdMessage.currentState == 35) {
            if (PlayerController.get() != null) PlayerController.get().mute(isMuteAll)
        } else if (qAdMessage.currentState == 39 || qAdMessage.currentState == 26 || qAdMessage.currentState == 29) {
            if (muteState != isMuteAll && PlayerController.get() != null) PlayerController.get()
                .mute(muteState)
        }
        // Third-party players draw their own UI, so ad events reach the view and gestures only for
        // the native player.
        if (!isThirdPartyVideo) {
            if (playerView != null) playerView!!.onAdStatus(qAdMessage)
            if (gestureControl != null && gestureControl != null) gestureControl!!.onAdStatus(
                qAdMessage
            )
        }
    }

    override fun onImpressionTracked(newObject: Any, position: Int) {
        homePageWidgetAnalytics(
            "Live TV Widget Card",
            false,
            false,
            HashMap(),
            newObject,
            position
        )
    }

    /**
     * A state of -10 returns right after the superclass call, so neither the view nor the gesture
     * control sees it.
     */
    override fun onStatus(state: Int, mediaStatusInfo: Status) {
        super.onStatus(state, mediaStatusInfo)
        if (state == -10) return
        when (state) {
            18 -> openFullScreenView()
            // Saves the current position under this slikeID and clears isPlayerStarted. The next
            // resumeLiveTv then calls playMedia again and starts from the saved offset.
            17 -> {
                if (mediaConfig != null) ETApp.getEmbedArticleShowVideosDuration()
                    .put(mediaConfig?.slikeID, mediaStatusInfo.position)
                isPlayerStarted = false
            }

            // Third-party players get no progress indicator, so it is shown only for the native
            // player.
            4, 8, 49, 50 -> if (playerView != null) playerView!!.showProgress(
                !isThirdPartyVideo
            )

            5 -> if (playerView != null) {
                playerView!!.showProgress(false)
                playerView!!.showHideErrorView(false)
            }

            6, 7, 48, 51 -> if (playerView != null) playerView!!.showProgress(
                false
            )

            // The player type is read on this state, and the result controls later progress
            // handling, event forwarding and control teardown.
            20 -> {
                if (playerView != null) playerView!!.showPlayerBackground(false)
                // any player type other than 6 is handled as a third-party player
                isThirdPartyVideo = PlayerController.get().getPlayerType() != 6
                (playerView?.control as? View)?.visibility =
                    if (isThirdPartyVideo) View.GONE else View.VISIBLE
                // For the native player, tapping the video area toggles the controls, and the
                // control is bound to the current media and player.
                if (!isThirdPartyVideo) {
                    playerView?.layoutContainer
                        ?.setOnClickListener { playerView?.control?.toggleControlVisibility(true) }
                    playerView?.control
                    playerView?.control?.setControl(
                        mediaConfig,
                        PlayerController.get()
                    )
                }
            }

            // Shares only when the item has a web URL.
            21 -> newsItem?.wu?.let { shareVideo(it) }
        }
        // After the local handling above, status events are forwarded to the view and gestures,
        // again only for the native player.
        if (!isThirdPartyVideo) {
            if (playerView != null) playerView!!.onStatus(mediaStatusInfo)
            if (gestureControl != null) gestureControl!!.onStatus(mediaStatusInfo)
        }
    }

    /**
     * Attach and detach follow the card's visibility in the list. isViewInsideViewPort keeps
     * resumeLiveTv from starting playback for a card that is off screen.
     */
    override fun onViewAttachedToWindow() {
        isViewInsideViewPort = true
        resumeLiveTv()
    }

    override fun onViewDetachedFromWindow() {
        isViewInsideViewPort = false
        pauseLiveTv()
    }

    /**
     * Pauses the player returned by PlayerController.get() without checking which card started it.
     */
    fun pauseLiveTv() {
        PlayerController.get().pause()
    }

    /**
     * Clears the visibility flag and stops playback.
     */
    fun releaseSlikeControlOnPageChange() {
        Utils.writeBooleanToUserSettingsPreferences(
            mContext,
            "live_tv_widget_in_viewport", false
        )
        if (PlayerController.get() != null) PlayerController.get().stop()
    }

    /**
     * Does nothing when the card is off screen. If setData skipped initialisation, it finishes it
     * here. It then either resumes the current session or starts a new one.
     */
    fun resumeLiveTv() {
        if (!isViewInsideViewPort) return
        if (!initDone) initUi()
        if (isPlayerStarted) {
            // The player is resumed only in states 36 and 7. In any other state it is left as it
            // is.
            if (PlayerController.get().state == 36 || PlayerController.get().state == 7)
                PlayerController.get().play()
        } else {
            playExpertVideo()
        }
    }

    /**
     * Reuses the holder's binding. An item without a slikeId collapses the card and returns before
     * setData, so no player state is reset for it.
     */
    override fun setViewData(dataObject: Any?, thisViewHolder: ThisViewHolder?) {
        binding = thisViewHolder!!.binding as StockTalkLiveExpertLayoutBinding
        newsItem = dataObject as NewsItem
        if (!isValidDetails(newsItem)) {
            hideView(false)
            return
        }
        setData(binding!!)
    }

}
