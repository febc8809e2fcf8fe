/*
 * Wraps the sso_activity_dummy layout, which has no named child views. The root is kept as a plain
 * View, so any root type is accepted.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.login.nativesso.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;

public final class SsoActivityDummyBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private SsoActivityDummyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SsoActivityDummyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SsoActivityDummyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding the view by hand means bind gets the layout root,
        // not the parent. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.sso_activity_dummy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SsoActivityDummyBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message "rootView". There is no cast,
        // so no ClassCastException can occur.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SsoActivityDummyBinding(rootView);
    }

}
