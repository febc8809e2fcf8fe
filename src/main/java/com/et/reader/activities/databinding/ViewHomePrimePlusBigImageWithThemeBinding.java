/*
 * Declares the binding contract for the themed big-image layout: eleven view references handed in
 * by a concrete binding's constructor, nine nullable bindable values with getters, and abstract
 * setters that the concrete binding implements. Static factories inflate the layout or attach to
 * an already inflated view for R.layout.view_home_prime_plus_big_image_with_theme. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones that
 * take a component explicitly.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Views are public final references set once in the constructor; bound values are protected fields
 * that a subclass's setters write.
 */
public abstract class ViewHomePrimePlusBigImageWithThemeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView bigImageView;

    @NonNull
    public final ImageView bookmarkIv;

    @NonNull
    public final MontserratMediumTextView categoryTV;

    @NonNull
    public final View divider;

    @NonNull
    public final FaustinaBoldTextView headingTV;

    @NonNull
    public final ConstraintLayout imageContainer;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final LinearLayout llSlugContainer;

    @NonNull
    public final MontserratRegularTextView readTimeWithAuthorNameTV;

    @Bindable
    protected String mAuthorName;

    @Bindable
    protected String mCategory;

    @Bindable
    protected String mHeadline;

    @Bindable
    protected String mImageUrl;

    @Bindable
    protected Boolean mIsBgGrey;

    @Bindable
    protected Boolean mIsFreeRead;

    @Bindable
    protected Boolean mIsPrime;

    @Bindable
    protected Boolean mIsPrimePlus;

    @Bindable
    protected String mMinsRead;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the view arguments are stored unchanged,
     * so the caller must pass them in this parameter order.
     */
    public ViewHomePrimePlusBigImageWithThemeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView bigImageView, ImageView bookmarkIv,
            MontserratMediumTextView categoryTV, View divider, FaustinaBoldTextView headingTV,
            ConstraintLayout imageContainer, ImageView imageView3, ImageView imageView4,
            ImageView imageView5, LinearLayout llSlugContainer,
            MontserratRegularTextView readTimeWithAuthorNameTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigImageView = bigImageView;
        this.bookmarkIv = bookmarkIv;
        this.categoryTV = categoryTV;
        this.divider = divider;
        this.headingTV = headingTV;
        this.imageContainer = imageContainer;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.llSlugContainer = llSlugContainer;
        this.readTimeWithAuthorNameTV = readTimeWithAuthorNameTV;
    }

    /**
     * Setters are abstract so the concrete binding decides how a new value marks its views for
     * rebinding.
     */
    public abstract void setAuthorName(@Nullable String authorName);

    @Nullable
    public String getAuthorName() {
        return mAuthorName;
    }

    public abstract void setCategory(@Nullable String category);

    @Nullable
    public String getCategory() {
        return mCategory;
    }

    public abstract void setHeadline(@Nullable String headline);

    @Nullable
    public String getHeadline() {
        return mHeadline;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setIsBgGrey(@Nullable Boolean isBgGrey);

    @Nullable
    public Boolean getIsBgGrey() {
        return mIsBgGrey;
    }

    public abstract void setIsFreeRead(@Nullable Boolean isFreeRead);

    @Nullable
    public Boolean getIsFreeRead() {
        return mIsFreeRead;
    }

    public abstract void setIsPrime(@Nullable Boolean isPrime);

    @Nullable
    public Boolean getIsPrime() {
        return mIsPrime;
    }

    public abstract void setIsPrimePlus(@Nullable Boolean isPrimePlus);

    @Nullable
    public Boolean getIsPrimePlus() {
        return mIsPrimePlus;
    }

    public abstract void setMinsRead(@Nullable String minsRead);

    @Nullable
    public String getMinsRead() {
        return mMinsRead;
    }

    @NonNull
    public static ViewHomePrimePlusBigImageWithThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @Deprecated
    @NonNull
    public static ViewHomePrimePlusBigImageWithThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ViewHomePrimePlusBigImageWithThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_home_prime_plus_big_image_with_theme, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHomePrimePlusBigImageWithThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is detached and gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomePrimePlusBigImageWithThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ViewHomePrimePlusBigImageWithThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_home_prime_plus_big_image_with_theme, null, false, component);
    }

    public static ViewHomePrimePlusBigImageWithThemeBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomePrimePlusBigImageWithThemeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the binding lookup which binding class to create; the cast assumes
        // the view was inflated from view_home_prime_plus_big_image_with_theme.
        return (ViewHomePrimePlusBigImageWithThemeBinding)bind(component, view, R.layout.view_home_prime_plus_big_image_with_theme);
    }
}
