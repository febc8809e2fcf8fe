/*
 * A view model for a portfolio screen that runs its data work as coroutines in viewModelScope, so
 * the work is cancelled when the model is cleared. requestPortfolio hands the user type, request
 * body and initial-load flag to one coroutine. handleCompanySelection launches a company coroutine
 * in mode 1 or mode 0, depending on EquityRegistry.containsKeyCode for the company's id and type.
 * Watchlist outcomes are exposed through resultLiveData.
 */
package unnamed;


import androidx.lifecycle.ViewModelKt;
import com.et.reader.sharkPortfolio.data.models.SpRequestBody;
import com.et.reader.sharkPortfolio.data.models.UIData;

public final class SharkPortfolioViewModel extends BaseSampleHolder {
    
    public final SourceMediatorLiveData _uiState;
    public final SourceMediatorLiveData loading;
    public final com.et.reader.sharkPortfolio.data.repos.SPDataRepo actionHandler;
    public final MultiRoleHolder requestQueue;
    public final SourceMediatorLiveData _refreshStatus;
    public final SourceMediatorLiveData refreshStatus;
    // Watchlist add/remove of a selected company: (company, 1 added / 0 removed / -1 failed, position).
    public final com.et.reader.repository.FollowRepository followRepository = new com.et.reader.repository.FollowRepository();
    public final androidx.lifecycle.MutableLiveData<kotlin.Triple<UIData, Integer, Integer>> resultLiveData = new androidx.lifecycle.MutableLiveData<>();

    public SharkPortfolioViewModel() {
        SourceMediatorLiveData uiState = new SourceMediatorLiveData(1);
        this._uiState = uiState;
        this.loading = new SourceMediatorLiveData(1);
        this.actionHandler = new com.et.reader.sharkPortfolio.data.repos.SPDataRepo();
        this.requestQueue = new MultiRoleHolder(8);
        this._refreshStatus = new SourceMediatorLiveData(1);
        // refreshStatus is the same object as _refreshStatus, not a copy, so observers of either
        // see the same updates.
        this.refreshStatus = this._refreshStatus;
    }

    public final void requestPortfolio(String userType, SpRequestBody payload, boolean isInitialLoad) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new ReaderTaskCoroutine(4, this, payload, userType, isInitialLoad), 3);
    }

    public final void handleCompanySelection(UIData company, int position) {
        String userType = null;
        Number companyId = company.getCompanyId();
        long key0 = 0L;

        // A company without an id is ignored and no coroutine is launched.
        if (companyId != null) {
            key0 = companyId.longValue();
            long companyType = key0;

            // The id is turned into its decimal string for the registry lookup; for example, 5021
            // becomes "5021".
            userType = String.valueOf(companyType);
            // Mode 1 is used when the registry already holds this id with the company's type, and
            // mode 0 otherwise; both pass the same company and position.
            if (!EquityRegistry.INSTANCE.containsKeyCode(userType, company.getCompanyType())) {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                        new CompanyDataCoroutine(this, company, position, null, 0),
                        3);
            } else {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                        new CompanyDataCoroutine(this, company, position, null, 1),
                        3);
            }
        }
    }
}
