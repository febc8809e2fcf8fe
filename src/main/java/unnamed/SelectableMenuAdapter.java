package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Two modes share this adapter. Mode 0 lists the menu items minus the selected one. Mode 1 has no
 * source until one is assigned and uses skipIndex as its row count.
 */
public final class SelectableMenuAdapter extends BaseAdapter {
    public final int mode;
    public Object source;
    public int skipIndex;

    public SelectableMenuAdapter(OverflowMenuPresenter presenter) {
        this.mode = 0;
        this.source = presenter;
        this.skipIndex = -1;
        updateSelectedIndex();
    }

    public SelectableMenuAdapter() {
        // Mode 1 starts with a null source and skipIndex 0, so it shows no rows until these are
        // set.
        this.mode = 1;
    }

    /**
     * Stores the index of the selected item so that row is hidden. It is -1 when nothing is
     * selected or the item is no longer in the list.
     */
    public void updateSelectedIndex() {
        androidx.appcompat.view.menu.MenuBuilder menu = ((OverflowMenuPresenter) this.source).menu;
        MenuItemImpl selected = menu.getExpandedItem();
        if (selected != null) {
            // Items are refreshed before the search so the index matches the current list.
            menu.flagActionItems();
            ArrayList<MenuItemImpl> arrayList = menu.getNonActionItems();
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (arrayList.get(i) == selected) {
                    this.skipIndex = i;
                    return;
                }
            }
        }
        this.skipIndex = -1;
    }

    public MenuItemImpl getVisibleItem(int position) {
        androidx.appcompat.view.menu.MenuBuilder menu = ((OverflowMenuPresenter) this.source).menu;
        menu.flagActionItems();
        ArrayList<MenuItemImpl> arrayList = menu.getNonActionItems();
        int i = this.skipIndex;
        // Positions at or after the hidden index shift by one. With skipIndex 2, position 2 reads
        // item 3.
        int index = (i < 0 || position < i) ? position : position + 1;
        return (MenuItemImpl) arrayList.get(index);
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                androidx.appcompat.view.menu.MenuBuilder menu = ((OverflowMenuPresenter) this.source).menu;
                menu.flagActionItems();
                // There is one row fewer when an item is hidden, so 5 items with one selected give
                // 4 rows.
                int size = menu.getNonActionItems().size() - 0;
                if (this.skipIndex >= 0) {
                    return size - 1;
                }
                return size;
            default:
                // In mode 1, skipIndex holds the row count, not an index.
                return this.skipIndex;
        }
    }

    @Override
    public final Object getItem(int i) {
        switch (this.mode) {
            case 0:
                return getVisibleItem(i);
            default:
                // In mode 1 each item is its own position.
                return i;
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (this.mode) {
            case 0:
                return (long) i;
            default:
                return (long) i;
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            case 0:
                if (view == null) {
                    view = ((OverflowMenuPresenter) this.source).inflater.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
                }
                ((androidx.appcompat.view.menu.MenuView.ItemView) view).initialize(getVisibleItem(i), 0);
                return view;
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

    @Override
    public void notifyDataSetChanged() {
        switch (this.mode) {
            case 0:
                // The hidden index is recomputed before notifying, so getCount and getItem see the
                // new list.
                updateSelectedIndex();
                super.notifyDataSetChanged();
                return;
            default:
                super.notifyDataSetChanged();
                return;
        }
    }
}
