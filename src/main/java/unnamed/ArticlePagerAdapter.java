/*
 * Supplies one pager page per news item: getItem reads each item's template string, builds the
 * matching fragment and stores it in fragmentCache under its position. destroyItem removes the
 * entry when the pager drops a page, and clearCache empties it, so getCachedFragment returns only
 * pages the pager still holds. getItemPosition always reports POSITION_NONE, so every page is
 * rebuilt on notifyDataSetChanged.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.et.reader.articleShow.fragments.ArticleShowFragment;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.ColumbiaAdFragment;
import com.et.reader.fragments.FullPageAdFragment;
import com.et.reader.fragments.NestedCustomWebViewFragment;
import com.et.reader.fragments.ShowCaseFragment;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ArticlePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
  public final ArrayList articles;
  public final NavigationControl navigation;
  public final SectionItem section;
  /**
   * Keys are Integer positions and values are the fragments built by getItem; LinkedHashMap keeps
   * insertion order.
   */
  public final LinkedHashMap fragmentCache = new LinkedHashMap();
  
  public ArticlePagerAdapter(androidx.fragment.app.FragmentManager fm, ArrayList articles, NavigationControl navigation, SectionItem section) {
    // Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT.
    super(fm, 0);
    // The getClass calls throw NullPointerException for a null list or navigation control; section
    // may be null.
    articles.getClass();
    navigation.getClass();
    this.articles = articles;
    this.navigation = navigation;
    this.section = section;
  }
  
  public final void clearCache() {
    fragmentCache.clear();
  }
  
  public final BaseFragment getCachedFragment(int position) {
    // Returns null for a position never built or already destroyed.
    return (BaseFragment) fragmentCache.get(position);
  }
  
  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    container.getClass();
    object.getClass();
    super.destroyItem(container, position, object);
    // Removing the entry after the superclass call keeps the cache matched to the pages the pager
    // still holds.
    fragmentCache.remove(Integer.valueOf(position));
  }
  
  @Override
  public final int getCount() {
    return articles.size();
  }
  
  @Override
  public final Fragment getItem(int position) {
    // Each element must be a NewsItem: a null element throws NullPointerException here and any
    // other type throws ClassCastException below.
    Object articleObj = articles.get(position);
    articleObj.getClass();
    NewsItem newsItem = (NewsItem)articleObj;
    String template = newsItem.getTemplate();
    boolean isNews = "News".equalsIgnoreCase(template);
    SectionItem section = this.section;
    Map cache = fragmentCache;
    NavigationControl navigation = this.navigation;
    Fragment fragment;
    // "News" and "PrimePlus" both give an article page; matching ignores case, so "news" also
    // matches.
    if (isNews || "PrimePlus".equalsIgnoreCase(newsItem.getTemplate())) {
      ArticleShowFragment articleFragment = new ArticleShowFragment();
      articleFragment.setNavigationControl(navigation);
      articleFragment.setNewsItem(newsItem);
      articleFragment.sectionItem = section;
      cache.put(position, articleFragment);
      fragment = articleFragment;
    } else if ("web".equalsIgnoreCase(template)) {
      NestedCustomWebViewFragment webFragment = new NestedCustomWebViewFragment();
      webFragment.setNavigationControl(navigation);
      // The web page receives only the URL from getWu.
      webFragment.pageUrl = newsItem.getWu();
      cache.put(position, webFragment);
      fragment = webFragment;
    } else if ("Slide".equalsIgnoreCase(template)) {
      ShowCaseFragment slideFragment = new ShowCaseFragment();
      // Slideshow items are set only when present, so otherwise the fragment keeps its own
      // default.
      if (newsItem.getSlideshowItems() != null) {
        slideFragment.slideshowItems = newsItem.getSlideshowItems();
      }
      slideFragment.setNavigationControl(navigation);
      slideFragment.msid = newsItem.getSlideGrpId();
      slideFragment.sectionItem = section;
      slideFragment.setSlideShowUrl(newsItem.getSlideShowUrl());
      cache.put(position, slideFragment);
      fragment = slideFragment;
    } else if ("fullpageAd".equalsIgnoreCase(template)) {
      FullPageAdFragment adFragment = new FullPageAdFragment();
      adFragment.setNavigationControl(navigation);
      String id = newsItem.getId();
      // The id must be a non-null decimal string: "12345" becomes 12345L, while null or "ad-1"
      // throws.
      id.getClass();
      adFragment.setAdId(Long.parseLong(id));
      cache.put(position, adFragment);
      fragment = adFragment;
    } else if ("col".equalsIgnoreCase(template)) {
      ColumbiaAdFragment colAd = new ColumbiaAdFragment();
      colAd.setNavigationControl(navigation);
      colAd.newsItem = newsItem;
      // The Columbia ad is given its own pager position.
      colAd.adPosition = position;
      cache.put(position, colAd);
      fragment = colAd;
    } else {
      ArticleShowFragment articleFragment = new ArticleShowFragment();
      articleFragment.setNavigationControl(navigation);
      articleFragment.setNewsItem(newsItem);
      articleFragment.sectionItem = section;
      cache.put(position, articleFragment);
      fragment = articleFragment;
    }
    return fragment;
  }
  
  @Override
  public final int getItemPosition(Object object) {
    object.getClass();
    // -2 is PagerAdapter.POSITION_NONE.
    return -2;
  }
}
