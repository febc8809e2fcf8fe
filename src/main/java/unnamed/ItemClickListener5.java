/*
 * Item click listener that passes the clicked position to a target object.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class ItemClickListener5 implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View clickedView, int index, long rowId) {
        long popupId;
        int kind = this.kind;
        Object target = this.target;
        // Every kind takes the default branch, which casts target to SearchView and passes the
        // clicked index to n. A target of another type throws ClassCastException.
        switch (kind) {
            default:
                ((SearchView) target).n(index);
                return;
        }
    }
}
