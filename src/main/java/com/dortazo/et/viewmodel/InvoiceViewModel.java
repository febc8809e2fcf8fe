/*
 * Uploads receipt data and reports each outcome twice: on the URL's LiveData and on an RxJava
 * PublishSubject that callers reach through getInvoiceObservable. postInvoice stores the body and
 * starts the request.
 */
package com.dortazo.et.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dortazo.et.model.feed.ReceiptUploadFeed;
import com.dortazo.et.model.repo.BaseRepository;
import com.dortazo.et.model.repo.InvoiceRepository;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

import io.reactivex.Observable;

public class InvoiceViewModel extends BaseViewModel<ReceiptUploadFeed> {
    public HashMap<String, String> requestBody;
    /**
     * A PublishSubject replays nothing, so subscribers only see results emitted after they
     * subscribe.
     */
    public PublishSubject<ViewModelDto<ReceiptUploadFeed>> publishSubject;

    public InvoiceViewModel(){
        publishSubject = PublishSubject.create();
    }

    @Override
    public void fetchApi(final String apiUrl, final MutableLiveData<ViewModelDto<ReceiptUploadFeed>> status) {
        InvoiceRepository repository = new InvoiceRepository();
        repository.post(apiUrl,requestBody, new BaseRepository.Callback<ReceiptUploadFeed>() {
            @Override
            public void onFail(Throwable error) {
                ViewModelDto<ReceiptUploadFeed> viewModelDto = new ViewModelDto<ReceiptUploadFeed>(Status.FAIL, apiUrl, null, error);
                // Unlike setValue, postValue may be called from a background thread; the value
                // reaches observers later on the main thread.
                status.postValue(viewModelDto);
                // Emitted straight after posting, so an Rx subscriber may see the result before
                // LiveData observers do.
                publishSubject.onNext(viewModelDto);
            }

            @Override
            public void onSuccess(ReceiptUploadFeed response) {
                ViewModelDto<ReceiptUploadFeed> viewModelDto = new ViewModelDto<>(Status.PASS, apiUrl, response, null);
                status.postValue(viewModelDto);
                publishSubject.onNext(viewModelDto);
            }
        });
    }

    public void postInvoice(String apiUrl, HashMap<String, String> requestBody){
        this.requestBody=requestBody;
        fetch(apiUrl);
    }

    public Observable<ViewModelDto<ReceiptUploadFeed>> getInvoiceObservable() {
        return publishSubject;
    }
}
