/*
 * Handles the choice of a company in the peers ratio-performance search. For a company with a
 * non-empty id, it logs a "Peers Comparison" click and builds a request URL from the configured
 * peers template. It then starts the fetch with a new live data stored on the view's
 * PeersViewModel and observes that live data with the view's lifecycle owner. The request callback
 * and the RationPerformanceObserver are both tied to the same live data instance.
 */
package unnamed;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import android.text.TextUtils;

import com.et.reader.company.model.SearchResponse;
import com.et.reader.models.RootFeedItems;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

public final class PeersComparisonClickListener implements CompanySelectionListener {
    public final PeersRpItemView owner;

    public PeersComparisonClickListener(PeersRpItemView peersRpItemView) {
        this.owner = peersRpItemView;
    }

    @Override
    public final void onCompanySelected(SearchResponse.Item.Company company) {
        String str;
        String str2;
        // A null company fails here with a NullPointerException.
        company.getClass();
        PeersRpItemView peersRpItemView = this.owner;
        com.et.reader.company.viewmodel.PeersViewModel ratiosViewModel = (com.et.reader.company.viewmodel.PeersViewModel) peersRpItemView.getViewModel();
        // A company with no id is ignored entirely, analytics included.
        if (company.getId() != null && company.getId().length() != 0) {
            AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
            String action = StringConcat.join("Clicks Search - Ratio Performance - Table ", company.getNm());
            CompanyDetailViewModel companyDetailViewModel = peersRpItemView.getCompanyDetailViewModel();
            // The label and dimensions are null when the view has no CompanyDetailViewModel.
            String label = companyDetailViewModel != null ? companyDetailViewModel.getCompanyNameAndId() : null;
            CompanyDetailViewModel companyDetailViewModel2 = peersRpItemView.getCompanyDetailViewModel();
            java.util.Map<String, String> dimensions = companyDetailViewModel2 != null ? companyDetailViewModel2.getCompanyPageGADimension(null) : null;
            tracker.track("Peers Comparison", action, label, dimensions, AnalyticsTarget.GA_SELDELIX);
            RootFeedItems rootFeedItems = FeedConfigRepository.shared.getRootFeedItems();
            // With no root feed, no company detail feeds, or an empty template, the URL base falls
            // back to an empty string.
            if (rootFeedItems == null || rootFeedItems.getNewCompanyDetailFeeds() == null || TextUtils.isEmpty(rootFeedItems.getNewCompanyDetailFeeds().getPeersRpDataUrl())) {
                str = "";
            } else {
                str = rootFeedItems.getNewCompanyDetailFeeds().getPeersRpDataUrl();
                str.getClass();
            }
            // Every case-sensitive "<companyId>" is replaced; e.g. template "peers?id=<companyId>"
            // with id "13", exchange "50" and type "a" gives
            // "peers?id=13&exchange=50&companytype=a".
            String n = StringsKt.replace(str, "<companyId>", company.getId(), false);
            if (peersRpItemView.getExchangeId() != null && peersRpItemView.getExchangeId().length() != 0) {
                n = n + "&exchange=" + peersRpItemView.getExchangeId();
            }
            if (company.getCmptype() == null || company.getCmptype().length() == 0) {
                str2 = n;
            } else {
                str2 = n + "&companytype=" + company.getCmptype();
            }
            if (ratiosViewModel != null) {
                // Each selection creates a new live data, so a response to an earlier request is
                // written to the old instance, not to the one observed below.
                SettableLiveData settableLiveData = new SettableLiveData();
                ratiosViewModel.setPeersRPSearchLiveData(settableLiveData);
                // The repository must be non-null, but the request itself goes through the shared
                // API service.
                ratiosViewModel.getPeersRepository().getClass();
                HttpClientHolder.getApiService().getPeersRp(str2).enqueue(new CallbackAdapter3(settableLiveData, 1));
            }
            // Observation is skipped without a lifecycle owner; otherwise each selection adds one
            // observer on its own new live data.
            if (peersRpItemView.getLifecycleOwner() != null && ratiosViewModel != null && ratiosViewModel.getPeersRPSearchLiveData() != null) {
                ratiosViewModel.getPeersRPSearchLiveData().observe(peersRpItemView.getLifecycleOwner(), new RationPerformanceObserver(ratiosViewModel, peersRpItemView));
            }
        }
    }
}
