/*
 * Declares the binding for the panache list item layout: five nullable string variables and eight
 * view references taken from the inflated view_prime_home_list_panache_item_view layout. Callers
 * get an instance from the static inflate or bind factories, which all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. They then push values through the
 * abstract setters. The getters only return the last stored value; the concrete subclass
 * implements the setters, records what changed and refreshes the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewPrimeHomeListPanacheItemViewBinding extends ViewDataBinding {
    @Bindable
    protected String mAudioText;
    @Bindable
    protected String mCategory;
    @Bindable
    protected String mHeading;
    @Bindable
    protected String mImgUrl;
    @Bindable
    protected String mMinsRead;
    /**
     * Each final view field is assigned once in the constructor from the object passed in, so it
     * refers to the same view for the life of the binding.
     */
    @NonNull
    public final MontserratBoldTextView audioTv;
    @NonNull
    public final ImageView bookmarkIv;
    @NonNull
    public final MontserratMediumTextView categoryTV;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView headingImageView;
    @NonNull
    public final FaustinaSemiBoldTextView headingTV;
    @NonNull
    public final ConstraintLayout imageContainer;
    @NonNull
    public final MontserratRegularTextView readTimeWithAuthorNameTV;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The view arguments must come in the
     * declared order, because each one is stored into the field at the same position.
     */
    public ViewPrimeHomeListPanacheItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratBoldTextView audioTv,
            ImageView bookmarkIv, MontserratMediumTextView categoryTV, View divider, AppCompatImageView headingImageView, FaustinaSemiBoldTextView headingTV,
            ConstraintLayout imageContainer, MontserratRegularTextView readTimeWithAuthorNameTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioTv = audioTv;
        this.bookmarkIv = bookmarkIv;
        this.categoryTV = categoryTV;
        this.divider = divider;
        this.headingImageView = headingImageView;
        this.headingTV = headingTV;
        this.imageContainer = imageContainer;
        this.readTimeWithAuthorNameTV = readTimeWithAuthorNameTV;
    }

    @Nullable
    public String getAudioText() {
        return mAudioText;
    }

    @Nullable
    public String getCategory() {
        return mCategory;
    }

    @Nullable
    public String getHeading() {
        return mHeading;
    }

    @Nullable
    public String getImgUrl() {
        return mImgUrl;
    }

    @Nullable
    public String getMinsRead() {
        return mMinsRead;
    }

    /**
     * The setters are abstract so that the implementation can both store the value and schedule a
     * view refresh; assigning the protected field directly would not update any view.
     */
    public abstract void setAudioText(@Nullable String audioText);

    public abstract void setCategory(@Nullable String category);

    public abstract void setHeading(@Nullable String heading);

    public abstract void setImgUrl(@Nullable String imgUrl);

    public abstract void setMinsRead(@Nullable String minsRead);

    /**
     * Passes whatever DataBindingUtil.getDefaultComponent() returns to the four-argument
     * overload.
     */
    @NonNull
    public static ViewPrimeHomeListPanacheItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the panache item layout under root, attaching it only when attachToRoot is true,
     * and returns the binding built over the result; component replaces the default binding
     * component.
     */
    @NonNull
    @Deprecated
    public static ViewPrimeHomeListPanacheItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ViewPrimeHomeListPanacheItemViewBinding>inflateInternal(inflater, R.layout.view_prime_home_list_panache_item_view, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent and the default component by delegating to the two-argument overload
     * below.
     */
    @NonNull
    public static ViewPrimeHomeListPanacheItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root view is detached and the
     * caller must add it to a hierarchy.
     */
    @NonNull
    @Deprecated
    public static ViewPrimeHomeListPanacheItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewPrimeHomeListPanacheItemViewBinding>inflateInternal(inflater, R.layout.view_prime_home_list_panache_item_view, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ViewPrimeHomeListPanacheItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds or builds the binding for view against this layout id and casts it, so view is
     * expected to be the root of this layout.
     */
    @Deprecated
    public static ViewPrimeHomeListPanacheItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPrimeHomeListPanacheItemViewBinding)bind(component, view, R.layout.view_prime_home_list_panache_item_view);
    }
}
