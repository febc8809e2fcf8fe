/*
 * Click listener for a market dashboard widget, with two actions chosen by kind. Kind 0 opens a
 * movers screen. It builds an NseBse filter from the widget's filter id, name and default
 * exchange, puts the filter and the selected tab into the fragment's arguments, swaps the fragment
 * in through the host context cast to BaseActivity2, and logs a "View All" click. Every other kind
 * logs a "Global Filter" click. Then, only when the host's current fragment is a
 * MarketHomeFragment, it launches HomeEquityFilterActivity with the first section's filter URL and
 * update value through that fragment's launcher.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.et.reader.base.HomeEquityFilterActivity;
import com.et.reader.base.NseBse;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.market.fragments.MarketHomeFragment;
import com.et.reader.market.fragments.MoversFragmentNew;
import com.et.reader.models.GADimensions;
import com.et.reader.models.SectionItem;

import java.util.Locale;
import java.util.Map;

public final class ClickHandler5 implements View.OnClickListener {
    public final int kind;
    public final MarketDashboardWidget owner;

    public ClickHandler5(MarketDashboardWidget marketDashboardWidget, int i) {
        this.kind = i;
        this.owner = marketDashboardWidget;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AnalyticsTarget analyticsTarget = AnalyticsTarget.GA_SELDELIX;
        MarketDashboardWidget marketDashboardWidget = this.owner;
        switch (i) {
            case 0:
                // Nothing happens, analytics included, until a section has been selected.
                if (marketDashboardWidget.selectedSection != null) {
                    NseBse createFilter = new NseBse(marketDashboardWidget.filterId, marketDashboardWidget.filterName);
                    // The exchange name is upper-cased with the ROOT locale so that
                    // Exchange.valueOf matching does not depend on the device locale; a name with
                    // no matching constant throws IllegalArgumentException.
                    NseBseFilter2 nseBseFilter2 = new NseBseFilter2(createFilter, Exchange.valueOf(marketDashboardWidget.defaultMarketExchange.toUpperCase(Locale.ROOT)));
                    MoversFragmentNew moversFragmentNew = new MoversFragmentNew();
                    Bundle bundle = new Bundle(4);
                    bundle.putSerializable("filter_data", nseBseFilter2);
                    bundle.putInt("tab_position", marketDashboardWidget.selectedPosition);
                    moversFragmentNew.sectionItem = marketDashboardWidget.firstSection;
                    moversFragmentNew.setNavigationControl2(marketDashboardWidget.navigationControl);
                    moversFragmentNew.setArguments(bundle);
                    moversFragmentNew.isNavigationHidden = true;
                    ((BaseActivity2) marketDashboardWidget.hostContext).changeFragment(moversFragmentNew);
                    // selectedSection is read again after changeFragment, so the event is logged
                    // only if it is still set.
                    SectionItem sectionItem = marketDashboardWidget.selectedSection;
                    if (sectionItem != null) {
                        String name = sectionItem.getName();
                        name.getClass();
                        // The action label is "View All- " followed by the section name.
                        AnalyticsTracker2.getInstance().track("AOS MKT HP Clicks", "Markets DashBoard Widget", "View All- ".concat(name), GADimensions.INSTANCE.getETHomePageGADimen("Header "), analyticsTarget);
                        return;
                    }
                    return;
                }
                return;
            default:
                AnalyticsTracker2.getInstance().track("AOS MKT HP Clicks", "Global Filter", "", GADimensions.INSTANCE.getETHomePageGADimen("Header "), analyticsTarget);
                Context context = marketDashboardWidget.hostContext;
                context.getClass();
                // Any current fragment that is not a MarketHomeFragment is treated as null, and
                // the filter screen is not opened, even though the click event above has already
                // been sent.
                BaseFragment baseFragment = ((BaseActivity2) context).currentFragment;
                if (!(baseFragment instanceof MarketHomeFragment)) {
                    baseFragment = null;
                }
                if (baseFragment != null) {
                    Context context2 = marketDashboardWidget.getContext();
                    Intent intent = new Intent(context2, HomeEquityFilterActivity.class);
                    SectionItem sectionItem2 = marketDashboardWidget.firstSection;
                    // firstSection must be non-null; getClass() raises a NullPointerException at
                    // once otherwise.
                    sectionItem2.getClass();
                    intent.putExtra("filterUrl", sectionItem2.getFilterUrl());
                    SectionItem sectionItem3 = marketDashboardWidget.firstSection;
                    sectionItem3.getClass();
                    intent.putExtra("fu_upd", sectionItem3.getFilterUpdate());
                    ((MarketHomeFragment) baseFragment).loginLauncher.launch(intent);
                    return;
                }
                return;
        }
    }
}
