/*
 * View model that starts background work in its viewModelScope: launchSync runs a LaunchSyncJob
 * for one request, and updateCompanyData runs an UpdateCompanyJob for one item at a list position.
 * Both jobs receive this view model.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.et.reader.sharkPortfolio.data.models.SpRequestBody;
import com.et.reader.sharkPortfolio.data.models.UIData;

public final class SpCompanyViewModel extends BaseSectionViewModel {
    public final LiveDataHolder loadingLiveData;
    public final LiveDataHolder errorLiveData;
    public final LiveDataHolder resultLiveData;
    public final LiveDataHolder liveData;
    public final CacheStore cacheStore;
    public final CompanyRepository companyRepository;

    public SpCompanyViewModel() {
        this.loadingLiveData = new LiveDataHolder(1);
        this.errorLiveData = new LiveDataHolder(1);
        this.cacheStore = new CacheStore();
        this.companyRepository = new CompanyRepository(8);
        LiveDataHolder liveDataHolder = new LiveDataHolder(1);
        // resultLiveData and liveData are the same holder, so anything posted through one is seen
        // through the other.
        this.resultLiveData = liveDataHolder;
        this.liveData = liveDataHolder;
    }

    public final void launchSync(String path, SpRequestBody spRequestBody, boolean flag) {
        BuildersKt.launch(ScopeProvider.viewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchSyncJob(this, path, flag, spRequestBody, null, 4));
    }

    public final void updateCompanyData(UIData uIData, int position) {
        // Items without a company id launch nothing.
        Number companyId = uIData.getCompanyId();
        if (companyId != null) {
            long longValue = companyId.longValue();
            // The id is compared as its decimal string, so 42L is passed as "42"; a match launches
            // the job with a final argument of 1, otherwise 0.
            if (ProfileStore.instance.matches(String.valueOf(longValue), uIData.getCompanyType())) {
                BuildersKt.launch(ScopeProvider.viewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCompanyJob(this, uIData, position, null, 1));
                return;
            }
            BuildersKt.launch(ScopeProvider.viewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCompanyJob(this, uIData, position, null, 0));
        }
    }
}
