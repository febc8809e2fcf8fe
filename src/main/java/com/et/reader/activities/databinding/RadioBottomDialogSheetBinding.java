/*
 * Declares the binding for the radio_bottom_dialog_sheet layout. It holds final references to the
 * inflated views (a close icon, reset and save buttons, a headline, a description, a container and
 * two plain views) and two bindable strings for the heading and the summary. The public inflate
 * and bind overloads fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take a component. Those overloads call inflateInternal or bind with this layout
 * resource and cast the result. The setters are abstract, so a subclass decides how a new value
 * reaches the views, while the getters just return the stored fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Abstract so that mapping views and reacting to property changes live in a subclass; callers get
 * instances through the static factories, not the constructor.
 */
public abstract class RadioBottomDialogSheetBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final MontserratRegularTextView btnReset;

    @NonNull
    public final MontserratSemiBoldTextView btnSave;

    @NonNull
    public final FaustinaRegularTextView description;

    @NonNull
    public final MontserratBoldTextView headline;

    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    /**
     * Stays null until setContainerHeading stores a value, and getContainerHeading returns it
     * unchanged, so null is a normal state for callers.
     */
    @Bindable
    protected String mContainerHeading;

    @Bindable
    protected String mContainerSummary;

    public RadioBottomDialogSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout bottomContainer, AppCompatImageView btnClose, MontserratRegularTextView btnReset,
                                         MontserratSemiBoldTextView btnSave, FaustinaRegularTextView description,
                                         MontserratBoldTextView headline, View view, View view1) {
        // The base class must be set up before the view fields are assigned; every view argument
        // comes from the inflated layout and must be non-null, as the @NonNull fields promise.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.btnClose = btnClose;
        this.btnReset = btnReset;
        this.btnSave = btnSave;
        this.description = description;
        this.headline = headline;
        this.view = view;
        this.view1 = view1;
    }

    /**
     * Uses the default component from DataBindingUtil, so binding adapters resolve the
     * same way as in the inflate overloads.
     */
    public static RadioBottomDialogSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true and root is non-null, LayoutInflater adds the sheet to root; with
     * false, root only supplies layout params.
     */
    @NonNull
    public static RadioBottomDialogSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, no parent layout params are applied, and the caller must attach the returned
     * root view itself.
     */
    @NonNull
    public static RadioBottomDialogSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RadioBottomDialogSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout resource resolving to a binding of this type; a layout
        // mapped to another class would throw ClassCastException here.
        return (RadioBottomDialogSheetBinding)inflateInternal(inflater, R.layout.radio_bottom_dialog_sheet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RadioBottomDialogSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with a null parent and attachToRoot false, so the view comes
        // back detached.
        return (RadioBottomDialogSheetBinding)inflateInternal(inflater, R.layout.radio_bottom_dialog_sheet, null, false,
                component);
    }



    @Deprecated
    public static RadioBottomDialogSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that is already inflated; the view must be the root of
        // radio_bottom_dialog_sheet for the cast to hold.
        return (RadioBottomDialogSheetBinding)bind(component, view, R.layout.radio_bottom_dialog_sheet);
    }

    /**
     * Abstract so the subclass can mark the heading dirty and schedule a rebind along with storing
     * it.
     */
    public abstract void setContainerHeading(@Nullable String ContainerHeading);

    @Nullable
    public String getContainerHeading() {
        return mContainerHeading;
    }

    /**
     * Same contract as setContainerHeading, for the summary text.
     */
    public abstract void setContainerSummary(@Nullable String ContainerSummary);

    @Nullable
    public String getContainerSummary() {
        return mContainerSummary;
    }

}
