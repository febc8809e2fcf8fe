package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.models.NavigationControl;
import com.et.reader.views.item.BaseItemView;

import java.util.HashMap;

/**
 * A recycler row of the app's own item views (BaseItemView: BaseRecyclerItemView and the market,
 * story and widget views built on it) placed in a feed list: the holder, the bind, the CDP map and
 * the navigation control go to the wrapped view, so the feed's widget factory can hand such a view
 * to a NewsListView.
 */
public final class FeedItemViewWrapper extends BaseFeedItemView {

    public final BaseItemView delegate;

    public FeedItemViewWrapper(Context context, BaseItemView delegate) {
        super(context, 0);
        this.delegate = delegate;
    }

    /** True when view is a wrapper around an instance of type. */
    public static boolean wraps(Object view, Class<?> type) {
        return view instanceof FeedItemViewWrapper && type.isInstance(((FeedItemViewWrapper) view).delegate);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return delegate.onCreateHolder(parent, viewType);
    }

    @Override
    public void bindItemExtras(MultiTypeAdapter adapter, RecyclerView.ViewHolder holder, Object data) {
        delegate.onBindViewHolder(holder, null, data, false);
    }

    @Override
    public void setCdpProperties(HashMap<String, String> additionalCdpProperties) {
        super.setCdpProperties(additionalCdpProperties);
        delegate.setCdpProperties(additionalCdpProperties);
    }

    @Override
    public void setNavigationControl(NavigationControl navigationControl) {
        super.setNavigationControl(navigationControl);
        delegate.setNavigationControl(navigationControl);
    }
}
