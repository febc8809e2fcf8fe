package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.fonts.MontserratRegularTextView;
import com.talrivo.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Binds R.layout.list_item_details_dur_da, whose root is itself a MontserratRegularTextView with
 * no children to look up.
 */
public final class ListItemDetailsDurDaBinding implements RootViewProvider {
    @NonNull
    private final MontserratRegularTextView rootView;

    private ListItemDetailsDurDaBinding(@NonNull MontserratRegularTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MontserratRegularTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDetailsDurDaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDetailsDurDaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_details_dur_da, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDetailsDurDaBinding bind(@NonNull View rootView) {
        // Only null is checked here; no ID lookup runs for this layout.
        if (rootView == null) {
            ErrorHelper.nullPointer("rootView");
            return null;
        }
        // A root of any other view type throws ClassCastException here.
        return new ListItemDetailsDurDaBinding((MontserratRegularTextView) rootView);
    }
}
