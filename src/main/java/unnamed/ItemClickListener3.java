/*
 * Handles clicks on a hero story row, with action choosing between opening the story (0) and
 * bookmarking it (any other value). Both paths first send an analytics event built from the host's
 * position and news item, then act on that item.
 */
package unnamed;

import android.view.View;

import com.et.reader.models.GADimensions;
import com.et.reader.activities.databinding.PaidViewPrimeTopNewsListingHeroStoryBinding;

public final class ItemClickListener3 implements View.OnClickListener {
    public final PaidViewPrimeTopNewsListingHeroStoryBinding item;
    public final HeroStoryListingItem host;
    public final int action;

    public ItemClickListener3(HeroStoryListingItem host, PaidViewPrimeTopNewsListingHeroStoryBinding item, int action){
        this.action = action;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The label adds 1 to the position before joining strings, so position 2 gives
                // "3-" followed by the item's getWu value.
                AnalyticsTracker2.getInstance().track("HP_ETPrime", "Click", host.getPosition() + 1 + "-" + host.newsItem.getWu(), GADimensions.INSTANCE.getSubscriberHomeGADimension(host.newsItem, host.context), AnalyticsTarget.GA_SELDELIX);
                host.clickCallback.invoke(host);
                NewsItemClickHandler clickHandler = host.clickHandler;
                // The click handler is optional; the callback before it and the headline color
                // update after it run either way.
                if (clickHandler != null) {
                    clickHandler.onItemClick(view);
                }
                host.setHeadlineColor(item.headingTV, host.newsItem);
                break;
            default:
                AnalyticsTracker2.getInstance().track("HP_ETPrime", "Click", host.getPosition() + 1 + "-bookmark-" + host.newsItem.getWu(), GADimensions.INSTANCE.getSubscriberHomeGADimension(host.newsItem, host.context), AnalyticsTarget.GA_SELDELIX);
                com.et.reader.primehome.view.primeWidget.WidgetIconHelper.bookmarkNews(host.context, host.newsItem, item.bookmarkIv, false);
                break;
        }
    }
}
