/*
 * Gives typed access to the item_sp_key_value layout by exposing its header and value text views
 * and holding the CardItem and value font the layout is bound to. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding.bind, whose result is cast to this type. The setters are abstract, so a concrete
 * subclass stores the value and schedules the rebind, while the getters here only read the
 * protected fields.
 */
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
import com.et.reader.constants.Constants;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.views.LockTextView;

public abstract class ItemSpKeyValueBinding extends ViewDataBinding {
    @NonNull
    public final LockTextView header;
    @NonNull
    public final LockTextView value;
    /**
     * Holds the item from the last setItem call; it is null until one is set, and getItem returns
     * it unchanged.
     */
    @Bindable
    protected CardItem mItem;
    /**
     * A null font is allowed here, and the implementation replaces it with a default when it binds
     * the value view.
     */
    @Bindable
    protected Constants.Fonts mValueFont;

    public ItemSpKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount, LockTextView header, LockTextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.value = value;
    }

    /**
     * Passing a parent with attachToRoot false lets the root resolve its layout parameters against
     * that parent without being added to it.
     */
    @NonNull
    public static ItemSpKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSpKeyValueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sp_key_value, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new root is not attached to any container.
     */
    @NonNull
    public static ItemSpKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSpKeyValueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sp_key_value, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_sp_key_value instead of inflating a new one.
     */
    public static ItemSpKeyValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSpKeyValueBinding) ViewDataBinding.bind(component, view, R.layout.item_sp_key_value);
    }

    public abstract void setItem(@Nullable CardItem item);

    @Nullable
    public CardItem getItem() {
        return mItem;
    }

    public abstract void setValueFont(@Nullable Constants.Fonts valueFont);

    @Nullable
    public Constants.Fonts getValueFont() {
        return mValueFont;
    }
}
