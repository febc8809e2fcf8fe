/*
 * Observes a lifecycle owner and sends each event to one of several screen objects. The integer
 * kind picks the handler and the type the target is cast to, so a target that does not match its
 * kind throws ClassCastException. Kinds 1, 2, 6 and 10 share one pattern. On pause they detach
 * their listener from the shared timer registered as "generic_offer_timer", pause playback and set
 * a flag. On resume they re-attach the listener, or restart their own video or timer if that
 * shared timer has stopped, and then resume playback when the flag is set. Other kinds refresh
 * widget state on resume, and any kind not listed falls through to a plan page carousel holder.
 */
package unnamed

import com.et.reader.ETApp
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner

import com.et.reader.fragments.TrialOnboardingFragment
import com.et.reader.views.fragments.FreeTrialPaywallBottomSheet
import com.et.reader.views.fragments.PaywallVideoBlockerBottomSheet
import `in`.til.ui.subscription.model.pojo.PlanHeadingInfo
import `in`.til.ui.subscription.view.viewholder.PlanPageViewHolder2
import androidx.viewpager2.widget.ViewPager2

// Routes lifecycle events to the target object, with [kind] selecting which handler applies.
class LifecycleDispatcher(
    val target: Any,
    val kind: Int,
) : LifecycleEventObserver {

    /**
     * The kind is fixed at construction, so one observer instance only ever drives one handler.
     * Events that have no branch in the chosen handler are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        when (kind) {
            1 -> {
                val sheet = target as FreeTrialPaywallBottomSheet
                when (event) {
                    Event.ON_PAUSE -> {
                        // Removing the listener while paused keeps the shared timer from calling
                        // into this sheet off screen. offerTimer itself is kept so the ON_RESUME
                        // branch can re-add it.
                        sheet.offerTimer?.let {
                            InstanceRegistry.getInstance("generic_offer_timer")
                                .listeners.remove(it)
                        }
                        sheet.player?.pause()
                        sheet.isPromptVisible = true
                    }
                    Event.ON_RESUME -> {
                        sheet.offerTimer?.let { timer ->
                            val timerInstance =
                                InstanceRegistry.getInstance("generic_offer_timer")
                            // If the shared timer stopped while paused, re-adding the listener
                            // would bring no ticks, so playVideo runs instead.
                            if (!timerInstance.isRunning) {
                                val binding = sheet.binding
                                // Both binding and blockerData must be non-null for playVideo to
                                // run. If either is missing, nothing is restarted and no listener
                                // is re-added.
                                if (binding != null) {
                                    sheet.blockerData?.let { sheet.playVideo(binding, it) }
                                }
                            } else {
                                timerInstance.addListener(timer)
                            }
                        }
                        // This check runs even when there is no offer timer. isPromptVisible is
                        // not cleared here, so every later resume also calls resumePlayback.
                        if (sheet.isPromptVisible) sheet.resumePlayback()
                    }
                    Event.ON_DESTROY -> sheet.releaseResources()
                    else -> Unit
                }
            }
            2 -> {
                // Kind 2 follows kind 1, but it clears its sticky flag on resume, so
                // resumeOrPlayVideo runs at most once per pause.
                val nudge = target as StickyNudgeView
                when (event) {
                    Event.ON_PAUSE -> {
                        nudge.offerTimerTask?.let {
                            InstanceRegistry.getInstance("generic_offer_timer")
                                .listeners.remove(it)
                        }
                        nudge.stopVideo()
                        nudge.sticky = true
                    }
                    Event.ON_RESUME -> {
                        nudge.offerTimerTask?.let { timer ->
                            val timerInstance =
                                InstanceRegistry.getInstance("generic_offer_timer")
                            if (!timerInstance.isRunning) {
                                // When the shared timer has stopped, the nudge schedules its own
                                // offer timer instead of re-adding a listener that would get no
                                // ticks.
                                nudge.scheduleOfferTimer()
                            } else {
                                timerInstance.addListener(timer)
                            }
                        }
                        if (nudge.sticky) {
                            nudge.sticky = false
                            nudge.resumeOrPlayVideo()
                        }
                    }
                    Event.ON_DESTROY -> {
                        // The animations are cancelled before binding is cleared further down,
                        // because after that point the containers can no longer be reached.
                        nudge.animator?.cancel()
                        nudge.animator = null
                        val b = nudge.binding
                        b?.expandedContainer?.animate()?.cancel()
                        b?.collapsedContainer?.animate()?.cancel()
                        nudge.pendingStart = false
                        ETApp.isMyTimesEnabled = false
                        if (nudge.videoStarted) {
                            // videoStarted is cleared before the stop call, so it stays false even
                            // if stopping throws. Any exception is swallowed so the rest of the
                            // cleanup still runs.
                            try {
                                nudge.videoStarted = false
                                `in`.slike.player.v3.SlikePlayer2.get().stop()
                                nudge.binding?.videoSurfaceView?.destroyControl()
                            } catch (e: Exception) {
                            }
                        }
                        nudge.offerTimerTask?.let {
                            InstanceRegistry.getInstance("generic_offer_timer")
                                .listeners.remove(it)
                            // Nulling the task means a later ON_RESUME finds no timer to
                            // re-attach.
                            nudge.offerTimerTask = null
                        }
                        // The nudge detaches its own stored observer from the parent fragment
                        // before dropping its references.
                        nudge.parentFragment?.lifecycle?.removeObserver(nudge.lifecycleObserver)
                        nudge.parentFragment = null
                        nudge.binding = null
                        nudge.blockerData = null
                        nudge.playerController = null
                    }
                    else -> Unit
                }
            }
            3 -> {
                val widget = target as PrimeBenefitWidget
                // Kind 3 treats ETApp.isGiftBannerShown as a one-shot signal. The first START or
                // RESUME after it is set refetches benefits for widget.label. The flag is then
                // reset, even when viewModel is null and no fetch happened.
                if (event == Event.ON_RESUME || event == Event.ON_START) {
                    if (ETApp.isGiftBannerShown) {
                        widget.viewModel?.fetchUserCompBenefitsData(widget.label)
                        ETApp.isGiftBannerShown = false
                    }
                }
            }
            6 -> {
                // Kind 6 has the same shape as kind 1. It restarts with playLandscapeVideo and
                // calls resumeVideo when resumePending is set, and that flag is likewise not
                // cleared here.
                val sheet = target as PaywallVideoBlockerBottomSheet
                when (event) {
                    Event.ON_PAUSE -> {
                        sheet.timerTask?.let {
                            InstanceRegistry.getInstance("generic_offer_timer")
                                .listeners.remove(it)
                        }
                        sheet.player?.pause()
                        sheet.resumePending = true
                    }
                    Event.ON_RESUME -> {
                        sheet.timerTask?.let { timer ->
                            val timerInstance =
                                InstanceRegistry.getInstance("generic_offer_timer")
                            if (!timerInstance.isRunning) {
                                val binding = sheet.binding
                                if (binding != null) {
                                    sheet.blockerData?.let { sheet.playLandscapeVideo(binding, it) }
                                }
                            } else {
                                timerInstance.addListener(timer)
                            }
                        }
                        if (sheet.resumePending) sheet.resumeVideo()
                    }
                    Event.ON_DESTROY -> sheet.release()
                    else -> Unit
                }
            }
            7 -> {
                val widget = target as PrimeHomeItemWidget
                if (event == Event.ON_RESUME) {
                    // itemViewClicked holds the item last tapped. On resume only that item is
                    // refreshed, and then it is forgotten, so each tap causes at most one refresh.
                    // Items of any other type are cleared without a refresh.
                    widget.itemViewClicked?.let { viewing ->
                        when (viewing) {
                            is HeroStoryListingItem -> {
                                val bind = viewing.binding
                                // The bookmark icon is redrawn from the item's newsItem only while
                                // the item still has a binding.
                                if (bind != null) com.et.reader.primehome.view.primeWidget.WidgetIconHelper.updateBookmarkIcon(viewing.newsItem, bind.bookmarkIv)
                            }
                            is com.et.reader.primehome.view.primeWidget.NewsPagerItemView -> {
                                // notifyDataSetChanged makes the pager rebind all of its pages.
                                viewing.binding?.viewPager?.adapter?.notifyDataSetChanged()
                            }
                        }
                        widget.itemViewClicked = null
                    }
                }
            }
            9 -> {
                val item = target as com.et.reader.views.item.story.StoryVideoItemView
                // Kind 9 pauses the shared SlikePlayer2 only for non-third-party video. On resume
                // it hides the player view rather than restarting playback.
                if (event == Event.ON_PAUSE) {
                    if (!item.isThirdPartyVideo) `in`.slike.player.v3.SlikePlayer2.get().pause()
                } else if (event == Event.ON_RESUME) {
                    item.binding?.setShowPlayerView(false)
                }
            }
            10 -> {
                val fragment = target as TrialOnboardingFragment
                when (event) {
                    Event.ON_PAUSE -> {
                        fragment.timerCallback?.let {
                            InstanceRegistry.getInstance("generic_offer_timer")
                                .listeners.remove(it)
                        }
                        fragment.videoController?.pause()
                        fragment.isOnboardingShown = true
                    }
                    Event.ON_RESUME -> {
                        fragment.timerCallback?.let { timer ->
                            val timerInstance =
                                InstanceRegistry.getInstance("generic_offer_timer")
                            if (!timerInstance.isRunning) {
                                val binding = fragment.binding
                                if (binding != null) {
                                    fragment.videoTrialData?.let {
                                        fragment.startTimer(binding, it)
                                    }
                                }
                            } else {
                                timerInstance.addListener(timer)
                            }
                        }
                        // isOnboardingShown is set on pause and cleared here, so this block runs
                        // once per pause. If video had already started, it is paused. Otherwise it
                        // is started from the binding and videoTrialData.
                        if (fragment.isOnboardingShown) {
                            fragment.isOnboardingShown = false
                            if (fragment.videoStarted) {
                                fragment.videoController?.pause()
                            } else {
                                // If binding or videoTrialData is null, return leaves
                                // onStateChanged entirely and skips playVideo. Nothing else in
                                // this branch would have run after it.
                                val binding = fragment.binding.let { it ?: return }
                                val data = fragment.videoTrialData.let { it ?: return }
                                fragment.playVideo(binding, data)
                            }
                        }
                    }
                    Event.ON_DESTROY -> fragment.releaseResources()
                    else -> Unit
                }
            }
            else -> {
                // Any kind not matched above lands here, including values such as 4 or 8, and its
                // target must be a PlanPageViewHolder2 or the cast throws.
                val holder = target as PlanPageViewHolder2
                when (event) {
                    Event.ON_PAUSE -> {
                        // Both the page-change listener and the carousel animation are paused, and
                        // ON_RESUME resumes them in turn.
                        holder.pageChangeListener?.pause()
                        holder.carouselAnimator?.pause()
                    }
                    Event.ON_RESUME -> {
                        holder.videoCarousel?.let {
                            val pos = holder.videoPosition
                            // The entry at videoPosition must be a PlanHeadingInfo.VideoData; any
                            // other type throws ClassCastException here, before anything is
                            // posted.
                            val item = it[pos] as PlanHeadingInfo.VideoData
                            (holder.binding.videoCarousalPager as ViewPager2).postDelayed(
                                {
                                    TaskRunnable5(holder, pos, item, 11).run()
                                },
                                500L,
                            )
                        }
                        // The carousel animation resumes at once, before the delayed task has run.
                        holder.carouselAnimator?.resume()
                    }
                    else -> Unit
                }
            }
        }
    }
}
