/*
 * Defines the data-binding holder for the fragment_testimonial_bottom_shet layout. It exposes that
 * layout's close button, container, circular image and three text views as final fields, and keeps
 * one bindable TestimonialContent. Callers get an instance from a static inflate or bind factory,
 * and each factory passes this layout's id to ViewDataBinding. A concrete subclass implements
 * setContent, stores the value in mContent and pushes it into the views. getContent returns
 * whatever setContent last stored.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.library.CircularImageViewNew;
import com.et.reader.subscription.model.pojo.TestimonialContent;

/**
 * Each view field is assigned once in the constructor and never reassigned, so a reference taken
 * from a field stays valid for the binding's lifetime.
 */
public abstract class FragmentTestimonialBottomShetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CircularImageViewNew expertImage;

    @NonNull
    public final MontserratRegularTextView testimonialContent;

    @NonNull
    public final MontserratBoldTextView testimonialDesignation;

    @NonNull
    public final MontserratRegularTextView testimonialName;

    @Bindable
    protected TestimonialContent mContent;

    /**
     * The subclass finds the views and passes them in already cast. _localFieldCount tells the
     * base class how many observable fields it must track.
     */
    public FragmentTestimonialBottomShetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnClose, LinearLayout container, CircularImageViewNew expertImage,
            MontserratRegularTextView testimonialContent, MontserratBoldTextView testimonialDesignation,
            MontserratRegularTextView testimonialName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.container = container;
        this.expertImage = expertImage;
        this.testimonialContent = testimonialContent;
        this.testimonialDesignation = testimonialDesignation;
        this.testimonialName = testimonialName;
    }

    /**
     * Implementations must store the value in mContent and schedule a rebind. A null argument is
     * allowed and clears the bound views on the next pass.
     */
    public abstract void setContent(@Nullable TestimonialContent content);

    @Nullable
    public TestimonialContent getContent() {
        return mContent;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters. Either way the default binding component is used.
     */
    @NonNull
    public static FragmentTestimonialBottomShetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal chooses the binding class from the layout id, so the result is the concrete
     * subclass for this layout.
     */
    @NonNull
    @Deprecated
    public static FragmentTestimonialBottomShetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_testimonial_bottom_shet, root, attachToRoot, component);
    }

    /**
     * With no parent, the root view gets no layout parameters from a container, and the caller
     * must attach it.
     */
    @NonNull
    public static FragmentTestimonialBottomShetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTestimonialBottomShetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentTestimonialBottomShetBinding>inflateInternal(inflater, R.layout.fragment_testimonial_bottom_shet, null, false, component);
    }

    /**
     * The view must be the root of an already inflated fragment_testimonial_bottom_shet layout.
     */
    public static FragmentTestimonialBottomShetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTestimonialBottomShetBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
        return (FragmentTestimonialBottomShetBinding)bind(component, view, R.layout.fragment_testimonial_bottom_shet);
    }
}
