/*
 * TaggedCallback2LibraryKinds: the kinds 3, 4, 5, 9 of TaggedCallback2 (and its tab-title and podcast roles), which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from TaggedCallback2; not built (build/library-kinds.txt, README).
 */
package unnamed

import androidx.media3.common.TrackSelectionParameters
import android.telecom.CallerInfo
import android.hardware.boot.V1_0.CommandResult
import coil.request.ErrorResult
import com.google.common.util.concurrent.Futures
import androidx.media3.session.MediaControllerStub
import androidx.media3.exoplayer.PlaybackInfo
import androidx.media3.session.PlayerWrapper

import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.media3.session.legacy.MediaDescriptionCompat
import com.et.markets.traderecos.views.TradeRecoVideoDisclaimerView as TradeRecoVideoHost
import com.et.reader.activities.R
import com.et.reader.models.SectionItem
import com.google.android.gms.common.api.ApiException
import com.talrivo.view.PodcastStatusListener
import com.cyratra.android.TBLClassicUnit
import com.cyratra.android.TBLPreloadedWebViewResetCallbacks
import com.cyratra.android.TBLWebView
import `in`.til.ui.subscription.model.pojo.PlanHeadingInfo
import `in`.til.ui.subscription.view.viewholder.PlanHeadingViewHolder
import `in`.til.ui.subscription.view.viewholder.VideoTabView
import java.io.File
import java.util.Objects
import java.util.concurrent.Executor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import java.util.concurrent.atomic.AtomicBoolean
import androidx.fragment.app.FragmentResultListener

// `kind` selects which of the callback behaviours this instance carries out.
class TaggedCallback2LibraryKinds(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : QueueItemCallback, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, ValueConsumer2, Resolvable, EventCallback2, PodcastStatusListener,
    FragmentResultListener, FileReadyCallback, TBLPreloadedWebViewResetCallbacks, Resolver<Any?>, FailureCallback {

    /**
     * Builds a kind-1 instance: the state becomes target and the bundle becomes payload, while the
     * command argument is not stored anywhere.
     */
    constructor(state: ReaderActivityState, command: ControlCommand, bundle: Bundle?) : this(1, state, bundle)

    /**
     * Every kind takes the single branch below: payload is read as a MediaDescriptionCompat and
     * target as a ReaderActivityState, and the first timeline window whose media item id equals
     * the description's media id is removed from the player.
     */
    override fun run(controller: ControllerInfo) {
        when (kind) {
            else -> {
                val mediaId = (payload as MediaDescriptionCompat).mediaId
                // TextUtils.isEmpty is true for both null and "", so a description without an id
                // only logs a warning and touches no item.
                if (TextUtils.isEmpty(mediaId)) {
                    AppLogger2.warn("onRemoveQueueItem(): Media ID shouldn't be null")
                } else {
                    val player = (target as ReaderActivityState).repository.player
                    // The timeline is read only while command 17 is available; without it the
                    // removal is skipped and only the warning below is logged.
                    if (player.isCommandAvailable(17)) {
                        val device = player.currentTimeline
                        // One Window instance is reused for every getWindow call, which fills it
                        // in place instead of allocating a window per index.
                        val window = androidx.media3.common.Timeline.Window()
                        // An empty timeline runs no iteration, so nothing is removed and nothing
                        // is logged.
                        for (i in 0 until device.windowCount) {
                            if (TextUtils.equals(device.getWindow(i, window, 0L).mediaItem.mediaId, mediaId)) {
                                player.removeMediaItem(i)
                                // Only the first match is removed: with window ids [a, b, b] and
                                // media id b, index 1 goes and the later b stays.
                                break
                            }
                        }
                    } else {
                        AppLogger2.warn("Can't remove item by ID without COMMAND_GET_TIMELINE being available")
                    }
                }
            }
        }
    }

    /**
     * The kind picks the branch: 3 notifies a controller, 4 rewrites track overrides before
     * applying them to the player, and any other kind hands a chunk to the ChunkSource2 passed in
     * o.
     */
    override fun accept(o: Any?) {
        when (kind) {
            3 -> {
                val stub = target as MediaControllerStub
                val controller = payload as ControllerInfo
                val player = o as PlayerWrapper
                val session = stub.sessionRef.get()
                // When the session reference yields null or a released session, kind 3 does
                // nothing.
                if (session != null && !session.isReleased()) {
                    session.notifyController(controller, false)
                }
            }
            // Each override's track group is swapped for the session's group with the same id when
            // both have the same length, so applied overrides point at the session's own group
            // objects. Example: an override on group id g of length 2 with a session group g of
            // length 2 is rebuilt around the session group with the same trackIndices; if the
            // session group has length 3, or no group with that id exists, the original override
            // is kept.
            4 -> {
                val stub = target as MediaControllerStub
                var device = payload as TrackSelectionParameters
                val player = o as PlayerWrapper
                val overrides = device.overrides
                // With no overrides the parameters reach the player unchanged.
                if (!overrides.isEmpty()) {
                    // Overrides are cleared first so that each one is re-added exactly once by the
                    // loop, either remapped or as it was.
                    val builder = device.buildUpon().clearOverrides()
                    val iterator = overrides.valuesView().valueIterator()
                    while (iterator.hasNext()) {
                        val selection = iterator.next() as SelectionOverride
                        val group = selection.group
                        val current = stub.sessionImpl.trackGroupsById.get(group.id) as TrackGroupInfo?
                        if (current != null && selection.group.length == current.length) {
                            builder.addOverride(SelectionOverride(current, selection.trackIndices))
                        } else {
                            builder.addOverride(selection)
                        }
                    }
                    device = builder.build()
                }
                player.applySettings(device)
            }
            else -> {
                // The holder's size and its primary value, as an ItemKey, go to the chunk source
                // together with the cache from payload.
                val holder = target as TypedHolder
                val cache = payload as AbstractMemberCache
                (o as ChunkSource2).handle(holder.size, holder.primary as ItemKey, cache)
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val host = target as TradeRecoVideoHost
        val manager = payload as androidx.fragment.app.FragmentManager
        // The video sheet was dismissed: the inline video (stopped when the sheet opened) plays
        // again.
        host.playVideo()
        // Clearing the listener for this key means later results under the same key no longer
        // reach this instance, so the video resumes once per registration.
        manager.clearFragmentResultListener("tr_video_bottom_sheet_dismissed")
        androidx.fragment.app.FragmentManager.isLoggingEnabled(2)
    }

    /**
     * Source and file are stored on the state before the callback runs, so the callback sees both
     * set; with no callback the values are only stored.
     */
    override fun onFileReady(file: File) {
        val state = target as PendingFileState
        val source = payload as FileSource
        state.source = source
        state.file = file
        val onReady = state.onReady
        onReady?.run()
    }

    /**
     * Every kind takes one branch: position indexes the payload list of PlanHeadingInfo.VideoData,
     * so the list needs an element at each tab position, and a null label or gif is replaced by
     * "".
     */
    override fun onConfigureTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
        when (kind) {
            else -> {
                val holder = target as PlanHeadingViewHolder
                val list = payload as List<*>
                val tabView = VideoTabView(holder.context)
                val label = (list[position] as PlanHeadingInfo.VideoData).getLabel()
                tabView.setTitle(if (label != null) label else "")
                val gif = (list[position] as PlanHeadingInfo.VideoData).getGif()
                tabView.setGif(if (gif != null) gif else "")
                // Only the tab at holder.selectedIndex is marked selected; the other tabs keep
                // their view's default state.
                if (position == holder.selectedIndex) {
                    tabView.setSelectedState(true)
                }
                tab.setCustomView(tabView)
            }
        }
    }

    /**
     * Both branches answer a released session at once with CommandResult(-100) without calling the
     * delegate; otherwise the delegate's future is transformed by a ControllerResultMapper, built
     * with the payload factory and 10 for kind 5, or with the payload notifier and 11 for every
     * other kind.
     */
    override fun resolve(session: ArticleRepository, controller: ControllerInfo, seq: Int): Any? {
        val delegate = target as Resolvable
        return when (kind) {
            5 -> {
                val factory = payload as ResultFactory
                if (session.isReleased()) {
                    Futures.immediateFuture(CommandResult(-100))
                } else {
                    val pending = delegate.resolve(session, controller, seq) as PendingFuture
                    FutureChain.transform(pending, ControllerResultMapper(session, controller, factory, 10))
                }
            }
            else -> {
                val notifier = payload as ListenerNotifier
                if (session.isReleased()) {
                    Futures.immediateFuture(CommandResult(-100))
                } else {
                    FutureChain.transform(delegate.resolve(session, controller, seq) as PendingFuture, ControllerResultMapper(session, controller, notifier, 11))
                }
            }
        }
    }

    /**
     * Nothing happens while the bridge is disconnected, or when both the playback info and the
     * caller info equal the stored ones.
     */
    override fun onChanged(bridge: ControllerBridge) {
        val callerInfo = target as CallerInfo
        val playbackInfo = payload as PlaybackInfo
        val controller = bridge.controller
        if (bridge.isConnected()) {
            val equals = Objects.equals(bridge.pendingPlaybackInfo, playbackInfo)
            val equals1 = Objects.equals(bridge.callerInfo, callerInfo)
            if (!equals || !equals1) {
                // The caller info is stored whenever either value differs, even if only the
                // playback info changed.
                bridge.callerInfo = callerInfo
                var playbackChanged = false
                // The combined info is rebuilt from the new playback info and the base info;
                // playbackChanged is true only when that combined result differs, so new pending
                // info that combines to the same value raises no event.
                if (!equals) {
                    bridge.pendingPlaybackInfo = playbackInfo
                    val oldPlaybackInfo = bridge.combinedPlaybackInfo
                    bridge.combinedPlaybackInfo = ControllerBridge.combine(playbackInfo, bridge.basePlaybackInfo)
                    playbackChanged = bridge.combinedPlaybackInfo != oldPlaybackInfo
                }
                var controllerStateChanged = false
                var listenerStateChanged = false
                // The controller state is rebuilt before the listener state because the listener
                // state is derived from the new controller state.
                if (!equals1 || playbackChanged) {
                    val oldControllerState = bridge.controllerState
                    val oldListenerState = bridge.listenerState
                    bridge.controllerState = ControllerBridge.createControllerState(bridge.sessionState, bridge.playerInfo, callerInfo, bridge.combinedPlaybackInfo, bridge.commands)
                    bridge.listenerState = ControllerBridge.createListenerState(bridge.controllerState, bridge.playerInfo, bridge.commands, callerInfo, bridge.combinedPlaybackInfo)
                    controllerStateChanged = bridge.controllerState != oldControllerState
                    listenerStateChanged = bridge.listenerState != oldListenerState
                }
                if (playbackChanged) {
                    // Queues event 13 carrying a StateChangeEvent tagged 11.
                    bridge.eventQueue.queueEvent(13, StateChangeEvent(bridge, 11))
                }
                if (!equals1) {
                    controller.notifyControllerCallback(ControllerCallbackTask(bridge, callerInfo))
                }
                if (listenerStateChanged) {
                    // A changed listener state only asserts that the current thread's looper is
                    // the controller handler's looper.
                    Checks.checkState(Looper.myLooper() == controller.handler.getLooper())
                }
                if (controllerStateChanged) {
                    controller.notifyControllerCallback(ControllerCallbackTask(bridge, 28))
                }
            }
        }
    }

    /**
     * The same AtomicBoolean goes to the cancellation listener and to the task queued on the
     * target executor. The listener is added before execute, so it is in place before the task can
     * start. The returned Unit serves CallbackToFutureAdapter only as a description of the future.
     */
    override fun attachCompleter(q: CallbackToFutureAdapter.Completer<Any?>): Any {
        val executor = target as Executor
        val block = payload as () -> Any?
        val flag = AtomicBoolean(false)
        val flagSetter = FlagSetter(flag, 1)
        val m = DirectExecutor.INSTANCE
        q.addCancellationListener(flagSetter, m)
        executor.execute(CompleterTask(flag, q, block, 1))
        return Unit
    }

    /**
     * The result defaults to TYPE_UNKNOWN and is always handed to the callback through the target
     * executor, never on the calling thread. It becomes RATE_LIMIT_EXCEEDED only when e is an
     * ApiException whose e.a.a is 16 and whose message contains "called too frequently"
     * (case-sensitive).
     */
    override fun onFailure(e: Exception) {
        val executor = target as Executor
        val callback = payload as CredentialStateCallback
        val holder = ObjectHolder(0)
        holder.value = ErrorResult("androidx.credentials.SignalCredentialStateException.TYPE_UNKNOWN", e.message)
        if (e is ApiException && e.a.a == 16) {
            val message = e.message
            if (message != null && message.contains("called too frequently", false)) {
                val message1 = e.message
                if (message1 != null) {
                    // Example: a message ending "after 5 minutes." gives group 1 the value 5; a
                    // message that fails this pattern still counts as rate-limited once the
                    // substring test above has passed.
                    val match = Regex("^SignalCredentialState has been called too frequently\\. Please retry later after (\\d+) minutes\\.$").find(message1)
                    if (match != null) {
                        val group = match.groups[1]
                        if (group != null) {
                            // Retry delay in minutes; parsed but not used.
                            group.value.toIntOrNull()
                        }
                    }
                }
                holder.value = ErrorResult("androidx.credentials.SignalCredentialStateException.RATE_LIMIT_EXCEEDED", e.message)
            }
        }
        executor.execute(CallbackDispatchTask(callback, holder, 3))
    }

    override fun onPodcastStatusChanged(z1: Boolean) {
        when (kind) {
            // Kind 9 passes the status to a MediaItemBinding2 with a PodcastTrack; every other
            // kind passes it to an ImageHolderState2 with an ImageHolderState.
            9 -> {
                (target as MediaItemBinding2).onPodcastStatus(z1, payload as PodcastTrack)
            }
            else -> {
                (target as ImageHolderState2).onPodcastStatus(z1, payload as ImageHolderState)
            }
        }
    }

    override fun triggerPushCommandAfterReload() {
        TBLClassicUnit.b(target as TBLClassicUnit, payload as TBLWebView)
    }

    // Moved from TaggedCallback2: the tab titles of PrimeBigBullView (kind 11) and of the plan
    // heading videos, and the podcast status forward, which no code creates (PrimeBigBullView and
    // ContextualCallback configure those tabs live).
    fun onConfigureTabMoved(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
        // Kind 11 reads target as a list of SectionItem and payload as a PrimeBigBullView; a
        // position past the list or a null item leaves the tab untouched. Every other kind builds
        // the plan-heading video tab exactly as onConfigureTab does, but with a VideoTabTitleView.
        when (kind) {
            11 -> {
                val list = target as ArrayList<*>
                val bigBullView = payload as PrimeBigBullView
                if (position < list.size) {
                    val item = (list as List<Any?>).getOrNull(position) as SectionItem?
                    if (item != null) {
                        val view = LayoutInflater.from(bigBullView.getContext()).inflate(R.layout.home_tab_custom_view, null)
                        val titleView = view.findViewById<TextView>(R.id.text1)
                        val sectionName = item.getSectionName()
                        // The title falls back to the item's dn when its section name is null.
                        titleView.text = if (sectionName != null) sectionName else item.dn
                        tab.setCustomView(view)
                        // Only the tab at position 0 sets the view's current section name, and
                        // that value may be null.
                        if (position == 0) {
                            bigBullView.currentSectionName = item.getSectionName()
                        }
                        val binding = bigBullView.binding
                        // The tab layout is invalidated after each custom view is set.
                        binding.tabLayout.invalidate()
                    }
                }
            }
            else -> {
                val holder = target as PlanHeadingViewHolder
                val list = payload as List<*>
                val tabView = `in`.til.ui.subscription.view.viewholder.VideoTabTitleView(holder.context)
                val label = (list[position] as PlanHeadingInfo.VideoData).getLabel()
                tabView.setTitle(if (label != null) label else "")
                val gif = (list[position] as PlanHeadingInfo.VideoData).getGif()
                tabView.setGif(if (gif != null) gif else "")
                if (position == holder.selectedIndex) {
                    tabView.setSelectedState(true)
                }
                tab.setCustomView(tabView)
            }
        }
    }

    /**
     * Every kind forwards to the ImageHolderState2 in target, the same as the non-9 branch of
     * onPodcastStatusChanged.
     */
    fun onPodcastStatusChangedMoved(z1: Boolean) {
        when (kind) {
            else -> {
                (target as ImageHolderState2).onPodcastStatus(z1, payload as ImageHolderState)
            }
        }
    }

}
