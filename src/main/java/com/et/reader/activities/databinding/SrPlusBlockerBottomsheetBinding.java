/*
 * Declares the binding for a blocker bottom sheet layout: ten final view references, eleven
 * bindable variables with getters, and abstract setters left to a concrete subclass. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.sr_plus_blocker_bottomsheet. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers obtain an instance that way, set variables
 * through the setters and read them back through the getters.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class SrPlusBlockerBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final MontserratRegularTextView blockerDesc;

  @NonNull
  public final MontserratRegularTextView blockerOfferText;

  @NonNull
  public final MontserratSemiBoldTextView blockerSubTitle;

  @NonNull
  public final MontserratBoldTextView blockerTitle;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final MontserratBoldTextView ctaBtn;

  @NonNull
  public final AppCompatImageView ivBlockerImage;

  @NonNull
  public final MontserratRegularTextView signInButton;

  @NonNull
  public final AppCompatImageView topIcon;

  @NonNull
  public final MontserratRegularTextView tvTrial;

  /**
   * Backing fields for the bindable variables start as null, so each getter returns null until the
   * subclass assigns a value.
   */
  @Bindable
  protected String mCtaText;

  @Bindable
  protected String mDesc;

  @Bindable
  protected Boolean mIsGenericBlocker;

  @Bindable
  protected String mMemberText;

  @Bindable
  protected String mOfferText;

  @Bindable
  protected Boolean mShowLoginRestoreView;

  @Bindable
  protected View.OnClickListener mSignInClickListener;

  @Bindable
  protected String mSignInText;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected View.OnClickListener mSubscribeClickListener;

  @Bindable
  protected String mTitle;

  /**
   * Views arrive already resolved from the layout and are stored as they are; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public SrPlusBlockerBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratRegularTextView blockerDesc,
      MontserratRegularTextView blockerOfferText, MontserratSemiBoldTextView blockerSubTitle,
      MontserratBoldTextView blockerTitle, AppCompatImageView closeBtn,
      MontserratBoldTextView ctaBtn, AppCompatImageView ivBlockerImage,
      MontserratRegularTextView signInButton, AppCompatImageView topIcon,
      MontserratRegularTextView tvTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockerDesc = blockerDesc;
    this.blockerOfferText = blockerOfferText;
    this.blockerSubTitle = blockerSubTitle;
    this.blockerTitle = blockerTitle;
    this.closeBtn = closeBtn;
    this.ctaBtn = ctaBtn;
    this.ivBlockerImage = ivBlockerImage;
    this.signInButton = signInButton;
    this.topIcon = topIcon;
    this.tvTrial = tvTrial;
  }

  /**
   * Inflates with no parent, so the view is not attached and no parent layout params apply.
   */
  @NonNull
  public static SrPlusBlockerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload to attach to a parent, or to take layout params from one.
   */
  @NonNull
  public static SrPlusBlockerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated component overloads make the actual inflate call; the non-deprecated ones
   * delegate here with the default component.
   */
  @Deprecated
  @NonNull
  public static SrPlusBlockerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SrPlusBlockerBottomsheetBinding>inflateInternal(inflater, R.layout.sr_plus_blocker_bottomsheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SrPlusBlockerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SrPlusBlockerBottomsheetBinding>inflateInternal(inflater, R.layout.sr_plus_blocker_bottomsheet, root, attachToRoot, component);
  }

  /**
   * Binds an already-inflated view using the default component.
   */
  public static SrPlusBlockerBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SrPlusBlockerBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, relying on the layout id passed to ViewDataBinding.bind.
    return (SrPlusBlockerBottomsheetBinding) ViewDataBinding.bind(component, view, R.layout.sr_plus_blocker_bottomsheet);
  }

  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  @Nullable
  public Boolean getIsGenericBlocker() {
    return mIsGenericBlocker;
  }

  @Nullable
  public String getMemberText() {
    return mMemberText;
  }

  @Nullable
  public String getOfferText() {
    return mOfferText;
  }

  @Nullable
  public Boolean getShowLoginRestoreView() {
    return mShowLoginRestoreView;
  }

  @Nullable
  public View.OnClickListener getSignInClickListener() {
    return mSignInClickListener;
  }

  @Nullable
  public String getSignInText() {
    return mSignInText;
  }

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  @Nullable
  public View.OnClickListener getSubscribeClickListener() {
    return mSubscribeClickListener;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Setters are abstract here; the concrete binding decides how a new value reaches the views.
   */
  public abstract void setCtaText(@Nullable String ctaText);

  public abstract void setDesc(@Nullable String desc);

  public abstract void setIsGenericBlocker(@Nullable Boolean isGenericBlocker);

  public abstract void setMemberText(@Nullable String memberText);

  public abstract void setOfferText(@Nullable String offerText);

  public abstract void setShowLoginRestoreView(@Nullable Boolean showLoginRestoreView);

  public abstract void setSignInClickListener(@Nullable View.OnClickListener signInClickListener);

  public abstract void setSignInText(@Nullable String signInText);

  public abstract void setSubTitle(@Nullable String subTitle);

  public abstract void setSubscribeClickListener(@Nullable View.OnClickListener subscribeClickListener);

  public abstract void setTitle(@Nullable String title);
}
