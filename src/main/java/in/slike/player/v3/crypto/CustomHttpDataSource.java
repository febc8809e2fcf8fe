/*
 * Wraps one DefaultHttpDataSource and passes every HttpDataSource call straight to it. Only open
 * and read add behaviour: they catch an HttpDataSourceException, turn it into an SAException on
 * the EventManager, and rethrow the same exception, so ExoPlayer's own error handling still sees
 * it.
 */
package in.slike.player.v3.crypto;

import android.net.Uri;

import androidx.annotation.Nullable;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;

import in.slike.player.v3.analytics.EventManager;
import in.slike.player.v3core.utils.SAException;

import java.util.List;
import java.util.Map;

/**
 * The HTTP source that CustomHttpDataSourceFactory makes for EncryptedDataSource to read through.
 * It fetches with media3's DefaultHttpDataSource, built from the factory's user agent, timeouts,
 * redirect setting and default request properties, and reports a failed request to the player's
 * EventManager before rethrowing it. The stream key, iv and streamID are kept as handed over;
 * decrypting is left to EncryptedDataSource.
 */
public final class CustomHttpDataSource implements HttpDataSource {

    private final String skey;
    private final String iv;
    /**
     * streamID is read only by report, where it names the stream in the error message.
     */
    private final String streamID;
    /**
     * Null turns reporting off; failures are still rethrown.
     */
    @Nullable private final EventManager eventManager;
    private final DefaultHttpDataSource upstream;

    public CustomHttpDataSource(
            String key,
            String iv,
            String streamID,
            String userAgent,
            int connectTimeoutMillis,
            int readTimeoutMillis,
            boolean allowCrossProtocolRedirects,
            @Nullable HttpDataSource.RequestProperties defaultRequestProperties,
            @Nullable EventManager eventManager) {
        this.skey = key;
        this.iv = iv;
        this.streamID = streamID;
        this.eventManager = eventManager;
        // Settings are fixed at construction; the single upstream made here serves every open and
        // read of this instance.
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setConnectTimeoutMs(connectTimeoutMillis)
                .setReadTimeoutMs(readTimeoutMillis)
                .setAllowCrossProtocolRedirects(allowCrossProtocolRedirects);
        if (defaultRequestProperties != null) {
            // The default properties are read once, here.
            factory.setDefaultRequestProperties(defaultRequestProperties.getSnapshot());
        }
        this.upstream = factory.createDataSource();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        try {
            return upstream.open(dataSpec);
        } catch (HttpDataSourceException e) {
            // Reported before rethrowing, so listeners hear of each failed open or read, each
            // giving its own onError and STATE_ERROR. This runs on the loading thread, while
            // EventManager still delivers the callbacks on the main thread.
            report(e);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
        try {
            return upstream.read(buffer, offset, length);
        } catch (HttpDataSourceException e) {
            report(e);
            throw e;
        }
    }

    @Override
    public void close() throws HttpDataSourceException {
        // A failure while closing passes through without a report.
        upstream.close();
    }

    @Nullable
    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public void setRequestProperty(String name, String value) {
        upstream.setRequestProperty(name, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        upstream.clearRequestProperty(name);
    }

    @Override
    public void clearAllRequestProperties() {
        upstream.clearAllRequestProperties();
    }

    @Override
    public int getResponseCode() {
        return upstream.getResponseCode();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    /** Tells the player's listeners which stream failed; an HTTP status, when there is one, is the code. */
    private void report(HttpDataSourceException e) {
        if (eventManager == null) return;
        // Example: a 403 response gives code 403; any other failure uses the exception's reason
        // value.
        int code = (e instanceof InvalidResponseCodeException)
                ? ((InvalidResponseCodeException) e).responseCode : e.reason;
        // A null source keeps the Status id of the last media.
        eventManager.invokeErrorFromOutside(null,
                new SAException("Stream " + streamID + " request failed: " + e.getMessage(), code, e));
    }
}
