/*
 * Wraps one call to an AdLoaderBase as a background task. The call passes the stored event name
 * and arguments, and the task adds itself to AdsRuntime.activeTasks when it is built. zza makes
 * the call and then posts a cleanup runnable to the main handler. zzb picks how the task's future
 * is produced: through the inline executor for native ad web views when a config flag allows it,
 * or through the base class otherwise.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;



public final class AdAssetTask extends com.google.android.gms.ads.internal.util.zzb {
    public final AdWebView adLoader;
    public final String[] eventArgs;
    public final String eventName;
    public final AdLoaderBase webView;

    /**
     * Adds itself to the list AdsRuntime.activeTasks on construction.
     */
    public AdAssetTask(AdWebView adLoader, AdLoaderBase webView, String eventName, String[] eventArgs) {
        this.adLoader = adLoader;
        this.webView = webView;
        this.eventName = eventName;
        this.eventArgs = eventArgs;
        AdsRuntime.activeTasks.add(this);
    }

    @Override
    public final void zza() {
        try {
            this.webView.shouldOverrideUrl(this.eventName, this.eventArgs);
        } finally {
            // Because the post sits in finally, the cleanup reaches the main thread even when
            // shouldOverrideUrl throws.
            AdsRuntime.mainHandler.post(new PostCleanupRunnable(this, 29));
        }
    }

    @Override
    public final ListenableFuture zzb() {
        ListenableFuture call;
        // Both conditions must hold: the submitNativeAdTask flag is on and webView is a
        // NativeAdWebView. If either fails, the base class's zzb is used.
        if (((Boolean) AdConfigKeys.get(AdConfigKeys.submitNativeAdTask)).booleanValue() && (this.webView instanceof NativeAdWebView)) {
            call = ThreadPools.inlineExecutor.submit(new AdSignalsCallable(this, 7));
        } else {
            call = super.zzb();
        }
        return call;
    }
}
