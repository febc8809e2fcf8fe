/*
 * List item view that shows a news headline in the markets section. onBindPosition records the
 * adapter position, and bind later tags the row with it, so that call must come first. bind
 * collapses the row when there is no headline. Otherwise it restores the height, fills in the
 * title, tags the view with the item and position, and wires a click dispatcher.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;

import java.util.HashMap;
import java.util.Objects;

public final class MarketLiveFirstNewsItem extends BaseItemView {
    public NewsItemClickHandler adapter;
    public int position;

    @Override
    public final void onBindPosition(androidx.recyclerview.widget.RecyclerView.Adapter dVar, int position, Object item) {
        this.position = position;
    }

    @Override
    public final void bind(Object item, ItemHolder2 holder) {
        TitleBinding3 titleBinding = (TitleBinding3) holder.binding;
        NewsItem newsItem = (NewsItem) item;
        if (this.navigationControl == null) {
            this.navigationControl = new NavigationControl();
        }
        // The click is attributed to the page_template from cdpProperties when present, and to
        // primehome otherwise.
        HashMap params = this.cdpProperties;
        String str = "primehome";
        if (params != null && params.containsKey("page_template")) {
            str = (String) this.cdpProperties.get("page_template");
        }
        ClickStreamCustomDimension.setLastClickInNavigationControl(this.navigationControl, str, "markets");
        // A null or empty headline sets the row's height to 0 and returns early, leaving text,
        // tags and listener untouched.
        if (newsItem.getHl() == null || newsItem.getHl().length() == 0) {
            ViewGroup.LayoutParams layoutParams = titleBinding.getRoot().getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = 0;
                titleBinding.getRoot().setLayoutParams(layoutParams);
                return;
            }
            return;
        }
        ViewGroup.LayoutParams layoutParams2 = titleBinding.getRoot().getLayoutParams();
        if (layoutParams2 != null) {
            // -2 is WRAP_CONTENT, which undoes a 0 height set when this view last showed an empty
            // headline.
            layoutParams2.height = -2;
            titleBinding.getRoot().setLayoutParams(layoutParams2);
        }
        titleBinding.setText(newsItem.getHl());
        titleBinding.getRoot().setTag(newsItem);
        titleBinding.getRoot().setTag(R.id.news_listing_position, Integer.valueOf(this.position));
        setHeadlineColor(titleBinding.titleView, newsItem);
        // A new click handler is built on every bind, and requireNonNull throws if the view has no
        // context.
        this.adapter = new NewsItemClickHandler(Objects.requireNonNull(this.context), this.navigationControl, this.newsItemClickedListener, 8);
        titleBinding.getRoot().setOnClickListener(new ClickDispatcher(newsItem, this, titleBinding, 17));
    }

    @Override
    public int getLayoutId() {
        return R.layout.market_live_first_news_item_view;
    }

    public MarketLiveFirstNewsItem(Context context) {
        super(context);
    }
}
