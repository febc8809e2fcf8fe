/*
 * Provides the typed handle for the view_item_story_prime_block_logout_sale_view layout. It
 * exposes a LinearLayout and five Montserrat text views, along with bindable inputs for texts,
 * color strings, image URLs, Boolean display flags, a click listener and analytics data held as
 * GaModel, Bundle and Map values. Each input follows the same pattern: a protected field, a public
 * getter that returns it and an abstract setter that a subclass implements to apply the value. The
 * static bind and inflate overloads all end in ViewDataBinding.bind or inflateInternal with this
 * layout id, and they fill in DataBindingUtil's default component when none is given.
 */
package com.et.reader.activities.databinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.Map;

/**
 * Abstract, so instances come only from bind or inflate, which return the subclass that the
 * library selects for this layout.
 */
public abstract class ViewItemStoryPrimeBlockLogoutSaleViewBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they keep referring to the
   * same inflated views for the life of the binding.
   */
  @NonNull
  public final MontserratRegularTextView alreadyMember;

  /**
   * Exposed as a LinearLayout container rather than a text view, so callers reach its children
   * through it.
   */
  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final MontserratBoldTextView readFullStory;

  @NonNull
  public final MontserratRegularTextView refreshMembership;

  @NonNull
  public final MontserratRegularTextView subHeading;

  @NonNull
  public final MontserratBoldTextView viewPlan;

  /**
   * Colors are held as raw strings; nothing here parses or validates them.
   */
  @Bindable
  protected String mBackgroundColor;

  @Bindable
  protected String mBorderColor;

  /**
   * Stored as given; the setter's annotation allows null.
   */
  @Bindable
  protected StoryItemClickListener mClickListener;

  /**
   * Android Bundles, so analytics values are keyed and typed per entry rather than fixed as
   * fields.
   */
  @Bindable
  protected Bundle mGa4PageView;

  @Bindable
  protected Bundle mGa4Properties;

  @Bindable
  protected String mGaLabelOfferCTA;

  @Bindable
  protected String mHeader;

  /**
   * Boxed Boolean, so the value can be null as well as true or false, and unboxing it directly
   * throws NullPointerException on null.
   */
  @Bindable
  protected Boolean mIsFreeTrial;

  @Bindable
  protected String mItemGaLabel;

  @Bindable
  protected String mMemberText;

  /**
   * The getter returns this stored map itself, so changes made through the returned reference
   * affect what the binding holds.
   */
  @Bindable
  protected Map<String, String> mPrimeSubscriptionGaDimension;

  @Bindable
  protected Boolean mRefMembershipEnable;

  /**
   * GaModel analytics objects for the refresh and sign-in actions, kept alongside the plain-string
   * GA labels.
   */
  @Bindable
  protected GaModel mRefreshCTAGaObj;

  @Bindable
  protected String mRefreshMembershipClickText;

  @Bindable
  protected String mRefreshMembershipText;

  @Bindable
  protected String mSaleCTA;

  @Bindable
  protected String mSaleHeader;

  /**
   * Image locations are plain strings; nothing in this class checks or loads them.
   */
  @Bindable
  protected String mSaleLeftImgUrl;

  @Bindable
  protected String mSaleRightImgUrl;

  @Bindable
  protected String mSaleSubHeader;

  @Bindable
  protected String mSaleSubHeaderDesc;

  @Bindable
  protected Boolean mShowLoginOrRestoreView;

  @Bindable
  protected Boolean mShowSaleTag;

  @Bindable
  protected GaModel mSignInGaObj;

  @Bindable
  protected String mSignInText;

  @Bindable
  protected String mStartYourTrial;

  @Bindable
  protected String mSubHeader;

  @Bindable
  protected String mSubscriptionFlowFunnel;

  /**
   * Stores only the located views; every bindable field starts as null until its setter runs.
   */
  public ViewItemStoryPrimeBlockLogoutSaleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratRegularTextView alreadyMember, LinearLayout llSignIn,
      MontserratBoldTextView readFullStory, MontserratRegularTextView refreshMembership,
      MontserratRegularTextView subHeading, MontserratBoldTextView viewPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyMember = alreadyMember;
    this.llSignIn = llSignIn;
    this.readFullStory = readFullStory;
    this.refreshMembership = refreshMembership;
    this.subHeading = subHeading;
    this.viewPlan = viewPlan;
  }

  /**
   * Calling getBackgroundColor before this setter runs returns null, the field's default.
   */
  public abstract void setBackgroundColor(@Nullable String BackgroundColor);

  @Nullable
  public String getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setBorderColor(@Nullable String BorderColor);

  @Nullable
  public String getBorderColor() {
    return mBorderColor;
  }

  public abstract void setClickListener(@Nullable StoryItemClickListener ClickListener);

  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setGa4PageView(@Nullable Bundle Ga4PageView);

  @Nullable
  public Bundle getGa4PageView() {
    return mGa4PageView;
  }

  public abstract void setGa4Properties(@Nullable Bundle Ga4Properties);

  @Nullable
  public Bundle getGa4Properties() {
    return mGa4Properties;
  }

  public abstract void setGaLabelOfferCTA(@Nullable String GaLabelOfferCTA);

  @Nullable
  public String getGaLabelOfferCTA() {
    return mGaLabelOfferCTA;
  }

  public abstract void setHeader(@Nullable String Header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  /**
   * Like the other Boolean setters, this accepts null, which differs from false once it is stored.
   */
  public abstract void setIsFreeTrial(@Nullable Boolean IsFreeTrial);

  @Nullable
  public Boolean getIsFreeTrial() {
    return mIsFreeTrial;
  }

  public abstract void setItemGaLabel(@Nullable String ItemGaLabel);

  @Nullable
  public String getItemGaLabel() {
    return mItemGaLabel;
  }

  public abstract void setMemberText(@Nullable String MemberText);

  @Nullable
  public String getMemberText() {
    return mMemberText;
  }

  /**
   * Any Map implementation is accepted, and the getter hands back that same instance.
   */
  public abstract void setPrimeSubscriptionGaDimension(
      @Nullable Map<String, String> PrimeSubscriptionGaDimension);

  @Nullable
  public Map<String, String> getPrimeSubscriptionGaDimension() {
    return mPrimeSubscriptionGaDimension;
  }

  public abstract void setRefMembershipEnable(@Nullable Boolean RefMembershipEnable);

  @Nullable
  public Boolean getRefMembershipEnable() {
    return mRefMembershipEnable;
  }

  public abstract void setRefreshCTAGaObj(@Nullable GaModel RefreshCTAGaObj);

  @Nullable
  public GaModel getRefreshCTAGaObj() {
    return mRefreshCTAGaObj;
  }

  public abstract void setRefreshMembershipClickText(@Nullable String RefreshMembershipClickText);

  @Nullable
  public String getRefreshMembershipClickText() {
    return mRefreshMembershipClickText;
  }

  public abstract void setRefreshMembershipText(@Nullable String RefreshMembershipText);

  @Nullable
  public String getRefreshMembershipText() {
    return mRefreshMembershipText;
  }

  public abstract void setSaleCTA(@Nullable String SaleCTA);

  @Nullable
  public String getSaleCTA() {
    return mSaleCTA;
  }

  public abstract void setSaleHeader(@Nullable String SaleHeader);

  @Nullable
  public String getSaleHeader() {
    return mSaleHeader;
  }

  public abstract void setSaleLeftImgUrl(@Nullable String SaleLeftImgUrl);

  @Nullable
  public String getSaleLeftImgUrl() {
    return mSaleLeftImgUrl;
  }

  public abstract void setSaleRightImgUrl(@Nullable String SaleRightImgUrl);

  @Nullable
  public String getSaleRightImgUrl() {
    return mSaleRightImgUrl;
  }

  public abstract void setSaleSubHeader(@Nullable String SaleSubHeader);

  @Nullable
  public String getSaleSubHeader() {
    return mSaleSubHeader;
  }

  public abstract void setSaleSubHeaderDesc(@Nullable String SaleSubHeaderDesc);

  @Nullable
  public String getSaleSubHeaderDesc() {
    return mSaleSubHeaderDesc;
  }

  /**
   * Display flag: a null value reaches the subclass unchanged, and this class supplies no default.
   */
  public abstract void setShowLoginOrRestoreView(@Nullable Boolean ShowLoginOrRestoreView);

  @Nullable
  public Boolean getShowLoginOrRestoreView() {
    return mShowLoginOrRestoreView;
  }

  public abstract void setShowSaleTag(@Nullable Boolean ShowSaleTag);

  @Nullable
  public Boolean getShowSaleTag() {
    return mShowSaleTag;
  }

  public abstract void setSignInGaObj(@Nullable GaModel SignInGaObj);

  @Nullable
  public GaModel getSignInGaObj() {
    return mSignInGaObj;
  }

  public abstract void setSignInText(@Nullable String SignInText);

  @Nullable
  public String getSignInText() {
    return mSignInText;
  }

  public abstract void setStartYourTrial(@Nullable String StartYourTrial);

  @Nullable
  public String getStartYourTrial() {
    return mStartYourTrial;
  }

  public abstract void setSubHeader(@Nullable String SubHeader);

  @Nullable
  public String getSubHeader() {
    return mSubHeader;
  }

  public abstract void setSubscriptionFlowFunnel(@Nullable String SubscriptionFlowFunnel);

  @Nullable
  public String getSubscriptionFlowFunnel() {
    return mSubscriptionFlowFunnel;
  }

  /**
   * Binds a view that is already inflated, using the default component from
   * DataBindingUtil. The view is expected to come from
   * view_item_story_prime_block_logout_sale_view.
   */
  public static ViewItemStoryPrimeBlockLogoutSaleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemStoryPrimeBlockLogoutSaleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryPrimeBlockLogoutSaleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library match the view to its binding class; the cast assumes that
    // class extends this one.
    return (ViewItemStoryPrimeBlockLogoutSaleViewBinding)ViewDataBinding.bind(component, view, R.layout.view_item_story_prime_block_logout_sale_view);
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryPrimeBlockLogoutSaleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Shared by both three-argument inflate paths; root and attachToRoot pass straight through to
    // inflation.
    return (ViewItemStoryPrimeBlockLogoutSaleViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_prime_block_logout_sale_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemStoryPrimeBlockLogoutSaleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryPrimeBlockLogoutSaleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a container until it is
    // added to one.
    return (ViewItemStoryPrimeBlockLogoutSaleViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_prime_block_logout_sale_view, null, false, component);
  }
}
