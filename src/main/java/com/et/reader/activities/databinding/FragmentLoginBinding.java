/*
 * Exposes the views of the fragment_login layout as typed final fields and keeps ten observable
 * values (six Strings, four Booleans) that the layout's binding expressions can read. Every static
 * inflate and bind factory ends in ViewDataBinding, which either inflates R.layout.fragment_login
 * or attaches to an existing view, and the result is cast to this type. Callers get an instance
 * from a factory, then push values through the abstract setters. Each getter returns the stored
 * field. View references are fixed in the constructor, while nothing in this class assigns the
 * bindable fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because every setter is abstract, so only a subclass that implements them can be
 * created; the factories below return whatever instance ViewDataBinding builds for the layout id.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final MontserratBoldTextView buttonContinue;
    @NonNull
    public final MontserratBoldTextView buttonContinueSubs;
    /**
     * Several views come in pairs whose second name ends in Subs, such as buttonLoginEmail and
     * buttonLoginEmailSubs; each pair holds two distinct view references, so changing one never
     * touches the other.
     */
    @NonNull
    public final ConstraintLayout buttonLoginAsGlobaluser;
    @NonNull
    public final ConstraintLayout buttonLoginEmail;
    @NonNull
    public final ConstraintLayout buttonLoginEmailSubs;
    @NonNull
    public final ConstraintLayout buttonLoginGplus;
    @NonNull
    public final ConstraintLayout buttonLoginGplusSubs;
    @NonNull
    public final ConstraintLayout buttonLoginPasskey;
    @NonNull
    public final ConstraintLayout buttonLoginTruecaller;
    @NonNull
    public final ConstraintLayout buttonLoginTruecallerSubs;
    @NonNull
    public final LinearLayout defaultLoginLayout;
    @NonNull
    public final LinearLayout defaultLoginList;
    @NonNull
    public final MontserratRegularTextView freeSkip;
    @NonNull
    public final MontserratMediumTextView ftTextEmailMobile;
    @NonNull
    public final ConstraintLayout groupOr;
    @NonNull
    public final ConstraintLayout groupOrSubs;
    /**
     * Editable inputs; their text lives in the views themselves, not in any bindable field here,
     * so reading user input means querying these views directly.
     */
    @NonNull
    public final MontserratRegularTextInputEditText inputUserId;
    @NonNull
    public final MontserratRegularTextInputEditText inputUserIdSubs;
    @NonNull
    public final ImageView ivGlobalLogin;
    @NonNull
    public final ImageView ivLoginEmail;
    @NonNull
    public final ImageView ivLoginEmailSubs;
    @NonNull
    public final ImageView ivLoginGplus;
    @NonNull
    public final ImageView ivLoginGplusSubs;
    @NonNull
    public final ImageView ivLoginPasskey;
    @NonNull
    public final ImageView ivLoginTruecaller;
    @NonNull
    public final ImageView ivLoginTruecallerSubs;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final MontserratRegularTextView obDesc;
    @NonNull
    public final FaustinaBoldTextView obHeader;
    /**
     * A ViewPager shows no pages until the caller gives it an adapter; this class never sets one.
     */
    @NonNull
    public final ViewPager onboardContainer;
    @NonNull
    public final LinearLayout planTrialLayout;
    @NonNull
    public final AppCompatImageView primeLogo;
    @NonNull
    public final LinearLayout subsLoginList;
    @NonNull
    public final AppCompatTextView textLoginAsGlobaluser;
    @NonNull
    public final TextInputLayout tilInputUserId;
    @NonNull
    public final TextInputLayout tilInputUserIdSubs;
    @NonNull
    public final LinearLayout trialEmailMobile;
    @NonNull
    public final LinearLayout trialLoginGplus;
    @NonNull
    public final LinearLayout trialLoginTruecaller;
    @NonNull
    public final MontserratRegularTextView tvFtDesc;
    @NonNull
    public final FaustinaBoldTextView tvFtTitle;
    @NonNull
    public final MontserratRegularTextView tvGlobalLogin;
    @NonNull
    public final MontserratRegularTextView tvLoginEmail;
    @NonNull
    public final MontserratRegularTextView tvLoginEmailSubs;
    @NonNull
    public final MontserratRegularTextView tvLoginGplus;
    @NonNull
    public final MontserratRegularTextView tvLoginGplusSubs;
    @NonNull
    public final MontserratRegularTextView tvLoginPasskey;
    @NonNull
    public final MontserratRegularTextView tvLoginTruecaller;
    @NonNull
    public final MontserratRegularTextView tvLoginTruecallerSubs;
    @NonNull
    public final MontserratSemiBoldTextView tvOr;
    @NonNull
    public final MontserratSemiBoldTextView tvOrSubs;
    @NonNull
    public final MontserratMediumTextView tvOtherOptions;
    @NonNull
    public final MontserratSemiBoldTextView tvSigninOrSignup;
    @NonNull
    public final MontserratRegularTextView tvSkip;
    @NonNull
    public final MontserratRegularTextView tvTermsAndConditions;
    @NonNull
    public final MontserratRegularTextView tvTermsAndConditionsSubs;
    @Bindable
    protected String mBoldText;

  @Bindable
    protected String mBoldText1;

  @Bindable
    protected String mGlobalSessionUserIdentifier;

  @Bindable
    protected String mHintInput;

  /**
   * Boxed Boolean rather than boolean so an unset value is null; binding expressions treat a null
   * Boolean as false, but Java code unboxing the getter result must check for null first.
   */
  @Bindable
    protected Boolean mIsAccessPassFlow;

  @Bindable
    protected Boolean mIsFreeTrialOnboarding;

  @Bindable
    protected Boolean mIsWhatsAppFlow;

  @Bindable
    protected String mNormalText;

  @Bindable
    protected String mNormalText1;

  @Bindable
    protected Boolean mShowEtLogo;

  /**
   * Uses the process-wide default binding component, which may be null, and inflates with no
   * parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the single-argument form but with an explicit component; root is null and attachToRoot
   * is false, so the new hierarchy is returned detached.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }


  /**
   * When root is non-null and attachToRoot is false, root only supplies layout params; when
   * attachToRoot is true the inflated view is added to root before the binding is returned.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Full form that the other inflate overloads delegate to; inflateInternal inflates the layout by
   * id and builds the binding for it.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * For a view hierarchy that already exists, for example one inflated elsewhere; the view should
   * be the root of a fragment_login hierarchy because the binding is resolved by that layout id.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of bind; the component is passed first and the layout id last,
   * matching the ViewDataBinding.bind signature.
   */
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login);
  }

  /**
   * Receives every view already located in the inflated hierarchy; the argument order must match
   * the field list exactly, since two adjacent parameters of the same type could be swapped
   * without any compile error.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView buttonContinue, MontserratBoldTextView buttonContinueSubs,
      ConstraintLayout buttonLoginAsGlobaluser, ConstraintLayout buttonLoginEmail,
      ConstraintLayout buttonLoginEmailSubs, ConstraintLayout buttonLoginGplus,
      ConstraintLayout buttonLoginGplusSubs, ConstraintLayout buttonLoginPasskey,
      ConstraintLayout buttonLoginTruecaller, ConstraintLayout buttonLoginTruecallerSubs,
      LinearLayout defaultLoginLayout, LinearLayout defaultLoginList,
      MontserratRegularTextView freeSkip, MontserratMediumTextView ftTextEmailMobile,
      ConstraintLayout groupOr, ConstraintLayout groupOrSubs,
      MontserratRegularTextInputEditText inputUserId,
      MontserratRegularTextInputEditText inputUserIdSubs, ImageView ivGlobalLogin,
      ImageView ivLoginEmail, ImageView ivLoginEmailSubs, ImageView ivLoginGplus,
      ImageView ivLoginGplusSubs, ImageView ivLoginPasskey, ImageView ivLoginTruecaller,
      ImageView ivLoginTruecallerSubs, ImageView ivLogo, MontserratRegularTextView obDesc,
      FaustinaBoldTextView obHeader, ViewPager onboardContainer, LinearLayout planTrialLayout,
      AppCompatImageView primeLogo, LinearLayout subsLoginList,
      AppCompatTextView textLoginAsGlobaluser, TextInputLayout tilInputUserId,
      TextInputLayout tilInputUserIdSubs, LinearLayout trialEmailMobile,
      LinearLayout trialLoginGplus, LinearLayout trialLoginTruecaller,
      MontserratRegularTextView tvFtDesc, FaustinaBoldTextView tvFtTitle,
      MontserratRegularTextView tvGlobalLogin, MontserratRegularTextView tvLoginEmail,
      MontserratRegularTextView tvLoginEmailSubs, MontserratRegularTextView tvLoginGplus,
      MontserratRegularTextView tvLoginGplusSubs, MontserratRegularTextView tvLoginPasskey,
      MontserratRegularTextView tvLoginTruecaller, MontserratRegularTextView tvLoginTruecallerSubs,
      MontserratSemiBoldTextView tvOr, MontserratSemiBoldTextView tvOrSubs,
      MontserratMediumTextView tvOtherOptions, MontserratSemiBoldTextView tvSigninOrSignup,
      MontserratRegularTextView tvSkip, MontserratRegularTextView tvTermsAndConditions,
      MontserratRegularTextView tvTermsAndConditionsSubs) {
    // The base class stores the component and root view and uses _localFieldCount to size its
    // table of observed local fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks; the @NonNull contract on each field relies on the
    // caller passing real views.
    this.buttonContinue = buttonContinue;
    this.buttonContinueSubs = buttonContinueSubs;
    this.buttonLoginAsGlobaluser = buttonLoginAsGlobaluser;
    this.buttonLoginEmail = buttonLoginEmail;
    this.buttonLoginEmailSubs = buttonLoginEmailSubs;
    this.buttonLoginGplus = buttonLoginGplus;
    this.buttonLoginGplusSubs = buttonLoginGplusSubs;
    this.buttonLoginPasskey = buttonLoginPasskey;
    this.buttonLoginTruecaller = buttonLoginTruecaller;
    this.buttonLoginTruecallerSubs = buttonLoginTruecallerSubs;
    this.defaultLoginLayout = defaultLoginLayout;
    this.defaultLoginList = defaultLoginList;
    this.freeSkip = freeSkip;
    this.ftTextEmailMobile = ftTextEmailMobile;
    this.groupOr = groupOr;
    this.groupOrSubs = groupOrSubs;
    this.inputUserId = inputUserId;
    this.inputUserIdSubs = inputUserIdSubs;
    this.ivGlobalLogin = ivGlobalLogin;
    this.ivLoginEmail = ivLoginEmail;
    this.ivLoginEmailSubs = ivLoginEmailSubs;
    this.ivLoginGplus = ivLoginGplus;
    this.ivLoginGplusSubs = ivLoginGplusSubs;
    this.ivLoginPasskey = ivLoginPasskey;
    this.ivLoginTruecaller = ivLoginTruecaller;
    this.ivLoginTruecallerSubs = ivLoginTruecallerSubs;
    this.ivLogo = ivLogo;
    this.obDesc = obDesc;
    this.obHeader = obHeader;
    this.onboardContainer = onboardContainer;
    this.planTrialLayout = planTrialLayout;
    this.primeLogo = primeLogo;
    this.subsLoginList = subsLoginList;
    this.textLoginAsGlobaluser = textLoginAsGlobaluser;
    this.tilInputUserId = tilInputUserId;
    this.tilInputUserIdSubs = tilInputUserIdSubs;
    this.trialEmailMobile = trialEmailMobile;
    this.trialLoginGplus = trialLoginGplus;
    this.trialLoginTruecaller = trialLoginTruecaller;
    this.tvFtDesc = tvFtDesc;
    this.tvFtTitle = tvFtTitle;
    this.tvGlobalLogin = tvGlobalLogin;
    this.tvLoginEmail = tvLoginEmail;
    this.tvLoginEmailSubs = tvLoginEmailSubs;
    this.tvLoginGplus = tvLoginGplus;
    this.tvLoginGplusSubs = tvLoginGplusSubs;
    this.tvLoginPasskey = tvLoginPasskey;
    this.tvLoginTruecaller = tvLoginTruecaller;
    this.tvLoginTruecallerSubs = tvLoginTruecallerSubs;
    this.tvOr = tvOr;
    this.tvOrSubs = tvOrSubs;
    this.tvOtherOptions = tvOtherOptions;
    this.tvSigninOrSignup = tvSigninOrSignup;
    this.tvSkip = tvSkip;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTermsAndConditionsSubs = tvTermsAndConditionsSubs;
  }

  /**
   * Abstract, so the subclass decides how the new value reaches the views; this class only
   * declares the contract.
   */
  public abstract void setBoldText(@Nullable String boldText);

  /**
   * Returns the stored field directly, which is null if no value has been stored yet.
   */
  @Nullable
  public String getBoldText() {
    return mBoldText;
  }

  public abstract void setBoldText1(@Nullable String boldText1);

  @Nullable
  public String getBoldText1() {
    return mBoldText1;
  }

  /**
   * Accepts null, so callers may clear the identifier as well as set it.
   */
  public abstract void setGlobalSessionUserIdentifier(@Nullable String globalSessionUserIdentifier);

  /**
   * Reads the same protected field the subclass writes; no copy or validation happens here.
   */
  @Nullable
  public String getGlobalSessionUserIdentifier() {
    return mGlobalSessionUserIdentifier;
  }

  public abstract void setHintInput(@Nullable String hintInput);

  @Nullable
  public String getHintInput() {
    return mHintInput;
  }

  /**
   * A null argument is allowed and is distinct from false when read back through the getter.
   */
  public abstract void setIsAccessPassFlow(@Nullable Boolean isAccessPassFlow);

  /**
   * Returns null rather than false when the flow flag was never set, so callers should compare
   * with Boolean.TRUE instead of unboxing.
   */
  @Nullable
  public Boolean getIsAccessPassFlow() {
    return mIsAccessPassFlow;
  }

  /**
   * Same nullable-Boolean contract as the other flag setters.
   */
  public abstract void setIsFreeTrialOnboarding(@Nullable Boolean isFreeTrialOnboarding);

  @Nullable
  public Boolean getIsFreeTrialOnboarding() {
    return mIsFreeTrialOnboarding;
  }

  /**
   * Same nullable-Boolean contract; how the flag changes visibility of the views is left to the
   * implementing subclass.
   */
  public abstract void setIsWhatsAppFlow(@Nullable Boolean isWhatsAppFlow);

  @Nullable
  public Boolean getIsWhatsAppFlow() {
    return mIsWhatsAppFlow;
  }

  /**
   * The subclass writes the value into mNormalText; getNormalText reads it back unchanged.
   */
  public abstract void setNormalText(@Nullable String normalText);

  @Nullable
  public String getNormalText() {
    return mNormalText;
  }

  public abstract void setNormalText1(@Nullable String normalText1);

  @Nullable
  public String getNormalText1() {
    return mNormalText1;
  }

  /**
   * Last of the four Boolean flags; like the others it may be null and has no default value in
   * this class.
   */
  public abstract void setShowEtLogo(@Nullable Boolean showEtLogo);

  /**
   * Returns the boxed value as stored, so an unset flag yields null instead of false.
   */
  @Nullable
  public Boolean getShowEtLogo() {
    return mShowEtLogo;
  }
}
