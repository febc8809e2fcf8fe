/*
 * Gives subclasses a ViewDataBinding built from the layout id they return, through the protected
 * binding field. Session resets are accepted and ignored here.
 */
package com.et.search.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

/**
 * Inflates getLayoutResourceId() through DataBindingUtil and keeps the binding for
 * subclasses.
 */
public abstract class BaseViewBindingFragment extends BaseFragment {

    protected ViewDataBinding binding;
    protected ProgressBar progressBar;

    public abstract int getLayoutResourceId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                getLayoutResourceId(), container, false);
        // DataBindingUtil.inflate returns null for a layout without data binding. The parent's
        // view is used in that case, and binding stays null.
        if (binding != null) {
            return binding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void notifySessionReset() {
    }
}
