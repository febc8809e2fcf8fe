/*
 * Holds one playback window: its media item, manifest, timing values, seek and dynamic flags, and
 * the range of period indices it covers. set overwrites all twelve instance fields, so refilling
 * an instance leaves no values from the previous window. equals and hashCode use the same twelve
 * fields, which keeps them consistent.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TimelineWindow {
    /**
     * Default media item for new windows, and for set when it is given null; built once in the
     * static block.
     */
    public static final MediaEntry EMPTY_MEDIA_ITEM;
    /**
     * Shared identity object. Every window holds it as uid after construction and after each set
     * call, so uid comparisons between such windows succeed.
     */
    public static final Object PLACEHOLDER_UID = new Object();
    public long defaultPositionUs;
    public int firstPeriodIndex;
    public long durationUs;
    public boolean isDynamic;
    public boolean isPlaceholder;
    public boolean isSeekable;
    public int lastPeriodIndex;
    public ManifestConfig manifest;
    public MediaEntry mediaItem;
    public long windowStartTimeMs;
    public long elapsedRealtimeMs;
    public Object uid;

    static {
        DefaultFailure defaultFailure = ImmutableTrackList.DEFAULT;
        com.google.common.collect.ImmutableList emptyLists = com.google.common.collect.ImmutableList.of();
        List list = Collections.EMPTY_LIST;
        com.google.common.collect.ImmutableList emptyLists2 = com.google.common.collect.ImmutableList.of();
        androidx.media3.common.MediaItem.RequestMetadata requestInfo = androidx.media3.common.MediaItem.RequestMetadata.EMPTY;
        Uri uri2 = Uri.EMPTY;
        EMPTY_MEDIA_ITEM = new MediaEntry("androidx.media3.common.Timeline", new ClipConfig(), uri2 != null ? new PlaybackSource(uri2, emptyLists2) : null, new ManifestConfig(), MediaDetails.EMPTY);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
        Integer.toString(7, 36);
        Integer.toString(8, 36);
        Integer.toString(9, 36);
        Integer.toString(10, 36);
        Integer.toString(11, 36);
        Integer.toString(12, 36);
        Integer.toString(13, 36);
    }

    public TimelineWindow() {
        this.uid = PLACEHOLDER_UID;
        this.mediaItem = EMPTY_MEDIA_ITEM;
    }

    // -9223372036854775807L marks a time that is not set.
    public final void set(MediaEntry mediaEntry, boolean isSeekable, boolean isDynamic, ManifestConfig manifest, long durationUs) {
        this.uid = PLACEHOLDER_UID;
        // A null entry is replaced, so set never leaves mediaItem null; hashCode relies on that.
        this.mediaItem = mediaEntry == null ? EMPTY_MEDIA_ITEM : mediaEntry;
        this.defaultPositionUs = -9223372036854775807L;
        this.windowStartTimeMs = -9223372036854775807L;
        this.elapsedRealtimeMs = -9223372036854775807L;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.manifest = manifest;
        this.durationUs = durationUs;
        this.firstPeriodIndex = 0;
        this.lastPeriodIndex = 0;
        this.isPlaceholder = false;
    }

    public final boolean hasManifest() {
        return this.manifest != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The exact-class check means only other TimelineWindow objects can compare equal.
            if (obj == null || !TimelineWindow.class.equals(obj.getClass())) {
                return false;
            }
            TimelineWindow timelineWindow = (TimelineWindow) obj;
            // Objects.equals lets a null manifest match another null manifest.
            if (!Objects.equals(this.uid, timelineWindow.uid) || !Objects.equals(this.mediaItem, timelineWindow.mediaItem) || !Objects.equals(this.manifest, timelineWindow.manifest) || this.defaultPositionUs != timelineWindow.defaultPositionUs || this.windowStartTimeMs != timelineWindow.windowStartTimeMs || this.elapsedRealtimeMs != timelineWindow.elapsedRealtimeMs || this.isSeekable != timelineWindow.isSeekable || this.isDynamic != timelineWindow.isDynamic || this.isPlaceholder != timelineWindow.isPlaceholder || this.durationUs != timelineWindow.durationUs || this.firstPeriodIndex != timelineWindow.firstPeriodIndex || this.lastPeriodIndex != timelineWindow.lastPeriodIndex) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // uid and mediaItem are dereferenced directly, so they must be non-null; the constructor
        // and set always assign non-null values.
        int hashCode = (this.uid.hashCode() + 217) * 31 + this.mediaItem.hashCode();
        ManifestConfig manifestValue = this.manifest;
        // 961 is 31 squared, so this step and the durationUs step each advance the hash by two
        // positions.
        int result = (hashCode * 961 + (manifestValue == null ? 0 : manifestValue.hashCode())) * 31;
        // Each long is folded to an int with x ^ (x >>> 32), as Long.hashCode does. The unset
        // marker 0x8000000000000001 folds to 0x80000001, which is -2147483647.
        result = (((((result + (int) (this.defaultPositionUs ^ (this.defaultPositionUs >>> 32))) * 31
                + (int) (this.windowStartTimeMs ^ (this.windowStartTimeMs >>> 32))) * 31
                + (int) (this.elapsedRealtimeMs ^ (this.elapsedRealtimeMs >>> 32))) * 31
                + (this.isSeekable ? 1 : 0)) * 31 + (this.isDynamic ? 1 : 0)) * 31 + (this.isPlaceholder ? 1 : 0);
        return (((result * 961 + (int) (this.durationUs ^ (this.durationUs >>> 32))) * 31 + this.firstPeriodIndex) * 31 + this.lastPeriodIndex) * 31;
    }
}
