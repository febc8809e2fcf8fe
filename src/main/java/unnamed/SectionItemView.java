/*
 * Shows a section's news list, adjusting item dividers as items arrive and toggling an offline
 * banner. On construction it shows the banner when there is no network. updateOfflineBanner later
 * hides the banner and may reload the section's default URL once the device is back online.
 */
package unnamed;

import com.et.reader.util.Utils;
import co.nstant.in.cbor.model.DataItem;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItemListModel;
import com.et.reader.models.PrimeHomeListingDivider;
import com.et.reader.models.SectionItem;

import java.util.ArrayList;

public final class SectionItemView extends NewsListView {


    public SectionItemView( Context context, SectionItem sectionItem) {
        super(context, sectionItem, NewsItemListModel.class);
        this.context = context;
        SharedPreferences preferences = Utils.getmSettings();
        updateOfflineBanner(!AppUtilities.isNetworkConnected(context), false);
    }


    @Override
    public final boolean isEtListType() {
        // True for every list type except ArticleTier.ET.
        return this.listType != ArticleTier.ET;
    }

    @Override
    public final void onItemsAdded(String defaultUrl, String title, ArrayList mNewsItem) {
        if (!com.google.android.gms.common.util.CollectionUtils.isEmpty(mNewsItem)) {
            // A one-slot array lets the lambda record an index: it ends at the last viewAllCTA
            // item, or stays -1 if there is none. For [A, B, viewAllCTA] it becomes 2, so B loses
            // its divider; a viewAllCTA at index 0 clears nothing.
            final int[] viewAllSectionDividerAt = {-1};
            com.annimon.stream.Stream.of((ArrayList<Object>) mNewsItem).map(item -> (NewsItem) item).forEachIndexed((index, item) -> {
                item.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER;
                if (item.getTemplate().equalsIgnoreCase("viewAllCTA")) {
                    viewAllSectionDividerAt[0] = index;
                }
            });
            //remove divider for view all section
            if (viewAllSectionDividerAt[0] > 0) {
                ((NewsItem) mNewsItem.get(viewAllSectionDividerAt[0] - 1)).dividerType = null;
            }
            // When both a URL and a title are present, the last item's plain divider is replaced
            // by the view-all section divider, and that item takes the URL.
            if (!TextUtils.isEmpty(defaultUrl) && !TextUtils.isEmpty(title)) {
                final Object item = mNewsItem.get(mNewsItem.size() - 1);
                if (item instanceof NewsItem) {
                    ((NewsItem) item).dividerType = PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER;
                    ((NewsItem) item).setSectionUrl(defaultUrl);
                }
            }
        }

    }

    public final void updateOfflineBanner(boolean isOffLineMode, boolean loadOnReconnect) {
        if (snackbar_Offline == null)
            snackbar_Offline = findViewById(R.id.snackbar_offline);
        snackbar_Offline.setVisibility(isOffLineMode ? View.VISIBLE : View.GONE);
        // Reloads only when asked, when online and when a URL exists; for example, (false, true)
        // with a URL hides the banner and loads that URL.
        boolean shouldLoadOnReconnect = loadOnReconnect && !isOffLineMode && !TextUtils.isEmpty(defaultUrl);
        if (shouldLoadOnReconnect) {
            loadData(defaultUrl, true, false, true);
        }
    }
}
