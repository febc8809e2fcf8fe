/*
 * Holds references to the views of one article item: a period toggle button, a web view with its
 * progress bar, a title, and content and error layouts.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.et.reader.views.PeriodCompoundButton;

public final class ArticleViewHolder extends ViewHolderBase {

  public PeriodCompoundButton periodButton;

  public WebView webView;

  public ProgressBar progressBar;

  public TextView titleView;

  public LinearLayout contentLayout;

  public LinearLayout errorLayout;

}
