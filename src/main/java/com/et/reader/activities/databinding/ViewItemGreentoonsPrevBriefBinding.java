/*
 * Declares the abstract binding for a preview block with two dated images, a heading and a
 * call-to-action text. It holds six protected string variables marked @Bindable and exposes the
 * layout's views as final public fields. The setters are left abstract for the implementation,
 * which writes these fields and schedules a rebind. The static inflate and bind methods create or
 * attach an instance for the view_item_greentoons_prev_brief layout, using the default component
 * when none is given.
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
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemGreentoonsPrevBriefBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mCtaText;
    /**
     * Each variable is written only by its implementation's setter and returned unchanged by its
     * getter; null is allowed.
     */
    @Bindable
    protected String mImage1Date;
    @Bindable
    protected String mImage1Url;
    @Bindable
    protected String mImage2Date;
    @Bindable
    protected String mImage2Url;
    @Bindable
    protected String mPrevGreentoonsHeadingText;
    // views
    @NonNull
    public final AppCompatImageView image1;
    /**
     * View fields are assigned once in the constructor from the slots the implementation maps out
     * of the inflated layout.
     */
    @NonNull
    public final AppCompatImageView image2;
    @NonNull
    public final MontserratSemiBoldTextView prevGreentoonsHeading;
    @NonNull
    public final LinearLayout prevGreentoonsImageContainer;
    @NonNull
    public final MontserratSemiBoldTextView viewAllText;
    @NonNull
    public final LinearLayout viewAllTvContainer;

    /**
     * Receives the views the subclass has already located; the local field count passed on is the
     * number of observable fields tracked, which the implementation sets to 0.
     */
    public ViewItemGreentoonsPrevBriefBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image1
        , androidx.appcompat.widget.AppCompatImageView image2
        , com.et.fonts.MontserratSemiBoldTextView prevGreentoonsHeading
        , android.widget.LinearLayout prevGreentoonsImageContainer
        , com.et.fonts.MontserratSemiBoldTextView viewAllText
        , android.widget.LinearLayout viewAllTvContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image1 = image1;
        this.image2 = image2;
        this.prevGreentoonsHeading = prevGreentoonsHeading;
        this.prevGreentoonsImageContainer = prevGreentoonsImageContainer;
        this.viewAllText = viewAllText;
        this.viewAllTvContainer = viewAllTvContainer;
    }

    /**
     * Delegates using the default component from DataBindingUtil.
     */
    @NonNull
    public static ViewItemGreentoonsPrevBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent of the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemGreentoonsPrevBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id and returns the binding built for it as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_greentoons_prev_brief, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemGreentoonsPrevBriefBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemGreentoonsPrevBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_greentoons_prev_brief, null, false, component);
    }

    /**
     * Attaches to a view that is already inflated; the view must be the root of this same layout,
     * or the cast fails.
     */
    public static ViewItemGreentoonsPrevBriefBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemGreentoonsPrevBriefBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemGreentoonsPrevBriefBinding)ViewDataBinding.bind(component, view, R.layout.view_item_greentoons_prev_brief);
    }

    /*
     * Setters
     */
    public abstract void setImage2Url(@Nullable String image2Url);
    /**
     * Each setter stores one variable and requests a rebind; the views change on the next
     * executeBindings.
     */
    public abstract void setImage2Date(@Nullable String image2Date);
    public abstract void setPrevGreentoonsHeadingText(@Nullable String prevGreentoonsHeadingText);
    public abstract void setImage1Url(@Nullable String image1Url);
    public abstract void setImage1Date(@Nullable String image1Date);
    public abstract void setCtaText(@Nullable String ctaText);

    /*
     * Getters
     */
    @Nullable
    public String getCtaText() {
        // Getters return the last value set, not anything read back from the views.
        return mCtaText;
    }
    @Nullable
    public String getImage1Date() {
        return mImage1Date;
    }
    @Nullable
    public String getImage1Url() {
        return mImage1Url;
    }
    @Nullable
    public String getImage2Date() {
        return mImage2Date;
    }
    @Nullable
    public String getImage2Url() {
        return mImage2Url;
    }
    @Nullable
    public String getPrevGreentoonsHeadingText() {
        return mPrevGreentoonsHeadingText;
    }
}
