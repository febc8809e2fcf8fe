/*
 * Abstract binding for the item_data_collection_dropdown layout. It holds a child LinearLayout, a
 * question title text view and one bindable string, the edit-show title. The factories resolve the
 * layout through ViewDataBinding with R.layout.item_data_collection_dropdown and use
 * DataBindingUtil's default component unless one is passed. The subclass's setter stores the title
 * and schedules a pass that shows or hides the title view and sets the child container's top
 * padding from it.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemDataCollectionDropdownBinding extends ViewDataBinding {

    /**
     * Container whose top padding depends on whether the title is empty.
     */
    @NonNull
    public final LinearLayout childContainer;

    @NonNull
    public final MontserratMediumTextView tvDropdownTitleQuestion;

    /**
     * Nullable; when bindings run, null and the empty string are treated alike.
     */
    @Bindable
    protected String mEditShowTitle;

    /**
     * Passing null or "" hides the title view on the next pass.
     */
    public abstract void setEditShowTitle(@Nullable String editShowTitle);

    /**
     * Uses the default component from DataBindingUtil. The explicit-component overloads
     * are deprecated.
     */
    public static ItemDataCollectionDropdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataCollectionDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and also receives the view when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataCollectionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDataCollectionDropdownBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDataCollectionDropdownBinding) ViewDataBinding.bind(component, view, R.layout.item_data_collection_dropdown);
    }

    @Deprecated
    @NonNull
    public static ItemDataCollectionDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDataCollectionDropdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_collection_dropdown, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDataCollectionDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDataCollectionDropdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_collection_dropdown, null, false, component);
    }

    /**
     * The subclass supplies childContainer from slot 2 and the title view from slot 1.
     */
    public ItemDataCollectionDropdownBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout childContainer, MontserratMediumTextView tvDropdownTitleQuestion) {
        super(bindingComponent, root, localFieldCount);
        this.childContainer = childContainer;
        this.tvDropdownTitleQuestion = tvDropdownTitleQuestion;
    }


    @Nullable
    public String getEditShowTitle() {
        return this.mEditShowTitle;
    }
}
