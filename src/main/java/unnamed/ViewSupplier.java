/*
 * Supplies the ad web view held in the holder's extra field. Kinds 0 and 1 return the WebView
 * inside it, or null when extra is null. Any other kind returns the AdWebView itself.
 */
package unnamed;

public final class ViewSupplier implements Provider2 {
    public final TtsMediaSessionManager holder;
    public final int kind;

    public ViewSupplier(final TtsMediaSessionManager holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object supply() {
        final int kind = this.kind;
        TtsMediaSessionManager holder = this.holder;
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if extra holds another type.
                AdWebView adWebView = (AdWebView) holder.extra;
                return adWebView == null ? null : adWebView.getWebView();
            }
            case 1: {
                AdWebView adWebView = (AdWebView) holder.extra;
                return adWebView == null ? null : adWebView.getWebView();
            }
            default:
                return (AdWebView) holder.extra;
        }
    }
}
