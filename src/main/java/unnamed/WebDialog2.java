/*
 * Custom view holding a web view with its progress bar, top ad container, URL and cookie list. The
 * methods shown only return the NestedWebView typed as a WebView and store the given cookie list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.et.reader.views.NestedWebView;

import java.util.ArrayList;

public final class WebDialog2 extends BaseCustomView {
    public String url;
    public ProgressBar progressBar;
    public Context context;
    public ArrayList<String> cookies;
    public LinearLayout topAdContainer;
    public NestedWebView webView;
    public View inflatedView;

    public WebDialog2(Context context, int i) {
        super(context, i);
    }

    public WebView getWebView() {
        return this.webView;
    }

    public void setCookies(ArrayList<String> arrayList) {
        this.cookies = arrayList;
    }
}
