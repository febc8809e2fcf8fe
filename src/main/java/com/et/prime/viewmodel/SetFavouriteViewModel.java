/*
 * Calls FavouriteItemsRepo.setFavouriteApi with the URL and a request body stored beforehand, then
 * posts the reply (code 667) or the error (code 668), each with the URL, to the supplied LiveData.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.prime.model.feed.SetFavouriteFeed;
import com.et.prime.model.repo.BaseRepository;
import com.et.prime.model.repo.FavouriteItemsRepo;

import java.util.HashMap;

public class SetFavouriteViewModel extends BaseViewModel<SetFavouriteFeed> {

    /**
     * Read each time fetchApi runs, so setBody must come first; without it null is passed as the
     * body, and a body once set is reused by later fetches until replaced.
     */
    HashMap<String,String> body;
    @Override
    protected void fetchApi(final String url, final MutableLiveData<ViewModelDto<SetFavouriteFeed>> liveData) {
        new FavouriteItemsRepo().setFavouriteApi(url, new BaseRepository.Callback<SetFavouriteFeed>() {
            @Override
            public void onSuccess(SetFavouriteFeed setFavouriteFeed) {
                liveData.setValue(new ViewModelDto<SetFavouriteFeed>(667,url,setFavouriteFeed,null));
            }

            @Override
            public void onFail(Throwable error) {
                liveData.setValue(new ViewModelDto<SetFavouriteFeed>(668,url,null,error));
            }
        },body);
    }

    public void setBody(HashMap<String,String> body){
        this.body=body;
    }
}
