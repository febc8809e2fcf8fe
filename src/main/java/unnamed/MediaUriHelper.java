package unnamed;

import android.media.MediaDescription;
import android.net.Uri;

/**
 * Accessors for the media URI of a {@link MediaDescription}.
 */
public abstract class MediaUriHelper {

    /**
     * Both methods forward directly to the platform MediaDescription API without checks.
     */
    public static void setMediaUri(MediaDescription.Builder builder, Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }

    public static Uri getMediaUri(MediaDescription description) {
        return description.getMediaUri();
    }
}
