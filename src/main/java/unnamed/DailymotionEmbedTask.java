/*
 * Background task that reads the device advertising id and tracking preference, then, on the main
 * thread, sets up the player web view and loads an embed URL. doInBackground stores the
 * limit-ad-tracking flag in a field that onPostExecute reads, so the id lookup finishes before the
 * view is set up. The query joins fixed app parameters, optional ad fields and the session's own
 * parameters, which replace any key with the same name.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.webkit.WebSettings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import in.slike.player.v3.tp.SlikeDMWebView;

import java.util.HashMap;
import java.util.Map;

public final class DailymotionEmbedTask extends AsyncTask {
    /**
     * Must be set before execute, since the advertising id lookup reads it on the background
     * thread.
     */
    public Context context;
    /**
     * Supplies the web view, extra query parameters and request headers, and must be set before
     * the task runs.
     */
    public AdSession params;
    private boolean limitAdTracking;

    @Override
    public final Object doInBackground(Object[] voidArr) {
        Void[] voids = (Void[]) voidArr;
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
            // Written on the background thread and read in onPostExecute; it stays false if the
            // lookup throws.
            this.limitAdTracking = info.isLimitAdTrackingEnabled();
            return info.getId();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the lookup gives null, so the page then loads without the ad id
            // fields.
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        String deviceId = (String) obj;
        super.onPostExecute(deviceId);
        SlikeDMWebView view = (SlikeDMWebView) this.params.webView;
        HashMap params = (HashMap) this.params.params;
        HashMap headers = (HashMap) this.params.headers;
        WebSettings settings = view.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setUserAgentString(settings.getUserAgentString() + ";dailymotion-player-sdk-android-slike");
        settings.setPluginState(WebSettings.PluginState.ON);
        // The value is 0xFF000000, which is opaque black as an ARGB colour.
        view.setBackgroundColor(-16777216);
        settings.setMediaPlaybackRequiresUserGesture(false);

        view.handler = new Handler();
        view.setWebContentsDebuggingEnabled(view.webContentsDebugging);

        ChromeClientAdapter chromeClient = new ChromeClientAdapter(view, 0);

        // Scripts in the page can reach the view's bridge object under the name dmpNativeBridge.
        view.addJavascriptInterface(view.nativeBridge, "dmpNativeBridge");
        view.setWebViewClient(new WebViewClientAdapter(view, 7));
        view.setWebChromeClient(chromeClient);
        HashMap<String, String> query = new HashMap<>();
        query.put("app", view.getContext().getPackageName());
        query.put("api", "nativeBridge");
        query.put("queue-enable", "0");
        query.put("client_type", "androidapp");

        try {
            // Ad fields are added only for a non-empty id. Tracking is sent as the inverse of the
            // limit flag, so a limit of true sends false.
            if (deviceId != null && !deviceId.isEmpty()) {
                query.put("ads_device_id", deviceId);
                query.put("ads_device_tracking", String.valueOf(!this.limitAdTracking));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Session parameters go in last, so they overwrite any fixed key with the same name.
        query.putAll(params);

        // Build the embed URL with the query parameters appended.
        StringBuilder url = new StringBuilder("https://www.dailymotion.com/embed/");
        boolean first = true;

        // Entries follow HashMap iteration order. The first entry is prefixed with '?' and the
        // rest with '&', with keys and values appended as given; a single entry app=x adds ?app=x.
        for (Map.Entry<String, String> entry : query.entrySet()) {
            if (first) {
                url.append('?');
                first = false;
            } else {
                url.append('&');
            }

            url.append((String) entry.getKey());
            url.append('=');
            url.append((String) entry.getValue());
        }

        // The session's headers are sent with this request.
        view.loadUrl(url.toString(), headers);
    }
}
