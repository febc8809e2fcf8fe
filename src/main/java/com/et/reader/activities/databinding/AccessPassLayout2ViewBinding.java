/*
 * Declares the typed binding for access_pass_layout_2_view. It holds seven view references fixed
 * at construction, among them the included benefits list binding and several Montserrat text
 * views. It also has three @Bindable inputs: a CTA model, an options model and a Boolean for the
 * benefits container. The getters return the protected fields and the setters are abstract, so
 * storing and rebinding happen in a subclass. Instances come from the static inflate and bind
 * factories, which resolve R.layout.access_pass_layout_2_view and cast the result to this type.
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

import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.accessPass.model.FetchUserScreenResponseModel;
import com.et.reader.activities.R;

import androidx.databinding.DataBindingUtil;

public abstract class AccessPassLayout2ViewBinding extends ViewDataBinding {

  /**
   * This is the binding of the included benefits list layout, not a plain View.
   */
  @NonNull
  public final BenefitsListAccessPassBinding benefitContainer;

  @NonNull
  public final MontserratMediumTextView ctaExtend;

  @NonNull
  public final MontserratMediumTextView ctaHeading;

  @NonNull
  public final MontserratSemiBoldTextView ctaText;

  @NonNull
  public final AppCompatImageView screenImage;

  @NonNull
  public final MontserratExtraBoldTextView tvHeader;

  @NonNull
  public final MontserratMediumTextView tvText;

  /**
   * Holds the CTA part of the screen response model and stays null until setCta runs.
   */
  @Bindable
  protected FetchUserScreenResponseModel.ScreenModel.CTAModel mCta;

  /**
   * Holds an options entry from the same screen response model, and it too stays null until it is
   * set.
   */
  @Bindable
  protected FetchUserScreenResponseModel.ScreenModel.OptionsModel mOptionModel;

  /**
   * The Boolean is boxed, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mShowBenefitsContainer;

  /**
   * Each view is assigned once here, and because the fields are final they are never reassigned.
   */
  public AccessPassLayout2ViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BenefitsListAccessPassBinding benefitContainer,
      MontserratMediumTextView ctaExtend, MontserratMediumTextView ctaHeading,
      MontserratSemiBoldTextView ctaText, AppCompatImageView screenImage,
      MontserratExtraBoldTextView tvHeader, MontserratMediumTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitContainer = benefitContainer;
    this.ctaExtend = ctaExtend;
    this.ctaHeading = ctaHeading;
    this.ctaText = ctaText;
    this.screenImage = screenImage;
    this.tvHeader = tvHeader;
    this.tvText = tvText;
  }

  /**
   * The setter is abstract, so a subclass must store the value; this class only reads mCta back
   * through the getter.
   */
  public abstract void setCta(@Nullable FetchUserScreenResponseModel.ScreenModel.CTAModel cta);

  @Nullable
  public FetchUserScreenResponseModel.ScreenModel.CTAModel getCta() {
    return mCta;
  }

  public abstract void setOptionModel(@Nullable FetchUserScreenResponseModel.ScreenModel.OptionsModel optionModel);

  @Nullable
  public FetchUserScreenResponseModel.ScreenModel.OptionsModel getOptionModel() {
    return mOptionModel;
  }

  public abstract void setShowBenefitsContainer(@Nullable Boolean showBenefitsContainer);

  @Nullable
  public Boolean getShowBenefitsContainer() {
    return mShowBenefitsContainer;
  }

  /**
   * Overloads without a component get DataBindingUtil.getDefaultComponent() and forward it to the deprecated
   * overload that takes one.
   */
  @NonNull
  public static AccessPassLayout2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use the overload without a component so the default DataBindingComponent
   * is passed in automatically.
   */
  @Deprecated
  @NonNull
  public static AccessPassLayout2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given root and attachToRoot and casts the result to this type; when
    // attachToRoot is false the view is not added to root.
    return ((AccessPassLayout2ViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_pass_layout_2_view, root, attachToRoot, component));
  }

  @NonNull
  public static AccessPassLayout2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use the overload without a component so the default DataBindingComponent
   * is passed in automatically.
   */
  @Deprecated
  @NonNull
  public static AccessPassLayout2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view unattached and without layout params from a parent.
    return ((AccessPassLayout2ViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_pass_layout_2_view, null, false, component));
  }

  public static AccessPassLayout2ViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use the overload without a component so the default DataBindingComponent
   * is passed in automatically.
   */
  @Deprecated
  public static AccessPassLayout2ViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from access_pass_layout_2_view so that the cast to this type holds.
    return (AccessPassLayout2ViewBinding)ViewDataBinding.bind(component, view, R.layout.access_pass_layout_2_view);
  }
}
