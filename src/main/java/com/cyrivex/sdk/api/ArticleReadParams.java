/*
 * Holds the fields of an article-read request and turns them into a ParametersMap. The domain id
 * and URL are fixed at construction, and the optional details are set one by one through setters.
 * toMap writes each field under its snake_case key, formatting the date on the way.
 */
package com.cyrivex.sdk.api;

import com.cyrivex.sdk.helpers.ParametersMap;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parameters of an article-load request: the publisher's domain id and the article URL, plus the
 * optional article details. Empty values are left out of {@link #toMap()}.
 */
public class ArticleReadParams {

  private final String domainId;
  private final String articleUrl;
  /**
   * Optional details stay null until their setters are called.
   */
  private Date publishedDate;
  private String articleId;
  private String title;
  private String authors;
  private String sections;
  private String accessLevel;
  private String readerType;
  private String articleType;
  private String tags;

  public ArticleReadParams(String domainId, String articleUrl) {
    this.domainId = domainId;
    this.articleUrl = articleUrl;
  }

  public String getDomainId() {
    return domainId;
  }

  public String getArticleUrl() {
    return articleUrl;
  }

  public void setPublishedDate(Date publishedDate) {
    this.publishedDate = publishedDate;
  }

  public void setArticleId(String articleId) {
    this.articleId = articleId;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setAuthors(String authors) {
    this.authors = authors;
  }

  public void setSections(String sections) {
    this.sections = sections;
  }

  public void setAccessLevel(String accessLevel) {
    this.accessLevel = accessLevel;
  }

  public void setReaderType(String readerType) {
    this.readerType = readerType;
  }

  public void setArticleType(String articleType) {
    this.articleType = articleType;
  }

  public void setTags(String tags) {
    this.tags = tags;
  }

  /** The parameters as sent, the published date in UTC ISO-8601. */
  public ParametersMap toMap() {
    ParametersMap map = new ParametersMap();
    map.put("domain_id", domainId);
    map.put("url", articleUrl);
    if (publishedDate != null) {
      // A new formatter is made on each call, since SimpleDateFormat is not thread-safe. Locale.US
      // keeps ASCII digits whatever the device locale.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
      // The instant is shown in UTC to match the literal Z: 15:30 in a UTC+05:30 zone is written
      // as T10:00:00Z.
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      map.put("published_date", format.format(publishedDate));
    }
    // Unset optional fields reach the map as null values.
    map.put("article_id", articleId);
    map.put("title", title);
    map.put("authors", authors);
    map.put("sections", sections);
    map.put("access_level", accessLevel);
    map.put("reader_type", readerType);
    map.put("article_type", articleType);
    map.put("tags", tags);
    return map;
  }
}
