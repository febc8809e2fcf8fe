package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.et.prime.model.feed.PostCommentFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.PostCommentRepository;

import java.util.HashMap;

/**
 * Posts a comment and reports progress on its own LiveData instead of going through BaseViewModel.
 * Each postComment call first publishes code 666, then 667 with the reply or 668 with the error
 * once the repository calls back.
 */
public class PostCommentViewModel extends ViewModel {
    /**
     * Created on the first postComment call and reused after that, so it is shared by every
     * comment posted from this instance.
     */
    private MutableLiveData<BaseViewModel.ViewModelDto<PostCommentFeed>> liveData;

    /**
     * Returns null until postComment has been called at least once, so callers must post before
     * observing or check for null.
     */
    public MutableLiveData<BaseViewModel.ViewModelDto<PostCommentFeed>> getLiveData() {
        return liveData;
    }

    public void postComment(final String apiUrl, HashMap<String, String> hmParams) {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
        }
        // Publishes code 666 with no payload and no error before the request starts, so observers
        // see a state ahead of the reply.
        liveData.setValue(new BaseViewModel.ViewModelDto<PostCommentFeed>(666, apiUrl, null, null));

        new PostCommentRepository().fetchApi(apiUrl, hmParams, new BaseRepository.Callback<PostCommentFeed>() {
            @Override
            public void onFail(Throwable e) {
                // Only writes if the LiveData exists; it is always set by this point, so the check
                // never skips a write.
                if (liveData != null) {
                    liveData.setValue(new BaseViewModel.ViewModelDto<PostCommentFeed>(668, apiUrl, null, e));
                }
            }

            @Override
            public void onSuccess(PostCommentFeed response) {

                if (liveData != null) {
                    // Success replaces the earlier 666 value with code 667 and the reply.
                    liveData.setValue(new BaseViewModel.ViewModelDto<>(667, apiUrl, response, null));
                }

            }
        });
    }
}
