/*
 * Handles a tap on a news card's bookmark icon by first logging a click analytics event and then
 * passing the news item and the card's bookmark icon view to a shared bookmarking helper. The mode
 * given at construction picks which view class and binding class the stored fragment and binding
 * are cast to, so callers must pass a matching pair or the casts fail.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.et.reader.models.NewsItem;

/**
 * On bookmark icon click listener
 */
public final class BookmarkClickListener implements ClickCallback {

    /**
     * This is the item handed to the bookmarking helper, while item only supplies the analytics
     * label.
     */
    public final NewsItem newsItem;
    public final NewsItem item;
    public final androidx.databinding.ViewDataBinding binding;
    public final BaseItemView fragment;
    /**
     * 0 selects the explicit news card path; any other value selects the implicit (insight) card
     * path.
     */
    public final int mode;

    public BookmarkClickListener(BaseItemView fragment, NewsItem item, NewsItem newsItem, androidx.databinding.ViewDataBinding binding, int mode) {
        this.mode  = mode;
        this.fragment = fragment;
        this.item = item;
        this.newsItem = newsItem;
        this.binding = binding;
    }

    @Override public void onClick(View v) {
        switch (mode){
            case 0: {
                // Event text here is "Bookmark-" followed by the current section topic, with the
                // item's GA value passed alongside.
                AnalyticsTracker2.getInstance().track("MyET Clicks", "Bookmark-".concat(MyEtTopicStore.getCurrentSectionTopic(((ExplicitNewsDelegate) fragment).context)), item.getGa(), null, AnalyticsTarget.GA_SELDELIX);
                Context context = fragment.getContext();
                AppCompatImageView view = ((com.et.reader.activities.databinding.MyEtExplicitNewsItemViewBinding) binding).timeActionView.feedBookmark;
                com.et.reader.primehome.view.primeWidget.WidgetIconHelper.bookmarkNews(context, newsItem, view, false);
                break;
            }
            default: {
                // Here the topic comes first, so a topic "Markets" gives "Markets-Implicit
                // News-Bookmark", and the item's hero topic is passed alongside.
                AnalyticsTracker2.getInstance().track("MyET Clicks", MyEtTopicStore.getCurrentSectionTopic(((InsightNewsItemView) fragment).context).concat("-Implicit News-Bookmark"), item.getHeroTopic(), null, AnalyticsTarget.GA_SELDELIX);
                Context context = fragment.getContext();
                AppCompatImageView view = ((com.et.reader.activities.databinding.MyEtImplicitNewsItemViewBinding) binding).timeActionView.feedBookmark;
                com.et.reader.primehome.view.primeWidget.WidgetIconHelper.bookmarkNews(context, newsItem, view, false);
                break;
            }
        }
    }
}
