/*
 * Supplies the pages of the watchlist screen's tabs. Each entry of sections is a SectionItem whose
 * name becomes the tab title and whose tn string picks the fragment built for that position. Most
 * page types receive a bundle holding the section and the shared NavigationControl through
 * withSectionArguments. The BR overview and smart-alerts pages get their own argument sets tagged
 * with parent_name "watchlist". getItem builds fragments on demand, and the adapter registers with
 * the child fragment manager of the hosting watchlist fragment.
 */
package unnamed;

import com.et.reader.recos.adapters.ETMarketPagerAdapter;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;
import com.et.reader.myet.view.fragments.SmartAlertsFragment;
import com.et.reader.recos.views.BROverviewFragment;
import com.et.reader.watchlist.views.WatchlistCorpAnnouncementFragment;
import com.et.reader.watchlist.views.WatchlistCorporateActionsFragment;
import com.et.reader.watchlist.views.WatchlistHomeFragment;
import com.et.reader.watchlist.views.WatchlistNewsFragment;
import com.et.reader.watchlist.views.WatchlistV3Fragment;

import java.util.ArrayList;

public final class WatchlistPagerAdapter extends ETMarketPagerAdapter {
    public final NavigationControl navigation;
    public final ArrayList sections = new ArrayList();
    public final ArrayList pendingSections = new ArrayList();
    public final WatchlistV3Fragment watchlistFragment;

    public WatchlistPagerAdapter(WatchlistV3Fragment watchlistFragment, NavigationControl navigation) {
        super(watchlistFragment.getChildFragmentManager());
        // Rejects a null navigation with NullPointerException, since most section bundles carry
        // it.
        navigation.getClass();
        this.watchlistFragment = watchlistFragment;
        this.navigation = navigation;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // The position must be a valid index into sections, as in getItem.
        return ((SectionItem) this.sections.get(i)).getName();
    }

    @Override
    public final Fragment getItem(int i) {
        Object obj = this.sections.get(i);
        obj.getClass();
        final SectionItem sectionItem = (SectionItem) obj;
        // A null tn skips the switch and falls through to the news fragment below.
        String str = sectionItem.tn;
        if (str != null) {
            switch (str) {
                case "wlNews":
                    final int newsIndex = WatchlistNewsFragment.DEFAULT_INDEX;
                    return withSectionArguments(sectionItem, new WatchlistNewsFragment());
                case "wlCorporateActionsOverview":
                    return withSectionArguments(sectionItem, new WatchlistCorporateActionsFragment());
                case "wlCorporateAnnouncement":
                    WatchlistCorpAnnouncementFragment.Companion corpCompanion = WatchlistCorpAnnouncementFragment.Companion;
                    return withSectionArguments(sectionItem, new WatchlistCorpAnnouncementFragment());
                case "wlStocks":
                    final int defaultPosition = WatchlistHomeFragment.DEFAULT_POSITION;
                    return withSectionArguments(sectionItem, new WatchlistHomeFragment());
                case "brOverview":
                    BROverviewFragment.Companion bROverviewFragmentCompanion = BROverviewFragment.Companion;
                    // Section plus parent_name "watchlist"; no recos config and no parent section.
                    final Fragment overview = new BROverviewFragment();
                    final Bundle overviewArgs = new Bundle();
                    overviewArgs.putSerializable("section", sectionItem);
                    overviewArgs.putString("parent_name", "watchlist");
                    overview.setArguments(overviewArgs);
                    return overview;
                case "SmartAlerts":
                    final SmartAlertsFragment.Companion companion = SmartAlertsFragment.Companion;
                    final Context context = this.watchlistFragment.requireContext();
                    context.getClass();
                    companion.getClass();
                    // requireContext throws IllegalStateException if the host fragment is not
                    // attached. The false flag is passed unchanged to the factory.
                    final Fragment newInstance = SmartAlertsFragment.Companion.newInstance(context, sectionItem, false);
                    final Bundle bundle = new Bundle();
                    bundle.putString("parent_name", "watchlist");
                    // The arguments become a fresh bundle holding only parent_name; the section
                    // and context reach the fragment through the factory call instead.
                    newInstance.setArguments(bundle);
                    return newInstance;
                default:
                    break;
            }
        }
        // Unknown or missing section types fall back to the news tab
        final int defaultIndex = WatchlistNewsFragment.DEFAULT_INDEX;
        return withSectionArguments(sectionItem, new WatchlistNewsFragment());
    }

    private final Fragment withSectionArguments(SectionItem sectionItem, Fragment fragment) {
        NavigationControl navigationControl = this.navigation;
        navigationControl.getClass();
        Bundle bundle = new Bundle();
        // Fragments built here find the section under "section" and the navigation under
        // "navigation".
        bundle.putSerializable("section", sectionItem);
        bundle.putSerializable("navigation", navigationControl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getCount() {
        // The page count reads the sections list directly, so the adapter must be notified after
        // that list changes.
        return this.sections.size();
    }

    // Always report POSITION_NONE so pages are recreated on data changes
    @Override
    public final int getItemPosition(Object obj) {
        // Rejects null with NullPointerException before returning the constant.
        obj.getClass();
        return -2;
    }
}
