package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Interface for executing a content query.
 */
public interface ContentQuerySource {
  /** Executes a query with the given URI. */
  Cursor query2(Uri uri);
}
