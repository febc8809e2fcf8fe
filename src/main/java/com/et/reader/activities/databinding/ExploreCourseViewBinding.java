/*
 * Gives typed access to the views of the explore_course_view layout: a header text, two images, a
 * container, and a tab strip that sits beside a view pager. The static bind overloads wrap a root
 * view that already exists, and the inflate overloads create a new one. Both kinds end in
 * ViewDataBinding, which builds the concrete subclass and passes the views it finds into the
 * constructor. Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ExploreCourseViewBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only in the constructor, so for the life of this binding it
     * keeps pointing at the same view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MontserratSemiBoldTextView header;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public static ExploreCourseViewBinding bind(@NonNull View view) {
        // Delegates to the deprecated two-argument bind, whose cast assumes the view is the root
        // of explore_course_view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreCourseViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the new root is added to viewGroup. When it is false,
        // viewGroup only supplies layout parameters, as with LayoutInflater.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreCourseViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExploreCourseViewBinding) ViewDataBinding.bind(component, view, R.layout.explore_course_view);
    }

    @Deprecated
    @NonNull
    public static ExploreCourseViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (ExploreCourseViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.explore_course_view, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ExploreCourseViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and never attaches, so the caller must add the returned root to
        // a hierarchy itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreCourseViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ExploreCourseViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.explore_course_view, null, false, component);
    }

    public ExploreCourseViewBinding(Object bindingComponent, View rootView, int localFieldCount,
                                    ConstraintLayout constraintLayout, MontserratSemiBoldTextView montserratSemiBoldTextView, AppCompatImageView imageView, AppCompatImageView nextImageView,
                                    TabLayout tabLayout, ViewPager viewPager) {
        // localFieldCount tells ViewDataBinding how many observable fields to track. The subclass
        // in this package passes 0.
        super(bindingComponent, rootView, localFieldCount);
        this.container = constraintLayout;
        this.header = montserratSemiBoldTextView;
        this.ivImage = imageView;
        this.ivNext = nextImageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
