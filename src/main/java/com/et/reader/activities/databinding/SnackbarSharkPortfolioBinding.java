/*
 * Declares the shark-portfolio snackbar binding with three located views (footer text, lock icon,
 * subscribe button) and four bindable values. The concrete class in this package implements the
 * setters so that each one stores its value and schedules a rebind. The getters here just return
 * the last stored value, which is null until set. Every static inflate and bind overload reaches
 * the library with layout snackbar_shark_portfolio, and those without a component use
 * DataBindingUtil's default one.
 */
package com.et.reader.activities.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class SnackbarSharkPortfolioBinding extends ViewDataBinding {

    @NonNull
    public final com.et.fonts.MontserratMediumTextView footerText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lockIcon;

    @NonNull
    public final com.et.fonts.MontserratBoldTextView subscribeNow;

    @Bindable
    protected SpannableString mFooterMsg;
    /**
     * It is a boxed Boolean, so it can be null; the implementation treats null as false when it
     * derives visibility.
     */
    @Bindable
    protected Boolean mShowFooter;
    @Bindable
    protected View.OnClickListener mSubscribeListener;
    @Bindable
    protected String mCtaText;

    /**
     * Stores the views the concrete constructor located; the local field count is passed on to
     * ViewDataBinding for observable tracking.
     */
    public SnackbarSharkPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.et.fonts.MontserratMediumTextView footerText
        , androidx.appcompat.widget.AppCompatImageView lockIcon
        , com.et.fonts.MontserratBoldTextView subscribeNow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerText = footerText;
        this.lockIcon = lockIcon;
        this.subscribeNow = subscribeNow;
    }

    @NonNull
    public static SnackbarSharkPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component argument use DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SnackbarSharkPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the view detached.
        return (SnackbarSharkPortfolioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.snackbar_shark_portfolio, null, false, component);
    }

    @NonNull
    public static SnackbarSharkPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SnackbarSharkPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is also added to root.
        return (SnackbarSharkPortfolioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.snackbar_shark_portfolio, root, attachToRoot, component);
    }

    public static SnackbarSharkPortfolioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SnackbarSharkPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
        return (SnackbarSharkPortfolioBinding)bind(component, view, R.layout.snackbar_shark_portfolio);
    }

    /**
     * Each setter is abstract so the concrete class can pair storing the value with raising a
     * dirty bit and requesting a rebind.
     */
    public abstract void setFooterMsg(@Nullable SpannableString FooterMsg);
    public abstract void setShowFooter(@Nullable Boolean ShowFooter);
    public abstract void setSubscribeListener(@Nullable View.OnClickListener SubscribeListener);
    public abstract void setCtaText(@Nullable String CtaText);

    /**
     * Returns the last value given through setFooterMsg or setVariable, or null before either has
     * run; reading it never triggers a rebind.
     */
    @Nullable
    public SpannableString getFooterMsg() {
        return mFooterMsg;
    }

    @Nullable
    public Boolean getShowFooter() {
        return mShowFooter;
    }

    @Nullable
    public View.OnClickListener getSubscribeListener() {
        return mSubscribeListener;
    }

    @Nullable
    public String getCtaText() {
        return mCtaText;
    }
}
