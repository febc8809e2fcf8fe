/*
 * Runs one deferred UI or playback action, chosen by an integer kind and applied to a target
 * object supplied at construction. Each branch of run casts target to the type that kind requires.
 * The actions are: locking a switch on, adding campaign attributes to a cached config, starting an
 * intent on the tracked activity, tearing down an ad overlay and its ads manager, cancelling ad
 * progress polling, reloading a list fragment, resetting an index fragment's tabs, and attaching a
 * callback to a video player.
 */
package unnamed


import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.SwitchCompat
import com.et.reader.activities.ETActivity
import com.et.reader.fragments.market.IndexFragment
import com.et.reader.sharkPortfolio.views.IncreaseDecreaseFragment
import com.seldelix.entity.GrxCampaignAttributes

class DelayedSwitchRunnable : Runnable {

    /**
     * Picks the branch in run. Any value other than 7, 18, 19, 23, 24, 25 or 26 falls to the last
     * branch, which casts target to LiveEventPresenter.
     */
    @JvmField
    val kind: Int

    /**
     * Must match the type that kind expects, or the cast in run throws ClassCastException.
     */
    @JvmField
    val target: Any?

    // The middle argument is accepted but not stored.
    constructor(kind: Int, unused: Any?, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Same result as the three-argument form, with the arguments in the other order.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun run() {
        when (kind) {
            7 -> {
                val toggle = target as SwitchCompat
                val state = ETActivity.stateCode
                // The switch is forced on and then made non-clickable, so the user cannot turn it
                // back off from this view.
                toggle.setChecked(true)
                toggle.setClickable(false)
            }


            18 -> {
                val campaign = target as GrxCampaignAttributes
                // The cached config is loaded before config is read; if config is still null
                // afterwards, the campaign is silently dropped.
                SessionManager.loadCachedConfig()
                val store = SessionManager.config
                store?.addCampaignAttributes(campaign)
            }

            19 -> {
                val intent = target as Intent
                val reference = ActivityTracker.currentActivityRef
                // If no activity is currently tracked, the intent is dropped rather than queued.
                val activity = reference?.get() as Activity?
                if (activity != null) {
                    activity.startActivity(intent)
                }
            }

            23 -> {
                val controller = target as AdsController
                val pendingCollapsedHeight = controller.pendingState
                // A positive pending height animates the overlay from its current height down to
                // that height over 250 ms. For example, 600 shrinks to 120. A value of 0 or less
                // skips the animation.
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
                // Teardown runs whether or not the animation started. The animation's listener was
                // given overlay directly, so clearing the controller's reference does not stop it.
                controller.adOverlay?.removeAllViews()
                controller.adOverlay = null
                controller.overlayContainer = null
                controller.mIsAdDisplayed = false
                val manager = controller.mAdsManager
                if (manager != null) {
                    manager.pause()
                    val callback = controller.adsListener
                    // The listener is notified with true and -10, then cleared, so this runnable
                    // cannot call it a second time.
                    callback?.onResult(true, -10, null, null)
                    controller.adsListener = null
                    controller.mAdsManager!!.discardAdBreak()
                    controller.mAdsLoader!!.removeAdsLoadedListener(controller)
                    controller.mAdsManager!!.removeAdEventListener(controller)
                    controller.mAdsLoader!!.removeAdErrorListener(controller)
                    try {
                        val progress = controller.mAdsManager!!.adProgress
                        // The manager is destroyed and dropped only when playback has advanced
                        // past 0 ms or the ads completed. Otherwise it is kept and forceReport is
                        // set. The loader is released in both cases.
                        if ((progress.currentTimeMs > 0L || controller.isAdsCompleted)) {
                            controller.mAdsManager!!.destroy()
                            val timer = controller.progressTimer
                            timer?.cancel()
                            controller.mAdsManager = null
                        } else {
                            controller.forceReport = true
                        }
                        controller.mAdsLoader?.release()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Volume is restored only when one was saved (0 or more) and the registry settings
                // allow it. audioManager is cleared either way.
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
                    // Only an ad that has started playing (progress above 0 ms) triggers the
                    // main-thread post and stops the progress timer.
                    if (progress.currentTimeMs > 0L) {
                        controller.postToMainThread()
                        val timer = controller.progressTimer
                        timer?.cancel()
                    }
                }
            }

            25 -> {
                val fragment = target as IncreaseDecreaseFragment
                // isLoaded is cleared before refetching, so a second run before the next load does
                // nothing. The adapter's data is emptied before the new page is fetched.
                if (fragment.isLoaded) {
                    fragment.isLoaded = false
                    val tracker = fragment.binding
                    val presenter = tracker.adapter
                    presenter?.clearData()
                    fragment.fetchPage()
                }
            }

            26 -> {
                val fragment = target as IndexFragment
                // The first page is selected only when there are section titles. Tabs are then
                // rebound to the pager and fonts reapplied, because the binding rebuilds the tab
                // views.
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


            else -> {
                val controller = target as LiveEventPresenter
                val tracker = controller.viewModel
                val handler = controller.pendingCallback
                (tracker.target as VideoPlayerManager).attach(handler)
            }
        }
    }
}
