/*
 * Declares the typed handle for view_item_story_greentoons: five view references fixed at
 * construction, one of them the binding of an included layout, plus eleven bindable variables
 * covering heading texts, image URLs, dates and two show flags. Static factories either inflate
 * the layout or bind an existing root, using the default component unless one is passed. Callers
 * create the handle through inflate or bind and then assign the variables through the abstract
 * setters, which a concrete subclass implements. The getters hand back the last assigned values,
 * and every variable starts as null.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemStoryGreentoonsBinding extends ViewDataBinding {
    @NonNull
    public final MontserratRegularTextView dateText;
    @NonNull
    public final MontserratBoldTextView headingText;
    @NonNull
    public final AppCompatImageView image;
    /**
     * Holds a nested binding rather than a view; the included layout's views are reached through
     * that binding's own fields and its root through getRoot.
     */
    @NonNull
    public final ViewItemGreentoonsPrevBriefBinding prevGreentoonsContainer;
    /**
     * The URL and date variables come in three numbered pairs, imageUrl with imageDate, image1Url
     * with image1Date and image2Url with image2Date; each member has its own setter, and nothing
     * here ties a URL to its date.
     */
    @Bindable
    protected String mCtaText;
    @Bindable
    protected String mImage1Date;
    @Bindable
    protected String mImage1Url;
    @Bindable
    protected String mImage2Date;
    @Bindable
    protected String mImage2Url;
    @Bindable
    protected String mImageDate;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected String mPrevGreentoonsHeadingText;
    /**
     * Both flags are boxed Booleans and may be null; how a null flag is shown depends on the
     * implementing subclass.
     */
    @Bindable
    protected Boolean mShowDivider;
    @Bindable
    protected Boolean mShowPrevGreentoonBriefView;
    @Bindable
    protected String mTopHeadingText;
    @NonNull
    public final View topMarginContainer;

    /**
     * Stores the view references resolved by the subclass; the fields are final, so the binding
     * keeps the same views for its whole lifetime.
     */
    public ViewItemStoryGreentoonsBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratRegularTextView dateText2, MontserratBoldTextView headingText2, AppCompatImageView image2, ViewItemGreentoonsPrevBriefBinding prevGreentoonsContainer2, View topMarginContainer2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText2;
        this.headingText = headingText2;
        this.image = image2;
        this.prevGreentoonsContainer = prevGreentoonsContainer2;
        this.topMarginContainer = topMarginContainer2;
    }

    /**
     * Uses the default component from DataBindingUtil. The view is expected to be the
     * root of view_item_story_greentoons.
     */
    public static ViewItemStoryGreentoonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemStoryGreentoonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoryGreentoonsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the library creates the matching binding; the cast assumes
        // view is the root of this layout.
        return (ViewItemStoryGreentoonsBinding) ViewDataBinding.bind(component, view, R.layout.view_item_story_greentoons);
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryGreentoonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemStoryGreentoonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_greentoons, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemStoryGreentoonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryGreentoonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewItemStoryGreentoonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_greentoons, null, false, component);
    }

    /**
     * Every setter takes a nullable value; when the views actually refresh is decided by the
     * implementing subclass.
     */
    public abstract void setCtaText(@Nullable String ctaText);

    public abstract void setImage1Date(@Nullable String image1Date);

    public abstract void setImage1Url(@Nullable String image1Url);

    public abstract void setImage2Date(@Nullable String image2Date);

    public abstract void setImage2Url(@Nullable String image2Url);

    public abstract void setImageDate(@Nullable String imageDate);

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setPrevGreentoonsHeadingText(@Nullable String prevGreentoonsHeadingText);

    /**
     * These Boolean setters accept null as well as true and false.
     */
    public abstract void setShowDivider(@Nullable Boolean showDivider);

    public abstract void setShowPrevGreentoonBriefView(@Nullable Boolean showPrevGreentoonBriefView);

    public abstract void setTopHeadingText(@Nullable String topHeadingText);

    /**
     * Getters only read the protected fields and do not trigger binding.
     */
    @Nullable
    public String getCtaText() {
        return this.mCtaText;
    }

    @Nullable
    public String getImage1Date() {
        return this.mImage1Date;
    }

    @Nullable
    public String getImage1Url() {
        return this.mImage1Url;
    }

    @Nullable
    public String getImage2Date() {
        return this.mImage2Date;
    }

    @Nullable
    public String getImage2Url() {
        return this.mImage2Url;
    }

    @Nullable
    public String getImageDate() {
        return this.mImageDate;
    }

    @Nullable
    public String getImageUrl() {
        return this.mImageUrl;
    }

    @Nullable
    public String getPrevGreentoonsHeadingText() {
        return this.mPrevGreentoonsHeadingText;
    }

    @Nullable
    public Boolean getShowDivider() {
        return this.mShowDivider;
    }

    @Nullable
    public Boolean getShowPrevGreentoonBriefView() {
        return this.mShowPrevGreentoonBriefView;
    }

    @Nullable
    public String getTopHeadingText() {
        return this.mTopHeadingText;
    }
}
