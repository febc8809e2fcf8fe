/*
 * Abstract binding for fragment_bookmark_lhs that holds the parent list layout, a Lottie loader
 * view and a sign-in text view. It has one bindable fetch status, whose setter the implementation
 * supplies. The static bind and inflate overloads pass that layout id to the base class factory
 * and cast the result. The short forms use DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentBookmarkLhsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final LottieAnimationView loaderView;
    /**
     * Reads 0 until set, and the implementation treats 0 as loading, so the loader shows before
     * any status arrives.
     */
    @Bindable
    protected int mFetchStatus;
    /**
     * Reached by its id only; no bound value in the implementation touches it.
     */
    @NonNull
    public final MontserratMediumTextView signInButton;

    public FragmentBookmarkLhsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llParent
            , LottieAnimationView loaderView
            , MontserratMediumTextView signInButton
    ) {
        // The implementation passes 0 local fields, since nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.llParent = llParent;
        this.loaderView = loaderView;
        this.signInButton = signInButton;
    }

    public static FragmentBookmarkLhsBinding bind(@NonNull View view) {
        // Uses the shared default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBookmarkLhsBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookmarkLhsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of a fragment_bookmark_lhs layout.
        return (FragmentBookmarkLhsBinding) bind(bindingComponent, view, R.layout.fragment_bookmark_lhs);
    }

    @Deprecated
    @NonNull
    public static FragmentBookmarkLhsBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentBookmarkLhsBinding) inflateInternal(inflater, R.layout.fragment_bookmark_lhs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBookmarkLhsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBookmarkLhsBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the root is left detached without parent layout
        // params.
        return (FragmentBookmarkLhsBinding) inflateInternal(inflater, R.layout.fragment_bookmark_lhs
                , null, false, bindingComponent);
    }

    public abstract void setFetchStatus(int _FetchStatus);

    public int getFetchStatus() {
        // Returns the last value passed to setFetchStatus, or 0 before any call.
        return this.mFetchStatus;
    }

}
