/*
 * Declares the typed binding for the view_prime_home_list_item_view layout: final references to
 * fifteen of its views, plus fifteen bindable variables with abstract setters, leaving view
 * updates to a concrete subclass. Instances come from the static inflate overloads, which inflate
 * the layout, or from bind, which wraps a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated forms that
 * take one. Variables are plain protected fields that their getters return unchanged, so each
 * getter returns null until its setter has run.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.models.PrimeHomeListingDivider;

/**
 * Holds state shared with its subclass: the views are fixed at construction, and the variables are
 * written by the subclass's setters.
 */
public abstract class ViewPrimeHomeListItemViewBinding extends ViewDataBinding {

    @NonNull
    public final MontserratBoldTextView audioTv;

    /**
     * A ConstraintLayout Barrier taken from the layout; it is exposed like the other views
     * although it draws nothing itself.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView bookmarkIv;

    @NonNull
    public final MontserratMediumTextView categoryTV;

    /**
     * Typed only as View, so callers get no widget-specific methods for it or for shadow.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final FaustinaSemiBoldTextView headingTV;

    @NonNull
    public final ImageView imageView;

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

    @NonNull
    public final View shadow;

    @NonNull
    public final LinearLayout viewAllContainer;

    @NonNull
    public final MontserratSemiBoldTextView viewAllTv;

    @Bindable
    protected String mAudioText;

    @Bindable
    protected String mCategory;

    @Bindable
    protected String mHeading;

    @Bindable
    protected String mImgUrl;

    /**
     * The Boolean variables are boxed, so each can hold null as well as true or false; how null
     * appears on screen is up to the implementing class.
     */
    @Bindable
    protected Boolean mIsFreeRead;

    @Bindable
    protected Boolean mIsMarketsTheme;

    @Bindable
    protected Boolean mIsPrime;

    @Bindable
    protected Boolean mIsPrimePlus;

    @Bindable
    protected Boolean mIsplaying;

    @Bindable
    protected String mMinsRead;

    /**
     * Only a reference is kept here; this class neither registers it on any view nor calls it.
     */
    @Bindable
    protected NewsClickListener mNewsClickListener;

    @Bindable
    protected Boolean mShowBookmarkIcon;

    @Bindable
    protected Boolean mShowPrimeIcon;

    /**
     * Typed as PrimeHomeListingDivider, unlike the String and Boolean variables; getType returns
     * it as stored.
     */
    @Bindable
    protected PrimeHomeListingDivider mType;

    @Bindable
    protected String mViewAllText;

    /**
     * Each setter is abstract, so setting a variable through this type alone changes no view; the
     * implementing class decides which views it invalidates.
     */
    public abstract void setAudioText(@Nullable String audioText);

    public abstract void setCategory(@Nullable String category);

    public abstract void setHeading(@Nullable String heading);

    public abstract void setImgUrl(@Nullable String imgUrl);

    public abstract void setIsFreeRead(@Nullable Boolean isFreeRead);

    public abstract void setIsMarketsTheme(@Nullable Boolean isMarketsTheme);

    public abstract void setIsPrime(@Nullable Boolean isPrime);

    public abstract void setIsPrimePlus(@Nullable Boolean isPrimePlus);

    public abstract void setIsplaying(@Nullable Boolean isplaying);

    public abstract void setMinsRead(@Nullable String minsRead);

    public abstract void setNewsClickListener(@Nullable NewsClickListener newsClickListener);

    public abstract void setShowBookmarkIcon(@Nullable Boolean showBookmarkIcon);

    public abstract void setShowPrimeIcon(@Nullable Boolean showPrimeIcon);

    public abstract void setType(@Nullable PrimeHomeListingDivider type);

    public abstract void setViewAllText(@Nullable String viewAllText);

    /**
     * Resolves the component from DataBindingUtil and delegates to the four-argument
     * form.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ViewPrimeHomeListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses root for layout params and adds the view to root only when attachToRoot is true; the
     * Object argument becomes the binding component.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static ViewPrimeHomeListItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object dummy_component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_home_list_item_view, root, attachToRoot,
            dummy_component);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ViewPrimeHomeListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attachment, so the new root has no parent and gets no
     * layout params from a container.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static ViewPrimeHomeListItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object dummy_component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_home_list_item_view, null, false,
            dummy_component);
    }

    /**
     * Wraps an existing view instead of inflating a new one, so the views stay the ones already in
     * the hierarchy.
     */
    @SuppressWarnings("unchecked")
    public static ViewPrimeHomeListItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ViewPrimeHomeListItemViewBinding bind(@NonNull View view,
                                                        @Nullable Object dummy_component) {
        // Passing this layout's id makes the library build this layout's binding for the view,
        // which is why the cast to this type holds.
        return (ViewPrimeHomeListItemViewBinding)ViewDataBinding.bind(dummy_component, view, R.layout.view_prime_home_list_item_view);
    }

    /**
     * Parameters after localFieldCount are assigned to fields in declared order, so a subclass
     * must pass the views in exactly that order; swapping two of the same type, such as the four
     * ImageViews, would compile but bind the wrong views.
     */
    public ViewPrimeHomeListItemViewBinding(Object dummy_component, View root,
                                               int localFieldCount, MontserratBoldTextView audioTv,
                                               Barrier barrier, ImageView bookmarkIv,
                                               MontserratMediumTextView categoryTV, View divider,
                                               FaustinaSemiBoldTextView headingTV,
                                               ImageView imageView, ImageView imageView3,
                                               ImageView imageView4, ImageView imageView5,
                                               LinearLayout llSlugContainer,
                                               MontserratRegularTextView readTimeWithAuthorNameTV,
                                               View shadow, LinearLayout viewAllContainer,
                                               MontserratSemiBoldTextView viewAllTv) {
        super(dummy_component, root, localFieldCount);
        this.audioTv = audioTv;
        this.barrier = barrier;
        this.bookmarkIv = bookmarkIv;
        this.categoryTV = categoryTV;
        this.divider = divider;
        this.headingTV = headingTV;
        this.imageView = imageView;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.llSlugContainer = llSlugContainer;
        this.readTimeWithAuthorNameTV = readTimeWithAuthorNameTV;
        this.shadow = shadow;
        this.viewAllContainer = viewAllContainer;
        this.viewAllTv = viewAllTv;
    }

    /**
     * Returns the stored value with no conversion; it does not read the text shown on screen.
     */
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

    /**
     * Returns the boxed value as stored, so callers must handle null before unboxing it into a
     * boolean.
     */
    @Nullable
    public Boolean getIsFreeRead() {
        return mIsFreeRead;
    }

    @Nullable
    public Boolean getIsMarketsTheme() {
        return mIsMarketsTheme;
    }

    @Nullable
    public Boolean getIsPrime() {
        return mIsPrime;
    }

    @Nullable
    public Boolean getIsPrimePlus() {
        return mIsPrimePlus;
    }

    @Nullable
    public Boolean getIsplaying() {
        return mIsplaying;
    }

    @Nullable
    public String getMinsRead() {
        return mMinsRead;
    }

    /**
     * Returns the same listener instance that was last set, or null if none was.
     */
    @Nullable
    public NewsClickListener getNewsClickListener() {
        return mNewsClickListener;
    }

    @Nullable
    public Boolean getShowBookmarkIcon() {
        return mShowBookmarkIcon;
    }

    @Nullable
    public Boolean getShowPrimeIcon() {
        return mShowPrimeIcon;
    }

    @Nullable
    public PrimeHomeListingDivider getType() {
        return mType;
    }

    @Nullable
    public String getViewAllText() {
        return mViewAllText;
    }
}
