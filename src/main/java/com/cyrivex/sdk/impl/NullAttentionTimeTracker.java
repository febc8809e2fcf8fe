/*
 * No-op attention time tracker: every lifecycle, scroll and submit call returns without effect, so
 * callers can use it like a real tracker. getParams returns the same placeholder parameters
 * object, created in the constructor, on every call.
 */
package com.cyrivex.sdk.impl;

import android.webkit.WebView;
import android.widget.ScrollView;

import com.cyrivex.sdk.api.AttentionTimeParams;
import com.cyrivex.sdk.api.AttentionTimeTracker;

/**
 * A Null implementation of the AttentionTimeTracker.
 */
public class NullAttentionTimeTracker implements AttentionTimeTracker {

  public AttentionTimeParams params;

  public NullAttentionTimeTracker() {
    this.params = new AttentionTimeParams("null.domain.id", "null.article.url");
  }

  @Override
  public void initializeTracker() {
    //Do nothing
  }

  @Override
  public void setNewScrollPosition(int newPosition) {
    //Do nothing.

  }

  @Override
  public void startAttention() {
    //Do nothing.

  }

  @Override
  public void submitAttentionTime() {
    //Do nothing.

  }

  @Override
  public void pauseAttention() {
    //Do nothing.

  }

  @Override
  public void trackScrolling(WebView wv) {
    //Do nothing.

  }

  @Override
  public AttentionTimeParams getParams() {
    return this.params;
  }

  /**
   * Second trackScrolling overload, for a ScrollView rather than a WebView; it is ignored too.
   */
  @Override
  public void trackScrolling(ScrollView scrollView) {
    //Do nothing.

  }
}
