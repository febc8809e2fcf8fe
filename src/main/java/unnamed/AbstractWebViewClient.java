/*
 * Abstract WebView client base that only adds a public, mutable error flag, hasError; nothing in
 * this class ever sets it.
 */
package unnamed;

import android.webkit.WebViewClient;

public abstract class AbstractWebViewClient extends WebViewClient {

    public boolean hasError;

}
