/*
 * Supplies ViewPager pages for a list of NewsItem objects, choosing a fragment type per item from
 * its template string and configuring it with the shared navigation control and section. Each
 * fragment that getItem creates is also stored in fragmentCache under its position, so
 * getCachedFragment can return it. destroyItem removes that entry when the pager destroys the
 * page. getItemPosition always answers -2 (PagerAdapter.POSITION_NONE), so on a data-set change
 * every page is destroyed and rebuilt.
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

public final class SectionPagerAdapter2 extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final ArrayList items;
    public final NavigationControl navigation;
    public final SectionItem section;
    public final LinkedHashMap fragmentCache;

    public SectionPagerAdapter2(androidx.fragment.app.FragmentManager fragmentManager, ArrayList items, NavigationControl navigation, SectionItem section) {
        // Behavior 0 is FragmentStatePagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT.
        super(fragmentManager, 0);
        this.items = items;
        this.navigation = navigation;
        this.section = section;
        // Keys are boxed Integer positions.
        fragmentCache = new LinkedHashMap();
    }

    public final void clearCache() {
        fragmentCache.clear();
    }

    public final BaseFragment getCachedFragment(int position) {
        // Returns null for a position never built or already destroyed; the int position boxes to
        // an Integer, which matches the keys that getItem stores.
        Object fragment = fragmentCache.get(position);
        return (BaseFragment) fragment;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // These getClass calls act as null checks, throwing NullPointerException on a null
        // container or object.
        container.getClass();
        object.getClass();
        super.destroyItem(container, position, object);
        fragmentCache.remove(position);
    }

    @Override
    public final int getCount() {
        Object temp = items.size();
        return (Integer) temp;
    }

    @Override
    public final Fragment getItem(int position) {
        Object item = items.get(position);
        // Null check: a null item throws NullPointerException here.
        item.getClass();
        NewsItem newsItem = (NewsItem) item;
        String template = newsItem.getTemplate();
        Object result = null;

        // Template matching ignores case. A null template matches none of the strings and falls
        // through to the plain article branch, as do unrecognised values; for example, "SLIDE"
        // builds a ShowCaseFragment.
        if (!"News".equalsIgnoreCase(template) && !"PrimePlus".equalsIgnoreCase(newsItem.getTemplate())) {
            if ("web".equalsIgnoreCase(template)) {
                NestedCustomWebViewFragment webFragment = new NestedCustomWebViewFragment();
                webFragment.setNavigationControl2(navigation);
                webFragment.pageUrl = newsItem.getWu();
                result = webFragment;
                fragmentCache.put(position, webFragment);
            } else if ("Slide".equalsIgnoreCase(template)) {
                ShowCaseFragment showCaseFragment = new ShowCaseFragment();

                // The slideshow list is assigned only when present, leaving the field untouched
                // when the item's list is null.
                if (newsItem.getSlideshowItems() != null) {
                    showCaseFragment.slideshowItems2 = newsItem.getSlideshowItems();
                }

                showCaseFragment.setNavigationControl2(navigation);
                showCaseFragment.urlSuffix = newsItem.getSlideGrpId();
                showCaseFragment.sectionItem = section;
                showCaseFragment.defaultUrl = newsItem.getSlideShowUrl();
                result = showCaseFragment;
                fragmentCache.put(position, showCaseFragment);
            } else if ("fullpageAd".equalsIgnoreCase(template)) {
                FullPageAdFragment adFragment = new FullPageAdFragment();
                adFragment.setNavigationControl2(navigation);
                String id = newsItem.getId();
                // The item id must be non-null and a decimal long: null throws
                // NullPointerException here, and non-numeric text throws NumberFormatException on
                // parsing.
                id.getClass();
                long adId = Long.parseLong(id);
                adFragment.setAdId(adId);
                result = adFragment;
                fragmentCache.put(position, adFragment);
            } else if ("col".equalsIgnoreCase(template)) {
                ColumbiaAdFragment columbiaFragment = new ColumbiaAdFragment();
                columbiaFragment.setNavigationControl2(navigation);
                columbiaFragment.newsItem = newsItem;
                // The ad fragment is told its own pager position.
                columbiaFragment.adPosition = position;
                result = columbiaFragment;
                fragmentCache.put(position, columbiaFragment);
            } else {
                ArticleShowFragment articleFragment = new ArticleShowFragment();
                articleFragment.setNavigationControl2(navigation);
                articleFragment.setNewsItem(newsItem);
                articleFragment.sectionItem = section;
                result = articleFragment;
                fragmentCache.put(position, articleFragment);
            }
        } else {
            // "News" and "PrimePlus" items get the same ArticleShowFragment setup as the fallback
            // branch.
            ArticleShowFragment articleFragment = new ArticleShowFragment();
            articleFragment.setNavigationControl2(navigation);
            articleFragment.setNewsItem(newsItem);
            articleFragment.sectionItem = section;
            result = articleFragment;
            fragmentCache.put(position, articleFragment);
        }

        return (Fragment) result;
    }

    @Override
    public final int getItemPosition(Object object) {
        object.getClass();
        return -2;
    }
}
