/*
 * Declares the binding for the greentoon dialog layout: a close button, a date label and an image
 * view. It also holds two bindable strings, the image date and the image URL, whose getters return
 * the last stored value. Setters are abstract and left to the subclass. The static inflate and
 * bind helpers route to ViewDataBinding with R.layout.view_greentoon_dialog_layout, and the
 * shorter ones supply DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewGreentoonDialogLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeBtn;
    @NonNull
    public final com.et.fonts.MontserratRegularTextView dateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dialogImage;
    /**
     * Both values stay null until a subclass setter stores one.
     */
    @Bindable
    protected String mImageDate;
    @Bindable
    protected String mImageUrl;

    /**
     * The three views must arrive in this order; closeBtn and dialogImage share a type, so
     * swapping them would compile and bind the wrong view.
     */
    public ViewGreentoonDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeBtn
        , com.et.fonts.MontserratRegularTextView dateText
        , androidx.appcompat.widget.AppCompatImageView dialogImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.dateText = dateText;
        this.dialogImage = dialogImage;
    }

    public abstract void setImageDate(@Nullable String ImageDate);
    @Nullable
    public String getImageDate() {
        return mImageDate;
    }

    public abstract void setImageUrl(@Nullable String ImageUrl);
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @NonNull
    public static ViewGreentoonDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The short overloads always use the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewGreentoonDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under the given parent, attaching it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ViewGreentoonDialogLayoutBinding>inflateInternal(inflater, R.layout.view_greentoon_dialog_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ViewGreentoonDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewGreentoonDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root view is detached.
        return androidx.databinding.ViewDataBinding.<ViewGreentoonDialogLayoutBinding>inflateInternal(inflater, R.layout.view_greentoon_dialog_layout, null, false, component);
    }
    public static ViewGreentoonDialogLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewGreentoonDialogLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view instead of creating one; the cast relies on the layout id
        // selecting this binding type.
        return (ViewGreentoonDialogLayoutBinding)bind(component, view, R.layout.view_greentoon_dialog_layout);
    }
}
