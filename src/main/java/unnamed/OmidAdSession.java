/*
 * Base for an ad measurement session that registers an ad view, attaches a WebView and starts or
 * stops tracking. The static factory builds a ManagedView only once OmSdk activation is flagged.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

public abstract class OmidAdSession {
    public static ManagedView createOmidSession(final OmidConfig config, final HtmlAdSession session) {
        if (OmSdk.activation.activated) {
            return new ManagedView(config, session);
        }
        ThrowHelper.throwIllegalStateMessage("Method called before OM SDK activation");
        return null;
    }

    public abstract void registerAdView(final View p0, final ObstructionList p1);

    public abstract void start();

    public abstract String getVersion();

    public abstract void attachWebView(final WebView p0);

    public abstract void stop();
}
