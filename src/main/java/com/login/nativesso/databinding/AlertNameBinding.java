/*
 * Wraps the alert_name layout, whose root view is itself a TextView. The binding exposes that one
 * view both as the root and as tvTitle, and all inflation goes through bind.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.login.nativesso.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;

public final class AlertNameBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTitle;

    private AlertNameBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding the view by hand keeps the layout root as the
        // returned view. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.alert_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertNameBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens here. The cast throws ClassCastException if the root is not a
        // TextView.
        TextView textView = (TextView) rootView;

        return new AlertNameBinding(textView, textView);
    }

}
