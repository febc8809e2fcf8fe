/*
 * Inflates the subclass's layout through data binding and exposes the binding, whose variables
 * subclasses set once the view exists.
 */
package com.et.prime.view.fragment.common;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseViewBindingFragment extends BaseFragment {

    public ViewDataBinding binding;
    protected abstract @LayoutRes
    int getLayoutResourceId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here because the fragment manager adds it to the container. If
        // no binding is produced, the superclass view is used and binding stays null.
        binding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false);
        if (binding != null) {
            return binding.getRoot();
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }
}
