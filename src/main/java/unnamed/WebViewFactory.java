/*
 * Makes an ad web view. It sets up the ad config keys for the context, builds a factory from all
 * the collaborators, and creates the view while the thread's StrictMode policy allows disk reads
 * and writes. The policy is then put back. Any failure is rethrown as a TaskException.
 */
package unnamed;


import android.content.Context;
import android.os.StrictMode;


public final class WebViewFactory {
    public static final AdWebView createWebView(Context context, AdSizeSpec adSize, String gwsQueryId, boolean isAutoClickProtectionConfigured, boolean isHardwareAccelerated, ConfigHolder2 customConfig, TimeoutTimer timeoutTimerRunnable, VersionInfoParcel versionInfoParcel, AdEventLogger adEventLogger, com.google.android.gms.ads.internal.zza hostListener, EventSink eventSink, SignalCallback2 signalCallback, AdWebViewClient webViewClient, AdChromeClient webChromeClient, NavigationInterceptor navigationInterceptor) throws TaskException {
        AdConfigKeys.initialize(context);
        try {
            // The factory takes the web view client, navigation interceptor and chrome client in a
            // different order from this method's parameters.
            final AdWebViewFactory adWebViewFactory = new AdWebViewFactory(context, adSize, gwsQueryId, isAutoClickProtectionConfigured, isHardwareAccelerated, customConfig, timeoutTimerRunnable, versionInfoParcel, adEventLogger, hostListener, eventSink, signalCallback, webViewClient, navigationInterceptor, webChromeClient);
            // The current policy is saved so it can be restored exactly.
            final StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            Object webView;
            try {
                // Creating the web view touches the disk, so the policy is relaxed temporarily.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                webView = adWebViewFactory.createWebView();
            } finally {
                // Runs in finally, so the original policy returns even when creation throws.
                StrictMode.setThreadPolicy(threadPolicy);
            }
            return (AdWebView) webView;
        } catch (Throwable th) {
            throw new TaskException("Webview initialization failed.", th);
        }
    }
}
