package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Looks up the thumbnail row for a media URI; the cursor's first column is the thumbnail file path.
 */
public interface ThumbnailQuerySource {
    Cursor query(Uri uri);
}
