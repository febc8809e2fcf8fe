/*
 * Declares the binding for a category row layout with a circular image and heading, description
 * and story count texts, holding four String variables. Static bind and inflate methods build
 * instances of item_prime_listing_top_category. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. The getters return
 * the protected fields, which only the subclass setters write.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.CircularImageViewNew;

public abstract class ItemPrimeListingTopCategoryBinding extends ViewDataBinding {
    @Bindable
    protected String mDescription;
    @Bindable
    protected String mHeading;
    @Bindable
    protected String mImgUrl;
    @Bindable
    protected String mStoryCountText;
    @NonNull
    public final RelativeLayout categoryContainer;
    @NonNull
    public final MontserratRegularTextView descTv;
    @NonNull
    public final MontserratSemiBoldTextView headingTv;
    @NonNull
    public final CircularImageViewNew imageView;
    @NonNull
    public final MontserratSemiBoldTextView storyCountTv;

    public static ItemPrimeListingTopCategoryBinding bind(@NonNull View view) {
        // Uses the component from DataBindingUtil, so all bindings from this class share
        // its adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPrimeListingTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Per LayoutInflater, a non-null root with attachToRoot false still supplies layout params
        // for the inflated view without adding it to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPrimeListingTopCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_prime_listing_top_category.
        return (ItemPrimeListingTopCategoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_prime_listing_top_category);
    }

    @Deprecated
    @NonNull
    public static ItemPrimeListingTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object bindingComponent) {
        return (ItemPrimeListingTopCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prime_listing_top_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPrimeListingTopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the row's root gets no layout params from a
        // parent until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPrimeListingTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        return (ItemPrimeListingTopCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prime_listing_top_category, null, false, bindingComponent);
    }

    /**
     * The view fields are final and set only here, from the views that mapBindings found.
     */
    public ItemPrimeListingTopCategoryBinding(Object bindingComponent, View root, int localFieldCount,
                                              RelativeLayout categoryContainer, MontserratRegularTextView descTv,
                                              MontserratSemiBoldTextView headingTv,
                                              CircularImageViewNew imageView,
                                              MontserratSemiBoldTextView storyCountTv) {
        super(bindingComponent, root, localFieldCount);
        this.categoryContainer = categoryContainer;
        this.descTv = descTv;
        this.headingTv = headingTv;
        this.imageView = imageView;
        this.storyCountTv = storyCountTv;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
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
    public String getStoryCountText() {
        return mStoryCountText;
    }

    /**
     * The implementation decides whether a change also marks the view dirty and schedules a
     * rebind.
     */
    public abstract void setDescription(@Nullable String Description);

    public abstract void setHeading(@Nullable String Heading);

    public abstract void setImgUrl(@Nullable String ImgUrl);

    public abstract void setStoryCountText(@Nullable String StoryCountText);

}
