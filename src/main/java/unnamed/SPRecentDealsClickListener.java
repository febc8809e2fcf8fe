/*
 * Handles clicks for the recent-deals fragment, with the action chosen by a type fixed at
 * construction. Types 0 and 1 both log a time-period event and open the duration dialog. Type 2
 * and every other value log a market event and open the filter screen. Each branch reads the
 * fragment's current duration, subsection and filter data at click time, so the logged values
 * follow whatever the fragment holds at that moment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.et.reader.models.GADimensions;
import com.et.reader.recos.activity.BRRecosFilterActivity;
import com.et.reader.sharkPortfolio.data.models.Filters;
import com.et.reader.sharkPortfolio.data.models.KeyValuePair;
import com.et.reader.sharkPortfolio.data.models.ScripFilter;
import com.et.reader.sharkPortfolio.data.models.SubSection;
import com.et.reader.sharkPortfolio.views.SPRecentDealsFragment;

public final class SPRecentDealsClickListener implements View.OnClickListener {
    /**
     * Never changes after construction; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int clickType;
    public final SPRecentDealsFragment fragment;

    public SPRecentDealsClickListener(SPRecentDealsFragment fragment, int type) {
        this.clickType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (this.clickType) {
            case 0:
                int initialCapacity = SPRecentDealsFragment.INITIAL_INVESTOR_TYPE;
                AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
                // When no duration is selected, the event label stays null instead of failing. A
                // missing subsection likewise gives a null name for the dimension.
                KeyValuePair selectedDuration = fragment.getSelectedDuration();
                String durationName = null;
                if (selectedDuration != null) {
                    durationName = selectedDuration.getName();
                }
                GADimensions gaDimensions = GADimensions.INSTANCE;
                SubSection subSection = fragment.getSubSection();
                String subSectionName = subSection != null ? subSection.getNm() : null;
                // Tracking happens first, and then the dialog opens on every click of this type.
                tracker.track("AOS Shark Portfolio Clicks", "Time Period Dropdown", durationName, gaDimensions.getSharkPortfolioGaDimension(subSectionName, ""), AnalyticsTarget.GA_SELDELIX);
                this.fragment.showDurationDialog();
                break;
            case 1:
                int capacity1 = SPRecentDealsFragment.INITIAL_INVESTOR_TYPE;
                AnalyticsTracker2 tracker1 = AnalyticsTracker2.getInstance();
                KeyValuePair selectedDuration1 = fragment.getSelectedDuration();
                String durationName1 = selectedDuration1 != null ? selectedDuration1.getName() : null;
                SubSection subSection1 = fragment.getSubSection();
                String subSectionName1 = subSection1 != null ? subSection1.getNm() : null;
                tracker1.track("AOS Shark Portfolio Clicks", "Time Period Dropdown", durationName1, GADimensions.INSTANCE.getSharkPortfolioGaDimension(subSectionName1, ""), AnalyticsTarget.GA_SELDELIX);
                this.fragment.showDurationDialog();
                break;
            case 2:
                int capacity2 = SPRecentDealsFragment.INITIAL_INVESTOR_TYPE;
                AnalyticsTracker2 tracker2 = AnalyticsTracker2.getInstance();
                NseBseFilter filterSelection = this.fragment.getFilterData();
                // A null filter selection gives a null market label.
                String marketName = filterSelection != null ? filterSelection.getFilter().getName() : null;
                // The dimension uses the fixed "RECENT_DEALS" name, not the fragment's subsection
                // name as the time-period branches do.
                tracker2.track("AOS Shark Portfolio Clicks", "Market Dropdown List", marketName, GADimensions.INSTANCE.getSharkPortfolioGaDimension("RECENT_DEALS", ""), AnalyticsTarget.GA_SELDELIX);
                ScripFilter sectorFilter = null;
                SubSection filterSubSection = this.fragment.getSubSection();
                Filters filters;
                // filters is assigned inside the condition. If the subsection or its filters are
                // missing, sectorFilter stays null and both URL extras below are put as null.
                if (filterSubSection != null && (filters = filterSubSection.getFilters()) != null) {
                    sectorFilter = filters.getScripFilter();
                }
                final Intent intent = new Intent(this.fragment.getContext(), BRRecosFilterActivity.class);
                intent.putExtra("filterUrl", (sectorFilter != null) ? sectorFilter.getFu() : null);
                intent.putExtra("fu_upd", (sectorFilter != null) ? sectorFilter.getFuUpd() : null);
                intent.putExtra("filter_data_input", this.fragment.getFilterData());
                // Started through the launcher the fragment provides rather than through
                // startActivity, so the filter screen's result comes back through that launcher.
                this.fragment.getLoginResultLauncher().launch(intent);
                break;
            // Repeats the steps of case 2, so type 3 or any unknown type also logs the market
            // event and opens the filter screen.
            default:
                int capacity3 = SPRecentDealsFragment.INITIAL_INVESTOR_TYPE;
                AnalyticsTracker2 tracker3 = AnalyticsTracker2.getInstance();
                NseBseFilter filterSelection2 = this.fragment.getFilterData();
                String marketName2 = filterSelection2 != null ? filterSelection2.getFilter().getName() : null;
                tracker3.track("AOS Shark Portfolio Clicks", "Market Dropdown List", marketName2, GADimensions.INSTANCE.getSharkPortfolioGaDimension("RECENT_DEALS", ""), AnalyticsTarget.GA_SELDELIX);
                ScripFilter sectorFilter2 = null;
                SubSection filterSubSection2 = this.fragment.getSubSection();
                Filters filters2;
                if (filterSubSection2 != null && (filters2 = filterSubSection2.getFilters()) != null) {
                    sectorFilter2 = filters2.getScripFilter();
                }
                final Intent intent2 = new Intent(this.fragment.getContext(), BRRecosFilterActivity.class);
                intent2.putExtra("filterUrl", (sectorFilter2 != null) ? sectorFilter2.getFu() : null);
                intent2.putExtra("fu_upd", (sectorFilter2 != null) ? sectorFilter2.getFuUpd() : null);
                intent2.putExtra("filter_data_input", this.fragment.getFilterData());
                this.fragment.getLoginResultLauncher().launch(intent2);
                break;
        }
    }
}
