/*
 * Declares the typed binding for the view_item_news_new layout, with final references to 21 views,
 * eleven bindable variables holding the row's state, and static factories that inflate or bind the
 * layout. Callers get an instance from inflate or bind and push values through the abstract
 * setters. The concrete subclass turns those values into view updates. The getters return whatever
 * a setter last stored, so they can show a new value before the views have been refreshed to match
 * it.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;
import com.google.android.material.card.MaterialCardView;

/**
 * All view fields are assigned once in the constructor and never reassigned. The protected
 * m-prefixed fields are written by the subclass setters and read back by the getters and by the
 * subclass's binding pass.
 */
public abstract class ViewItemNewsNewBinding extends ViewDataBinding {

    /**
     * The subclass shows the index text here and hides this view when index is null or empty.
     */
    @NonNull
    public final FaustinaMediumTextView count;
    /**
     * Its visibility is computed by the same rule as dividerBottom, so the two always appear and
     * disappear together.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final FaustinaSemiBoldTextView headline;
    /**
     * No binding expression writes to this container; it is exposed only as a view reference.
     */
    @NonNull
    public final LinearLayout headlineContainer;
    @NonNull
    public final TextView headlinePodcast;
    @NonNull
    public final ImageView imgView;
    @NonNull
    public final ImageView lbBriefImage;
    @NonNull
    public final ImageView lbGif;
    @NonNull
    public final MontserratBoldTextView lbLabelBrief;
    @NonNull
    public final MontserratSemiBoldTextView lbLabelLive;
    @NonNull
    public final TextView listenButton;
    @NonNull
    public final LinearLayout llBrief;
    /**
     * A card view that the layout gives an id but no binding expression; callers reach it only
     * through this field.
     */
    @NonNull
    public final MaterialCardView llLbTitle;
    @NonNull
    public final LinearLayout llSlugContainer;
    @NonNull
    public final MontserratMediumTextView moreStoriesTv;
    /**
     * The layout's root view. Its background is chosen from the isMarketsTheme variable.
     */
    @NonNull
    public final LinearLayout newItemContainer;
    /**
     * Its top padding and background both depend on whether briefType is empty.
     */
    @NonNull
    public final RelativeLayout newsContainer;
    @NonNull
    public final TextView timeLeft;
    @NonNull
    public final MontserratSemiBoldTextView viewAllTv;
    @NonNull
    public final LinearLayout viewAllTvContainer;

    @Bindable
    protected Boolean mIsDarkMode;

    @Bindable
    protected String mHeadline;

    @Bindable
    protected String mDividerColor;

    @Bindable
    protected String mIndex;

    @Bindable
    protected String mLabel;

    /**
     * Decides which of the top, item, section and bottom divider views are visible.
     */
    @Bindable
    protected PrimeHomeListingDivider mType;

    @Bindable
    protected String mImgUrl;

    @Bindable
    protected Boolean mIsMarketsTheme;

    @Bindable
    protected String mMoreBriefsText;

    @Bindable
    protected String mBriefType;

    @Bindable
    protected String mViewAllText;

    /**
     * Receives views that the subclass has already located in the inflated tree and keeps them.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    public ViewItemNewsNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FaustinaMediumTextView count, View divider, View dividerBottom
        , FaustinaSemiBoldTextView headline, LinearLayout headlineContainer, TextView headlinePodcast
        , ImageView imgView, ImageView lbBriefImage, ImageView lbGif, MontserratBoldTextView lbLabelBrief
        , MontserratSemiBoldTextView lbLabelLive, TextView listenButton, LinearLayout llBrief
        , MaterialCardView llLbTitle, LinearLayout llSlugContainer, MontserratMediumTextView moreStoriesTv
        , LinearLayout newItemContainer, RelativeLayout newsContainer, TextView timeLeft
        , MontserratSemiBoldTextView viewAllTv, LinearLayout viewAllTvContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.headline = headline;
        this.headlineContainer = headlineContainer;
        this.headlinePodcast = headlinePodcast;
        this.imgView = imgView;
        this.lbBriefImage = lbBriefImage;
        this.lbGif = lbGif;
        this.lbLabelBrief = lbLabelBrief;
        this.lbLabelLive = lbLabelLive;
        this.listenButton = listenButton;
        this.llBrief = llBrief;
        this.llLbTitle = llLbTitle;
        this.llSlugContainer = llSlugContainer;
        this.moreStoriesTv = moreStoriesTv;
        this.newItemContainer = newItemContainer;
        this.newsContainer = newsContainer;
        this.timeLeft = timeLeft;
        this.viewAllTv = viewAllTv;
        this.viewAllTvContainer = viewAllTvContainer;
    }

    /**
     * The getters return the raw stored value, which may be null, and they never schedule a
     * rebind.
     */
    @Nullable
    public String getBriefType() {
        return mBriefType;
    }

    @Nullable
    public String getDividerColor() {
        return mDividerColor;
    }

    @Nullable
    public String getHeadline() {
        return mHeadline;
    }

    @Nullable
    public String getImgUrl() {
        return mImgUrl;
    }

    @Nullable
    public String getIndex() {
        return mIndex;
    }

    @Nullable
    public Boolean getIsDarkMode() {
        return mIsDarkMode;
    }

    @Nullable
    public Boolean getIsMarketsTheme() {
        return mIsMarketsTheme;
    }

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @Nullable
    public String getMoreBriefsText() {
        return mMoreBriefsText;
    }

    @Nullable
    public PrimeHomeListingDivider getType() {
        return mType;
    }

    @Nullable
    public String getViewAllText() {
        return mViewAllText;
    }

    /**
     * Each abstract setter is implemented by the subclass, which decides whether storing the value
     * also marks views for refresh.
     */
    public abstract void setBriefType(@Nullable String briefType);

    public abstract void setDividerColor(@Nullable String dividerColor);

    public abstract void setHeadline(@Nullable String headline);

    public abstract void setImgUrl(@Nullable String imgUrl);

    public abstract void setIndex(@Nullable String index);

    public abstract void setIsDarkMode(@Nullable Boolean isDarkMode);

    public abstract void setIsMarketsTheme(@Nullable Boolean isMarketsTheme);

    public abstract void setLabel(@Nullable String label);

    public abstract void setMoreBriefsText(@Nullable String moreBriefsText);

    public abstract void setType(@Nullable PrimeHomeListingDivider type);

    public abstract void setViewAllText(@Nullable String viewAllText);

    /**
     * The overloads without a component argument use
     * DataBindingUtil.getDefaultComponent(). Binding adapters therefore resolve against
     * that component, not the DataBindingUtil default.
     */
    @NonNull
    public static ViewItemNewsNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and not attached, then forwards to the overload that takes a
        // component.
        return ViewItemNewsNewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemNewsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument may be given with attachToParent false, so the parent supplies
        // layout params without the root being added to it.
        return ViewItemNewsNewBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemNewsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the view_item_news_new layout and builds the binding for it
        // through the given component.
        return ViewDataBinding.<ViewItemNewsNewBinding>inflateInternal(inflater, R.layout.view_item_news_new, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ViewItemNewsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewItemNewsNewBinding>inflateInternal(inflater, R.layout.view_item_news_new, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from view_item_news_new, rather than inflating a new
     * one.
     */
    public static ViewItemNewsNewBinding bind(@NonNull View view) {
        return ViewItemNewsNewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemNewsNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when the view really came from view_item_news_new.
        // ViewDataBinding.bind picks the binding class from that layout id.
        return (ViewItemNewsNewBinding)ViewDataBinding.bind(component, view, R.layout.view_item_news_new);
    }
}
