/*
 * Declares the views and bindable state of the mb_adv_dec_blocker layout, which the concrete
 * binding fills in. Callers push data through the four abstract setters; the implementation stores
 * each value in its protected field, marks it dirty and schedules a rebind. The getters here
 * return whatever was last set, or null before any set. The static factories either inflate the
 * layout or bind an existing view, with the non-deprecated forms filling in the default binding
 * component.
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

/**
 * Binding for R.layout.mb_adv_dec_blocker (the advance-decline blocker) with four nullable bindables: the blocker data, an
 * image string, a logged-in flag and the sign-in SpannableString.
 */
public abstract class MbAdvDecBlockerBinding extends ViewDataBinding {
  @NonNull
  public final MontserratRegularTextView alreadyMember;

  @NonNull
  public final AppCompatImageView blockerAdvDecImg;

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
   * Protected so the subclass setters can write it; executeBindings reads all four fields into
   * locals before applying them to views.
   */
  @Bindable
  protected DynamicBlockerData mBlockerData;

  @Bindable
  protected String mBlockerImage;

  /**
   * Boxed so it can be null; the binding unboxes null as false, which leaves the already-member
   * line visible.
   */
  @Bindable
  protected Boolean mIsLoggedIn;

  @Bindable
  protected SpannableString mSignInText;

  /**
   * The seven views arrive already cast by the subclass, ordered alphabetically by field name
   * rather than by slot; _localFieldCount is 0 because no fields are observed.
   */
  public MbAdvDecBlockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView alreadyMember, AppCompatImageView blockerAdvDecImg,
      LinearLayout bottomSection, MontserratBoldTextView ctaButton,
      MontserratSemiBoldTextView desc, MontserratMediumTextView headerMessage,
      AppCompatImageView primeWidgetStoryEtPrimeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyMember = alreadyMember;
    this.blockerAdvDecImg = blockerAdvDecImg;
    this.bottomSection = bottomSection;
    this.ctaButton = ctaButton;
    this.desc = desc;
    this.headerMessage = headerMessage;
    this.primeWidgetStoryEtPrimeLogo = primeWidgetStoryEtPrimeLogo;
  }

  /**
   * The subclass raises dirty bit 0x4 and requests a rebind; a null value makes the next pass hand
   * null strings to the button, description and header views.
   */
  public abstract void setBlockerData(@Nullable DynamicBlockerData BlockerData);

  @Nullable
  public DynamicBlockerData getBlockerData() {
    return mBlockerData;
  }

  public abstract void setBlockerImage(@Nullable String BlockerImage);

  @Nullable
  public String getBlockerImage() {
    return mBlockerImage;
  }

  /**
   * A null value is treated like false on the next pass.
   */
  public abstract void setIsLoggedIn(@Nullable Boolean IsLoggedIn);

  @Nullable
  public Boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  /**
   * Applied to alreadyMember whenever this value or a full invalidation is dirty.
   */
  public abstract void setSignInText(@Nullable SpannableString SignInText);

  @Nullable
  public SpannableString getSignInText() {
    return mSignInText;
  }

  /**
   * Passing root lets layout params come from the parent; attachToRoot decides whether the view is
   * also added to it.
   */
  @NonNull
  public static MbAdvDecBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MbAdvDecBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should come from mb_adv_dec_blocker, since the result is cast to this type.
   */
  public static MbAdvDecBlockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbAdvDecBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MbAdvDecBlockerBinding>inflateInternal(inflater, R.layout.mb_adv_dec_blocker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MbAdvDecBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither parented nor attached; the caller adds the returned root view itself.
    return ViewDataBinding.<MbAdvDecBlockerBinding>inflateInternal(inflater, R.layout.mb_adv_dec_blocker, null, false, component);
  }

  @Deprecated
  public static MbAdvDecBlockerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MbAdvDecBlockerBinding)bind(component, view, R.layout.mb_adv_dec_blocker);
  }
}
