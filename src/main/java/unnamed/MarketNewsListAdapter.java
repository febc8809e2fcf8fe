/*
 * List view for market news items of NewsItemListModel. It reports load and refresh to an optional
 * MarketDataListener and can append a disclaimer row. The listener may be replaced or cleared at
 * any time; each notify hook reads it once and does nothing when it is null. addDataObserver
 * registers a DataObserver with the recycler view only if the list binding and its recycler view
 * already exist.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.market.fragments.MarketDataListener;
import com.et.reader.models.NewsItemListModel;
import com.et.reader.models.SectionItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class MarketNewsListAdapter extends BaseListView
{
    public DataObserver dataObserver;
    public MarketDataListener listener;
    
    public MarketNewsListAdapter(final Context context, final SectionItem sectionItem, final MarketDataListener listener) {
        super(context, sectionItem, NewsItemListModel.class);
        this.listener = listener;
    }
    
    /**
     * If listBinding or its recycler view is null, the observer is stored but not registered.
     */
    public final void addDataObserver() {
        final DataObserver dataObserver = new DataObserver(this, 5);
        this.dataObserver = dataObserver;
        final ListBinding listBinding = this.listBinding;
        if (listBinding != null) {
            final RecyclerView recyclerView = listBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.l(dataObserver);
            }
        }
    }
    
    public final void clearListener() {
        this.listener = null;
    }
    
    @NotNull
    public final ArrayList<AdapterParam> getListOfAdapterParams() {
        final ArrayList params = this.adapterParams;
        params.getClass();
        // Returns the adapterParams list itself, so callers share the list that rows are appended
        // to.
        return params;
    }
    
    public final MarketDataListener getListener() {
        return this.listener;
    }
    
    @Override
    public final void notifyListenerOnLoad() {
        final MarketDataListener listener = this.listener;
        if (listener != null) {
            listener.a();
        }
    }
    
    @Override
    public final void notifyListenerOnRefresh() {
        final MarketDataListener listener = this.listener;
        // Refresh and load both end in the same listener.a() call.
        if (listener != null) {
            listener.a();
        }
    }
    
    @Override
    public final void onEmptyHook() {
    }
    
    @Override
    public final void addDisclaimerItem() {
        final BaseItemView itemView = this.createItemView(ItemViewType.DISCLAIMER_VIEW);
        // Only a DisclaimerItemView is added; for a null or any other view nothing changes.
        if (itemView != null && itemView instanceof DisclaimerItemView) {
            final AdapterParam param = new AdapterParam(null, itemView);
            this.disclaimerParam = param;
            param.spanCount = 1;
            this.adapterParams.add(param);
            // Notifies with the index of the new last item. With 10 params before, the disclaimer
            // goes to index 10 and e(10) is called.
            this.listAdapter.e(this.adapterParams.size() - 1);
        }
    }
    
    public final void setListener(final MarketDataListener listener) {
        this.listener = listener;
    }
}
