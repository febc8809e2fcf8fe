package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.TokenFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.PrimeRepository;
import com.dortazo.et.common.SubscriptionManager;

/**
 * Fetches a prime token from a URL and posts the outcome as a status wrapper. On success, it also
 * rebuilds the shared subscription configuration from the permissions and session token held in
 * PrimeManager's prime config.
 */
public class PrimeTokenFetchViewModel extends BaseViewModel<TokenFeed> {

    public PrimeTokenFetchViewModel() {
    }

    @Override
    protected void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<TokenFeed>> status) {
        new PrimeRepository().fetch(apiUrl, new BaseRepository.Callback<TokenFeed>() {
            @Override
            public void onFail(Throwable e) {
                // postValue makes this failure update work from any thread.
                status.postValue(new ViewModelDto<TokenFeed>(668, apiUrl, null, e));
            }

            @Override
            public void onSuccess(TokenFeed response) {

                // The status is posted before the subscription configuration is rebuilt, and
                // postValue only queues the value for the main thread.
                status.postValue(new ViewModelDto<>(667, apiUrl, response, null));
                // Skips the rebuild when no subscription config exists; if one does, it calls
                // getSubscriptionConfig a second time to get the builder.
                if (SubscriptionManager.getSubscriptionConfig() != null) {
                    SubscriptionManager.getSubscriptionConfig().getBuilder()
                            .permissions(PrimeManager.getPrimeConfig().getPermissions())
                            .sessionToken(PrimeManager.getPrimeConfig().getSessionToken())
                            .build();
                }
            }
        });
    }
}
