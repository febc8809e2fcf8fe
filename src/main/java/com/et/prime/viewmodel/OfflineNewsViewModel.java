package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;
import android.util.Log;

import com.et.prime.model.feed.OfflineNewsFeed;
import com.et.prime.model.pojo.News;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.OfflineNewsRepository;

/**
 * Serves offline news from the local database instead of the network: fetchApi is left empty, and
 * fetchFromDB asks the repository for stored items and publishes them as a status wrapper whose
 * URL is an empty string.
 */
public class OfflineNewsViewModel extends BaseViewModel<OfflineNewsFeed> {

    /**
     * Empty on purpose here, so a URL-based fetch on this view model produces no status update.
     */
    @Override
    protected void fetchApi(String apiUrl, MutableLiveData<ViewModelDto<OfflineNewsFeed>> status) {
    }

    @Override
    public void fetchFromDB(final MutableLiveData<ViewModelDto<OfflineNewsFeed>> status) {
        new OfflineNewsRepository().fetchDB(new BaseRepository.Callback<OfflineNewsFeed>() {
            @Override
            public void onFail(Throwable e) {
                // Failure uses setValue, so it must arrive on the main thread, while success uses
                // postValue.
                status.setValue(new ViewModelDto<OfflineNewsFeed>(668, "", null, e));
            }

            @Override
            public void onSuccess(OfflineNewsFeed response) {
                // Logs the item count and then each item's msid; both call getData on the
                // response.
                Log.d("offline", " OfflineNewsViewModel offlineNewsFeed size--->" + response.getData().size());
                for (News news : response.getData()) {
                    Log.d("download_prime", "fetched data--> "+ news.getMsid());
                }
                // postValue lets this run from a database worker thread; observers get the value
                // later on the main thread.
                status.postValue(new ViewModelDto<>(667, "", response, null));

            }
        });
    }
}
