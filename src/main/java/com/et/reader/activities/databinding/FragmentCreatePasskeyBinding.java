/*
 * Declares the binding for the create-passkey layout, exposing its two text views as public
 * fields. Static factories either bind an existing view or inflate the layout. Every factory
 * passes R.layout.fragment_create_passkey, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentCreatePasskeyBinding extends ViewDataBinding {
    @NonNull
    public final MontserratBoldTextView btnCreatePasskey;
    @NonNull
    public final MontserratMediumTextView tvLearnMore;

    /**
     * The concrete subclass calls this with views it has already mapped and cast; the fields are
     * final, so they never change after construction.
     */
    public FragmentCreatePasskeyBinding(
                Object _bindingComponent,
             View _root,
             int _localFieldCount
             ,
             MontserratBoldTextView btnCreatePasskey
             , MontserratMediumTextView tvLearnMore
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.btnCreatePasskey = btnCreatePasskey;
        this.tvLearnMore = tvLearnMore;
    }

    public static FragmentCreatePasskeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreatePasskeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root,  attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreatePasskeyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding was created for fragment_create_passkey.
        return (FragmentCreatePasskeyBinding)bind(component, view, R.layout.fragment_create_passkey);
    }

    @Deprecated
    @NonNull
    public static FragmentCreatePasskeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCreatePasskeyBinding)inflateInternal(inflater, R.layout.fragment_create_passkey, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreatePasskeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreatePasskeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with a null parent and not attached, so the caller must add the
        // returned root to a parent itself.
        return (FragmentCreatePasskeyBinding)inflateInternal(inflater, R.layout.fragment_create_passkey, null, false, component);
    }

}
