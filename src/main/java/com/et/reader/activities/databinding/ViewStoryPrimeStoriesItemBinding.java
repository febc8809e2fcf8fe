/*
 * Declares the binding for the view_story_prime_stories_item layout. It exposes the heading, the
 * container, the tab layout and the view pager as final fields. It keeps three bindable values: an
 * analytics object, a click listener and a title. Their setters are implemented by the subclass,
 * which decides what each one updates. Static inflate and bind methods either inflate the layout
 * or attach to a view that is already inflated.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.google.android.material.tabs.TabLayout;

/**
 * Callers use this type. The concrete binding is chosen by ViewDataBinding from the layout id.
 */
public abstract class ViewStoryPrimeStoriesItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llHeading;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPagerWrapContent viewPager;

    /**
     * These fields are protected so the subclass setters can write them. The getters return them
     * directly, so they are null before any setter runs.
     */
    @Bindable
    protected GaModel mGaObj;

    @Bindable
    protected StoryItemClickListener mClickListener;

    @Bindable
    protected String mTitle;

    /**
     * Each view arrives already resolved from the layout. The fields are final and fixed for the
     * life of the binding.
     */
    public ViewStoryPrimeStoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llHeading, ConstraintLayout mainContainer, TabLayout tabLayout,
            ViewPagerWrapContent viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHeading = llHeading;
        this.mainContainer = mainContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * Each setter is abstract; whether a value marks anything dirty is up to the implementation.
     */
    public abstract void setGaObj(@Nullable GaModel GaObj);
    @Nullable
    public GaModel getGaObj() {
        return mGaObj;
    }
    public abstract void setClickListener(@Nullable StoryItemClickListener ClickListener);
    @Nullable
    public StoryItemClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * The overloads without a component argument fall back to DataBindingUtil's default
     * component.
     */
    @NonNull
    public static ViewStoryPrimeStoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewStoryPrimeStoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding. With attachToRoot false,
        // the parent only provides layout parameters and the view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_story_prime_stories_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewStoryPrimeStoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewStoryPrimeStoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout without a parent; the caller attaches the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_story_prime_stories_item, null, false, component);
    }
    public static ViewStoryPrimeStoriesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStoryPrimeStoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_story_prime_stories_item.
        return (ViewStoryPrimeStoriesItemBinding) ViewDataBinding.bind(component, view, R.layout.view_story_prime_stories_item);
    }
}
