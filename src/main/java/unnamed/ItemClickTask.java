/*
 * Runnable that performs a deferred item click on an AdapterListView at the stored position.
 * Before clicking, it rechecks that the data has not changed, that the position is still within
 * the adapter, and that isFocusedAndActive holds.
 */
package unnamed;

import android.view.View;
import android.widget.Adapter;

import com.obbenor.adapters.AdapterListView;

public final class ItemClickTask extends ViewHolderBase2 implements Runnable {
    public int position;
    public final AdapterListView listView;

    @Override
    public final void run() {
        AdapterListView listView = this.listView;
        if (!listView.dataChanged) {
            Adapter adapter = listView.adapter;
            int position = this.position;
            if (adapter != null && listView.itemCount > 0 && position != -1 && position < adapter.getCount() && isFocusedAndActive()) {
                // Children are indexed from the first visible position; for example, position 12
                // with firstPosition 10 is child 2. An off-screen item gives null and no click.
                View child = listView.getChildAt(position - listView.firstPosition);
                if (child != null) {
                    listView.performItemClick(child, position, adapter.getItemId(position));
                }
            }
        }
    }

    public ItemClickTask(AdapterListView listView2) {
        super(listView2);
        listView = listView2;
    }
}
