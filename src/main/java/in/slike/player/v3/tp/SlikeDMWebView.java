package in.slike.player.v3.tp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdapterInitTask;
import unnamed.ConnectionListener;
import unnamed.MultiTaskRunnable;

/**
 * A WebView hosting the Dailymotion embed player. The page talks back through the
 * "dmpNativeBridge" JavaScript interface (events as query strings such as
 * "event=timeupdate&time=12.5"), and is driven with player.api(...) calls.
 */
public class SlikeDMWebView extends WebView {

    private static final String EMBED_BASE = "https://www.dailymotion.com/embed/video/";

    /**
     * Main-thread handler the bridge posts its events to.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean webContentsDebugging = false;
    /**
     * Object exposed to the page as dmpNativeBridge.
     */
    public final Object nativeBridge = new NativeBridge();
    public ConnectionListener eventListener;
    public boolean muted = false;
    public boolean playing = false;
    public boolean paused = false;
    public boolean apiReady = false;
    public boolean metadataLoaded = false;
    /**
     * True while the user touches the player or its menu is open.
     */
    public boolean userInteracting = false;
    /**
     * Times in seconds and volume (0 to 1) as the player reports them.
     */
    public float duration = 0f;
    public float currentTime = 0f;
    public float bufferedTime = 0f;
    public float volume = 1f;
    public String quality = "";
    public long lastEventTime = 0L;
    private boolean playWhenReady = true;
    private boolean fullscreenButton = false;

    public double getDuration() {
        return duration;
    }

    public long getPosition() {
        return (long) (currentTime * 1000);
    }

    public SlikeDMWebView(Context context) {
        super(context);
        init();
    }

    public SlikeDMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        setBackgroundColor(Color.BLACK);
        setWebContentsDebuggingEnabled(webContentsDebugging);
        addJavascriptInterface(nativeBridge, "dmpNativeBridge");
    }

    public void setEventListener(ConnectionListener listener) {
        this.eventListener = listener;
    }

    /**
     * Loads the embed page for a video id (or a full embed URL) with extra player parameters.
     */
    public void load(String videoId, Map<String, String> params) {
        if (TextUtils.isEmpty(videoId)) return;
        StringBuilder url = new StringBuilder(videoId.startsWith("http") ? videoId : EMBED_BASE + videoId);
        HashMap<String, String> query = new HashMap<>();
        query.put("api", "nativeBridge");
        query.put("app", getContext().getPackageName());
        query.put("autoplay", playWhenReady ? "1" : "0");
        query.put("ui-start-screen-info", "0");
        if (params != null) query.putAll(params);
        boolean first = url.indexOf("?") < 0;
        for (Map.Entry<String, String> entry : query.entrySet()) {
            url.append(first ? '?' : '&').append(entry.getKey()).append('=').append(entry.getValue());
            first = false;
        }
        apiReady = false;
        metadataLoaded = false;
        loadUrl(url.toString());
    }

    /**
     * Calls a player API method on the page, for example ("play"), ("seek", 12.5) or
     * ("mute", true).
     */
    public void command(String method, Object... args) {
        StringBuilder js = new StringBuilder("javascript:player.api('").append(method).append('\'');
        if (args != null) {
            for (Object arg : args) {
                js.append(", ");
                if (arg instanceof String) js.append('\'').append(arg).append('\'');
                else js.append(arg);
            }
        }
        js.append(')');
        loadUrl(js.toString());
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
        command(play ? "play" : "pause");
    }

    public void setFullscreenButton(boolean fullscreen) {
        fullscreenButton = fullscreen;
        command("notifyFullscreenChanged");
    }

    public boolean isFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * Runs on the main thread for every event the page sends. The query ("event=...&...") is
     * parsed and applied to this view's state and to the player listening on it.
     */
    public static void handleEvent(SlikeDMWebView view, String query) {
        if (view == null || TextUtils.isEmpty(query)) return;
        new AdapterInitTask(10, query, view).run();
    }

    /**
     * Called after each named event has been applied.
     */
    public void onEventHandled() {
        lastEventTime = SystemClock.elapsedRealtime();
    }

    private final class NativeBridge {
        @JavascriptInterface
        public void triggerEvent(String query) {
            handler.post(new MultiTaskRunnable(22, SlikeDMWebView.this, query));
        }
    }
}
