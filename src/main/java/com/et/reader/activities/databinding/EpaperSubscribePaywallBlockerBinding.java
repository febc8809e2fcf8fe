/*
 * Declares the bindable state and view references for the layout epaper_subscribe_paywall_blocker,
 * with static helpers that inflate it or bind a view already inflated from it. It carries the same
 * benefit list and six strings as the renewal blocker plus a nullable Boolean, and it adds a
 * trial-info text view. Values sit in protected fields that subclass setters write and the getters
 * read back, while views arrive once through the constructor and stay in final fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

import java.util.List;

public abstract class EpaperSubscribePaywallBlockerBinding extends ViewDataBinding {

  @Bindable
  protected List<String> mBenefitList;

  @Bindable
  protected String mBlackText;

  @Bindable
  protected String mCtaText;

  @Bindable
  protected String mOffers;

  @Bindable
  protected String mRedText;

  /**
   * A Boolean wrapper rather than a boolean, so null (never set) is distinct from false; any code
   * that unboxes it must handle null.
   */
  @Bindable
  protected Boolean mShowLoginOrRestoreView;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * Non-null by annotation and fixed for the binding's lifetime, so callers may use these views
   * directly.
   */
  @NonNull
  public final LinearLayout benefitsContainer;

  @NonNull
  public final View bgBlocker;

  @NonNull
  public final FrameLayout ctaBorder;

  @NonNull
  public final MontserratBoldTextView epaperCta;

  @NonNull
  public final MontserratBoldTextView epaperHeader;

  @NonNull
  public final MontserratMediumTextView epaperSubtitle;

  @NonNull
  public final MontserratMediumTextView offerText;

  @NonNull
  public final MontserratRegularTextView signInTxt;

  @NonNull
  public final MontserratMediumTextView trialInfo;

  /**
   * The view arguments are assigned in declaration order, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public EpaperSubscribePaywallBlockerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout benefitsContainer, View bgBlocker,
      FrameLayout ctaBorder, MontserratBoldTextView epaperCta, MontserratBoldTextView epaperHeader,
      MontserratMediumTextView epaperSubtitle, MontserratMediumTextView offerText,
      MontserratRegularTextView signInTxt, MontserratMediumTextView trialInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsContainer = benefitsContainer;
    this.bgBlocker = bgBlocker;
    this.ctaBorder = ctaBorder;
    this.epaperCta = epaperCta;
    this.epaperHeader = epaperHeader;
    this.epaperSubtitle = epaperSubtitle;
    this.offerText = offerText;
    this.signInTxt = signInTxt;
    this.trialInfo = trialInfo;
  }

  /**
   * The overloads without a component argument use DataBindingUtil's default component.
   * The deprecated ones take the component explicitly.
   */
  public static EpaperSubscribePaywallBlockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpaperSubscribePaywallBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false, a non-null root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpaperSubscribePaywallBlockerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets ViewDataBinding build the binding for this layout, and the cast holds
    // only if the view came from epaper_subscribe_paywall_blocker.
    return (EpaperSubscribePaywallBlockerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.epaper_subscribe_paywall_blocker);
  }

  @Deprecated
  @NonNull
  public static EpaperSubscribePaywallBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (EpaperSubscribePaywallBlockerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.epaper_subscribe_paywall_blocker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EpaperSubscribePaywallBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpaperSubscribePaywallBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false leaves the new view detached and without container layout
    // parameters, so the caller adds binding.getRoot() where needed.
    return (EpaperSubscribePaywallBlockerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.epaper_subscribe_paywall_blocker, null, false, bindingComponent);
  }

  @Nullable
  public List<String> getBenefitList() {
    return mBenefitList;
  }

  @Nullable
  public String getBlackText() {
    return mBlackText;
  }

  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  @Nullable
  public String getOffers() {
    return mOffers;
  }

  @Nullable
  public String getRedText() {
    return mRedText;
  }

  /**
   * Returns whatever value was last set, which may be null.
   */
  @Nullable
  public Boolean getShowLoginOrRestoreView() {
    return mShowLoginOrRestoreView;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBenefitList(@Nullable List<String> benefitList);

  public abstract void setBlackText(@Nullable String blackText);

  public abstract void setCtaText(@Nullable String ctaText);

  public abstract void setOffers(@Nullable String offers);

  public abstract void setRedText(@Nullable String redText);

  /**
   * Abstract so the implementing class can store the value and also mark its views for rebinding
   * in the same call.
   */
  public abstract void setShowLoginOrRestoreView(@Nullable Boolean showLoginOrRestoreView);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setTitle(@Nullable String title);
}
