/*
 * Runnable that defers one visible-area logging call on the GenericWebView, passing the boolean
 * fixed at construction. Action code 0 only schedules the logging, and any other code logs
 * immediately.
 */
package in.til.generic.webview.view;

public final class BooleanActionTask implements Runnable {
    public final int action;
    // 0 = scheduleVisibleAreaLog
    // else logVisibleAreaNow

    public final GenericWebView webView;
    public final boolean flag;

    public BooleanActionTask(GenericWebView webView, boolean flag, int action) {
        this.action = action;
        this.webView = webView;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                webView.scheduleLogVisibleArea(flag);
                break;
            default:
                webView.logVisibleArea(flag);
                break;
        }
    }
}
