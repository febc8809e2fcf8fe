/*
 * Callback contract that receives a CheckFeedItems result through its one method.
 */
package unnamed;

import com.et.reader.models.CheckFeedItems;

public interface FeedItemsCallback {
    void onFeedItemsChecked(final CheckFeedItems feedItems);
}
