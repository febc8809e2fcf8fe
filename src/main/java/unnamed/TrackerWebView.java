/*
 * WebView whose behavior depends on variant. Variant 2 is set only through the (Context, int)
 * constructor; it enables third-party cookies and sets up scripted content without scrollbars and
 * with a transparent background. Variant 0 ignores NullPointerException from window focus changes.
 * Variant 1 passes touches and clicks to WebView but reports them as not handled. Other variants
 * keep plain WebView behavior.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixvevel.colombia.android.internal.Log;

public final class TrackerWebView extends WebView {
    public final int variant;

    public TrackerWebView(Context context, int variant) {
        super(context, null);
        this.variant = variant;
        switch (variant) {
            case 2:
                context.getClass();
                context.getClass();
                try {
                    CookieManager cookieManager = CookieManager.getInstance();
                    // Cookie setup errors are logged and ignored, so the rest of the setup still
                    // runs.
                    if (!cookieManager.acceptThirdPartyCookies(this)) {
                        CookieManager cookieManager2 = CookieManager.getInstance();
                        cookieManager2.setAcceptThirdPartyCookies(this, true);
                    }
                } catch (Throwable e) {
                    Log.debug("Col:aos:7.3.0", "Error in initialize HtmlTrackerWebView Cookie ", e);
                }
                WebSettings settings = getSettings();
                // getClass() throws NullPointerException if getSettings() returned null.
                settings.getClass();
                settings.setJavaScriptEnabled(true);
                settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
                settings.setMediaPlaybackRequiresUserGesture(false);
                settings.setCacheMode(2);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                settings.setDomStorageEnabled(true);
                settings.setMediaPlaybackRequiresUserGesture(false);
                settings.setLoadsImagesAutomatically(true);
                setVerticalScrollBarEnabled(false);
                setHorizontalScrollBarEnabled(false);
                // Color 0 is fully transparent, so whatever lies behind the view shows through.
                setBackgroundColor(0);
                setWebChromeClient(new ChromeClientAdapter(5));
                // The tracker's own client (merged kind 2) overrides nothing it needs here: default handling.
                setWebViewClient(new android.webkit.WebViewClient());
                return;
            default:
                return;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        switch (this.variant) {
            case 0:
                try {
                    super.onWindowFocusChanged(z);
                    return;
                } catch (NullPointerException unused) {
                    return;
                }
            default:
                super.onWindowFocusChanged(z);
                return;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        switch (this.variant) {
            case 1:
                // The event still reaches WebView, but false tells the caller it was not handled.
                super.onTouchEvent(motionEvent);
                return false;
            default:
                return super.onTouchEvent(motionEvent);
        }
    }

    @Override
    public final boolean performClick() {
        switch (this.variant) {
            case 1:
                super.performClick();
                return false;
            default:
                return super.performClick();
        }
    }

    public TrackerWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Layout inflation uses this constructor; it sets variant 1 and skips the variant 2 setup.
        this.variant = 1;
    }

    public TrackerWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Variant 3 reaches only default branches, so it acts as a plain WebView.
        this.variant = 3;
    }
}
