/*
 * Callback for a root feed load: the items on success, an int code on error.
 */
package unnamed;

import com.et.reader.models.RootFeedItems;

public interface RootFeedListener {
    void onRootFeedFetched(RootFeedItems rootFeedItems);

    void onRootFeedError(int i);
}
