/*
 * Declares the binding for the mb_compound_view layout: two MaterialRadioButtons inside a
 * RadioGroup, plus three variables (two label strings and a selected index) whose setters
 * subclasses implement. Static inflate and bind methods build an instance from the layout or from
 * an inflated view, casting what ViewDataBinding returns to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class MbCompoundViewBinding extends ViewDataBinding {

    @Bindable
    protected String mFirst;
    @Bindable
    protected String mSecond;
    /**
     * Being a boxed Integer, this can hold null, which is distinct from an index of 0.
     */
    @Bindable
    protected Integer mSelectedIndex;

    /**
     * Views are stored exactly as passed. firstBtn and secondBtn share a type, so a subclass that
     * swapped them would still compile but bind each label to the other button.
     */
    public MbCompoundViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull MaterialRadioButton firstBtn
        , @NonNull RadioGroup radioGroup
        , @NonNull MaterialRadioButton secondBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstBtn = firstBtn;
        this.radioGroup = radioGroup;
        this.secondBtn = secondBtn;
    }
    @NonNull
    public final MaterialRadioButton firstBtn;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final MaterialRadioButton secondBtn;
    /**
     * Subclasses decide which of these setters mark views for rebinding.
     */
    public abstract void setFirst(@Nullable String First);
    public abstract void setSecond(@Nullable String Second);
    public abstract void setSelectedIndex(@Nullable Integer SelectedIndex);

    @Nullable
    public String getFirst() {
        return mFirst;
    }

    @Nullable
    public String getSecond() {
        return mSecond;
    }

    @Nullable
    public Integer getSelectedIndex() {
        return mSelectedIndex;
    }

    /**
     * These overloads pass DataBindingUtil.getDefaultComponent() in place of an explicit
     * component.
     */
    @NonNull
    public static MbCompoundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MbCompoundViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from mb_compound_view, using the default component.
     */
    public static MbCompoundViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MbCompoundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MbCompoundViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mb_compound_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MbCompoundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // A null parent and false return a detached view that the caller must add to a hierarchy.
        return (MbCompoundViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mb_compound_view, null, false, component);
    }

    @Deprecated
    public static MbCompoundViewBinding bind(@NonNull View view, @Nullable Object component) {

        // The layout id passed here picks which binding is built, so the view should come from
        // mb_compound_view.
        return (MbCompoundViewBinding)ViewDataBinding.bind(component, view, R.layout.mb_compound_view);
    }
}
