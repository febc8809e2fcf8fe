package com.et.search.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import unnamed.StatusResponse;

/**
 * Base for the search screens' view models that load one feed type K. Every fetch reports on the
 * same status LiveData: INIT first, then PASS with the feed or FAIL with the error.
 */
public abstract class BaseViewModel<K extends StatusResponse> extends ViewModel {

    public final MutableLiveData<ViewModelDto<K>> status = new MutableLiveData<>();

    /**
     * Starts the request for url. INIT is set with setValue, so this must run on the main thread.
     */
    public void fetch(String url) {
        status.setValue(new ViewModelDto<K>(Status.INIT, url, null, null));
        fetchApi(url, status);
    }

    protected abstract void fetchApi(String url, MutableLiveData<ViewModelDto<K>> status);

    public MutableLiveData<ViewModelDto<K>> getLiveData() {
        return status;
    }

    public interface Status {
        int INIT = 666;
        int PASS = 667;
        int FAIL = 668;
    }

    public static class ViewModelDto<K extends StatusResponse> {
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
