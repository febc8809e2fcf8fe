/*
 * Opens a link in styled text through the subscription screen's web-view deeplink handler. A click
 * reads the wrapped URLSpan's URL and passes it, with the stored context, to a new
 * GenericWebViewDeeplinkHandler.
 */
package in.til.ui.subscription.view.fragments;

import android.content.Context;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import in.til.ui.subscription.view.activities.SubscriptionActivity;

public final class UrlClickableSpan extends ClickableSpan {

    public final URLSpan span;
    public final Context context;

    public UrlClickableSpan(URLSpan span, Context context) {
        this.span = span;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // A missing span, or a null or empty URL, makes the click do nothing.
        if (span == null || TextUtils.isEmpty(span.getURL()))
            return;

        String url = span.getURL();
        // Without a context the click is dropped. Otherwise a fresh handler is created for each
        // click.
        if (context != null) {
            SubscriptionActivity.GenericWebViewDeeplinkHandler handler =
                    new SubscriptionActivity.GenericWebViewDeeplinkHandler();
            handler.handleDeeplink(context, url, null);
        }
    }
}
