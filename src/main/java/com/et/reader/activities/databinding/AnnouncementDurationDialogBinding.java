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

public abstract class AnnouncementDurationDialogBinding extends ViewDataBinding {

/**
 * Set through setHeader or through setVariable. The getter reads this field directly.
 */
@Bindable
    protected String mHeader;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView closeBtn;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.et.fonts.MontserratBoldTextView durationHeader;
    @NonNull
    public final android.widget.RadioGroup durationRadioGroup;

    @Nullable
    public String getHeader() {
        return mHeader;
    }

    /**
     * The implementing class decides what happens when the header is set.
     */
    public abstract void setHeader(@Nullable String Header);

    /**
     * Parameter order is the contract with the implementing class, which passes its slots in
     * exactly this order. Adding or moving a view means changing both classes.
     */
    public AnnouncementDurationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView closeBtn
        , android.view.View divider
        , com.et.fonts.MontserratBoldTextView durationHeader
        , android.widget.RadioGroup durationRadioGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.divider = divider;
        this.durationHeader = durationHeader;
        this.durationRadioGroup = durationRadioGroup;
    }

    /**
     * This method will bind properties of the given View with the default data
     * binding component and returns this binding.
     *
     * @param view - the view to bind.
     * @return - the binding instance.
     */
    public static AnnouncementDurationDialogBinding bind(@NonNull View view) {
        // Uses the component from DataBindingUtil, so callers need not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will inflate and bind properties of the given layout resource with the default data
     * binding component and returns corresponding binding.
     *
     * @param inflater     - the layout inflater.
     * @param root         - the view group.
     * @param attachToRoot - attach to the root view group.
     * @return - an instance of the inflated and binded view.
     */
    @NonNull
    public static AnnouncementDurationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will bind properties of the given View with the specified data binding component
     * and returns corresponding binding.
     *
     * @param view      - the view to bind.
     * @param component - the data binding component.
     * @return - an instance of the binded result.
     */
    @Deprecated
    public static AnnouncementDurationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through R.layout.announcement_duration_dialog, so the view must
        // come from that layout.
        return (AnnouncementDurationDialogBinding) bind(component, view, R.layout.announcement_duration_dialog);
    }

    /**
     * This method will inflate and bind properties of the given layout resource with the specified data
     * binding component and returns corresponding binding.
     *
     * @param inflater     - the layout inflater.
     * @param root         - the view group.
     * @param attachToRoot - attach to the root view group.
     * @param component    - the data binding component.
     * @return - an instance of the inflated and binded view.
     */
    @Deprecated
    @NonNull
    public static AnnouncementDurationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is false, the root supplies layout params without
        // the view being added to it.
        return (AnnouncementDurationDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.announcement_duration_dialog, root, attachToRoot, component);
    }

    /**
     * This method will inflate and bind properties of the given layout resource with the default data
     * binding component and returns corresponding binding.
     *
     * @param inflater - the layout inflater.
     * @return - an instance of the inflated and binded view.
     */
    @NonNull
    public static AnnouncementDurationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will inflate and bind properties of the given layout resource with the specified data
     * binding component and returns corresponding binding.
     *
     * @param inflater  - the layout inflater.
     * @param component - the data binding component.
     * @return - an instance of the inflated and binded view.
     */
    @Deprecated
    @NonNull
    public static AnnouncementDurationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so parent layout params are not applied and the view stays detached.
        return (AnnouncementDurationDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.announcement_duration_dialog, null, false, component);
    }
}
