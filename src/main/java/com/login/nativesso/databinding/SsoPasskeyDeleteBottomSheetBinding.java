/*
 * Declares typed view fields for the sso_passkey_delete_bottom_sheet data-binding layout: a close
 * icon, delete and not-now text views, an info text, a title and the ConstraintLayout root. The
 * class is abstract. Its static inflate and bind methods delegate to DataBindingBase2 with this
 * layout's ID and cast the binding that comes back. Overloads without a component pass null, so
 * they share one path with the deprecated ones.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.login.nativesso.R;

import unnamed.DataBinderRegistry;
import unnamed.DataBindingBase2;

public abstract class SsoPasskeyDeleteBottomSheetBinding extends DataBindingBase2 {
    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatTextView btnDeletePasskey;

    @NonNull
    public final AppCompatTextView btnNotNow;

    @NonNull
    public final AppCompatTextView info;

    /**
     * The layout's root view, kept separate from the close and text views; the Impl fills it from
     * binding slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout passkeyDeleteRoot;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Stores the six views as given. The root, local field count and component go to the base in
     * the order root, count, component, which differs from this parameter order.
     */
    public SsoPasskeyDeleteBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView btnClose, AppCompatTextView btnDeletePasskey,
            AppCompatTextView btnNotNow, AppCompatTextView info,
            androidx.constraintlayout.widget.ConstraintLayout passkeyDeleteRoot,
            AppCompatTextView title) {
        super(_root, _localFieldCount, _bindingComponent);
        this.btnClose = btnClose;
        this.btnDeletePasskey = btnDeletePasskey;
        this.btnNotNow = btnNotNow;
        this.info = info;
        this.passkeyDeleteRoot = passkeyDeleteRoot;
        this.title = title;
    }

    @NonNull
    public static SsoPasskeyDeleteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderRegistry.registry;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static SsoPasskeyDeleteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on DataBindingBase2 returning this class's binding for the given layout
        // ID. root and attachToRoot are passed straight through.
        return (SsoPasskeyDeleteBottomSheetBinding)DataBindingBase2.inflateInternal(inflater, R.layout.sso_passkey_delete_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static SsoPasskeyDeleteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderRegistry.registry;
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static SsoPasskeyDeleteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument overload called with a null root and attachToRoot false.
        return (SsoPasskeyDeleteBottomSheetBinding)DataBindingBase2.inflateInternal(inflater, R.layout.sso_passkey_delete_bottom_sheet, null, false, component);
    }

    public static SsoPasskeyDeleteBottomSheetBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderRegistry.registry;
        return bind(view, null);
    }

    @Deprecated
    public static SsoPasskeyDeleteBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated tree rather than inflating one. The component argument comes
        // first here, unlike the inflate overloads where it is last.
        return (SsoPasskeyDeleteBottomSheetBinding)DataBindingBase2.bind(component, view, R.layout.sso_passkey_delete_bottom_sheet);
    }
}
