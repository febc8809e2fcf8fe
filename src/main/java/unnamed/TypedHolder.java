package unnamed;

import android.os.Handler;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.MediaLoadData;
import com.google.common.collect.ImmutableMap;
import in.slike.player.v3core.AdsStatus;
import in.slike.player.v3core.utils.SAException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Merged holder of an object pair and an int. What the fields hold depends on the constructor:
 * <ul>
 *   <li>media event dispatcher (listener entries, window index, period id): secondary is the
 *   shared CopyOnWriteArrayList of EventListenerEntry, size the window index, primary the ItemKey;
 *   <li>kind 6, map builder: primary is the alternating key/value array, size the entry count;
 *   <li>kind 1, ad result relay (ImaAdManager, ResultCallback9, flags): installed as an
 *   AdsController's adsListener, it passes results and events on to the callback;
 *   <li>kind 10, add-media-items callback (ReaderActivityState, ControllerInfo, position);
 *   <li>kind 17, scrip rename callback (fragment, position, ScripViewUiModel).
 * </ul>
 */
public class TypedHolder implements ResultCallback9 {
    public static TypedHolder sharedInstance;

    public Object primary;
    public Object secondary;
    public int size;
    public final int kind;

    /** Media event dispatcher over the given listener entries for one window and period. */
    public TypedHolder(CopyOnWriteArrayList listenerEntries, int windowIndex, Object mediaPeriodId) {
        this.secondary = listenerEntries;
        this.size = windowIndex;
        this.primary = mediaPeriodId;
        this.kind = 0;
    }

    /** Map builder (kind 6) with room for the expected number of entries. */
    public TypedHolder(int expectedSize, int kind) {
        this.primary = new Object[expectedSize * 2];
        this.size = 0;
        this.kind = kind;
    }

    /** Kinds 1 and 10: (owner, callback or controller, int). */
    public TypedHolder(Object owner, Object other, int value, int kind) {
        this.secondary = owner;
        this.primary = other;
        this.size = value;
        this.kind = kind;
    }

    /** Kind 17: (fragment, position, model). */
    public TypedHolder(Object owner, int position, Object model, int kind) {
        this.secondary = owner;
        this.size = position;
        this.primary = model;
        this.kind = kind;
    }

    // ---- media event dispatcher ----

    /**
     * Reports a downstream format change for this window and period to every registered listener,
     * on that listener's handler. The media time is converted to milliseconds.
     */
    public final void notifyFormatChanged(int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaTimeUs) {
        long mediaTimeMs = mediaTimeUs == C.TIME_UNSET ? C.TIME_UNSET : Util.usToMs(mediaTimeUs);
        final MediaLoadData mediaLoadData = new MediaLoadData(C.DATA_TYPE_MEDIA, trackType, trackFormat, trackSelectionReason, trackSelectionData, mediaTimeMs, C.TIME_UNSET);
        for (Object item : (CopyOnWriteArrayList) secondary) {
            final EventListenerEntry entry = (EventListenerEntry) item;
            final MediaEventListener2 listener = entry.listener;
            Util.postOrRun(entry.handler, () -> listener.onDownstreamFormatChanged(size, (ItemKey) primary, mediaLoadData));
        }
    }

    // ---- kind 6: map builder ----

    /** Adds one entry, growing the key/value array when it is full. Nulls are rejected. */
    public TypedHolder put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value in map builder: " + key + "=" + value);
        }
        Object[] entries = (Object[]) primary;
        int needed = (size + 1) * 2;
        if (needed > entries.length) {
            entries = Arrays.copyOf(entries, Math.max(needed, entries.length + (entries.length >> 1) + 2));
            primary = entries;
        }
        entries[size * 2] = key;
        entries[size * 2 + 1] = value;
        size++;
        return this;
    }

    /** Adds every entry of the iterable in order. */
    public TypedHolder putAllEntries(Iterable iterable) {
        if (iterable instanceof Collection) {
            Object[] entries = (Object[]) primary;
            int needed = (size + ((Collection) iterable).size()) * 2;
            if (needed > entries.length) {
                primary = Arrays.copyOf(entries, needed);
            }
        }
        for (Object item : iterable) {
            Map.Entry entry = (Map.Entry) item;
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /** Builds an immutable map of the entries added so far, keeping their order. */
    public Object build() {
        Object[] entries = (Object[]) primary;
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(size);
        for (int i = 0; i < size; i++) {
            builder.put(entries[i * 2], entries[i * 2 + 1]);
        }
        return builder.build();
    }

    // ---- kind 1: ad result relay ----

    @Override
    public void onResult(boolean flag, int value, Object result, SAException error) {
        ((ResultCallback9) primary).onResult(flag, value, result, error);
    }

    @Override
    public void onEvent(AdsStatus status) {
        // The manager keeps the latest ad event before the callback sees it.
        ((ImaAdManager) secondary).adEvent = status;
        ((ResultCallback9) primary).onEvent(status);
    }
}
