package com.cyrivex.sdk.api;

import android.webkit.WebView;
import android.widget.ScrollView;

/**
 * Measures how long and how far an article is read: attention starts, pauses and is submitted,
 * and the scroll position comes from a WebView or a ScrollView.
 */
public interface AttentionTimeTracker {

  void initializeTracker();

  void setNewScrollPosition(int newPosition);

  void startAttention();

  void submitAttentionTime();

  void pauseAttention();

  void trackScrolling(WebView wv);

  void trackScrolling(ScrollView scrollView);

  AttentionTimeParams getParams();
}
