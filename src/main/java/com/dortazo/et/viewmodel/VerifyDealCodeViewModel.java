/*
 * Verifies a deal code by calling a URL with an ETPay flag, and publishes the outcome on that
 * URL's LiveData.
 */
package com.dortazo.et.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dortazo.et.model.feed.VerifyDealCodeFeed;
import com.dortazo.et.model.repo.BaseRepository;
import com.dortazo.et.model.repo.VerifyDealCodeRepository;

public class VerifyDealCodeViewModel extends BaseViewModel<VerifyDealCodeFeed> {
    /**
     * Public, so callers may set it directly; verifyDealCode sets it before fetch, and fetchApi
     * reads it at call time.
     */
    public boolean etPayTransaction;

    @Override
    public void fetchApi(final String apiUrl, final MutableLiveData<BaseViewModel.ViewModelDto<VerifyDealCodeFeed>> status) {
        VerifyDealCodeRepository repo = new VerifyDealCodeRepository();
        repo.verifyDealCodeApi(apiUrl,etPayTransaction,new BaseRepository.Callback<VerifyDealCodeFeed>() {
            @Override
            public void onFail(Throwable error) {
                status.setValue(new BaseViewModel.ViewModelDto<>(Status.FAIL, apiUrl, null, error));
            }

            @Override
            public void onSuccess(VerifyDealCodeFeed response) {
                status.setValue(new BaseViewModel.ViewModelDto<>(Status.PASS, apiUrl, response, null));
            }
        });
    }

    /**
     * The flag must be stored first, because fetch runs fetchApi synchronously.
     */
    public void verifyDealCode(String apiUrl,boolean etPayTransaction){
        this.etPayTransaction = etPayTransaction;
        fetch(apiUrl);
    }
}
