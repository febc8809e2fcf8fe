/*
 * Watches the search view model's status LiveData. When a result with status 667 arrives, the
 * observer detaches and merges live quotes from the returned Dashboard into the fragment's feed
 * items. It then gives the list to the adapter. Four passes run in order: companies, mutual funds,
 * commodities, forex. In each pass, every quote scans the item list for an item of the matching
 * section type whose id equals the quote's key, and copies the quote's fields onto it. The scans
 * are linear, so the cost grows with quotes times items.
 */
package unnamed;

import android.text.TextUtils;

import com.et.search.SearchUtil;
import com.et.search.model.pojo.BasicItem;
import com.et.search.model.pojo.CommodityItem;
import com.et.search.model.pojo.Dashboard;
import com.et.search.model.pojo.ForexCurrencyItem;
import com.et.search.model.pojo.MutualFundItem;
import com.et.search.model.pojo.NSEItem;
import com.et.search.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class DashboardObserver implements ChangeListener, androidx.lifecycle.Observer<Object> {
    public final BaseSearchFeedFragment host;

    public DashboardObserver(BaseSearchFeedFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object object) {
        BaseViewModel.ViewModelDto dto = (BaseViewModel.ViewModelDto) object;
        // For any other status the method returns early and the observer stays registered, so it
        // runs again on the next status update.
        if (dto.getStatus() != 667) {
            return;
        }
        BaseSearchFeedFragment fragment = this.host;
        // Detaching before any processing limits this observer to a single 667 result.
        fragment.viewModel.status.removeObserver(this);
        fragment.viewModel.status.removeObserver(this);
        Dashboard dashboard = (Dashboard) dto.getData();
        fragment.dashboard = dashboard;
        // A null dashboard skips all merging, but the fragment's existing items are still handed
        // to the adapter at the end.
        if (dashboard != null) {
            ArrayList nseItems = dashboard.getCompanies();
            int forexIndex = 0;
            // Each quote is copied onto the first matching feed item only.
            if (nseItems != null && fragment.dashboard.getCompanies().size() > 0) {
                nseLoop:
                for (int index = 0; index < fragment.dashboard.getCompanies().size(); index++) {
                    NSEItem nseItem = fragment.dashboard.getCompanies().get(index);
                    if (fragment.dashboard.getCompanies() != null && fragment.dashboard.getCompanies().size() > 0) {
                        Iterator iterator = fragment.items.iterator();
                        BasicItem basicItem;
                        String segment;
                        // The scan stops at a company item whose id equals the quote's companyId
                        // and whose cmpType matches the quote's type, ignoring case. An empty
                        // cmpType counts as equity, so it matches a quote of type EQUITY. An empty
                        // companyId never matches, and running out of items skips the quote.
                        do {
                            if (!iterator.hasNext()) {
                                continue nseLoop;
                            }
                            basicItem = (BasicItem) iterator.next();
                            segment = basicItem.cmpType;
                            if (TextUtils.isEmpty(segment)) {
                                segment = "equity";
                            }
                        } while (!"company".equals(basicItem.sectionType) || TextUtils.isEmpty(nseItem.getCompanyId())
                                || !nseItem.getCompanyId().equals(basicItem.id)
                                || !segment.equalsIgnoreCase(nseItem.getCompanyType()));
                        basicItem.date = nseItem.getDateTime();
                        basicItem.netChange = nseItem.getChange();
                        basicItem.lastTradedPrice = nseItem.getLastTradedPrice();
                        // Volume is shown in thousands; a volume-in-K of 12.5 gives Vol.12.5K.
                        basicItem.volume = "Vol." + nseItem.getVolumeInK() + "K";
                        basicItem.perChange = nseItem.getPercentChange();
                        // A DVR quote sets the item's cmpType to dvr, so later scans compare
                        // against dvr.
                        if ("dvr".equalsIgnoreCase(nseItem.getCompanyTypeLang())) {
                            basicItem.cmpType = "dvr";
                        }
                    }
                }
            }
            if (fragment.dashboard.getMutualFunds() != null && fragment.dashboard.getMutualFunds().size() > 0) {
                fundLoop:
                for (int index = 0; index < fragment.dashboard.getMutualFunds().size(); index++) {
                    MutualFundItem fund = fragment.dashboard.getMutualFunds().get(index);
                    if (fragment.dashboard.getMutualFunds() != null && fragment.dashboard.getMutualFunds().size() > 0) {
                        Iterator iterator = fragment.items.iterator();
                        BasicItem basicItem;
                        // Mutual-fund items match on schemeId alone; an empty schemeId never
                        // matches.
                        do {
                            if (!iterator.hasNext()) {
                                continue fundLoop;
                            }
                            basicItem = (BasicItem) iterator.next();
                        } while (!"mutualfund".equals(basicItem.sectionType) || TextUtils.isEmpty(fund.schemeId)
                                || !fund.schemeId.equals(basicItem.id));
                        // Rounded to two decimal places.
                        float nav = Float.parseFloat(fund.latestNav);
                        // scale is 100, so a NAV of 12.3456 becomes round(1234.56) = 1235, and
                        // 1235 / 100 gives 12.35. latestNav must parse as a float. Otherwise
                        // parseFloat throws, and neither the remaining merging nor the adapter
                        // update runs.
                        float scale = (float) Math.pow(10.0, 2.0);
                        basicItem.lastTradedPrice = String.valueOf(Math.round(nav * scale) / scale);
                        basicItem.date = fund.lastUpdated;
                        basicItem.schemeId = fund.schemeId;
                        basicItem.nm = fund.schemeName;
                    }
                }
            }
            if (fragment.dashboard.getCommodities() != null && fragment.dashboard.getCommodities().size() > 0) {
                commodityLoop:
                for (int index = 0; index < fragment.dashboard.getCommodities().size(); index++) {
                    CommodityItem commodity = fragment.dashboard.getCommodities().get(index);
                    if (fragment.dashboard.getCommodities() != null && fragment.dashboard.getCommodities().size() > 0) {
                        Iterator iterator = fragment.items.iterator();
                        BasicItem basicItem;
                        // Commodity items match when their id equals the commodity symbol; an
                        // empty symbol never matches.
                        do {
                            if (!iterator.hasNext()) {
                                continue commodityLoop;
                            }
                            basicItem = (BasicItem) iterator.next();
                        } while (!"commodity".equals(basicItem.sectionType) || TextUtils.isEmpty(commodity.symbol)
                                || !commodity.symbol.equals(basicItem.id));
                        basicItem.date = commodity.dateTime;
                        basicItem.netChange = commodity.netChange;
                        basicItem.lastTradedPrice = commodity.lastTradedPrice;
                        // The quotation unit gets a GRMS suffix, so a unit of 10 gives 10 GRMS.
                        // netChange fills both netChange and absoluteChange.
                        basicItem.volume = commodity.priceQuotationUnit + " GRMS";
                        basicItem.perChange = commodity.percentChange;
                        basicItem.absoluteChange = commodity.netChange;
                        basicItem.expiryDate = commodity.expiryDate;
                    }
                }
            }
            if (fragment.dashboard.getCurrencies() != null && fragment.dashboard.getCurrencies().size() > 0) {
                forexLoop:
                for (; forexIndex < fragment.dashboard.getCurrencies().size(); forexIndex++) {
                    ForexCurrencyItem forexItem = fragment.dashboard.getCurrencies().get(forexIndex);
                    if (fragment.dashboard.getCurrencies() != null && fragment.dashboard.getCurrencies().size() > 0) {
                        Iterator iterator = fragment.items.iterator();
                        BasicItem basicItem;
                        String currencyPair;
                        // Forex items match when their id equals the quote's currencyPairName; an
                        // empty pair name never matches.
                        do {
                            if (!iterator.hasNext()) {
                                continue forexLoop;
                            }
                            basicItem = (BasicItem) iterator.next();
                            currencyPair = forexItem.currencyPairName;
                            basicItem.currencyPairName = currencyPair;
                        } while (!"forex".equals(basicItem.sectionType) || TextUtils.isEmpty(currencyPair)
                                || !currencyPair.equals(basicItem.id));
                        basicItem.date = forexItem.dateTime;
                        basicItem.netChange = forexItem.change;
                        basicItem.perChange = forexItem.percentChange;
                        basicItem.lastTradedPrice = forexItem.spotRate;
                        // The high-low range replaces volume only when both rates are non-empty.
                        // Each rate goes through SearchUtil.formatFloat with 2 as the second
                        // argument. Otherwise the item keeps its previous volume.
                        if (!TextUtils.isEmpty(forexItem.highRate) && !TextUtils.isEmpty(forexItem.lowRate)) {
                            basicItem.volume = "H:" + SearchUtil.formatFloat(forexItem.highRate, 2)
                                    + " - L:" + SearchUtil.formatFloat(forexItem.lowRate, 2);
                        }
                    }
                }
            }
        }
        // The adapter receives the fragment's own list, not a copy, so notifyDataSetChanged shows
        // the edits made above. A null list leaves the adapter untouched.
        SearchResultsAdapter adapter = (SearchResultsAdapter) fragment.adapter;
        ArrayList items = fragment.items;
        if (items != null) {
            adapter.items = items;
            adapter.notifyDataSetChanged();
        }
    }
}
