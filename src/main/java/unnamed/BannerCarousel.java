package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.models.NavigationControl;
import com.et.reader.primehome.view.PrimeBreakingNewsItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The breaking-news carousel row at the top of the subscriber home list, as a feed item: the
 * holder, the bind, the auto-advance and the close callback are those of
 * PrimeBreakingNewsItemView, to which this row delegates.
 */
public final class BannerCarousel extends BaseFeedItemView {

    public final PrimeBreakingNewsItemView delegate;

    public BannerCarousel(Context context, PrimeBreakingNewsItemView.OnBreakingNewsResponseListener listener,
                          Function1<Boolean, Unit> closeCallback) {
        super(context, 0);
        this.delegate = new PrimeBreakingNewsItemView(context, listener, closeCallback);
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

    /** Stops the auto-advance while the row is off screen. */
    public void pauseRunnable() {
        delegate.pauseRunnable();
    }

    /** Reposts the first auto-advance tick after 5 seconds. */
    public void resumeRunnable() {
        delegate.resumeRunnable();
    }
}
