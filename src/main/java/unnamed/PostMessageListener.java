package unnamed;

import android.net.Uri;
import android.webkit.WebView;

public interface PostMessageListener {
    /**
     * Called for each message posted to the WebView. replyProxy carries answers back.
     */
    void onPostMessage(WebView webView, PostedMessage message, Uri uri, boolean z, ReplyProxy replyProxy);
}
