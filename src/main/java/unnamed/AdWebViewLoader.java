/*
 * Builds an ad web view for a request and returns a future tied to that view, with mode choosing
 * one of two setups. Mode 0 treats source as a NativeAdSignalsSource, wires its listener into the
 * view's client and registers two gmsg handlers. Any other mode treats source as a
 * CustomTemplateAdSource, which either attaches its custom template or applies the default client
 * wiring. Both paths create the view from the source's factory using the stored size, request and
 * config. They then install a load listener holding the future and send the stored event name and
 * data as a JavaScript message.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzs;

public final class AdWebViewLoader implements AsyncTransform {
    /**
     * Picks the branch in apply: 0 for native signals, any other value for custom templates. It
     * also fixes which class source must be, since apply casts source and throws
     * ClassCastException on a mismatch.
     */
    public final int mode;
    public final String eventData;
    public final String eventName;
    public final SignalCallback2 adRequest;
    public final zzs adSize;
    public final AdResponseConfig listenerConfig;
    public final Object source;

    public AdWebViewLoader(Object source, zzs zzsVar, SignalCallback2 signalCallback2, AdResponseConfig responseConfig, String str, String str2, int mode) {
        this.mode = mode;
        this.source = source;
        this.adSize = zzsVar;
        this.adRequest = signalCallback2;
        this.listenerConfig = responseConfig;
        this.eventName = str;
        this.eventData = str2;
    }

    @Override
    public final PendingResult apply(Object obj) throws TaskException {
        switch (this.mode) {
            case 0: {
                NativeAdSignalsSource signalsSource = (NativeAdSignalsSource) this.source;
                String str = this.eventName;
                String str2 = this.eventData;
                AdWebView webView = signalsSource.webViewFactory.create(this.adSize, this.adRequest, this.listenerConfig);
                // The future wraps the view before anything loads, is handed to the load listener
                // below, and is returned at once.
                WebViewFuture future = new WebViewFuture(webView);
                AdEventListener listener = signalsSource.listenerHolder.listener;
                // The holder's single listener fills every listener slot of the client, along with
                // the source's offline signals, ping sender and request tracker.
                webView.getWebViewClient().configure(listener, listener, listener, listener, listener, false, null, new com.google.android.gms.ads.internal.zzb(signalsSource.context, null, null), null, null, signalsSource.offlineSignals, signalsSource.pingSender, signalsSource.requestTracker, null, listener, null, null, null, null);
                webView.addGmsgHandler("/getNativeAdViewSignals", GmsgHandlers.GET_NATIVE_AD_VIEW_SIGNALS);
                webView.addGmsgHandler("/getNativeClickMeta", GmsgHandlers.GET_NATIVE_CLICK_META);
                AdWebViewClient client = webView.getWebViewClient();
                // The flag is written while holding client.lock, the same lock other code on this
                // client can take.
                synchronized (client.lock) {
                    client.nativeSignalsEnabled = true;
                }
                // Links the future to this client's load listener; it is set before the JavaScript
                // message is sent.
                webView.getWebViewClient().loadListener = new FutureLoadListener(future, 10);
                webView.setJavascriptMessage(str, str2);
                return future;
            }
            default: {
                String str = this.eventName;
                String str2 = this.eventData;
                CustomTemplateAdSource templateSource = (CustomTemplateAdSource) this.source;
                AdWebView webView = templateSource.webViewFactory.create(this.adSize, this.adRequest, this.listenerConfig);
                WebViewFuture future = new WebViewFuture(webView);
                // With a custom template, the template source sets up the view itself and the size
                // becomes AdSizeSpec(5, 0, 0). Without one, the client gets the default wiring and
                // handlers.
                if (templateSource.adConfig.customTemplate != null) {
                    templateSource.attachCustomTemplate(webView);
                    webView.setAdSize(new AdSizeSpec(5, 0, 0));
                } else {
                    AdEventListener listener = templateSource.listenerHolder.listener;
                    AdWebViewClient client = webView.getWebViewClient();
                    Context context = templateSource.context;
                    client.configure(listener, listener, listener, listener, listener, false, null, new com.google.android.gms.ads.internal.zzb(context, null, null), null, null, templateSource.offlineSignals, templateSource.pingSender, templateSource.requestTracker, null, listener, null, null, null, null);
                    CustomTemplateAdSource.registerDefaultHandlers(webView);
                }
                // Unlike the native path's FutureLoadListener, this listener also receives the
                // source and the view.
                webView.getWebViewClient().loadListener = new TemplateLoadListener(templateSource, webView, future, 1);
                webView.setJavascriptMessage(str, str2);
                return future;
            }
        }
    }
}
