/*
 * Runnable that destroys an engine's WebView. Kinds 0 and 1 only destroy the view, while any other
 * kind first registers the result handler for the "/result" path.
 */
package unnamed;

public final class WebViewDestroyer implements Runnable {
    public final int kind;
    public final JavascriptEngineWrapper owner;

    public WebViewDestroyer(JavascriptEngineWrapper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.kind;
        JavascriptEngineWrapper engine = this.owner;
        switch (mode) {
            case 0:
                engine.webView.destroy();
                return;
            case 1:
                engine.webView.destroy();
                return;
            default:
                engine.registerHandler("/result", ResultHandlers.RESULT);
                engine.webView.destroy();
                return;
        }
    }
}
