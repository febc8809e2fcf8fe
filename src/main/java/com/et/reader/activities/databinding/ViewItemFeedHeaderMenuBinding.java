/*
 * Declares the binding contract for a feed header row holding eight final view references, among
 * them the section name and divider text views, a prime story logo, a menu icon, a divider, a
 * suggestion header and a suggestion container. Seven bindable values, a feed menu listener, an
 * Insight, a prime flag, a news click listener, a menu-action flag, a suggestion text and a topic
 * name, are set through abstract setters. A subclass decides how each one reaches the views, and
 * the getters return the last stored value. The static factories inflate or bind layout
 * view_item_feed_header_menu and cast the library's result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.myet.model.response.Insight;

/**
 * Abstract, so an instance comes only from a subclass, normally through inflate or bind.
 */
public abstract class ViewItemFeedHeaderMenuBinding extends ViewDataBinding {

    /**
     * All view fields are final and assigned once in the constructor, so a caller can hold them
     * for the binding's lifetime.
     */
    @NonNull
    public final ConstraintLayout clHeaderItem;

    /**
     * Typed as plain View, so only View methods are available on divider without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView feedMenu;

    @NonNull
    public final AppCompatImageView feedPrimeStoryLogo;

    @NonNull
    public final MontserratMediumTextView feedSectionDivider;

    @NonNull
    public final MontserratMediumTextView feedSectionName;

    @NonNull
    public final MontserratRegularTextView suggestedTopicHeader;

    @NonNull
    public final LinearLayout suggestionContainer;

    @Bindable
    protected Interfaces.OnFeedMenuListener mFeedMenuListener;

    /**
     * The getter returns this same Insight reference, not a copy.
     */
    @Bindable
    protected Insight mInsight;

    /**
     * Boxed Boolean lets null differ from false; how null is shown is left to the subclass.
     */
    @Bindable
    protected Boolean mIsPrime;

    @Bindable
    protected NewsClickListener mNewsClickListener;

    /**
     * Same nullable Boolean convention as mIsPrime.
     */
    @Bindable
    protected Boolean mShowMenuAction;

    @Bindable
    protected String mSuggestionText;

    @Bindable
    protected String mTopicName;

    /**
     * A subclass must pass the eight views in exactly this order, since each is assigned to the
     * field of the same name.
     */
    public ViewItemFeedHeaderMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout clHeaderItem, View divider, AppCompatImageView feedMenu, AppCompatImageView feedPrimeStoryLogo,
                                            MontserratMediumTextView feedSectionDivider, MontserratMediumTextView feedSectionName,
                                            MontserratRegularTextView suggestedTopicHeader, LinearLayout suggestionContainer) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeaderItem = clHeaderItem;
        this.divider = divider;
        this.feedMenu = feedMenu;
        this.feedPrimeStoryLogo = feedPrimeStoryLogo;
        this.feedSectionDivider = feedSectionDivider;
        this.feedSectionName = feedSectionName;
        this.suggestedTopicHeader = suggestedTopicHeader;
        this.suggestionContainer = suggestionContainer;
    }

    /**
     * Setters are only declared here, so the subclass can record each change and schedule a
     * rebind.
     */
    public abstract void setFeedMenuListener(@Nullable Interfaces.OnFeedMenuListener FeedMenuListener);

    @Nullable
    public Interfaces.OnFeedMenuListener getFeedMenuListener() {
        return mFeedMenuListener;
    }

    /**
     * Nullable, so a header may be bound with no Insight at all.
     */
    public abstract void setInsight(@Nullable Insight Insight);

    @Nullable
    public Insight getInsight() {
        return mInsight;
    }

    public abstract void setIsPrime(@Nullable Boolean IsPrime);

    @Nullable
    public Boolean getIsPrime() {
        return mIsPrime;
    }

    public abstract void setNewsClickListener(@Nullable NewsClickListener NewsClickListener);

    @Nullable
    public NewsClickListener getNewsClickListener() {
        return mNewsClickListener;
    }

    public abstract void setShowMenuAction(@Nullable Boolean ShowMenuAction);

    @Nullable
    public Boolean getShowMenuAction() {
        return mShowMenuAction;
    }

    public abstract void setSuggestionText(@Nullable String SuggestionText);

    @Nullable
    public String getSuggestionText() {
        return mSuggestionText;
    }

    public abstract void setTopicName(@Nullable String TopicName);

    @Nullable
    public String getTopicName() {
        // Getters read the protected fields without locking and see whatever a subclass setter
        // last stored.
        return mTopicName;
    }

    /**
     * Both non-deprecated entry points pass the default component from DataBindingUtil,
     * so adapters reached through it are used the same way everywhere.
     */
    @NonNull
    public static ViewItemFeedHeaderMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemFeedHeaderMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding built for this layout id extends this class; otherwise it
        // throws ClassCastException.
        return ((ViewItemFeedHeaderMenuBinding) inflateInternal(inflater, R.layout.view_item_feed_header_menu, root,
                attachToRoot, component));
    }

    @NonNull
    public static ViewItemFeedHeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Like the three-argument form, but with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemFeedHeaderMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns a detached root with no parent layout params.
        return ((ViewItemFeedHeaderMenuBinding) inflateInternal(inflater, R.layout.view_item_feed_header_menu, null,
                false, component));
    }

    /**
     * For a view already inflated from view_item_feed_header_menu; returns its binding through the
     * default component.
     */
    public static ViewItemFeedHeaderMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemFeedHeaderMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is tied to the same layout id that inflate uses.
        return ((ViewItemFeedHeaderMenuBinding) ViewDataBinding.bind(component, view, R.layout.view_item_feed_header_menu));
    }
}
