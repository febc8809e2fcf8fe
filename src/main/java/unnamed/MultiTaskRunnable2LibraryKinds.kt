/*
 * MultiTaskRunnable2LibraryKinds: the kinds 0, 1, 2, 3, 4, 6, 7, 8, 10, 11, 12, 13, 16, 18, 19, 21, 26 of MultiTaskRunnable2, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from MultiTaskRunnable2; not built (build/library-kinds.txt, README).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import io.reactivex.subjects.PublishSubject

import com.google.android.gms.tasks.Tasks
import androidx.biometric.ErrorUtils
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

import android.graphics.Rect
import android.os.Messenger
import android.os.Process
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.et.search.model.pojo.BasicItem
import com.et.search.SearchManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taldevan.dashededittext.EditCodeView

import java.util.Date
import java.util.WeakHashMap
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs one of several posted actions on [target], chosen by [taskType].
 */
class MultiTaskRunnable2LibraryKinds : Runnable {
    /**
     * Dispatches run() on taskType to one small action per value, and each action casts target to
     * the one type it expects, so a target of another type fails with ClassCastException. Both
     * values are fixed at construction: the two-argument constructor takes them as given, while
     * the factory constructor always sets kind 21 around a Runnable. Several branches change
     * internal state of their target. Kinds 2 and 16 call postOnAnimation(this), so one instance
     * can repeat on each frame until a stop check holds. Any value without its own branch, 8 among
     * them, makes a StaggeredGridLayoutManager target check for gaps.
     */
    val taskType: Int
    val target: Any?

    constructor(factory: PriorityThreadFactory, runnable: Runnable) {
        // Kind 21 lowers the calling thread's priority and then runs the wrapped Runnable.
        taskType = 21
        target = runnable
    }

    constructor(target: Any, taskType: Int) {
        this.taskType = taskType
        this.target = target
    }

    override fun run() {
        when (taskType) {
            0 -> {
                val view = target as androidx.compose.ui.platform.AndroidComposeView
                // Removing this from the view's queue first drops any other pending post of the
                // same instance, so only this run acts on the last event.
                view.removeCallbacks(this)

                val mv = view.previousMotionEvent
                // Without a previous MotionEvent there is nothing to replay, so the run ends.
                if (mv == null) return

                val isMouse = mv.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                val action = mv.actionMasked

                // A mouse pointer is replayed unless its last action was hover exit or up, and any
                // other tool only needs its last action not to be up. For example, a finger whose
                // last action was ACTION_MOVE is replayed, but a lifted one is not.
                val shouldDispatch =
                    if (isMouse) action != MotionEvent.ACTION_HOVER_EXIT
                            && action != MotionEvent.ACTION_UP
                    else action != MotionEvent.ACTION_UP

                if (!shouldDispatch) return

                // Hover move and hover enter are replayed as 7, which is ACTION_HOVER_MOVE in the
                // framework. Every other kept action is replayed as 2, which is ACTION_MOVE.
                val syntheticAction = when (action) {
                    MotionEvent.ACTION_HOVER_MOVE,
                    MotionEvent.ACTION_HOVER_ENTER -> 7
                    else -> 2
                }

                view.sendSimulatedEvent(mv, syntheticAction, view.relayoutTime, false)
            }
            1 -> {
                val controller = target as androidx.appcompat.app.AppCompatDelegateImpl
                // The popup is shown at the top, filling the width, before any fade is set up, so
                // it is on screen whichever branch follows.
                controller.mActionModePopup.showAtLocation(
                    controller.mActionModeView,
                    Gravity.TOP or Gravity.FILL_HORIZONTAL,
                    0,
                    0
                )

                // A fade still running from an earlier show is cancelled so it cannot overwrite
                // the alpha set below.
                controller.mFadeAnim?.cancel()

                // With no installed sub-decor, or while the sub-decor is missing or not yet laid
                // out, the action mode view is shown fully at once. Only a laid-out sub-decor gets
                // the fade from 0 to 1.
                if (!controller.mSubDecorInstalled) {
                    controller.mActionModeView.alpha = 1f
                    controller.mActionModeView.visibility = View.VISIBLE
                } else if (controller.mSubDecor == null || !controller.mSubDecor!!.isLaidOut) {
                    controller.mActionModeView.alpha = 1f
                    controller.mActionModeView.visibility = View.VISIBLE
                } else {
                    controller.mActionModeView.alpha = 0f

                    // The animator is kept in mFadeAnim so a later show can cancel it, and its
                    // listener is a PopupShowListener of kind 0 on this runnable.
                    val set = androidx.core.view.ViewCompat.animate(controller.mActionModeView)
                    set.alpha(1f)
                    controller.mFadeAnim = set
                    set.setListener(PopupShowListener(this, 0))
                }
            }
            2 -> {
                val smoothScroller = target as androidx.core.widget.ListViewAutoScrollHelper
                val view = smoothScroller.mTarget
                val animState = smoothScroller.mScroller

                // Nothing runs while the helper is not animating, and this path posts nothing,
                // which ends the frame loop.
                if (!smoothScroller.mAnimating) return
                // A pending reset restarts the ramp at the current time: it clears the stop time,
                // sets mDeltaTime to now so the step below can run, and sets a stop value of 0.5.
                if (smoothScroller.mNeedsReset) {
                    smoothScroller.mNeedsReset = false

                    val currentTime = AnimationUtils.currentAnimationTimeMillis()

                    with(animState) {
                        mStartTime = currentTime
                        mStopTime = -1L
                        mDeltaTime = currentTime
                        mStopValue = 0.5f
                    }
                }

                // The loop times out only after a stop time is set and both it and the ramp-down
                // have passed. For example, a stop time of 1000 and a ramp-down of 500 end it at
                // any time after 1500.
                val reachedTimeout = animState.mStopTime > 0L &&
                        AnimationUtils.currentAnimationTimeMillis() > animState.mStopTime + animState.mEffectiveRampDown

                if (reachedTimeout || !smoothScroller.shouldAnimate()) {
                    smoothScroller.mAnimating = false
                    return
                }

                // The target gets one ACTION_CANCEL at (0, 0), which is built and recycled here
                // and sent at most once per request, so touch handling already under way is
                // cancelled while the list scrolls.
                if (smoothScroller.mNeedsCancel) {
                    smoothScroller.mNeedsCancel = false

                    val time = SystemClock.uptimeMillis()
                    val cancel = MotionEvent.obtain(
                        time,
                        time,
                        MotionEvent.ACTION_CANCEL,
                        0.0f,
                        0.0f,
                        0
                    )
                    view.onTouchEvent(cancel)
                    cancel.recycle()
                }

                if (animState.mDeltaTime != 0L) {
                    val currentTime = AnimationUtils.currentAnimationTimeMillis()
                    val interpolation = animState.getValueAt(currentTime)

                    val elapsed = currentTime - animState.mDeltaTime
                    animState.mDeltaTime = currentTime

                    // The factor -4i²+4i is 0 at i = 0 and at i = 1, and peaks at 1 for i = 0.5.
                    // At i = 0.5, with 16 ms elapsed and a target velocity of 0.5, the step is 8
                    // pixels, and toInt() truncates it toward zero.
                    val scrollDistance =
                        (-4f * interpolation * interpolation + 4f * interpolation) *
                                elapsed *
                                animState.mTargetVelocityY

                    smoothScroller.mTarget.scrollListBy(scrollDistance.toInt())

                    // Posting this again for the next animation frame keeps the scroll going until
                    // one of the stop checks above returns.
                    view.postOnAnimation(this)
                    return
                }

                // This is reached only while mDeltaTime is still 0, that is, when no reset has set
                // a start time.
                throw RuntimeException("Cannot compute scroll delta before calling start()")
            }
            3 -> {
                try {
                    // The key is dropped from the pending map first, then deleted from storage
                    // while the store's lock is held, and only a delete that does not throw raises
                    // deletedCount.
                    val cacheEntry = target as DeleteEventTask
                    ((cacheEntry.holder as CacheHolder).cache as EventCache).pendingEvents
                        .remove(cacheEntry.key as String)

                    val eventCache = ((target as DeleteEventTask).holder as CacheHolder).cache as EventCache
                    val store = eventCache.store
                    val key = (target as DeleteEventTask).key as String

                    synchronized(store) {
                        EventStore.logger.debug("deleteEvent: key: $key")
                        store.storage.delete(key)
                    }

                    ((target as DeleteEventTask).deletedCount as AtomicInteger).incrementAndGet()
                } catch (t: Throwable) {
                    // Any failure, a failed cast included, is logged instead of leaving run(). The
                    // finally block still releases the semaphore, so a thread waiting on it is not
                    // left blocked.
                    EventCache.logger.error(ErrorUtils.describe(t))
                } finally {
                    ((target as DeleteEventTask).semaphore as Semaphore).release()
                }
            }
            4 -> {
                val helper = target as SheetSettleHelper
                // The posted flag is cleared before the state check, so it ends false even when
                // the sheet is no longer settling.
                helper.isPosted = false

                val bottomSheet = helper.behavior as BottomSheetBehavior<*>
                // The behavior's viewDragHelper and setStateInternal are package-private (reading
                // them from here fails at run time), so the settle goes through public setState:
                // it slides the sheet on from where it is and sets the target state once there.
                if (bottomSheet.state == BottomSheetBehavior.STATE_SETTLING) {
                    bottomSheet.setState(helper.targetState)
                }
            }
            6 -> {
                val state = target as ChannelState
                var shouldLoad: Boolean

                // tryAcquireFetch and setting fetchInProgress both happen under the lock on state,
                // with no other holder in between. The inner synchronized re-enters the lock
                // already held.
                synchronized(state) {
                    shouldLoad = state.tryAcquireFetch()

                    if (shouldLoad) {
                        synchronized(state) {
                            state.fetchInProgress = true
                        }
                    }
                }

                if (!shouldLoad) return

                val cacheInfo = state.metadata.read()

                // While the stored backoff end time is still in the future, the run only schedules
                // a retry and starts no task.
                if (Date(System.currentTimeMillis()).before(cacheInfo.backoffEndTime)) {
                    state.scheduleRetry()
                } else {
                    val source = state.taskSource as TaskSource
                    val firstTask = source.firstTask()
                    val secondTask = source.secondTask()

                    // Both source tasks are awaited together. Once both finish, ContextualCallback
                    // of kind 1 runs on state.executor, and a TaskCompletionListener of kind 1 on
                    // the same executor then receives the continuation's task.
                    Tasks.whenAll(
                        firstTask,
                        secondTask
                    ).continueWithTask(
                        state.executor,
                        ContextualCallback(state, firstTask, secondTask, 1)
                    ).also { task ->
                        Tasks.whenAll(task)
                            .addOnCompleteListener(state.executor, TaskCompletionListener(1, state, task))
                    }
                }
            }
            7 -> {
                (target as androidx.appcompat.widget.DropDownListView).also {
                    it.mResolveHoverRunnable = null
                    it.drawableStateChanged()
                }
            }
            10 -> {
                val controller = target as androidx.recyclerview.widget.FastScroller

                val animator = controller.mShowHideAnimator
                val state = controller.mAnimationState

                // In state 1 the running animator is cancelled first, while state 2 goes straight
                // to the fade. Any other state returns with nothing changed.
                if (state == 1) {
                    animator.cancel()
                } else if (state != 2) {
                    return
                }

                // The state becomes 3 and the animator runs from its current value to 0 in 500 ms.
                // For example, an animator cancelled at 0.6 fades from 0.6 to 0 rather than
                // jumping.
                controller.mAnimationState = 3
                animator.setFloatValues(animator.animatedValue as Float, 0f)
                animator.duration = 500L
                animator.start()
            }
            11 -> {
                val fragment = target as Fragment
                fragment.callStartTransitionListener(false)
            }
            12 -> {
                val adapter = target as BaseFragmentStateAdapter
                adapter.updateScheduled = false
                adapter.update()
            }
            13 -> {
                val view = (target as MultiItemListView).getMMultiItemListView()
                view.idle = false
            }
            16 -> {
                val helper = target as androidx.recyclerview.widget.ItemTouchHelper
                // With no item selected there is nothing to drag, so nothing scrolls and nothing
                // is posted again.
                if (helper.mSelected == null) return

                val now = System.currentTimeMillis()
                // Drag-scroll time in ms, which stays 0 while no scroll has started, marked by a
                // start time of Long.MIN_VALUE.
                val dragDuration =
                    if (helper.mDragScrollStartTimeInMs != Long.MIN_VALUE) now - helper.mDragScrollStartTimeInMs else 0L

                val layoutManager = helper.mRecyclerView.layoutManager

                // The rect is created once and reused to receive the decoration insets of the
                // selected view.
                if (helper.mTmpRect == null) {
                    helper.mTmpRect = Rect()
                }

                layoutManager!!.calculateItemDecorationsForChild(helper.mSelected!!.itemView, helper.mTmpRect)

                var horizontalDelta = 0
                var verticalDelta = 0

                if (layoutManager.canScrollHorizontally()) {
                    val x = helper.mSelectedStartX + helper.mDx
                    // The left edge of the dragged item, relative to the padded content area. For
                    // example, x = 5 with no left inset and paddingLeft 10 gives -5, which becomes
                    // the overshoot when moving left.
                    val relativeX =
                        x.toInt() - helper.mTmpRect.left - helper.mRecyclerView.paddingLeft

                    if (helper.mDx < 0f && relativeX < 0) {
                        horizontalDelta = relativeX
                    } else if (helper.mDx > 0f) {
                        // How far the item's right edge passes the padded right bound. For
                        // example, width 100 at x = 250, with no right inset, a RecyclerView width
                        // of 320 and paddingRight 10, gives 100 + 250 - 310 = 40.
                        val overlap =
                            helper.mSelected!!.itemView.width + x.toInt() + helper.mTmpRect.right -
                                    (helper.mRecyclerView.width - helper.mRecyclerView.paddingRight)

                        if (overlap > 0) {
                            horizontalDelta = overlap
                        }
                    }
                }

                if (layoutManager.canScrollVertically()) {
                    // The vertical check mirrors the horizontal one, using top, bottom, height and
                    // the vertical paddings.
                    val y = helper.mSelectedStartY + helper.mDy
                    val relativeY =
                        y.toInt() - helper.mTmpRect.top - helper.mRecyclerView.paddingTop

                    if (helper.mDy < 0f && relativeY < 0) {
                        verticalDelta = relativeY
                    } else if (helper.mDy > 0f) {
                        val overlap =
                            helper.mSelected!!.itemView.height + y.toInt() + helper.mTmpRect.bottom -
                                    (helper.mRecyclerView.height - helper.mRecyclerView.paddingBottom)

                        if (overlap > 0) {
                            verticalDelta = overlap
                        }
                    }
                }

                // The callback gets the raw overshoot, the item size, the RecyclerView size and
                // the drag time, and its return value becomes this frame's scroll.
                if (horizontalDelta != 0) {
                    horizontalDelta = helper.mCallback.interpolateOutOfBoundsScroll(
                        helper.mRecyclerView,
                        helper.mSelected!!.itemView.width,
                        horizontalDelta,
                        helper.mRecyclerView.width,
                        dragDuration
                    )
                }

                if (verticalDelta != 0) {
                    verticalDelta = helper.mCallback.interpolateOutOfBoundsScroll(
                        helper.mRecyclerView,
                        helper.mSelected!!.itemView.height,
                        verticalDelta,
                        helper.mRecyclerView.height,
                        dragDuration
                    )
                }

                if (horizontalDelta != 0 || verticalDelta != 0) {
                    // The start time is set only on the first frame that scrolls, so later frames
                    // measure dragDuration from it.
                    if (helper.mDragScrollStartTimeInMs == Long.MIN_VALUE) {
                        helper.mDragScrollStartTimeInMs = now
                    }

                    helper.mRecyclerView.scrollBy(horizontalDelta, verticalDelta)

                    // After scrolling, the selected item may lie over another one, so
                    // moveIfNecessary is checked again.
                    helper.mSelected?.also {
                        helper.moveIfNecessary(it)
                    }

                    // Any pending mScrollRunnable is removed, and this instance is posted for the
                    // next animation frame instead.
                    helper.mRecyclerView.removeCallbacks(helper.mScrollRunnable)
                    helper.mRecyclerView.postOnAnimation(this)
                } else {
                    // A frame without overshoot resets the start time and posts nothing, which
                    // ends the loop.
                    helper.mDragScrollStartTimeInMs = Long.MIN_VALUE
                }
            }
            18 -> {
                (target as ServiceClient).handlePending()
            }
            19 -> {
                val recipient = target as ServiceDeathRecipient
                val registry = recipient.owner.clients

                val callback = recipient.listener

                // The entry keyed by the binder of the listener's Messenger is removed from the
                // owner's clients.
                registry.remove((callback.target as Messenger).binder)
            }
            26 -> {
                (target as DeepLinkHandler).callback.deliver(ErrorUtils.defaults.build())
            }
            21 -> {
                try {
                    // A failure to change the priority is swallowed, and the finally block runs
                    // the wrapped Runnable in every case, at whatever priority the thread has.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                } catch (_: Throwable) {
                } finally {
                    (target as Runnable).run()
                }
            }
            else -> {
                (target as StaggeredGridLayoutManager).checkForGaps()
            }
        }
    }
}
