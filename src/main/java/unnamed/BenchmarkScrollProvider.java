package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.et.reader.library.controls.CustomHScrollView;
import com.et.reader.models.BusinessObject;
import com.et.reader.views.item.BechmarksHorizontalItemView;

import java.util.List;

/**
 * Builds the markets widget's horizontal benchmark tiles (sensex, nifty, gold, USD/INR), one per
 * entry. Every position uses the same view type, so a recycled tile is repopulated with any entry.
 */
public final class BenchmarkScrollProvider implements CustomHScrollView.ViewRecycleListner {
    public final MarketsWidgetAdapter adapter;
    public final List<Object> items;

    public BenchmarkScrollProvider(MarketsWidgetAdapter adapter, List<Object> items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public View getCompatibleView(int position, View convertView, ViewGroup parent) {
        BechmarksHorizontalItemView view = new BechmarksHorizontalItemView(adapter.getContext());
        view.setNavigationControl(adapter.navigationControl);
        return view.getPopulatedView(convertView, parent, (BusinessObject) items.get(position));
    }
}
