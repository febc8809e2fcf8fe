/*
 * Declares the binding for the crypto quiz pager item layout. Six bindable variables sit in
 * protected fields with plain getters, while their setters are abstract and left to the
 * implementing class. Five final fields hold views from the layout, set once by the constructor.
 * Static inflate and bind methods create or attach a binding for
 * R.layout.view_crypto_quiz_pager_item_widget, using DataBindingUtil's default component when none
 * is passed.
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

/**
 * The fields hold only the latest values; the implementing class decides how each setter marks the
 * views for update.
 */
public abstract class ViewCryptoQuizPagerItemWidgetBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected String mCoinswitchUrl;
    @Bindable
    protected com.et.reader.analytics.GaModel mGaObj;
    @Bindable
    protected String mCryptoPagerTitle;
    @Bindable
    protected String mParentSectionName;
    @Bindable
    protected java.util.ArrayList<com.et.reader.models.BannerItem> mCryptoWidgetItems;
    @Bindable
    protected com.et.reader.interfaces.NewsClickListener mClickListener;

    public ViewCryptoQuizPagerItemWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View primeWidgetSeperator, android.view.View primeWidgetSeperatorBottom, android.view.View primeWidgetSeperatorThick, com.google.android.material.tabs.TabLayout tabIndicator, com.et.reader.prime.widget.ViewPagerWrapContent viewPagerCryptoQuiz) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.primeWidgetSeperator = primeWidgetSeperator;
        this.primeWidgetSeperatorBottom = primeWidgetSeperatorBottom;
        this.primeWidgetSeperatorThick = primeWidgetSeperatorThick;
        this.tabIndicator = tabIndicator;
        this.viewPagerCryptoQuiz = viewPagerCryptoQuiz;
    }
    /**
     * Abstract, so each implementation controls its own dirty bits, notifications and rebinds.
     */
    public abstract void setCoinswitchUrl(@Nullable String CoinswitchUrl);
    public abstract void setGaObj(@Nullable com.et.reader.analytics.GaModel GaObj);
    public abstract void setCryptoPagerTitle(@Nullable String CryptoPagerTitle);
    public abstract void setParentSectionName(@Nullable String ParentSectionName);
    public abstract void setCryptoWidgetItems(@Nullable java.util.ArrayList<com.et.reader.models.BannerItem> CryptoWidgetItems);
    public abstract void setClickListener(@Nullable com.et.reader.interfaces.NewsClickListener ClickListener);
    @Nullable
    public String getCoinswitchUrl() {
        return mCoinswitchUrl;
    }
    @Nullable
    public com.et.reader.analytics.GaModel getGaObj() {
        return mGaObj;
    }
    @Nullable
    public com.et.reader.interfaces.NewsClickListener getClickListener() { return mClickListener; }
    @Nullable
    public String getCryptoPagerTitle() {
        return mCryptoPagerTitle;
    }
    @Nullable
    public String getParentSectionName() {
        return mParentSectionName;
    }
    @Nullable
    public java.util.ArrayList<com.et.reader.models.BannerItem> getCryptoWidgetItems() {
        return mCryptoWidgetItems;
    }
    /**
     * Set once in the constructor from views the implementing class found in the inflated layout.
     */
    @NonNull
    public final android.view.View primeWidgetSeperator;
    @NonNull
    public final android.view.View primeWidgetSeperatorBottom;
    @NonNull
    public final android.view.View primeWidgetSeperatorThick;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabIndicator;
    @NonNull
    public final com.et.reader.prime.widget.ViewPagerWrapContent viewPagerCryptoQuiz;

    /**
     * Overloads without a component use DataBindingUtil's default component. The
     * deprecated overloads take the component explicitly.
     */
    @NonNull
    public static ViewCryptoQuizPagerItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCryptoQuizPagerItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }
    @NonNull
    public static ViewCryptoQuizPagerItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument overload with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCryptoQuizPagerItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        // Every inflate overload ends here, with the layout id fixed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_crypto_quiz_pager_item_widget, root, attachToRoot, component);
    }
    public static ViewCryptoQuizPagerItemWidgetBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
 @Deprecated
 public static ViewCryptoQuizPagerItemWidgetBinding bind(@NonNull View view,
     @Nullable Object component) {
 // The layout id tells the binder which binding to build; the cast assumes the view was inflated
 // from this layout.
 return (ViewCryptoQuizPagerItemWidgetBinding)bind(component, view, R.layout.view_crypto_quiz_pager_item_widget);
 }

}
