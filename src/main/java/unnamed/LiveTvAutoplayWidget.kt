/*
 * Plays a home-feed item's video or live stream inline in the shared Slike player and hands off to
 * a full-screen activity on request. bind() stores the NewsItem and collapses the card when type
 * or slikeId is missing; if the host fragment is started, it prepares the MediaConfig through
 * startPlayback(). Attaching the view calls resumeLiveTv(), which starts playMedia once the
 * ReadyCheck reports ready. As the IMediaStatus callback, the card reacts to player and ad states
 * to drive progress, mute, controls, sharing and full screen. The flags visible, playerStarted,
 * adStarted, muted and hidden carry state between these steps.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.et.reader.activities.databinding.HomeLiveTvAutoplayWidgetBinding as VideoCardBinding2
import com.et.reader.seldelix.SeldeLixHelper

import com.et.reader.helper.PrimeHelper

import com.et.reader.ETApp
import `in`.slike.player.v3.SlikePlayer2
import `in`.slike.player.v3.analytics.TrackingAttributes

import com.et.reader.analytics.ClickStreamCustomDimension
import `in`.slike.player.v3core.ui.RenderingObjects

import `in`.slike.player.v3core.IMediaStatus

import `in`.slike.player.v3core.Status

import `in`.slike.player.v3core.utils.Pair

import `in`.slike.player.v3core.AdsStatus

import `in`.slike.player.v3core.utils.SAException

import `in`.slike.player.v3core.configs.MediaConfig

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.activities.VideoViewActivity
import com.et.reader.application.ETApplication
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem

import `in`.slike.player.ui.views.PlayerView
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

class LiveTvAutoplayWidget(context: Context) : BaseItemView(context), IMediaStatus {
    /**
     * Set on attach and cleared on detach; resumeLiveTv does nothing while it is false.
     */
    private var visible = false
    /**
     * Adapter position from onBindPosition; analytics report it as slot_position minus one.
     */
    private var position: Int = 0
    /**
     * Starts muted. startPlayback resets it to true, resumeLiveTv replaces it with
     * ETApp.isLoggedInFlag, and onMute replaces it with the user's choice. It is passed to full
     * screen and used to restore sound after ads.
     */
    private var muted: Boolean = true
    /**
     * Set on status 20 when the player type is not 6; while true, status and ad events are not
     * forwarded to playerView.
     */
    private var hidden: Boolean = false
    /**
     * True once startPlayback has built a MediaConfig; resumeLiveTv calls startPlayback only while
     * it is false.
     */
    private var playerStarted: Boolean = false
    /**
     * Set after playMedia and cleared by status 17 or a new bind. While it is set, resumeLiveTv
     * only resumes the current player instead of loading media again.
     */
    private var adStarted: Boolean = false
    private var newsItem: NewsItem? = null
    private var slikeItem: MediaConfig? = null
    /**
     * Extra analytics fields (slot_position, content_msid, headline) filled in startPlayback and
     * sent with feed events.
     */
    private val analyticsParams=HashMap<String,String>()
    private var playerContainer: RenderingObjects? = null
    private var shareUrl:String?=null
    private var headline="Watch Live at Daily Ledger"
    private var pageTag: String = ""
    lateinit var binding: VideoCardBinding2
    private var playerView: PlayerView? = null
    private var viewPagerPositionListener: ReadyCheck? = null

    override fun onBindPosition(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>?, position: Int, item: Any?) {
        this.position = position
    }

    /**
     * Resets playerStarted and adStarted on each bind so a recycled card starts fresh. Playback
     * setup runs here only if the host fragment is already started; otherwise resumeLiveTv does it
     * on attach. The lifecycle observer is attached to the host's current fragment.
     */
    override fun bind(dataItem: Any, viewHolder: ItemHolder2) {
        newsItem = dataItem as NewsItem
        binding = viewHolder.binding as VideoCardBinding2
        // Besides collapsing the card, this clears slikeItem, so resumeLiveTv's playMedia branch
        // is skipped for this item.
        if (newsItem?.type.isNullOrEmpty() ||
            newsItem?.slikeId.isNullOrEmpty()
        ) {
            // Hide the widget when type or slike id is missing
            setPlayerVisible(false)
            slikeItem = null
            playerStarted = false
            adStarted = false
            return
        }
        ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl,cdpProperties?.get("page_template") as String? ?: "","liveTvWidget")
        shareUrl="https://links.example/live-tv-app"
        binding.headline = newsItem!!.hl
        // headline keeps its default when the item has no hl; it feeds the share subject and the
        // full-screen extras.
        if (!newsItem?.hl.isNullOrEmpty()){
            headline= newsItem!!.hl!!
        }
        binding.isLiveTv = "livetv".equals(newsItem?.type, ignoreCase = true)
        playerStarted=false
        adStarted=false
        if (isFragmentStarted()) {
            startPlayback()
        }
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.track("AOS Home Live Tv",
                "Impression", "",GADimensions.getETHomePageGADimension(),
                AnalyticsTarget.GA_SELDELIX)
        (hostContext as? BaseActivity2)?.currentFragment?.lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * Only ON_PAUSE is handled, and only when the shared player exists; stopping also clears the
     * Crashlytics custom keys set for the playing id.
     */
    private val lifecycleObserver = androidx.lifecycle.LifecycleEventObserver { _, event ->
        // Pausing the host fragment stops the shared player.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE && SlikePlayer2.get() != null) {
            SlikePlayer2.get().stop()
            com.et.reader.firebase.CrashlyticsReport.resetCustomKeys()
        }
    }

    /**
     * Height 0 hides the card without removing it from the adapter; show restores WRAP_CONTENT.
     */
    private fun setPlayerVisible(show: Boolean) {
        val params = binding.root.layoutParams
        params.height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        binding.root.layoutParams = params
    }

    /**
     * Prepares but does not start playback: it builds the MediaConfig, page tag and ad policy,
     * marks playerStarted and resets muted. It also fills the analytics fields and applies
     * subscriber styling. playMedia itself happens in resumeLiveTv.
     */
    private fun startPlayback() {
        if (newsItem?.type.isNullOrEmpty() ||
            newsItem?.slikeId.isNullOrEmpty()
        ) {
            // Hide the widget when type or slike id is missing
            setPlayerVisible(false)
            return
        }
        setPlayerVisible(true)
        playerView = binding.videoViewSlikePlayer
        val slikeId = newsItem!!.slikeId
        if (newsItem != null && !newsItem?.type.isNullOrEmpty() && !slikeId.isNullOrEmpty()) {
            slikeItem = MediaConfig()
            // A youtube type puts the id in tpid and any other type puts it in slikeId; the
            // full-screen intent reads the same field back.
            if ("youtube".equals(newsItem?.type, ignoreCase = true)) {
                slikeItem?.tpid = slikeId
            }else slikeItem?.slikeId = slikeId
            // Live items set live on the config and use page tag Home_LiveTv, others Home_video;
            // the tag goes into TrackingAttributes.
            if (isLiveTv()){
                slikeItem?.live = true
                pageTag = "Home_LiveTv"
            } else {
                pageTag = "Home_video"
            }
            val streamLoader = PlayerRegistry.streamLoader
            streamLoader.eventLogger
            val ssoParams = streamLoader.adsConfig
            PrimeHelper.getInstance()
            // Subscription status sets prEnabled on the shared ads config before any media starts.
            ssoParams.prEnabled = SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())
            // Decide whether video ads are skipped
            `in`.slike.player.v3core.ConfigLoader.get().policyEnforceConfig.skipAds(
                FeedConfigRepository.shared.adFeedItems?.skipAdOnVideo == true
                    || FeedConfigRepository.isAdFreeUser
                    || !com.et.reader.manager.AdManager.getInstance().slikeAdEnabledForPrimeUser())

            playerView?.control?.hideShareButton()
            playerView?.control?.hideCloseButton()
            playerStarted = true
            muted=true
        }else {
            setPlayerVisible(false)
        }
        // Example: position 3 stores "2". Position 0 removes the key, so a value from an earlier
        // bind is not sent.
        if (position > 0) analyticsParams["slot_position"] = (position - 1).toString()
        else analyticsParams.remove("slot_position")
        if (newsItem?.slikeId.isNullOrEmpty().not()){
            analyticsParams["content_msid"] = newsItem?.slikeId?:""
            analyticsParams["headline"] = newsItem?.hl?:"Empty Headline"
        }

        // Subscribers get the top divider and tinted background, others the second divider.
        if (ETApp.isUserSubscribed()) {
            binding.divider.visibility = View.VISIBLE
            binding.parentView.setBackgroundColor(hostContext.getColor(R.color.color_ffe9e2_0f0f0f))
        } else {
            binding.secDivider.visibility = View.VISIBLE
        }
    }

    private fun isLiveTv(): Boolean {
        return if (newsItem != null && !newsItem?.type.isNullOrEmpty()) {
            "livetv".equals(newsItem?.type, ignoreCase = true)
        } else false
    }

    /**
     * False when the host is not a BaseActivity2 or has no current fragment.
     */
    fun isFragmentStarted(): Boolean {
        return (hostContext as? BaseActivity2)?.currentFragment?.lifecycle?.currentState?.isAtLeast(
            Lifecycle.State.STARTED) ?: false
    }

    /**
     * Called on detach: it pauses the shared player, unlike pauseLiveTv which stops it, and clears
     * the banner and viewport flags.
     */
    fun stopLiveTv() {
        ETApp.isSubscriptionBannerShown = false
        AppUtilities.setUserBoolean(hostContext, "live_tv_widget_in_viewport", false)
        val player = SlikePlayer2.get()
        player?.pause()

    }

    /**
     * Stops rather than pauses and clears the Crashlytics keys, unless ETApp.isMyTimesEnabled is
     * set, in which case only the flags are cleared.
     */
    fun pauseLiveTv() {
        ETApp.isSubscriptionBannerShown = false
        AppUtilities.setUserBoolean(hostContext, "live_tv_widget_in_viewport", false)

        if (!ETApp.isMyTimesEnabled) {
            SlikePlayer2.get()?.also {
                it.stop()
                com.et.reader.firebase.CrashlyticsReport.resetCustomKeys()
            }
        }

    }

    /**
     * Runs on attach. When adStarted is set, it resumes the shared player only if its state is 36
     * or 7, then returns. Otherwise it starts the media afresh, but only with the fragment
     * started, the ReadyCheck ready and a MediaConfig present.
     */
    fun resumeLiveTv() {
        if (visible) {

            if (!playerStarted) {
                startPlayback()
            }
            ETApp.isSubscriptionBannerShown = true
            AppUtilities.setUserBoolean(hostContext, "live_tv_widget_in_viewport", true)

            if (adStarted) {
                val slikePlayer = SlikePlayer2.get()
                slikePlayer.also {
                    if (it.state == 36 || it.state == 7) {
                        it.play()
                    }
                }
                return
            }else if (isFragmentStarted()){
                // The mute choice comes from ETApp.isLoggedInFlag, which onMute keeps, so the
                // user's last toggle carries over to this start.
                muted = ETApp.isLoggedInFlag
                if (viewPagerPositionListener?.isReady == true && slikeItem != null) {

                    // The player is shared, so whatever it is playing is stopped and the old
                    // controls removed before this card's media is loaded into it.
                    val slikePlayer = SlikePlayer2.get()
                    slikePlayer?.stop()
                    playerView?.let { if (!hidden) it.destroyControl() }

                    com.et.reader.firebase.CrashlyticsReport.resetCustomKeys()
                    // Renders into playerView's R.id.container and is built anew on each start.
                    playerContainer = RenderingObjects(
                        playerView, R.id.container,
                        playerView?.layoutContainer
                    )
                    val playerSettings = `in`.slike.player.v3core.ConfigLoader.get().playerConfig
                    // Autoplay is turned off and loop and controls on, set on the shared config
                    // before playMedia runs.
                    playerSettings.isAutoPlay = false
                    playerSettings.loop = true
                    playerSettings.showControls = true
                    com.et.reader.gdpr.CompliancePolicyHelper.instance.updateSlikeConfig()
                    slikePlayer.mute(muted)
                    com.et.reader.firebase.CrashlyticsReport.setCustomKeyInCrashlytics(
                        "Slike_id",
                        slikeItem?.slikeId
                    )
                    // Start offset: the position saved by status 17 under this slike id, or 0 when
                    // none is stored.
                    var cacheTime = 0L
                    if (ETApp.getEmbedArticleShowVideosDuration().containsKey(slikeItem?.slikeId)) cacheTime =
                        ETApp.getEmbedArticleShowVideosDuration()[slikeItem?.slikeId]!!

                    // Empty when cdpProperties is null, empty or lacks page_template.
                    val pageTemplate =
                        if (cdpProperties.isNullOrEmpty() || !cdpProperties.containsKey("page_template")) ""
                        else cdpProperties["page_template"] as String? ?: ""
                    val trackingAttributes = TrackingAttributes(
                        pageTemplate,pageTag,
                        newsItem?.slikeId ?: "",
                        SeldeLixHelper.getInstance().uuId
                    )
                    // This card is passed as the IMediaStatus, so the callbacks below receive the
                    // player's events.
                    slikePlayer.playMedia(
                        slikeItem,
                        playerContainer,
                        Pair(0, cacheTime),
                        trackingAttributes,
                        this
                    )
                    // Marks media as started, so the next resume takes the play-only branch until
                    // status 17 clears it.
                    adStarted = true
                    ETApp.isSubscriptionBannerShown = true
                    AppUtilities.setUserBoolean(hostContext, "live_tv_widget_in_viewport", true)

                }}
        }
    }

    /**
     * Detach pauses playback for the off-screen card through stopLiveTv.
     */
    override fun onViewDetachedFromWindow() {
        visible = false
        stopLiveTv()
    }

    override fun onViewAttachedToWindow() {
        visible = true
        this.resumeLiveTv()
    }

    override fun getLayoutId(): Int {
        return R.layout.home_live_tv_autoplay_widget
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * Progress hides on ad states 35, 39 and 30. At 35 the player is muted according to the feed's
     * shouldMuteLiveTvAds. At 39, 26 or 29 the card's own muted value is put back when it differs.
     * Example: feed flag accepted by isYes and muted false mutes at 35 and unmutes at 39.
     */
    override fun onAdStatus(adsStatus: AdsStatus?) {
        if (adsStatus == null) return

        if (adsStatus.currentState == 35 || adsStatus.currentState == 39 || adsStatus.currentState == 30) {
            playerView?.showProgress(false)
        }
        var shouldMuteLiveTvAds = false
        val checkFeedItems = FeedConfigRepository.shared.checkFeedItems
        if (checkFeedItems != null) {
            if (AppUtilities.isNonEmptyString(checkFeedItems.shouldMuteLiveTvAds)) {
                shouldMuteLiveTvAds =
                    AppUtilities.isYes((checkFeedItems.shouldMuteLiveTvAds))
            }
        }
        if (adsStatus.currentState == 35) {
            SlikePlayer2.get()?.mute(shouldMuteLiveTvAds)
        } else if (adsStatus.currentState == 39 || adsStatus.currentState == 26 || adsStatus.currentState == 29) {
            if (muted != shouldMuteLiveTvAds) {
                SlikePlayer2.get()?.mute(muted)
            }
        }
        if (!hidden)  playerView?.onAdStatus(adsStatus)

    }

    /**
     * Logs "slikeId | code | message | data" to the tracker and Crashlytics and records a
     * Throwable. It then lets playerView show the error, whether or not hidden is set.
     */
    override fun onError(codedException: SAException?) {

        val errMsg =
            newsItem?.slikeId + " | " + codedException?.code + " | " + codedException?.message + " | " + codedException?.data
        AnalyticsTracker2.track("Issue Tracker", "Slike Video Error", errMsg, null, AnalyticsTarget.SELDELIX)
        FirebaseCrashlytics.getInstance().log(errMsg)
        FirebaseCrashlytics.getInstance().recordException(Throwable("Slike Exception"))
        playerView?.onError(codedException)

    }

    /**
     * Mute toggles are ignored while an ad is playing. Otherwise they are stored both on the card
     * and in ETApp for the next resume.
     */
    override fun onMute(mute: Boolean) {
        if(AdStateManager.state is AdPlayingState) return
        playerView?.control?.updateMute(mute)
        muted = mute
        ETApp.isLoggedInFlag = mute

    }

    override fun onPromptScreenShow() {
        playerView?.showProgress(false)
        playerView?.showPlayerBackground(true)

    }

    override fun onStatus(statusCode: Int, playerStatus: Status) {

        // Each code gets its own UI action; every code except -10 is then forwarded to playerView
        // unless hidden is set.
        when (statusCode) {
            4, 8 -> playerView?.showProgress(!hidden)
            // Saves the playback position under the slike id, which resumeLiveTv later reads as
            // its start offset, and clears adStarted.
            17 -> {
                if (slikeItem != null) {
                    ETApp.getEmbedArticleShowVideosDuration()[slikeItem?.slikeId] = playerStatus.position
                }
                adStarted = false
            }
            5 -> {
                playerView?.showProgress(false)
                playerView?.refresh()
            }
            6, 7, 48, 51 -> playerView?.showProgress(false)
            66 -> {
                val control = playerView?.control
                if (control is View) control.visibility = View.VISIBLE
                playerView?.showProgress(false)
            }
            67 -> {
                val control = playerView?.control
                if (control is View) control.visibility = View.GONE
                playerView?.showProgress(false)
            }
            -10 -> return
            // hidden is true for any player type other than 6. Only when it is false are the
            // controls shown and bound to the current media, and the container tap set to track
            // the event and toggle controls.
            20 -> {
                playerView?.showPlayerBackground(false)
                val slikePlayer = SlikePlayer2.get()
                hidden = slikePlayer.playerType != 6

                (playerView?.control as? View)?.visibility = if (hidden.not()) View.VISIBLE else View.GONE
                if (!hidden) {
                    playerView?.layoutContainer?.setOnClickListener {
                        trackHomeFeedEvent("AOS Home Live Tv", true, false, analyticsParams, newsItem, position)
                        playerView?.control?.toggleControlVisibility(true)
                    }
                    playerView?.control
                    playerView?.control?.setControl(slikeItem, slikePlayer)
                }
            }
            // Shares the headline with the item's shareUrl, or with the fixed link when that is
            // missing or empty. Any exception while building the intent or starting the chooser is
            // swallowed.
            21 -> try {
                val subject = headline
                val url=newsItem?.shareUrl?.takeIf { it.isNotEmpty() } ?: "https://links.example/live-tv-share"
                if (url.isNotEmpty()) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    intent.putExtra(
                        Intent.EXTRA_TEXT, """
                  $subject
                  $url
                  """.trimIndent()
                    )
                    hostContext.startActivity(Intent.createChooser(intent, "Share with"))
                }
            }catch (e:Exception){
            }
            // Opens VideoViewActivity full screen with the id from the same field startPlayback
            // filled, plus the mute state and headline. Live items get IsLiveTV true and no resume
            // position; other items get the current position to resume from and save.
            18 -> {
                val time = playerStatus.position
                val intent = Intent(context, VideoViewActivity::class.java)
                if ("youtube".equals(newsItem?.type, ignoreCase = true)
                ) {
                    intent.putExtra(
                        "SlikeIDVideo",
                        slikeItem?.tpid
                    )
                } else intent.putExtra("SlikeIDVideo", slikeItem?.slikeId)
                intent.putExtra("fullscreen", true)
                intent.putExtra("mute_state", muted)
                intent.putExtra("video_type", newsItem?.type)
                intent.putExtra(
                    "SlikeHeadline", headline
                )
                intent.putExtra("SlikeShareUrl", shareUrl)
                intent.putExtra("navigationIntent", navigationControl)
                if (isLiveTv()) {
                    intent.putExtra("IsLiveTV", true)
                    intent.putExtra(
                        "SlikePageTemplate",
                        "LiveTv"
                    )
                } else {
                    intent.putExtra("video_resume_duration", time)
                    intent.putExtra("video_save_duration", true)
                    intent.putExtra("IsLiveTV", false)
                    intent.putExtra(
                        "SlikePageTemplate",
                        "video"
                    )
                }
                context.startActivity(intent)
                trackHomeFeedEvent(
                    "AOS Home Live Tv", true, false,
                    analyticsParams, newsItem, position
                )
                AnalyticsTracker2.track(
                    "AOS Home Live Tv",
                    "Click",
                    "Maximize",
                    GADimensions.getETHomePageGADimension(),AnalyticsTarget.GA_SELDELIX)
            }
            49, 50 -> playerView?.showProgress(!hidden)
        }
        if (!hidden) playerView?.onStatus(playerStatus)

    }

    /**
     * A copy of analyticsParams is sent, so later changes made in startPlayback do not alter the
     * tracked values.
     */
    override fun onItemVisible(position: Int, item: Any) {
        trackHomeFeedEvent("AOS Home Live Tv", false, false, HashMap(analyticsParams), item, position)
    }

    /**
     * Supplies the ReadyCheck that resumeLiveTv consults before calling playMedia; until it is set
     * and ready, playMedia is not called.
     */
    fun setViewPagerPositionListener(listener: ReadyCheck) {
        this.viewPagerPositionListener = listener
    }
}
