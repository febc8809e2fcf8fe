/*
 * Gives each API url its own MutableLiveData and runs its fetches. fetch() posts a ViewModelDto
 * with status 666 and no data or error for the url, then hands the same MutableLiveData to the
 * subclass's fetchApi, which delivers the result there. Observers therefore see both values on one
 * stream.
 */
package com.et.reader.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import com.et.reader.models.BusinessObject;

import java.util.HashMap;

/**
 * Keeps one MutableLiveData per API url, created on first request and reused for every later
 * request of that url.
 */
public abstract class BaseViewModel<K extends BusinessObject> extends ViewModel {


    protected HashMap<String, MutableLiveData> liveDataHashMap = new HashMap<>();

    /**
     * Subclasses must publish their result into the given MutableLiveData, since that is the
     * instance observers obtained from getLiveData for the same url.
     */
    public abstract void fetchApi(String apiurl, MutableLiveData mutableLiveData);


    public static class ViewModelDto<K extends  BusinessObject> {
        protected int status;
        protected  K data;
        protected Throwable error;
        protected String url;

        public ViewModelDto(int status,String apiurl,K data,Throwable error){
            this.status = status;

            this.data = data;
            this.error = error;

            this.url = apiurl;

        }
        public K getData() {
            return data;
        }
        public Throwable getError() {
            return error;
        }
        public int getStatus() {
            return status;
        }
        public String getUrl() {
            return url;
        }
    }

    public interface Status {
    }

    /**
     * Lets a caller observe a url before fetch is called, because both methods create and share
     * the same entry.
     */
    public MutableLiveData getLiveData(String apiUrl) {
        if (!liveDataHashMap.containsKey(apiUrl)) {
            liveDataHashMap.put(apiUrl, new MutableLiveData());
        }
        return liveDataHashMap.get(apiUrl);
    }

    public void fetch(String apiUrl){

        if (!liveDataHashMap.containsKey(apiUrl)) {
            liveDataHashMap.put(apiUrl, new MutableLiveData());
        }

        MutableLiveData mutableLiveData = liveDataHashMap.get(apiUrl);

        // LiveData.setValue must run on the main thread, so fetch must be called from there.
        mutableLiveData.setValue(new ViewModelDto<>(666,apiUrl,null,null));

        fetchApi(apiUrl,mutableLiveData);
    }


}
