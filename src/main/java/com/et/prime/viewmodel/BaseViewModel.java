/*
 * Base for view models that load one feed type per URL and publish progress through LiveData. Each
 * URL maps to its own MutableLiveData, created on first use by either fetch or getLiveData. That
 * lets an observer and later fetches for the same URL share one object. fetch sets INIT and then
 * calls the subclass's fetchApi, which later sets PASS or FAIL. A separate dbLiveData carries a
 * local-data path that by default only reports INIT.
 */
package com.et.prime.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.et.prime.model.feed.BaseFeed;

import java.util.HashMap;

public abstract class BaseViewModel<K extends BaseFeed> extends ViewModel {

    protected HashMap<String, MutableLiveData<ViewModelDto<K>>> liveDataHashMap = new HashMap<>();

    protected MutableLiveData<ViewModelDto<K>> dbLiveData = new MutableLiveData<>();

    protected abstract void fetchApi(String url, MutableLiveData<ViewModelDto<K>> status);

    public void fetch(String url) {
        // Repeat fetches of one URL reuse its LiveData, so an observer obtained from getLiveData
        // sees every status, whenever it registered.
        if (!liveDataHashMap.containsKey(url)) {
            liveDataHashMap.put(url, new MutableLiveData<ViewModelDto<K>>());
        }
        MutableLiveData<ViewModelDto<K>> status = liveDataHashMap.get(url);
        // setValue must be called on the main thread, so fetch must be too.
        status.setValue(new ViewModelDto<K>(Status.INIT, url, null, null));
        fetchApi(url, status);
    }
    
    public void fetchDB() {
        fetchFromDB(dbLiveData);
    }

    protected void fetchFromDB(MutableLiveData<ViewModelDto<K>> dbLiveData) {
        // This writes to the field rather than the parameter. Both are the same object when called
        // from fetchDB.
        this.dbLiveData.setValue(new ViewModelDto<K>(Status.INIT, "", null, null));
    }

    public MutableLiveData<ViewModelDto<K>> getDBLiveData() {
        return dbLiveData;
    }

    public MutableLiveData<ViewModelDto<K>> getLiveData(String url) {
        if (!liveDataHashMap.containsKey(url)) {
            liveDataHashMap.put(url, new MutableLiveData<ViewModelDto<K>>());
        }
        return liveDataHashMap.get(url);
    }

    /**
     * Codes stored in ViewModelDto.status. Observers compare getStatus() against these constants.
     */
    public interface Status {
        int INIT = 666;
        int PASS = 667;
        int FAIL = 668;
    }

    /**
     * One status update. In the subclasses shown, INIT carries neither data nor error, PASS
     * carries data, and FAIL carries no data.
     */
    public static class ViewModelDto<K extends BaseFeed> {
        protected int status;
        protected K data;
        protected Throwable error;
        protected String url;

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
}
