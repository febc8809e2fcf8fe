/*
 * LifecycleDispatcherLibraryKinds: the kinds 0, 4, 5, 8, 11 of LifecycleDispatcher, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from LifecycleDispatcher; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.et.reader.ETApp
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner

import androidx.fragment.app.Fragment
import com.et.reader.fragments.TrialOnboardingFragment
import com.et.reader.views.fragments.FreeTrialPaywallBottomSheet
import com.et.reader.views.fragments.PaywallVideoBlockerBottomSheet
import `in`.til.ui.subscription.model.pojo.PlanHeadingInfo
import `in`.til.ui.subscription.view.viewholder.PlanPageViewHolder2
import androidx.viewpager2.widget.ViewPager2

// Routes lifecycle events to the target object, with [kind] selecting which handler applies.
class LifecycleDispatcherLibraryKinds(
    val target: Any,
    val kind: Int,
) : LifecycleEventObserver {

    /**
     * Each kind casts target to its own type. Kind 0 also requires source to be a Fragment.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        when (kind) {
            0 -> {
                val manager = target as TrackerManager
                if (event == Event.ON_DESTROY) {
                    val fragment = source as Fragment
                    // Only the last entry whose tag equals the fragment's tag is removed; earlier
                    // entries with the same tag stay. If nothing matches, nothing changes. The
                    // toString() results under debug are discarded.
                    manager.state().entries.flow
                        .value.lastOrNull { it.tag == fragment.tag }
                        ?.let { entry ->
                            if (TrackerManager.isDebugEnabled()) {
                                entry.toString()
                                source.toString()
                            }
                            manager.state().removeEntry(entry)
                        }
                }
            }
            4 -> {
                val holder = target as NewsListAdapterState
                // The new target state is always recorded. Entries are updated only while an
                // adapter is set. The loop runs over a copy made by toList(), so update() can
                // change the entries without breaking iteration.
                holder.lifecycleState = event.targetState
                if (holder.adapter != null) {
                    for (entry in holder.entries.toList()) {
                        (entry.tracked.owner as TrackedEntry).hostState = event.targetState
                        entry.tracked.state = event.targetState
                        entry.tracked.update()
                    }
                }
            }
            5 -> {
                val manager = target as CountdownController
                when (event) {
                    // Coming to the foreground calls startCountdown twice, once on ON_START and
                    // once on ON_RESUME. ON_PAUSE and ON_STOP each cancel and clear the timer; on
                    // the second of them the timer is already null, so only the flag is reset.
                    Event.ON_RESUME -> manager.startCountdown()
                    Event.ON_START -> manager.startCountdown()
                    Event.ON_STOP, Event.ON_PAUSE -> {
                        manager.timer?.cancel()
                        manager.timer = null
                        manager.isRunning = false
                    }
                    else -> Unit
                }
            }
            8 -> {
                val tracker = target as VisibilityTracker2
                when (event) {
                    // isVisible follows the started state, so an owner that is paused but still
                    // started counts as visible.
                    Event.ON_START -> tracker.isVisible = true
                    Event.ON_STOP -> tracker.isVisible = false
                    else -> Unit
                }
            }
            11 -> {
                val disposable = target as io.reactivex.disposables.Disposable
                // Disposes once, on destroy. Every other event leaves the subscription running.
                if (event == Event.ON_DESTROY) disposable.dispose()
            }
            else -> {
                // Else branch for any unlisted kind, such as 1, 2 or 3. On resume, the position
                // and the item at that position are captured right away, and the item must be a
                // VideoData or the cast throws. They are handed to TaskRunnable5 kind 11 after 500
                // ms, while the carousel animator resumes immediately.
                val holder = target as PlanPageViewHolder2
                when (event) {
                    Event.ON_PAUSE -> {
                        holder.pageChangeListener?.pause()
                        holder.carouselAnimator?.pause()
                    }
                    Event.ON_RESUME -> {
                        holder.videoCarousel?.let {
                            val pos = holder.videoPosition
                            val item = it[pos] as PlanHeadingInfo.VideoData
                            (holder.binding.videoCarousalPager as ViewPager2).postDelayed(
                                {
                                    TaskRunnable5(holder, pos, item, 11).run()
                                },
                                500L,
                            )
                        }
                        holder.carouselAnimator?.resume()
                    }
                    else -> Unit
                }
            }
        }
    }
}
