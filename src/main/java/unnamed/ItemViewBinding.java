package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for a layout with an image view, a recycler view and a footer view.
 */
public abstract class ItemViewBinding extends DataBindingBase2 {

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final View footerView;

    public static final int DEFAULT_TYPE = 0;

    /**
     * Constructs a new ItemViewBinding object with the given parameters.
     *
     * @param component The DataBindingComponent associated with the item view.
     * @param root      The root view of the item.
     */
    public ItemViewBinding(DataBindingComponent component, View root, AppCompatImageView imageView, RecyclerView recyclerView,
                              View footerView) {

        // The views are assigned only after the superclass constructor returns, so they are still
        // null while it runs. Each field is final and set exactly once here.
        super(root, DEFAULT_TYPE, component);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }
}
