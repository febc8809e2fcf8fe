package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.et.reader.activities.databinding.ViewItemStoryInstagramFrameBinding;
import com.et.reader.views.item.story.StoryInstagramIframeItemView;

/**
 * Client of the Instagram embed WebView of StoryInstagramIframeItemView: the page stays hidden
 * while it loads, then the loader hides and the page shows. Links inside the embed never navigate
 * the WebView, as in the other story embed rows.
 */
public final class InstagramWebClient extends WebViewClient {
    public final StoryInstagramIframeItemView frameItem;
    public final ProgressBar progressBar;
    public final ViewItemStoryInstagramFrameBinding binding;
    public final WebView webView;

    public InstagramWebClient(StoryInstagramIframeItemView frameItem, ProgressBar progressBar,
            ViewItemStoryInstagramFrameBinding binding, WebView webView) {
        this.frameItem = frameItem;
        this.progressBar = progressBar;
        this.binding = binding;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        view.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
        this.webView.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
    }
}
