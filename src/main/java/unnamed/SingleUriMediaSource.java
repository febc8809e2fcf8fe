/*
 * Media source that plays one subtitle track from a single URI as a single-period timeline. The
 * constructor builds everything once: a MediaItem holding the subtitle configuration, a Format
 * from its mime type, language, flags, label and id, a DataSpec for its URI, and a fixed timeline.
 * prepareSourceInternal stores the listener and publishes that timeline at once. createPeriod
 * hands the shared spec, format, factory, listener and DRM manager to each new
 * SingleUriMediaPeriod, so prepare must run first or the period gets a null listener.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.compose.ui.layout.Placeable;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SingleUriMediaSource extends MediaSourceBase {
    public final DataSpec3 dataSpec;
    public final long durationUs;
    public final MediaItem mediaItem;
    public final boolean useProgressive;
    public final OptionsProvider dataSourceFactory;
    public final androidx.media3.common.Format format;
    public final ScaleCalculator drmSessionManager;
    public final SinglePeriodTimeline2 timeline2;
    public TransportListener caller;

    public SingleUriMediaSource(MediaItem.SubtitleConfiguration mediaSpec, OptionsProvider dataSourceFactory, ScaleCalculator drmSessionManager) {
        this.dataSourceFactory = dataSourceFactory;
        this.durationUs = -9223372036854775807L;
        this.drmSessionManager = drmSessionManager;
        this.useProgressive = true;


        List streamKeys = Collections.EMPTY_LIST;
        Uri sourceUri = Uri.EMPTY;

        // The subtitle URI's string form becomes the item's media id.
        String uri = mediaSpec.uri.toString();
        uri.getClass();

        // The item keeps the uri string as its media id, Uri.EMPTY as its source uri, no DRM and
        // the one subtitle configuration. (A license URI is only allowed together with a DRM
        // scheme UUID; the builder checks it.)
        this.mediaItem = new MediaItem.Builder()
                .setMediaId(uri)
                .setUri(sourceUri)
                .setStreamKeys(streamKeys)
                .setSubtitleConfigurations(java.util.Collections.singletonList(mediaSpec))
                .build();


        FormatBuilder formatBuilder = new FormatBuilder();
        // A missing mime type falls back to text/x-unknown before it is normalized.
        formatBuilder.sampleMimeType = MimeTypes.normalizeMimeType(mediaSpec.mimeType == null ? "text/x-unknown" : mediaSpec.mimeType);
        formatBuilder.language = mediaSpec.language;
        formatBuilder.selectionFlags = mediaSpec.selectionFlags;
        formatBuilder.roleFlags = mediaSpec.roleFlags;
        formatBuilder.label = mediaSpec.label;
        formatBuilder.id = mediaSpec.id;
        this.format = formatBuilder.build();
        Map map = Collections.EMPTY_MAP;
        {
            Uri uri2 = mediaSpec.uri;
            Preconditions2.checkNotNull(uri2, "The uri must be set.");
            this.dataSpec = new DataSpec3(uri2, 1, null, map, 0L, -1L, null, 1);
        }


        // The timeline is built once with the media item and reused on every prepare.
        this.timeline2 = new SinglePeriodTimeline2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, 0L, 0L, true, false, false, null, this.mediaItem, null);
    }

    @Override
    public final Placeable createPeriod(ItemKey id, ScrollAction allocator, long startPositionUs) {
        // This is null until prepareSourceInternal has run.
        TransportListener TransportListener = this.caller;
        // Each period gets its own event dispatcher for this id. startPositionUs and the allocator
        // are not used.
        TypedHolder createEventDispatcher = createEventDispatcher(id);
        boolean useProgressive = this.useProgressive;
        DataSpec3 dataSpec = this.dataSpec;
        OptionsProvider dataSourceFactory = this.dataSourceFactory;
        androidx.media3.common.Format format = this.format;
        long durationUs = this.durationUs;
        ScaleCalculator drmSessionManager = this.drmSessionManager;
        return new SingleUriMediaPeriod(dataSpec, dataSourceFactory, TransportListener, format, durationUs, drmSessionManager, createEventDispatcher, useProgressive, null);
    }

    @Override
    public final MediaItem getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void prepareSourceInternal(TransportListener transportListener) {
        this.caller = transportListener;
        // The timeline is known up front, so it is published synchronously.
        refreshSourceInfo(this.timeline2);
    }

    @Override
    public final void releaseSourceInternal() {
    }

    @Override
    public final void releasePeriod(Placeable mediaPeriod) {
        ((SingleUriMediaPeriod) mediaPeriod).dataSourceFactory.release(null);
    }
}
