/*
 * Builds a precacheCanceled event map and hands it, with the loader, to
 * AdLoaderBase.notifyPrecache when run. The src and reason entries are always put, even when null.
 * The cachedSrc and message entries are added only when non-empty.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * Reports a cancelled precache of a loader's source to its web view on the main thread.
 */
public final class PostEventTask implements Runnable {

    public final AdLoaderBase loader;
    public final String src;
    public final String cachedSrc;
    public final String reason;
    public final String message;
    public final int kind;

    public PostEventTask(AdLoaderBase loader, String src, String cachedSrc, String reason, String message, int kind) {
        this.loader = loader;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.reason = reason;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        HashMap<String, String> params = new HashMap<>();
        params.put("event", "precacheCanceled");
        params.put("src", this.src);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the key out of the map.
        if (!TextUtils.isEmpty(this.cachedSrc)) {
            params.put("cachedSrc", this.cachedSrc);
        }
        params.put("reason", this.reason);
        if (!TextUtils.isEmpty(this.message)) {
            params.put("message", this.message);
        }
        AdLoaderBase.notifyPrecache(this.loader, params);
    }
}
