/*
 * Declares the views and bindable string fields for a card with a title, a call-to-action text and
 * a close icon, and offers static ways to inflate or bind that layout. A concrete subclass
 * supplies the setters that push these values into the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewTimesprimeVoucherItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView timesprimeVoucherClose;

    @NonNull
    public final MontserratBoldTextView timesprimeVoucherCta;

    @NonNull
    public final MontserratMediumTextView timesprimeVoucherTitle;

    /**
     * These fields change only through the abstract setters. The getters return the last stored
     * value, which may not be on screen yet while a rebind is pending.
     */
    @Bindable
    protected String mCtaText;
    @Bindable
    protected String mTitle;

    /**
     * The views arrive already located in the inflated layout; _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    public ViewTimesprimeVoucherItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView timesprimeVoucherClose
        , MontserratBoldTextView timesprimeVoucherCta
        , MontserratMediumTextView timesprimeVoucherTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timesprimeVoucherClose = timesprimeVoucherClose;
        this.timesprimeVoucherCta = timesprimeVoucherCta;
        this.timesprimeVoucherTitle = timesprimeVoucherTitle;
    }

    /**
     * Implementations must store the value and schedule a rebind; the getter below only reads the
     * stored field.
     */
    public abstract void setCtaText(@Nullable String CtaText);
    @Nullable
    public String getCtaText() {
        return mCtaText;
    }

    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ViewTimesprimeVoucherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(), so
        // binding adapters come from that default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTimesprimeVoucherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_timesprime_voucher_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTimesprimeVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTimesprimeVoucherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached, and
        // the caller must add it to a hierarchy.
        return inflateInternal(inflater, R.layout.view_timesprime_voucher_item, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewTimesprimeVoucherItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTimesprimeVoucherItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTimesprimeVoucherItemBinding)bind(component, view, R.layout.view_timesprime_voucher_item);
    }
}
