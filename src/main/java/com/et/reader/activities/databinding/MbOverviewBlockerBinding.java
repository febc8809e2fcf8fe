/*
 * Binds the mb_overview_blocker layout, which shows an image, a header, a description, a
 * call-to-action button and a sign-in line. The constructor stores seven views as final public
 * fields. Four bindable values live in protected fields: sign-in text, an image string, a
 * DynamicBlockerData object and a logged-in flag. Their setters are abstract and their getters
 * only return the stored value. Static inflate and bind methods create or attach an instance for
 * that layout, differing only in parent handling and in the binding component passed.
 */
package com.et.reader.activities.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;

public abstract class MbOverviewBlockerBinding extends ViewDataBinding {
  @NonNull
  public final MontserratRegularTextView alreadyMember;

  @NonNull
  public final AppCompatImageView blockerOverviewImg;

  @NonNull
  public final LinearLayout bottomSection;

  @NonNull
  public final MontserratBoldTextView ctaButton;

  @NonNull
  public final MontserratSemiBoldTextView desc;

  @NonNull
  public final MontserratMediumTextView headerMessage;

  @NonNull
  public final AppCompatImageView primeWidgetStoryEtPrimeLogo;

  /**
   * Typed as SpannableString rather than String, so styled spans can reach the sign-in text view.
   */
  @Bindable
  protected SpannableString mSignInText;

  @Bindable
  protected String mBlockerImage;

  @Bindable
  protected DynamicBlockerData mBlockerData;

  /**
   * Boxed Boolean that may be null; how null is treated is left to the subclass that reads it.
   */
  @Bindable
  protected Boolean mIsLoggedIn;

  /**
   * Each view argument is kept in the same-named field for the binding's lifetime, so the
   * parameter order must match; _localFieldCount is handed to ViewDataBinding as is.
   */
  public MbOverviewBlockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView alreadyMember, AppCompatImageView blockerOverviewImg,
      LinearLayout bottomSection, MontserratBoldTextView ctaButton,
      MontserratSemiBoldTextView desc, MontserratMediumTextView headerMessage,
      AppCompatImageView primeWidgetStoryEtPrimeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyMember = alreadyMember;
    this.blockerOverviewImg = blockerOverviewImg;
    this.bottomSection = bottomSection;
    this.ctaButton = ctaButton;
    this.desc = desc;
    this.headerMessage = headerMessage;
    this.primeWidgetStoryEtPrimeLogo = primeWidgetStoryEtPrimeLogo;
  }

  public abstract void setSignInText(@Nullable SpannableString signInText);

  @Nullable
  public SpannableString getSignInText() {
    return mSignInText;
  }

  public abstract void setBlockerImage(@Nullable String blockerImage);

  @Nullable
  public String getBlockerImage() {
    return mBlockerImage;
  }

  public abstract void setBlockerData(@Nullable DynamicBlockerData blockerData);

  @Nullable
  public DynamicBlockerData getBlockerData() {
    return mBlockerData;
  }

  public abstract void setIsLoggedIn(@Nullable Boolean isLoggedIn);

  @Nullable
  public Boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  @NonNull
  public static MbOverviewBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbOverviewBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.mb_overview_blocker; a non-null root with attachToRoot false only supplies
    // layout parameters.
    return ViewDataBinding.<MbOverviewBlockerBinding>inflateInternal(inflater, R.layout.mb_overview_blocker, root, attachToRoot, component);
  }

  @NonNull
  public static MbOverviewBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbOverviewBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to anything.
    return ViewDataBinding.<MbOverviewBlockerBinding>inflateInternal(inflater, R.layout.mb_overview_blocker, null, false, component);
  }

  public static MbOverviewBlockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MbOverviewBlockerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an mb_overview_blocker layout, since the result is cast to this
    // type.
    return (MbOverviewBlockerBinding)bind(component, view, R.layout.mb_overview_blocker);
  }
}
