/*
 * Binds a NewsItem into the normal opinion item layout. bind tags the root with the item and with
 * listingPosition, which onBindPosition records, so the position must be set before bind runs. It
 * also sets the authors, the headline color, a byline with a fallback, and the view-all
 * container's tags, then applies the bindings immediately.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.et.fonts.FaustinaBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;
import com.et.reader.activities.databinding.ViewOpinionItemNormalBinding;

import java.util.regex.Pattern;

public final class OpinionItemBinder extends BaseSectionItem {
    /**
     * Position recorded by onBindPosition. It stays 0 until the first call.
     */
    public int listingPosition;

    public OpinionItemBinder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_opinion_item_normal;
    }

    @Override
    public final void bind(Object item, ItemHolder2 viewDataBinding) {
        // This call and the one at viewDataBinding2 throw NullPointerException when the item or
        // the binding is null.
        item.getClass();
        NewsItem newsItem = (NewsItem) item;
        androidx.databinding.ViewDataBinding viewDataBinding2 = viewDataBinding.binding;
        viewDataBinding2.getClass();
        ViewOpinionItemNormalBinding opinionItemNormalBinding = (ViewOpinionItemNormalBinding) viewDataBinding2;
        opinionItemNormalBinding.setNewsItem(newsItem);
        opinionItemNormalBinding.getRoot().setTag(newsItem);
        // Stored under its own tag key, separate from the untagged NewsItem set just above.
        opinionItemNormalBinding.getRoot().setTag(R.id.news_listing_position, Integer.valueOf(listingPosition));
        opinionItemNormalBinding.setAuthors(newsItem.authData);
        FaustinaBoldTextView tvDate = opinionItemNormalBinding.heroTextHeadline;
        // Keeps the headline view in the inherited dateView field.
        this.dateView = tvDate;
        if (this.hostContext != null) {
            // The color is applied only when a host context is available. Otherwise the layout's
            // color stays.
            tvDate.setTextColor(this.hostContext.getColor(R.color.color_textView));
        }
        Pattern stylePattern = EtPageViews.stylePattern;
        String authStr = EtPageViews.joinAuthors(newsItem.authData);
        // TextUtils.isEmpty treats null and "" alike. Either one falls back to getAuthDataS.
        if (!TextUtils.isEmpty(authStr)) {
            opinionItemNormalBinding.setByline(authStr);
        } else {
            opinionItemNormalBinding.setByline(newsItem.getAuthDataS());
        }
        View llViewAll = opinionItemNormalBinding.viewAllTvContainer;
        // The container's default tag holds the section name, and the two keyed tags carry the tab
        // URL and the parent title.
        llViewAll.setTag(newsItem.getSectionName());
        // Null or empty values set the tag to null explicitly, so a reused view does not keep the
        // previous item's value.
        if (newsItem.tabUrl != null && newsItem.tabUrl.length() != 0) {
            llViewAll.setTag(R.id.view_all_tabbed_url, newsItem.tabUrl);
        } else {
            llViewAll.setTag(R.id.view_all_tabbed_url, null);
        }
        if (newsItem.parentSectionName != null && newsItem.parentSectionName.length() != 0) {
            llViewAll.setTag(R.id.view_all_title_name, newsItem.parentSectionName);
        } else {
            llViewAll.setTag(R.id.view_all_title_name, null);
        }
        opinionItemNormalBinding.setViewAllText("View All");
        opinionItemNormalBinding.setClickListener(getNewsClickListener());
        // Applies the pending bindings now instead of at the next frame, so the views are current
        // when bind returns.
        opinionItemNormalBinding.executePendingBindings();
    }

    @Override
    public final boolean isMultiTypedItem() {
        // The adapter sees a single layout for this item.
        return false;
    }

    @Override
    public final void onBindPosition(androidx.recyclerview.widget.RecyclerView.Adapter dVar, int i, Object obj) {
        this.listingPosition = i;
    }
}
