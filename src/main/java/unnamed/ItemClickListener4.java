/*
 * Click listener that passes the captured news item and analytics data to the binder's openHeading
 * when a view is clicked; all four values are fixed at construction.
 */
package unnamed;

import android.view.View;

import com.et.reader.analytics.AnalyticsData;
import com.et.reader.models.NewsItem;

public final class ItemClickListener4 implements View.OnClickListener {
    public final AnalyticsData analytics;
    public final SpecialStoriesBinder handler;
    public final NewsItem item;
    public final int position;

    public ItemClickListener4(SpecialStoriesBinder specialStoriesBinder, NewsItem newsItem, AnalyticsData analyticsData, int i) {
        this.position = i;
        this.handler = specialStoriesBinder;
        this.item = newsItem;
        this.analytics = analyticsData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        AnalyticsData analyticsData = this.analytics;
        NewsItem newsItem = this.item;
        SpecialStoriesBinder specialStoriesBinder = this.handler;
        // Every branch makes the same openHeading call, so the position does not change the
        // outcome: 0, 1 and any other number all open the heading.
        switch (i) {
            case 0:
                specialStoriesBinder.openHeading(newsItem, analyticsData);
                return;
            case 1:
                specialStoriesBinder.openHeading(newsItem, analyticsData);
                return;
            default:
                specialStoriesBinder.openHeading(newsItem, analyticsData);
                return;
        }
    }
}
