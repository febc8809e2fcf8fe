package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * The Facebook web player's chrome client: the page's fullscreen video view is laid over the
 * player's own view, and the callback is kept so the player can leave fullscreen
 * (FacebookVideoPlayer.exitFullscreen). Entering and leaving are reported as states 18 and 19.
 */
public final class ChromeClient extends WebChromeClient {

    public final FacebookVideoPlayer player;
    public View customView;
    public WebChromeClient.CustomViewCallback viewCallback;

    public ChromeClient(FacebookVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (this.customView != null) {
            // Only one fullscreen view at a time: the new one is refused.
            callback.onCustomViewHidden();
            return;
        }
        this.customView = view;
        this.viewCallback = callback;
        if (player.playerView instanceof ViewGroup) {
            ((ViewGroup) player.playerView).addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        player.notifyState(18);
    }

    @Override
    public void onHideCustomView() {
        View view = this.customView;
        if (view == null) {
            return;
        }
        if (player.playerView instanceof ViewGroup) {
            ((ViewGroup) player.playerView).removeView(view);
        }
        this.customView = null;
        this.viewCallback = null;
        player.notifyState(19);
    }
}
