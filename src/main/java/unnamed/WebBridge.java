/*
 * JavaScript bridge that turns each sendBooleanValue call into a SendBooleanValueTask posted on
 * the main-thread Handler, beside a concurrent map of pending callbacks keyed by id.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class WebBridge {

    public final Handler mainHandler;
    public final ConcurrentHashMap<Long,Object> pendingCallbacks;

    public WebBridge() {
        mainHandler = new Handler(Looper.getMainLooper());
        pendingCallbacks = new ConcurrentHashMap<>();
        // The counter is created but not retained.
        new AtomicLong(0L);
    }

    @JavascriptInterface
    public final void sendBooleanValue(long operationId, boolean value) {
        // JavascriptInterface methods run on a WebView background thread, so the work is posted to
        // the main looper.
        mainHandler.post(new SendBooleanValueTask(this, operationId, value));
    }
}
