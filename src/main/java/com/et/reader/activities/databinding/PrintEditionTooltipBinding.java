/*
 * Declares the binding for the print_edition_tooltip layout, exposing a close button, a bold text
 * view and one bindable tvText string. PrintEditionTooltipBindingImpl implements setTvText and
 * writes the string into tvTextContent on rebind. btnClose receives nothing from the binding
 * itself. The static inflate and bind overloads resolve to the print_edition_tooltip layout.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class PrintEditionTooltipBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final MontserratBoldTextView tvTextContent;
    @Bindable
    protected String mTvText;

    /**
     * btnClose and tvTextContent arrive already resolved, from slots 2 and 1 of the
     * implementation's bindings array.
     */
    public PrintEditionTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView btnClose, MontserratBoldTextView tvTextContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tvTextContent = tvTextContent;
    }
    @NonNull
    public static PrintEditionTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PrintEditionTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrintEditionTooltipBinding>inflateInternal(inflater, R.layout.print_edition_tooltip, root, attachToRoot, component);
    }
    @NonNull
    public static PrintEditionTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PrintEditionTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching it.
        return ViewDataBinding.<PrintEditionTooltipBinding>inflateInternal(inflater,R.layout.print_edition_tooltip, null, false , component);
    }
    public static PrintEditionTooltipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PrintEditionTooltipBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrintEditionTooltipBinding)bind(component, view, R.layout.print_edition_tooltip);
    }
    /**
     * The implementation stores the value, marks bit 0x1 dirty and schedules a rebind rather than
     * setting the text at once.
     */
    public abstract void setTvText(@Nullable String TvText);

    /**
     * Returns the last value stored by setTvText, or null before any call.
     */
    @Nullable
    public String getTvText() {
        return mTvText;
    }

}
