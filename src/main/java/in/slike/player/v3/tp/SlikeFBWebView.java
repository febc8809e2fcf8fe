package in.slike.player.v3.tp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import unnamed.FacebookPlayerJsBridge;
import unnamed.FacebookVideoPlayer;
import unnamed.MultiTaskRunnable;

/**
 * A WebView that hosts the Facebook embedded video player page. The page reports duration,
 * buffering, playback and errors back through a JavaScript bridge to the owning player, and is
 * driven with javascript: calls (playVideo, pauseVideo, muteVideo, unMuteVideo, seek, setVolume).
 */
public class SlikeFBWebView extends WebView {

    private static final String BRIDGE_NAME = "SlikeFBBridge";

    /**
     * The player this view plays for; set by loadVideo.
     */
    public FacebookVideoPlayer player;
    /**
     * Values written into the player page.
     */
    public boolean autoPlay = true;
    public boolean showText = false;
    public boolean showCaptions = false;

    public SlikeFBWebView(Context context) {
        super(context);
        init();
    }

    public SlikeFBWebView(Context context, AttributeSet attrs) {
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
        addJavascriptInterface(new FacebookPlayerJsBridge(this), BRIDGE_NAME);
    }

    /**
     * Loads the player page for the video URL once the view has been laid out, since the page is
     * sized from the view.
     */
    public void loadVideo(String videoUrl, FacebookVideoPlayer player) {
        this.player = player;
        post(new MultiTaskRunnable(23, this, videoUrl));
    }

    /**
     * Moves playback by the given milliseconds (negative goes back).
     */
    public void seek(long ms) {
        loadUrl("javascript:seek(" + (ms / 1000.0) + ")");
    }

    /**
     * Volume as a percentage, 0 to 100.
     */
    public void setVolume(int volume) {
        loadUrl("javascript:setVolume(" + (Math.max(0, Math.min(100, volume)) / 100.0) + ")");
    }
}
