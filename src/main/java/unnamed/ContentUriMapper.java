/*
 * Each call to apply builds a new ContentUriLoader from the stored resolver, URI and runnable.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.function.Function;

public final class ContentUriMapper implements Function {

    public final ContentResolver contentResolver;
    public final Uri contentUri;
    public final Runnable runnable;

    public ContentUriMapper(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        this.contentResolver = contentResolver;
        this.contentUri = uri;
        this.runnable = runnable;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast requires the argument to be a Uri, or a ClassCastException is thrown.
        Uri uri = (Uri) obj;
        return new ContentUriLoader(this.contentResolver, this.contentUri, this.runnable);
    }
}
