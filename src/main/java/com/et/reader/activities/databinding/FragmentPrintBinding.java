/*
 * Declares the typed view references and five nullable Boolean display switches for the
 * fragment_print layout, along with the factory methods that inflate the layout or attach to it.
 * The getters return the fields directly. The setters are abstract, so a subclass must store each
 * value and schedule the view update. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_print, and the
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentPrintBinding extends ViewDataBinding {

    /**
     * The switches are boxed and may be null, so a getter returns null for any switch whose setter
     * has not run.
     */
    @Bindable
    protected Boolean mNoData;
    @Bindable
    protected Boolean mShowDate;
    @Bindable
    protected Boolean mShowNoInternet;
    @Bindable
    protected Boolean mShowPrintListNews;
    @Bindable
    protected Boolean mShowProgress;
    /**
     * Final references, assigned once by the constructor; errorLayout and peLayoutError are
     * bindings of included layouts rather than plain views.
     */
    @NonNull
    public final LinearLayout customViewContainer;
    @NonNull
    public final ErrorLayoutBinding errorLayout;
    @NonNull
    public final ProgressBar listProgressBar;
    @NonNull
    public final LinearLayout llPrintContainer;
    @NonNull
    public final LayoutErrorPrintEditionBinding peLayoutError;

    /**
     * Stores the views that the subclass has already resolved from its mapped binding array;
     * _localFieldCount tells the base class how many observable slots to track.
     */
    public FragmentPrintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout customViewContainer, ErrorLayoutBinding errorLayout, ProgressBar listProgressBar
        , LinearLayout llPrintContainer, LayoutErrorPrintEditionBinding peLayoutError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customViewContainer = customViewContainer;
        this.errorLayout = errorLayout;
        this.listProgressBar = listProgressBar;
        this.llPrintContainer = llPrintContainer;
        this.peLayoutError = peLayoutError;
    }

    /**
     * The annotation allows null, so implementations must accept it.
     */
    public abstract void setNoData(@Nullable Boolean NoData);

    @Nullable
    public Boolean getNoData() {
        return mNoData;
    }

    public abstract void setShowDate(@Nullable Boolean ShowDate);

    @Nullable
    public Boolean getShowDate() {
        return mShowDate;
    }

    public abstract void setShowNoInternet(@Nullable Boolean ShowNoInternet);

    @Nullable
    public Boolean getShowNoInternet() {
        return mShowNoInternet;
    }

    public abstract void setShowPrintListNews(@Nullable Boolean ShowPrintListNews);

    @Nullable
    public Boolean getShowPrintListNews() {
        return mShowPrintListNews;
    }

    public abstract void setShowProgress(@Nullable Boolean ShowProgress);

    @Nullable
    public Boolean getShowProgress() {
        return mShowProgress;
    }

    /**
     * Uses the default component from DataBindingUtil, so callers never pass one.
     */
    @NonNull
    public static FragmentPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts an explicit binding component and inflates fragment_print into root, attaching the
     * result only when attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static FragmentPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_print, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_print, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_print; ViewDataBinding.bind returns a
     * general binding, which the two-argument overload casts to this type.
     */
    public static FragmentPrintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrintBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPrintBinding) ViewDataBinding.bind(component, view, R.layout.fragment_print);
    }
}
