package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.ETApp;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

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

    /** Passes the current fragment's resume and pause on to the row while it is attached. */
    private final LifecycleEventObserver lifecycleEventObserver = (owner, event) -> {
        switch (event) {
            case ON_RESUME:
                onResumeRecyclerItemView();
                break;
            case ON_PAUSE:
                onPauseRecyclerItemView();
                break;
            default:
                break;
        }
    };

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

    /** Called when the row's view is attached to the feed (the feed's onPause callback). */
    public void onViewAttachedToWindow() {
    }

    /** Called when the row's view is detached from the feed, after the pending impression is dropped. */
    public void onViewDetachedFromWindow() {
    }

    public void hideDivider() {
    }

    /** The current fragment was resumed while the row is attached. */
    public void onResumeRecyclerItemView() {
    }

    /** The current fragment was paused while the row is attached. */
    public void onPauseRecyclerItemView() {
    }

    /** The host activity's current fragment, or null when the row is not shown by one. */
    private Fragment currentFragment() {
        if (mContext instanceof BaseActivity2) {
            return ((BaseActivity2) mContext).getCurrentFragment();
        }
        return null;
    }

    public void showDivider() {
    }

    /**
     * Greys the headline of an article the reader has already opened; any other text is left as
     * it was.
     */
    public void setHeadlineColor(TextView textview, Object newsObject) {
        if (textview != null
                && (newsObject instanceof NewsItem
                && ETApp.isNewsIdCached(((NewsItem) newsObject).getId()))) {
            if (mContext != null)
                textview.setTextColor(mContext.getColor(R.color.color_636363_9B9B9B));
        }
    }

    /**
     * Sends the widget's impression event once per id for the feed the row was last bound in;
     * nothing is sent before the row has been bound.
     */
    @SuppressWarnings("unchecked")
    public void sendWidgetImpressionGA(String gaCategory, String gaAction, String gaLabel, String gaId) {
        if (currentItem != null) {
            if (currentItem.selectedItems.contains(gaId))
                return;
            AnalyticsTracker2.track(gaCategory, gaAction, gaLabel, null, AnalyticsTarget.GA_SELDELIX);

            currentItem.selectedItems.add(gaId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onViewAttachedToWindow();
        Fragment fragment = currentFragment();
        if (fragment != null) {
            fragment.getLifecycle().addObserver(lifecycleEventObserver);
        }
    }

    @Override
    public void clearState() {
        super.clearState();
        onViewDetachedFromWindow();
        Fragment fragment = currentFragment();
        if (fragment != null) {
            fragment.getLifecycle().removeObserver(lifecycleEventObserver);
        }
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
        holder.binding = binding;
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
