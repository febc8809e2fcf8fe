/*
 * Declares the typed binding for a section item layout. It holds no view references, only seven
 * bindable values: a hide-right-divider flag, a selected flag, a section name, and four icon URLs
 * (plain, active, dark and dark-active). The bind and inflate overloads resolve to the
 * view_item_section layout id, and the overloads without a component pass DataBindingUtil's
 * default component on. The getters return the stored fields. The abstract setters are left to a
 * subclass, which writes these fields and schedules the view updates.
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

public abstract class ViewItemSectionBinding extends ViewDataBinding {

    public static ViewItemSectionBinding bind(@NonNull View root) {
        // This delegates to the deprecated overload, which casts the result of
        // ViewDataBinding.bind for the view_item_section layout.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemSectionBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only when root was inflated from view_item_section.
        return (ViewItemSectionBinding) bind(bindingComponent, root, R.layout.view_item_section);
    }

    @Nullable
    public Boolean getHideRightDivider() {
        // The getters return whatever was last assigned, or null if nothing was set yet.
        return mHideRightDivider;
    }

    @Nullable
    public String getIconUrl() {
        return mIconUrl;
    }

    @Nullable
    public String getIconUrlActive() {
        return mIconUrlActive;
    }

    @Nullable
    public String getIconUrlDark() {
        return mIconUrlDark;
    }

    @Nullable
    public String getIconUrlDarkActive() {
        return mIconUrlDarkActive;
    }

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    @Nullable
    public String getSectionName() {
        return mSectionName;
    }

    /**
     * These are abstract here, so storing a value and scheduling a rebind depend on the subclass.
     */
    public abstract void setHideRightDivider(@Nullable Boolean value);
    public abstract void setIconUrl(@Nullable String value);
    public abstract void setIconUrlActive(@Nullable String value);
    public abstract void setIconUrlDark(@Nullable String value);
    public abstract void setIconUrlDarkActive(@Nullable String value);
    public abstract void setIsSelected(@Nullable Boolean value);
    public abstract void setSectionName(@Nullable String value);

    @NonNull
    public static ViewItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns an unattached view.
        return (ViewItemSectionBinding) inflateInternal(inflater, R.layout.view_item_section, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewItemSectionBinding)inflateInternal(inflater, R.layout.view_item_section, root, attachToRoot, bindingComponent);
    }

    public ViewItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No view fields are assigned, so this class exposes no child views directly.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The fields are protected so a subclass setter can assign them before flagging the change.
     */
    @Bindable
    protected Boolean mHideRightDivider;
    @Bindable
    protected String mIconUrl;
    @Bindable
    protected String mIconUrlActive;
    @Bindable
    protected String mIconUrlDark;
    @Bindable
    protected String mIconUrlDarkActive;
    @Bindable
    protected Boolean mIsSelected;
    @Bindable
    protected String mSectionName;
}
