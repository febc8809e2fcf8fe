/*
 * Declares the abstract binding for the third hero opinion-item layout: the view references a
 * subclass fills in, and the bindable values it renders. The static inflate overloads build it
 * from R.layout.view_opinion_item_hero_text_layout_3, and the bind overloads attach it to a view
 * already inflated from that layout. The overloads without a component use DataBindingUtil's
 * default component. Getters return the stored values, while each setter is left to a subclass,
 * which decides how a change reaches the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.models.Author;
import com.et.reader.models.OpinionHomeListingDivider;

import java.util.ArrayList;

public abstract class ViewOpinionItemHeroTextLayout3Binding extends ViewDataBinding {
    /**
     * The views are final and set once in the constructor; a subclass supplies them from the
     * inflated layout.
     */
    @NonNull
    public final AppCompatImageView bigImageView;
    @NonNull
    public final LinearLayout byImageContainer;
    @NonNull
    public final RelativeLayout bylineContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final FaustinaBoldTextView heroTextHeadline;
    @NonNull
    public final MontserratSemiBoldTextView heroTextPrimeLogo;
    @NonNull
    public final LinearLayout llSlugContainer;
    @NonNull
    public final RelativeLayout newItemContainer;
    @NonNull
    public final MontserratRegularTextView readTimeWithAuthorNameTV;
    @NonNull
    public final View shadow;
    @NonNull
    public final MontserratSemiBoldTextView viewAllTv;
    @NonNull
    public final LinearLayout viewAllTvContainer;
    /**
     * The bindable values start out null, and each is replaced only through its abstract setter.
     */
    @Bindable
    protected ArrayList<Author> mAuthors;
    @Bindable
    protected String mByline;
    @Bindable
    protected String mCatName;
    @Bindable
    protected String mHeadline;
    @Bindable
    protected String mImageUrl;
    /**
     * Unlike the other values, the dark-mode image URL has no matching view here; what it drives
     * depends on the subclass.
     */
    @Bindable
    protected String mImageUrlDark;
    @Bindable
    protected String mLabel;
    @Bindable
    protected NewsClickListener mNewsClickListener;
    @Bindable
    protected OpinionHomeListingDivider mType;
    @Bindable
    protected String mViewAllText;

    /**
     * The parameter order must match the order in which a subclass passes its views;
     * _localFieldCount is handed straight to ViewDataBinding.
     */
    public ViewOpinionItemHeroTextLayout3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView bigImageView
        , LinearLayout byImageContainer
        , RelativeLayout bylineContainer
        , View divider
        , FaustinaBoldTextView heroTextHeadline
        , MontserratSemiBoldTextView heroTextPrimeLogo
        , LinearLayout llSlugContainer
        , RelativeLayout newItemContainer
        , MontserratRegularTextView readTimeWithAuthorNameTV
        , View shadow
        , MontserratSemiBoldTextView viewAllTv
        , LinearLayout viewAllTvContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigImageView = bigImageView;
        this.byImageContainer = byImageContainer;
        this.bylineContainer = bylineContainer;
        this.divider = divider;
        this.heroTextHeadline = heroTextHeadline;
        this.heroTextPrimeLogo = heroTextPrimeLogo;
        this.llSlugContainer = llSlugContainer;
        this.newItemContainer = newItemContainer;
        this.readTimeWithAuthorNameTV = readTimeWithAuthorNameTV;
        this.shadow = shadow;
        this.viewAllTv = viewAllTv;
        this.viewAllTvContainer = viewAllTvContainer;
    }

    /**
     * Uses the component from DataBindingUtil, so callers do not pass one.
     */
    @NonNull
    public static ViewOpinionItemHeroTextLayout3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and passed to inflateInternal as given; a null parent and
     * attachToRoot false leave the view detached.
     */
    @Deprecated
    @NonNull
    public static ViewOpinionItemHeroTextLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewOpinionItemHeroTextLayout3Binding>inflateInternal(inflater, R.layout.view_opinion_item_hero_text_layout_3, null, false, component);
    }

    @NonNull
    public static ViewOpinionItemHeroTextLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOpinionItemHeroTextLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOpinionItemHeroTextLayout3Binding>inflateInternal(inflater, R.layout.view_opinion_item_hero_text_layout_3, root, attachToRoot, component);
    }

    /**
     * The view must have been inflated from the layout named below; the result of
     * ViewDataBinding.bind is cast to this type.
     */
    public static ViewOpinionItemHeroTextLayout3Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOpinionItemHeroTextLayout3Binding bind(@NonNull View view, @Nullable Object component) {
        return (ViewOpinionItemHeroTextLayout3Binding)ViewDataBinding.bind(component, view, R.layout.view_opinion_item_hero_text_layout_3);
    }

    /**
     * Returns the last list passed to setAuthors, or null if none was set.
     */
    @Nullable
    public ArrayList<Author> getAuthors() {
        return mAuthors;
    }

    @Nullable
    public String getByline() {
        return mByline;
    }

    @Nullable
    public String getCatName() {
        return mCatName;
    }

    @Nullable
    public String getHeadline() {
        return mHeadline;
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Returns the last dark-mode URL set, or null if none was set.
     */
    @Nullable
    public String getImageUrlDark() {
        return mImageUrlDark;
    }

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    /**
     * Returns the listener currently stored, or null if none was set.
     */
    @Nullable
    public NewsClickListener getNewsClickListener() {
        return mNewsClickListener;
    }

    @Nullable
    public OpinionHomeListingDivider getType() {
        return mType;
    }

    @Nullable
    public String getViewAllText() {
        return mViewAllText;
    }

    /**
     * Each setter is abstract; a subclass stores the value into the matching field above and
     * decides when views update.
     */
    public abstract void setAuthors(@Nullable ArrayList<Author> authors);

    public abstract void setByline(@Nullable String byline);

    public abstract void setCatName(@Nullable String catName);

    public abstract void setHeadline(@Nullable String headline);

    public abstract void setImageUrl(@Nullable String imageUrl);

    /**
     * A subclass must implement this setter too, even though no view field in this class
     * corresponds to it.
     */
    public abstract void setImageUrlDark(@Nullable String imageUrlDark);

    public abstract void setLabel(@Nullable String label);

    public abstract void setNewsClickListener(@Nullable NewsClickListener newsClickListener);

    public abstract void setType(@Nullable OpinionHomeListingDivider type);

    public abstract void setViewAllText(@Nullable String viewAllText);
}
