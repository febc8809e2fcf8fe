package unnamed;

import java.io.IOException;

/**
 * Load lifecycle callbacks, each tagged with an index and an item key. onLoadError says whether
 * the load was canceled.
 */
public interface MediaEventListener2 {
    void onDownstreamFormatChanged(int index, ItemKey key, DispatchCallback callback);

    void onLoadCanceled(int index, ItemKey key, DataSpec2 dataSpec, DispatchCallback callback, int count);

    void onLoadCompleted(int index, ItemKey key, DataSpec2 dataSpec, DispatchCallback callback);

    void onLoadError(int index, ItemKey key, DataSpec2 dataSpec, DispatchCallback callback, IOException error, boolean wasCanceled);

    void onLoadStarted(int index, ItemKey key, DataSpec2 dataSpec, DispatchCallback callback);

    void onUpstreamDiscarded(int index, ItemKey key, DispatchCallback callback);
}
