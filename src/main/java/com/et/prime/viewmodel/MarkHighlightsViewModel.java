package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.MarkHighlightsFeed;
import com.et.prime.model.pojo.Highlights;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.HighlightsRepository;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Marks highlights by sending a body of highlight lists, keyed by string, to a URL; setBody must
 * be called first, because fetchApi reads the field when it builds the request and forwards the
 * reply as a status wrapper.
 */
public class MarkHighlightsViewModel extends BaseViewModel<MarkHighlightsFeed> {
    /**
     * Stays null until setBody is called; its current value is read at request time, not captured
     * earlier.
     */
    HashMap<String, ArrayList<Highlights>> body;

    @Override
    protected void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<MarkHighlightsFeed>> status) {

        // In this repository method the callback comes before the body, so the body is the final
        // argument.
        new HighlightsRepository().markHighlightsApi(apiUrl, new BaseRepository.Callback<MarkHighlightsFeed>() {
            @Override
            public void onFail(Throwable e) {
                // Failure: code 668 with the throwable.
                status.setValue(new ViewModelDto<MarkHighlightsFeed>(668, apiUrl, null, e));
            }

            @Override
            public void onSuccess(MarkHighlightsFeed response) {
                // Success: code 667 with the marking result.
                status.setValue(new ViewModelDto<>(667, apiUrl, response, null));
            }
        }, body);
    }

    /**
     * Keeps the caller's map itself, with no copy made.
     */
    public void setBody(HashMap<String, ArrayList<Highlights>> body) {
        this.body = body;
    }
}
