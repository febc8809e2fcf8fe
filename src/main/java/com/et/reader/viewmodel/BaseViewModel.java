package com.et.reader.viewmodel;

import com.et.markets.traderecos.lifecycle.BaseViewModel2;
import com.et.markets.traderecos.lifecycle.MutableAlertList;
import com.et.reader.models.BusinessObject;

import java.util.HashMap;

/**
 * Keeps one MutableAlertList per API url, created on first request and reused for every later
 * request of that url.
 */
public abstract class BaseViewModel<K extends BusinessObject> extends BaseViewModel2 {


    protected HashMap<String, MutableAlertList> liveDataHashMap = new HashMap<>();

    public abstract void fetchApi(String apiurl, MutableAlertList mutableLiveData);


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
     * Repeated calls with the same url return the same list instance, so observers attached here
     * also see results from fetch.
     */
    public MutableAlertList getLiveData(String apiUrl) {
        if (!liveDataHashMap.containsKey(apiUrl)) {
            liveDataHashMap.put(apiUrl, new MutableAlertList());
        }
        return liveDataHashMap.get(apiUrl);
    }

    public void fetch(String apiUrl){

        if (!liveDataHashMap.containsKey(apiUrl)) {
            liveDataHashMap.put(apiUrl, new MutableAlertList());
        }

        MutableAlertList mutableLiveData = liveDataHashMap.get(apiUrl);

        // Observers of this url first receive this entry, with fixed status, null data and null
        // error, before fetchApi runs.
        mutableLiveData.setValue(new ViewModelDto<>(666,apiUrl,null,null));

        // fetchApi gets the same list that getLiveData returns for this url.
        fetchApi(apiUrl,mutableLiveData);
    }


}
