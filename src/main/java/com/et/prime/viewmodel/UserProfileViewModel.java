/*
 * Fetches a UserProfileFeed by passing a URL and request body to UserProfileRepository.fetchApi,
 * reporting on a LiveData this class owns itself rather than one from BaseViewModel. Each call
 * first posts code 666 with neither feed nor error, then 667 with the feed or 668 with the error.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.et.prime.model.feed.UserProfileFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.UserProfileRepository;

import java.util.HashMap;

public class UserProfileViewModel extends ViewModel {
    private MutableLiveData<BaseViewModel.ViewModelDto<UserProfileFeed>> liveData;

    /**
     * Returns null until getUserProfile has run once, so observers can only subscribe after the
     * first request.
     */
    public MutableLiveData<BaseViewModel.ViewModelDto<UserProfileFeed>> getLivedata() {
        return liveData;
    }

    public void getUserProfile(final String url,
                               final HashMap<String,String> requestBody) {
        // Created on first use and kept, so every later request reports to the same LiveData.
        if(liveData==null) liveData = new MutableLiveData<>();
        liveData.setValue (new BaseViewModel.ViewModelDto<UserProfileFeed>(666, url, null, null));
        new UserProfileRepository().fetchApi(url, requestBody, new BaseRepository.Callback<UserProfileFeed>() {
            @Override
            public void onSuccess(UserProfileFeed userProfileFeed) {
                liveData.setValue(new BaseViewModel.ViewModelDto<>(667, url, userProfileFeed,null));
            }

            @Override
            public void onFail(Throwable error) {
                liveData.setValue(new BaseViewModel.ViewModelDto<UserProfileFeed>(668, url,null, error));
            }
        });
    }
}
