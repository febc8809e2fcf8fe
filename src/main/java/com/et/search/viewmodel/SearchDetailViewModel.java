package com.et.search.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.et.search.model.pojo.Dashboard;
import com.et.search.model.pojo.DashboardPost;
import com.et.search.model.repo.SearchRepo;

/**
 * Posts the shown items to the dashboard API and reports the live detail (prices and changes) for
 * them.
 */
public class SearchDetailViewModel extends BaseViewModel<Dashboard> {

    private DashboardPost dashboardPost;

    /**
     * Posts dashboardPost to url; the result arrives on getLiveData().
     */
    public void postApi(String url, DashboardPost dashboardPost) {
        this.dashboardPost = dashboardPost;
        fetch(url);
    }

    @Override
    protected void fetchApi(final String url, final MutableLiveData<ViewModelDto<Dashboard>> status) {
        SearchRepo.getInstance().fetchSearchDetailApi(url, dashboardPost, new SearchRepo.Callback<Dashboard>() {
            @Override
            public void onSuccess(Dashboard data) {
                status.setValue(new ViewModelDto<Dashboard>(Status.PASS, url, data, null));
            }

            @Override
            public void onFail(Throwable t) {
                status.setValue(new ViewModelDto<Dashboard>(Status.FAIL, url, null, t));
            }
        });
    }
}
