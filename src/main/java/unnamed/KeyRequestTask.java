/*
 * run builds a GET request from the accumulated url and queues it, so the outcome arrives later in
 * one of the two callbacks below. Each path ends in one callback.onResult call that carries either
 * the stream and null or null and an SAException. The stream object is changed in place only on
 * the success path, before it is cached.
 */
package unnamed;

import android.text.TextUtils;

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

import org.json.JSONObject;

/**
 * Fetches the decryption key of a stream from its key URL (StreamLoader.requestStreamWithAuth).
 * The response body's encBase, iv and streamid are kept as "encBase##iv##streamid" in the
 * stream's encryptionKeys, the stream is cached and handed to the callback. A body without a key
 * gives 209, a failed request 405.
 */
public final class KeyRequestTask implements Runnable {
    public final int kind;
    public final MediaConfig stream;
    public final StreamLoader loader;
    public final StringBuilder url;
    public final MediaErrorCallback callback;
    public final IMediaStatus eventListener;

    public KeyRequestTask(int kind, MediaConfig stream, StreamLoader loader, StringBuilder url, MediaErrorCallback callback, IMediaStatus eventListener) {
        this.kind = kind;
        this.stream = stream;
        this.loader = loader;
        this.url = url;
        this.callback = callback;
        this.eventListener = eventListener;
    }

    @Override
    public final void run() {
        RequestBuilder request = new RequestBuilder(url.toString(), HttpMethod.GET);
        request.completion(new OnRequestCompletion() {
            @Override
            public void onSuccess(ResponseElement response) {
                // A null response or an empty result leaves data null, so it takes the missing-key
                // branch instead of throwing.
                String result = response != null ? response.getResult() : null;
                try {
                    JSONObject data = TextUtils.isEmpty(result) ? null : new JSONObject(result).optJSONObject("body");
                    if (data != null && data.has("encBase")) {
                        // optString gives an empty part for a missing iv or streamid, so only
                        // encBase decides whether a key is stored.
                        stream.encryptionKeys = data.optString("encBase") + "##" + data.optString("iv") + "##" + data.optString("streamid");
                        stream.encrypted = true;
                        // Caching happens before the callback, so the cached stream already
                        // carries the key and the encrypted flag.
                        loader.cacheStream(stream);
                        callback.onResult(stream, null);
                    } else {
                        callback.onResult(null, new SAException(TrackingUtils.getMessage(eventListener, R.string.slk_drm_key_missing), 209));
                    }
                } catch (Exception e) {
                    // Malformed JSON ends here with its own message but the same code 209 as a
                    // missing key, as does any exception from cacheStream or the success callback.
                    callback.onResult(null, new SAException(TrackingUtils.getMessage(eventListener, R.string.slk_stream_not_parsable), 209));
                }
            }

            @Override
            public void onError(@NonNull RequestError error) {
                callback.onResult(null, new SAException(TrackingUtils.getMessage(eventListener, R.string.slk_drm_key_missing), 405));
            }
        });
        RequestExecutor.get().queue(request.build(), 1);
    }
}
