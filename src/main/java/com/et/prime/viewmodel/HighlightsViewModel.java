package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.HighlightsFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.HighlightsRepository;

/**
 * Loads every highlight for a URL through the repository's all-highlights call and reports the
 * result to the LiveData as a status wrapper holding the URL.
 */
public class HighlightsViewModel extends BaseViewModel<HighlightsFeed> {

    @Override
    protected void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<HighlightsFeed>> status) {

        new HighlightsRepository().fetchAllHighlightsApi(apiUrl, new BaseRepository.Callback<HighlightsFeed>() {
            @Override
            public void onFail(Throwable e) {
                // Failure: code 668 with the throwable and no feed.
                status.setValue(new ViewModelDto<HighlightsFeed>(668, apiUrl, null, e));
            }

            @Override
            public void onSuccess(HighlightsFeed response) {
                // Success: code 667 with the highlights feed; the same repository class also
                // serves the marking call in MarkHighlightsViewModel.
                status.setValue(new ViewModelDto<>(667, apiUrl, response, null));
            }
        });
    }


}
