package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Feed row built from one data-binding layout. createViewHolder inflates getLayoutId() into an
 * ItemHolder2 that carries the binding, and every bind of the feed hands the data and that holder
 * to bind. mContext is the context the row was created with.
 */
public abstract class BaseRecyclerAdapter2 extends BaseFeedItemView {

    public Context mContext;

    public BaseRecyclerAdapter2(Context context) {
        super(context, 0);
        this.mContext = context;
    }

    /** The data-binding layout of the row. */
    public abstract int getLayoutId();

    /** Binds one data object to the row; holder.binding is the row's binding. */
    public void bind(Object data, ItemHolder2 holder) {
    }

    /** The context the row was created with (the host activity for feed rows). */
    public Context getHostContext() {
        return context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    /** Sticky rows stay pinned by the feed; rows are not sticky unless they say so. */
    public boolean isSticky() {
        return false;
    }

    /** Rows are shown unless a subclass turns its widget off. */
    public boolean isWidgetEnabled() {
        return true;
    }

    /** Called when the feed's filter changes; rows without a filter ignore it. */
    public void refreshFilter() {
    }

    public boolean isSelectable() {
        return false;
    }

    /** Full-width rows span every column of a grid feed. */
    public boolean isFullWidth() {
        return false;
    }

    /** Lazily loadable rows fetch their data only when they are bound. */
    public boolean isLazyLoadable() {
        return false;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        int layoutId = getLayoutId();
        typeId = layoutId;
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutId, parent, false, null);
        ItemHolder2 holder = new ItemHolder2(binding.getRoot());
        holder.binding = (DataBindingBase2) binding;
        return holder;
    }

    @Override
    public void bindItemExtras(MultiTypeAdapter adapter, RecyclerView.ViewHolder holder, Object data) {
        bind(data, (ItemHolder2) holder);
    }
}
