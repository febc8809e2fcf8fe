/*
 * Opens a content URI through a ContentResolver and reports the outcome to a callback. start calls
 * the subclass's open and passes the result to onSuccess, or passes the FileNotFoundException to
 * onFailure. The opened data stays in the data field so that halfClose can later release it
 * through the subclass's close.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriDataFetcher<T> implements StreamCall {
    public final ContentResolver contentResolver;
    public T data;
    public final boolean isAccessMediaLocationGranted;
    public final Uri path;

    public abstract void close(T data) throws IOException;

    public abstract T open(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    public LocalUriDataFetcher(ContentResolver resolver, Uri uri, boolean isAccessMediaLocationGranted) {
        this.contentResolver = resolver;
        this.path = uri;
        this.isAccessMediaLocationGranted = isAccessMediaLocationGranted;
    }

    @Override // unnamed.StreamCall
    public final void start(Priority4 priority, ResultCallback11 callback) {
        try {
            this.data = open(this.path, this.contentResolver);
            callback.onSuccess(this.data);
        } catch (FileNotFoundException e) {
            // The isLoggable result is discarded, so nothing is logged here and only the callback
            // learns of the failure.
            Log.isLoggable("LocalUriFetcher", 3);
            callback.onFailure(e);
        }
    }

    @Override // unnamed.StreamCall
    public final void halfClose() {
        T current = this.data;
        // Nothing is closed while data is still null.
        if (current != null) {
            // An IOException from close is caught and dropped, so halfClose never throws.
            try {
                close(current);
            } catch (IOException ignored) {
            }
        }
    }

    @Override // unnamed.StreamCall
    public final void cancel() {
    }

    @Override // unnamed.StreamCall
    public final int getState() {
        return 1;
    }
}
