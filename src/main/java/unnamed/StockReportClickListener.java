/*
 * Click handler for an analyst overview card's stock report, with the mode fixed at construction.
 * Mode 0 always shows the paywall blocker. Any other mode opens the report, but only when the item
 * is accessible: it sends an analytics event, builds a StockReportPDFFragment whose arguments hold
 * the joined report link and the company name, and asks the host activity to show it. An
 * inaccessible item gets the paywall blocker instead.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.et.reader.fragments.StockReportPDFFragment;

import java.util.HashMap;

public final class StockReportClickListener implements View.OnClickListener {
    public final int mode;
    public final AnalystOverviewItem item;

    public StockReportClickListener(AnalystOverviewItem item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        AnalystOverviewItem overviewItem = this.item;
        switch (i) {
            case 0:
                overviewItem.showPaywallBlocker();
                return;
            default:
                // The item's accessible flag gates both the analytics event and the navigation;
                // neither happens without it.
                if (overviewItem.accessible) {
                    HashMap<String, String> extras = new HashMap();
                    HashMap<String, String> custDataVariables = new HashMap();
                    extras.put("et_product", "Stock Report_Company Page");
                    extras.put("site_section", "company_page");
                    extras.put("site_sub_section", "company_overview");
                    // The event carries the company name, an empty custom-data map and
                    // page-location extras.
                    GaModel gaModel = new GaModel("Company Detail_Stock Report", "Click-Stock Report card", overviewItem.companyName, null, custDataVariables, null, null, extras);
                    AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
                    Fragment fragment = new StockReportPDFFragment();
                    // The full link is built by joining the stock report base URL from
                    // RootFeedManager with the item's pdfLink.
                    Bundle bundle = StringConcatUtils.createBundle("KEY_WEB_VIEW_LINK", UrlUtils.join(RootFeedManager.instance.getStockReportUrl(), overviewItem.pdfLink));
                    bundle.putString("KEY_STOCK_REPORT_COMPANY", overviewItem.companyName);
                    fragment.setArguments(bundle);
                    // If the item's context is not a HostActivity, the fragment is built but never
                    // shown, and the click ends silently.
                    if (overviewItem.hostContext instanceof HostActivity) {
                        ((HostActivity) overviewItem.hostContext).changeFragment(fragment);
                        return;
                    }
                    return;
                }
                overviewItem.showPaywallBlocker();
        }
    }
}
