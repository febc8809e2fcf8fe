/*
 * Base class for loaders bound to an AdWebView. The constructor takes the view's context and a
 * string built by AdsRuntime.userAgent from the view's version, and keeps only a weak reference to
 * the view. Both URL override calls go to handleUrl, and events are posted either through the main
 * thread or straight to the view while it still exists.
 */
package unnamed;

import android.content.Context;


import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class AdLoaderBase {

    public final WeakReference webViewRef;
    public final Context context;
    public final String versionString;

    public void onSuccess(int code) {}

    public void onError(int code) {}

    public void onProgress(int code) {}

    public void onCancelled(int code) {}

    public void onRelease() {}

    public boolean shouldOverrideUrl(String url, String[] formats) {
        return handleUrl(url);
    }

    public abstract void initialize();

    public abstract boolean handleUrl(String view);

    public AdLoaderBase(AdWebView adWebView) {
        this.context = adWebView.getContext();
        this.versionString = AdsRuntime.userAgent(this.context, adWebView.zzn().afmaVersion);
        // A weak reference lets the loader outlive the view without keeping it alive, so every use
        // of webViewRef must handle get() returning null.
        this.webViewRef = new WeakReference<>(adWebView);
    }

    public static void notifyPrecache(AdLoaderBase loader, HashMap params) {
        // If the view has already been collected, the precache event is dropped silently.
        EventCallback callback = (AdWebView) loader.webViewRef.get();
        if (callback != null) {
            callback.onMapEvent("onPrecacheEvent", params);
        }
    }

    /**
     * Both overloads ignore formats and task, so subclasses change URL handling only by
     * implementing handleUrl.
     */
    public boolean shouldOverrideUrl(String url, String[] formats, AdAssetTask task) {
        return handleUrl(url);
    }

    public final void postEvent(String action, String view, String payload, String format) {
        // Posting to the main looper runs PostEventTask on the UI thread whichever thread calls
        // postEvent.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new PostEventTask(this, action, view, payload, format, 1));
    }
}
