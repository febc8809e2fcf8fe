package unnamed;

import androidx.media3.common.MediaItem;
import androidx.compose.ui.layout.Placeable;

import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base class for media sources.
 */
public abstract class MediaSourceBase {

  /**
   * Every listener that called prepareSource and has not yet released. This is a list, so a
   * listener added twice needs two releaseSource calls.
   */
  public final ArrayList<ResultCallback17> sourceListeners;
  /**
   * The prepared listeners that are also enabled. onEnabled and onDisabled fire only when this set
   * changes between empty and non-empty.
   */
  public final HashSet<ResultCallback17> enabledListeners;
  public final TypedHolder eventListeners;
  public final EventNotifier drmEventListeners;

  @Nullable public Looper looper;
  @Nullable public Timeline2 timeline;
  @Nullable public androidx.media3.exoplayer.analytics.PlayerId transferListener;

  /**
   * Creates a new instance.
   */
  public MediaSourceBase() {
    sourceListeners = new ArrayList<>(/* initialCapacity= */ 1);
    enabledListeners = new HashSet<>(/* initialCapacity= */ 1);
    eventListeners =
        new TypedHolder(new CopyOnWriteArrayList(), /* windowIndex= */ 0, /* mediaPeriodId= */ null);
    drmEventListeners =
        new EventNotifier(new CopyOnWriteArrayList<>(), /* windowIndex= */ 0, /* mediaPeriodId= */ null);
  }

  public boolean supportsMediaItem(MediaItem mediaItem) {
    return false;
  }

  /**
   * Returns the initial placeholder timeline, or null if there is none.
   */
  @Nullable
  public Timeline2 getInitialTimeline() {
    return null;
  }

  /**
   * Returns whether this source exposes a single window; false for {@link MultiWindowMediaSource}.
   */
  public boolean isSingleWindow() {
    return !(this instanceof MultiWindowMediaSource);
  }

  /**
   * Must be called on one looper for the whole prepared lifetime. The first call starts
   * preparation, and later calls reuse the cached timeline if there is one.
   */
  public final void prepareSource(ResultCallback17 listener, TransportListener mediaTransferListener, androidx.media3.exoplayer.analytics.PlayerId playerId) {
    Looper looper = Looper.myLooper();
    Assertions.checkState(this.looper == null || this.looper == looper);
    transferListener = playerId;
    Timeline2 initialTimeline = timeline;
    sourceListeners.add(listener);
    if (this.looper == null) {
      this.looper = looper;
      // The first listener is enabled directly, so onEnabled is not called for it.
      enabledListeners.add(listener);
      prepareSourceInternal(mediaTransferListener);
    } else if (initialTimeline != null) {
      // A later listener is enabled and gets the cached timeline at once. With no timeline yet, it
      // waits for refreshSourceInfo.
      enableSource(listener);
      listener.onResult(this, initialTimeline);
    }
  }

  /**
   * Stores the new timeline and passes it to every registered listener.
   */
  public final void refreshSourceInfo(Timeline2 timeline) {
    this.timeline = timeline;
    for (ResultCallback17 listener : sourceListeners) {
      listener.onResult(this, timeline);
    }
  }

  public final void enableSource(ResultCallback17 listener) {
    // Enabling before any prepareSource call throws NullPointerException.
    Objects.requireNonNull(looper);
    boolean wasDisabled = enabledListeners.isEmpty();
    enabledListeners.add(listener);
    if (wasDisabled) {
      onEnabled();
    }
  }

  /**
   * Called when the first listener is enabled.
   */
  public void onEnabled() {}

  public final void disableSource(ResultCallback17 listener) {
    // Despite its name, this is true when no listener was enabled. onDisabled fires only on the
    // non-empty to empty transition.
    boolean wasEnabled = enabledListeners.isEmpty();
    enabledListeners.remove(listener);
    if (!wasEnabled && enabledListeners.isEmpty()) {
      onDisabled();
    }
  }

  /**
   * Called when the last enabled listener is removed.
   */
  public void onDisabled() {}

  public final void releaseSource(ResultCallback17 listener) {
    sourceListeners.remove(listener);
    // Releasing the last listener resets all state, so the source can be prepared again, even on
    // another looper.
    if (sourceListeners.isEmpty()) {
      looper = null;
      timeline = null;
      transferListener = null;
      enabledListeners.clear();
      releaseSourceInternal();
    } else {
      // Other listeners remain, so this one is only disabled.
      disableSource(listener);
    }
  }

  public final TypedHolder createEventDispatcher(ItemKey mediaPeriodId) {
    // The new dispatcher gets the same listener list instance, so later additions and removals
    // reach it too.
    return new TypedHolder((CopyOnWriteArrayList) eventListeners.secondary, /* windowIndex= */ 0, mediaPeriodId);
  }

  /**
   * Removes every registration of the given DRM event listener.
   */
  public final void removeDrmEventListener(DownloadTaskListener eventListener) {
    CopyOnWriteArrayList listenerEntries = drmEventListeners.listenerEntries;
    // CopyOnWriteArrayList iterates a snapshot, so removing inside the loop does not throw.
    // Matching is by identity, and every registration of the listener is removed.
    for (DrmListenerEntry entry : (CopyOnWriteArrayList<DrmListenerEntry>) listenerEntries) {
      if (entry.listener == eventListener) {
        listenerEntries.remove(entry);
      }
    }
  }

  /**
   * Removes every registration of the given event listener.
   *
   * @param eventListener The listener to remove.
   */
  public final void removeEventListener(MediaEventListener2 eventListener) {
    CopyOnWriteArrayList listenerEntries = (CopyOnWriteArrayList) eventListeners.secondary;
    for (EventListenerEntry entry : (CopyOnWriteArrayList<EventListenerEntry>) listenerEntries) {
      if (entry.listener == eventListener) {
        listenerEntries.remove(entry);
      }
    }
  }

  /**
   * Updates the {@link MediaItem} of this source. Does nothing by default.
   *
   * @param mediaItem The new {@link MediaItem}.
   */
  public void updateMediaItem(MediaItem mediaItem) {}

  /**
   * Returns the {@link MediaItem} of this media source.
   */
  public abstract MediaItem getMediaItem();

  /**
   * Starts source preparation. Called by {@link #prepareSource} for the first listener.
   */
  public abstract void prepareSourceInternal(TransportListener mediaTransferListener);

  /**
   * Called when the last listener has been released.
   */
  public abstract void releaseSourceInternal();

  /**
   * Creates a {@link Placeable} for the given id.
   *
   * @param id Identifier for the period to create.
   * @param allocator The allocator for the period.
   * @param startPositionUs The expected start position, in microseconds.
   * @return A new media period.
   */
  public abstract Placeable createPeriod(ItemKey id, ScrollAction allocator, long startPositionUs);

  /**
   * Releases a media period.
   *
   * @param mediaPeriod The media period to release.
   */
  public abstract void releasePeriod(Placeable mediaPeriod);

  public abstract void maybeThrowSourceInfoRefreshError();

}
