/*
 * Opens a ranged HTTP request for a PdfDownloadTask so a download can resume where it stopped.
 * connect must be called before getResponseCode gives a real status.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class HttpRangeFetcher implements Cloneable {

    public URLConnection connection;

    public final void connect(PdfDownloadTask downloadTask) throws IOException {
        // The task's file-name value is used as the URL. The connection is wrapped by Firebase
        // Performance Monitoring so that it gets timed.
        URLConnection instrument = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(downloadTask.getFileName()).openConnection());
        this.connection = instrument;
        // The read timeout comes from getProgress() and the connect timeout from getMaxRetries(),
        // both in milliseconds as URLConnection expects.
        instrument.setReadTimeout(downloadTask.getProgress());
        this.connection.setConnectTimeout(downloadTask.getMaxRetries());
        Locale locale = Locale.ENGLISH;
        // The Range header is built from the downloaded-byte count with the "bytes=" and "-"
        // pieces. This asks the server for the content from that offset onward.
        this.connection.addRequestProperty("Range", StringConcatUtils.concatLongStrings(downloadTask.getDownloadedBytes(), "bytes=", "-"));
        this.connection.addRequestProperty("User-Agent", downloadTask.getTag());
        for (Map.Entry entry : (Set<Map.Entry>) downloadTask.getHeaders().entrySet()) {
            String str = (String) entry.getKey();
            List<String> list = (List) entry.getValue();
            // A key with a null value list adds nothing. A key with several values sends one
            // header line per value.
            if (list != null) {
                for (String value : list) {
                    this.connection.addRequestProperty(str, value);
                }
            }
        }
        this.connection.connect();
    }

    public final int getResponseCode() throws IOException {
        URLConnection uRLConnection = this.connection;
        if (uRLConnection instanceof HttpURLConnection) {
            return ((HttpURLConnection) uRLConnection).getResponseCode();
        }
        // Returns 0 when the connection is not HTTP, or before connect has set it.
        return 0;
    }

    @Override
    public final Object clone() {
        // Returns a new fetcher with no connection rather than copying the current one.
        return new HttpRangeFetcher();
    }
}
