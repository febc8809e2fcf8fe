/*
 * Declares the binding for the plan testimonial layout: final references to the title text, the
 * pager, its tab strip and the previous/next arrow images, plus a bindable Testimonials value. The
 * static inflate and bind factories all route to ViewDataBinding with
 * R.layout.plan_testimonial_view and cast the result to this type. A subclass supplies setData,
 * which stores the value that getData returns and schedules the views to update.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.subscription.model.pojo.Testimonials;
import com.google.android.material.tabs.TabLayout;

public abstract class PlanTestimonialViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPrev;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final MontserratBoldTextView viewTitle;

  /**
   * Read by the subclass when it refreshes views; stays null until setData is called.
   */
  @Bindable
  protected Testimonials mData;

  /**
   * A subclass passes in views it has already located in the inflated layout; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public PlanTestimonialViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnNext, AppCompatImageView btnPrev, TabLayout tabLayout,
      ViewPager viewPager, MontserratBoldTextView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewTitle = viewTitle;
  }

  public abstract void setData(@Nullable Testimonials data);

  @Nullable
  public Testimonials getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static PlanTestimonialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanTestimonialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanTestimonialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root view gets no layout parameters from a container and is never
    // attached.
    return (PlanTestimonialViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.plan_testimonial_view, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PlanTestimonialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PlanTestimonialViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.plan_testimonial_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one, using the default
   * component.
   */
  public static PlanTestimonialViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanTestimonialViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PlanTestimonialViewBinding)bind(bindingComponent, view, R.layout.plan_testimonial_view);
  }
}
