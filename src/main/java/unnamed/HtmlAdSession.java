/*
 * Holds the inputs of an HTML ad session: the partner, the WebView that shows the creative, and
 * optional reference data. The creative type is always HTML, and the error list and attribute map
 * start out empty.
 */
package unnamed;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;

public final class HtmlAdSession {
   public final Partner partner;
   public final WebView webView;
   public final CreativeType creativeType;
   public final String customId = "";
   public final String customReferenceData;
   public final ArrayList<Object> errors;
   public final HashMap<Object, Object> attributes;

   public HtmlAdSession(Partner partner, WebView webView, String customReferenceData) {
      this.partner = partner;
      this.webView = webView;
      this.creativeType = CreativeType.HTML;
      this.customReferenceData = customReferenceData;
      this.errors = new ArrayList<>();
      this.attributes = new HashMap<>();
   }

   public static HtmlAdSession createHtmlSession(Partner partner, WebView webView, String customReferenceData) {
      // The factory rejects a null partner or WebView with these messages. The constructor itself
      // checks nothing, and customReferenceData may be null.
      AppUtils.checkNotNullWithMessage(partner, "Partner is null");
      AppUtils.checkNotNullWithMessage(webView, "WebView is null");
      return new HtmlAdSession(partner, webView, customReferenceData);
   }
}
