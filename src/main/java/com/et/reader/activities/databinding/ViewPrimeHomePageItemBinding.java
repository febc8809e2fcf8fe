/*
 * Declares the binding for the prime home page item layout: one nullable string variable for
 * button text, and five view references taken from view_prime_home_page_item. Instances come from
 * the static inflate and bind factories, which end in ViewDataBinding.inflateInternal or bind with
 * that layout id. The text is set through the abstract setBtnText, which the concrete subclass
 * implements.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewPrimeHomePageItemBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setBtnText; it starts as null and getBtnText returns it
     * unchanged.
     */
    @Bindable
    protected String mBtnText;
    /**
     * Each final view field is assigned once in the constructor and keeps pointing at that view
     * for the life of the binding.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final MontserratMediumTextView etPrimeTv;
    @NonNull
    public final LinearLayout llTopPrimeNews;
    @NonNull
    public final RelativeLayout viewPrintEdition;
    @NonNull
    public final MontserratMediumTextView viewPrintEditionText;

    /**
     * The view arguments must follow the declared order, because each is stored into the field at
     * the same position.
     */
    public ViewPrimeHomePageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, MontserratMediumTextView etPrimeTv,
            LinearLayout llTopPrimeNews, RelativeLayout viewPrintEdition, MontserratMediumTextView viewPrintEditionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.etPrimeTv = etPrimeTv;
        this.llTopPrimeNews = llTopPrimeNews;
        this.viewPrintEdition = viewPrintEdition;
        this.viewPrintEditionText = viewPrintEditionText;
    }

    @Nullable
    public String getBtnText() {
        return mBtnText;
    }

    /**
     * Abstract so that the implementation can store the text and schedule a refresh of the print
     * edition label.
     */
    public abstract void setBtnText(@Nullable String btnText);

    /**
     * Passes the component from DataBindingUtil.getDefaultComponent() to the
     * four-argument overload.
     */
    @NonNull
    public static ViewPrimeHomePageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the page item layout under root, attaching only when attachToRoot is true;
     * component replaces the default binding component.
     */
    @NonNull
    @Deprecated
    public static ViewPrimeHomePageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ViewPrimeHomePageItemBinding>inflateInternal(inflater, R.layout.view_prime_home_page_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and the default component through the two-argument overload.
     */
    @NonNull
    public static ViewPrimeHomePageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and attachToRoot false leave the returned root detached, for the caller to add
     * to a hierarchy.
     */
    @NonNull
    @Deprecated
    public static ViewPrimeHomePageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewPrimeHomePageItemBinding>inflateInternal(inflater, R.layout.view_prime_home_page_item, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ViewPrimeHomePageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds or builds the binding for view against this layout id and casts it, so view is
     * expected to come from this layout.
     */
    @Deprecated
    public static ViewPrimeHomePageItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPrimeHomePageItemBinding)bind(component, view, R.layout.view_prime_home_page_item);
    }
}
