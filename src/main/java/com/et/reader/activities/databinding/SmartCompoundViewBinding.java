/*
 * Declares the binding for the smart_compound_view layout: a RadioGroup holding two
 * MaterialRadioButtons, plus bindable values for the two labels and a selected index. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, then casts the result to this type. The concrete subclass that comes back
 * supplies the views and the setter logic. Callers inflate or bind first and set the values
 * afterwards; the getters only return what was last set.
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

public abstract class SmartCompoundViewBinding extends ViewDataBinding {


    @NonNull
    public final MaterialRadioButton firstBtn;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final MaterialRadioButton secondBtn;

    /**
     * The label meant for firstBtn. It is written only through setFirst and reaches the view on
     * the next rebind.
     */
    @Bindable
    protected String mFirst;

    @Bindable
    protected String mSecond;

    /**
     * The getter returns this stored value, not the RadioGroup's currently checked button.
     */
    @Bindable
    protected Integer mSelectedIndex;

    @NonNull
    public static SmartCompoundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmartCompoundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id picks this binding type. root and attachToRoot
        // behave as they do in LayoutInflater.inflate.
        return ((SmartCompoundViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smart_compound_view, root, attachToRoot, component));
    }

    @NonNull
    public static SmartCompoundViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmartCompoundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a hierarchy itself.
        return ((SmartCompoundViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smart_compound_view, null, false, component));
    }

    public static SmartCompoundViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmartCompoundViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated smart_compound_view layout.
        return (SmartCompoundViewBinding)bind(component, view, R.layout.smart_compound_view);
    }

    /**
     * Receives views that the subclass has already found and cast. _localFieldCount is the number
     * of observable fields tracked, and the subclass shown passes 0.
     */
    public SmartCompoundViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialRadioButton firstBtn, RadioGroup radioGroup, MaterialRadioButton secondBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstBtn = firstBtn;
        this.radioGroup = radioGroup;
        this.secondBtn = secondBtn;
    }

    public abstract void setFirst(@Nullable String First);

    @Nullable
    public String getFirst() {
        return mFirst;
    }

    public abstract void setSecond(@Nullable String Second);

    @Nullable
    public String getSecond() {
        return mSecond;
    }

    public abstract void setSelectedIndex(@Nullable Integer SelectedIndex);

    @Nullable
    public Integer getSelectedIndex() {
        return mSelectedIndex;
    }
}
