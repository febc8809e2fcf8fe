/*
 * Binds the footer banner layout: the inflated views become public final fields, and two nullable
 * strings, the heading and subheading, are the layout's bindable variables. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.whatsapp_footer_banner. The concrete subclass supplies the setters, which store the
 * strings and schedule a rebind. Text reaches the views only when the pending bindings are
 * executed, not inside the setters.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class WhatsappFooterBannerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeBtn;
    /**
     * Stored by setHeading in the subclass, and getHeading returns it as set, so an empty or null
     * value reads back unchanged even though the view shows a default string.
     */
    @Bindable
    protected String mHeading;
    @Bindable
    protected String mSubHeading;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout textContainer;
    @NonNull
    public final MontserratBoldTextView tvHeadline;
    @NonNull
    public final MontserratRegularTextView tvSubHeadline;
    @NonNull
    public final AppCompatImageView whatsappLogo;

    @NonNull
    public static WhatsappFooterBannerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WhatsappFooterBannerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root comes back unattached and
        // the caller must add it to a container.
        return (WhatsappFooterBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.whatsapp_footer_banner, null, false, bindingComponent);
    }

    @Nullable
    public String getHeading() {
        return this.mHeading;
    }

    @Nullable
    public String getSubHeading() {
        return this.mSubHeading;
    }

    /**
     * Implementations only record the change, and the view updates on the next binding pass.
     */
    public abstract void setHeading(@Nullable final String heading);

    public abstract void setSubHeading(@Nullable final String subHeading);
    
    /**
     * Receives the views already found in the inflated hierarchy. localFieldCount is the number of
     * observable fields the binding tracks, which the subclass passes as zero.
     */
    public WhatsappFooterBannerBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatImageView closeBtn, final RelativeLayout rootView, final LinearLayout textContainer, final MontserratBoldTextView tvHeadline, final MontserratRegularTextView tvSubHeadline, final AppCompatImageView whatsappLogo) {
        super(bindingComponent, root, localFieldCount);
        this.closeBtn = closeBtn;
        this.rootView = rootView;
        this.textContainer = textContainer;
        this.tvHeadline = tvHeadline;
        this.tvSubHeadline = tvSubHeadline;
        this.whatsappLogo = whatsappLogo;
    }

    public static WhatsappFooterBannerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WhatsappFooterBannerBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (WhatsappFooterBannerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.whatsapp_footer_banner);
    }

    @NonNull
    public static WhatsappFooterBannerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WhatsappFooterBannerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (WhatsappFooterBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.whatsapp_footer_banner, viewGroup, attachToRoot, bindingComponent);
    }
}
