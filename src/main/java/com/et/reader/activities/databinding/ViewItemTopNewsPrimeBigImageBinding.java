/*
 * Declares typed handles for the big image, divider, headline and read-time views of the big-image
 * top news item layout, plus three bindable strings: headline, image URL and read time. Static
 * bind and inflate methods pass that layout's resource id to the data binding library. Getters
 * read the protected fields. The abstract setters are implemented in
 * ViewItemTopNewsPrimeBigImageBindingImpl, where each stores its value, sets a dirty bit and
 * requests a rebind.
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

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemTopNewsPrimeBigImageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView bigImageView;

    @NonNull
    public final View divider;

    @NonNull
    public final FaustinaBoldTextView headingTV;

    @NonNull
    public final MontserratRegularTextView readTimeWithAuthorNameTV;

    /**
     * Written only by the implementation's setters; read back by the getters below and by
     * executeBindings in the implementation.
     */
    @Bindable
    protected String mHeadline;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected String mMinsRead;

    /**
     * Uses the component from DataBindingUtil, so its adapters handle image loading and
     * text.
     */
    public static ViewItemTopNewsPrimeBigImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the default-component bind delegates here, while the inflate overloads end in
     * inflateInternal with the same layout id.
     */
    @Deprecated
    public static ViewItemTopNewsPrimeBigImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemTopNewsPrimeBigImageBinding) ViewDataBinding.bind(component, view, R.layout.view_item_top_news_prime_big_image);
    }

    @NonNull
    public static ViewItemTopNewsPrimeBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with attachToRoot false, so the root gets no parent layout params
        // until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemTopNewsPrimeBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root; a null root requires attachToRoot
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemTopNewsPrimeBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewItemTopNewsPrimeBigImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_top_news_prime_big_image, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewItemTopNewsPrimeBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemTopNewsPrimeBigImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_top_news_prime_big_image, root, attachToRoot, component);
    }

    /**
     * Argument order must match the implementation's casts. divider is typed only as View, so any
     * view passed there still compiles.
     */
    public ViewItemTopNewsPrimeBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  AppCompatImageView bigImageView, View divider, FaustinaBoldTextView headingTV,
                                                  MontserratRegularTextView readTimeWithAuthorNameTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigImageView = bigImageView;
        this.divider = divider;
        this.headingTV = headingTV;
        this.readTimeWithAuthorNameTV = readTimeWithAuthorNameTV;
    }

    /**
     * Gets the headline.
     * @return the headline
     */
    @Nullable
    public String getHeadline() {
        return mHeadline;
    }

    /**
     * The implementation stores the value, sets dirty bit 0x2 and requests a rebind; headingTV
     * changes only on the next executeBindings.
     */
    public abstract void setHeadline(@Nullable String Headline);
    /**
     * Gets the imageUrl.
     * @return the imageUrl
     */
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * In the implementation, a null or empty URL hides bigImageView on the next binding pass.
     */
    public abstract void setImageUrl(@Nullable String ImageUrl);
    /**
     * Gets the minsRead.
     * @return the minsRead
     */
    @Nullable
    public String getMinsRead() {
        return mMinsRead;
    }

    /**
     * In the implementation, a null or empty value hides readTimeWithAuthorNameTV on the next
     * binding pass.
     */
    public abstract void setMinsRead(@Nullable String MinsRead);
}
