/*
 * Keeps one MutableLiveData per request URL and moves each request through three states. A caller
 * gets the holder with getLiveData or fetch. fetch sets INIT and passes the same holder to the
 * subclass's fetchApi. The subclass later stores either a PASS result with data or a FAIL result
 * with the error.
 */
package com.dortazo.et.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import in.til.subscription.model.feed.BaseFeed;

import java.util.HashMap;

public abstract class BaseViewModel<K extends BaseFeed> extends ViewModel {

    /**
     * Keyed by URL, so two fetches of the same URL share one holder and its observers.
     */
    public HashMap<String, MutableLiveData<BaseViewModel.ViewModelDto<K>>> liveDataHashMap = new HashMap<>();


    public void fetch(String apiUrl) {
        if (!liveDataHashMap.containsKey(apiUrl)) {
            liveDataHashMap.put(apiUrl, new MutableLiveData<BaseViewModel.ViewModelDto<K>>());
        }

        MutableLiveData<BaseViewModel.ViewModelDto<K>> data = liveDataHashMap.get(apiUrl);
        // setValue must run on the main thread, so fetch must be called there.
        data.setValue(new BaseViewModel.ViewModelDto<>(Status.INIT, apiUrl, null, null));
        fetchApi(apiUrl, data);

    }

    /**
     * Creates the holder if it is absent, so observers can attach before the first fetch.
     */
    public MutableLiveData<BaseViewModel.ViewModelDto<K>> getLiveData(String apiUrl) {

        if (!liveDataHashMap.containsKey(apiUrl)) {
            liveDataHashMap.put(apiUrl, new MutableLiveData<BaseViewModel.ViewModelDto<K>>());
        }

        return liveDataHashMap.get(apiUrl);
    }

    public abstract void fetchApi(String url, MutableLiveData<ViewModelDto<K>> status);

    public static class ViewModelDto<K extends BaseFeed> {
        public String url;
        public int status;
        public K data;
        public Throwable error;

        public ViewModelDto(int status, String url, K data, Throwable error) {
            this.status = status;
            this.data = data;
            this.error = error;
            this.url = url;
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
        int INIT = 666;
        int PASS = 667;
        int FAIL = 668;
    }

}
