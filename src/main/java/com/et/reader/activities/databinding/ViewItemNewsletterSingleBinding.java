/*
 * Declares the typed binding for the view_item_newsletter_single layout. It holds four public view
 * references and four bindable values (designation, image URL, name and divider flag), plus static
 * factories that inflate or bind the layout. Each factory ends in ViewDataBinding.bind or
 * inflateInternal with the layout id and casts the result, so the data binding runtime chooses the
 * concrete class. Only the subclass setters store values; the getters here just read the protected
 * fields back. To change how a value reaches the views, edit the subclass, not this class.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumItalicTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.CircularImageViewNew;

public abstract class ViewItemNewsletterSingleBinding extends ViewDataBinding {

    @NonNull
    public final CircularImageViewNew image;

    @NonNull
    public final View itemDivider;

    @NonNull
    public final MontserratMediumItalicTextView leaderDesignation;

    @NonNull
    public final MontserratSemiBoldTextView leaderName;

    /**
     * The four bindable fields hold the last values passed to the setters. They start as null, and
     * null is accepted for each one.
     */
    @Bindable
    protected String mDesignation;

    @Bindable
    protected String mImageUrl;

    @Bindable
    protected String mName;

    @Bindable
    protected Boolean mShowDivider;

    /**
     * Called by the subclass with views it has already found in the inflated tree. localFieldCount
     * is passed unchanged to ViewDataBinding.
     */
    public ViewItemNewsletterSingleBinding(Object bindingComponent, View root, int localFieldCount, CircularImageViewNew image, View itemDivider, MontserratMediumItalicTextView leaderDesignation, MontserratSemiBoldTextView leaderName) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.itemDivider = itemDivider;
        this.leaderDesignation = leaderDesignation;
        this.leaderName = leaderName;
    }

    public static ViewItemNewsletterSingleBinding bind(@NonNull View view) {
        // The no-component overloads all pass DataBindingUtil's default component, so
        // callers get the same adapters without naming one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemNewsletterSingleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getDesignation() {
        return this.mDesignation;
    }

    @Nullable
    public String getImageUrl() {
        return this.mImageUrl;
    }

    @Nullable
    public String getName() {
        return this.mName;
    }

    /**
     * Returns the boxed Boolean, which is null until setShowDivider runs, so unboxing it directly
     * can throw.
     */
    @Nullable
    public Boolean getShowDivider() {
        return this.mShowDivider;
    }

    /**
     * The setters are abstract so that the subclass does the storing, the dirty marking and the
     * rebind request all together.
     */
    public abstract void setDesignation(@Nullable String designation);

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setName(@Nullable String name);

    public abstract void setShowDivider(@Nullable Boolean showDivider);

    @Deprecated
    public static ViewItemNewsletterSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding to build for the view, and the cast
        // assumes that binding is this type.
        return (ViewItemNewsletterSingleBinding) ViewDataBinding.bind(component, view, R.layout.view_item_newsletter_single);
    }

    @NonNull
    @Deprecated
    public static ViewItemNewsletterSingleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to viewGroup; otherwise viewGroup only
        // supplies layout params.
        return (ViewItemNewsletterSingleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_item_newsletter_single, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static ViewItemNewsletterSingleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemNewsletterSingleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes a null parent and false, so the root has no parent layout params and the caller
        // must attach it.
        return (ViewItemNewsletterSingleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_item_newsletter_single, null, false, component);
    }
}
