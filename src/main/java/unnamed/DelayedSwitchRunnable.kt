package unnamed

import androidx.media3.common.PlaybackException

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.SwitchCompat
import com.et.reader.activities.ETActivity
import com.et.reader.fragments.market.IndexFragment
import com.et.reader.sharkPortfolio.views.IncreaseDecreaseFragment
import com.facebook.login.DeviceAuthDialog
import com.seldelix.entity.GrxCampaignAttributes
import com.microsoft.clarity.g.G
import `in`.dortarix.hypersdk.core.InflateView
import `in`.dortarix.hypersdk.safe.Godel
import kotlin.Function0

/**
 * Each kind expects its own target type. The target is cast when run() executes, so a kind paired
 * with the wrong target throws ClassCastException at that point, not at construction.
 */
class DelayedSwitchRunnable : Runnable {

    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    // The middle argument is accepted but not stored.
    constructor(kind: Int, unused: Any?, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * The arguments come in the reverse order of the three-argument constructor: target first,
     * then kind.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun run() {
        when (kind) {
            0 -> {
                (target as ActionHandler2).handle(null)
            }

            1 -> {
                // The held value may be null, and then nothing is invoked.
                val callback = (target as ObjectHolder).value as Function0<*>?
                callback?.invoke()
            }

            2 -> {
                val args = target as ArrayList<*>
                BatchDispatcher.dispatch(4, args)
            }

            3 -> {
                val manager = target as androidx.fragment.app.g
                androidx.fragment.app.z.N(2)
                // Every completion entry's listener receives the manager itself as its argument.
                for (entry in manager.c as ArrayList<CompletionEntry>) {
                    entry.listener.onComplete(manager)
                }
            }

            4 -> {
                val sink = target as SurfaceVideoSink
                sink.listener.onFrameAvailableForRendering()
            }

            5 -> {
                val dialog = target as DeviceAuthDialog
                dialog.Q()
            }

            6 -> {
                val delegate = target as ExposedDropdownEndIconDelegate
                // The popup state is read once, so setDropdownShowing and dropdownTouched always
                // get the same value.
                val isShowing = delegate.autoCompleteTextView!!.isPopupShowing
                delegate.setDropdownShowing(isShowing)
                delegate.dropdownTouched = isShowing
            }

            7 -> {
                val toggle = target as SwitchCompat
                val state = ETActivity.stateCode
                // The switch is forced on and made non-clickable, so the user cannot turn it back
                // off from this view.
                toggle.setChecked(true)
                toggle.setClickable(false)
            }

            8 -> {
                val controller = target as AudioSessionController
                val holder = controller.audioSessionState
                val context = controller.context
                val apiLevel = androidx.media3.common.util.Util.SDK_INT
                val sessionId: Int? =
                    SerializableSnapshot.getAudioManager(
                        context
                    ).generateAudioSessionId()
                // The session id is stored on the holder before the task is posted, so the holder
                // keeps it even if posting is skipped below.
                holder.audioSessionId = sessionId
                val msg = AudioSessionIdTask(holder, sessionId, 0)
                val queue = holder.eventHandler as MessageQueueHandler
                val thread = queue.handler.looper.thread
                // If the handler's looper thread is no longer alive, the task is never posted.
                if (thread.isAlive) {
                    queue.post(msg)
                }
            }

            9 -> {
                val task = target as PlayerMessage2
                try {
                    synchronized(task) {
                    }
                    try {
                        task.target.acceptAt(task.type, task.payload)
                    } finally {
                        // Completion is signalled with true even when handleMessage throws.
                        task.markProcessed(true)
                    }
                } catch (e: PlaybackException) {
                    ColorSpaces.w("Unexpected error delivering message on external thread.", e)
                    ErrorHelper.runtimeWrap(e)
                }
            }

            10 -> {
                val view = target as PlayerView2
                // stop2 runs only when a player is attached and the released flag is already set.
                if (view.player != null && view.released) {
                    view.stop2()
                }
            }

            11 -> {
                val update = target as DeferredUpdate
                DeferredUpdate.execute(update)
            }

            12 -> {
                val state = target as PlayerUiState
                state.setFraction(0f)
            }

            13 -> {
                val instructions = (target as androidx.fragment.app.z).o
                for (listener in instructions) {
                }
            }

            14 -> {
                // This kind rethrows the stored exception on whichever thread runs it.
                throw target as FragmentException
            }

            15 -> {
                G.a(target as G)
            }

            16 -> {
                val banner = target as GiftFooterBannerView
                banner.requestLayout()
            }

            17 -> {
                val loader = target as Godel
                loader.resetWebView()
            }

            18 -> {
                val campaign = target as GrxCampaignAttributes
                SessionManager.loadCachedConfig()
                val store = SessionManager.config
                store?.addCampaignAttributes(campaign)
            }

            19 -> {
                val intent = target as Intent
                val reference = ActivityTracker.currentActivityRef
                val activity = reference?.get() as Activity?
                if (activity != null) {
                    activity.startActivity(intent)
                }
            }

            20 -> {
                val cache = target as ImageCache
                cache.refresh()
            }

            21 -> {
                MarketGptHeaderView.advanceSlide(target as MarketGptHeaderView)
            }

            22 -> {
                val registration = target as ListenerRegistration
                registration.remove()
            }

            23 -> {
                val controller = target as AdsController
                val pendingCollapsedHeight = controller.pendingState
                // The collapse animation runs only for a positive pending height and an existing
                // overlay. It animates from the overlay's current height to pendingState over 250
                // ms.
                if (pendingCollapsedHeight > 0) {
                    val overlay = controller.overlayContainer
                    if (overlay != null && pendingCollapsedHeight > 0) {
                        val animator = ValueAnimator.ofInt(overlay.height, pendingCollapsedHeight)
                        animator.interpolator = DecelerateInterpolator()
                        animator.addUpdateListener(ViewHeightAnimatorListener(controller, overlay))
                        animator.interpolator = DecelerateInterpolator()
                        val durationMs = 250
                        animator.duration = durationMs.toLong()
                        animator.start()
                    }
                }
                // Overlay references are cleared right after the animation starts. From here on
                // only the update listener holds the overlay.
                controller.adOverlay?.removeAllViews()
                controller.adOverlay = null
                controller.overlayContainer = null
                controller.mIsAdDisplayed = false
                val manager = controller.mAdsManager
                if (manager != null) {
                    manager.pause()
                    val callback = controller.adsListener
                    // The listener is notified once with (true, -10, null, null) and then cleared,
                    // so a later run cannot notify it again.
                    callback?.onResult(true, -10, null, null)
                    controller.adsListener = null
                    controller.mAdsManager!!.discardAdBreak()
                    controller.mAdsLoader!!.removeAdsLoadedListener(controller)
                    controller.mAdsManager!!.removeAdEventListener(controller)
                    controller.mAdsLoader!!.removeAdErrorListener(controller)
                    try {
                        val progress = controller.mAdsManager!!.adProgress
                        // The manager is destroyed and nulled only if playback moved past 0 ms or
                        // all ads completed. Otherwise it is kept and forceReport is set.
                        if ((progress.currentTimeMs > 0L || controller.isAdsCompleted)) {
                            controller.mAdsManager!!.destroy()
                            val timer = controller.progressTimer
                            timer?.cancel()
                            controller.mAdsManager = null
                        } else {
                            controller.forceReport = true
                        }
                        // The loader is released on both paths. Any exception during teardown is
                        // printed and swallowed, so the volume handling below still runs.
                        controller.mAdsLoader?.release()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Volume is restored only when savedVolume is non-negative and the player settings
                // enable restoreVolume.
                if (controller.savedVolume >= 0 &&
                    PlayerRegistry.instance.getSettings().restoreVolume
                ) {
                    TrackingUtils.setVolume(controller.audioManager, controller.savedVolume)
                }
                controller.audioManager = null
            }

            24 -> {
                val wrapper = target as ViewScreenshotTask
                val controller = wrapper.target as AdsController
                val manager = controller.mAdsManager
                if (manager != null) {
                    val progress = manager.adProgress
                    // Acts only once ad playback has advanced beyond 0 ms.
                    if (progress.currentTimeMs > 0L) {
                        controller.postToMainThread()
                        val timer = controller.progressTimer
                        timer?.cancel()
                    }
                }
            }

            25 -> {
                val fragment = target as IncreaseDecreaseFragment
                if (fragment.isLoaded) {
                    // isLoaded is cleared before fetchPage, so further runs do nothing until it is
                    // set to true again.
                    fragment.isLoaded = false
                    val tracker = fragment.binding
                    val presenter = tracker.adapter
                    presenter?.clearData()
                    fragment.fetchPage()
                }
            }

            26 -> {
                val fragment = target as IndexFragment
                // The pager is reset to the first page only when section titles exist and are
                // non-empty.
                if (fragment.sectionTitles != null && fragment.sectionTitles!!.size > 0) {
                    val viewPager = fragment.viewPager
                    viewPager?.setCurrentItem(0)
                }
                val tabs = fragment.tabLayout
                tabs?.setupWithViewPager(fragment.viewPager)
                val label = AppPreferences.prefs
                AppUtilities.applyFontsRecursively(
                    fragment.hostContext,
                    fragment.tabLayout
                )
            }

            27 -> {
                val inflateView = target as InflateView
                InflateView.b(inflateView)
            }

            28 -> {
                val slideout = target as SlideoutPanel
                slideout.update(true)
            }

            else -> {
                // Reached by every kind not listed above, including negative values and values
                // above 28.
                val controller = target as LiveEventPresenter
                val tracker = controller.viewModel
                val handler = controller.pendingCallback
                (tracker.target as VideoPlayerManager).attach(handler)
            }
        }
    }
}
