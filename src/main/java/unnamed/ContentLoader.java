/*
 * A load task for one data spec in which close, not cancel, does the work: it opens the wrapped
 * upstream source, hands its URI and the open request to the parser, and publishes the parse
 * result in loadedResult. Each instance draws a distinct loadId from the shared counter in
 * DataSpec2.
 */
package unnamed;

import com.google.zxing.client.result.ResultParser;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class ContentLoader implements StreamHandle
{
    public final SourceWrapper sourceWrapper;

    public final DataSpec3 dataSpec;

    public final int sourceType;

    public final ResultParser parser;

    public final long loadId;

    /**
     * Volatile so a thread other than the one running the load sees the result once written.
     */
    @Nullable
    public volatile Object loadedResult;

    public ContentLoader(final UpstreamDataSource dataSource, final DataSpec3 dataSpec, final int sourceType, final ResultParser parser)
    {
        sourceWrapper = new SourceWrapper(dataSource);

        this.dataSpec = dataSpec;
        this.sourceType = sourceType;
        this.parser = parser;
        loadId = DataSpec2.nextLoadId.getAndIncrement();
    }

    @Override
    public final void cancel()
    {
    }

    @Override
    public final void close() throws IOException
    {
        sourceWrapper.bytesRead = 0L;

        LoadRequest request = new LoadRequest(sourceWrapper, dataSpec);

        try
        {
            request.dataSource.open(request.dataSpec);
            request.opened = true;
            final Uri uri = sourceWrapper.dataSource.getUri();
            uri.getClass();
            this.loadedResult = this.parser.parse(uri, request);
        } finally
        {
            // The request is closed quietly whether opening and parsing succeeded or threw, so an
            // exception from the load still propagates after cleanup.
            androidx.media3.common.util.Util.closeQuietly(request);
        }
    }
}
