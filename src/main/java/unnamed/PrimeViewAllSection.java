/*
 * Binds a section of news items to a pager with tabs and a "View All" link. bind sets the pager
 * adapter, labels the link with the section name, copies the section name onto each item and
 * attaches the tab layout to the pager. openViewAllSection records an analytics event and then
 * opens the section's URL through the activity's current fragment.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItems;

import java.util.Map;
import java.util.Objects;

public final class PrimeViewAllSection extends BaseItemView {
    @Override
    public final void bind(Object obj, ItemHolder2 itemHolder2) {
        com.et.reader.activities.databinding.ViewWritersOnPanelBinding primeViewAllBinding = (com.et.reader.activities.databinding.ViewWritersOnPanelBinding) itemHolder2.binding;
        NewsItems newsItems = (NewsItems) obj;
        ViewPager viewPager = primeViewAllBinding.pagerWriters;
        // requireNonNull makes a missing context, item list or navigation control fail here with
        // NullPointerException instead of later inside the adapter.
        viewPager.setAdapter(new MultiLayoutPagerAdapter(Objects.requireNonNull(getContext()), Objects.requireNonNull(newsItems.getArrlistItem()), Objects.requireNonNull(this.navigationControl)));
        primeViewAllBinding.setViewAllText("View All " + newsItems.getSectionName());
        primeViewAllBinding.viewAllTv.setOnClickListener(new ActionClickListener3(7, this, newsItems));
        // Copies the section name onto each item of the list handed to the adapter.
        for (NewsItem newsItem : newsItems.getArrlistItem()) {
            newsItem.setSectionName(newsItems.getSectionName());
        }
        // Runs after the adapter is set, because the tab layout takes its tabs from the pager's
        // adapter.
        primeViewAllBinding.tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final boolean isMultiTypedItem() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_writers_on_panel;
    }

    public PrimeViewAllSection(Context context) {
        super(context);
    }

    public static void openViewAllSection(PrimeViewAllSection primeViewAllSection, NewsItems newsItems) {
        primeViewAllSection.setGa(newsItems);
        Context context = primeViewAllSection.getContext();
        // The context must be a BaseActivity; any other context type fails the cast.
        context.getClass();
        BaseFragment baseFragment = ((com.et.reader.activities.BaseActivity) context).getCurrentFragment();
        if (baseFragment == null) {
            baseFragment = null;
        }
        // Nothing opens when the URL is empty or null or when no fragment is current; the
        // analytics event has already been sent either way.
        if (!TextUtils.isEmpty(newsItems.getWu()) && baseFragment != null) {
            baseFragment.openUrl(primeViewAllSection.getContext(), null, newsItems.getWu());
        }
    }

    private final void setGa(NewsItems msid) {
        String sectionName = msid.getSectionName();
        String n = StringFormatter.concat("View all - ", msid.getSectionName(), " - ", msid.getWu());
        Map<String, String> primeHomePageGADimension = GADimensions.getPrimeHomePageGADimension(null);
        AnalyticsTracker2.getInstance().getClass();
        AnalyticsTracker2.track("AOS Prime HP Clicks ", sectionName, n, primeHomePageGADimension, AnalyticsTarget.GA_SELDELIX);
    }
}
