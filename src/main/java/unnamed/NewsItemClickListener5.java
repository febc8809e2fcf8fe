/*
 * Click listener for a story pager item. Mode 0 logs a bookmark click and toggles the bookmark
 * through WidgetIconHelper. Any other mode logs an open click, runs the adapter's tracker,
 * forwards the view to the adapter's click handler, and may recolor the headline.
 */
package unnamed;

import com.et.reader.ETApp;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;

public final class NewsItemClickListener5 implements View.OnClickListener {
    public final StoryPagerAdapter2 holder;
    public final com.et.reader.activities.databinding.ItemStoryPagerStoriesBinding itemViews;
    public final NewsItem newsItem;
    public final int position;
    public final int mode;

    public NewsItemClickListener5(int position, NewsItem newsItem, StoryPagerAdapter2 holder, com.et.reader.activities.databinding.ItemStoryPagerStoriesBinding itemViews, int mode) {
        this.mode = mode;
        this.position = position;
        this.newsItem = newsItem;
        this.holder = holder;
        this.itemViews = itemViews;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        // Both branches log category HP_ETPrime and action Click to GA_SELDELIX; only the label
        // separator differs.
        AnalyticsTarget analyticsEvent = AnalyticsTarget.GA_SELDELIX;
        com.et.reader.activities.databinding.ItemStoryPagerStoriesBinding itemViewHolder = this.itemViews;
        StoryPagerAdapter2 storyPagerAdapter = this.holder;
        NewsItem newsItem = this.newsItem;
        int position = this.position;
        // Only 0 selects the bookmark branch, and every other mode value falls through to default.
        switch (mode) {
            case 0: {
                AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
                // Builds the event label. For example, position 3 with getWu "abc" gives
                // "3-bookmark-abc" here and "3-abc" in the default branch.
                String buildId = position + "-bookmark-" + newsItem.getWu();
                GADimensions gADimensions = GADimensions.INSTANCE;
                Context context = storyPagerAdapter.context;
                AnalyticsTracker2.track("HP_ETPrime", "Click", buildId, gADimensions.getSubscriberHomeGADimension(newsItem, context), analyticsEvent);
                ImageView imageView = itemViewHolder.bookmarkIv;
                // Calling getClass throws NullPointerException if the binding has no bookmark
                // view, before bookmarkNews runs.
                imageView.getClass();
                com.et.reader.primehome.view.primeWidget.WidgetIconHelper.bookmarkNews(context, newsItem, imageView, false);
                return;
            }
            default: {
                AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
                String buildId = position + "-" + newsItem.getWu();
                GADimensions gADimensions = GADimensions.INSTANCE;
                Context context = storyPagerAdapter.context;
                AnalyticsTracker2.track("HP_ETPrime", "Click", buildId, gADimensions.getSubscriberHomeGADimension(newsItem, context), analyticsEvent);
                // The tracker runs before the click handler, so it still fires if onItemClick
                // changes the screen.
                storyPagerAdapter.tracker.invoke();
                NewsItemClickHandler newsItemClickHandler = storyPagerAdapter.listener;
                view.getClass();
                newsItemClickHandler.onItemClick(view);
                TextView textView = itemViewHolder.headlineTv;
                // A missing text view is allowed. The color changes only for articles ETApp
                // reports as recent, and this listener never resets it.
                if (textView != null && ETApp.isRecentArticle(newsItem.getId())) {
                    textView.setTextColor(context.getColor(R.color.color_636363_9B9B9B));
                    return;
                }
                return;
            }
        }
    }
}
