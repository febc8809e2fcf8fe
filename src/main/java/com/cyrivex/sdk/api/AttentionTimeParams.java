package com.cyrivex.sdk.api;

import com.cyrivex.sdk.helpers.ParametersMap;

/**
 * Parameters of an attention-time report: the publisher's domain id, the article URL, the time
 * spent in milliseconds and the furthest scroll position in percent.
 */
public class AttentionTimeParams {

  private final String domainId;
  private final String articleUrl;
  private long attentionTimeMillis;
  private int maxScrollPosition;

  public AttentionTimeParams(String domainId, String articleUrl) {
    this.domainId = domainId;
    this.articleUrl = articleUrl;
  }

  public String getDomainId() {
    return domainId;
  }

  public String getArticleUrl() {
    return articleUrl;
  }

  public long getAttentionTimeMillis() {
    return attentionTimeMillis;
  }

  public void setAttentionTimeMillis(long attentionTimeMillis) {
    this.attentionTimeMillis = attentionTimeMillis;
  }

  public int getMaxScrollPosition() {
    return maxScrollPosition;
  }

  /** Keeps the largest position seen. */
  public void setMaxScrollPosition(int scrollPosition) {
    if (scrollPosition > maxScrollPosition) {
      this.maxScrollPosition = scrollPosition;
    }
  }

  public ParametersMap toMap() {
    ParametersMap map = new ParametersMap();
    map.put("domain_id", domainId);
    map.put("url", articleUrl);
    map.putPositiveInt("attention_time", (int) Math.min(Integer.MAX_VALUE, attentionTimeMillis));
    map.putPositiveInt("scroll_depth", maxScrollPosition);
    return map;
  }
}
