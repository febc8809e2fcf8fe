/*
 * WebViewClient that turns page load errors into an on-screen error message for an item view. For
 * variant 0 it first runs the default handling. It then calls showErrorMessage on the item with
 * its binding when the failed request's URL equals urlFilter's value, or when no request is given
 * at all.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ErrorReportingWebClient extends WebViewClient {
    public final int variant;
    public final ObjectHolder urlFilter;
    public final BaseItemView callback;
    public final androidx.databinding.ViewDataBinding holder;

    /**
     * The variant selects the item type: 0 is OverviewHeaderItemView with ItemViewOverviewHeaderBinding;
     * callback and holder must match it, or the casts throw. The other variant (PeersSpItemView
     * with PeersChartBinding), which nothing creates, is kept in ErrorReportingWebClientLibraryKinds.
     */
    public ErrorReportingWebClient(ObjectHolder objectHolder, BaseItemView baseItemView, androidx.databinding.ViewDataBinding dataBindingBase2, int i) {
        this.variant = i;
        this.urlFilter = objectHolder;
        this.callback = baseItemView;
        this.holder = dataBindingBase2;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Any variant other than 0 leaves the switch without acting, so the error is ignored and
        // super is not called.
        String str = "Company_Pages";
        switch (this.variant) {
            case 0: {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                if (webResourceRequest != null) {
                    if (webResourceRequest.getUrl() != null) {
                        String url = null;
                        Uri requestUrl = webResourceRequest.getUrl();
                        if (requestUrl != null) {
                            url = requestUrl.toString();
                        }
                        // The filter value is read at each error rather than at construction, so a
                        // later change to urlFilter.value takes effect. The match ignores case.
                        // Errors from other requests made by the page, such as images, leave the
                        // view unchanged.
                        if (kotlin.text.StringsKt.equals((String) this.urlFilter.value, url, true)) {
                            ((OverviewHeaderItemView) this.callback).showErrorMessage((com.et.reader.activities.databinding.ItemViewOverviewHeaderBinding) this.holder);
                        }
                    }
                } else {
                    ((OverviewHeaderItemView) this.callback).showErrorMessage((com.et.reader.activities.databinding.ItemViewOverviewHeaderBinding) this.holder);
                }
                return;
            }
        }
    }
}
