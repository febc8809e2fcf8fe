/*
 * An event handler that passes each event map on to the next handler, giving it the stored engine
 * wrapper in place of the caller's target.
 */
package unnamed;

import java.util.Map;

public final class ChainedEncoder implements EventHandler2  {
  public final JavascriptEngineWrapper keyEncoder;

  public final EventHandler2 next;

  public ChainedEncoder(JavascriptEngineWrapper javascriptEngineWrapper, EventHandler2 eventHandler2) {


    this.keyEncoder = javascriptEngineWrapper;
    this.next = eventHandler2;
  }

  @Override
  public final void handle(Map map, Object _this) {
    // The target must be an AdWebView, or this cast throws ClassCastException before anything is
    // forwarded.
    AdWebView webView = (AdWebView)_this;
    next.handle(map, this.keyEncoder);
  }
}
