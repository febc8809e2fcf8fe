/*
 * List adapter over an overflow menu's non-action items that leaves out the menu's expanded item.
 * updateSelectedIndex finds that item's position among the non-action items and stores it in
 * skipIndex. getVisibleItem maps each adapter position at or past that slot one step forward, and
 * getCount, getItem and getView all rely on that mapping. notifyDataSetChanged recomputes
 * skipIndex before notifying, so the hidden slot follows changes to the menu.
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

/**
 * Mode 0 lists the menu items minus the selected one. Mode 1, which nothing creates, is kept in
 * SelectableMenuAdapterLibraryKinds.
 */
public final class SelectableMenuAdapter extends BaseAdapter {
    public final int mode;
    public Object source;
    /**
     * -1 means nothing is hidden; any other value is an index into the current non-action item
     * list.
     */
    public int skipIndex;

    public SelectableMenuAdapter(OverflowMenuPresenter presenter) {
        this.mode = 0;
        this.source = presenter;
        this.skipIndex = -1;
        // Computed at construction so that the first getCount already excludes the expanded item.
        updateSelectedIndex();
    }

    public void updateSelectedIndex() {
        androidx.appcompat.view.menu.MenuBuilder menu = ((OverflowMenuPresenter) this.source).menu;
        MenuItemImpl selected = menu.getExpandedItem();
        if (selected != null) {
            // flagActionItems runs before the non-action items are read, so the split between
            // action and non-action items is current.
            menu.flagActionItems();
            ArrayList<MenuItemImpl> arrayList = menu.getNonActionItems();
            int size = arrayList.size();
            // Items are matched by identity. An expanded item that is not among the non-action
            // items is not found, and skipIndex falls back to -1.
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
        // Example: with skipIndex 2, positions 0 and 1 map to indexes 0 and 1, and position 2 maps
        // to index 3, so the item at index 2 is never shown.
        int index = (i < 0 || position < i) ? position : position + 1;
        return arrayList.get(index);
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                androidx.appcompat.view.menu.MenuBuilder menu = ((OverflowMenuPresenter) this.source).menu;
                menu.flagActionItems();
                // With five non-action items and one of them hidden, the count is 4.
                int size = menu.getNonActionItems().size() - 0;
                if (this.skipIndex >= 0) {
                    return size - 1;
                }
                return size;
            default:
                throw new IllegalStateException("SelectableMenuAdapter: unsupported mode " + this.mode);
        }
    }

    @Override
    public final Object getItem(int i) {
        switch (this.mode) {
            case 0:
                return getVisibleItem(i);
            default:
                throw new IllegalStateException("SelectableMenuAdapter: unsupported mode " + this.mode);
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (this.mode) {
            case 0:
                // Ids are simply adapter positions, so they change whenever the hidden slot moves.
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
                    // A recycled view is reused as it is. Otherwise the list menu item layout is
                    // inflated with the presenter's inflater and not attached to the parent.
                    view = ((OverflowMenuPresenter) this.source).inflater.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
                }
                ((androidx.appcompat.view.menu.MenuView.ItemView) view).initialize(getVisibleItem(i), 0);
                return view;
            default:
                throw new IllegalStateException("SelectableMenuAdapter: unsupported mode " + this.mode);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        switch (this.mode) {
            case 0:
                // skipIndex must be refreshed before observers query the count and items again, or
                // they would see a stale mapping.
                updateSelectedIndex();
                super.notifyDataSetChanged();
                return;
            default:
                super.notifyDataSetChanged();
                return;
        }
    }
}
