/*
 * SelectableMenuAdapterLibraryKinds: mode 1 of SelectableMenuAdapter (the benchmark row adapter of
 * MarketBenchmarkView, the other version's twin of HomeMarketBenchMarkView), which no code of the
 * project creates (nothing calls the no-argument constructor). Moved here unchanged from
 * SelectableMenuAdapter: the constructor and the mode-1 branches of getCount, getItem and getView;
 * not built (build/library-kinds.txt, README).
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;

import java.util.ArrayList;
import java.util.Objects;

public final class SelectableMenuAdapterLibraryKinds extends BaseAdapter {
    public final int mode;
    public Object source;
    public int skipIndex;

    public SelectableMenuAdapterLibraryKinds() {
        // Mode 1 starts with a null source and skipIndex 0, so it shows no rows until these are
        // set.
        this.mode = 1;
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            default:
                // In mode 1, skipIndex holds the row count, not an index.
                return this.skipIndex;
        }
    }

    @Override
    public final Object getItem(int i) {
        switch (this.mode) {
            default:
                // In mode 1 each item is its own position.
                return i;
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            default:
                TaskCompletionListener holder = (TaskCompletionListener) this.source;
                // Without a source, the recycled view is returned unchanged, and it may be null.
                if (holder == null) {
                    return view;
                }
                MarketBenchmarkView benchmarksView = (MarketBenchmarkView) holder.target;
                ArrayList list = (ArrayList) holder.data;
                // A new SingleBenchmarkView is created for every row and replaces the one held by
                // the MarketBenchmarkView.
                benchmarksView.setBenchmarkView(new SingleBenchmarkView(Objects.requireNonNull(benchmarksView.getContext()), benchmarksView, i, benchmarksView.displayMode, list.size()));
                benchmarksView.getBenchmarkView().setNavigationControl(benchmarksView.navigationControl);
                SingleBenchmarkView benchmarkView = benchmarksView.getBenchmarkView();
                if (benchmarkView != null) {
                    benchmarkView.setPosition(i);
                }
                SingleBenchmarkView benchmarkView2 = benchmarksView.getBenchmarkView();
                if (benchmarkView2 != null) {
                    return benchmarkView2.bindView(view, viewGroup, (BusinessObject) list.get(i));
                }
                return null;
        }
    }
}
