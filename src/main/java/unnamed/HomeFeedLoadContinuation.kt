/*
 * Builds suspend blocks that the caller runs later inside a coroutine scope; each builder only
 * captures its arguments, and the work starts when the returned lambda runs. The feed block starts
 * concurrent jobs that fill shared lists, waits for them, then refreshes read times over the
 * network before filling the caller's map. The stream block pumps bytes from one source into two
 * sinks until the source or both sinks close. The motion and session blocks wrap a single call
 * with cancellation handling or event assembly.
 */
package unnamed

import com.google.common.io.ByteSink
import androidx.constraintlayout.motion.widget.MotionController
import com.google.android.material.animation.MotionSpec
import com.google.common.eventbus.SubscriberRegistry

import com.et.reader.bookmarks.models.history.detail.HistoryDetailResponse
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.RootFeedItems
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

/**
 * Collects the feed items, refreshes their read time from the history detail API and
 * fills [result] keyed by item id, and by slide group id for slide items.
 */
fun feedItemsLoadBlock(
    scope: CoroutineScope,
    repository: FeedRepository,
    result: LinkedHashMap<String?, Any?>,
    items: ArrayList<Any?>
): suspend CoroutineScope.() -> Map<String?, Any?> = {
    val itemList = ArrayList<BusinessObject>()
    val slideItems = ArrayList<NewsItem>()
    val collectJob = scope.async { repository.collectItems(items, itemList, slideItems) }
    if (!UserSession.isUserLoggedIn()) {
        // Guests only wait for collection; saved and read lookups start only for a logged-in user.
        collectJob.join()
    } else {
        // Both lookups run alongside collection and add to the same itemList, so the list is read
        // only after all three jobs finish.
        val savedJob = scope.async { repository.loadSavedItems(items, itemList) }
        val readJob = scope.async { repository.loadReadItems(items, itemList) }
        collectJob.join()
        // Because this uses await rather than join, a failure in either lookup is rethrown here
        // and the map is not filled.
        savedJob.await()
        readJob.await()
    }
    if (itemList.isNotEmpty()) {
        val rootFeedItems: RootFeedItems? = RootFeedManager.instance.rootFeedItems
        val multilistApi = rootFeedItems?.multilist_api
        // Ids are joined with commas and appended directly to the API prefix, e.g. ids 11 and 12
        // give prefix + "11,12".
        val ids = itemList.joinToString(",", transform = { it.id.toString() })
        // Without a loaded multilist API no request is made.
        val response: HistoryDetailResponse? =
            if (multilistApi == null) null else repository.getApiService().getHistoryDetail(multilistApi + ids)
        if (response != null && response.newsList.isNotEmpty()) {
            // If the response repeats an id, associateBy keeps the last entry for it.
            val lookup = response.newsList.associateBy { it.id }
            if (lookup.isNotEmpty()) {
                // Only NewsItem entries get a refreshed read time; other objects keep their
                // values.
                for (item in itemList.filterIsInstance<NewsItem>()) {
                    if (lookup.containsKey(item.id)) {
                        val fresh = lookup[item.id] ?: error("")
                        val minRead = fresh.minRead
                        // A null or empty minRead from the API leaves the item's current value in
                        // place.
                        if (!minRead.isNullOrEmpty()) item.minRead = minRead
                    }
                }
            }
        }
    }
    for (obj in itemList) {
        // A repeated id overwrites the earlier mapped value, but the LinkedHashMap keeps the key's
        // first insertion position.
        result[obj.id] = ListItemMapper.map(obj)
    }
    if (slideItems.isNotEmpty()) {
        for (item in slideItems) {
            // Slide items are keyed by slide group id and added last, so one can replace a feed
            // item entry with the same key.
            result[item.slideGrpId] = ListItemMapper.map(item)
        }
    }
    result
}

/**
 * Copies [source] into both [first] and [second] chunk by chunk; a failed write cancels the
 * source and closes both sinks, and both sinks are always flushed and closed at the end.
 */
fun duplicateStreamBlock(
    source: ByteSource,
    first: ByteSink,
    second: BufferedByteChannel
): suspend CoroutineScope.() -> Unit = {
    try {
        // The loop stops when the source is exhausted or closed, or when both sinks are closed;
        // one open sink keeps it going.
        while (!source.isClosedForRead() &&
            (!(first as BufferedByteChannel).isClosedForWrite() || !second.isClosedForWrite())
        ) {
            readChunk(source, 4096L).use { packet ->
                try {
                    // peek leaves the packet unconsumed, so both sinks receive the same bytes.
                    writePacket(first, packet.peek())
                    writePacket(second, packet.peek())
                } catch (cause: Throwable) {
                    // Cancelling the source ends the loop at its next check.
                    source.cancel(cause)
                    closeWith(first, cause)
                    closeWith(second, cause)
                }
            }
        }
        // Rethrowing the source's close cause sends it through the outer catch to both sinks.
        source.closedCause()?.let { throw it }
    } catch (cause: Throwable) {
        closeWith(first, cause)
        closeWith(second, cause)
    } finally {
        (first as BufferedByteChannel).flushAndClose()
        second.flushAndClose()
    }
}

/**
 * Runs the motion from [start] to [end]; on cancellation the controller's listener is told,
 * and the cancellation is only rethrown when the calling scope itself is no longer active.
 */
fun motionBlock(
    controller: MotionController,
    mutex: MotionMutex,
    spec: MotionSpec,
    state: AnimationState,
    start: MotionPoint,
    end: MotionPoint,
    curve: MotionCurve
): suspend CoroutineScope.() -> Unit = {
    try {
        runMotion(mutex) { animateMotion(end, controller.target, spec, curve, start, state) }
    } catch (e: CancellationException) {
        controller.listener?.onEvent(MotionCancelled)
        // isActive checks the receiver scope; while it is still active, the cancellation is
        // swallowed and the block completes normally.
        if (!isActive) throw e
    }
}

/** Builds the session start event and hands it to the reporter's sink, ignoring delivery failures. */
fun sessionStartBlock(
    reporter: SessionReporter,
    details: SessionDetails2
): suspend CoroutineScope.() -> Unit = {
    if (SessionReporter.shouldReport(reporter)) {
        // The installation's id and token go into the event alongside the session details.
        val installation = InstallationInfo.fetch(reporter.installations)
        val app = reporter.app
        val settings = reporter.settings
        val subscribers = SubscriberRegistry.getSubscribers()
        val performance = subscribers[SdkType.PERFORMANCE]
        val crashlytics = subscribers[SdkType.CRASHLYTICS]
        val event = SessionEvent(
            SessionData(
                details.sessionId,
                details.firstSessionId,
                details.sessionIndex,
                details.sessionStartTimestampUs,
                CollectionStatus(
                    when {
                        // Each SDK maps to one of three states: absent means not installed,
                        // otherwise its collector's enabled flag picks enabled or disabled.
                        performance == null -> CollectionState.COLLECTION_SDK_NOT_INSTALLED
                        performance.collector.isEnabled() -> CollectionState.COLLECTION_ENABLED
                        else -> CollectionState.COLLECTION_DISABLED
                    },
                    when {
                        crashlytics == null -> CollectionState.COLLECTION_SDK_NOT_INSTALLED
                        crashlytics.collector.isEnabled() -> CollectionState.COLLECTION_ENABLED
                        else -> CollectionState.COLLECTION_DISABLED
                    },
                    settings.samplingRate()
                ),
                installation.id,
                installation.token
            ),
            SessionEventFactory.appInfo(app)
        )
        try {
            // Only RuntimeException is caught here; other throwables still propagate out of the
            // block.
            reporter.sink.send(event)
        } catch (e: RuntimeException) {
        }
    }
}
