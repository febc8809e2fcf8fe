/*
 * Feed item view for a markets card. It binds a NewsItem section to a header and to a container
 * holding one child view for each news item in its list whose view returns a layout. It also
 * records analytics fields that are sent when the card becomes visible. The slot position arrives
 * through onBindPosition and is kept in a field for bind to read. The analytics map lives across
 * binds, so an earlier item's values remain when a later item does not overwrite them.
 */
package unnamed;

import com.et.reader.activities.databinding.MoreUpdatesMarketItemViewBinding;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class MarketsWidgetAdapter2 extends BaseItemView {

    /**
     * Shared by every bind of this view; keys are overwritten but never cleared.
     */
    public final HashMap analyticsParams = new HashMap();
    public final WidgetViewFactory viewFactory = new WidgetViewFactory(context);
    public int slotPosition;

    public MarketsWidgetAdapter2(final Context context) {
        super(context);
    }

    @Override
    public final void onBindPosition(final androidx.recyclerview.widget.RecyclerView.Adapter holder, final int position, final Object slotManager) {
        slotPosition = position;
    }

    @Override
    public final void bind(final Object item, final ItemHolder2 itemHolder) {
        final androidx.databinding.ViewDataBinding viewDataBinding = itemHolder.binding;
        final MoreUpdatesMarketItemViewBinding binding = ((MoreUpdatesMarketItemViewBinding) viewDataBinding);
        final ViewGroup containerLayout = binding.llMoreMarketNews;
        final NewsItem dataItem = (item instanceof NewsItem) ? (NewsItem) item : null;

        // Logged as one less than the adapter position, so position 3 is logged as slot 2;
        // position 0 adds nothing.
        if (slotPosition > 0) {
            analyticsParams.put("slot_position", String.valueOf(slotPosition - 1));
        }
        // The value logged under headline is the item's template, or a placeholder text when the
        // template is null, and it is only set when a section name exists.
        if (dataItem != null && !TextUtils.isEmpty(dataItem.getSectionName())) {
            String headline = dataItem.getTemplate();
            if (headline == null) headline = "Empty Headline";
            analyticsParams.put("headline", headline);
        }

        binding.setHeader(dataItem != null ? dataItem.getSectionName() : null);

        if (dataItem != null) {
            final Collection newsItems = dataItem.getNewsList();
            if (newsItems != null && !newsItems.isEmpty()) {

                final ArrayList<NewsItem> newsList = dataItem.getNewsList();
                int index = 0;
                // Earlier child rows are removed so the new list is not appended to the previous
                // item's rows.
                containerLayout.removeAllViews();
                for (final NewsItem childNewsItem : newsList) {
                    // Any template other than Podcast, including a live stream, counts as an
                    // article here.
                    final boolean isArticle = !"Podcast".equalsIgnoreCase(childNewsItem.getTemplate());

                    String template = childNewsItem.getTemplate();

                    final boolean shouldApplyLiveStreaming = "HomeLiveStreaming".equalsIgnoreCase(template);

                    // Live-stream items get their own widget type; every other template, podcasts
                    // included, is built as HomeMarketPaidNews.
                    final WidgetType type = WidgetType.fromLabel(shouldApplyLiveStreaming ? childNewsItem.getTemplate() : "HomeMarketPaidNews");
                    final View inflatedView = viewFactory.getView(type);

                    // The cast requires every view from the factory to extend BaseFeedItemView.
                    final BaseFeedItemView itemView = (BaseFeedItemView) inflatedView;

                    if (itemView instanceof NewsItemPodcastBinder) {
                        final NewsItemPodcastBinder view = ((NewsItemPodcastBinder) itemView);
                        // The divider is hidden only on the first row.
                        view.setShowTopNewsDivider(index != 0);
                        if (isArticle) {
                            // Collect the siblings that are neither podcasts nor live streams
                            final ArrayList<NewsItem> list = new ArrayList<>();
                            // The filtered list is rebuilt for each article child, so each one
                            // gets its own copy. For example, a list of two articles and one
                            // podcast gives each article a two-item list that includes itself.
                            for (final NewsItem otherItem : newsList) {
                                if (!"Podcast".equalsIgnoreCase(otherItem.getTemplate()) &&
                                        !"HomeLiveStreaming".equalsIgnoreCase(otherItem.getTemplate())) {
                                    list.add(otherItem);
                                }
                            }
                            childNewsItem.setNewsCollection(list);
                        }
                    }
                    // The position is the index in the full list, with podcasts and live streams
                    // counted.
                    childNewsItem.setPos(String.valueOf(index));
                    itemView.setNavigationControl(navigationControl);
                    final View headerContainerLayout = itemView.createHeaderView(childNewsItem);
                    // A null header view adds nothing, yet the index still advances, so later rows
                    // keep their list positions.
                    if (headerContainerLayout != null) {
                        containerLayout.addView(headerContainerLayout);
                    }
                    index++;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.more_updates_market_item_view;
    }

    @Override
    public final void onItemVisible(final int position, final Object dataItem) {
        // The shared map is copied so the tracked event gets its own snapshot of the current
        // values.
        final HashMap params = new HashMap(analyticsParams);
        trackHomeFeedEvent("Markets Widget Card", false, false, params, dataItem, position);
    }

    @Override
    public final boolean isMultiTypedItem() {
        return true;
    }

}
