/*
 * Declares the binding for a single crypto quiz pager item layout. Five bindable variables sit in
 * protected fields with getters, while their setters are abstract and left to an implementing
 * class. Final fields hold the coinswitch logo, description, title and presented-by views, set
 * once by the constructor. Static inflate and bind methods create or attach a binding for
 * R.layout.view_crypto_quiz_pager_single_item.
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
 * The fields hold only the latest values; how each setter triggers a view update depends on the
 * implementing class.
 */
public abstract class ViewCryptoQuizPagerSingleItemBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected String mCoinswitchUrl;
    @Bindable
    protected com.et.reader.analytics.GaModel mGaObj;
    @Bindable
    protected String mCryptoHeadline;
    @Bindable
    protected String mCryptoPagerTitle;
    @Bindable
    protected com.et.reader.interfaces.NewsClickListener mClickListener;

    public ViewCryptoQuizPagerSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView cryptoCoinswitchLogo, com.et.fonts.FaustinaBoldTextView cryptoDesc, com.et.fonts.MontserratBoldTextView cryptoQuizTitle, com.et.fonts.MontserratRegularTextView presentedBy) {
        // _localFieldCount goes to ViewDataBinding to size its tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cryptoCoinswitchLogo = cryptoCoinswitchLogo;
        this.cryptoDesc = cryptoDesc;
        this.cryptoQuizTitle = cryptoQuizTitle;
        this.presentedBy = presentedBy;
    }
    /**
     * Abstract, so the implementation chooses the dirty bits, notifications and rebinds for each
     * variable.
     */
    public abstract void setCoinswitchUrl(@Nullable String CoinswitchUrl);
    public abstract void setGaObj(@Nullable com.et.reader.analytics.GaModel GaObj);
    public abstract void setCryptoHeadline(@Nullable String CryptoHeadline);
    public abstract void setCryptoPagerTitle(@Nullable String CryptoPagerTitle);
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
    public String getCryptoHeadline() {
        return mCryptoHeadline;
    }
    @Nullable
    public com.et.reader.interfaces.NewsClickListener getClickListener() {
        return mClickListener;
    }
    @Nullable
    public String getCryptoPagerTitle() {
        return mCryptoPagerTitle;
    }
    /**
     * Set once in the constructor from views that the implementing class found in the inflated
     * layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cryptoCoinswitchLogo;
    @NonNull
    public final com.et.fonts.FaustinaBoldTextView cryptoDesc;
    @NonNull
    public final com.et.fonts.MontserratBoldTextView cryptoQuizTitle;
    @NonNull
    public final com.et.fonts.MontserratRegularTextView presentedBy;

    /**
     * Uses DataBindingUtil's default component. The deprecated overloads let the caller
     * pass one explicitly.
     */
    @NonNull
    public static ViewCryptoQuizPagerSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCryptoQuizPagerSingleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, null, false, component);
    }
    @NonNull
    public static ViewCryptoQuizPagerSingleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument overload with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCryptoQuizPagerSingleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        // Every inflate overload ends here, with the layout id fixed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_crypto_quiz_pager_single_item, root, attachToRoot, component);
    }
    public static ViewCryptoQuizPagerSingleItemBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
 @Deprecated
 public static ViewCryptoQuizPagerSingleItemBinding bind(@NonNull View view,
     @Nullable Object component) {
 // The layout id tells the binder which binding to build; the cast assumes the view was inflated
 // from this layout.
 return (ViewCryptoQuizPagerSingleItemBinding)bind(component, view, R.layout.view_crypto_quiz_pager_single_item);
 }

}
