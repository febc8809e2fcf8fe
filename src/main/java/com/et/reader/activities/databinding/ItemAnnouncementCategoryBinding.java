/*
 * Typed handle for the item_announcement_category layout. It exposes one MaterialCheckBox and two
 * variables, an AnnouncementCategory and a Boolean checked state, whose setters are abstract. The
 * getters return the stored values. The inflate and bind overloads resolve to ViewDataBinding
 * calls with this layout id, and the shorter ones supply the default component.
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
import com.et.reader.watchlist.models.AnnouncementCategory;

public abstract class ItemAnnouncementCategoryBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox categoryCheckbox;
    @Bindable
    protected AnnouncementCategory mCategory;
    /**
     * A boxed Boolean, so it can hold null as well as true or false. It is null before any set.
     */
    @Bindable
    protected Boolean mIsChecked;

    public ItemAnnouncementCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.checkbox.MaterialCheckBox categoryCheckbox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryCheckbox = categoryCheckbox;
    }

    /**
     * Abstract: the subclass decides how the category reaches the checkbox.
     */
    public abstract void setCategory(@Nullable AnnouncementCategory category);

    @Nullable
    public AnnouncementCategory getCategory() {
        return mCategory;
    }

    /**
     * Abstract, like setCategory. The two variables are set separately.
     */
    public abstract void setIsChecked(@Nullable Boolean isChecked);

    @Nullable
    public Boolean getIsChecked() {
        return mIsChecked;
    }

    @NonNull
    public static ItemAnnouncementCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingUtil component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent, so the inflated view is left unattached.
     */
    @NonNull
    public static ItemAnnouncementCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnnouncementCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAnnouncementCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_announcement_category, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemAnnouncementCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation as the overload above, with null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_announcement_category, null, false, component);
    }
    @Deprecated
    public static ItemAnnouncementCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base type that ViewDataBinding.bind returns.
        return (ItemAnnouncementCategoryBinding)bind(component, view, R.layout.item_announcement_category);
    }
}
