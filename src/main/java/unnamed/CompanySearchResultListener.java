/*
 * Handles picking a company in the peers search. It logs the click and sends a GA4
 * peers-comparison event. It then builds the peers API URL from the company id plus an optional
 * exchange and company type. Next it starts the request into a fresh LiveData on the view model.
 * Finally it observes that LiveData with a PeersObserver that receives the shared peer and company
 * lists. For a company with a null or empty id, only the first log call runs.
 */
package unnamed;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.application.ETApplication;
import com.et.reader.company.model.SearchResponse;

import java.util.ArrayList;
import java.util.HashMap;

public final class CompanySearchResultListener implements CompanySelectionListener {
    public final PeersSpItemView viewModelHost;
    public final ArrayList peerItems;
    public final ArrayList companyList;
    public final PeersChartBinding analyticsTracker;

    public CompanySearchResultListener(PeersChartBinding peersChartBinding, PeersSpItemView peersSpItemView, ArrayList arrayList, ArrayList arrayList2) {
        this.viewModelHost = peersSpItemView;
        this.peerItems = arrayList;
        this.companyList = arrayList2;
        this.analyticsTracker = peersChartBinding;
    }

    @Override
    public final void onCompanySelected(SearchResponse.Item.Company company) {
        EventLogger.log("Company Page Detailed Peers", null);
        PeersSpItemView peersSpItemView = this.viewModelHost;
        PeersSpItemViewModel viewModel = (PeersSpItemViewModel) peersSpItemView.getViewModel();
        String id = company.getId();
        // Companies without an id are skipped, since the id is substituted into the URL below.
        if (id != null && id.length() != 0) {
            AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
            String action = InlineHelpers.concat("Clicks Search - Stock Performance - Chart ", company.getNm());
            CompanyDetailViewModel companyDetailViewModel = peersSpItemView.getCompanyDetailViewModel();
            String label = companyDetailViewModel != null ? companyDetailViewModel.getTrackingLabel() : null;
            // These lazily create the static tracker and Firebase instance. Whichever caller runs
            // first initialises them for every later caller.
            if (AnalyticsTracker.secondaryInstance == null) {
                AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
            }
            if (AnalyticsTracker.firebaseAnalytics == null) {
                ETApplication application = ETApplication.instance;
                AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
            }
            AnalyticsTracker.secondaryInstance.getClass();
            HashMap hashMap = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(peersSpItemView.getAnalyticsData(), null);
            tracker.getClass();
            AnalyticsTracker2.trackEvent("Peers Comparison", action, label, hashMap, AnalyticsTarget.GA_SELDELIX);
            // The <companyId> placeholder is replaced case-sensitively. For example, a template
            // ending in id=<companyId> with id 13 gives id=13. Then &exchange=NSE and
            // &companytype=... are appended, each only when its value is non-empty.
            String url = kotlin.text.StringsKt.replace(UrlConfig.instance.getPeersUrl(), "<companyId>", company.getId(), false);
            String exchange = peersSpItemView.exchange;
            if (exchange != null && exchange.length() != 0) {
                url = url + "&exchange=" + peersSpItemView.exchange;
            }
            String cmptype = company.getCmptype();
            if (cmptype != null && cmptype.length() != 0) {
                url = url + "&companytype=" + company.getCmptype();
            }
            // A new LiveData replaces any earlier one before the request is enqueued, so the
            // response lands in this selection's holder.
            if (viewModel != null) {
                MutableLiveDataBase liveData = new MutableLiveDataBase();
                viewModel.peersLiveData = liveData;
                viewModel.repository.getClass();
                ApiClient.getApi().getPeers(url).enqueue(new LiveDataCallback(liveData, 1));
            }
            // Observation happens after the swap, so the observer attaches to the new LiveData.
            // Without a lifecycle owner, the request still runs but nothing here observes its
            // result.
            if (peersSpItemView.getLifecycleOwner() != null && viewModel != null) {
                LiveDataBase peersLiveData = viewModel.peersLiveData;
                if (peersLiveData != null) {
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = peersSpItemView.getLifecycleOwner();
                    peersLiveData.observe(lifecycleOwner, new PeersObserver(this.peerItems, peersSpItemView, this.companyList, this.analyticsTracker, viewModel));
                }
            }
        }
    }
}
