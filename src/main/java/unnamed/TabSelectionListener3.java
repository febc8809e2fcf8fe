/*
 * Tab listener that acts only on reselection; selection and unselection do nothing. On reselection
 * it hides the activity's progress bar and looks up the section for the tab's position. If that
 * section has a default URL, it fetches that URL through the list view's ArticleRepository2,
 * creating the repository on first use. The result goes to a SectionNewsResultHandler that carries
 * the list view, presenter, section, tab URL, psn and dust URL.
 */
package unnamed;

import android.text.TextUtils;

import com.et.reader.activities.BaseActivity;
import com.et.reader.models.NewsItems;
import com.et.reader.models.SectionItem;

import java.util.ArrayList;

public final class TabSelectionListener3
    implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    public final TabbedHeaderItem presenter;
    public final ArrayList sections;
    public final NewsItems newsItems;

    public TabSelectionListener3(TabbedHeaderItem tabbedHeaderItem, ArrayList arrayList, NewsItems newsItems) {
        this.presenter = tabbedHeaderItem;
        this.sections = arrayList;
        this.newsItems = newsItems;
    }

    @Override
    public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {}

    @Override
    public final void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {}

    @Override
    public final void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
        SectionNewsResultHandler sectionNewsResultHandler;

        TabbedHeaderItem tabbedHeaderItem = this.presenter;

        // mContext must be a BaseActivity, or this cast throws ClassCastException. The progress
        // bar is hidden before any check, even when no fetch follows.
        BaseActivity baseActivity = (BaseActivity) tabbedHeaderItem.mContext;
        baseActivity.hideProgressBar();

        NewsListView tabbedItemSelectedListener = tabbedHeaderItem.onTabbedItemSelectedListener;
        int tabPosition = tab.getPosition();
        // The tab position indexes sections directly, so the list must match the tab order; a
        // position past the end throws IndexOutOfBoundsException.
        SectionItem currentSection = (SectionItem) this.sections.get(tabPosition);
        NewsItems newsItems = this.newsItems;
        String tabUrl = newsItems.getTabUrl();
        String psn = newsItems.getPsn();
        NewsListView newsListView = tabbedItemSelectedListener;
        // getClass() dereferences the listener, so a null listener throws NullPointerException
        // here, before any fetch.
        newsListView.getClass();
        // A null section, or one with a null or empty default URL, ends the handler without a
        // request.
        if (currentSection == null || TextUtils.isEmpty(currentSection.getDefaultUrl())) {
            return;
        }
        String dustUrl = currentSection.getDustUrl();
        // The loader is created on first use and stored on the list view, so later reselections
        // reuse the same instance.
        if (newsListView.dustDataLoader == null) {
            newsListView.dustDataLoader = new ArticleRepository2();
        }
        ArticleRepository2 articleRepository2 = newsListView.dustDataLoader;
        String defaultUrl = currentSection.getDefaultUrl();
        // The handler captures the tab URL and psn read from newsItems when the tab was
        // reselected, along with this section's dust URL.
        sectionNewsResultHandler = new SectionNewsResultHandler(newsListView, tabbedHeaderItem, currentSection, tabUrl, psn, dustUrl);
        articleRepository2.fetchWithCallback(defaultUrl, sectionNewsResultHandler);
    }
}
