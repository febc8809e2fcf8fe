/*
 * JavaScript bridge exposed to the page. Android calls its @JavascriptInterface methods off the UI
 * thread, so any follow-up work is posted to the inner WebView with post(), and nothing is posted
 * when that view is null. User data is read from and written to the preferences held by the
 * GenericWebView's dataManager. The result is reported by loading a javascript: call to
 * onGetUserData or onSavedUserData, passing one data JSON and one error JSON; exactly one of them
 * is filled.
 */
package in.til.generic.webview.view;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import java.net.URL;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionRunnable2;
import unnamed.CompatHelpers;

public final class WebAppInterface {
    public final GenericWebView webView;
    public int bridgeId;

    /** The last page height the page reported (ActionRunnable2 26 skips repeats of it). */
    public int lastHeight;

    public WebAppInterface(GenericWebView webView) {
        this.webView = webView;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        View wv = webView.getWebView();
        if (wv != null) {
            wv.post(new ActionRunnable2(message, webView, this, 26));
        }
    }

    @JavascriptInterface
    public void getUserData(final String key) throws JSONException {
        // Throws NullPointerException when the page passes null as the key.
        key.getClass();
        String data = "";
        var dataManager = webView.dataManager;
        if (dataManager != null) {
            var temp = dataManager.sharedPreferences.getString(key, "");
            if (temp != null) {
                data = temp;
            }
        }
        var dataObj = new JSONObject();
        var errObj = new JSONObject();
        // A missing preference, a stored empty string and an absent dataManager all leave data
        // empty, and each is reported as a failure.
        if (data.length() > 0) {
            dataObj.put(key, data);
        } else {
            errObj.put("code", "");
            errObj.put("message", "Could not fetch data");
        }
        // JSONObject.quote turns each object into a JavaScript string literal. The callback
        // therefore receives text such as "{\"k\":\"v\"}", which the page must parse itself.
        final var script = CompatHelpers.concatFive("javascript:onGetUserData(", JSONObject.quote(dataObj.toString()), ", ", JSONObject.quote(errObj.toString()), ")");
        View wv = webView.getWebView();
        if (wv != null) {
            wv.post(new LoadUrlTask(webView, script, 0));
        }
    }

    @JavascriptInterface
    public void saveUserData(final String key, final String data) throws JSONException {
        key.getClass();
        data.getClass();
        boolean saved = false;
        var dataManager = webView.dataManager;
        if (dataManager != null) {
            SharedPreferences.Editor editor = dataManager.editor;
            editor.putString(key, data);
            // commit writes synchronously, and its boolean result decides which of the two objects
            // is filled.
            saved = editor.commit();
        }
        var dataObj = new JSONObject();
        var errObj = new JSONObject();
        if (saved) {
            dataObj.put(key, data);
        } else {
            errObj.put("code", "");
            errObj.put("message", "Could not save data");
        }
        final var script = CompatHelpers.concatFive("javascript:onSavedUserData(", JSONObject.quote(dataObj.toString()), ", ", JSONObject.quote(errObj.toString()), ")");
        View wv = webView.getWebView();
        if (wv != null) {
            wv.post(new LoadUrlTask(webView, script, 1));
        }

    }

    @NotNull
    @JavascriptInterface
    public String getDataParams() {
        // Copies the config's params and then clears them, so each set is handed out once. A
        // repeated call returns "{}" until new params are added.
        var dataParams = new JSONObject(webView.getGenericWebViewConfig().getDataParams());
        webView.getGenericWebViewConfig().getDataParams().clear();
        return dataParams.toString();
    }

    @JavascriptInterface
    public void checkLoggedInUser(String eventType, String optionalData) {
        String url = webView.currentUrl;
        // The login check is posted only when the current page URL is non-empty and parses both as
        // a URL and as a URI; otherwise the call is dropped without notice.
        if (TextUtils.isEmpty(url)) return;
        try {
            new URL(url).toURI();
        } catch (Exception e) {
            return;
        }
        View wv = webView.getWebView();
        if (wv != null) {
            wv.post(new ActionRunnable2(webView, eventType, optionalData, 27));
        }
    }

    @JavascriptInterface
    public void requestLogin(String targetUrl, String mid) throws JSONException {
        webView.launchLoginFlow(targetUrl, mid);
    }
}
