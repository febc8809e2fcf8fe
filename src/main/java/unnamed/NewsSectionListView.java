/*
 * News section list that sets divider types on its adapter items and toggles an offline banner.
 * applyListingDividers gives each item that passes the filter an item divider and removes it from
 * the item just before a "viewAllCTA" template. When both the section url and name are present, it
 * marks the last adapter entry as a view-all divider carrying that url. The constructor shows the
 * banner when no network is available. setOfflineBannerVisible finds the banner view lazily and
 * can reload the feed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItemListModel;
import com.et.reader.models.PrimeHomeListingDivider;
import com.et.reader.models.SectionItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class NewsSectionListView extends SectionListViewBase {
    @Override
    public final boolean isNotEtSource() {
        return this.sourceType != ContentSource.ET;
    }

    @Override
    public final void applyListingDividers(
            String sectionUrl,
            String sectionName,
            ArrayList adapterList
    ) {
        if (!com.google.android.gms.common.util.CollectionUtils.isEmpty(adapterList)) {
            // A single-element array holds the CTA position, with -1 meaning none was found; the
            // position counts filtered items, not adapter positions.
            int[] viewAllId = { -1 };
            Iterator iterator = (Iterator) Streams.of(adapterList).filter(new DispatchingLambda(29)).iterator;

            int index = 0;
            NewsItem previousItem = null;
            NewsItem beforeViewAll = null;
            while (iterator.hasNext()) {
                NewsItem item = (NewsItem) iterator.next();
                item.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER;
                // With several CTAs the last one wins. For example, if the filtered items are A,
                // B, CTA, then the index is 2, beforeViewAll is B, and B's divider is cleared
                // below.
                if (item.getTemplate().equalsIgnoreCase("viewAllCTA")) {
                    viewAllId[0] = index;
                    beforeViewAll = previousItem;
                }
                previousItem = item;
                index++;
            }
            int viewAllIndex = viewAllId[0];
            // The filtered item before the CTA loses its divider; a CTA at 0 or no CTA (-1) clears
            // nothing.
            if (viewAllIndex > 0) {
                beforeViewAll.dividerType = null;
            }
            if (
                    !TextUtils.isEmpty(sectionUrl)
                            && !TextUtils.isEmpty(sectionName)) {
                // This reads the last entry of the unfiltered list, so it may be an item the
                // filter skipped; entries that are not a NewsItem are left alone.
                Object lastItem = adapterList.get(adapterList.size() - 1);
                if (lastItem instanceof NewsItem) {
                    NewsItem newsItem = (NewsItem) lastItem;
                    newsItem.dividerType = PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER;
                    newsItem.setSectionUrl(sectionUrl);
                }
            }
        }
    }


    public final void setOfflineBannerVisible(boolean visible, boolean retry) {
        if (this.offlineSnackbar == null) {
            this.offlineSnackbar = (LinearLayout) findViewById(R.id.snackbar_offline);
        }
        this.offlineSnackbar.setVisibility(visible ? View.VISIBLE : View.GONE);

        // The feed is reloaded only when a retry is requested, the banner is now hidden and
        // feedUrl is non-empty.
        if (!retry || visible || TextUtils.isEmpty(this.feedUrl)) return;

        loadFeed(this.feedUrl, true, false, true);
    }

    public NewsSectionListView(
            Context context,
            SectionItem sectionItem
    ) {
        super(context, sectionItem, NewsItemListModel.class);
        this.context = context;
        SharedPreferences prefs = AppPreferences.prefs;
        // With retry false, building the view only sets the banner and never starts a load.
        setOfflineBannerVisible(!AppUtilities.isNetworkAvailable(context), false);
    }

}
