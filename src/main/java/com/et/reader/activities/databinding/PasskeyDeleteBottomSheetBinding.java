/*
 * Declares the abstract binding for the passkey delete bottom sheet and holds final references to
 * the six views that the generated subclass takes from its bindings array. Each static factory
 * ends in ViewDataBinding.bind or inflateInternal for R.layout.passkey_delete_bottom_sheet and
 * casts the returned binding to this type, so it works only when the view or inflation really
 * comes from that layout.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class PasskeyDeleteBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final MontserratSemiBoldTextView btnDeletePasskey;

    @NonNull
    public final MontserratSemiBoldTextView btnNotNow;

    @NonNull
    public final AppCompatTextView info;

    /**
     * The root ConstraintLayout, which the subclass fills from bindings[0].
     */
    @NonNull
    public final ConstraintLayout passkeyDeleteRoot;

    @NonNull
    public final AppCompatTextView title;

    /**
     * The deprecated overloads take an explicit component. The others pass
     * DataBindingUtil.getDefaultComponent() and funnel into these.
     */
    @Deprecated
    public static PasskeyDeleteBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Works on a view that is already inflated; the cast holds only if the view was inflated
        // from this layout.
        return (PasskeyDeleteBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.passkey_delete_bottom_sheet);
    }
    @Deprecated
    @NonNull
    public static PasskeyDeleteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; otherwise root, if given,
        // only supplies layout params.
        return (PasskeyDeleteBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.passkey_delete_bottom_sheet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PasskeyDeleteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and does not attach, so the caller must add the returned root view
        // itself.
        return (PasskeyDeleteBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.passkey_delete_bottom_sheet, null, false, component);
    }

    public static PasskeyDeleteBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PasskeyDeleteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PasskeyDeleteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the views already resolved by the subclass. _localFieldCount sizes the base class's
     * slots for observed fields, and the subclass passes 0.
     */
    public PasskeyDeleteBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView btnClose,
            MontserratSemiBoldTextView btnDeletePasskey, MontserratSemiBoldTextView btnNotNow,
            AppCompatTextView info, ConstraintLayout passkeyDeleteRoot, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnDeletePasskey = btnDeletePasskey;
        this.btnNotNow = btnNotNow;
        this.info = info;
        this.passkeyDeleteRoot = passkeyDeleteRoot;
        this.title = title;
    }
}
