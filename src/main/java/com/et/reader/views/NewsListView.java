/*
 * Shows news sections through MultiListWrapperView and adds divider, bookmark and offline
 * handling. The constructor shows an offline bar when there is no internet access. addDividerType
 * assigns divider types to NewsItem entries before they are shown. addOfflineView toggles the bar
 * and reloads the current URL when connectivity returns through a direct call.
 */
package com.et.reader.views;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.google.android.gms.common.util.CollectionUtils;
import com.annimon.stream.Stream;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;
import com.et.reader.models.PrimeHomeListingDivider;
import com.et.reader.models.SectionItem;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;

import java.util.List;

public class NewsListView extends MultiListWrapperView {


    public NewsListView(Context context, SectionItem mArticle, Class<?> modelClassName) {
        super(context, mArticle, modelClassName);
        this.mContext = context;
        // Reflects the connectivity at creation only; isDirectCall is false, so no reload is
        // started here.
        addOfflineView(!Utils.hasInternetAccess(context),false);
    }

    /**
     * Every NewsItem gets an item divider, and the filtered index of the last "viewAllCTA" item is
     * recorded. The item just before it loses its divider; for [A, B, CTA] the index is 2 and B's
     * divider becomes null. An index of 0 clears nothing. When both view-all values are present,
     * the last element of obj, if it is a NewsItem, gets the section divider and URL, overriding
     * its item divider.
     */
    @Override
    public void addDividerType(List<?> obj, String viewAllUrl, String viewAllTitle) {
        if (!CollectionUtils.isEmpty(obj)) {
            final int[] viewAllIndex = {-1};
            // Indices below refer to this filtered list, not to obj, so non-NewsItem entries do
            // not shift them.
            List<?> newsItems = Stream.of(obj).filter(item -> item instanceof NewsItem).toList();
            Stream.of(newsItems).forEachIndexed((index,item) ->{
                NewsItem newsItem = ((NewsItem)item);
                newsItem.setDividerType(PrimeHomeListingDivider.ITEM_DIVIDER);
                if(newsItem.getTemplate().equalsIgnoreCase("viewAllCTA"))
                    viewAllIndex[0] = index;
            });
            if(viewAllIndex[0]>0)
                ((NewsItem)newsItems.get(viewAllIndex[0] - 1)).setDividerType(null);
            if (!TextUtils.isEmpty(viewAllUrl) && !TextUtils.isEmpty(viewAllTitle)) {
                Object viewAllObjetc = obj.get(obj.size()-1);
                if(viewAllObjetc instanceof NewsItem) {
                    NewsItem newsItem = ((NewsItem) viewAllObjetc);
                    newsItem.setDividerType(PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER);
                    newsItem.setSectionUrl(viewAllUrl);
                }
            }
        }
    }

    @Override
    public boolean listenBookmarkChanges() {
        // Bookmark changes are listened to for every list type except ET.
        return (listType == BaseItemView.LIST_TYPE.ET) ? false : true;
    }

    /**
     * The offline bar is looked up lazily. A reload happens only for a direct call that reports
     * connectivity back and only when a URL has already been set.
     */
    public void addOfflineView(boolean isAdd, boolean isDirectCall) {
        if(null==ll_OfflineView)
            ll_OfflineView = findViewById(R.id.snackbar_offline);
        ll_OfflineView.setVisibility(isAdd ? VISIBLE : GONE);
        // Called from broadcast
        if (isDirectCall && !isAdd && !TextUtils.isEmpty(mUrl)) {
            requestData(mUrl, true, false, true);
        }
    }
}
