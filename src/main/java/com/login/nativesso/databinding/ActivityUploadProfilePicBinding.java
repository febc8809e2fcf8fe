/*
 * Holds the inflated activity_upload_profile_pic layout, whose root must be a RelativeLayout; it
 * exposes no child views. Both inflate overloads build the view tree and pass its root to bind,
 * which wraps it.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.login.nativesso.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;

public final class ActivityUploadProfilePicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ActivityUploadProfilePicBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUploadProfilePicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadProfilePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added to the parent by hand, so bind
        // receives the layout root and not the parent. Passing attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_upload_profile_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUploadProfilePicBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityUploadProfilePicBinding((RelativeLayout) rootView);
    }

}
