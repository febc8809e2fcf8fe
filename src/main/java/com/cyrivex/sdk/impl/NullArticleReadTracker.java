/*
 * No-op article read tracker: load requests are ignored, and getParams returns the fixed
 * placeholder parameters built once in the constructor.
 */
package com.cyrivex.sdk.impl;

import com.cyrivex.sdk.api.ArticleReadParams;
import com.cyrivex.sdk.api.ArticleReadTracker;

/**
 * A Null implementation of the ArticleReadTracker.
 */
public class NullArticleReadTracker implements ArticleReadTracker {

  /**
   * Public and non-final, so callers can replace the placeholder object.
   */
  public ArticleReadParams params;

  public NullArticleReadTracker() {
    this.params = new ArticleReadParams("null.domain.id", "null.article.url");
  }

  @Override
  public void sendArticleLoadRequest() {
    //Do nothing.
  }

  @Override
  public ArticleReadParams getParams() {
    return this.params;
  }

}
