/*
 * Mutable description of one timeline window: its identity (uid, media item, manifest), time
 * bases, seekable and dynamic flags, live configuration, default position and duration, and the
 * span of period indices it covers. Instances are filled in place through set, and
 * AnalyticsCollector keeps one as a scratch object for Timeline2.getWindow. equals and hashCode
 * cover the same fifteen fields, so equal windows hash alike. The static block builds placeholder
 * sentinels and base-36 field keys.
 */
package unnamed;

import androidx.media3.common.MediaItem;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Window2 {
    /**
     * Placeholder defaults given to every new window, and by set when no media item is given.
     */
    public static final MediaItem PLACEHOLDER_MEDIA_ITEM;
    public static final Object PLACEHOLDER_MANIFEST;
    public static final Object PLACEHOLDER_UID;
    public long durationUs;
    public int firstPeriodIndex;
    public boolean isDynamic;
    public boolean isPlaceholder;
    public boolean isSeekable;
    public int lastPeriodIndex;
    public androidx.media3.common.MediaItem.LiveConfiguration liveConfiguration;
    public Object manifest;
    /**
     * The constructor and set never leave this null, because a null argument is replaced by
     * PLACEHOLDER_MEDIA_ITEM.
     */
    public MediaItem mediaItem;
    public long positionInFirstPeriodUs;
    public long presentationStartTimeMs;
    public long defaultPositionUs;
    public Object uid;
    public long elapsedRealtimeMs;
    public long windowStartTimeMs;

    /**
     * Starts with placeholder uid and media item; every other field keeps its zero, false or null
     * default, including isPlaceholder.
     */
    public Window2() {
        uid = PLACEHOLDER_UID;
        mediaItem = PLACEHOLDER_MEDIA_ITEM;
    }

    public final boolean hasLiveConfiguration() {
        return liveConfiguration != null;
    }

    /**
     * Overwrites every field in one call and resets isPlaceholder to false, so a caller that wants
     * a placeholder window must set that flag after calling set.
     */
    public final void set(Object uid, MediaItem mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealTimeMs, boolean isSeekable, boolean isDynamic, androidx.media3.common.MediaItem.LiveConfiguration liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.uid = uid;
        this.mediaItem = mediaItem != null ? mediaItem : PLACEHOLDER_MEDIA_ITEM;
        if (mediaItem != null) {
            MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
        }
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeMs = elapsedRealTimeMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.isPlaceholder = false;
    }

    /**
     * Filled in the static block from the numbers 1 to 13 written in base 36.
     */
    public static final String FIELD_MEDIA_ITEM_KEY;
    public static final String FIELD_PRESENTATION_START_KEY;
    public static final String FIELD_WINDOW_START_KEY;
    public static final String FIELD_ELAPSED_REALTIME_KEY;
    public static final String FIELD_DURATION_KEY;
    public static final String FIELD_IS_SEEKABLE_KEY;
    public static final String FIELD_IS_DYNAMIC_KEY;
    public static final String FIELD_IS_PLACEHOLDER_KEY;
    public static final String FIELD_DEFAULT_POSITION_KEY;
    public static final String FIELD_FIRST_PERIOD_INDEX_KEY;
    public static final String FIELD_LAST_PERIOD_INDEX_KEY;
    public static final String FIELD_POSITION_IN_FIRST_PERIOD_KEY;
    public static final String FIELD_LIVE_CONFIGURATION_KEY;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, not a subclass.
        if (o == null || Window2.class != o.getClass()) {
            return false;
        }
        Window2 window = (Window2) o;
        // Objects.equals accepts null manifests and live configurations. The placeholder uid is a
        // bare Object, so it only matches itself.
        return Objects.equals(this.uid, window.uid) &&
                Objects.equals(this.mediaItem, window.mediaItem) &&
                Objects.equals(this.manifest, window.manifest) &&
                Objects.equals(this.liveConfiguration, window.liveConfiguration) &&
                this.presentationStartTimeMs == window.presentationStartTimeMs &&
                this.windowStartTimeMs == window.windowStartTimeMs &&
                this.elapsedRealtimeMs == window.elapsedRealtimeMs &&
                this.isSeekable == window.isSeekable &&
                this.isDynamic == window.isDynamic &&
                this.isPlaceholder == window.isPlaceholder &&
                this.defaultPositionUs == window.defaultPositionUs &&
                this.durationUs == window.durationUs &&
                this.firstPeriodIndex == window.firstPeriodIndex &&
                this.lastPeriodIndex == window.lastPeriodIndex &&
                this.positionInFirstPeriodUs == window.positionInFirstPeriodUs;
    }

    @Override
    public final int hashCode() {
        int result = 7;
        // Each long is folded to an int the same way as Long.hashCode (for example, 1L << 32 folds
        // to 1), and each boolean adds 1 or 0 after multiplying the running result by 31.
        result = result * 31 + this.uid.hashCode();
        result = result * 31 + this.mediaItem.hashCode();
        result = result * 31 + (this.manifest == null ? 0 : this.manifest.hashCode());
        result = result * 31 + (this.liveConfiguration == null ? 0 : this.liveConfiguration.hashCode());
        result = result * 31 + (int) (this.presentationStartTimeMs ^ (this.presentationStartTimeMs >>> 32));
        result = result * 31 + (int) (this.windowStartTimeMs ^ (this.windowStartTimeMs >>> 32));
        result = result * 31 + (int) (this.elapsedRealtimeMs ^ (this.elapsedRealtimeMs >>> 32));
        result = result * 31 + (this.isSeekable ? 1 : 0);
        result = result * 31 + (this.isDynamic ? 1 : 0);
        result = result * 31 + (this.isPlaceholder ? 1 : 0);
        result = result * 31 + (int) (this.defaultPositionUs ^ (this.defaultPositionUs >>> 32));
        result = result * 31 + (int) (this.durationUs ^ (this.durationUs >>> 32));
        result = result * 31 + this.firstPeriodIndex;
        result = result * 31 + this.lastPeriodIndex;
        result = result * 31 + (int) (this.positionInFirstPeriodUs ^ (this.positionInFirstPeriodUs >>> 32));
        return result;
    }

    static {
        // Fresh Objects compare only by identity, so no real uid or manifest can equal them.
        PLACEHOLDER_UID = new Object();
        PLACEHOLDER_MANIFEST = new Object();
        MediaItem.ClippingConfiguration.Builder mediaRequest = new MediaItem.ClippingConfiguration.Builder();
        VisibilityTracker2 drmBuilder = new VisibilityTracker2();
        List list = Collections.EMPTY_LIST;
        com.google.common.collect.ImmutableList emptyList = com.google.common.collect.ImmutableList.of();
        androidx.media3.common.MediaItem.LiveConfiguration.Builder liveBuilder = new androidx.media3.common.MediaItem.LiveConfiguration.Builder();
        MediaInfo requestMetadata = MediaInfo.EMPTY;
        Uri uri = Uri.EMPTY;
        // A license URI is only allowed together with a scheme.
        Preconditions2.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
        LocalConfiguration localConfiguration = (uri != null)
                ? new LocalConfiguration(uri,
                null,
                drmBuilder.scheme != null ? new DrmConfiguration(drmBuilder) : null,
                null,
                list,
                null,
                emptyList,
                -9223372036854775807L)
                : null;

        // The placeholder item has a fixed media id, an empty Uri and a default live
        // configuration.
        PLACEHOLDER_MEDIA_ITEM = new MediaItem.Builder().setMediaId("androidx.media3.common.Timeline").setUri(uri).setLiveConfiguration(liveBuilder.build()).build();


        // Base 36 turns 1 to 9 into "1" to "9" and 10 to 13 into "a" to "d"; for example,
        // Integer.toString(13, 36) is "d".
        FIELD_MEDIA_ITEM_KEY = Integer.toString(1, 36);
        FIELD_PRESENTATION_START_KEY = Integer.toString(2, 36);
        FIELD_WINDOW_START_KEY = Integer.toString(3, 36);
        FIELD_ELAPSED_REALTIME_KEY = Integer.toString(4, 36);
        FIELD_DURATION_KEY = Integer.toString(5, 36);
        FIELD_IS_SEEKABLE_KEY = Integer.toString(6, 36);
        FIELD_IS_DYNAMIC_KEY = Integer.toString(7, 36);
        FIELD_IS_PLACEHOLDER_KEY = Integer.toString(8, 36);
        FIELD_DEFAULT_POSITION_KEY = Integer.toString(9, 36);
        FIELD_FIRST_PERIOD_INDEX_KEY = Integer.toString(10, 36);
        FIELD_LAST_PERIOD_INDEX_KEY = Integer.toString(11, 36);
        FIELD_POSITION_IN_FIRST_PERIOD_KEY = Integer.toString(12, 36);
        FIELD_LIVE_CONFIGURATION_KEY = Integer.toString(13, 36);
    }
}
