/*
 * Collects the sso_pager_image_item layout, whose root is a FrameLayout holding one
 * AppCompatImageView with id imageView, into a typed object. inflate builds the view tree and
 * defers to bind. bind finds and casts the image view and, if it is absent, passes the view's
 * resource name to ErrorHelper.fail.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.login.nativesso.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;
import unnamed.ViewFinder;

public final class SsoPagerImageItemBinding implements RootViewProvider {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    private SsoPagerImageItemBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SsoPagerImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params for the root and is used directly only when attachToParent is
     * true, in which case it must be non-null.
     */
    @NonNull
    public static SsoPagerImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sso_pager_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SsoPagerImageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required child. If no view with this id is found, the message names
            // imageView.
            id = R.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root cast requires the layout's top-level view to be a FrameLayout; any other
            // root type throws ClassCastException.
            return new SsoPagerImageItemBinding((FrameLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorHelper.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
