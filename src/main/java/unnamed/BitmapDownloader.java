/*
 * Downloads an image from a URL and decodes it into a Bitmap, refusing anything over 1048576
 * bytes. It checks the advertised Content-Length first and then the bytes actually read. Failures
 * are reported through the IOException helpers. close cancels whatever Future was stored in the
 * volatile task field, so task must be assigned before close is called.
 */
package unnamed;

import android.filterpacks.base.InputStreamSource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Future;

public final class BitmapDownloader implements Closeable {
    public final URL url;
    public volatile Future task;
    public ContinuationTask callback;

    public BitmapDownloader(URL url) {
        this.url = url;
    }

    /**
     * The size is checked twice because getContentLength returns -1 when the length is unknown,
     * and -1 passes the first test. For example, a header of 2000000 fails at once without reading
     * anything, while an unknown length is read fully and then rejected if the array exceeds
     * 1048576 bytes.
     */
    public final Bitmap loadBitmap() throws IOException {
        if (Log.isLoggable("FirebaseMessaging", 4)) {
            String.valueOf(url);
        }
        URLConnection connection = url.openConnection();
        if (connection.getContentLength() <= 1048576) {
            byte[] bytes;
            // try-with-resources closes the stream even when reading throws.
            try (InputStream inputStream = connection.getInputStream()) {
                bytes = CommandUtil.readBytes(new InputStreamSource(inputStream));
            }
            if (Log.isLoggable("FirebaseMessaging", 2)) {
                String.valueOf(url);
            }
            if (bytes.length <= 1048576) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                // decodeByteArray returns null when the bytes do not form a decodable image.
                if (bitmap == null) {
                    ThrowHelper.throwIOException(url, "Failed to decode image: ");
                    return null;
                } else if (Log.isLoggable("FirebaseMessaging", 3)) {
                    String.valueOf(url);
                    return bitmap;
                } else {
                    return bitmap;
                }
            }
            ErrorHelper.ioFailure("Image exceeds max size of 1048576");
            return null;
        } else {
            ErrorHelper.ioFailure("Content-Length exceeds max size of 1048576");
            return null;
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Cancels with interruption allowed; a task field still null here throws
        // NullPointerException.
        task.cancel(true);
    }
}
