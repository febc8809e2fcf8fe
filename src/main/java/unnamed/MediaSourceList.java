/*
 * Keeps an ordered list of child media-source holders, builds a concatenated timeline over them,
 * and drives each child's prepare, disable and release. Holders carry an offset, the total period
 * count of the holders before them, which inserts and removals shift and each timeline build
 * recomputes as a running sum. After prepare, new holders are prepared at once, with their source,
 * caller and event listener stored in releaseCallbacks, and a removed holder is released once none
 * of its periods remain. Two parallel method families exist, one for StreamState holders and one
 * for MediaSourceHolder, and the two constructors differ in which of shuffleOrder and
 * mediaSourceSettings they initialize.
 */
package unnamed;

import androidx.appcompat.widget.ForwardingListener;
import androidx.media3.common.MediaItem;
import androidx.compose.ui.layout.Placeable;
import androidx.media3.exoplayer.PlaylistTimeline;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaSourceList {
   public final Object mediaSourceFactory;
   public final Object playerId; // Analytics collector
   public final Object trackingInfo; // HandlerMessenger or MessageQueueHandler
   /**
    * Holders keyed by their own key (MediaSourceHolder.key or StreamState.lock); kept in step with
    * the holders list on add and remove.
    */
   public final HashMap idToHolder;
   /**
    * Playlist order; an element's offset or count is the sum of the period counts of the elements
    * before it.
    */
   public final ArrayList holders;
   /**
    * Maps each live period object, compared by identity, to its holder; an entry leaves when that
    * period is released, and an empty map means no period is active.
    */
   public final IdentityHashMap periodToHolder;
   /**
    * Per-holder bundle of source, caller and event listener, stored when the holder is prepared
    * and removed when it is released, so a holder without an entry was never prepared or is
    * already released.
    */
   public final HashMap releaseCallbacks; // Holder -> callbacks
   /**
    * Prepared holders that have not been disabled; the release paths drop them and the idle scans
    * disable those with no active periods.
    */
   public final HashSet delayedHolders;
   public final Handler.Callback callback; // FocusEventSink or ExoPlayerHandler
   /**
    * Set by prepare; until then add and remove only update bookkeeping, without preparing or
    * releasing any source.
    */
   public boolean prepared;
   public Object shuffleOrder; // Permutation
   public Object mediaSourceSettings; // ShuffleSettings or MediaSettings

   /**
    * Starts with a default Permutation as shuffleOrder; mediaSourceSettings stays null until
    * prepare or an add call sets it.
    */
   public MediaSourceList(ExoPlayerHandler callback, PlayerAnalyticsCollector analyticsCollector, HandlerMessenger messenger, MetricsSource sourceMetrics) {
      this.mediaSourceFactory = sourceMetrics;
      this.callback = callback;
      this.shuffleOrder = new Permutation();
      this.periodToHolder = new IdentityHashMap();
      this.idToHolder = new HashMap();
      this.holders = new ArrayList();
      this.playerId = analyticsCollector;
      this.trackingInfo = messenger;
      this.releaseCallbacks = new HashMap();
      this.delayedHolders = new HashSet();
   }

   /**
    * Starts with a default ShuffleSettings in mediaSourceSettings; shuffleOrder stays null until a
    * Permutation-taking method sets it.
    */
   public MediaSourceList(FocusEventSink callback, AnalyticsCollector analyticsCollector, MessageQueueHandler messenger, androidx.media3.exoplayer.analytics.PlayerId sourceMetrics) {
      this.mediaSourceFactory = sourceMetrics;
      this.callback = callback;
      this.mediaSourceSettings = new ShuffleSettings();
      this.periodToHolder = new IdentityHashMap();
      this.idToHolder = new HashMap();
      this.holders = new ArrayList();
      this.playerId = analyticsCollector;
      this.trackingInfo = messenger;
      this.releaseCallbacks = new HashMap();
      this.delayedHolders = new HashSet();
   }

   public void prepare(MediaSettings settings) {
      // Requires that prepare has not run yet; settings are stored before the loop because
      // prepareSource reads them.
      AppUtils5.checkArgumentFlag(!this.prepared);
      this.mediaSourceSettings = settings;
      int i = 0;

      while(true) {
         ArrayList holders = this.holders;
         if (i >= holders.size()) {
            break;
         }

         MediaSourceHolder holder = (MediaSourceHolder)holders.get(i);
         // Each holder already in the list is prepared and enrolled in delayedHolders, so an idle
         // scan can later disable it.
         prepareSource(holder);
         this.delayedHolders.add(holder);
         ++i;
      }

      // Set after the loop, so holders added from now on are prepared by the add methods
      // themselves.
      this.prepared = true;
   }

   public Timeline2 addMediaSources(int index, ArrayList streamStates, ShuffleSettings shuffleSettings) {
      // An empty list leaves the settings untouched but still returns a rebuilt timeline.
      if (!streamStates.isEmpty()) {
         this.mediaSourceSettings = shuffleSettings;

         for(int i = index; i < streamStates.size() + index; ++i) {
            StreamState state = (StreamState)streamStates.get(i - index);
            ArrayList holders = this.holders;
            // The new holder starts where the previous holder's periods end. Example: A at 0 with
            // 2 periods and B at 2 with 3 periods; inserting C with 4 periods at index 1 gives C
            // offset 2 and shifts B to 6.
            if (i > 0) {
               StreamState prevState = (StreamState)holders.get(i - 1);
               int newFirstPeriodInConcatenatedTimelineUid = prevState.count + prevState.client.timelineHolder.timeline.getPeriodCount();
               state.count = newFirstPeriodInConcatenatedTimelineUid;
               state.started = false;
               // started and listeners are reset so the holder enters with no removal mark and no
               // active periods.
               state.listeners.clear();
            } else {
               state.count = 0;
               state.started = false;
               state.listeners.clear();
            }

            int windowOffsetUpdate = state.client.timelineHolder.timeline.getPeriodCount();

            // Holders from i onward move right by the new holder's period count; this runs before
            // the insert, so the new holder itself is not shifted.
            for(int j = i; j < holders.size(); ++j) {
               StreamState holderState = (StreamState)holders.get(j);
               holderState.count += windowOffsetUpdate;
            }

            holders.add(i, state);
            this.idToHolder.put(state.lock, state);
            // Once prepared, the new child is prepared now; with no active period it goes into
            // delayedHolders, otherwise its source is disabled right away.
            if (this.prepared) {
               this.prepareChild(state);
               if (this.periodToHolder.isEmpty()) {
                  this.delayedHolders.add(state);
               } else {
                  StreamDependencies api = (StreamDependencies)this.releaseCallbacks.get(state);
                  if (api != null) {
                     api.tracker.disableSource(api.api);
                  }
               }
            }
         }
      }

      // createTimeline recomputes every offset, so the incremental updates above only keep offsets
      // consistent between builds.
      return this.createTimeline();
   }

   public Timeline2 createTimeline() {
      ArrayList holders = this.holders;
      // With no holders a placeholder timeline is returned and no offsets are touched.
      if (holders.isEmpty()) {
         return Timeline2.PLACEHOLDER_WINDOW;
      } else {
         int newFirstPeriodInConcatenatedTimelineUid = 0;

         // Offsets are a running sum of period counts: counts 2, 4, 3 give offsets 0, 2, 6.
         for(int i = 0; i < holders.size(); ++i) {
            StreamState holder = (StreamState)holders.get(i);
            holder.count = newFirstPeriodInConcatenatedTimelineUid;
            newFirstPeriodInConcatenatedTimelineUid += holder.client.timelineHolder.timeline.getPeriodCount();
         }

         return new ConcatenatedTimeline(holders, (ShuffleSettings)this.mediaSourceSettings);
      }
   }

   public void releaseMediaPeriod(EventData2 callbackData) {
      IdentityHashMap periodToHolder = this.periodToHolder;
      StreamState holder = (StreamState)periodToHolder.remove(callbackData);
      // getClass() serves as a null check: releasing a period not in periodToHolder throws
      // NullPointerException here.
      holder.getClass();
      holder.client.releasePeriod(callbackData);
      holder.listeners.remove(((MediaPeriodImpl)callbackData).mediaPeriodId);
      // While other periods stay active, idle holders are disabled; the holder is then released if
      // removal already marked it and it has no periods left.
      if (!periodToHolder.isEmpty()) {
         this.releaseUnusedSources();
      }

      this.maybeReleaseChild(holder);
   }

   public void releasePeriod(Placeable callbackData) {
      IdentityHashMap periodToHolder = this.periodToHolder;
      MediaSourceHolder holder = (MediaSourceHolder)periodToHolder.remove(callbackData);
      // Same null check as releaseMediaPeriod, for DeferredMediaPeriod keys.
      holder.getClass();
      holder.source.releasePeriod(callbackData);
      holder.listeners.remove(((DeferredMediaPeriod)callbackData).mediaPeriodId);
      if (!periodToHolder.isEmpty()) {
         this.releaseIdleSources();
      }

      this.maybeReleaseSource(holder);
   }

   public boolean isPrepared() {
      return this.prepared;
   }
   
   public void maybeReleaseChild(StreamState streamState) {
      // Release waits for both conditions: started, which removeSourcesInRange sets when the
      // holder leaves the list, and no active periods.
      if (streamState.started && streamState.listeners.isEmpty()) {
         StreamDependencies mediaSourceAndListener = (StreamDependencies)this.releaseCallbacks.remove(streamState);
         // Throws NullPointerException for a holder that was never prepared, since no bundle
         // exists for it.
         mediaSourceAndListener.getClass();
         MediaSourceBase mediaSource = mediaSourceAndListener.tracker;
         mediaSource.releaseSource(mediaSourceAndListener.api);
         DispatchOwner caller = mediaSourceAndListener.listener;
         // The same listener was added to both the event and DRM lists in prepareChild, so it is
         // removed from both.
         mediaSource.removeEventListener(caller);
         mediaSource.removeDrmEventListener(caller);
         this.delayedHolders.remove(streamState);
      }

   }

   public TimelineBase addMediaSourcesAt(int index, List newMediaSourceHolders, Permutation shuffleOrder) {
      if (!newMediaSourceHolders.isEmpty()) {
         this.shuffleOrder = shuffleOrder;

         for(int i = index; i < newMediaSourceHolders.size() + index; ++i) {
            MediaSourceHolder holder = (MediaSourceHolder)newMediaSourceHolders.get(i - index);
            ArrayList holders = this.holders;
            // Mirrors addMediaSources using offset, released and key: the new holder starts where
            // the previous one's periods end and later holders shift by its period count.
            if (i > 0) {
               MediaSourceHolder prevHolder = (MediaSourceHolder)holders.get(i - 1);
               int newFirstPeriodInConcatenatedTimelineUid = prevHolder.offset + prevHolder.source.timelineHolder.delegate.getPeriodCount();
               holder.offset = newFirstPeriodInConcatenatedTimelineUid;
               holder.released = false;
               holder.listeners.clear();
            } else {
               holder.offset = 0;
               holder.released = false;
               holder.listeners.clear();
            }

            int windowOffsetUpdate = holder.source.timelineHolder.delegate.getPeriodCount();

            for(int j = i; j < holders.size(); ++j) {
               MediaSourceHolder holderState = (MediaSourceHolder)holders.get(j);
               holderState.offset += windowOffsetUpdate;
            }

            holders.add(i, holder);
            this.idToHolder.put(holder.key, holder);
            // Same prepare-or-disable choice as addMediaSources.
            if (this.prepared) {
               this.prepareSource(holder);
               if (this.periodToHolder.isEmpty()) {
                  this.delayedHolders.add(holder);
               } else {
                  ServiceCollaborators api = (ServiceCollaborators)this.releaseCallbacks.get(holder);
                  if (api != null) {
                     api.adapter.disableSource(api.store);
                  }
               }
            }
         }
      }

      return this.createPlaylistTimeline();
   }

   public void prepareChild(StreamState streamState) {
      MediaSourceBase mediaSource = streamState.client;
      // The bundle is stored before listeners are registered so the release path can find them;
      // prepareSource runs last, after both lists hold the listener.
      ForwardingListener forwardingListener = new ForwardingListener(this);
      DispatchOwner eventListener = new DispatchOwner(this, streamState);
      StreamDependencies api = new StreamDependencies(mediaSource, forwardingListener, eventListener);
      this.releaseCallbacks.put(streamState, api);
      int i = androidx.media3.common.util.Util.SDK_INT;
      // Looper.myLooper() is null on a thread without a looper, so event delivery falls back to
      // the main looper.
      Looper looper = Looper.myLooper();
      if (looper == null) {
         looper = Looper.getMainLooper();
      }

      Handler handler1 = new Handler(looper, (Handler.Callback)null);
      mediaSource.getClass();
      CopyOnWriteArrayList listenerList = ((CopyOnWriteArrayList)mediaSource.eventListeners.secondary);
      HandlerRegistration handlerEventListener = new HandlerRegistration();
      handlerEventListener.handler = handler1;
      handlerEventListener.owner = eventListener;
      listenerList.add(handlerEventListener);
      Looper looper2 = Looper.myLooper();
      if (looper2 == null) {
         looper2 = Looper.getMainLooper();
      }

      Handler handler2 = new Handler(looper2, (Handler.Callback)null);
      listenerList = mediaSource.drmEventListeners.listeners;
      HandlerHolder handlerDrmEventListener = new HandlerHolder();
      handlerDrmEventListener.handler = handler2;
      handlerDrmEventListener.listener = eventListener;
      listenerList.add(handlerDrmEventListener);
      // shuffleOrder and mediaSourceFactory are passed through casts, so non-null values of other
      // types throw ClassCastException.
      mediaSource.prepareSource(forwardingListener, (TransportListener)this.shuffleOrder, (androidx.media3.exoplayer.analytics.PlayerId)this.mediaSourceFactory);
   }

   public void releaseUnusedSources() {
      // Iterator.remove drops entries during the scan without ConcurrentModificationException;
      // holders with active periods stay enrolled.
      Iterator it = this.delayedHolders.iterator();

      while(it.hasNext()) {
         StreamState streamState = (StreamState)it.next();
         if (streamState.listeners.isEmpty()) {
            StreamDependencies api = (StreamDependencies)this.releaseCallbacks.get(streamState);
            if (api != null) {
               api.tracker.disableSource(api.api);
            }

            it.remove();
         }
      }

   }

   public void removeSourcesInRange(int fromIndex, int toIndex) {
      // Walks backward so removing index i does not shift the indices still to be removed.
      // Example: range [1, 3) removes index 2, then 1.
      for(int i = toIndex - 1; i >= fromIndex; --i) {
         ArrayList holders = this.holders;
         StreamState stateToRemove = (StreamState)holders.remove(i);
         this.idToHolder.remove(stateToRemove.lock);
         // Negative period count, so later holders move left by the removed holder's periods.
         int stateAvailPeriodCount = -stateToRemove.client.timelineHolder.timeline.getPeriodCount();

         for(int j = i; j < holders.size(); ++j) {
            StreamState streamStateShifted = (StreamState)holders.get(j);
            streamStateShifted.count += stateAvailPeriodCount;
         }

         // Marks the holder as removed; it is released now only if prepared and no period is
         // active, otherwise releaseMediaPeriod releases it later.
         stateToRemove.started = true;
         if (this.prepared) {
            this.maybeReleaseChild(stateToRemove);
         }
      }

   }

   public TimelineBase removeSourcesWithShuffle(int fromIndex, int toIndex, Permutation shuffleOrder) {
      // Range must satisfy 0 <= fromIndex <= toIndex <= size; toIndex is exclusive.
      AppUtils5.ensureTrueOrFail(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= this.holders.size());
      this.shuffleOrder = shuffleOrder;
      this.removeChildRange(fromIndex, toIndex);
      return this.createPlaylistTimeline();
   }

   public void removeChildRange(int fromIndex, int toExclusive) {
      // Same backward removal as removeSourcesInRange, using released and key.
      for(int i = toExclusive - 1; i >= fromIndex; --i) {
         ArrayList holders = this.holders;
         MediaSourceHolder holder = (MediaSourceHolder)holders.remove(i);
         this.idToHolder.remove(holder.key);
         int intValue = -holder.source.timelineHolder.delegate.getPeriodCount();

         for(int j = i; j < holders.size(); ++j) {
            MediaSourceHolder holderToShift = (MediaSourceHolder)holders.get(j);
            holderToShift.offset += intValue;
         }

         holder.released = true;
         if (this.prepared) {
            this.maybeReleaseSource(holder);
         }
      }

   }

   public TimelineBase setMediaSources(List mediaSources, Permutation shuffleOrder) {
      ArrayList holders = this.holders;
      // After removing everything holders.size() is 0, so the new sources are added from index 0.
      this.removeChildRange(0, holders.size());
      return this.addMediaSourcesAt(holders.size(), mediaSources, shuffleOrder);
   }

   public TimelineBase shuffleSources(Permutation shuffleOrder) {
      int sizeToForce = this.holders.size();
      // A permutation whose length differs from the holder count is replaced by one seeded from
      // its own random and passed through expand with the count. Example: 3 holders and a 5-entry
      // order give a new order built for 3.
      if (shuffleOrder.forward.length != sizeToForce) {
         long providedIndexShuffleSeed = shuffleOrder.random.nextLong();
         Random random3 = new Random(providedIndexShuffleSeed);
         shuffleOrder = (new Permutation(random3)).expand(sizeToForce);
      }

      this.shuffleOrder = shuffleOrder;
      return this.createPlaylistTimeline();
   }

   public void releaseIdleSources() {
      // Mirror of releaseUnusedSources for MediaSourceHolder entries.
      Iterator it = this.delayedHolders.iterator();

      while(it.hasNext()) {
         MediaSourceHolder holder = (MediaSourceHolder)it.next();
         if (holder.listeners.isEmpty()) {
            ServiceCollaborators api = (ServiceCollaborators)this.releaseCallbacks.get(holder);
            if (api != null) {
               api.adapter.disableSource(api.store);
            }

            it.remove();
         }
      }

   }

   public TimelineBase createPlaylistTimeline() {
      ArrayList holders = this.holders;
      // EMPTY when there are no holders; otherwise offsets are recomputed as a running sum before
      // the PlaylistTimeline is built.
      if (holders.isEmpty()) {
         return TimelineBase.EMPTY;
      } else {
         int newFirstPeriodInConcatenatedTimelineUid = 0;

         for(int i = 0; i < holders.size(); ++i) {
            MediaSourceHolder holder = (MediaSourceHolder)holders.get(i);
            holder.offset = newFirstPeriodInConcatenatedTimelineUid;
            newFirstPeriodInConcatenatedTimelineUid += holder.source.timelineHolder.delegate.getPeriodCount();
         }

         return new PlaylistTimeline(holders, (Permutation)this.shuffleOrder);
      }
   }

   public TimelineBase replaceSourcesInRange(int fromIndex, int toIndex, List newMediaItems) {
      ArrayList holders = this.holders;
      // The range must be valid and the item count must equal toIndex - fromIndex; replacing [2,
      // 5) needs exactly 3 items.
      AppUtils5.ensureTrueOrFail(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= holders.size());
      AppUtils5.ensureTrueOrFail(newMediaItems.size() == toIndex - fromIndex);

      for(int i = fromIndex; i < toIndex; ++i) {
         MediaSourceHolder holder = (MediaSourceHolder)holders.get(i);
         MediaItem newMediaItem = (MediaItem)newMediaItems.get(i - fromIndex);
         // Holders stay in place and only their media items change; the rebuilt timeline
         // recomputes offsets from the current period counts.
         holder.source.updateMediaItem(newMediaItem);
      }

      return this.createPlaylistTimeline();
   }

   public void maybeReleaseSource(MediaSourceHolder holder) {
      // Released only after removal set released and every period is gone; the bundle lookup
      // throws NullPointerException for a never-prepared holder.
      if (holder.released && holder.listeners.isEmpty()) {
         ServiceCollaborators mediaSourceAndListener = (ServiceCollaborators)this.releaseCallbacks.remove(holder);
         mediaSourceAndListener.getClass();
         MessageEvent mediaSource = mediaSourceAndListener.adapter;
         mediaSource.releaseSource(mediaSourceAndListener.store);
         EncapsulationResult mediaSourceEventListener = mediaSourceAndListener.logger;
         mediaSource.removeEventListener(mediaSourceEventListener);
         mediaSource.removeDrmEventListener(mediaSourceEventListener);
         this.delayedHolders.remove(holder);
      }

   }

   public void prepareSource(MediaSourceHolder holder) {
      MessageEvent mediaSource = holder.source;
      HandlerResetListener caller = new HandlerResetListener(this);
      EncapsulationResult eventListener = new EncapsulationResult(6, (Object)this, holder);
      ServiceCollaborators api = new ServiceCollaborators(mediaSource, caller, eventListener);
      this.releaseCallbacks.put(holder, api);
      int i = androidx.media3.common.util.Util.SDK_INT;
      Looper looper = Looper.myLooper();
      if (looper == null) {
         looper = Looper.getMainLooper();
      }

      // The main event list gets the listener paired with a Handler on the current or main looper;
      // the DRM list gets the same listener wrapped in DrmDispatchListener.
      Handler handler = new Handler(looper, (Handler.Callback)null);
      ListenerRegistry registry = mediaSource.eventListeners;
      registry.getClass();
      ((CopyOnWriteArrayList)registry.listeners).add(new HandlerCallbacksPair(handler, eventListener));
      Looper looper2 = Looper.myLooper();
      if (looper2 == null) {
         looper2 = Looper.getMainLooper();
      }

      Handler handler2 = new Handler(looper2, (Handler.Callback)null);
      EncapsulationResult drmDispatcher = mediaSource.drmEventListeners;
      drmDispatcher.getClass();
      ((CopyOnWriteArrayList)drmDispatcher.listeners).add(new DrmDispatchListener(eventListener));
      // Preparation starts after both registrations, with mediaSourceSettings and
      // mediaSourceFactory cast to MediaSettings and MetricsSource.
      mediaSource.prepareSource(caller, (MediaSettings)this.mediaSourceSettings, (MetricsSource)this.mediaSourceFactory);
   }
}
