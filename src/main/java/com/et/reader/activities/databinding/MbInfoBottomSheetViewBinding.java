/*
 * Declares the binding for the mb_info_bottom_sheet_view layout. It holds typed references to the
 * layout's close button, texts, headings and plain View elements, plus three variables (a
 * description, a title and an isBottom flag) whose setters subclasses implement. The static
 * inflate and bind methods build an instance from that layout or from a view already inflated from
 * it. Each goes through ViewDataBinding with the same layout id and casts the result to this type.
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
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class MbInfoBottomSheetViewBinding extends ViewDataBinding {

    @Bindable
    protected String mDisplayDescription;
    @Bindable
    protected String mDisplayTitle;
    /**
     * As a boxed Boolean, this has null as a third state besides true and false, so code that
     * reads getIsBottom must handle null before unboxing.
     */
    @Bindable
    protected Boolean mIsBottom;

    /**
     * Sixteen views arrive already cast and are stored as given. Many share the type View or
     * MontserratRegularTextView, so a subclass must keep this parameter order or references would
     * cross without any compile error.
     */
    public MbInfoBottomSheetViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull AppCompatImageView btnClose
        , @NonNull View col1
        , @NonNull View col2
        , @NonNull View col3
        , @NonNull View col4
        , @NonNull View col5
        , @NonNull View col6
        , @NonNull MontserratRegularTextView desc
        , @NonNull MontserratRegularTextView desc2
        , @NonNull MontserratRegularTextView desc3
        , @NonNull MontserratBoldTextView headline
        , @NonNull MontserratRegularTextView mmHeading
        , @NonNull MontserratBoldTextView mmSubHeading
        , @NonNull View view2
        , @NonNull View view3
        , @NonNull View view4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.col1 = col1;
        this.col2 = col2;
        this.col3 = col3;
        this.col4 = col4;
        this.col5 = col5;
        this.col6 = col6;
        this.desc = desc;
        this.desc2 = desc2;
        this.desc3 = desc3;
        this.headline = headline;
        this.mmHeading = mmHeading;
        this.mmSubHeading = mmSubHeading;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }
    @NonNull
    public final AppCompatImageView btnClose;
    /**
     * col1 to col6 and view2 to view4 are typed only as View, so the binding offers nothing about
     * them beyond the base View API.
     */
    @NonNull
    public final View col1;
    @NonNull
    public final View col2;
    @NonNull
    public final View col3;
    @NonNull
    public final View col4;
    @NonNull
    public final View col5;
    @NonNull
    public final View col6;
    @NonNull
    public final MontserratRegularTextView desc;
    @NonNull
    public final MontserratRegularTextView desc2;
    @NonNull
    public final MontserratRegularTextView desc3;
    @NonNull
    public final MontserratBoldTextView headline;
    @NonNull
    public final MontserratRegularTextView mmHeading;
    @NonNull
    public final MontserratBoldTextView mmSubHeading;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    /**
     * Subclasses choose whether each setter raises a dirty bit and requests a rebind.
     */
    public abstract void setDisplayDescription(@Nullable String DisplayDescription);
    public abstract void setDisplayTitle(@Nullable String DisplayTitle);
    public abstract void setIsBottom(@Nullable Boolean IsBottom);

    @Nullable
    public String getDisplayDescription() {
        return mDisplayDescription;
    }

    @Nullable
    public String getDisplayTitle() {
        return mDisplayTitle;
    }

    /**
     * Returns the boxed value, which is null until setIsBottom stores one.
     */
    @Nullable
    public Boolean getIsBottom() {
        return mIsBottom;
    }

    /**
     * These overloads pass DataBindingUtil.getDefaultComponent(), so callers do not
     * supply a component.
     */
    @NonNull
    public static MbInfoBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MbInfoBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view from mb_info_bottom_sheet_view with the default component instead of
     * inflating a new one.
     */
    public static MbInfoBottomSheetViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MbInfoBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false it is returned
        // unattached.
        return (MbInfoBottomSheetViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mb_info_bottom_sheet_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MbInfoBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // No parent is given, so the returned view is detached and the caller must add it to a
        // hierarchy.
        return (MbInfoBottomSheetViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mb_info_bottom_sheet_view, null, false, component);
    }

    @Deprecated
    public static MbInfoBottomSheetViewBinding bind(@NonNull View view, @Nullable Object component) {

        // The layout id passed here picks which binding is built, so the view should be the root
        // of an inflated mb_info_bottom_sheet_view.
        return (MbInfoBottomSheetViewBinding)ViewDataBinding.bind(component, view, R.layout.mb_info_bottom_sheet_view);
    }
}
