package com.et.prime.view.fragment.common;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.et.prime.model.feed.BaseFeed;
import com.et.prime.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Data-binding fragment backed by one prime view model. The view model class is the first type
 * argument the subclass gives (VM); it is created in onCreate, scoped to this fragment. The
 * fragment observes the ViewModelDto replies of the URL getApiUrl() returns.
 */
public abstract class BaseViewModelFragment<VM extends BaseViewModel, Feed extends BaseFeed> extends BaseViewBindingFragment
        implements Observer<BaseViewModel.ViewModelDto<Feed>> {

    protected VM viewModel;

    /**
     * The URL this fragment loads; empty or null means nothing to fetch.
     */
    protected abstract String getApiUrl();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(getViewModelClass());
    }

    /**
     * Walks up from the concrete class to the first generic superclass whose first type argument
     * is a class, and returns that class (the VM argument).
     */
    @SuppressWarnings("unchecked")
    private Class<VM> getViewModelClass() {
        Class<?> current = getClass();
        while (current != null && current != BaseViewModelFragment.class) {
            Type type = current.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    return (Class<VM>) argument;
                }
            }
            current = current.getSuperclass();
        }
        throw new IllegalStateException(getClass().getName() + " does not name its view model class");
    }
}
