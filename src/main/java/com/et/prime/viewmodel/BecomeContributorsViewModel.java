package com.et.prime.viewmodel;

import okhttp3.MultipartBody;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.et.prime.model.feed.BecomeContributorFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.BecomeContributorFeedRepository;

/**
 * Sends the become-contributor form fields and an image upload through
 * BecomeContributorFeedRepository. Unlike the BaseViewModel subclasses, it takes a MutableLiveData
 * supplied by the caller. That LiveData receives the response feed on success or null on failure.
 * A null value is therefore the caller's only failure signal, and the Throwable is not passed on.
 */
public class BecomeContributorsViewModel extends ViewModel {

    public BecomeContributorsViewModel() {
    }

    public void postForm(String name, String email, String phone, String city, String degree, final MutableLiveData<BecomeContributorFeed> status) {
        BecomeContributorFeedRepository feedRepository = new BecomeContributorFeedRepository();
        feedRepository.postForm(name, email, phone, city, degree, new BaseRepository.Callback<BecomeContributorFeed>() {
            @Override
            public void onSuccess(BecomeContributorFeed data) {
                // setValue needs the main thread, so the repository callback must arrive there.
                status.setValue(data);
            }

            @Override
            public void onFail(Throwable error) {
                status.setValue(null);
            }
        });
    }

    /**
     * The caller builds the OkHttp multipart part, usually from a file plus a form field name. The
     * same null-on-failure rule as postForm applies.
     */
    public void postImage(MultipartBody.Part requestFile, final MutableLiveData<BecomeContributorFeed> status) {
        BecomeContributorFeedRepository feedRepository = new BecomeContributorFeedRepository();
        feedRepository.postImage(requestFile, new BaseRepository.Callback<BecomeContributorFeed>() {
            @Override
            public void onSuccess(BecomeContributorFeed data) {
                status.setValue(data);
            }

            @Override
            public void onFail(Throwable error) {
                status.setValue(null);
            }
        });
    }

}
