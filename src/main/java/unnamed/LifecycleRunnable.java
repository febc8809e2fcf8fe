/*
 * Runs one lifecycle step on an AdWebView as a Runnable, chosen by the action code given at
 * construction.
 */
package unnamed;

public final class LifecycleRunnable implements Runnable {

    public final int action;
    public final AdWebView webView;

    public LifecycleRunnable(AdWebView adWebView, int lifeCycle) {
        this.action = lifeCycle;
        this.webView = adWebView;
    }

    @Override
    public final void run() {
        int i = this.action;
        AdWebView adWebView = this.webView;
        // Codes 0, 3 and 5 all destroy the view, 1 resumes it and 2 pauses it. Code 4 dispatches
        // onSdkImpression, and any other code runs the default action.
        switch (i) {
            case 0:
                adWebView.destroy();
                return;
            case 1:
                adWebView.onResume();
                return;
            case 2:
                adWebView.onPause();
                return;
            case 3:
                adWebView.destroy();
                return;
            case 4:
                adWebView.dispatchEvent("onSdkImpression", new MutableArrayMap(0));
                return;
            case 5:
                adWebView.destroy();
                return;
            default:
                adWebView.runDefaultAction();
        }
    }
}
