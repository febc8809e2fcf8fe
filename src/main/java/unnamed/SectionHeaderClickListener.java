/*
 * Turns a tap on a home section header into navigation. The header's NewsItems supplies the
 * section name, section URL and quick-read URL. The delegate supplies the context, cast to
 * BaseActivity for both fragment changes, and the navigation control each new fragment is given.
 * Kind 0 swaps in a news list, and any other kind shows a quick-read dialog.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.et.reader.activities.BaseActivity;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.NewsListFragment;
import com.et.reader.fragments.QuickReadFragment;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItems;
import com.et.reader.models.SectionItem;

/**
 * Clicks on a home section header. Kind 0 (the header row, set only when the section has a URL)
 * tracks the click and opens the section as a news list; kind 1 (the quick-read chip) shows the
 * section's quick reads as a dialog under the tag "quick_read".
 */
public final class SectionHeaderClickListener implements View.OnClickListener {
    public final SectionHeaderDelegate delegate;
    public final NewsItems sectionHeader;
    public final int kind;

    public SectionHeaderClickListener(SectionHeaderDelegate delegate, NewsItems sectionHeader, int kind) {
        this.delegate = delegate;
        this.sectionHeader = sectionHeader;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NewsItems newsItem = this.sectionHeader;
        SectionHeaderDelegate delegate = this.delegate;
        // Only 0 is tested, so every other kind value, not just 1, takes the quick-read path.
        if (this.kind == 0) {
            String sectionName = newsItem.getSectionName();
            // The GA action is the section name plus " Widget", so a section named Markets is
            // tracked as "Markets Widget", with the section URL as the label.
            String sendGaAction = newsItem.getSectionName() + " Widget";
            AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks", sendGaAction, newsItem.getSectionUrl(), GADimensions.INSTANCE.getETHomePageGADimension(""), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            BaseFragment fragment = new NewsListFragment();
            fragment.setNavigationControl(delegate.navigationControl);
            // The news list learns what to load from this fresh SectionItem, whose default URL is
            // the header's section URL; it is attached before the fragment change.
            SectionItem tabItem = new SectionItem();
            tabItem.setName(sectionName);
            tabItem.setDefaultUrl(newsItem.getSectionUrl());
            fragment.sectionItem = tabItem;
            ((BaseActivity) delegate.context).changeFragment(fragment);
            // Returning here keeps a kind 0 click from also opening the quick-read dialog.
            return;
        }
        QuickReadFragment quickReadFragment = new QuickReadFragment();
        // A null or empty name leaves the dialog's section name unset.
        if (!TextUtils.isEmpty(newsItem.getSectionName())) {
            quickReadFragment.setSectionName(newsItem.getSectionName());
        }
        // init gets the context and quick-read URL before show is called, so the dialog has its
        // source when it appears.
        quickReadFragment.init(delegate.context, newsItem.getQuickReadUrl());
        quickReadFragment.setNavigationControl(delegate.navigationControl);
        quickReadFragment.show(((BaseActivity) delegate.context).getSupportFragmentManager(), "quick_read");
    }
}
