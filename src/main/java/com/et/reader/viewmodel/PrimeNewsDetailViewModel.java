package com.et.reader.viewmodel;

import com.et.reader.models.PrimeSingleNewsItem;
import com.et.reader.repository.BaseRepository;
import com.et.reader.repository.PrimeNewsDetailRepository;

import androidx.lifecycle.MutableLiveData;

/**
 * Loads a prime story (with its authors) through PrimeNewsDetailRepository. Observers of a url's
 * live data get 666 when the fetch starts, then 667 with the story or 668 with the error.
 */
public class PrimeNewsDetailViewModel extends BaseViewModel<PrimeSingleNewsItem> {

    @Override
    public void fetchApi(final String apiUrl, final MutableLiveData status) {
        new PrimeNewsDetailRepository().fetch(apiUrl, new BaseRepository.Callback<PrimeSingleNewsItem>() {
            @Override
            public void onSuccess(PrimeSingleNewsItem data) {
                status.setValue(new ViewModelDto<PrimeSingleNewsItem>(667, apiUrl, data, null));
            }

            @Override
            public void onFail(Throwable error) {
                status.setValue(new ViewModelDto<PrimeSingleNewsItem>(668, apiUrl, null, error));
            }
        });
    }

    /** The same per-url live data as the base, typed for Kotlin observers. */
    @SuppressWarnings("unchecked")
    @Override
    public MutableLiveData<ViewModelDto<PrimeSingleNewsItem>> getLiveData(String apiUrl) {
        return super.getLiveData(apiUrl);
    }
}
