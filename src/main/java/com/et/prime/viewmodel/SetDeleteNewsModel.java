/*
 * Calls SavedNewsRepo.setDeleteNewsApi with the URL and reports the reply as a SetSaveNewsFeed,
 * the same type SetSaveNewsModel receives, on the LiveData given to fetchApi.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.SetSaveNewsFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.SavedNewsRepo;

public class SetDeleteNewsModel extends BaseViewModel<SetSaveNewsFeed> {
    @Override
    protected void fetchApi(String url, final MutableLiveData<ViewModelDto<SetSaveNewsFeed>> liveData) {
        new SavedNewsRepo().setDeleteNewsApi(url, new BaseRepository.Callback<SetSaveNewsFeed>() {
            @Override
            public void onSuccess(SetSaveNewsFeed setSaveNewsFeed) {
                // Success posts code 667 with the reply; the failure branch below posts 668 with
                // the error and a null feed.
                liveData.setValue(new ViewModelDto<SetSaveNewsFeed>(667, url, setSaveNewsFeed,null));
            }

            @Override
            public void onFail(Throwable error) {
                liveData.setValue(new ViewModelDto<SetSaveNewsFeed>(668, url, null,error));
            }
        });

    }
}
