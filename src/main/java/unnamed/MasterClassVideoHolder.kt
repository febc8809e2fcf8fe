/*
 * Binds a RecyclerView row that either plays a MediaConfig through the player returned by
 * SlikePlayer2.get() or shows a fallback view, and acts as that player's IMediaStatus listener for
 * status, ad, error and mute callbacks. bindVideo starts playback from a position stored in
 * resumePositions, and onStatus writes positions back, so progress carries across later binds of
 * the same holder. The muted flag is set by onMute and reapplied to the player on later status and
 * ad callbacks. For statuses 12, 14, 16 and 17, onStatus submits a copy of the owner's list with
 * isPlaying cleared on every item.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.slike.player.v3.analytics.TrackingAttributes

import `in`.slike.player.v3core.ui.RenderingObjects
import com.et.reader.seldelix.SeldeLixHelper

import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.util.Utility

import `in`.slike.player.v3core.IMediaStatus

import `in`.slike.player.v3core.utils.Pair

import `in`.slike.player.v3core.AdsStatus

import `in`.slike.player.v3core.utils.SAException

import `in`.slike.player.v3core.configs.MediaConfig

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.masterClass.models.MasterClassSubItem
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

class MasterClassVideoHolder(
    val adapterOwner: ActivatorState,
    val binding: IncludeMasterclassVideoWidgetBinding
) : RecyclerView.ViewHolder(binding.root), IMediaStatus {

    /**
     * Values are stored as Any and read back through Number.toLong, so a Long or an Int position
     * both work; writes use info.videoId and reads use resolvedId, so a resume happens only when
     * those ids match.
     */
    val resumePositions = hashMapOf<String, Any>()
    /**
     * Changed by onMute only outside ad playback, reapplied on status 2 and on ad states 39, 26
     * and 29, and reset to false by the list-stopping statuses.
     */
    var muted: Boolean = false
    /**
     * Set on every playing bind and handed to the control in the status 20 branch.
     */
    var currentVideo: MediaConfig? = null

    override fun onStatus(
        status: Int,
        info: StatusInfo,
    ) {

        val differ = adapterOwner.differ as ListDiffer<MasterClassSubItem>

        val adapterPosition = absoluteAdapterPosition
        // While the holder is detached or its item is removed, the position is NO_POSITION and the
        // callback is ignored.
        if (adapterPosition == RecyclerView.NO_POSITION) return

        val item = differ.readOnlyList.getOrNull(adapterPosition)

        // Only a row whose item is currently flagged isPlaying reacts, and status -10 is ignored
        // for every row.
        if (item == null || !item.isPlaying || status == -10) return

        val player = `in`.slike.player.v3.SlikePlayer2.get()

        // Player type 6 gets extra handling: control visibility, the container tap handler and
        // forwarding of each status to playerView.e.
        val isNormalPlayer = player.playerType != 6

        val playerView = binding.playerView

        when (status) {
            4, 6, 7 -> {
                binding.playerView.i(false)
            }

            5 -> {
                // A later bindVideo of the same id resumes here instead of at 0.
                resumePositions[info.videoId] = info.position
                binding.playerView.i(false)
                binding.playerView.g()
            }

            12, 14, 16, 17 -> {
                // Example: the list [A playing, B] becomes copies [A, B] with neither playing, so
                // later callbacks for this row stop at the isPlaying check.
                resumePositions[info.videoId] = 0L
                muted = false

                differ.submitList(differ.readOnlyList.map {
                    it.copy(isPlaying = false)
                })
            }

            8 -> {
                binding.playerView.i(true)
            }

            2 -> {
                // Restores the mute state that onMute last recorded.
                player.setMute(muted)
            }

            20 -> {
                // For type 6 the control is shown and resumed with currentVideo, and a tap on the
                // container calls h(true) only when no control is attached; other types hide and
                // release the control.
                if (!isNormalPlayer) {
                    binding.playerView.h(false)

                    (playerView.control as? View)?.visibility = View.VISIBLE
                    playerView.control?.onResumed2(currentVideo, player)

                    playerView.layoutContainer?.setOnClickListener {
                        if (playerView.control == null) {
                            playerView.h(true)
                        }
                    }
                } else {
                    (playerView.control as? View)?.visibility = View.GONE
                    playerView.control?.onReleased()
                }
            }

            // Statuses 67 and 66 differ only in hiding versus showing the control.
            67 -> {
                playerView.control?.let {
                    (it as? View)?.visibility = View.GONE
                }

                playerView.i(false)
            }

            66 -> {
                playerView.control?.let {
                    (it as? View)?.visibility = View.VISIBLE
                }

                playerView.i(false)
            }
        }

        // Runs for every status that passed the early returns, including statuses the when does
        // not list.
        if (!isNormalPlayer)
            playerView.e(info)
    }

    fun bindVideo(
        videoMeta: String?, isPlaying: Boolean
    ) {
        binding.apply {
           // A blank or null videoMeta falls to the else branch even when the item is flagged
           // playing.
           if (isPlaying && !videoMeta.isNullOrBlank()) {
                playerView.visibility = View.VISIBLE
                fallbackView.visibility = View.GONE

                val slikeConfig = MediaConfig(videoMeta).also {
                    currentVideo = it
                }

                val container = RenderingObjects(playerView, R.id.container, playerView.layoutContainer)


                // Example: a stored entry of 42000L for resolvedId gives a start Pair(0, 42000);
                // with no entry it stays 0.
                var position = 0L

                slikeConfig.let { slikeConfig ->
                    if (resumePositions.containsKey(slikeConfig.resolvedId)) {
                        position =
                            (resumePositions[slikeConfig.resolvedId] as Number).toLong()
                    }
                }


                // The shared config is changed before each playMedia: prEnabled follows the
                // subscription state and autoPlay is forced off.
                PlayerRegistry.config.apply {
                    val adsConfig = getAdsConfig()
                    Utility.getInstance()
                    adsConfig.prEnabled = SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
                    playbackOptions.isEnabled = true
                    getEventConfig()
                    playbackSettings.apply {
                        autoPlay = false
                        muted = false
                    }

                    playbackSettings.enableAds = true
                    playbackSettings.enableSkip = true

                    CmpConsentConfig.instancePool.hasConsentPurpose5()
                    // Crash reports then carry the id of the video being bound.
                    com.et.reader.firebase.CrashlyticsReport.setCustomKeyInCrashlytics("Slike_id", slikeConfig.resolvedId)
                }

                val mediaMetadata = TrackingAttributes(
                    "masterclass_widget", "masterclass_widget", "",
                    SeldeLixHelper.getInstance().uuid
                )

                val player = `in`.slike.player.v3.SlikePlayer2.get()
                // Passing this holder as the listener routes the callbacks for this media to the
                // overrides below.
                player.playMedia(
                    slikeConfig, container, Pair(0, position),
                    mediaMetadata, this@MasterClassVideoHolder
                )

                // Installs the same container tap handler that status 20 installs for type 6.
                if (player.playerType == 6) {
                    playerView.layoutContainer.setOnClickListener {
                        if (playerView.control == null) {
                            playerView.h(true)
                        }
                    }

                }
                playerView.control?.let {
                    it.onShown()
                    it.onResumed()
                    it.onPlaybackStarted()
                    it.onPlaybackCompleted()
                }
            }else {
                `in`.slike.player.v3.SlikePlayer2.get().stop()
                // Hides the player view and shows the fallback, which is the layout used for every
                // non-playing row.
                playerView.a()

                playerView.visibility = View.GONE
                fallbackView.visibility = View.VISIBLE
            }
        }
    }

    override fun onAdStatus(adStatus: AdsStatus?) {
        if (adStatus != null) {
            val player = `in`.slike.player.v3.SlikePlayer2.get()
            val isNormalPlayer = player.playerType != 6

            // Ad states 35, 39 and 30 all call i(false) before the mute handling below.
            if (adStatus.currentState == 35 || adStatus.currentState == 39 || adStatus.currentState == 30) {
                binding.playerView.i(false)
            }

            val shouldMuteVideoAds = FeedConfigRepository.instance.shouldMuteVideoAds()

            // Example: with shouldMuteVideoAds true and muted false, state 35 mutes the player and
            // a later state 39 unmutes it again.
            when (adStatus.currentState) {
                35 -> {
                    player.setMute(shouldMuteVideoAds)
                }

                39, 26, 29 -> {
                    if (muted != shouldMuteVideoAds)
                        (player.setMute(muted))
                }
            }

            if (!isNormalPlayer) {
                binding.playerView.c(adStatus)
            }
        }
    }

    override fun onError(cee: SAException?) {
        // When cee is null, string concatenation of the null values gives "null | null | null".
        val errorMessage =
            cee?.code.toString() + " | " + cee?.message + " | " + cee?.data
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.trackEvent("Issue Tracker", "Slike Video Error", errorMessage, null, AnalyticsStrategy.SELDELIX)
        FirebaseCrashlytics.getInstance().log(errorMessage)
        // The recorded Throwable carries only a fixed message, so the details are in the log line
        // written just before it.
        FirebaseCrashlytics.getInstance().recordException(Throwable("Slike Exception"))

        binding.playerView.i(false)
        binding.playerView.d(cee)
    }

    override fun onMute(muted: Boolean) {
        // During ad playback mute changes are dropped, so the stored flag reflects only changes
        // made outside ads.
        if (AdStateManager.state is AdPlayingState) {
            return
        }

        this.muted = muted

        binding.playerView.control?.onMuteChanged(muted)
    }

    override fun onPromptScreenShow() {
        binding.playerView.i(false)
    }
}
