/*
 * Declares the views and six bindable values for the view_story_spotlight layout. The headline,
 * inner text and image URL are shown on screen, while a click listener, a GaModel and a web URL
 * are used when the card is tapped. Static inflate and bind overloads all reach the
 * ViewDataBinding helpers with R.layout.view_story_spotlight, using DataBindingUtil's default
 * component unless one is given. Getters return the protected fields, and setters are abstract,
 * leaving dirty marking and rebinding to the subclass below.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.library.controls.CircularImageView;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class ViewStorySpotlightBinding extends ViewDataBinding {

    /**
     * Non-null view references fixed at construction; llStorySpotlight is the container that
     * receives clicks.
     */
    @NonNull
    public final ConstraintLayout llStorySpotlight;
    @NonNull
    public final MontserratBoldTextView spotlightHeadline;
    @NonNull
    public final CircularImageView spotlightImgView;
    @NonNull
    public final FaustinaMediumTextView spotlightText;
    /**
     * Not shown in any view; the implementation reads this field with mGaObj and mWebUrl only when
     * the card is clicked.
     */
    @Bindable
    protected StoryItemClickListener mClickListener;
    @Bindable
    protected GaModel mGaObj;
    /**
     * Text for spotlightHeadline, applied through TextBindingAdapter in the implementation.
     */
    @Bindable
    protected String mSpotlightHl;
    /**
     * Loaded into spotlightImgView through ImageDataBindingAdapter in the implementation.
     */
    @Bindable
    protected String mSpotlightImgUrl;
    @Bindable
    protected String mSpotlightInnerText;
    /**
     * Passed to the click listener on tap and never displayed.
     */
    @Bindable
    protected String mWebUrl;

    /**
     * Stores the views located in the inflated layout, and hands _localFieldCount unchanged to
     * ViewDataBinding.
     */
    public ViewStorySpotlightBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llStorySpotlight, MontserratBoldTextView spotlightHeadline, CircularImageView spotlightImgView, FaustinaMediumTextView spotlightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llStorySpotlight = llStorySpotlight;
        this.spotlightHeadline = spotlightHeadline;
        this.spotlightImgView = spotlightImgView;
        this.spotlightText = spotlightText;
    }

    /**
     * Binds an already inflated view using the component from DataBindingUtil.
     */
    public static ViewStorySpotlightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewStorySpotlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewStorySpotlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewStorySpotlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a spotlight binding.
        return (ViewStorySpotlightBinding) inflateInternal(inflater, R.layout.view_story_spotlight, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewStorySpotlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean that no layout parameters come from a parent and nothing is
        // attached.
        return (ViewStorySpotlightBinding) inflateInternal(inflater, R.layout.view_story_spotlight, null, false, bindingComponent);
    }

    @Deprecated
    public static ViewStorySpotlightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of the spotlight layout for the cast to hold.
        return (ViewStorySpotlightBinding) bind(bindingComponent, view, R.layout.view_story_spotlight);
    }

    @Nullable
    public StoryItemClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * In the implementation, changing only the listener refreshes no view; the new value is used
     * on the next click.
     */
    public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

    @Nullable
    public GaModel getGaObj() {
        return mGaObj;
    }

    /**
     * Like the listener, this value is used only at click time.
     */
    public abstract void setGaObj(@Nullable GaModel gaObj);

    @Nullable
    public String getSpotlightHl() {
        return mSpotlightHl;
    }

    public abstract void setSpotlightHl(@Nullable String spotlightHl);

    @Nullable
    public String getSpotlightImgUrl() {
        return mSpotlightImgUrl;
    }

    public abstract void setSpotlightImgUrl(@Nullable String spotlightImgUrl);

    @Nullable
    public String getSpotlightInnerText() {
        return mSpotlightInnerText;
    }

    public abstract void setSpotlightInnerText(@Nullable String spotlightInnerText);

    @Nullable
    public String getWebUrl() {
        return mWebUrl;
    }

    /**
     * Same rule: read when the card is clicked, not bound to any view.
     */
    public abstract void setWebUrl(@Nullable String webUrl);
}
