/*
 * Declares the views and bindable state of the corporate-category layout, together with the static
 * ways to inflate or bind it. ActivityCorporateCategoryBindingImpl implements the abstract
 * setters, and callers get instances through inflate or bind rather than through the constructor.
 * The view fields are fixed once at construction, while the protected m fields hold the latest
 * bound values that the getters return.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.watchlist.adapter.CorporateCategoryAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityCorporateCategoryBinding extends ViewDataBinding {

    @NonNull
    public final MontserratSemiBoldTextView applyBtn;

    @NonNull
    public final RecyclerView categoryListView;

    @NonNull
    public final AppCompatImageView deselectAllBtn;

    @NonNull
    public final View divider;

    /**
     * Binding of the included error layout, which the subclass drives through its setErrorType and
     * setRetryClickListener and runs as part of its own pass.
     */
    @NonNull
    public final EtErrorLayoutBinding errorView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MontserratRegularTextInputEditText searchCategory;

    @NonNull
    public final TextInputLayout searchCategoryContainer;

    @NonNull
    public final MontserratMediumTextView stocksCount;

    @NonNull
    public final ConstraintLayout submitSection;

    @NonNull
    public final MaterialToolbar toolbar;

    @Bindable
    protected CorporateCategoryAdapter mAdapter;

    /**
     * In the subclass, a non-null value shows the error view and hides the list and submit
     * section, and null hides the error view.
     */
    @Bindable
    protected String mErrorType;

    /**
     * A null value is unboxed as false, meaning not loading.
     */
    @Bindable
    protected Boolean mLoading;

    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;

    /**
     * Shown as the text of stocksCount.
     */
    @Bindable
    protected String mSelectCount;

    /**
     * _localFieldCount is the number of observed child objects; the subclass passes 1, for
     * errorView.
     */
    public ActivityCorporateCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratSemiBoldTextView applyBtn, RecyclerView categoryListView, AppCompatImageView deselectAllBtn, View divider, EtErrorLayoutBinding errorView, ProgressBar progressBar, MontserratRegularTextInputEditText searchCategory, TextInputLayout searchCategoryContainer, MontserratMediumTextView stocksCount, ConstraintLayout submitSection, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyBtn = applyBtn;
        this.categoryListView = categoryListView;
        this.deselectAllBtn = deselectAllBtn;
        this.divider = divider;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.searchCategory = searchCategory;
        this.searchCategoryContainer = searchCategoryContainer;
        this.stocksCount = stocksCount;
        this.submitSection = submitSection;
        this.toolbar = toolbar;
    }

    /**
     * Each abstract setter is implemented to store the value, mark it dirty and request a rebind;
     * the matching getter returns the stored value at once, before any binding pass runs.
     */
    public abstract void setAdapter(@Nullable CorporateCategoryAdapter adapter);

    @Nullable
    public CorporateCategoryAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setErrorType(@Nullable String errorType);

    @Nullable
    public String getErrorType() {
        return mErrorType;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);

    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() {
        return mRetryClickListener;
    }

    public abstract void setSelectCount(@Nullable String selectCount);

    @Nullable
    public String getSelectCount() {
        return mSelectCount;
    }

    /**
     * Uses the default component from DataBindingUtil, so callers need not pass one.
     */
    @NonNull
    public static ActivityCorporateCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below; attachToRoot decides whether the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCorporateCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the binding class that inflateInternal returns for
        // activity_corporate_category.
        return ViewDataBinding.<ActivityCorporateCategoryBinding>inflateInternal(inflater, R.layout.activity_corporate_category, root, attachToRoot, component);
    }

    /**
     * With no parent the layout is inflated detached (null root, attachToRoot false), so the
     * caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityCorporateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCorporateCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_corporate_category, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_corporate_category instead of inflating a new
     * one.
     */
    public static ActivityCorporateCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCorporateCategoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityCorporateCategoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_corporate_category);
    }
}
