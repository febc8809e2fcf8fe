/*
 * Requests a token by posting a grant type to a URL, and reports the token feed or the error on
 * the URL's LiveData.
 */
package com.dortazo.et.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dortazo.et.model.feed.TokenFeed;
import com.dortazo.et.model.repo.BaseRepository;
import com.dortazo.et.model.repo.OAuthRepository;

public class OAuthViewModel extends BaseViewModel<TokenFeed> {
    /**
     * Starts empty rather than null, so a fetch without postTokenAPI sends an empty grant type.
     */
    public String grantType="";
    @Override
    public void fetchApi(final String apiUrl, final MutableLiveData<BaseViewModel.ViewModelDto<TokenFeed>> status) {
        OAuthRepository oAuthRepository = new OAuthRepository();
        oAuthRepository.postTokenAPI(apiUrl, grantType, new BaseRepository.Callback<TokenFeed>() {
            @Override
            public void onFail(Throwable error) {
                status.setValue(new BaseViewModel.ViewModelDto<>(Status.FAIL, apiUrl, null, error));
            }

            @Override
            public void onSuccess(TokenFeed response) {
                status.setValue(new BaseViewModel.ViewModelDto<>(Status.PASS, apiUrl, response, null));
            }
        });
    }

    /**
     * Stores the grant type before fetch, because fetch calls fetchApi immediately.
     */
    public void postTokenAPI(String apiUrl,String grantType){
        this.grantType = grantType;
        fetch(apiUrl);
    }
}
