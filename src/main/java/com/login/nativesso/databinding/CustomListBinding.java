/*
 * Wraps the custom_list layout, whose root view is itself a ListView. The binding exposes that one
 * view both as the root and as lvEmail, and all inflation goes through bind.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.login.nativesso.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;

public final class CustomListBinding implements ViewBinding {
    @NonNull
    private final ListView rootView;

    @NonNull
    public final ListView lvEmail;

    private CustomListBinding(@NonNull ListView rootView, @NonNull ListView lvEmail) {
        this.rootView = rootView;
        this.lvEmail = lvEmail;
    }

    @NonNull
    @Override
    public ListView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding the view by hand keeps the layout root as the
        // returned view. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.custom_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens here. The cast throws ClassCastException if the root is not a
        // ListView.
        ListView listView = (ListView) rootView;

        return new CustomListBinding(listView, listView);
    }

}
