/*
 * Starts a payment by posting parameters and an ETPay flag, and exposes the result through the
 * base class's per-URL LiveData.
 */
package com.dortazo.et.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dortazo.et.model.feed.InitPaymentFeed;
import com.dortazo.et.model.repo.BaseRepository;
import com.dortazo.et.model.repo.InitPaymentRepository;

import java.util.HashMap;

public class InitPaymentViewModel extends BaseViewModel<InitPaymentFeed> {
    /**
     * Public fields that fetchApi reads; initPayment sets both before fetch, so the request uses
     * the values from that call.
     */
    public HashMap<String,String> bodyParameters;
    public boolean isETPAY;

    @Override
    public void fetchApi(final String apiUrl, final MutableLiveData<BaseViewModel.ViewModelDto<InitPaymentFeed>> status) {
        InitPaymentRepository repo = new InitPaymentRepository();
        repo.postAPI(apiUrl,isETPAY,bodyParameters,new BaseRepository.Callback<InitPaymentFeed>() {
            @Override
            public void onFail(Throwable error) {
                status.setValue(new BaseViewModel.ViewModelDto<>(Status.FAIL, apiUrl, null, error));
            }

            @Override
            public void onSuccess(InitPaymentFeed response) {
                status.setValue(new BaseViewModel.ViewModelDto<>(Status.PASS, apiUrl, response, null));
            }
        });
    }

    /**
     * Storing the inputs first matters because fetch calls fetchApi synchronously, and fetchApi
     * reads them straight away.
     */
    public void initPayment(String apiUrl,boolean isETPAY,HashMap<String,String> bodyParameters){
        this.isETPAY=isETPAY;
        this.bodyParameters=bodyParameters;
        fetch(apiUrl);
    }
}
