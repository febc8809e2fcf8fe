/*
 * Shows a market news list on top of NewsListView. It reports refresh completion to an optional
 * MarketDataListener and appends a disclaimer row once loading finishes. onStart and
 * notifyPageLoaded both call the listener's onRefreshComplete when a listener is set, so
 * releaseListener silences both. onLoadCompleted takes the disclaimer widget from the base class
 * and adds it to the itemList the adapter draws from, then reports that single insertion to the
 * adapter.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.market.fragments.MarketDataListener;
import com.et.reader.models.NewsItemListModel;
import com.et.reader.models.SectionItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class MarketSectionFragment extends NewsListView {

    /**
     * Set by attachScrollListener, even when there is no RecyclerView to attach it to.
     */
    public ScrollDispatchListener recyclerScrollListener;
    public MarketDataListener listener;
    /** The disclaimer row appended by onLoadCompleted, or null before one is added. */
    public ListEntry disclaimerItem;

    public MarketSectionFragment(Context context, SectionItem sectionItem, MarketDataListener listener) {
        super(context, sectionItem, NewsItemListModel.class);
        this.listener = listener;
    }

    /**
     * Returns the live itemList itself, so changing the result changes the adapter's data without
     * notifying the adapter.
     */
    @NotNull
    public final ArrayList<ListEntry> getListOfAdapterParams() {
        return this.itemList;
    }

    public final MarketDataListener getListener() {
        return this.listener;
    }

    @Override
    public final void onListReady() {
    }

    @Override
    public final void onStart() {
        MarketDataListener marketDataListener = this.listener;
        if (marketDataListener != null) {
            marketDataListener.onRefreshComplete();
        }
    }

    public final void setListener(MarketDataListener marketDataListener) {
        this.listener = marketDataListener;
    }

    @Override
    public final void notifyPageLoaded() {
        MarketDataListener marketDataListener = this.listener;
        if (marketDataListener != null) {
            marketDataListener.onRefreshComplete();
        }
    }

    @Override
    public final void onLoadCompleted() {
        // The widget is used only when it is a DisclaimerItem. A null widget or any other kind
        // adds nothing.
        BaseFeedItemView widgetForType = getWidgetForType(WidgetType.DISCLAIMER_VIEW);
        if (widgetForType != null && (widgetForType instanceof DisclaimerItem)) {
            ListEntry disclaimerItem = new ListEntry(null, widgetForType);
            this.disclaimerItem = disclaimerItem;
            // The entry gets view type 1 before it is added to the list.
            disclaimerItem.viewType = 1;
            this.itemList.add(disclaimerItem);
            // size() - 1 is the index just appended. With 5 existing rows, the disclaimer lands at
            // index 5 and notifyItemInserted(5) updates only that position.
            this.adapter.notifyItemInserted(this.itemList.size() - 1);
        }
    }

    public final void attachScrollListener() {
        ScrollDispatchListener scrollDispatchListener = new ScrollDispatchListener(this, 5);
        this.recyclerScrollListener = scrollDispatchListener;
        MultiItemRecyclerView helper = this.listHelper;
        // listHelper and its recyclerView may each be null. In that case the listener is created
        // and stored but not attached.
        if (helper != null) {
            RecyclerView recyclerView = helper.recyclerView;
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(scrollDispatchListener);
            }
        }
    }

    public final void releaseListener() {
        this.listener = null;
    }
}
