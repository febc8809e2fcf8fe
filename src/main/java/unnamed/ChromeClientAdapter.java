package unnamed;

import android.webkit.WebChromeClient;

/**
 * Shared WebChromeClient for the app's embedded web views (stock/commodity graphs, tracker web
 * view, parallax item, Dailymotion embed). kind tells the call sites apart; owner is the web view
 * that created it (Dailymotion embed), null otherwise. All kinds keep the platform's default
 * chrome behaviour.
 */
public final class ChromeClientAdapter extends WebChromeClient {

    public final int kind;

    public final Object owner;

    public ChromeClientAdapter(int kind) {
        this(null, kind);
    }

    public ChromeClientAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
