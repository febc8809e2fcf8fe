/*
 * Callback for a message that a WebView page posts, with the page's Uri and a JavaScriptReplyProxy
 * for answering.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

public interface PostMessageListener {
    void onPostMessage(WebView webView, androidx.webkit.WebMessageCompat message, Uri uri, boolean z, androidx.webkit.JavaScriptReplyProxy replyProxy);
}
