package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class AppDownloadPagerItemBinding extends ViewDataBinding {

/**
 * Both URLs are nullable. They are read through the getters below and set through the abstract
 * setters.
 */
@Bindable
    protected String mImgUrlPrimary;
    @Bindable
    protected String mImgUrlSecondary;
    @NonNull
    public final android.widget.ImageView imageViewFirst;
    @NonNull
    public final android.widget.ImageView imageViewSecond;

    @Nullable
    public String getImgUrlPrimary() {
        return mImgUrlPrimary;
    }

    /**
     * The implementing class decides whether setting this URL schedules a rebind.
     */
    public abstract void setImgUrlPrimary(@Nullable String ImgUrlPrimary);

    @Nullable
    public String getImgUrlSecondary() {
        return mImgUrlSecondary;
    }

    /**
     * The implementing class decides whether setting this URL schedules a rebind.
     */
    public abstract void setImgUrlSecondary(@Nullable String ImgUrlSecondary);

    /**
     * Parameter order is the contract with the implementing class, which passes the two image
     * views in this order. Swapping them would swap imageViewFirst and imageViewSecond.
     */
    public AppDownloadPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageViewFirst
        , android.widget.ImageView imageViewSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
    }

    /**
     * This method will bind properties of the given View with the default data
     * binding component and returns this binding.
     *
     * @param view - the view to bind.
     * @return - the binding instance.
     */
    public static AppDownloadPagerItemBinding bind(@NonNull View view) {
        // Uses the component from DataBindingUtil, so callers need not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will inflate and bind properties of the given layout resource with the default data
     * binding component and returns corresponding binding.
     *
     * @param inflater     - the layout inflater.
     * @param root         - the view group.
     * @param attachToRoot - attach to the root view group.
     * @return - an instance of the inflated and binded view.
     */
    @NonNull
    public static AppDownloadPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will bind properties of the given View with the specified data binding component
     * and returns corresponding binding.
     *
     * @param view      - the view to bind.
     * @param component - the data binding component.
     * @return - an instance of the binded result.
     */
    @Deprecated
    public static AppDownloadPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through R.layout.app_download_pager_item, so the view must come
        // from that layout.
        return (AppDownloadPagerItemBinding) bind(component, view, R.layout.app_download_pager_item);
    }

    /**
     * This method will inflate and bind properties of the given layout resource with the specified data
     * binding component and returns corresponding binding.
     *
     * @param inflater     - the layout inflater.
     * @param root         - the view group.
     * @param attachToRoot - attach to the root view group.
     * @param component    - the data binding component.
     * @return - an instance of the inflated and binded view.
     */
    @Deprecated
    @NonNull
    public static AppDownloadPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is false, the root supplies layout params without
        // the view being added to it.
        return (AppDownloadPagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_download_pager_item, root, attachToRoot, component);
    }

    /**
     * This method will inflate and bind properties of the given layout resource with the default data
     * binding component and returns corresponding binding.
     *
     * @param inflater - the layout inflater.
     * @return - an instance of the inflated and binded view.
     */
    @NonNull
    public static AppDownloadPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will inflate and bind properties of the given layout resource with the specified data
     * binding component and returns corresponding binding.
     *
     * @param inflater  - the layout inflater.
     * @param component - the data binding component.
     * @return - an instance of the inflated and binded view.
     */
    @Deprecated
    @NonNull
    public static AppDownloadPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so parent layout params are not applied. The view stays detached
        // until the caller adds it.
        return (AppDownloadPagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_download_pager_item, null, false, component);
    }
}
