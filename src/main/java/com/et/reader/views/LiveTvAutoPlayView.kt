package com.et.reader.views

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import `in`.slike.player.v3.SlikePlayer2 as PlayerController
import `in`.slike.player.v3core.AdsStatus
import `in`.slike.player.v3core.Status
import `in`.slike.player.v3core.ConfigLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.slike.player.ui.views.GestureControl
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3.analytics.TrackingAttributes
import `in`.slike.player.v3core.utils.Pair
import `in`.slike.player.v3core.utils.SAException
import `in`.slike.player.v3core.ui.RenderingObjects
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.VideoViewActivity
import com.et.reader.activities.databinding.HomeLiveTvAutoplayWidgetBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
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
import `in`.slike.player.v3.SLControl
import `in`.slike.player.v3core.IMediaStatus

/**
 * Recycler item that plays one home-page live TV or video entry in the shared player returned by
 * PlayerController.get() and receives that player's status, ad, mute and error callbacks as its
 * IMediaStatus. Playback is started, paused or stopped from binding, window attach and detach, and
 * the current fragment's lifecycle, all acting on the same shared player.
 */
class LiveTvAutoPlayView(context: Context?) : BaseRecyclerItemView(context), IMediaStatus {

    /**
     * Assigned from the holder in setViewData; any method that reads it before the first bind
     * throws because it is lateinit.
     */
    lateinit var binding: HomeLiveTvAutoplayWidgetBinding
    private var playerView: PlayerView? = null
    private var newsItem: NewsItem? = null
    private var mediaConfig: MediaConfig? = null
    private var renderingObjects: RenderingObjects? = null
    /**
     * Stored by setAdapterAndPosition; initUi sends it to analytics as slot_position minus one,
     * and click analytics send it unchanged.
     */
    private var adapterPosition = 0
    /**
     * Set on status 20 to true for any player type other than 6; while true, this view hides its
     * own control and stops forwarding status and ad events to playerView and gestureControl.
     */
    private var isThirdPartyVideo = false
    private var gestureControl: GestureControl? = null
    /**
     * True once initSlikePlayerConfig has built a MediaConfig; cleared on every bind so
     * resumeLiveTv rebuilds the config for the new item.
     */
    private var initDone = false
    /**
     * Set after playMedia and cleared on status 17 or a rebind; resumeLiveTv uses it to choose
     * between resuming the shared player and a full playLiveTv.
     */
    private var isPlayerStarted = false
    /**
     * The widget's own mute choice, kept apart from the ad mute; restored after ads and handed to
     * the full-screen screen.
     */
    private var muteState = true

    /** True between an ad start (ad state 35) and its end, skip or error (39, 26, 29). */
    private var adPlaying = false
    private val LIVE_TV_SHARE_TITLE = "Watch Live at Market News Network"
    /**
     * Share title and full-screen headline; setViewData replaces it with the item headline when
     * that headline is non-empty.
     */
    private var headline = LIVE_TV_SHARE_TITLE
    private var mPosterImage: String? = null
    private var webURL: String? = null
    /**
     * Maintained by window attach and detach; while false, resumeLiveTv returns at once, so
     * nothing plays off screen.
     */
    private var isViewInsideViewPort = false
    /**
     * Chosen in initSlikePlayerConfig as "Home_LiveTv" or "Home_video" and reused in
     * TrackingAttributes at playMedia time.
     */
    private var pageTemplate: String = ""
    /**
     * Filled by initUi with slot_position, content_msid and headline. Impressions get a copy,
     * while click analytics get this map itself.
     */
    private var homeCdpMap: HashMap<String, String> = HashMap()

    override fun getLayoutId(): Int {
        return R.layout.home_live_tv_autoplay_widget
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * Only the position is kept; the adapter and parent are not used.
     */
    override fun setAdapterAndPosition(
        adapter: RecyclerView.Adapter<*>?,
        adapterPosition: Int,
        parent: Any?
    ) {
        this.adapterPosition = adapterPosition
    }

    /**
     * Binds an item. An invalid item collapses the row to zero height, clears the player state and
     * returns before analytics and the observer. A valid item resets initDone and isPlayerStarted
     * so the next attach starts again. The UI is built at once only when the fragment is started;
     * otherwise resumeLiveTv builds it lazily.
     */
    override fun setViewData(o: Any?, holder: BaseRecyclerItemView.ThisViewHolder?) {
        // Precondition: o must be a non-null NewsItem, or this cast throws.
        newsItem = o as NewsItem
        val bindau: HomeLiveTvAutoplayWidgetBinding = holder?.binding as HomeLiveTvAutoplayWidgetBinding
        binding = bindau
        if (!isValidDetails(newsItem)) {
            hideLiveTv(false)
            mediaConfig = null
            initDone = false
            isPlayerStarted = false
            return
        }
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl,
            mapCdpProperties["page_template"] ?: "",
            "liveTvWidget"
        )
        // These fixed values do not depend on the item; webURL is what full screen receives as the
        // share URL.
        mPosterImage = "https://images.example/photo/live-tv-poster.cms"
        webURL = "https://links.example/live-tv-app"
        binding.headline = newsItem!!.hl
        // For example, an hl of "" keeps the share title at LIVE_TV_SHARE_TITLE, while
        // binding.headline above still receives the empty string.
        if (newsItem?.hl != null && newsItem?.hl!!.isNotEmpty())
            headline = newsItem!!.hl
        else
            headline = LIVE_TV_SHARE_TITLE
        // The comparison ignores case, so a type of "LiveTV" also sets the live flag.
        binding.isLiveTv = "livetv".equals(newsItem?.type, true)
        initDone = false
        isPlayerStarted = false


        // When the fragment is not yet started, initDone stays false and the first resumeLiveTv
        // call runs initUi instead.
        if (isParentFragmentInStartedState()) {
            initUi()
        }

        AnalyticsTracker.getInstance().trackEvent(
            "AOS Home Live Tv",
            "Impression",
            "",
            GADimensions.getETHomePageGADimension(),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )

        // Registers the pause observer on the current fragment on every bind. LifecycleRegistry
        // ignores a second add of the same observer instance.
        addObserver()
    }

    /**
     * Builds the visible widget. It checks the item again, expands the row, takes the player view
     * from the binding, builds the media config, fills the analytics map, and styles the row by
     * homepage eligibility. An invalid item only collapses the row.
     */
    private fun initUi() {
        if (isValidDetails(newsItem)) {
            hideLiveTv(true)
            playerView = binding.videoViewSlikePlayer
            initSlikePlayerConfig(newsItem!!.slikeId)
            // For example, adapterPosition 3 sends slot_position "2". Position 0 removes the key,
            // so a value from an earlier bind is not sent again.
            if (adapterPosition > 0){
                homeCdpMap.put("slot_position", (adapterPosition - 1).toString())
            } else homeCdpMap.remove("slot_position")

            if (newsItem?.slikeId?.isEmpty() == false){
                homeCdpMap.put("content_msid", newsItem?.slikeId?:"")
                homeCdpMap.put("headline", newsItem?.hl?:"Empty Headline")
            }

            // Eligible users get the top divider and a tinted background; all others get only the
            // second divider.
            if (ETApp.getSubscriberHomepageEligible()) {
                binding.divider.visibility = View.VISIBLE
                binding.parentView.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_ffe9e2_0f0f0f
                    )
                )
            } else {
                binding.secDivider.visibility = View.VISIBLE
            }

        } else {
            hideLiveTv(false)
        }
    }

    /**
     * An item is valid when it is non-null and both type and slikeId are non-empty. A blank string
     * such as " " still passes.
     */
    private fun isValidDetails(newsItem: NewsItem?): Boolean {
        if (newsItem == null || newsItem.type.isNullOrEmpty() || newsItem.slikeId.isNullOrEmpty()) {
            return false
        }
        return true
    }

    /**
     * true sets the root height to WRAP_CONTENT; false sets it to 0, so the row stays in the list
     * but takes no space.
     */
    private fun hideLiveTv(isVisible: Boolean) {
        val params = binding.root.layoutParams
        params.height = if (isVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        binding.root.layoutParams = params
    }

    /**
     * Makes a new MediaConfig for each init and writes page, prime and ad-skip values into the
     * process-wide ConfigLoader. It ends by setting initDone and resetting muteState to true;
     * playLiveTv later replaces muteState with the app-wide setting.
     */
    private fun initSlikePlayerConfig(slikeId: String?) {
        if (newsItem == null || newsItem?.type.isNullOrEmpty() || slikeId.isNullOrEmpty()) {
            hideLiveTv(false)
            return
        }
        mediaConfig = MediaConfig()

        // A "youtube" type, compared without case, registers the id with setTPID and the value 20;
        // every other type uses setSlikeID.
        if ("youtube".equals(newsItem?.type, true)) {
            mediaConfig?.setTPID(slikeId, 20)
        } else {
            mediaConfig?.setSlikeID(slikeId)
        }

        // Only "livetv" is marked live. The page template chosen here is also sent in
        // TrackingAttributes at playback.
        if (isLiveTV()) {
            mediaConfig?.setLive(true)
            pageTemplate = "Home_LiveTv"
        } else {
            pageTemplate = "Home_video"
        }

        ConfigLoader.get().pageConfig.setPageTemplate(pageTemplate)
        ConfigLoader.get().userConfig.setPrime(PrimeHelper.getInstance().isUserSubscribed)
        // Ads are skipped if any one of these holds. For example, isAdFreeEnabled true gives
        // skipAds(true) whatever the other two are.
        val isAdsDisabled: Boolean = (RootFeedManager.getInstance().adFeedItems.skipAdOnVideo
                || RootFeedManager.getInstance().isAdFreeEnabled
                || !AdManager.getInstance().slikeAdEnabledForPrimeUser())
        // ConfigLoader.get() holds one config for all players, so these values are written
        // again before each play.
        ConfigLoader.get().policyEnforceConfig.skipAds(isAdsDisabled)

        playerView?.control?.hideCloseButton()
        playerView?.control?.hideFullScreenButton()
        this.initDone = true
        muteState = true
    }

    /**
     * Returns true only when the context is a BaseActivity whose current fragment is at least
     * STARTED. Any other context returns false, so playLiveTv and the eager initUi never run
     * there.
     */
    private fun isParentFragmentInStartedState(): Boolean {
        if (mContext is BaseActivity) {
            val baseActivity = mContext as BaseActivity?
            if (baseActivity!!.currentFragment != null) {
                val parentFragment = baseActivity.currentFragment!!
                val parentActivityState = parentFragment.lifecycle.currentState
                return parentActivityState.isAtLeast(Lifecycle.State.STARTED)
            }
        }
        return false
    }


    private fun isLiveTV(): Boolean {
        return "livetv".equals(newsItem?.type, true)
    }

    /**
     * HashMap(homeCdpMap) is a new map, so later puts in initUi do not change the one handed to
     * analytics.
     */
    override fun onImpressionTracked(dataObject: Any, position: Int) {
        homePageWidgetAnalytics("AOS Home Live Tv",false, false, HashMap(homeCdpMap), dataObject, position)
    }

    /**
     * Clears the in-viewport flag in memory and in preferences. It stops the shared player only
     * when no generic sticky video is playing, so that video keeps its player.
     */
    fun releaseSlikeControlOnPageChange() {
        ETApp.setLiveTvWidgetInViewPort(false)
        Utils.writeBooleanToUserSettingsPreferences(
            mContext,
            "live_tv_widget_in_viewport",
            false
        )
        if (!ETApp.isGenericStickyVideoPlaying() && PlayerController.get() != null) {
            PlayerController.get().stop()
            CrashlyticsReport.resetCustomKeys()
        }
    }

    /**
     * Runs on detach. It clears the same flags as releaseSlikeControlOnPageChange but pauses
     * instead of stopping, so resumeLiveTv can continue from there.
     */
    fun pauseLiveTv() {
        ETApp.setLiveTvWidgetInViewPort(false)
        Utils.writeBooleanToUserSettingsPreferences(
            mContext,
            "live_tv_widget_in_viewport",
            false
        )
        PlayerController.get().pause()
    }

    public override fun onViewAttachedToWindow() {
        isViewInsideViewPort = true
        resumeLiveTv()
    }

    public override fun onViewDetachedFromWindow() {
        isViewInsideViewPort = false
        pauseLiveTv()
    }

    /**
     * Runs on attach. It builds the UI lazily if needed and marks the widget as in view. A started
     * player is resumed only in states 36 or 7; otherwise a full playLiveTv starts the media from
     * scratch.
     */
    fun resumeLiveTv() {
        if(!isViewInsideViewPort) return
        if (!initDone) {
            initUi()
        }
        ETApp.setLiveTvWidgetInViewPort(true)
        Utils.writeBooleanToUserSettingsPreferences(
            mContext,
            "live_tv_widget_in_viewport",
            true
        )

        if (isPlayerStarted) {
            if (PlayerController.get().state == 36
                || PlayerController.get().state == 7) {
                PlayerController.get().play()
            }

        } else {
            playLiveTv()
        }
    }

    /**
     * Starts playback only when the fragment is started, a ViewPagerPositionListener is set and
     * allows it, and mediaConfig exists. Without a listener nothing plays. The mute choice is read
     * from the app-wide setting on each start.
     */
    private fun playLiveTv() {

        if (isParentFragmentInStartedState()) {
            muteState = ETApp.isVideoMuted()
            viewPagerPositionListener?.let{
                if (it.shouldPlayLiveTv() && mediaConfig != null) {

                    // Stops whatever the shared player was playing and tears down this view's
                    // gesture and control before new media is attached.
                    refreshVideoPlayer()
                    renderingObjects = RenderingObjects(
                            playerView,
                            com.et.fonts.R.id.container,
                            playerView?.layoutContainer,
                            null
                    )

                    // These shared-config writes apply to every player that reads ConfigLoader, so
                    // they are set again on each start.
                    ConfigLoader.get().playerConfig.setInitialMuteAd(true)
                    ConfigLoader.get().playerConfig.setHideMuteIcon(false)
                    ConfigLoader.get().playerConfig.setHideYTFullscreen(true)
                    ConfigLoader.get().playerConfig.autoPlay = true
                    CompliancePolicyHelper.instance.updateSlikeConfig()

                    PlayerController.get().mute(muteState)
                    CrashlyticsReport.setCustomKeyInCrashlytics("Slike_id", mediaConfig?.slikeID)

                    // Resumes from a position saved under this slikeID. For example, a saved 42000
                    // gives Pair(0, 42000). With nothing saved it starts at 0.
                    var duration = 0L
                    if (ETApp.getEmbedArticleShowVideosDuration()
                            .containsKey(mediaConfig?.slikeID)
                    ) {
                        duration =
                            ETApp.getEmbedArticleShowVideosDuration()[mediaConfig?.slikeID]!!
                    }
                    // The section name comes from mapCdpProperties; pageTemplate and slikeId
                    // become the TrackingAttributes for this play.
                    val slikePageSectionName = Utility.getSlikePageSection(mapCdpProperties)
                    val pageTemplate = pageTemplate
                    val slikeId = newsItem?.slikeId ?: ""
                    PlayerController.get().playMedia(
                            mediaConfig,
                            renderingObjects,
                            Pair(0, duration),
                            TrackingAttributes(slikePageSectionName, pageTemplate, slikeId),
                            this
                    )
                    // Set only after playMedia, so a start that was skipped leaves resumeLiveTv
                    // calling playLiveTv again.
                    isPlayerStarted = true
                    ETApp.setLiveTvWidgetInViewPort(true)
                    Utils.writeBooleanToUserSettingsPreferences(
                            mContext,
                            "live_tv_widget_in_viewport",
                            true
                    )
                }
            }
        }
    }

    /**
     * Tears down before a new playMedia: removes gestures, stops the shared player, destroys this
     * view's control unless the video is third-party, and resets Crashlytics keys.
     */
    private fun refreshVideoPlayer() {
        clearGesture()
        if (PlayerController.get() != null) {
            PlayerController.get().stop()
        }

        if (playerView != null && !isThirdPartyVideo) {
            playerView!!.destroyControl()
        }

        CrashlyticsReport.resetCustomKeys()
    }

    /**
     * On ad state 35 the player is muted as shouldMuteLiveTvAds says. On 39, 26 or 29 the widget's
     * muteState is restored, but only if it differs. For example, with muteState false and ad mute
     * true, the ad plays muted and the player is unmuted afterwards. When both values match, no
     * call is needed.
     */
    override fun onAdStatus(adStatus: AdsStatus?) {
        if (adStatus == null) return

        // The progress indicator is hidden on 35, 39 and 30; only 35, 39, 26 and 29 change
        // adPlaying.
        if (adStatus.currentState == 35 || adStatus.currentState == 39 || adStatus.currentState == 30) {
            playerView?.showProgress(false)
        }
        val newMuteState: Boolean = RootFeedManager.getInstance().shouldMuteLiveTvAds()
        if (adStatus.currentState == 35) {
            adPlaying = true
        } else if (adStatus.currentState == 39 || adStatus.currentState == 26 || adStatus.currentState == 29) {
            adPlaying = false
        }
        if (adStatus.currentState == 35 && PlayerController.get() != null) {
            PlayerController.get().mute(newMuteState)

        } else if ((adStatus.currentState == 39 || adStatus.currentState == 26 || adStatus.currentState == 29)
            && muteState != newMuteState && PlayerController.get() != null
        ) {
            PlayerController.get().mute(muteState)
        }

        // Third-party playback skips forwarding, because its player type does not use this view's
        // control.
        if (!isThirdPartyVideo) {
            playerView?.onAdStatus(adStatus)
            gestureControl?.onAdStatus(adStatus)
        }
    }

    /**
     * Builds "slikeId | code | message | data", so a null error or item yields "null" pieces. The
     * text goes to analytics and the Crashlytics log with a generic exception, and the error is
     * forwarded to the view and gestures.
     */
    override fun onError(error: SAException?) {
        val message = "${newsItem?.slikeId} | ${error?.code} | ${error?.message} | ${error?.data}"
        AnalyticsTracker.getInstance().trackEvent(
            "Issue Tracker",
            "Slike Video Error",
            message,
            null,
            AnalyticsTracker.AnalyticsStrategy.SELDELIX
        )
        FirebaseCrashlytics.getInstance().log(message)
        FirebaseCrashlytics.getInstance()
            .recordException(Throwable("Slike Exception"))
        playerView?.onError(error)
        gestureControl?.onError(error)
    }

    /**
     * Mute reports during an ad are ignored, so the forced ad mute from onAdStatus is never stored
     * in muteState or ETApp as the user's choice.
     */
    override fun onMute(mute: Boolean) {
        if (!adPlaying) {
            playerView?.control?.updateMute(mute)
            muteState = mute
            ETApp.setVideoMuted(mute)
        }
    }

    override fun onPromptScreenShow() {
        if (playerView != null) {
            playerView?.showProgress(false)
            playerView?.showPlayerBackground(true)
        }
    }

    /**
     * The base handler runs first. State -10 then returns before this view or the gesture layer
     * sees it. All other states are handled below and then forwarded unless the video is
     * third-party.
     */
    override fun onStatus(state: Int, statusInfo: Status) {

        super.onStatus(state, statusInfo)
        if (state == -10) return
        // State codes are the Slike player's media states
        when (state) {
            // The progress indicator is shown for these states only when this view's own control
            // is in use.
            4, 8, 49, 50 -> playerView?.showProgress(!isThirdPartyVideo)
            6, 7, 48, 51 -> playerView?.showProgress(false)
            5 -> {
                playerView?.showProgress(false)
                playerView?.showHideErrorView(false)
            }
            // Opens full screen at the position the player reports.
            18 -> openFullScreenView(statusInfo.position)
            21 -> {
                val sTitle: String = headline
                var sUrl = newsItem?.shareUrl
                // A null or empty shareUrl falls back to a fixed share address.
                if (sUrl == null || sUrl.length <= 0) {
                    sUrl = "https://links.example/live-tv-share"
                }
                shareVideo(sTitle, sUrl)
            }
            17 -> {
                // Saves the position under the slikeID and clears isPlayerStarted. The next
                // resumeLiveTv then replays through playLiveTv, which resumes from this saved
                // position.
                mediaConfig?.let { ETApp.getEmbedArticleShowVideosDuration()[it.slikeID] = statusInfo.position }
                isPlayerStarted = false
            }

            20 -> {
                playerView?.showPlayerBackground(false)
                // Decides third-party mode for this media and hides this view's control when it is
                // true.
                isThirdPartyVideo = PlayerController.get().playerType != 6
                (playerView?.control as? View)?.visibility = if (isThirdPartyVideo) View.GONE else View.VISIBLE

                if (!isThirdPartyVideo) {
                    // A tap on the player area logs a widget click and shows the controls.
                    playerView?.layoutContainer?.setOnClickListener {
                        homePageWidgetAnalytics("AOS Home Live Tv",true, false, homeCdpMap, newsItem, adapterPosition)
                        playerView?.control?.toggleControlVisibility(true)
                    }
                    playerView?.control
                    playerView?.control?.setControl(mediaConfig, PlayerController.get())
                }
            }
            // 66 shows this view's control and 67 hides it; both hide the progress indicator.
            66 -> {
                (playerView?.control as? View)?.visibility = View.VISIBLE
                playerView?.showProgress(false)
            }
            67 -> {
                (playerView?.control as? View)?.visibility = View.GONE
                playerView?.showProgress(false)
            }
        }

        if (!isThirdPartyVideo) {
            playerView?.onStatus(statusInfo)
            gestureControl?.onStatus(statusInfo)
        }
    }

    /**
     * Hands the current item to VideoViewActivity. A "youtube" type sends the tpid under
     * SlikeIDVideo, any other type sends the slikeID. A live item gets no resume position, while a
     * video gets the duration plus a request to save the position. The click is then tracked.
     */
    private fun openFullScreenView(duration: Long) {
        val intent = Intent(context, VideoViewActivity::class.java)
        if ("youtube".equals(newsItem?.type, true)) {
            intent.putExtra("SlikeIDVideo", mediaConfig?.tpid)
        } else {
            intent.putExtra("SlikeIDVideo", mediaConfig?.slikeID)
        }
        intent.putExtra("fullscreen", true)
        intent.putExtra("mute_state", muteState)
        intent.putExtra("video_type", newsItem?.type)
        intent.putExtra("SlikeHeadline", headline)
        intent.putExtra("SlikeShareUrl", webURL)
        intent.putExtra("navigationIntent", mNavigationControl)
        if (isLiveTV()) {
            intent.putExtra("IsLiveTV", true)
            intent.putExtra("SlikePageTemplate", "LiveTv")
        } else {
            intent.putExtra("video_resume_duration", duration)
            intent.putExtra("video_save_duration", true)
            intent.putExtra("IsLiveTV", false)
            intent.putExtra("SlikePageTemplate", "video")
        }
        context.startActivity(intent)
        sendGA()
    }

    /**
     * Sends the widget click with the map itself, not a copy, plus a separate "Maximize" click
     * event.
     */
    private fun sendGA() {
        homePageWidgetAnalytics("AOS Home Live Tv",true, false, homeCdpMap, newsItem, adapterPosition)

        AnalyticsTracker.getInstance().trackEvent(
            "AOS Home Live Tv",
            "Click",
            "Maximize",
            GADimensions.getETHomePageGADimension(),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    private fun createGesture(layoutContainer: FrameLayout?, mainControl: SLControl?) {

        if (layoutContainer == null) return
        try {
            if (ConfigLoader.get().playerConfig.gestureEnabled) {
                if (gestureControl == null) {
                    gestureControl = GestureControl(context as ETActivity, layoutContainer, mainControl)
                }
            }
        } catch (e: Exception) { }
    }



    /**
     * Shares "title" and "url" on two lines; trimIndent removes the indentation and the blank
     * first and last lines. A null or empty url shares nothing.
     */
    private fun shareVideo(title: String?, url: String?) {
        try {
            if (url != null && url.isNotEmpty()) {
                val txt = """
                                  $title
                                  $url
                                  """.trimIndent()
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_SUBJECT, title)
                share.putExtra(Intent.EXTRA_TEXT, Utils.getFooterShareText(txt, false))
                mContext.startActivity(Intent.createChooser(share, "Share with"))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Can be called repeatedly; with no gesture control it only sets the field to null.
     */
    fun clearGesture() {
        if (gestureControl != null) {
            gestureControl!!.removeGestureControl()
        }
        gestureControl = null
    }


    /**
     * Attaches activityLifecycleEventObserver to the current fragment, if the context is a
     * BaseActivity that has one.
     */
    private fun addObserver() {
        if (mContext is BaseActivity) {
            val baseActivity = mContext as BaseActivity?
            if (baseActivity!!.currentFragment != null) baseActivity.currentFragment?.lifecycle?.addObserver(activityLifecycleEventObserver)
        }
    }


    // region Activity Lifecycle Callback

    private val activityLifecycleEventObserver = LifecycleEventObserver { source: LifecycleOwner, event: Lifecycle.Event ->
        when (event) {
            // When the fragment pauses, the shared player is stopped, not paused, and Crashlytics
            // keys are reset; all other events are ignored.
            Lifecycle.Event.ON_PAUSE -> if (PlayerController.get() != null) {
                PlayerController.get().stop()
                CrashlyticsReport.resetCustomKeys()
            }
            else -> {}
        }
    }

    /**
     * Set by the host; playLiveTv asks it each time before playing and never plays while it is
     * null.
     */
    private var viewPagerPositionListener: ViewPagerPositionListener? = null

    fun setViewPagerPositionListener(viewPagerPositionListener: ViewPagerPositionListener) {
        this.viewPagerPositionListener = viewPagerPositionListener
    }

    /**
     * shouldPlayLiveTv returning false stops playLiveTv from starting media, even when the widget
     * is attached and the fragment is started.
     */
    interface ViewPagerPositionListener {
        fun shouldPlayLiveTv(): Boolean
    }
    // endregion
}
