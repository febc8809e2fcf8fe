/*
 * DelayedSwitchRunnableLibraryKinds: the kinds 0, 1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 20, 21, 22, 27, 28 of DelayedSwitchRunnable, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DelayedSwitchRunnable; not built (build/library-kinds.txt, README).
 */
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
 * Runnable that runs one action chosen by kind. Each branch casts target to the type that branch
 * needs, so a target of another type throws ClassCastException from run(). Kinds 7, 18, 19, 23 to
 * 26, anything above 28 and negative values have no branch of their own and all fall to the else
 * branch.
 */
class DelayedSwitchRunnableLibraryKinds : Runnable {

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
     * Sets the same two fields as the three-argument constructor, with the arguments in the
     * opposite order.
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
                // The holder's value may be null, and then nothing runs.
                val callback = (target as ObjectHolder).value as Function0<*>?
                callback?.invoke()
            }

            2 -> {
                val args = target as ArrayList<*>
                // The whole list goes to BatchDispatcher in one call, with the fixed code 4.
                BatchDispatcher.dispatch(4, args)
            }

            3 -> {
                val manager = target as androidx.fragment.app.g
                androidx.fragment.app.z.N(2)
                // Every entry in the list gets onComplete in list order, and each one receives the
                // manager itself.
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
                // The popup state is read once and written to both the showing state and
                // dropdownTouched, so the two agree afterwards. The !! throws NullPointerException
                // when no text view is attached.
                val isShowing = delegate.autoCompleteTextView!!.isPopupShowing
                delegate.setDropdownShowing(isShowing)
                delegate.dropdownTouched = isShowing
            }

            8 -> {
                val controller = target as AudioSessionController
                val holder = controller.audioSessionState
                val context = controller.context
                val apiLevel = androidx.media3.common.util.Util.SDK_INT
                // The new session id is stored on the state holder before the task that carries it
                // is built, so the holder has the id even when the post below is skipped.
                val sessionId: Int? =
                    SerializableSnapshot.getAudioManager(
                        context
                    ).generateAudioSessionId()
                holder.audioSessionId = sessionId
                val msg = AudioSessionIdTask(holder, sessionId, 0)
                val queue = holder.eventHandler as MessageQueueHandler
                val thread = queue.handler.looper.thread
                // The task is posted only while the handler's looper thread is still alive.
                // Otherwise the id stays stored and no listener is told.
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
                        // This runs in a finally block, so the message is marked processed even
                        // when acceptAt throws.
                        task.markProcessed(true)
                    }
                } catch (e: PlaybackException) {
                    // Only a PlaybackException is caught here. It is logged with its message and
                    // then passed to runtimeWrap.
                    ColorSpaces.w("Unexpected error delivering message on external thread.", e)
                    ErrorHelper.runtimeWrap(e)
                }
            }

            10 -> {
                val view = target as PlayerView2
                // The view is stopped only when a player is set and the released flag is already
                // true.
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
                // The target itself is the exception, so this kind always ends with it propagating
                // out of run().
                throw target as FragmentException
            }

            15 -> {
                G.a(target as G)
            }

            16 -> {
                val banner = target as GiftFooterBannerView
                banner.requestLayout()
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

            28 -> {
                val slideout = target as SlideoutPanel
                slideout.update(true)
            }

            17 -> {
                val loader = target as Godel
                loader.resetWebView()
            }
            27 -> {
                val inflateView = target as InflateView
                InflateView.b(inflateView)
            }
            else -> {
                // The presenter's view model must hold a VideoPlayerManager as its target. That
                // manager is attached to the presenter's pending callback.
                val controller = target as LiveEventPresenter
                val tracker = controller.viewModel
                val handler = controller.pendingCallback
                (tracker.target as VideoPlayerManager).attach(handler)
            }
        }
    }
}
