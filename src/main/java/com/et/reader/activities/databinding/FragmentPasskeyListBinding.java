/*
 * Declares the typed binding for the passkey list layout, holding eight of its views as final
 * fields that only the constructor sets. Every static inflate and bind overload resolves layout
 * fragment_passkey_list through ViewDataBinding. The overloads that take no component supply
 * DataBindingUtil's default.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * The class is abstract. FragmentPasskeyListBindingImpl supplies the rebinding methods, and
 * callers obtain an instance through the static factories.
 */
public abstract class FragmentPasskeyListBinding extends ViewDataBinding {

    @NonNull
    public final MontserratBoldTextView btnCreatePasskey;

    @NonNull
    public final LinearLayout clError;

    @NonNull
    public final ConstraintLayout passkeyListContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvPasskey;

    @NonNull
    public final MontserratRegularTextView tvErrorMsg;

    @NonNull
    public final MontserratRegularTextView tvErrorTitle;

    @NonNull
    public final MontserratRegularTextView tvHeader;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observed local
     * fields. The views are stored as given and are never replaced afterwards.
     */
    public FragmentPasskeyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      MontserratBoldTextView btnCreatePasskey, LinearLayout clError, ConstraintLayout passkeyListContainer,
                                      ProgressBar progressBar, RecyclerView rvPasskey, MontserratRegularTextView tvErrorMsg,
                                      MontserratRegularTextView tvErrorTitle, MontserratRegularTextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreatePasskey = btnCreatePasskey;
        this.clError = clError;
        this.passkeyListContainer = passkeyListContainer;
        this.progressBar = progressBar;
        this.rvPasskey = rvPasskey;
        this.tvErrorMsg = tvErrorMsg;
        this.tvErrorTitle = tvErrorTitle;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static FragmentPasskeyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide component from DataBindingUtil, as do the other overloads
        // that take no component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPasskeyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root view.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static FragmentPasskeyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true. In that case the inflated
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPasskeyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here. The type argument fixes the return type to this
        // binding.
        return ViewDataBinding.<FragmentPasskeyListBinding>inflateInternal(inflater, R.layout.fragment_passkey_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPasskeyListBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPasskeyListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a fragment_passkey_list layout, which is the
        // layout id passed here.
        return (FragmentPasskeyListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_passkey_list);
    }
}
