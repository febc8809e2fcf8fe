/*
 * Supplies the views a ViewSwitcher swaps between. Each makeView call builds a fresh
 * MontserratMediumTextView from the web view's context, at 16sp, with its text color taken from a
 * resource and its text centered.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ViewSwitcher;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import android.util.TypedValue;

public final class TextViewFactory implements ViewSwitcher.ViewFactory {
   public final InAppWebView webView;

   public TextViewFactory(InAppWebView webView) {
      this.webView = webView;
   }

   @Override
   public final View makeView() {
      Context context = this.webView.context;
      MontserratMediumTextView view = new MontserratMediumTextView(context);
      // COMPLEX_UNIT_SP makes the 16 scale with the user's font size setting.
      view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
      view.setTextColor(context.getColor(R.color.color_000000_FFFFFF));
      // 4 is View.TEXT_ALIGNMENT_CENTER.
      view.setTextAlignment(4);
      return view;
   }
}
