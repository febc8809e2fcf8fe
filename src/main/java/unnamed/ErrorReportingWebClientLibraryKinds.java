/*
 * ErrorReportingWebClientLibraryKinds: the non-zero variant of ErrorReportingWebClient (the peer
 * chart error handling of PeersSpItemView, the other version's twin of PeersSPItemView, which has
 * its own web client), which no code of the project creates (the only caller passes 0). Moved here
 * unchanged from ErrorReportingWebClient; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ErrorReportingWebClientLibraryKinds extends WebViewClient {
    public final int variant;
    public final ObjectHolder urlFilter;
    public final BaseItemView callback;
    public final androidx.databinding.ViewDataBinding holder;

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        String str = "Company_Pages";
        switch (this.variant) {
            default: {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                if (webResourceRequest != null) {
                    if (webResourceRequest.getUrl() != null) {
                        SharedPreferences preferences = AppPreferences.prefs;
                        // The description is null when no error object is passed, and it is logged
                        // as "null".
                        CharSequence charSequence = webResourceError != null ? webResourceError.getDescription() : null;
                        Uri requestUrl = webResourceRequest.getUrl();
                        // This variant logs every failing request with a URL before checking it
                        // against the filter.
                        AppUtilities.logTrackingEvent(str, "PeersSPItemView :: loadChart :: \n onReceivedError :: " + charSequence + " \n request Url :: " + requestUrl);
                        String url = webResourceRequest.getUrl().toString();
                        if (kotlin.text.StringsKt.equals((String) this.urlFilter.value, url, true)) {
                            ((PeersSpItemView) this.callback).showErrorMessage((PeersChartBinding) this.holder);
                        }
                    }
                } else {
                    ((PeersSpItemView) this.callback).showErrorMessage((PeersChartBinding) this.holder);
                }
                return;
            }
        }
    }
}
