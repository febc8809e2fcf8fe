package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.ixvevel.colombia.android.service.AdListener;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.PublisherAdRequest;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * One native ad request of ItemEventDispatcher.requestAds: run on the dispatcher's pool, it starts
 * AdRequestTask's native ad request (mode 3) for the request on that executor; the task answers
 * through onError, or hands each parsed response to its ad request's listener. onError tells
 * every ad request's listener, on the main thread, that the request failed.
 */
public final class ColombiaAdRequester implements Runnable {
    public Object executor;
    public final ColombiaAdRequest request;

    public ColombiaAdRequester(Object executor, ColombiaAdRequest request) {
        this.executor = executor;
        this.request = request;
    }

    @Override
    public final void run() {
        new AdRequestTask(this).executeOnExecutor((Executor) this.executor, this.request);
    }

    public final void onError(final Exception exception) {
        final ColombiaAdRequest adRequest = this.request;
        if (adRequest == null) {
            return;
        }
        final List<PublisherAdRequest> adRequests = adRequest.getAdRequests();
        if (adRequests == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (PublisherAdRequest item : adRequests) {
                    AdListener listener = item.getAdListener();
                    if (listener != null) {
                        listener.onItemRequestFailed(adRequest, exception);
                    }
                }
            }
        });
    }
}
