/*
 * Click handler that records a market-dropdown analytics event for the best-picks fragment and
 * then opens the recommendations filter activity. Every value of clickType runs the same steps.
 * The handler reads the fragment's filterData and subSection, sends the event labelled with the
 * name from filterData's nseBse, and builds an Intent carrying the filter URL, its update value
 * and the current filter data. It then starts that Intent through the fragment's signInLauncher.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.et.reader.recos.activity.BRRecosFilterActivity;
import com.et.reader.sharkPortfolio.data.models.Filters;
import com.et.reader.sharkPortfolio.data.models.ScripFilter;
import com.et.reader.sharkPortfolio.data.models.SubSection;
import com.et.reader.sharkPortfolio.views.SPBestPicksFragment;

import java.util.HashMap;

public final class MarketFilterClickListener implements View.OnClickListener{
    public final int clickType;
    public final SPBestPicksFragment fragment;

    /**
     * clickType only selects the switch branch in onClick; 0 and any other value lead to identical
     * behaviour.
     */
    public MarketFilterClickListener(SPBestPicksFragment instance, int i) {
        this.clickType = i;
        this.fragment = instance;
    }

    @Override
    public final void onClick(View view) {

        int i2 = this.clickType;
        SPBestPicksFragment instance = this.fragment;
        switch (i2) {
            case 0:
                int i5 = SPBestPicksFragment.INITIAL_VALUE;
                AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
                NseBseFilter nseBseFilter = instance.filterData;
                // When filterData is null, the event is sent with a null label rather than
                // failing.
                String name = nseBseFilter != null ? nseBseFilter.nseBse.getName() : null;
                HashMap<String, String> gaDimensions = SPBestPicksFragment.buildGaDimensions();
                AnalyticsTarget target = AnalyticsTarget.GA_SELDELIX;
                tracker.track("AOS Shark Portfolio Clicks",
                        "Market Dropdown List",
                        name, gaDimensions, target);

                // Walks from subSection to its filters and then to the scrip filter; a null at
                // either step leaves scripFilter null.
                SubSection subSection = instance.subSection;
                ScripFilter scripFilter = null;
                if (subSection != null) {
                    Filters filters = subSection.getFilters();
                    if (filters != null) {
                        scripFilter = filters.getScripFilter();
                    }
                }

                Intent intent = new Intent(instance.getContext(), BRRecosFilterActivity.class);
                // Each extra falls back to null when no scrip filter was found, so the activity
                // still receives every key. filter_data_input passes along whatever filterData the
                // fragment holds, including null.
                intent.putExtra("filterUrl",
                        scripFilter != null ? scripFilter.getFu() : null);
                intent.putExtra("fu_upd",
                        scripFilter != null ? scripFilter.getFuUpd() : null);
                intent.putExtra("filter_data_input",
                        instance.filterData);

                instance.signInLauncher.launch(intent);
                return;
            default:
                // Runs the same sequence as case 0 for every clickType other than 0.
                int i6 = SPBestPicksFragment.INITIAL_VALUE;
                AnalyticsTracker2 tracker2 = AnalyticsTracker2.getInstance();
                NseBseFilter nseBseFilter2 = instance.filterData;
                String name2 = nseBseFilter2 != null ? nseBseFilter2.nseBse.getName() : null;
                HashMap<String, String> gaDimensions2 = SPBestPicksFragment.buildGaDimensions();
                AnalyticsTarget target2 = AnalyticsTarget.GA_SELDELIX;
                tracker2.track("AOS Shark Portfolio Clicks",
                        "Market Dropdown List",
                        name2, gaDimensions2, target2);

                SubSection subSection2 = instance.subSection;
                ScripFilter scripFilter2 = null;
                if (subSection2 != null) {
                    Filters filters = subSection2.getFilters();
                    if (filters != null) {
                        scripFilter2 = filters.getScripFilter();
                    }
                }

                Intent intent2 = new Intent(instance.getContext(), BRRecosFilterActivity.class);
                intent2.putExtra("filterUrl", scripFilter2 != null ? scripFilter2.getFu() : null);
                intent2.putExtra("fu_upd",
                        scripFilter2 != null ? scripFilter2.getFuUpd() : null);
                intent2.putExtra("filter_data_input",
                        instance.filterData);

                instance.signInLauncher.launch(intent2);
        }
    }
}
