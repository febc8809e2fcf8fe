/*
 * Adapts an AssetFileDescriptor as a data source for both MediaMetadataRetriever and
 * MediaExtractor, and reads time from the wall clock. The two source setters pass the descriptor's
 * start offset and length, so only that asset's region of the underlying file is read. A static
 * helper builds one timestamped entry with the app's package name and executes it on a Google API
 * client.
 */
package unnamed;


import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import com.google.android.gms.internal.icing.zzx;

import java.io.IOException;

public final class MediaSourceHelper implements DataSourceBinder, TimeSource {

    public static final int defaultFlag = 0;

    /**
     * Builds a single-entry array from the router, the current time, the app's package name and
     * flags. It then returns whatever the client's execute gives back for the wrapping call.
     */
    public static ApiPendingResult requestPackageInfo(com.google.android.gms.common.api.Api.Client
    googleApi, CallbackRouter callbackRouter, int flags) {
        zzx[] entries = new zzx[1];
        String packageName = googleApi.getContext().getPackageName();
        entries[0] = ComposeUpdater.buildEntry(callbackRouter, System.currentTimeMillis(), packageName, flags);
        return googleApi.execute(new LightweightSearchCall(googleApi, entries));
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // obj must be an AssetFileDescriptor, or the cast throws ClassCastException.
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // The offset and length limit reading to the asset's byte range rather than the whole file
        // behind the descriptor.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Wall-clock milliseconds, which can jump if the device clock is changed.
     */
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
