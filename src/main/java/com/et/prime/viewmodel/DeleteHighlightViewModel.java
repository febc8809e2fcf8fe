/*
 * Deletes a highlight through HighlightsRepository.deleteHighlightApi, passing the url given to
 * BaseViewModel.fetch as the request argument. That URL's LiveData goes from INIT to PASS with the
 * response feed, or to FAIL.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.DeleteHighlightFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.HighlightsRepository;

public class DeleteHighlightViewModel extends  BaseViewModel<DeleteHighlightFeed> {

    public DeleteHighlightViewModel() {
    }

    @Override
    protected void fetchApi(String url, final MutableLiveData<ViewModelDto<DeleteHighlightFeed>> status) {
        HighlightsRepository highlightsRepository = new HighlightsRepository();
        highlightsRepository.deleteHighlightApi(url, new BaseRepository.Callback<DeleteHighlightFeed>() {
            @Override
            public void onSuccess(DeleteHighlightFeed data) {
                status.setValue(new ViewModelDto<DeleteHighlightFeed>(Status.PASS, url, data, null));
            }

            @Override
            public void onFail(Throwable error) {
                // FAIL is sent with a null error here, so getError() gives observers no cause.
                status.setValue(new ViewModelDto<DeleteHighlightFeed>(Status.FAIL, url, null, null));
            }
        });
    }
}
