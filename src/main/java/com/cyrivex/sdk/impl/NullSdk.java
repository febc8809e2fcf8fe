/*
 * Null-object SDK that hands out shared no-op trackers. Both trackers are created once in the
 * constructor. Each articleReadTracker or attentionTracker call returns that same instance,
 * whatever URL is passed. flushArticle does nothing.
 */
package com.cyrivex.sdk.impl;

import com.cyrivex.sdk.api.ArticleReadTracker;
import com.cyrivex.sdk.api.AttentionTimeTracker;
import com.cyrivex.sdk.api.CyriVexSdk;

/**
 * Null object implementation of the sdk; returns no-op trackers to avoid null pointer Exceptions.
 */
public class NullSdk implements CyriVexSdk {

  public AttentionTimeTracker nullAttentionTracker;
  public ArticleReadTracker nullArticleTracker;

  public NullSdk() {
    this.nullAttentionTracker = new NullAttentionTimeTracker();
    this.nullArticleTracker = new NullArticleReadTracker();
  }

  @Override
  public ArticleReadTracker articleReadTracker(String articleUrl) {
    return nullArticleTracker;
  }

  @Override
  public AttentionTimeTracker attentionTracker(String attentionUrl) {
    return nullAttentionTracker;
  }

  @Override
  public void flushArticle(String articleUrl) {
    //Do nothing.
  }
}
