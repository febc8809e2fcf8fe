/*
 * Provides a typed handle for the plan_group_view layout. It exposes the layout's five located
 * views as final fields and holds four bindable values: an auto-renew string, a nudge string, a
 * nudge visibility flag and a tab visibility flag. The setters are abstract, so a concrete
 * subclass decides how a new value reaches the views. Every static inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with the plan_group_view layout id, and the
 * overloads with no component use DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public abstract class PlanGroupViewBinding extends ViewDataBinding {
  @NonNull
  public final View containerSpace;

  @NonNull
  public final MontserratSemiBoldTextView planOfferText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabSpace;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * These fields are protected so the subclass setter can store the value before it requests a
   * rebind. Each is null until its setter runs.
   */
  @Bindable
  protected String mAutoRenewText;

  @Bindable
  protected String mNudgeText;

  @Bindable
  protected Boolean mNudgeVisibility;

  @Bindable
  protected Boolean mTabVisibility;

  /**
   * The subclass finds the views first and passes them in here. The base class receives the count
   * of observable fields it must track.
   */
  public PlanGroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerSpace, MontserratSemiBoldTextView planOfferText, TabLayout tabLayout,
      View tabSpace, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSpace = containerSpace;
    this.planOfferText = planOfferText;
    this.tabLayout = tabLayout;
    this.tabSpace = tabSpace;
    this.viewPager = viewPager;
  }

  /**
   * The getters below only return what the last setter stored, not what the views currently show.
   */
  public abstract void setAutoRenewText(@Nullable String autoRenewText);

  @Nullable
  public String getAutoRenewText() {
    return mAutoRenewText;
  }

  public abstract void setNudgeText(@Nullable String nudgeText);

  @Nullable
  public String getNudgeText() {
    return mNudgeText;
  }

  public abstract void setNudgeVisibility(@Nullable Boolean nudgeVisibility);

  @Nullable
  public Boolean getNudgeVisibility() {
    return mNudgeVisibility;
  }

  public abstract void setTabVisibility(@Nullable Boolean tabVisibility);

  @Nullable
  public Boolean getTabVisibility() {
    return mTabVisibility;
  }

  @NonNull
  public static PlanGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the four-argument overload, so both public inflate paths share one code
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree has no parent, and the caller
    // must add it to a container itself.
    return ViewDataBinding.<PlanGroupViewBinding>inflateInternal(inflater, R.layout.plan_group_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PlanGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanGroupViewBinding>inflateInternal(inflater, R.layout.plan_group_view, root, attachToRoot, component);
  }

  /**
   * The view must already be the root of an inflated plan_group_view layout, because the base bind
   * is given that layout id to match against.
   */
  public static PlanGroupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanGroupViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlanGroupViewBinding)bind(component, view, R.layout.plan_group_view);
  }
}
