/*
 * Bundles the four views of a screen holding a WebView, a Toolbar and a ProgressBar inside a
 * ConstraintLayout, so callers reach each one as a final field; getRoot hands back that layout as
 * the root view.
 */
package in.til.subscription.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.RootViewProvider;

public final class WebViewBinding implements RootViewProvider {
    public final ConstraintLayout rootLayout;
    public final WebView webView;
    public final Toolbar toolbar;
    public final ProgressBar progressBar;

    public WebViewBinding(
            ConstraintLayout rootLayout,
            WebView webView,
            Toolbar toolbar,
            ProgressBar progressBar) {
        super();
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
