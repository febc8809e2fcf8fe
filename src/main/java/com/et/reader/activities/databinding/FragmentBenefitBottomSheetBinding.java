/*
 * Declares the views of the benefit bottom-sheet layout and three bindable inputs: the selected
 * subscription plan, a Play Store flow flag and an upgrade flag. It also declares static factories
 * that inflate R.layout.fragment_benefit_bottom_sheet or attach to an existing view. The setters
 * are abstract, so a subclass decides how each input reaches the views. The getters only return
 * the stored values. Factory overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import in.til.subscription.plans.model.BFFSubscriptionPlan;

public abstract class FragmentBenefitBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout btnSubscribe;

  @NonNull
  public final MontserratBoldTextView ctaButton1;

  @NonNull
  public final MontserratMediumTextView ctaButton2;

  @NonNull
  public final ConstraintLayout layoutCta;

  @NonNull
  public final ConstraintLayout layoutSelected;

  @NonNull
  public final MontserratMediumTextView selectedDiscount;

  @NonNull
  public final MontserratBoldTextView selectedPrice;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Nullable; holds the plan last passed to setSelectedPlanData and is returned as is by
   * getSelectedPlanData.
   */
  @Bindable
  protected BFFSubscriptionPlan mSelectedPlanData;

  /**
   * The two flags are boxed Booleans, so null is a third state, separate from false, until
   * something unboxes them.
   */
  @Bindable
  protected Boolean mIsPlayStoreFlow;

  @Bindable
  protected Boolean mIsFromUpgrade;

  /**
   * Each view is stored once in a final field, and the fields follow the order of the
   * constructor's parameters.
   */
  public FragmentBenefitBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, ConstraintLayout btnSubscribe,
      MontserratBoldTextView ctaButton1, MontserratMediumTextView ctaButton2,
      ConstraintLayout layoutCta, ConstraintLayout layoutSelected,
      MontserratMediumTextView selectedDiscount, MontserratBoldTextView selectedPrice,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSubscribe = btnSubscribe;
    this.ctaButton1 = ctaButton1;
    this.ctaButton2 = ctaButton2;
    this.layoutCta = layoutCta;
    this.layoutSelected = layoutSelected;
    this.selectedDiscount = selectedDiscount;
    this.selectedPrice = selectedPrice;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setSelectedPlanData(@Nullable BFFSubscriptionPlan selectedPlanData);

  @Nullable
  public BFFSubscriptionPlan getSelectedPlanData() {
    return mSelectedPlanData;
  }

  public abstract void setIsPlayStoreFlow(@Nullable Boolean isPlayStoreFlow);

  @Nullable
  public Boolean getIsPlayStoreFlow() {
    return mIsPlayStoreFlow;
  }

  public abstract void setIsFromUpgrade(@Nullable Boolean isFromUpgrade);

  @Nullable
  public Boolean getIsFromUpgrade() {
    return mIsFromUpgrade;
  }

  @NonNull
  public static FragmentBenefitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenefitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_benefit_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBenefitBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenefitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentBenefitBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_benefit_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one, using the
   * default component.
   */
  public static FragmentBenefitBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind result is cast to this type for callers.
    return (FragmentBenefitBottomSheetBinding)bind(component, view, R.layout.fragment_benefit_bottom_sheet);
  }
}
