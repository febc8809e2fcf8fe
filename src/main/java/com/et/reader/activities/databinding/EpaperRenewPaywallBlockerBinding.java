/*
 * Declares the bindable state and view references for the layout epaper_renew_paywall_blocker,
 * plus static helpers that inflate that layout or attach to a view already inflated from it. Seven
 * nullable values, a benefit list and six strings, live in protected fields that only subclass
 * setters write, and the getters just read them back. Views are handed in once through the
 * constructor and kept in final fields, so callers reach them directly without looking them up.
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

public abstract class EpaperRenewPaywallBlockerBinding extends ViewDataBinding {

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

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * Each view is non-null by annotation and fixed for the life of the binding.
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

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the view arguments are stored in the
   * order they are declared.
   */
  public EpaperRenewPaywallBlockerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout benefitsContainer, View bgBlocker,
      FrameLayout ctaBorder, MontserratBoldTextView epaperCta, MontserratBoldTextView epaperHeader,
      MontserratMediumTextView epaperSubtitle, MontserratMediumTextView offerText,
      MontserratRegularTextView signInTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsContainer = benefitsContainer;
    this.bgBlocker = bgBlocker;
    this.ctaBorder = ctaBorder;
    this.epaperCta = epaperCta;
    this.epaperHeader = epaperHeader;
    this.epaperSubtitle = epaperSubtitle;
    this.offerText = offerText;
    this.signInTxt = signInTxt;
  }

  /**
   * The overloads without a component argument use DataBindingUtil's default component.
   * The deprecated overloads take the component explicitly.
   */
  public static EpaperRenewPaywallBlockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpaperRenewPaywallBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters, and
    // the returned binding's view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpaperRenewPaywallBlockerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build, and the cast holds only if the
    // view was inflated from epaper_renew_paywall_blocker.
    return (EpaperRenewPaywallBlockerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.epaper_renew_paywall_blocker);
  }

  @Deprecated
  @NonNull
  public static EpaperRenewPaywallBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (EpaperRenewPaywallBlockerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.epaper_renew_paywall_blocker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EpaperRenewPaywallBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpaperRenewPaywallBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false leaves the new view attached nowhere and without layout parameters
    // from a container, so the caller must add binding.getRoot() itself.
    return (EpaperRenewPaywallBlockerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.epaper_renew_paywall_blocker, null, false, bindingComponent);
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

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Each setter is abstract so the implementing class can both store the value and mark the
   * matching views for rebinding; assigning the field directly would skip that rebind.
   */
  public abstract void setBenefitList(@Nullable List<String> benefitList);

  public abstract void setBlackText(@Nullable String blackText);

  public abstract void setCtaText(@Nullable String ctaText);

  public abstract void setOffers(@Nullable String offers);

  public abstract void setRedText(@Nullable String redText);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setTitle(@Nullable String title);
}
