/*
 * Base binding for an item layout with a title text view, an icon, a nested RecyclerView and a
 * divider, kept as final fields. The constructor passes the root view, VIEW_COUNT (0) and the data
 * binding component to DataBindingBase2 before storing the four views.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewDataBinding extends DataBindingBase2 {
    public static final int VIEW_COUNT = 0;
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final RecyclerView recyclerView;
    public final View divider;

    /**
     * @param root the root view
     * @param component the data binding component
     */
    public ItemViewDataBinding(DataBindingComponent component, View root, AppCompatTextView titleView,
                               AppCompatImageView iconView, RecyclerView recyclerView, View divider) {
        super(root, VIEW_COUNT, component);
        this.titleView = titleView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }
}
