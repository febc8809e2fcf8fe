/*
 * Provides a typed handle for the plan_other_view layout. It exposes a LinearLayout container and
 * a title text view, and holds one bindable title string whose setter is left to the subclass.
 * Each static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * plan_other_view layout id, and the overloads with no component use DataBindingUtil's default
 * component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public abstract class PlanOtherViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MontserratBoldTextView viewTitle;

  /**
   * This field stays null until setTitle runs. getTitle returns the stored value, not the text the
   * view currently shows.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass locates container and viewTitle and passes them in.
   */
  public PlanOtherViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, MontserratBoldTextView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewTitle = viewTitle;
  }

  /**
   * The implementation stores the title, marks it dirty and schedules a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PlanOtherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload, so both public inflate paths share one code
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanOtherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanOtherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view without a parent.
    return ViewDataBinding.<PlanOtherViewBinding>inflateInternal(inflater, R.layout.plan_other_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PlanOtherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanOtherViewBinding>inflateInternal(inflater, R.layout.plan_other_view, root, attachToRoot, component);
  }

  public static PlanOtherViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanOtherViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated plan_other_view layout.
    return (PlanOtherViewBinding)bind(component, view, R.layout.plan_other_view);
  }
}
