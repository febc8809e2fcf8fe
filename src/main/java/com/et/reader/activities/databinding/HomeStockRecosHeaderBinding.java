/*
 * Typed handle for the home_stock_recos_header layout. It holds four views passed in by the
 * implementing constructor: the description text, the header text, the tab layout and the view
 * pager. It also declares five @Bindable values, with getters here and abstract setters. The
 * static bind and inflate overloads resolve the layout id and a binding component, then delegate
 * to ViewDataBinding. Which setters trigger a rebind is decided by the implementing class.
 */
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

public abstract class HomeStockRecosHeaderBinding extends ViewDataBinding {
    public static HomeStockRecosHeaderBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.
        return HomeStockRecosHeaderBinding.bind(view,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeStockRecosHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static HomeStockRecosHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the general binding that bind returns to this type.
        return (HomeStockRecosHeaderBinding)bind(bindingComponent, view, R.layout.home_stock_recos_header);
    }

    
    @Deprecated
    @NonNull
    public static HomeStockRecosHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The type argument lets inflateInternal return this type directly, so no cast is written.
        return ViewDataBinding.<HomeStockRecosHeaderBinding>inflateInternal(inflater, R.layout.home_stock_recos_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeStockRecosHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return HomeStockRecosHeaderBinding.inflate(inflater,DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static HomeStockRecosHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false creates the tree detached.
        return ViewDataBinding.<HomeStockRecosHeaderBinding>inflateInternal(inflater,  R.layout.home_stock_recos_header, null, false, bindingComponent);
    }
    @NonNull
    public final com.et.fonts.MontserratRegularTextView recosDescription;
    @NonNull
    public final com.et.fonts.MontserratBoldTextView stockRecosHeader;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * These fields are protected so the implementing setters can store into them; the getters
     * return them exactly as stored.
     */
    @Bindable
    protected String mDesc;
    /**
     * fetchStatus and errorType are primitive ints, so their getters return 0 until a value is
     * set.
     */
    @Bindable
    protected int mFetchStatus;
    @Bindable
    protected String mHeading;
    @Bindable
    protected String mViewAllTxt;
    @Bindable
    protected int mErrorType;

    /**
     * The views come already cast from the implementing class's bindings array; localFieldCount is
     * the number of observed fields it tracks.
     */
    public HomeStockRecosHeaderBinding(Object bindingComponent, View root, int localFieldCount, com.et.fonts.MontserratRegularTextView recosDescription, com.et.fonts.MontserratBoldTextView stockRecosHeader, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.recosDescription = recosDescription;
        this.stockRecosHeader = stockRecosHeader;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * Abstract, so the implementation decides whether a new value marks views dirty.
     */
    public abstract void setDesc(@Nullable String Desc);
    @Nullable
    public String getDesc() {
        return mDesc;
    }
    public abstract void setFetchStatus(int FetchStatus);
    public int getFetchStatus() {
        return mFetchStatus;
    }
    public abstract void setHeading(@Nullable String Heading);
    @Nullable
    public String getHeading() {
        return mHeading;
    }
    public abstract void setViewAllTxt(@Nullable String ViewAllTxt);
    @Nullable
    public String getViewAllTxt() {
        return mViewAllTxt;
    }
    public abstract void setErrorType(int ErrorType);
    public int getErrorType() {
        return mErrorType;
    }
}
