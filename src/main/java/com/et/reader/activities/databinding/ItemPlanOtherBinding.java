/*
 * Declares the binding for the other-plan item layout. It holds its four view references and the
 * bound OtherPlanData. Static factories inflate the layout or bind an existing view through the
 * data binding library. setData is left to the subclass, and getData simply returns what that
 * subclass stored.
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

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.subscription.model.pojo.OtherPlanData;

public abstract class ItemPlanOtherBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MontserratRegularTextView planCta;
  @NonNull
  public final MontserratRegularTextView planDesc;
  @NonNull
  public final AppCompatImageView planImage;
  @NonNull
  public final MontserratSemiBoldTextView planTitle;
  /**
   * Written by the subclass's setData and read back by getData; it starts as null until a value is
   * set.
   */
  @Bindable
  protected OtherPlanData mData;
  public ItemPlanOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView planCta, MontserratRegularTextView planDesc,
      AppCompatImageView planImage, MontserratSemiBoldTextView planTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planCta = planCta;
    this.planDesc = planDesc;
    this.planImage = planImage;
    this.planTitle = planTitle;
  }
  public abstract void setData(@Nullable OtherPlanData Data);
  @Nullable
  public OtherPlanData getData() {
    return mData;
  }
  @NonNull
  public static ItemPlanOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component to the overloads
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemPlanOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemPlanOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemPlanOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_plan_other and returns its binding; attachToRoot decides whether the new view
    // is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_other, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ItemPlanOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_other, null, false, component);
  }
  @Deprecated
  public static ItemPlanOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means the view must be the root of an item_plan_other layout.
    return (ItemPlanOtherBinding)bind(component, view, R.layout.item_plan_other);
  }
}
