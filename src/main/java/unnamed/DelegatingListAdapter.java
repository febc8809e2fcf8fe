/*
 * Adapter over count positions whose item and id are the position itself, with each row's view
 * and, optionally, its view type supplied by an ItemViewProvider. getView uses delegate without a
 * null check, so delegate must be set before rows are drawn.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public final class DelegatingListAdapter extends BaseAdapter {
    public int count;
    public ItemViewProvider delegate;
    /**
     * Zero keeps BaseAdapter's own view type and type count; any other value is reported as the
     * type count, and each position's type then comes from delegate.
     */
    public int viewTypes;

    public DelegatingListAdapter(int count) {
        this.count = count;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final Object getItem(int i) {
        return Integer.valueOf(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final int getItemViewType(int position) {
        return this.viewTypes == 0 ? super.getItemViewType(position) : this.delegate.getItemViewType(position);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        return this.delegate.inflateView(i, view, viewGroup);
    }

    @Override
    public final int getViewTypeCount() {
        int i = this.viewTypes;
        return i == 0 ? super.getViewTypeCount() : i;
    }
}
