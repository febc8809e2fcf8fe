/*
 * Fetches the user's subscription details for a URL. It also holds a list of subscription plans
 * that callers store and read back; that list plays no part in the request.
 */
package com.dortazo.et.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dortazo.et.model.feed.MySubscriptionFeed;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.repo.BaseRepository;
import com.dortazo.et.model.repo.MySubscriptionDetailRepository;

import java.util.List;

public class MySubscriptionViewModel extends BaseViewModel<MySubscriptionFeed> {
    public List<SubscriptionPlan> subscriptionPlan;
    @Override
    public void fetchApi(final String apiUrl, final MutableLiveData<BaseViewModel.ViewModelDto<MySubscriptionFeed>> status) {
        // A null or empty URL returns before any request, so that URL's LiveData stays at the INIT
        // value that fetch just set.
        if(TextUtils.isEmpty(apiUrl))
            return ;
        MySubscriptionDetailRepository mySubscriptionDetailRepository = new MySubscriptionDetailRepository();
        mySubscriptionDetailRepository.fetch(apiUrl, new BaseRepository.Callback<MySubscriptionFeed>() {
            @Override
            public void onFail(Throwable error) {
                // postValue lets the callback run on any thread; observers receive the result
                // later on the main thread.
                status.postValue(new BaseViewModel.ViewModelDto<>(Status.FAIL, apiUrl, null, error));
            }

            @Override
            public void onSuccess(MySubscriptionFeed response) {
                status.postValue(new BaseViewModel.ViewModelDto<>(Status.PASS, apiUrl, response, null));
            }
        });
    }

    public List<SubscriptionPlan> getSubscriptionPlan() {
        return subscriptionPlan;
    }

    public void setMySubscriptionPlan(List<SubscriptionPlan> subscriptionPlan) {
        this.subscriptionPlan = subscriptionPlan;
    }
}
