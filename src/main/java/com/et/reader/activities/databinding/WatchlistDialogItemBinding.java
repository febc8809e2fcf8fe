/*
 * Declares the binding for one checkable watchlist dialog row: three view references set once in
 * the constructor, and two bindable strings that a subclass fills through the abstract setters.
 * The static factories inflate or bind the watchlist_dialog_item layout through ViewDataBinding
 * and cast the result to this type. The overloads without a component pass DataBindingUtil's
 * default component to the ones that take it.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class WatchlistDialogItemBinding extends ViewDataBinding {

    /**
     * Returned as they are by the getters below; both stay null until they are assigned.
     */
    @Bindable
    protected String mSubTitle;
    @Bindable
    protected String mTitle;
    @NonNull
    public final MaterialCheckBox wlCheckbox;
    @NonNull
    public final MontserratRegularTextView wlItemSubtitle;
    @NonNull
    public final MontserratSemiBoldTextView wlItemTitle;

    @Nullable
    public String getSubTitle() {
        return mSubTitle;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setSubTitle(@Nullable String SubTitle);
    public abstract void setTitle(@Nullable String Title);

    /**
     * The subclass supplies the local field count and the views it has already cast from its
     * mapped array.
     */
    public WatchlistDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox wlCheckbox, MontserratRegularTextView wlItemSubtitle, MontserratSemiBoldTextView wlItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wlCheckbox = wlCheckbox;
        this.wlItemSubtitle = wlItemSubtitle;
        this.wlItemTitle = wlItemTitle;
    }

    /**
     * Uses the component from DataBindingUtil, so binding adapters resolve the same way
     * as elsewhere in these bindings.
     */
    @NonNull 
    public static WatchlistDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull 
    public static WatchlistDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false inflates a detached row, so its root gets no
        // layout params from a container.
        return (WatchlistDialogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.watchlist_dialog_item, null, false, component);
    }

    @NonNull 
    public static WatchlistDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull 
    public static WatchlistDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When a parent is given, attachToRoot decides whether the row is added to it at once;
        // either way, the parent supplies the layout params.
        return (WatchlistDialogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.watchlist_dialog_item, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view, using the default component from DataBindingUtil.
     */
    public static WatchlistDialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WatchlistDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from watchlist_dialog_item.
        return (WatchlistDialogItemBinding)bind(component, view, R.layout.watchlist_dialog_item);
    }
}
