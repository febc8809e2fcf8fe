package com.cyrivex.sdk.impl;

import android.webkit.JavascriptInterface;

/**
 * Handlers for Javascript triggerred events to get scroll information from web pages.
 */
public class HtmlJsTrackingInterface {
  public Callback callback;

  /**
   * Set a callback for dispatching scroll information to tracker
   * @param callback receiver of scroll positions
   */
  public HtmlJsTrackingInterface(Callback callback) {
    this.callback = callback;
  }

  /**
   * Page scripts call this through the WebView bridge. The value goes to the callback unchanged,
   * with no range check.
   */
  @JavascriptInterface
  public void setNewScrollPosition(int integer) {
    this.callback.trackScrollPosition(integer);
  }

  public interface Callback {
    void trackScrollPosition(int scrollPercentage);
  }
}
