package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.models.NavigationControl;
import com.et.reader.primehome.view.NewHomeLiveStreamingView;

/**
 * The home live-streaming row (template "HomeLiveStreaming") as a feed item: the holder, the bind,
 * the upcoming-stream countdown and its refresh are those of NewHomeLiveStreamingView, to which
 * this row delegates.
 */
public final class CountdownController extends BaseFeedItemView {

    public final NewHomeLiveStreamingView delegate;

    public CountdownController(Context context) {
        super(context, 0);
        this.delegate = new NewHomeLiveStreamingView(context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return delegate.onCreateHolder(parent, viewType);
    }

    @Override
    public void bindItemExtras(MultiTypeAdapter adapter, RecyclerView.ViewHolder holder, Object data) {
        delegate.onGetViewCalled(null, holder, data, false);
    }

    @Override
    public void setNavigationControl(NavigationControl navigationControl) {
        super.setNavigationControl(navigationControl);
        delegate.setNavigationControl(navigationControl);
    }

    /** Whether the stock-talk widget sits above this row; set before the bind, which reads it. */
    public void isStockTalkOnTop(boolean isStockTalkOnTop) {
        delegate.isStockTalkOnTop(isStockTalkOnTop);
    }
}
