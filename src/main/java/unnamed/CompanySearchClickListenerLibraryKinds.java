/*
 * CompanySearchClickListenerLibraryKinds: the peer-search role of CompanySearchClickListener (a
 * company picked for PeersSpItemView, the other version's twin of PeersSPItemView, which sets its
 * own search listener), which no code of the project creates (its only creator was that twin).
 * Moved here unchanged from CompanySearchClickListener: the field, the constructor and
 * onCompanySelected; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import android.app.Dialog;
import android.view.View;

import com.et.reader.application.ETApplication;
import com.et.reader.company.model.SearchResponse;

import java.util.HashMap;

/**
 * Handles a company picked from the peer search. It logs an analytics event and reloads peer data
 * for that company.
 *
 * As a click listener:
 * action 0 only closes the dialog. Any other value treats the clicked view's tag as the chosen
 * company.
 */
public final class CompanySearchClickListenerLibraryKinds implements CompanySelectionListener {
    public final PeersSpItemView viewModelHolder;
    public final int action;
    public final CompanySearchFragment companySearchFragment;

    public CompanySearchClickListenerLibraryKinds(PeersSpItemView viewModelHolder) {
        this.viewModelHolder = viewModelHolder;
        this.action = 0;
        this.companySearchFragment = null;
    }

    @Override
    public final void onCompanySelected(SearchResponse.Item.Company company) {
        PeersSpItemView viewModelHolder = this.viewModelHolder;
        com.et.reader.company.viewmodel.PeersViewModel ratiosViewModel = (com.et.reader.company.viewmodel.PeersViewModel) viewModelHolder.getViewModel();
        String id = company.getId();
        // A null or empty id does nothing: no event and no request.
        if (id != null && id.length() != 0) {
            AnalyticsTracker2.getInstance();
            String concatTwo = CompatHelpers.concatTwo("Clicks Search - Stock Performance - Table ", company.getNm());
            CompanyDetailViewModel companyDetailViewModel = viewModelHolder.getCompanyDetailViewModel();
            String label = companyDetailViewModel != null ? companyDetailViewModel.getCompanyNameAndId() : null;
            // Creates the shared mapper and the app context on first use, before the analytics
            // data is converted.
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = new AnalyticsTracker(16);
            }
            if (AnalyticsTracker.appContext == null) {
                ETApplication application = ETApplication.instance;
                AnalyticsTracker.appContext = StringUtils.getAppContext();
            }
            HashMap map = AnalyticsTracker.mergeDefaultParams(viewModelHolder.getAnalyticsData(), null);
            AnalyticsTracker2.trackEvent("Peers Comparison", concatTwo, label, map, AnalyticsTarget.GA_SELDELIX);

            // Substitutes the id for "<companyId>". Exchange and company type are appended only
            // when non-empty, for example "...&exchange=E&companytype=T".
            String url = kotlin.text.StringsKt.replace(FeedConfigRepository.shared.getPeersSpDataUrl2(), "<companyId>", company.getId(), false);
            String exchangeId = viewModelHolder.getExchangeId();
            if (exchangeId != null && exchangeId.length() != 0) {
                url = url + "&exchange=" + viewModelHolder.getExchangeId();
            }
            String cmptype = company.getCmptype();
            if (cmptype != null && cmptype.length() != 0) {
                url = url + "&companytype=" + company.getCmptype();
            }


            if (ratiosViewModel != null) {
                // Each selection gets a fresh LiveData, stored on the view model, and the request
                // callback writes into it.
                SettableLiveData sectorSeriesTemp = new SettableLiveData();
                ratiosViewModel.setPeersSearchLiveData(sectorSeriesTemp);
                HttpClientHolder.getApiService().getPeersSp(url).enqueue(new CallbackAdapter3(sectorSeriesTemp, 1));
            }

            // Observing needs both a lifecycle owner and a view model. It observes the series
            // created just above.
            if (viewModelHolder.getLifecycleOwner() != null && ratiosViewModel != null) {
                LiveData sectorSeries = ratiosViewModel.getPeersSearchLiveData();
                if (sectorSeries != null) {
                    LifecycleOwner lifecycleOwner = viewModelHolder.getLifecycleOwner();
                    sectorSeries.observe(lifecycleOwner, new PeersDataObserver(ratiosViewModel, viewModelHolder));
                }
            }
        }
    }
}
