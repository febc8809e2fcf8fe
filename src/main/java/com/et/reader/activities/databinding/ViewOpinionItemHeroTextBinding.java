/*
 * Declares the abstract binding for the view_opinion_item_hero_text layout, holding final
 * references to thirteen views and nine bindable variables. Static inflate and bind factories all
 * resolve to that one layout id and cast the result to this type. The constructor receives views
 * already extracted by a subclass and only stores them. Getters return the protected fields, while
 * setters are abstract, so each subclass decides how assigning a variable reaches the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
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

public abstract class ViewOpinionItemHeroTextBinding extends ViewDataBinding {

    /**
     * Each view field is final and annotated non-null, so it is fixed once in the constructor and
     * a subclass is expected to supply a view for every one.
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
     * These variables hold Java's default null until a setter runs, which is why every getter
     * below is marked Nullable.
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
    @Bindable
    protected String mLabel;
    @Bindable
    protected NewsClickListener mNewsClickListener;
    @Bindable
    protected OpinionHomeListingDivider mType;
    @Bindable
    protected String mViewAllText;
    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes how many observable fields a
     * subclass can track; the thirteen views follow in alphabetical order and are stored without
     * any checks.
     */
    public ViewOpinionItemHeroTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppCompatImageView bigImageView, LinearLayout byImageContainer, RelativeLayout bylineContainer, View divider, FaustinaBoldTextView heroTextHeadline, MontserratSemiBoldTextView heroTextPrimeLogo, ConstraintLayout imageContainer, LinearLayout llSlugContainer, RelativeLayout newItemContainer, MontserratRegularTextView readTimeWithAuthorNameTV, View shadow, MontserratSemiBoldTextView viewAllTv, LinearLayout viewAllTvContainer) {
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

    @Deprecated
    @NonNull
    public static ViewOpinionItemHeroTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the inflated root is added to parent; either way the result is
        // cast, so the layout must be backed by a subclass of this type.
        return (ViewOpinionItemHeroTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_opinion_item_hero_text, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ViewOpinionItemHeroTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the root is not added to any
        // container.
        return (ViewOpinionItemHeroTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_opinion_item_hero_text, null, false, component);
    }

    @Deprecated
    public static ViewOpinionItemHeroTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating one, resolving it against the same
        // layout id as the inflate overloads.
        return (ViewOpinionItemHeroTextBinding) ViewDataBinding.bind(component, view, R.layout.view_opinion_item_hero_text);
    }

    /**
     * Overloads without a component argument take it from
     * DataBindingUtil.getDefaultComponent() instead of from the caller.
     */
    @NonNull
    public static ViewOpinionItemHeroTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent are forwarded unchanged to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOpinionItemHeroTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Like the two-argument deprecated form, this inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component again comes from DataBindingUtil; use the two-argument form to pass a
     * different one.
     */
    public static ViewOpinionItemHeroTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getCatName() {
        // Each getter returns the value most recently stored by the subclass's setter, or null if
        // it was never set.
        return mCatName;
    }

    /**
     * Because the setter is abstract, whether setting a variable marks the binding dirty or only
     * stores the value is left to each subclass.
     */
    public abstract void setCatName(@Nullable String CatName);

    @Nullable
    public String getViewAllText() {
        return mViewAllText;
    }

    public abstract void setViewAllText(@Nullable String ViewAllText);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public ArrayList<Author> getAuthors() {
        return mAuthors;
    }

    public abstract void setAuthors(@Nullable ArrayList<Author> Authors);

    @Nullable
    public String getByline() {
        return mByline;
    }

    public abstract void setByline(@Nullable String Byline);

    @Nullable
    public String getHeadline() {
        return mHeadline;
    }

    public abstract void setHeadline(@Nullable String Headline);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setImageUrl(@Nullable String ImageUrl);

    @Nullable
    public OpinionHomeListingDivider getType() {
        // This returns the stored OpinionHomeListingDivider object as is, not a copy, so callers
        // share it with the binding.
        return mType;
    }

    public abstract void setType(@Nullable OpinionHomeListingDivider Type);

    @Nullable
    public NewsClickListener getNewsClickListener() {
        // Returns the listener held for this item, or null when none was set; the view fields
        // above are not wired to it here.
        return mNewsClickListener;
    }

    public abstract void setNewsClickListener(@Nullable NewsClickListener NewsClickListener);

}
