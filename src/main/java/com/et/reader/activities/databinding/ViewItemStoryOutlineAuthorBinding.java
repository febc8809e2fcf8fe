/*
 * Provides the typed handle for the view_item_story_outline_author layout, which shows an outline
 * heading, a list of story outlines or a summary, the author name, a publish-time line and three
 * separators. It keeps those views as final fields and stores seven bindable inputs with getters.
 * All static inflate and bind methods funnel into ViewDataBinding with this layout's resource id
 * and cast the result to this type. Callers set the inputs through the abstract setters. The
 * subclass shown alongside implements them by marking dirty bits, and the views are updated on the
 * following binding pass.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

import java.util.ArrayList;

public abstract class ViewItemStoryOutlineAuthorBinding extends ViewDataBinding {
    @NonNull
    public final MontserratRegularTextView authorName;
    @NonNull
    public final LinearLayout outlineContainer;
    @NonNull
    public final MontserratMediumTextView outlineHeading;
    @NonNull
    public final MontserratRegularTextView publishTime;
    @NonNull
    public final View seperatorDateline;
    @NonNull
    public final View seperatorOutline;
    @NonNull
    public final View seperatorWidget;
    /**
     * These seven inputs are stored here and returned by the getters below. The subclass setters
     * assign them, each marking its own dirty bit.
     */
    @Bindable
    protected String mAuthorAgencyName;
    @Bindable
    protected Boolean mIsDateLineAvailable;
    @Bindable
    protected String mMinRead;
    @Bindable
    protected String mOutlineHeading;
    @Bindable
    protected String mPublishTime;
    @Bindable
    protected ArrayList<String> mStoryOutlines;
    @Bindable
    protected String mSummaryText;

    /**
     * A new value reaches the views only after a binding pass runs, either the scheduled rebind or
     * an explicit executePendingBindings.
     */
    public abstract void setAuthorAgencyName(@Nullable String str);

    public abstract void setIsDateLineAvailable(@Nullable Boolean bool);

    public abstract void setMinRead(@Nullable String str);

    public abstract void setOutlineHeading(@Nullable String str);

    public abstract void setPublishTime(@Nullable String str);

    public abstract void setStoryOutlines(@Nullable ArrayList<String> arrayList);

    public abstract void setSummaryText(@Nullable String str);

    /**
     * Takes the views in the order the subclass pulls them from its bindings array. The three
     * separators are typed only as View.
     */
    public ViewItemStoryOutlineAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratRegularTextView authorName, LinearLayout outlineContainer, MontserratMediumTextView outlineHeading, MontserratRegularTextView publishTime, View seperatorDateline, View seperatorOutline, View seperatorWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorName = authorName;
        this.outlineContainer = outlineContainer;
        this.outlineHeading = outlineHeading;
        this.publishTime = publishTime;
        this.seperatorDateline = seperatorDateline;
        this.seperatorOutline = seperatorOutline;
        this.seperatorWidget = seperatorWidget;
    }

    @Nullable
    public String getMinRead() {
        return this.mMinRead;
    }

    @Nullable
    public String getOutlineHeading() {
        return this.mOutlineHeading;
    }

    @Nullable
    public Boolean getIsDateLineAvailable() {
        return this.mIsDateLineAvailable;
    }

    @Nullable
    public String getPublishTime() {
        return this.mPublishTime;
    }

    /**
     * Returns the same list object that was set. Changing its contents later sets no dirty bit, so
     * the views do not update until setStoryOutlines is called again.
     */
    @Nullable
    public ArrayList<String> getStoryOutlines() {
        return this.mStoryOutlines;
    }

    @Nullable
    public String getSummaryText() {
        return this.mSummaryText;
    }

    @Nullable
    public String getAuthorAgencyName() {
        return this.mAuthorAgencyName;
    }

    /**
     * Uses the default binding component. When attachToRoot is true the hierarchy is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ViewItemStoryOutlineAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, with an explicit binding component passed to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ViewItemStoryOutlineAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemStoryOutlineAuthorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_outline_author, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemStoryOutlineAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a detached hierarchy: root is null and attachToRoot is false.
     */
    @Deprecated
    @NonNull
    public static ViewItemStoryOutlineAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewItemStoryOutlineAuthorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_outline_author, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component and this
     * layout's id.
     */
    public static ViewItemStoryOutlineAuthorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoryOutlineAuthorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemStoryOutlineAuthorBinding) ViewDataBinding.bind(component, view, R.layout.view_item_story_outline_author);
    }
}
