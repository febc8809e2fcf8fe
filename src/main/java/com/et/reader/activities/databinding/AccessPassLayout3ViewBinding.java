/*
 * Declares the typed view fields and observable variables for an access-pass layout that shows
 * four option images in two rows, a header, CTA texts and an included benefits list. Getters
 * return the last value stored in the protected fields. Subclasses supply the setters, which must
 * store the value so the getters reflect it. Static inflate and bind methods create or attach an
 * instance for R.layout.access_pass_layout_3_view, using the default binding component when none
 * is given.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.accessPass.model.FetchUserScreenResponseModel;
import com.et.reader.activities.R;

import androidx.databinding.DataBindingUtil;

public abstract class AccessPassLayout3ViewBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected FetchUserScreenResponseModel.ScreenModel.CTAModel mCta;
  @Bindable
  protected String mHeadingText;
  @Bindable
  protected FetchUserScreenResponseModel.ScreenModel.OptionsModel mOptionModel1;
  @Bindable
  protected FetchUserScreenResponseModel.ScreenModel.OptionsModel mOptionModel2;
  @Bindable
  protected FetchUserScreenResponseModel.ScreenModel.OptionsModel mOptionModel3;
  @Bindable
  protected FetchUserScreenResponseModel.ScreenModel.OptionsModel mOptionModel4;
  /**
   * This is a boxed Boolean, so it can be null and callers must not assume true or false.
   */
  @Bindable
  protected Boolean mShowBenefitsContainer;

  /**
   * This is the binding of the included benefits-list layout, not a plain view; its root view is
   * reached through getRoot().
   */
  @NonNull
  public final BenefitsListAccessPassBinding benefitContainer;

  @NonNull
  public final MontserratMediumTextView ctaExtend;

  @NonNull
  public final MontserratMediumTextView ctaHeading;

  /**
   * llImgRow1 and llImgRow2 are the two rows that hold the four option images.
   */
  @NonNull
  public final LinearLayout llImgRow1;

  @NonNull
  public final LinearLayout llImgRow2;

  @NonNull
  public final AppCompatImageView screenImage1;

  @NonNull
  public final AppCompatImageView screenImage2;

  @NonNull
  public final AppCompatImageView screenImage3;

  @NonNull
  public final AppCompatImageView screenImage4;

  @NonNull
  public final MontserratExtraBoldTextView tvHeader;

  /**
   * A subclass calls this with views already found in the inflated tree. _localFieldCount sizes
   * the base class's table of observed fields.
   */
  public AccessPassLayout3ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BenefitsListAccessPassBinding benefitContainer, MontserratMediumTextView ctaExtend,
      MontserratMediumTextView ctaHeading, LinearLayout llImgRow1, LinearLayout llImgRow2,
      AppCompatImageView screenImage1, AppCompatImageView screenImage2,
      AppCompatImageView screenImage3, AppCompatImageView screenImage4,
      MontserratExtraBoldTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitContainer = benefitContainer;
    this.ctaExtend = ctaExtend;
    this.ctaHeading = ctaHeading;
    this.llImgRow1 = llImgRow1;
    this.llImgRow2 = llImgRow2;
    this.screenImage1 = screenImage1;
    this.screenImage2 = screenImage2;
    this.screenImage3 = screenImage3;
    this.screenImage4 = screenImage4;
    this.tvHeader = tvHeader;
  }

  /**
   * Implementations must store the value in mCta, or getCta keeps returning the old one; the same
   * holds for each setter below.
   */
  public abstract void setCta(@Nullable FetchUserScreenResponseModel.ScreenModel.CTAModel Cta);

  @Nullable
  public FetchUserScreenResponseModel.ScreenModel.CTAModel getCta() {
    return mCta;
  }

  public abstract void setHeadingText(@Nullable String headingText);

  @Nullable
  public String getHeadingText() {
    return mHeadingText;
  }

  public abstract void setOptionModel1(
      @Nullable FetchUserScreenResponseModel.ScreenModel.OptionsModel option_model1);

  @Nullable
  public FetchUserScreenResponseModel.ScreenModel.OptionsModel getOptionModel1() {
    return mOptionModel1;
  }

  public abstract void setOptionModel2(
      @Nullable FetchUserScreenResponseModel.ScreenModel.OptionsModel option_model2);

  @Nullable
  public FetchUserScreenResponseModel.ScreenModel.OptionsModel getOptionModel2() {
    return mOptionModel2;
  }

  public abstract void setOptionModel3(
      @Nullable FetchUserScreenResponseModel.ScreenModel.OptionsModel option_model3);

  @Nullable
  public FetchUserScreenResponseModel.ScreenModel.OptionsModel getOptionModel3() {
    return mOptionModel3;
  }

  public abstract void setOptionModel4(
      @Nullable FetchUserScreenResponseModel.ScreenModel.OptionsModel option_model4);

  @Nullable
  public FetchUserScreenResponseModel.ScreenModel.OptionsModel getOptionModel4() {
    return mOptionModel4;
  }

  public abstract void setShowBenefitsContainer(@Nullable Boolean showBenefitsContainer);

  @Nullable
  public Boolean getShowBenefitsContainer() {
    return mShowBenefitsContainer;
  }

  /**
   * root supplies the layout params for the inflated view, which is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static AccessPassLayout3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view has no parent and the
   * caller must add it.
   */
  @NonNull
  public static AccessPassLayout3ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPassLayout3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout without a parent and binds it through the given
    // component.
    return (AccessPassLayout3ViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.access_pass_layout_3_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AccessPassLayout3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one above, so a change to the layout id must be
    // made in both places.
    return (AccessPassLayout3ViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.access_pass_layout_3_view, root, attachToRoot, component);
  }

  /**
   * Use this for a view already inflated from this layout; the default component is supplied.
   */
  public static AccessPassLayout3ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPassLayout3ViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree to this layout id instead of inflating a new one.
    return (AccessPassLayout3ViewBinding)ViewDataBinding.bind(component, view, R.layout.access_pass_layout_3_view);
  }
}
