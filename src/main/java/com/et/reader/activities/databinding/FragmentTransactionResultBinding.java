/*
 * Typed handle for the fragment_transaction_result layout. It exposes each view of that layout as
 * a final field and keeps the screen's bindable values (texts, visibility flags, a fetch status
 * code) in protected fields. Callers get an instance through inflate or bind, push values through
 * the abstract setters and read them back through the getters. The setters are abstract, so how a
 * value reaches its view is left to the concrete subclass; the getters only return what was last
 * stored.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

/**
 * Abstract so that a concrete subclass supplies the setters; every view field is assigned once in
 * the constructor and cannot change afterwards.
 */
public abstract class FragmentTransactionResultBinding extends ViewDataBinding {
  /**
   * View references are public and final, so callers reach each view directly through these fields
   * instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clPlanCard;

  @NonNull
  public final ConstraintLayout clReminders;

  @NonNull
  public final ConstraintLayout clTopPaymentCard;

  @NonNull
  public final ConstraintLayout clWhatsApp;

  @NonNull
  public final View dividerView;

  /**
   * The payment status icon slot is a Lottie animation view, not a plain image view.
   */
  @NonNull
  public final LottieAnimationView ivPaymentStatus;

  @NonNull
  public final LinearLayout llReminders;

  @NonNull
  public final ProgressBar loaderView;

  @NonNull
  public final AppCompatImageView primeLogo;

  @NonNull
  public final MontserratRegularTextView tvAmountLabel;

  @NonNull
  public final MontserratRegularTextView tvContactUs;

  @NonNull
  public final MontserratBoldTextView tvContinueReading;

  @NonNull
  public final MontserratRegularTextView tvDescription;

  @NonNull
  public final MontserratRegularTextView tvEmailId;

  @NonNull
  public final MontserratRegularTextView tvEmailIdLabel;

  @NonNull
  public final MontserratBoldTextView tvFriendlyReminders;

  @NonNull
  public final MontserratBoldTextView tvHeading;

  @NonNull
  public final MontserratRegularTextView tvMobileNumber;

  @NonNull
  public final MontserratRegularTextView tvMobileNumberLabel;

  @NonNull
  public final MontserratBoldTextView tvOptInForWhatsApp;

  @NonNull
  public final MontserratRegularTextView tvPaymentMethod;

  @NonNull
  public final MontserratRegularTextView tvPaymentMethodLabel;

  @NonNull
  public final MontserratBoldTextView tvPaymentStatus;

  @NonNull
  public final MontserratMediumTextView tvPlanDescription;

  @NonNull
  public final MontserratMediumTextView tvPlanDuration;

  @NonNull
  public final MontserratRegularTextView tvPlanExpiry;

  @NonNull
  public final MontserratRegularTextView tvPlanExpiryLabel;

  @NonNull
  public final MontserratBoldTextView tvPlanName;

  @NonNull
  public final MontserratRegularTextView tvPlanPrice;

  @NonNull
  public final MontserratMediumTextView tvWhatsAppDesc;

  @NonNull
  public final MontserratBoldTextView upgradedHeader;

  @NonNull
  public final AppCompatImageView whatsAppLogo;

  /**
   * Backing value for the CTA text property, returned as is by getCtaText.
   */
  @Bindable
  protected String mCtaText;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mEmailId;

  @Bindable
  protected String mEtPayStatusCode;

  /**
   * A nullable Integer, so an unset status stays distinct from a code of zero; it remains null
   * until setFetchStatus is called.
   */
  @Bindable
  protected Integer mFetchStatus;

  @Bindable
  protected String mHeading;

  @Bindable
  protected String mMobileNumber;

  @Bindable
  protected String mPaymentMethod;

  @Bindable
  protected String mPlanDescription;

  @Bindable
  protected String mPlanDuration;

  @Bindable
  protected String mPlanExpiry;

  @Bindable
  protected String mPlanName;

  @Bindable
  protected String mPlanPrice;

  @Bindable
  protected String mReminderHeading;

  /**
   * Primitive, so it defaults to false and can never be null, unlike the boxed mShowUpgradeHeader
   * below.
   */
  @Bindable
  protected boolean mShowReminders;

  /**
   * Boxed Boolean: null is a third state separate from true and false, and any code that reads it
   * must handle null.
   */
  @Bindable
  protected Boolean mShowUpgradeHeader;

  @Bindable
  protected boolean mShowWhatsApp;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mUpgradedToText;

  @Bindable
  protected String mWhatsAppCtaText;

  @Bindable
  protected String mWhatsAppDescription;

  /**
   * Receives every view already located by the caller, in the fixed order of this parameter list;
   * swapping two arguments of the same type would point a field at the wrong view without any
   * error.
   */
  public FragmentTransactionResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomView, ConstraintLayout clPlanCard,
      ConstraintLayout clReminders, ConstraintLayout clTopPaymentCard,
      ConstraintLayout clWhatsApp, View dividerView, LottieAnimationView ivPaymentStatus,
      LinearLayout llReminders, ProgressBar loaderView, AppCompatImageView primeLogo,
      MontserratRegularTextView tvAmountLabel, MontserratRegularTextView tvContactUs,
      MontserratBoldTextView tvContinueReading, MontserratRegularTextView tvDescription,
      MontserratRegularTextView tvEmailId, MontserratRegularTextView tvEmailIdLabel,
      MontserratBoldTextView tvFriendlyReminders, MontserratBoldTextView tvHeading,
      MontserratRegularTextView tvMobileNumber, MontserratRegularTextView tvMobileNumberLabel,
      MontserratBoldTextView tvOptInForWhatsApp, MontserratRegularTextView tvPaymentMethod,
      MontserratRegularTextView tvPaymentMethodLabel, MontserratBoldTextView tvPaymentStatus,
      MontserratMediumTextView tvPlanDescription, MontserratMediumTextView tvPlanDuration,
      MontserratRegularTextView tvPlanExpiry, MontserratRegularTextView tvPlanExpiryLabel,
      MontserratBoldTextView tvPlanName, MontserratRegularTextView tvPlanPrice,
      MontserratMediumTextView tvWhatsAppDesc, MontserratBoldTextView upgradedHeader,
      AppCompatImageView whatsAppLogo) {
    // The base class gets the binding component, the root view and the count of observable local
    // fields it should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomView = clBottomView;
    this.clPlanCard = clPlanCard;
    this.clReminders = clReminders;
    this.clTopPaymentCard = clTopPaymentCard;
    this.clWhatsApp = clWhatsApp;
    this.dividerView = dividerView;
    this.ivPaymentStatus = ivPaymentStatus;
    this.llReminders = llReminders;
    this.loaderView = loaderView;
    this.primeLogo = primeLogo;
    this.tvAmountLabel = tvAmountLabel;
    this.tvContactUs = tvContactUs;
    this.tvContinueReading = tvContinueReading;
    this.tvDescription = tvDescription;
    this.tvEmailId = tvEmailId;
    this.tvEmailIdLabel = tvEmailIdLabel;
    this.tvFriendlyReminders = tvFriendlyReminders;
    this.tvHeading = tvHeading;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumberLabel = tvMobileNumberLabel;
    this.tvOptInForWhatsApp = tvOptInForWhatsApp;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPlanDescription = tvPlanDescription;
    this.tvPlanDuration = tvPlanDuration;
    this.tvPlanExpiry = tvPlanExpiry;
    this.tvPlanExpiryLabel = tvPlanExpiryLabel;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
    this.tvWhatsAppDesc = tvWhatsAppDesc;
    this.upgradedHeader = upgradedHeader;
    this.whatsAppLogo = whatsAppLogo;
  }

  /**
   * Abstract: the concrete binding decides how the new value reaches the views, while the matching
   * getter only returns the stored field.
   */
  public abstract void setCtaText(@Nullable String ctaText);

  /**
   * Returns the last value stored in mCtaText, or null if none has been set yet.
   */
  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setEmailId(@Nullable String emailId);

  @Nullable
  public String getEmailId() {
    return mEmailId;
  }

  public abstract void setEtPayStatusCode(@Nullable String etPayStatusCode);

  @Nullable
  public String getEtPayStatusCode() {
    return mEtPayStatusCode;
  }

  public abstract void setFetchStatus(@Nullable Integer fetchStatus);

  @Nullable
  public Integer getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setMobileNumber(@Nullable String mobileNumber);

  @Nullable
  public String getMobileNumber() {
    return mMobileNumber;
  }

  public abstract void setPaymentMethod(@Nullable String paymentMethod);

  @Nullable
  public String getPaymentMethod() {
    return mPaymentMethod;
  }

  public abstract void setPlanDescription(@Nullable String planDescription);

  @Nullable
  public String getPlanDescription() {
    return mPlanDescription;
  }

  public abstract void setPlanDuration(@Nullable String planDuration);

  @Nullable
  public String getPlanDuration() {
    return mPlanDuration;
  }

  public abstract void setPlanExpiry(@Nullable String planExpiry);

  @Nullable
  public String getPlanExpiry() {
    return mPlanExpiry;
  }

  public abstract void setPlanName(@Nullable String planName);

  @Nullable
  public String getPlanName() {
    return mPlanName;
  }

  public abstract void setPlanPrice(@Nullable String planPrice);

  @Nullable
  public String getPlanPrice() {
    return mPlanPrice;
  }

  public abstract void setReminderHeading(@Nullable String reminderHeading);

  @Nullable
  public String getReminderHeading() {
    return mReminderHeading;
  }

  public abstract void setShowReminders(boolean showReminders);

  public boolean getShowReminders() {
    return mShowReminders;
  }

  /**
   * Takes a nullable Boolean, whereas setShowReminders and setShowWhatsApp take primitives, so
   * only this flag can be set back to null.
   */
  public abstract void setShowUpgradeHeader(@Nullable Boolean showUpgradeHeader);

  @Nullable
  public Boolean getShowUpgradeHeader() {
    return mShowUpgradeHeader;
  }

  public abstract void setShowWhatsApp(boolean showWhatsApp);

  public boolean getShowWhatsApp() {
    return mShowWhatsApp;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setUpgradedToText(@Nullable String upgradedToText);

  @Nullable
  public String getUpgradedToText() {
    return mUpgradedToText;
  }

  public abstract void setWhatsAppCtaText(@Nullable String whatsAppCtaText);

  @Nullable
  public String getWhatsAppCtaText() {
    return mWhatsAppCtaText;
  }

  public abstract void setWhatsAppDescription(@Nullable String whatsAppDescription);

  @Nullable
  public String getWhatsAppDescription() {
    return mWhatsAppDescription;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentTransactionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentTransactionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, which is why this overload needs no ViewGroup.
    return ViewDataBinding.<FragmentTransactionResultBinding>inflateInternal(inflater, R.layout.fragment_transaction_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the two-argument form above, so the layout resource
    // is always fragment_transaction_result.
    return ViewDataBinding.<FragmentTransactionResultBinding>inflateInternal(inflater, R.layout.fragment_transaction_result, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of the
   * fragment_transaction_result layout.
   */
  public static FragmentTransactionResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type for the
    // caller.
    return (FragmentTransactionResultBinding)bind(component, view, R.layout.fragment_transaction_result);
  }
}
