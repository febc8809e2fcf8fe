/*
 * Declares the binding for the rating_chip_item layout, whose one view is the text view chipTxt.
 * Two bindable properties, isSelected and text, drive that view. The static bind and inflate
 * overloads supply DataBindingUtil's default component and cast the binding built for
 * rating_chip_item. Setters are abstract, and getters return the stored fields as they are.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Abstract so the subclass decides how isSelected and text change chipTxt.
 */
public abstract class RatingChipItemBinding extends ViewDataBinding {

    @NonNull
    public final MontserratMediumTextView chipTxt;

    /**
     * A boxed Boolean, so it may be null as well as true or false; readers must handle all three.
     */
    @Bindable
    protected Boolean mIsSelected;

    @Bindable
    protected String mText;

    public RatingChipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MontserratMediumTextView chipTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipTxt = chipTxt;
    }

    /**
     * Binds an existing view; it must be the root of rating_chip_item, or the cast in the overload
     * below fails.
     */
    public static RatingChipItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RatingChipItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RatingChipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RatingChipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the chip
        // to its parent.
        return (RatingChipItemBinding) inflateInternal(inflater, R.layout.rating_chip_item, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static RatingChipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RatingChipItemBinding) inflateInternal(inflater, R.layout.rating_chip_item, null, false,
                component);
    }


    @Deprecated
    public static RatingChipItemBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        // Cast to this type; a view from another layout gives a binding of another class and a
        // ClassCastException.
        return (RatingChipItemBinding) bind(component, view, R.layout.rating_chip_item);
    }

    /**
     * Accepts null as well as true and false.
     */
    public abstract void setIsSelected(@Nullable Boolean IsSelected);

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }
}
