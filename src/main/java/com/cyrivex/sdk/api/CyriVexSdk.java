package com.cyrivex.sdk.api;

/**
 * Public-facing interface for CyriVexSdk-Android SDK.
 * Handles creation of individual trackers for article read and attention time.
 */
public interface CyriVexSdk {

  /**
   * Create an Article Read tracker.
   * @param articleId identifier of the article
   * @return An instance of ArticleReadTracker
   */
	ArticleReadTracker articleReadTracker(String articleId);

  /**
   * Create an Attention Time tracker.
   * @param articleId identifier of the article
   * @return An instance of AttentionTimeTracker
   */
	AttentionTimeTracker attentionTracker(String articleId);

  /**
   * Flush all analytics events tracked so far for the given article
   * @param articleId articleId
   */
  void flushArticle(String articleId);
}
