/*
 * Binding base type for the dialog_auto_logout_subs_flow layout. The static inflate and bind
 * factories turn a LayoutInflater or an existing view into a subclass instance. Each instance
 * exposes three text views and two bindable variables: a click listener and an email id. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass everything to ViewDataBinding. The setters are abstract, so
 * a concrete subclass decides how each variable change reaches the views, while the getters only
 * read the protected fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;

public abstract class DialogAutoLogoutSubsFlowBinding extends ViewDataBinding {

    /**
     * Set once from the constructor argument and final, so it refers to the same view for the
     * binding's lifetime.
     */
    @NonNull
    public final MontserratBoldTextView tvCancelPurchase;

    @NonNull
    public final FaustinaSemiBoldTextView tvHeading;

    @NonNull
    public final MontserratBoldTextView tvLoginWithEmail;

    /**
     * Written by the subclass's setClickListener and read back by getClickListener; it stays null
     * until set.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Stored by the subclass setter and returned unchanged by getEmailId; it stays null before any
     * set.
     */
    @Bindable
    protected String mEmailId;

    @Deprecated
    @NonNull
    public static DialogAutoLogoutSubsFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; with root null the tree
        // gets no parent.
        return ViewDataBinding.<DialogAutoLogoutSubsFlowBinding>inflateInternal(inflater,
                com.et.reader.activities.R.layout.dialog_auto_logout_subs_flow, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAutoLogoutSubsFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // The non-deprecated overloads all use DataBindingUtil's default component. The
        // deprecated ones take it explicitly.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAutoLogoutSubsFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<DialogAutoLogoutSubsFlowBinding>inflateInternal(inflater,
                com.et.reader.activities.R.layout.dialog_auto_logout_subs_flow, null, false, component);
    }

    @NonNull
    public static DialogAutoLogoutSubsFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind is given this layout id, so the view must be the root of a
     * dialog_auto_logout_subs_flow layout.
     */
    public static DialogAutoLogoutSubsFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAutoLogoutSubsFlowBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding found for this layout is a subclass of this type.
        return (DialogAutoLogoutSubsFlowBinding)ViewDataBinding.bind(component, view, com.et.reader.activities.R.layout.dialog_auto_logout_subs_flow);
    }

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the three views become the public
     * final fields in parameter order.
     */
    public DialogAutoLogoutSubsFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MontserratBoldTextView tvCancelPurchase, FaustinaSemiBoldTextView tvHeading,
        MontserratBoldTextView tvLoginWithEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancelPurchase = tvCancelPurchase;
        this.tvHeading = tvHeading;
        this.tvLoginWithEmail = tvLoginWithEmail;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    public abstract void setEmailId(@Nullable String EmailId);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public String getEmailId() {
        return mEmailId;
    }
}
