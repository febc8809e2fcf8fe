/*
 * Defines the data-binding holder for the item_testimonial_pager layout. It exposes a circular
 * image, name, designation and content texts, and a read-more text view as final fields, and keeps
 * one bindable TestimonialContent. The static inflate and bind factories pass this layout's id to
 * ViewDataBinding. A concrete subclass implements setContent, stores the value in mContent and
 * pushes it into the views, and getContent returns that stored value.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.library.CircularImageViewNew;
import com.et.reader.subscription.model.pojo.TestimonialContent;

/**
 * Each view field is set once in the constructor and stays fixed for the binding's lifetime.
 */
public abstract class ItemTestimonialPagerBinding extends ViewDataBinding {

    @NonNull
    public final CircularImageViewNew expertImage;

    @NonNull
    public final MontserratRegularTextView testimonialContent;

    @NonNull
    public final MontserratBoldTextView testimonialDesignation;

    @NonNull
    public final MontserratRegularTextView testimonialName;

    @NonNull
    public final MontserratSemiBoldTextView testimonialReadMore;

    @Bindable
    protected TestimonialContent mContent;

    /**
     * The views arrive already located and cast. _localFieldCount is the number of observable
     * fields the base class tracks.
     */
    public ItemTestimonialPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularImageViewNew expertImage, MontserratRegularTextView testimonialContent,
            MontserratBoldTextView testimonialDesignation, MontserratRegularTextView testimonialName,
            MontserratSemiBoldTextView testimonialReadMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expertImage = expertImage;
        this.testimonialContent = testimonialContent;
        this.testimonialDesignation = testimonialDesignation;
        this.testimonialName = testimonialName;
        this.testimonialReadMore = testimonialReadMore;
    }

    /**
     * Implementations store the value and schedule a rebind. Null is accepted and leaves the views
     * with null values on the next pass.
     */
    public abstract void setContent(@Nullable TestimonialContent content);

    @Nullable
    public TestimonialContent getContent() {
        return mContent;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or only takes its layout
     * parameters.
     */
    @NonNull
    public static ItemTestimonialPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal resolves the concrete binding class from the layout id.
     */
    @NonNull
    @Deprecated
    public static ItemTestimonialPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_testimonial_pager, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static ItemTestimonialPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestimonialPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemTestimonialPagerBinding>inflateInternal(inflater, R.layout.item_testimonial_pager, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_testimonial_pager layout.
     */
    public static ItemTestimonialPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTestimonialPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general ViewDataBinding returned by the base bind to this type.
        return (ItemTestimonialPagerBinding)bind(component, view, R.layout.item_testimonial_pager);
    }
}
