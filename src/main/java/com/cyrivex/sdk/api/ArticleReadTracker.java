package com.cyrivex.sdk.api;

/**
 * Reports that an article was loaded. The caller fills {@link #getParams()} first and then sends
 * the request once.
 */
public interface ArticleReadTracker {

  void sendArticleLoadRequest();

  ArticleReadParams getParams();
}
