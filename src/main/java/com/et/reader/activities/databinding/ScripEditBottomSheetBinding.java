/*
 * Wraps the scrip_edit_bottom_sheet layout in a typed binding that exposes its three buttons,
 * close icon, divider and title as public final fields. The inflate overloads differ only in the
 * defaults they fill in: DataBindingUtil's component and, for the two-argument forms, a null
 * parent with no attaching. All of them reach ViewDataBinding.inflateInternal with the same layout
 * id. bind wraps an existing root instead of inflating one, and ScripEditBottomSheetBindingImpl
 * finds the views and passes them in.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ScripEditBottomSheetBinding extends ViewDataBinding {

    /**
     * btn1 to btn3 come from ids btn_1 to btn_3; what each button does is left to the caller.
     */
    @NonNull
    public final AppCompatButton btn1;

    @NonNull
    public final AppCompatButton btn2;

    @NonNull
    public final AppCompatButton btn3;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final View divider1;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Stores the views exactly as given; the subclass's cast order must match this parameter list.
     */
    public ScripEditBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btn1, AppCompatButton btn2, AppCompatButton btn3, AppCompatImageView btnClose, View divider1, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btnClose = btnClose;
        this.divider1 = divider1;
        this.title = title;
    }

    /**
     * Uses DataBindingUtil's default component. The root, when given, supplies layout
     * params and is attached to only when attachToRoot is true.
     */
    @NonNull
    public static ScripEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScripEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScripEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Inflates with a null parent and attachToRoot false, so the result is never attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.scrip_edit_bottom_sheet, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ScripEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scrip_edit_bottom_sheet, root, attachToRoot, component);
    }

    public static ScripEditBottomSheetBinding bind(@NonNull View view) {
        return ScripEditBottomSheetBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast follows ViewDataBinding.bind for this layout id.
     */
    @Deprecated
    public static ScripEditBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScripEditBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.scrip_edit_bottom_sheet);
    }
}
