/*
 * Joins a list of child media sources into one playlist timeline. App-thread edits change
 * mediaSourceHolders and, once the source is prepared, are also posted as messages through
 * handler3. Offset changes are batched by scheduleUpdate into one updatePlaylistTimeline call.
 * Each holder keeps its child index in activeCount and its first window index in pendingCount,
 * which mapChildWindowIndex and onChildTimelineChanged rely on. createPeriod and releasePeriod
 * keep a child enabled while it has periods, and release a closed holder's child once its last
 * period goes.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.compose.ui.layout.Placeable;
import androidx.media3.exoplayer.PlaylistTimeline;

import android.net.Uri;
import android.os.Handler;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class ConcatenatingMediaSource extends MediaAggregator {
    /**
     * Media item reported by getMediaItem for the whole playlist: empty media id, Uri.EMPTY, and
     * default live configuration and metadata.
     */
    public static final MediaItem EMPTY_MEDIA_ITEM;
    /**
     * Maps each period handed out by createPeriod to its holder, compared by identity;
     * releasePeriod removes the entry.
     */
    public final IdentityHashMap childByPeriod;
    /**
     * Null until prepareSourceInternal and again after releaseSourceInternal; the edit methods
     * post nothing while it is null.
     */
    public Handler handler3;
    public final HashSet listeners;
    /**
     * Finds holders by their lock uid, which is the first element of a period key Pair.
     */
    public final HashMap mediaSourceByUid;
    /**
     * App-side list that add and remove calls change directly; getMediaSourceAt,
     * getMediaSourceCount and getInitialTimeline read it.
     */
    public final ArrayList mediaSourceHolders;
    /**
     * Holders whose child is enabled; releaseDelayedHolders disables those that have no waiters.
     */
    public final HashSet delayedHolders;
    /**
     * True while update message 5 is queued, so repeated changes post it only once.
     */
    public boolean pendingUpdate;
    /**
     * Playback-side list whose holders carry the offsets used to build PlaylistTimeline.
     */
    public final ArrayList playlistHolders;
    /**
     * Batch handed over in message 6 after each timeline refresh and then replaced by a new set.
     */
    public HashSet pendingRemovals;
    public ShuffleIndices shuffleOrder;

    static {
        SyncState syncState = new SyncState();
        VisibilityTracker2 visibilityTracker2 = new VisibilityTracker2();
        List list = Collections.EMPTY_LIST;
        ImmutableObjectArrayList emptyList = ImmutableObjectArrayList.EMPTY;
        androidx.media3.common.MediaItem.LiveConfiguration.Builder extras = new androidx.media3.common.MediaItem.LiveConfiguration.Builder();
        // Fails unless the license Uri is null or a scheme is set.
        Preconditions2.checkState(
                (Uri) visibilityTracker2.licenseUri == null || (UUID) visibilityTracker2.scheme != null);
        EMPTY_MEDIA_ITEM =
                new MediaItem.Builder().setMediaId(
                        "").setUri(
                                Uri.EMPTY).setLiveConfiguration(
                        extras.build()).setMediaMetadata(
                        androidx.media3.common.MediaMetadata.EMPTY).build();
    }

    /**
     * Inserts holders into playlistHolders from index onward, one position per holder. Each holder
     * gets activeCount equal to its position and pendingCount equal to the previous holder's
     * pendingCount plus that holder's window count, or 0 at the front. Example: A sits at 0 with 2
     * windows and B at 1 with offset 2. Inserting C with 4 windows at 1 gives C offset 2, and B
     * moves to position 2 with offset 6.
     */
    public final void addMediaSourceHolders(int index, Collection collection) {
        SharedRequestState mediaSourceHolder;
        ChildSourceEntry mediaSourceAndListener;

        Iterator it = collection.iterator();
        while (it.hasNext()) {
            mediaSourceHolder = (SharedRequestState) it.next();
            int i2 = index + 1;
            ArrayList arrayList = this.playlistHolders;
            if (index > 0) {
                SharedRequestState mediaSourceHolder2 = (SharedRequestState) arrayList.get(index - 1);
                mediaSourceHolder.activeCount = index;
                mediaSourceHolder.pendingCount = mediaSourceHolder2.client.timelineWrapper.timeline.getWindowCount() + mediaSourceHolder2.pendingCount;
                mediaSourceHolder.closed = false;
                mediaSourceHolder.waiters.clear();
            } else {
                mediaSourceHolder.activeCount = index;
                mediaSourceHolder.pendingCount = 0;
                mediaSourceHolder.closed = false;
                mediaSourceHolder.waiters.clear();
            }
            // Runs before the add, so only holders already at index and after are shifted, not the
            // new one.
            updateOffsets(index, 1, mediaSourceHolder.client.timelineWrapper.timeline.getWindowCount());
            arrayList.add(index, mediaSourceHolder);
            // Registered by uid so createPeriod can find the holder from a period key.
            this.mediaSourceByUid.put(mediaSourceHolder.lock, mediaSourceHolder);
            ConnectionHandle mediaSource = mediaSourceHolder.client;
            attachChild(mediaSourceHolder, mediaSource);
            // While enabled callers exist and no period is active, the child stays enabled and is
            // tracked in delayedHolders; otherwise it is disabled right after attachChild.
            if (!enabledCallers.isEmpty() && this.childByPeriod.isEmpty()) {
                this.delayedHolders.add(mediaSourceHolder);
            } else {
                HashMap hashMap = this.registrations;
                mediaSourceAndListener = (ChildSourceEntry) hashMap.get(mediaSourceHolder);
                mediaSourceAndListener.getClass();
                mediaSourceAndListener.source.disableSource(mediaSourceAndListener.caller);
            }
            index = i2;
        }
    }

    public final synchronized void removePendingRemovals(Set set) {
        Iterator it = set.iterator();
        if (it.hasNext()) {
            ((PendingCallback) it.next()).getClass();
            throw null;
        }
        this.listeners.removeAll(set);
    }

    /**
     * Removes app-side holders from index i up to but not including i2; once prepared, message 2
     * carries the same range to the playlist side.
     */
    public final void removeMediaSourcesRange(int i, int i2) {
        Handler handler = this.handler3;
        androidx.media3.common.util.Util.removeRange(this.mediaSourceHolders, i, i2);
        if (handler != null) {
            handler.obtainMessage(2, new PlaylistMessage(i, Integer.valueOf(i2), null)).sendToTarget();
        }
    }

    /**
     * Shifts every holder from index to the end, adding windowOffsetUpdate to activeCount and
     * mediaPeriodOffsetUpdate to pendingCount. On insert callers pass 1 and a window count; when a
     * child timeline changes they pass 0 and a window-count delta.
     */
    public final void updateOffsets(int index, int windowOffsetUpdate, int mediaPeriodOffsetUpdate) {
        ArrayList arrayList = this.playlistHolders;
        while (index < arrayList.size()) {
            SharedRequestState mediaSourceHolder = (SharedRequestState) arrayList.get(index);
            mediaSourceHolder.activeCount += windowOffsetUpdate;
            mediaSourceHolder.pendingCount += mediaPeriodOffsetUpdate;
            index++;
        }
    }

    /**
     * Coalesces changes: only the first call posts message 5, until updatePlaylistTimeline clears
     * pendingUpdate. handler3 must already be set by prepare; otherwise getClass throws
     * NullPointerException.
     */
    public final void scheduleUpdate(PendingCallback callback) {

        if (!this.pendingUpdate) {
            Handler handler = this.handler3;
            handler.getClass();
            handler.obtainMessage(5).sendToTarget();
            this.pendingUpdate = true;
        }
    }

    public ConcatenatingMediaSource(MediaSourceBase... sources) {
        ShuffleIndices shuffleOrder = new ShuffleIndices();
        // Every source is null-checked before any state is built.
        for (MediaSourceBase source : sources) {
            source.getClass();
        }
        // Starts from an empty shuffle order; entries are inserted on prepare.
        this.shuffleOrder = shuffleOrder.shuffled.length > 0 ?
                shuffleOrder.cloneAndClear() : shuffleOrder;
        this.childByPeriod = new IdentityHashMap();
        this.mediaSourceByUid = new HashMap();
        this.mediaSourceHolders = new ArrayList();
        this.playlistHolders = new ArrayList();
        this.pendingRemovals = new HashSet();
        this.listeners = new HashSet();
        this.delayedHolders = new HashSet();

        List list = Arrays.asList((MediaSourceBase[]) sources);
        // handler3 is still null here, so the sources land only in mediaSourceHolders until
        // prepareSourceInternal copies them over.
        synchronized (this) {
            addMediaSources(this.mediaSourceHolders.size(), list);
        }
    }

    /**
     * Callers hold the lock on this. All sources are null-checked first, so a null leaves the list
     * unchanged. Each source is wrapped in a new holder and inserted at index, and message 1 is
     * posted only when the source is prepared and the list is non-empty.
     */
    public final void addMediaSources(
            int index,
            List list) {
        Handler handler = this.handler3;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((MediaSourceBase) it.next()).getClass();
        }
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            arrayList.add(new SharedRequestState((MediaSourceBase) it2.next()));
        }
        this.mediaSourceHolders.addAll(index, arrayList);
        if (handler != null && !list.isEmpty()) {
            handler.obtainMessage(1, new PlaylistMessage(index, arrayList, null)).sendToTarget();
        }
    }

    public final void addMediaSource(final MediaSourceBase source) {
        synchronized (this) {
            int size = mediaSourceHolders.size();
            synchronized (this) {
                addMediaSources(size, Collections.singletonList(source));
            }
        }
    }

    /**
     * Reads the app-side list, so sources added before prepare are included; an index out of range
     * throws IndexOutOfBoundsException.
     */
    public final synchronized ConnectionHandle getMediaSourceAt(int i) {
        return ((SharedRequestState) this.mediaSourceHolders.get(i)).client;
    }

    public final synchronized int getMediaSourceCount() {
        return this.mediaSourceHolders.size();
    }

    /**
     * Clears pendingUpdate first so that changes made during the refresh can schedule another
     * update. Swapping pendingRemovals hands the current batch to message 6, while new additions
     * start a fresh set.
     */
    public final void updatePlaylistTimeline() {
        this.pendingUpdate = false;
        HashSet set = this.pendingRemovals;
        this.pendingRemovals = new HashSet();
        this.refreshSource(new PlaylistTimeline(this.playlistHolders, this.shuffleOrder));
        Handler handler = this.handler3;
        handler.getClass();
        handler.obtainMessage(6, set).sendToTarget();
    }

    /**
     * Removes every app-side holder as the range 0 to count, under one lock so the count cannot
     * change in between.
     */
    public final void clearMediaSources() {
        synchronized (this) {
            int mediaSourceCount = getMediaSourceCount();
            synchronized (this) {

                removeMediaSourcesRange(0, mediaSourceCount);
            }
        }
    }

    /**
     * Disables and drops each enabled holder with no waiters; holders still serving periods stay
     * enabled.
     */
    public final void releaseDelayedHolders() {
        Iterator it = this.delayedHolders.iterator();
        while (it.hasNext()) {
            SharedRequestState mediaSourceHolder = (SharedRequestState) it.next();
            if (mediaSourceHolder.waiters.isEmpty()) {
                HashMap hashMap = this.registrations;
                ChildSourceEntry mediaSourceAndListener = (ChildSourceEntry) hashMap.get(mediaSourceHolder);
                mediaSourceAndListener.getClass();
                mediaSourceAndListener.source.disableSource(mediaSourceAndListener.caller);
                it.remove();
            }
        }
    }

    @Override
    public final Placeable createPeriod(ItemKey mediaPeriodId, ScrollAction allocator, long startPositionUs) {
        Object key = mediaPeriodId.key;
        int indexBase = ConcatenatedTimeline.indexBase;
        Pair pair = (Pair) key;
        ItemKey mediaPeriodId2 = mediaPeriodId.copyWithKey(pair.second);
        SharedRequestState mediaSourceHolder = (SharedRequestState) this.mediaSourceByUid.get(pair.first);
        if (mediaSourceHolder == null) {
            mediaSourceHolder = new SharedRequestState(new EmptyMeasureNode());
            mediaSourceHolder.closed = true;
            ConnectionHandle mediaSource = mediaSourceHolder.client;
            attachChild(mediaSourceHolder, mediaSource);
        }
        // The holder is enabled and given its waiter before releaseDelayedHolders runs, so only
        // other idle holders get disabled.
        this.delayedHolders.add(mediaSourceHolder);
        ChildSourceEntry mediaSourceAndListener = (ChildSourceEntry) this.registrations.get(mediaSourceHolder);
        mediaSourceAndListener.getClass();
        mediaSourceAndListener.source.enableSource(mediaSourceAndListener.caller);
        mediaSourceHolder.waiters.add(mediaPeriodId2);
        DeferredMediaPeriod r = mediaSourceHolder.client.createPeriod(mediaPeriodId2, allocator, startPositionUs);
        this.childByPeriod.put(r, mediaSourceHolder);
        releaseDelayedHolders();
        return r;
    }

    @Override
    public final synchronized void releaseSourceInternal() {
        super.releaseSourceInternal();
        this.playlistHolders.clear();
        this.delayedHolders.clear();
        this.mediaSourceByUid.clear();
        this.shuffleOrder = this.shuffleOrder.cloneAndClear();
        Handler handler = this.handler3;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.handler3 = null;
        }
        this.pendingUpdate = false;
        this.pendingRemovals.clear();
        removePendingRemovals(listeners);
    }

    @Override
    public final synchronized void prepareSourceInternal(TransportListener mediaTransferListener) {
        this.transferListener = mediaTransferListener;
        this.eventHandler = androidx.media3.common.util.Util.createHandlerForCurrentOrMainLooper(null);
        this.handler3 = new Handler(new PlaylistHandlerCallback(this, 0));
        // An empty playlist publishes its timeline at once. Otherwise the shuffle order gets one
        // entry per holder, the same app-side holder objects are added to the playlist from
        // position 0, and the scheduled update publishes the timeline.
        if (this.mediaSourceHolders.isEmpty()) {
            updatePlaylistTimeline();
        } else {
            this.shuffleOrder = this.shuffleOrder.cloneAndInsert(0, this.mediaSourceHolders.size());
            addMediaSourceHolders(0, this.mediaSourceHolders);
            scheduleUpdate(null);
        }
    }

    @Override
    public final void onDisabled() {
        super.onDisabled();
        this.delayedHolders.clear();
    }

    // Child sources are enabled one by one as periods are created.
    @Override
    public final void onEnabled() {
    }


    @Override
    public final Timeline2 getInitialTimeline() {
        synchronized (this) {
            // Before prepare, the shuffle order may not match the holder count; in that case a
            // fresh order with one entry per holder is built here and the field is left unchanged.
            return new PlaylistTimeline(
                    this.mediaSourceHolders,
                    this.shuffleOrder.shuffled.length != this.mediaSourceHolders.size() ?
                            this.shuffleOrder.cloneAndClear().cloneAndInsert(0, this.mediaSourceHolders.size()) : this.shuffleOrder);
        }
    }

    @Override
    public final MediaItem getMediaItem() {
        return EMPTY_MEDIA_ITEM;
    }

    @Override
    public final void releasePeriod(Placeable mediaPeriod) {
        IdentityHashMap childByPeriod = this.childByPeriod;
        SharedRequestState mediaSourceHolder = (SharedRequestState) childByPeriod.remove(mediaPeriod);
        mediaSourceHolder.getClass();
        mediaSourceHolder.client.releasePeriod(mediaPeriod);
        ArrayList waiters = mediaSourceHolder.waiters;
        waiters.remove(((DeferredMediaPeriod) mediaPeriod).id);
        if (!childByPeriod.isEmpty()) {
            releaseDelayedHolders();
        }
        // A closed holder with no waiters is fully released: it leaves delayedHolders and
        // registrations, its source is released, and its event listeners are removed.
        if (mediaSourceHolder.closed && waiters.isEmpty()) {
            this.delayedHolders.remove(mediaSourceHolder);
            ChildSourceEntry mediaSourceAndListener = (ChildSourceEntry) this.registrations.remove(mediaSourceHolder);
            mediaSourceAndListener.getClass();
            MediaSourceBase source = mediaSourceAndListener.source;
            source.releaseSource(mediaSourceAndListener.caller);
            ChildEventForwarder eventForwarder = mediaSourceAndListener.eventForwarder;
            source.removeEventListener(eventForwarder);
            source.removeDrmEventListener(eventForwarder);
        }
    }

    @Override
    public final ItemKey mapChildPeriodKey(Object childId, ItemKey mediaPeriodId) {
        SharedRequestState mediaSourceHolder = (SharedRequestState) childId;
        for (int i = 0; i < mediaSourceHolder.waiters.size(); i++) {
            if (((ItemKey) mediaSourceHolder.waiters.get(i)).sequence == mediaPeriodId.sequence) {
                Object key = mediaPeriodId.key;
                Object uid = mediaSourceHolder.lock;
                int indexBase = ConcatenatedTimeline.indexBase;
                return mediaPeriodId.copyWithKey(Pair.create(uid, key));
            }
        }
        return null;
    }

    @Override
    public final int mapChildWindowIndex(int windowIndex, Object childId) {
        // Adds the holder's first window index: with pendingCount 6, child window 1 maps to 7.
        return windowIndex + ((SharedRequestState) childId).pendingCount;
    }

    @Override
    public final void onChildTimelineChanged(Object childId, MediaSourceBase source, Timeline2 timeline) {
        SharedRequestState mediaSourceHolder = (SharedRequestState) childId;
        int nextIndex = mediaSourceHolder.activeCount + 1;
        ArrayList arrayList = this.playlistHolders;
        if (nextIndex < arrayList.size()) {
            SharedRequestState nextHolder = (SharedRequestState) arrayList.get(mediaSourceHolder.activeCount + 1);
            int delta = timeline.getWindowCount() - (nextHolder.pendingCount - mediaSourceHolder.pendingCount);
            if (delta != 0) {
                updateOffsets(mediaSourceHolder.activeCount + 1, 0, delta);
            }
        }
        scheduleUpdate(null);
    }
}
