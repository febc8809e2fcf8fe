/*
 * Holds the live data a trial onboarding screen observes. Several writable holders are also
 * exposed under a second field name that refers to the same object. postRequest launches a
 * WatchlistPageTask in the view model's scope, so that work is cancelled when the view model is
 * cleared. updateEligible posts the computed eligibility flag to mutableEligibleLive.
 */
package unnamed;

import java.util.ArrayList;

public final class TrialOnboardingViewModel extends androidx.lifecycle.ViewModel {
    public final ScreenerWatchlistRepository trialState = new ScreenerWatchlistRepository();
    public final ApiClientProvider paymentState = new ApiClientProvider();
    public final SettableLiveData mutableEligibilityLive = new SettableLiveData();
    /**
     * This is the same object as mutableEligibilityLive, not a copy, so a value posted through
     * either name reaches observers of both.
     */
    public final SettableLiveData eligibilityLive = this.mutableEligibilityLive;
    /**
     * Starts with an empty list, so observers see an empty list rather than no value before the
     * first load.
     */
    public final SettableLiveData itemsLive = new SettableLiveData(new ArrayList());
    public final SourceMediatorLiveData mutableLoadingLive = new SourceMediatorLiveData(1);
    public final SourceMediatorLiveData loadingLive = this.mutableLoadingLive;
    public final SettableLiveData errorLive = new SettableLiveData();
    public final SourceMediatorLiveData progressLive = new SourceMediatorLiveData(1);
    public final SettableLiveData mutableEligibleLive = new SettableLiveData();
    public final SettableLiveData eligibleLive = this.mutableEligibleLive;
    public final SourceMediatorLiveData mutableResultLive = new SourceMediatorLiveData(1);
    public final SourceMediatorLiveData resultLive = this.mutableResultLive;
    /** The page number of the last watchlist page loaded by postRequest; 0 before the first. */
    public int lastPageNo = 0;

    /**
     * Loads the next watchlist page of the given type from url with the request model (see
     * WatchlistPageTask).
     */
    public final void postRequest(com.et.reader.watchlist.models.WatchlistHomeRequestModel model, ScreenerType type, String url) {
        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new WatchlistPageTask(this, model, type, url, null), 3);
    }

    /**
     * Posts true only when z is true and num is 1. For example, (true, 1) posts true, while (true,
     * 2), (true, null) and (false, 1) post false. postValue hands the value to the main thread, so
     * this can be called from a background thread.
     */
    public static final void updateEligible(TrialOnboardingViewModel trialOnboardingViewModel, boolean z, Integer num) {
        SettableLiveData mutableLiveData = trialOnboardingViewModel.mutableEligibleLive;
        boolean z2 = false;
        if (z && num != null) {
            if (num.intValue() == 1) {
                z2 = true;
            }
        }
        mutableLiveData.postValue(Boolean.valueOf(z2));
    }
}
