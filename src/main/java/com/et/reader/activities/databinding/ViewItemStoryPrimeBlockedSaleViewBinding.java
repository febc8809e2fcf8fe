/*
 * An abstract ViewDataBinding that links the view_item_story_prime_blocked_sale_view layout to the
 * values it shows. Callers get an instance from one of the static inflate or bind methods, then
 * push values through the setters. Every setter is abstract, so a concrete subclass decides how
 * each value reaches the views, while each getter just returns the protected field that subclass
 * fills. The three child views are final fields, fixed once by the constructor.
 */
package com.et.reader.activities.databinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.Map;

public abstract class ViewItemStoryPrimeBlockedSaleViewBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view, so the views and variables of the included logout
   * sale block are reached through this object's own getters and setters.
   */
  @NonNull
  public final ViewItemStoryPrimeBlockLogoutSaleViewBinding blockStorySaleContainer;

  @NonNull
  public final TextView blurUp;

  @NonNull
  public final FaustinaRegularTextView tvContent;

  /**
   * Each bindable field is protected so the subclass setters can store into it, and it stays null
   * until its setter runs; the matching getter then returns null.
   */
  @Bindable
  protected String mBackgroundColor;

  @Bindable
  protected String mBlockedStoryContent;

  @Bindable
  protected String mBorderColor;

  @Bindable
  protected StoryItemClickListener mClickListener;

  /**
   * Both GA4 fields hold a Bundle, and the getters hand back the same Bundle reference that was
   * stored rather than a copy.
   */
  @Bindable
  protected Bundle mGa4PageView;

  @Bindable
  protected Bundle mGa4Properties;

  @Bindable
  protected String mGaLabel;

  @Bindable
  protected String mGaLabelOfferCTA;

  @Bindable
  protected String mHeader;

  @Bindable
  protected String mMemberText;

  /**
   * The getter returns the stored map reference itself, so any change a caller makes to the
   * returned map is seen by anything else holding that binding's map.
   */
  @Bindable
  protected Map<String, String> mPrimeGaDimensions;

  /**
   * Boxed Boolean rather than boolean, so besides true and false this flag can also be null until
   * a value is set.
   */
  @Bindable
  protected Boolean mRefMembershipEnable;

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

  @Bindable
  protected String mSaleLeftImgUrl;

  @Bindable
  protected String mSaleRightImgUrl;

  @Bindable
  protected String mSaleSubHeader;

  @Bindable
  protected String mSaleSubHeaderDesc;

  /**
   * Also a boxed Boolean that starts as null, which is a separate state from false for any code
   * reading it through the getter.
   */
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
   * Called only by a concrete subclass, since this class is abstract; the three child views are
   * passed in already resolved, not looked up here.
   */
  public ViewItemStoryPrimeBlockedSaleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewItemStoryPrimeBlockLogoutSaleViewBinding blockStorySaleContainer,
      TextView blurUp, FaustinaRegularTextView tvContent) {
    // Must come first in the constructor; the base class receives the binding component, the root
    // view and the count of observed local fields before the child view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockStorySaleContainer = blockStorySaleContainer;
    this.blurUp = blurUp;
    this.tvContent = tvContent;
  }

  public abstract void setBackgroundColor(@Nullable String backgroundColor);

  @Nullable
  public String getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setBlockedStoryContent(@Nullable String blockedStoryContent);

  @Nullable
  public String getBlockedStoryContent() {
    return mBlockedStoryContent;
  }

  public abstract void setBorderColor(@Nullable String borderColor);

  @Nullable
  public String getBorderColor() {
    return mBorderColor;
  }

  public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setGa4PageView(@Nullable Bundle ga4PageView);

  @Nullable
  public Bundle getGa4PageView() {
    return mGa4PageView;
  }

  public abstract void setGa4Properties(@Nullable Bundle ga4Properties);

  @Nullable
  public Bundle getGa4Properties() {
    return mGa4Properties;
  }

  public abstract void setGaLabel(@Nullable String gaLabel);

  @Nullable
  public String getGaLabel() {
    return mGaLabel;
  }

  public abstract void setGaLabelOfferCTA(@Nullable String gaLabelOfferCTA);

  @Nullable
  public String getGaLabelOfferCTA() {
    return mGaLabelOfferCTA;
  }

  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  public abstract void setMemberText(@Nullable String memberText);

  @Nullable
  public String getMemberText() {
    return mMemberText;
  }

  public abstract void setPrimeGaDimensions(@Nullable Map<String, String> primeGaDimensions);

  @Nullable
  public Map<String, String> getPrimeGaDimensions() {
    return mPrimeGaDimensions;
  }

  /**
   * Can return null as well as true or false, so callers that unbox the result must handle the
   * null case.
   */
  public abstract void setRefMembershipEnable(@Nullable Boolean refMembershipEnable);

  @Nullable
  public Boolean getRefMembershipEnable() {
    return mRefMembershipEnable;
  }

  public abstract void setRefreshCTAGaObj(@Nullable GaModel refreshCTAGaObj);

  @Nullable
  public GaModel getRefreshCTAGaObj() {
    return mRefreshCTAGaObj;
  }

  public abstract void setRefreshMembershipClickText(@Nullable String refreshMembershipClickText);

  @Nullable
  public String getRefreshMembershipClickText() {
    return mRefreshMembershipClickText;
  }

  public abstract void setRefreshMembershipText(@Nullable String refreshMembershipText);

  @Nullable
  public String getRefreshMembershipText() {
    return mRefreshMembershipText;
  }

  public abstract void setSaleCTA(@Nullable String saleCTA);

  @Nullable
  public String getSaleCTA() {
    return mSaleCTA;
  }

  public abstract void setSaleHeader(@Nullable String saleHeader);

  @Nullable
  public String getSaleHeader() {
    return mSaleHeader;
  }

  public abstract void setSaleLeftImgUrl(@Nullable String saleLeftImgUrl);

  @Nullable
  public String getSaleLeftImgUrl() {
    return mSaleLeftImgUrl;
  }

  public abstract void setSaleRightImgUrl(@Nullable String saleRightImgUrl);

  @Nullable
  public String getSaleRightImgUrl() {
    return mSaleRightImgUrl;
  }

  public abstract void setSaleSubHeader(@Nullable String saleSubHeader);

  @Nullable
  public String getSaleSubHeader() {
    return mSaleSubHeader;
  }

  public abstract void setSaleSubHeaderDesc(@Nullable String saleSubHeaderDesc);

  @Nullable
  public String getSaleSubHeaderDesc() {
    return mSaleSubHeaderDesc;
  }

  /**
   * Abstract like every setter here; the value only reaches the views through the subclass
   * implementation.
   */
  public abstract void setShowLoginOrRestoreView(@Nullable Boolean showLoginOrRestoreView);

  @Nullable
  public Boolean getShowLoginOrRestoreView() {
    return mShowLoginOrRestoreView;
  }

  public abstract void setShowSaleTag(@Nullable Boolean showSaleTag);

  @Nullable
  public Boolean getShowSaleTag() {
    return mShowSaleTag;
  }

  public abstract void setSignInGaObj(@Nullable GaModel signInGaObj);

  @Nullable
  public GaModel getSignInGaObj() {
    return mSignInGaObj;
  }

  public abstract void setSignInText(@Nullable String signInText);

  @Nullable
  public String getSignInText() {
    return mSignInText;
  }

  public abstract void setStartYourTrial(@Nullable String startYourTrial);

  @Nullable
  public String getStartYourTrial() {
    return mStartYourTrial;
  }

  public abstract void setSubHeader(@Nullable String subHeader);

  @Nullable
  public String getSubHeader() {
    return mSubHeader;
  }

  public abstract void setSubscriptionFlowFunnel(@Nullable String subscriptionFlowFunnel);

  @Nullable
  public String getSubscriptionFlowFunnel() {
    return mSubscriptionFlowFunnel;
  }

  /**
   * Uses the component from DataBindingUtil instead of the library default. Any binding
   * adapters that component supplies then take part in this layout.
   */
  @NonNull
  public static ViewItemStoryPrimeBlockedSaleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemStoryPrimeBlockedSaleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource through the base class. With attachToRoot true the
    // inflated view is added to root; with false, root, if given, only supplies layout parameters,
    // and the caller must add the view itself.
    return ((ViewItemStoryPrimeBlockedSaleViewBinding)inflateInternal(inflater, R.layout.view_item_story_prime_blocked_sale_view, root, attachToRoot, component));
  }

  @NonNull
  public static ViewItemStoryPrimeBlockedSaleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemStoryPrimeBlockedSaleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root view has no parent layout
    // parameters and is attached to nothing until the caller adds it.
    return ((ViewItemStoryPrimeBlockedSaleViewBinding)inflateInternal(inflater, R.layout.view_item_story_prime_blocked_sale_view, null, false, component));
  }

  /**
   * For a view that already exists from this layout, such as one inflated elsewhere; the default
   * component is supplied just as in the inflate overloads.
   */
  public static ViewItemStoryPrimeBlockedSaleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryPrimeBlockedSaleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which layout the view came from, so it can build the
    // binding that matches it.
    return (ViewItemStoryPrimeBlockedSaleViewBinding)ViewDataBinding.bind(component, view, R.layout.view_item_story_prime_blocked_sale_view);
  }
}
