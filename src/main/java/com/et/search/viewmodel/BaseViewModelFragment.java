package com.et.search.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.et.search.view.fragment.BaseViewBindingFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.StatusResponse;

/**
 * Data-binding search fragment backed by one view model. The view model class is the first type
 * argument the subclass gives (VM); it is created in onCreate, scoped to this fragment, and the
 * fragment observes its ViewModelDto replies.
 */
public abstract class BaseViewModelFragment<VM extends BaseViewModel, Feed extends StatusResponse> extends BaseViewBindingFragment
        implements Observer<BaseViewModel.ViewModelDto<Feed>> {

    public VM viewModel;

    /**
     * The URL this fragment loads; empty or null means nothing to fetch.
     */
    public abstract String getApiUrl();

    /**
     * Checks the locally saved items before or instead of loading from the network.
     */
    public abstract void isDbEmpty();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
    }

    /**
     * Once the view and its binding exist, the page starts loading: saved items first where the
     * subclass keeps them, else the network (isDbEmpty decides).
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isDbEmpty();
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
