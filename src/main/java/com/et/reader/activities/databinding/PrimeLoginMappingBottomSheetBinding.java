/*
 * Declares the abstract binding for the prime login mapping bottom sheet layout, which holds seven
 * views as final fields fixed by the constructor. Among them are a start button, a close icon, an
 * email text view and a divider. Five observable String values (ctaTxt, hl, hl2, mappingTxt and
 * username) each have an abstract setter for the concrete subclass and a getter that returns the
 * stored field. The static inflate and bind factories create or attach the binding for
 * R.layout.prime_login_mapping_bottom_sheet, supplying DataBindingUtil's default component when
 * none is passed.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class PrimeLoginMappingBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final MontserratSemiBoldTextView btnStartNow;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final MontserratRegularTextView tvDescp;
    @NonNull
    public final MontserratSemiBoldTextView tvEmail;
    @NonNull
    public final MontserratRegularTextView tvPrimeMappingDetail;
    @NonNull
    public final FaustinaBoldTextView tvTitle;
    @NonNull
    public final View viewDivider;
    @Bindable
    protected String mCtaTxt;
    @Bindable
    protected String mHl;
    @Bindable
    protected String mHl2;
    @Bindable
    protected String mMappingTxt;
    @Bindable
    protected String mUsername;

    /**
     * The views arrive already cast by the subclass in this parameter order, and _localFieldCount
     * is forwarded to ViewDataBinding.
     */
    public PrimeLoginMappingBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MontserratSemiBoldTextView btnStartNow
        , ImageView ivClose
        , MontserratRegularTextView tvDescp
        , MontserratSemiBoldTextView tvEmail
        , MontserratRegularTextView tvPrimeMappingDetail
        , FaustinaBoldTextView tvTitle
        , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartNow = btnStartNow;
        this.ivClose = ivClose;
        this.tvDescp = tvDescp;
        this.tvEmail = tvEmail;
        this.tvPrimeMappingDetail = tvPrimeMappingDetail;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }
    /**
     * The setter is abstract, so the subclass decides how storing a value affects the views.
     */
    public abstract void setCtaTxt(@Nullable String CtaTxt);
    @Nullable
    public String getCtaTxt() {
        return mCtaTxt;
    }
    public abstract void setHl(@Nullable String Hl);
    @Nullable
    public String getHl() {
        return mHl;
    }
    public abstract void setHl2(@Nullable String Hl2);
    @Nullable
    public String getHl2() {
        return mHl2;
    }
    public abstract void setMappingTxt(@Nullable String MappingTxt);
    @Nullable
    public String getMappingTxt() {
        return mMappingTxt;
    }
    public abstract void setUsername(@Nullable String Username);
    @Nullable
    public String getUsername() {
        return mUsername;
    }
    @NonNull
    public static PrimeLoginMappingBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrimeLoginMappingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PrimeLoginMappingBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Builds the layout with no parent and without attaching it, so the caller must add the
        // root view itself.
        return (PrimeLoginMappingBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prime_login_mapping_bottom_sheet, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static PrimeLoginMappingBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater: root lends layout params and, when
        // attachToRoot is true, receives the inflated view.
        return (PrimeLoginMappingBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prime_login_mapping_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    /**
     * Use this for an already inflated view; it defaults the component.
     */
    public static PrimeLoginMappingBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PrimeLoginMappingBottomSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from prime_login_mapping_bottom_sheet and casts the returned
        // binding to this type.
        return (PrimeLoginMappingBottomSheetBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.prime_login_mapping_bottom_sheet);
    }
}
