/*
 * Declares the binding contract for the fragment_history layout. It exposes public references to
 * its try-again and sign-in buttons, email prompt, empty-state image and text, RecyclerView and
 * progress bar. It also holds six bindable state values: an error message and five Boolean flags.
 * The setters are abstract, and the getters return whatever was last stored, which is null until
 * set. The static inflate and bind overloads create or attach a binding for
 * R.layout.fragment_history through ViewDataBinding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final MontserratMediumTextView buttonTryAgain;
    @NonNull
    public final LinearLayout emailReq;
    @NonNull
    public final ImageView imgNoDataFound;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llNoDataFound;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MontserratMediumTextView signInButton;
    @NonNull
    public final TextView tvNoDataFound;

    /**
     * These fields are protected so the implementing class can store into them; the Boolean values
     * may be null, and the getters return them unchanged.
     */
    @Bindable
    protected String mErrorMessage;
    @Bindable
    protected Boolean mNoDataFound;
    @Bindable
    protected Boolean mShowButton;
    @Bindable
    protected Boolean mShowEmailReq;
    @Bindable
    protected Boolean mShowError;
    @Bindable
    protected Boolean mShowProgress;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields the
     * subclass tracks; the view arguments are stored unchanged.
     */
    public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratMediumTextView buttonTryAgain, LinearLayout emailReq, ImageView imgNoDataFound, RecyclerView list, LinearLayout llNoDataFound, ProgressBar progressBar, MontserratMediumTextView signInButton, TextView tvNoDataFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTryAgain = buttonTryAgain;
        this.emailReq = emailReq;
        this.imgNoDataFound = imgNoDataFound;
        this.list = list;
        this.llNoDataFound = llNoDataFound;
        this.progressBar = progressBar;
        this.signInButton = signInButton;
        this.tvNoDataFound = tvNoDataFound;
    }

    /**
     * Implemented by the subclass, which must both store the value and mark which views need
     * refreshing.
     */
    public abstract void setErrorMessage(@Nullable String ErrorMessage);

    /**
     * Returns the last stored value, or null before any set.
     */
    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    public abstract void setNoDataFound(@Nullable Boolean NoDataFound);

    @Nullable
    public Boolean getNoDataFound() {
        return mNoDataFound;
    }

    public abstract void setShowButton(@Nullable Boolean ShowButton);

    @Nullable
    public Boolean getShowButton() {
        return mShowButton;
    }

    public abstract void setShowEmailReq(@Nullable Boolean ShowEmailReq);

    @Nullable
    public Boolean getShowEmailReq() {
        return mShowEmailReq;
    }

    public abstract void setShowError(@Nullable Boolean ShowError);

    @Nullable
    public Boolean getShowError() {
        return mShowError;
    }

    public abstract void setShowProgress(@Nullable Boolean ShowProgress);

    @Nullable
    public Boolean getShowProgress() {
        return mShowProgress;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads use the component from DataBindingUtil in place of one supplied
        // by the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast requires inflateInternal to produce a FragmentHistoryBinding for
        // R.layout.fragment_history; otherwise it throws ClassCastException.
        return ((FragmentHistoryBinding)inflateInternal(inflater, R.layout.fragment_history, null, false, component));
    }
    @Deprecated
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root lets the layout's parameters be resolved against it, and attachToRoot
        // decides whether the inflated view is added to it.
        return ((FragmentHistoryBinding)inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component));
    }
    /**
     * Binds to a view already inflated from fragment_history instead of inflating a new one.
     */
    public static FragmentHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
    }
}
