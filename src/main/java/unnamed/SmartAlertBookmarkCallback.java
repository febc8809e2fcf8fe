package unnamed;

import com.et.reader.activities.R;
import com.et.reader.listener.BookmarkResultListener;

/**
 * Bookmark-state result for a smart-alert news card (kind 20): records the state on the card and
 * shows the filled or outline bookmark icon in the card's action row (twin SmartAlertNewsView).
 */
public final class SmartAlertBookmarkCallback implements BookmarkResultListener {
    public final int kind;
    public final SmartAlertNewsItem item;
    public final InsightItemBinding2 binding;
    public final com.et.reader.myet.model.response.Insight insight;

    public SmartAlertBookmarkCallback(int kind, SmartAlertNewsItem item, InsightItemBinding2 binding) {
        this.kind = kind;
        this.item = item;
        this.binding = binding;
        this.insight = binding.insight;
    }

    @Override
    public final void resultStatus(boolean bookmark) {
        // A result for an item no longer bound to this card is dropped.
        if (this.binding.insight != this.insight) return;
        this.item.setItemBookmarked(bookmark);
        this.binding.feedActionBinding.firstIcon.setImageResource(bookmark ? R.drawable.ic_bookmarked_black : R.drawable.ic_bookmark_storypage);
    }
}
