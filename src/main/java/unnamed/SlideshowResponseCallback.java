package unnamed;

import com.et.networking.NetworkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands one fetch result of the slideshow widget to SlideshowWidget.handleResponse with the flags
 * the fetch was started with.
 */
public final class SlideshowResponseCallback implements Function1<NetworkState, Unit> {
    public final SlideshowWidget widget;
    public final boolean isRefresh;
    public final boolean isLoadMore;
    public final boolean isNextSlideshow;

    public SlideshowResponseCallback(SlideshowWidget widget, boolean isRefresh, boolean isLoadMore, boolean isNextSlideshow) {
        this.widget = widget;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
        this.isNextSlideshow = isNextSlideshow;
    }

    @Override
    public Unit invoke(NetworkState state) {
        return SlideshowWidget.handleResponse(widget, isLoadMore, isRefresh, isNextSlideshow, state);
    }
}
