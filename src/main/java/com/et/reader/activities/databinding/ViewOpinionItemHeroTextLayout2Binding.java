/*
 * Declares the typed binding for view_opinion_item_hero_text_layout_2. It holds the thirteen
 * layout views as public final fields, keeps the nine bindable values as protected fields, and
 * leaves their setters abstract so a subclass decides how each change reaches the views. The
 * static bind and inflate methods create it through ViewDataBinding, and the overloads without a
 * component fill in DataBindingUtil's default component. Getters only return the stored field, so
 * they report the last value set even before a rebind has applied it to the views.
 */
package com.et.reader.activities.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.models.Author;
import com.et.reader.models.OpinionHomeListingDivider;

import java.util.ArrayList;

public abstract class ViewOpinionItemHeroTextLayout2Binding extends ViewDataBinding {

    // variables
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
    @Bindable
    protected String mLabel;
    @Bindable
    protected NewsClickListener mNewsClickListener;
    @Bindable
    protected OpinionHomeListingDivider mType;
    @Bindable
    protected String mViewAllText;
    /**
     * Each view field is final and non-null, assigned once in the constructor from the views the
     * caller has located.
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
    public final ConstraintLayout imageContainer;
    /**
     * llSlugContainer is exposed like the others, even though no bindable value in this class
     * refers to it.
     */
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
     * Binds with the default component from DataBindingUtil. The view must be the root of
     * view_opinion_item_hero_text_layout_2.
     */
    public static ViewOpinionItemHeroTextLayout2Binding bind(@NonNull android.view.View view) {
        // Delegates to the component overload, so both bind paths share one cast and one layout
        // id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOpinionItemHeroTextLayout2Binding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Resolves the binding through the layout id and casts it to this type, which relies on
        // the view having been inflated from that layout.
        return (ViewOpinionItemHeroTextLayout2Binding)bind(component, view, com.et.reader.activities.R.layout.view_opinion_item_hero_text_layout_2);
    }

    /**
     * Stores each view reference unchanged and passes _localFieldCount on to ViewDataBinding as
     * given.
     */
    public ViewOpinionItemHeroTextLayout2Binding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView bigImageView
        , android.widget.LinearLayout byImageContainer
        , android.widget.RelativeLayout bylineContainer
        , android.view.View divider
        , com.et.fonts.FaustinaBoldTextView heroTextHeadline
        , com.et.fonts.MontserratSemiBoldTextView heroTextPrimeLogo
        , androidx.constraintlayout.widget.ConstraintLayout imageContainer
        , android.widget.LinearLayout llSlugContainer
        , android.widget.RelativeLayout newItemContainer
        , com.et.fonts.MontserratRegularTextView readTimeWithAuthorNameTV
        , android.view.View shadow
        , com.et.fonts.MontserratSemiBoldTextView viewAllTv
        , android.widget.LinearLayout viewAllTvContainer
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigImageView = bigImageView;
        this.byImageContainer = byImageContainer;
        this.bylineContainer = bylineContainer;
        this.divider = divider;
        this.heroTextHeadline = heroTextHeadline;
        this.heroTextPrimeLogo = heroTextPrimeLogo;
        this.imageContainer = imageContainer;
        this.llSlugContainer = llSlugContainer;
        this.newItemContainer = newItemContainer;
        this.readTimeWithAuthorNameTV = readTimeWithAuthorNameTV;
        this.shadow = shadow;
        this.viewAllTv = viewAllTv;
        this.viewAllTvContainer = viewAllTvContainer;
    }
    /**
     * Every setter is abstract. The matching getter returns only the field, so the effect of a set
     * on the views depends on the subclass.
     */
    public abstract void setHeadline(@Nullable java.lang.String Headline);
    @Nullable
    public String getHeadline() {
        return mHeadline;
    }
    public abstract void setAuthors(@Nullable java.util.ArrayList<com.et.reader.models.Author> Authors);
    @Nullable
    public ArrayList<Author> getAuthors() {
        return mAuthors;
    }
    public abstract void setLabel(@Nullable java.lang.String Label);
    @Nullable
    public String getLabel() {
        return mLabel;
    }
    public abstract void setType(@Nullable com.et.reader.models.OpinionHomeListingDivider Type);
    @Nullable
    public OpinionHomeListingDivider getType() {
        return mType;
    }
    public abstract void setImageUrl(@Nullable java.lang.String ImageUrl);
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
    public abstract void setCatName(@Nullable java.lang.String CatName);
    @Nullable
    public String getCatName() {
        return mCatName;
    }
    public abstract void setViewAllText(@Nullable java.lang.String ViewAllText);
    @Nullable
    public String getViewAllText() {
        return mViewAllText;
    }
    public abstract void setNewsClickListener(@Nullable com.et.reader.interfaces.NewsClickListener NewsClickListener);
    @Nullable
    public NewsClickListener getNewsClickListener() {
        return mNewsClickListener;
    }
    public abstract void setByline(@Nullable java.lang.String Byline);
    @Nullable
    public String getByline() {
        return mByline;
    }
    @NonNull
    public static ViewOpinionItemHeroTextLayout2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the component overload, using the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOpinionItemHeroTextLayout2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot true the inflated layout is added to root. A non-null root also
        // supplies layout params even when the layout is not attached.
        return (ViewOpinionItemHeroTextLayout2Binding)ViewDataBinding.inflateInternal(inflater, com.et.reader.activities.R.layout.view_opinion_item_hero_text_layout_2, root, attachToRoot, component);
    }
    @NonNull
    public static ViewOpinionItemHeroTextLayout2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOpinionItemHeroTextLayout2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null root with no attachment means the layout gets no layout params from a parent;
        // whoever adds the view later supplies them.
        return (ViewOpinionItemHeroTextLayout2Binding)ViewDataBinding.inflateInternal(inflater, com.et.reader.activities.R.layout.view_opinion_item_hero_text_layout_2, null, false, component);
    }
}
