/*
 * Declares the typed handle for the bottom-sheet time layout: four public view fields plus static
 * bind and inflate entry points keyed by R.layout.corporate_actions_bottom_sheet_time_view.
 * Overloads without a component argument fetch DataBindingUtil's default and forward to the
 * deprecated overloads that take one, which call ViewDataBinding and cast the result. The concrete
 * subclass casts each view from its bindings array and hands it to the constructor, which stores
 * it once.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class CorporateActionsBottomSheetTimeViewBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned only in the constructor, from the view the subclass casts
     * out of its bindings array.
     */
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final MaterialTextView headline;
    @NonNull
    public final LinearLayoutCompat rvList;
    @NonNull
    public final View view;

    /**
     * Uses the default component from DataBindingUtil, so callers need not pass one.
     */
    public static CorporateActionsBottomSheetTimeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CorporateActionsBottomSheetTimeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the inflated tree is
        // added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CorporateActionsBottomSheetTimeViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of this layout; the layout id tells the binding
        // machinery which binding class to build.
        return (CorporateActionsBottomSheetTimeViewBinding) ViewDataBinding.bind(component, view,
                R.layout.corporate_actions_bottom_sheet_time_view);
    }

    @Deprecated
    @NonNull
    public static CorporateActionsBottomSheetTimeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. When root is
        // null there is no parent to attach to.
        return (CorporateActionsBottomSheetTimeViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.corporate_actions_bottom_sheet_time_view, root, attachToRoot, component);
    }

    @NonNull
    public static CorporateActionsBottomSheetTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CorporateActionsBottomSheetTimeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is detached and its root gets no
        // layout params from a parent.
        return (CorporateActionsBottomSheetTimeViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.corporate_actions_bottom_sheet_time_view, null, false, component);
    }

    public CorporateActionsBottomSheetTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnClose, MaterialTextView headline, LinearLayoutCompat rvList, View view) {
        // _localFieldCount sizes the base class's observed-field tracking; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.headline = headline;
        this.rvList = rvList;
        this.view = view;
    }
}
