/*
 * Holds the data-binding surface for the view_prime_benefit_normal layout: fifteen final
 * references to views in that layout and twenty bindable variables that describe one prime-benefit
 * card, such as text lines, image URLs, colours, CTA targets, first/last flags and the click
 * listener. Callers get an instance through one of the inflate or bind factories, then push values
 * through the abstract setters, which a concrete subclass implements to store them and refresh the
 * views. The getters only read back the protected fields, so a value is visible there only after a
 * setter implementation has written it.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so callers never construct it directly; instances come from the static factories,
 * which resolve the concrete subclass from the layout id.
 */
public abstract class ViewPrimeBenefitNormalBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, assigned exactly once in the constructor.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final AppCompatImageView imgViewPrime;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView ivL0;

  @NonNull
  public final LinearLayout l1Cta;

  @NonNull
  public final LinearLayout l2Cta;

  @NonNull
  public final ViewPagerWrapContent pager;

  @NonNull
  public final RelativeLayout pagerLayout;

  @NonNull
  public final MontserratBoldTextView primeWidgetStoryStartTrial;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MontserratBoldTextView tvL1;

  @NonNull
  public final MontserratMediumTextView tvL2;

  @NonNull
  public final MontserratRegularTextView tvL3;

  /**
   * Bindable variables start as null and nothing in this class assigns them, so each getter
   * returns null until the matching setter implementation stores a value.
   */
  @Bindable
  protected StoryItemClickListener mClickListener;

  @Bindable
  protected String mCtaUrl;

  @Bindable
  protected String mFontColor;

  /**
   * The flags are boxed Booleans, so a caller or layout expression has to cope with null as a
   * third state distinct from false.
   */
  @Bindable
  protected Boolean mFreeTrialEnabled;

  @Bindable
  protected String mHeading;

  @Bindable
  protected Boolean mIsFirstItem;

  @Bindable
  protected Boolean mIsLastItem;

  /**
   * This URL string shares its name stem with the iv1 image view field; the view is the widget and
   * this field is only the value bound to it.
   */
  @Bindable
  protected String mIv1;

  @Bindable
  protected String mL0Url;

  @Bindable
  protected String mL1;

  /**
   * String value for the l1Cta LinearLayout, kept as a separate member from that view field of the
   * same stem.
   */
  @Bindable
  protected String mL1Cta;

  @Bindable
  protected String mL2;

  @Bindable
  protected String mL2Cta;

  @Bindable
  protected String mL3;

  @Bindable
  protected String mLayoutBgColor;

  @Bindable
  protected String mLocationId;

  @Bindable
  protected NavigationControl mNavigationControl;

  @Bindable
  protected NewsItem mNewsItem;

  @Bindable
  protected Boolean mShowPager;

  @Bindable
  protected String mSubscriptionFlowFunnel;

  /**
   * Receives the already-found views in a fixed order matching the field list; swapping two
   * arguments of the same type, such as iv1 and ivL0, would compile but bind values to the wrong
   * widget.
   */
  public ViewPrimeBenefitNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RelativeLayout headerLayout, Barrier imageBarrier,
      AppCompatImageView imgViewPrime, AppCompatImageView iv1, AppCompatImageView ivL0,
      LinearLayout l1Cta, LinearLayout l2Cta, ViewPagerWrapContent pager, RelativeLayout pagerLayout,
      MontserratBoldTextView primeWidgetStoryStartTrial, TabLayout tabLayout,
      MontserratBoldTextView tvL1, MontserratMediumTextView tvL2, MontserratRegularTextView tvL3) {
    // Java requires the superclass constructor to run first, so the base binding state exists
    // before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.imageBarrier = imageBarrier;
    this.imgViewPrime = imgViewPrime;
    this.iv1 = iv1;
    this.ivL0 = ivL0;
    this.l1Cta = l1Cta;
    this.l2Cta = l2Cta;
    this.pager = pager;
    this.pagerLayout = pagerLayout;
    this.primeWidgetStoryStartTrial = primeWidgetStoryStartTrial;
    this.tabLayout = tabLayout;
    this.tvL1 = tvL1;
    this.tvL2 = tvL2;
    this.tvL3 = tvL3;
  }

  /**
   * Abstract setters leave storing the value and scheduling the view update to the subclass; this
   * class defines no behaviour for them.
   */
  public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

  /**
   * Returns the field directly, with no copy and no default, so null is a normal result.
   */
  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCtaUrl(@Nullable String ctaUrl);

  @Nullable
  public String getCtaUrl() {
    return mCtaUrl;
  }

  public abstract void setFontColor(@Nullable String fontColor);

  @Nullable
  public String getFontColor() {
    return mFontColor;
  }

  public abstract void setFreeTrialEnabled(@Nullable Boolean freeTrialEnabled);

  @Nullable
  public Boolean getFreeTrialEnabled() {
    return mFreeTrialEnabled;
  }

  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  public abstract void setIv1(@Nullable String iv1);

  @Nullable
  public String getIv1() {
    return mIv1;
  }

  public abstract void setL0Url(@Nullable String l0Url);

  @Nullable
  public String getL0Url() {
    return mL0Url;
  }

  public abstract void setL1(@Nullable String l1);

  @Nullable
  public String getL1() {
    return mL1;
  }

  public abstract void setL1Cta(@Nullable String l1Cta);

  @Nullable
  public String getL1Cta() {
    return mL1Cta;
  }

  public abstract void setL2(@Nullable String l2);

  @Nullable
  public String getL2() {
    return mL2;
  }

  public abstract void setL2Cta(@Nullable String l2Cta);

  @Nullable
  public String getL2Cta() {
    return mL2Cta;
  }

  public abstract void setL3(@Nullable String l3);

  @Nullable
  public String getL3() {
    return mL3;
  }

  public abstract void setLayoutBgColor(@Nullable String layoutBgColor);

  @Nullable
  public String getLayoutBgColor() {
    return mLayoutBgColor;
  }

  public abstract void setLocationId(@Nullable String locationId);

  @Nullable
  public String getLocationId() {
    return mLocationId;
  }

  public abstract void setNavigationControl(@Nullable NavigationControl navigationControl);

  @Nullable
  public NavigationControl getNavigationControl() {
    return mNavigationControl;
  }

  public abstract void setNewsItem(@Nullable NewsItem newsItem);

  @Nullable
  public NewsItem getNewsItem() {
    return mNewsItem;
  }

  public abstract void setShowPager(@Nullable Boolean showPager);

  @Nullable
  public Boolean getShowPager() {
    return mShowPager;
  }

  public abstract void setSubscriptionFlowFunnel(@Nullable String subscriptionFlowFunnel);

  @Nullable
  public String getSubscriptionFlowFunnel() {
    return mSubscriptionFlowFunnel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root is only used for layout
   * parameters and may be null.
   */
  @NonNull
  public static ViewPrimeBenefitNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so the binding adapters it
    // supplies are the ones that run. Passing another component through the deprecated overload
    // changes which adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrimeBenefitNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_prime_benefit_normal through the base class, which picks the binding for that
    // layout id and returns it typed as this class.
    return ViewDataBinding.<ViewPrimeBenefitNormalBinding>inflateInternal(inflater, R.layout.view_prime_benefit_normal, root, attachToRoot, component);
  }

  /**
   * Parentless variant: it always inflates detached, with no root and attachToRoot false.
   */
  @NonNull
  public static ViewPrimeBenefitNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrimeBenefitNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overloads, so every inflate path yields a binding for the same
    // layout.
    return ViewDataBinding.<ViewPrimeBenefitNormalBinding>inflateInternal(inflater, R.layout.view_prime_benefit_normal, null, false, component);
  }

  /**
   * Wraps an already-inflated view instead of creating one; the view should be the root of
   * view_prime_benefit_normal.
   */
  public static ViewPrimeBenefitNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent} to avoid causing
   * linking error to Data Binding Library when using
   * <code>Bind</code> method which doesn't take DataBindingComponent
   * as parameter.
   * @deprecated Use {@link #bind(View)} (without DataBindingComponent as parameter).
   * Use this method only if you have more than one binding adapters that need to be used
   * within your layout file.
   */
  @Deprecated
  public static ViewPrimeBenefitNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed alongside, since the base bind call returns the
    // general binding type for whichever layout it is given.
    return (ViewPrimeBenefitNormalBinding)bind(component, view, R.layout.view_prime_benefit_normal);
  }
}
