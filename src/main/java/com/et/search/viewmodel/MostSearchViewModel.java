package com.et.search.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.search.model.pojo.BasicItem;
import com.et.search.model.pojo.MostSearchedItem;
import com.et.search.model.repo.SearchRepo;

import java.util.List;

/**
 * Loads the most-searched list, and the items the user searched before from the local database.
 */
public class MostSearchViewModel extends BaseViewModel<MostSearchedItem> {

    private final MutableLiveData<List<BasicItem>> dbLiveData = new MutableLiveData<>();

    @Override
    protected void fetchApi(final String url, final MutableLiveData<ViewModelDto<MostSearchedItem>> status) {
        SearchRepo.getInstance().fetchApi(url, new SearchRepo.Callback<MostSearchedItem>() {
            @Override
            public void onSuccess(MostSearchedItem data) {
                status.setValue(new ViewModelDto<MostSearchedItem>(Status.PASS, url, data, null));
            }

            @Override
            public void onFail(Throwable t) {
                status.setValue(new ViewModelDto<MostSearchedItem>(Status.FAIL, url, null, t));
            }
        });
    }

    /**
     * Reads the saved items of type ("all" or one section) on the repository's thread and posts
     * them to getDbLiveData(); null when there is no database.
     */
    public void getSavedSearchItems(String type) {
        SearchRepo.getInstance().isDbEmpty(null, type, new SearchRepo.Callback<List<BasicItem>>() {
            @Override
            public void onSuccess(List<BasicItem> data) {
                dbLiveData.postValue(data);
            }

            @Override
            public void onFail(Throwable t) {
                dbLiveData.postValue(null);
            }
        });
    }

    public MutableLiveData<List<BasicItem>> getDbLiveData() {
        return dbLiveData;
    }
}
