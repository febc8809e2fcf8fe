/*
 * Declares the binding for a subscription extra-benefits item. It holds fifteen view references
 * from the item_subscription_extra_benefits_part layout, among them a pager with its tab layout.
 * It also holds eight variables, such as an image URL, a heading, position and display flags, a
 * click listener and a PrimeExtraBenefits entry. Each variable has a public field, a getter that
 * returns it and an abstract setter that a subclass supplies. The static inflate and bind methods
 * create an instance from that layout, and the shorter overloads supply the default component.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.google.android.material.tabs.TabLayout;
import com.dortazo.et.R;
import com.dortazo.et.common.ViewPagerWrapContent;
import com.dortazo.et.model.pojo.PrimeExtraBenefits;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;

public abstract class ItemSubscriptionExtraBenefitsPartBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor from the references it receives.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivL0;

  @NonNull
  public final LinearLayout l1Cta;

  @NonNull
  public final LinearLayout l2Cta;

  @NonNull
  public final MontserratExtraBoldTextView memebershipBenefitsHeader;

  @NonNull
  public final ViewPagerWrapContent pager;

  @NonNull
  public final RelativeLayout pagerLayout;

  @NonNull
  public final MontserratBoldTextView primeWidgetStoryStartTrial;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MontserratExtraBoldTextView tvL1;

  @NonNull
  public final MontserratMediumTextView tvL2;

  @NonNull
  public final MontserratRegularTextView tvL3;

  /**
   * The variable fields are public and not final, so they can change after construction; each is
   * null until assigned.
   */
  public String mImageUrl;

  public String mBenefitsHeading;

  /**
   * These are Boolean wrappers, so a getter can return null as well as true or false, and any
   * caller that unboxes the result must allow for null.
   */
  public Boolean mIsFirstItem;

  public Boolean mShowCtaOnPlans;

  public SubscriptionClickListener mSubscriptionClickListener;

  public PrimeExtraBenefits mPrimeExtraBenefit;

  public Boolean mShowPager;

  public Boolean mIsLastItem;

  /**
   * Takes the views in alphabetical order of their names. Several parameters share a type (two
   * RelativeLayout, two AppCompatImageView and two LinearLayout), so a swapped argument would
   * still compile but bind the wrong view.
   */
  public ItemSubscriptionExtraBenefitsPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RelativeLayout headerLayout, Barrier imageBarrier,
      AppCompatImageView imageView, AppCompatImageView ivL0, LinearLayout l1Cta,
      LinearLayout l2Cta, MontserratExtraBoldTextView memebershipBenefitsHeader,
      ViewPagerWrapContent pager, RelativeLayout pagerLayout,
      MontserratBoldTextView primeWidgetStoryStartTrial, TabLayout tabLayout,
      MontserratExtraBoldTextView tvL1, MontserratMediumTextView tvL2,
      MontserratRegularTextView tvL3) {
    // The local field count is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.imageBarrier = imageBarrier;
    this.imageView = imageView;
    this.ivL0 = ivL0;
    this.l1Cta = l1Cta;
    this.l2Cta = l2Cta;
    this.memebershipBenefitsHeader = memebershipBenefitsHeader;
    this.pager = pager;
    this.pagerLayout = pagerLayout;
    this.primeWidgetStoryStartTrial = primeWidgetStoryStartTrial;
    this.tabLayout = tabLayout;
    this.tvL1 = tvL1;
    this.tvL2 = tvL2;
    this.tvL3 = tvL3;
  }

  /**
   * The setters are only declared here; what storing a value does is defined by the subclass.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setBenefitsHeading(@Nullable String benefitsHeading);

  @Nullable
  public String getBenefitsHeading() {
    return mBenefitsHeading;
  }

  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  public abstract void setShowCtaOnPlans(@Nullable Boolean showCtaOnPlans);

  @Nullable
  public Boolean getShowCtaOnPlans() {
    return mShowCtaOnPlans;
  }

  public abstract void setSubscriptionClickListener(@Nullable SubscriptionClickListener subscriptionClickListener);

  @Nullable
  public SubscriptionClickListener getSubscriptionClickListener() {
    return mSubscriptionClickListener;
  }

  public abstract void setPrimeExtraBenefit(@Nullable PrimeExtraBenefits primeExtraBenefit);

  @Nullable
  public PrimeExtraBenefits getPrimeExtraBenefit() {
    return mPrimeExtraBenefit;
  }

  public abstract void setShowPager(@Nullable Boolean showPager);

  @Nullable
  public Boolean getShowPager() {
    return mShowPager;
  }

  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  /**
   * The given root supplies layout parameters, and with attachToRoot true it also receives the
   * inflated view.
   */
  @NonNull
  public static ItemSubscriptionExtraBenefitsPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component and delegates to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionExtraBenefitsPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionExtraBenefitsPartBinding>inflateInternal(inflater, R.layout.item_subscription_extra_benefits_part, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionExtraBenefitsPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached
   * anywhere.
   */
  @NonNull
  @Deprecated
  public static ItemSubscriptionExtraBenefitsPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionExtraBenefitsPartBinding>inflateInternal(inflater, R.layout.item_subscription_extra_benefits_part, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemSubscriptionExtraBenefitsPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the binding for item_subscription_extra_benefits_part, the layout id passed
   * to bind.
   */
  @Deprecated
  public static ItemSubscriptionExtraBenefitsPartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSubscriptionExtraBenefitsPartBinding)bind(component, view, R.layout.item_subscription_extra_benefits_part);
  }
}
