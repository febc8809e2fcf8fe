package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Feed row built from one layout (the feed-family form of the app's recycler row base: getLayoutId,
 * the data bind, the adapter-and-position hook, isMultiTypedItem and isDataBindingEnabled).
 * createViewHolder inflates getLayoutId() into an ItemHolder2 that carries the binding, and every
 * bind of the feed hands the adapter and position to onBindPosition, then the data and that holder
 * to bind. mContext and hostContext are the context the row was created with.
 */
public abstract class BaseItemView extends BaseFeedItemView {

    public Context mContext;
    public Context hostContext;

    /** Holders of multi-typed rows that were bound once already. */
    private final Set<RecyclerView.ViewHolder> handledHolders =
            Collections.newSetFromMap(new WeakHashMap<>());

    public BaseItemView(Context context) {
        super(context, 0);
        this.mContext = context;
        this.hostContext = context;
    }

    /** The layout of the row. */
    public abstract int getLayoutId();

    /** Binds one data object to the row; holder.binding is the row's binding. */
    public void bind(Object data, ItemHolder2 holder) {
    }

    /**
     * Called on every bind before bind, with the feed's adapter and the row's position in it.
     */
    @SuppressWarnings("rawtypes")
    public void onBindPosition(RecyclerView.Adapter adapter, int position, Object item) {
    }

    /** Multi-typed rows are bound only once per holder; a recycled holder is not bound again. */
    public boolean isMultiTypedItem() {
        return false;
    }

    /** Rows are inflated through data binding unless they say otherwise (then binding is null). */
    public boolean isDataBindingEnabled() {
        return true;
    }

    /** Reloads the row's content; rows without a refresh ignore it. */
    public void refreshView() {
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        int layoutId = getLayoutId();
        typeId = layoutId;
        if (!isDataBindingEnabled()) {
            return new ItemHolder2(layoutInflater.inflate(layoutId, parent, false));
        }
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutId, parent, false, null);
        ItemHolder2 holder = new ItemHolder2(binding.getRoot());
        holder.binding = (DataBindingBase2) binding;
        return holder;
    }

    @Override
    public void bindItemExtras(MultiTypeAdapter adapter, RecyclerView.ViewHolder holder, Object data) {
        onBindPosition(adapter, holder.getAdapterPosition(), data);
        if (isMultiTypedItem()) {
            if (!handledHolders.add(holder)) {
                return;
            }
        }
        ItemHolder2 itemHolder = (ItemHolder2) holder;
        bind(data, itemHolder);
        if (itemHolder.binding != null) {
            itemHolder.binding.executePendingBindings();
        }
    }
}
