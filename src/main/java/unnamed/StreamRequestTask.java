/*
 * run only builds a GET request for link and queues it, so the outcome arrives later on the
 * executor's callback. On success, the body is wrapped in a Track and given to a TaskRunnable
 * together with this task, the stream, listener, callback and key, and that runnable runs at once
 * on the callback's thread. On failure, the loading mark for key is cleared first and the error is
 * reported second. Any load started from that callback therefore finds the mark already gone.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dravenix.netkit.exception.RequestError;
import com.dravenix.netkit.listener.OnRequestCompletion;
import com.dravenix.netkit.listener.ResponseElement;
import com.dravenix.netkit.request.HttpMethod;
import com.dravenix.netkit.request.RequestBuilder;
import com.dravenix.netkit.service.RequestExecutor;

import com.et.reader.activities.R;

import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.utils.SAException;

/**
 * Requests a stream's media info from link (StreamLoader.loadStream) through the SDK's request
 * executor. The response body goes to TaskRunnable's stream parsing (kind 0), which fills the
 * stream, caches it and reports it; a failed request clears the loading mark and reports 400.
 */
public final class StreamRequestTask implements Runnable {
    public final StreamLoader loader;
    public final String link;
    public final MediaConfig stream;
    public final IMediaStatus eventListener;
    public final MediaErrorCallback callback;
    public final String key;
    public final String url;

    public StreamRequestTask(StreamLoader loader, String link, MediaConfig stream, IMediaStatus eventListener, MediaErrorCallback callback, String key, String url) {
        this.loader = loader;
        this.link = link;
        this.stream = stream;
        this.eventListener = eventListener;
        this.callback = callback;
        this.key = key;
        this.url = url;
    }

    @Override
    public final void run() {
        RequestBuilder request = new RequestBuilder(link, HttpMethod.GET);
        request.completion(new OnRequestCompletion() {
            @Override
            public void onSuccess(ResponseElement response) {
                // A missing response gives a null body, which still goes to TaskRunnable for
                // parsing.
                String body = response != null ? response.getResult() : null;
                new TaskRunnable(StreamRequestTask.this, new Track(body), stream, eventListener, callback, key).run();
            }

            @Override
            public void onError(@NonNull RequestError error) {
                loader.clearLoadingId(key);
                // The error always carries code 400 and the SDK's network error message, whatever
                // the request failure was.
                callback.onResult(null, new SAException(TrackingUtils.getMessage(eventListener, R.string.slk_network_error1), 400));
            }
        });
        // Queuing returns at once; run finishes before either callback fires.
        RequestExecutor.get().queue(request.build(), 1);
    }
}
