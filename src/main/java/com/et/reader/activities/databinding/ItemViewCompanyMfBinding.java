package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Holds the ten views of item_view_company_mf: the root card, the name, the type, the star value,
 * and value/label pairs for amount invested, AUM and percentage change.
 */
public abstract class ItemViewCompanyMfBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView mfAmountInvested;

  @NonNull
  public final MontserratMediumTextView mfAmountInvestedText;

  @NonNull
  public final MontserratBoldTextView mfAum;

  @NonNull
  public final MontserratMediumTextView mfAumText;

  /**
   * This is the layout root. The implementation takes it from slot 0 rather than from an id.
   */
  @NonNull
  public final CardView mfItemContainer;

  @NonNull
  public final MontserratBoldTextView mfName;

  @NonNull
  public final MontserratBoldTextView mfPercentageChange;

  @NonNull
  public final MontserratMediumTextView mfPercentageChangeText;

  @NonNull
  public final MontserratSemiBoldTextView mfStarValue;

  @NonNull
  public final MontserratRegularTextView mfType;

  @NonNull
  public static ItemViewCompanyMfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Supplies the shared default component from DataBindingUtil, the same one used by
    // the other no-component overloads.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds ItemViewCompanyMfBinding to an already inflated view.
   *
   * @param view The root View of the layout.
   */
  public static ItemViewCompanyMfBinding bind(@NonNull View view) {
    // The view must be the root of item_view_company_mf so the layout can be matched and its views
    // resolved.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds ItemViewCompanyMfBinding to an already inflated view.
   *
   * @param view The root View of the layout.
   */
  @Deprecated
  public static ItemViewCompanyMfBinding bind(@NonNull View view, @Nullable Object bindingComponent
      ) {
    return (ItemViewCompanyMfBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_view_company_mf);
  }

  /**
   * Inflate ItemViewCompanyMfBinding inflated with layout parameters.
   *
   * @param inflater Typically inflated from a LayoutInflater in a View constructor, Adapter
   *               .ViewHolder, or Fragment.
   * @param root Pass the root View so that the layout parameters of defined layout XML will work
   *
   * @param attachToParent Pass true if the inflation should attach to the parent.
   */
  @NonNull
  @Deprecated
  public static ItemViewCompanyMfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates item_view_company_mf. When attachToParent is false, root only provides layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_company_mf, root, attachToParent, bindingComponent);
  }

  /**
   * Inflate ItemViewCompanyMfBinding.
   *
   * @param inflater Typically inflated from a LayoutInflater in a View constructor, Adapter
   *               .ViewHolder, or Fragment.
   */
  @NonNull
  public static ItemViewCompanyMfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate ItemViewCompanyMfBinding.
   *
   * @param inflater Typically inflated from a LayoutInflater in a View constructor, Adapter
   *               .ViewHolder, or Fragment.
   */
  @NonNull
  @Deprecated
  public static ItemViewCompanyMfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Not attached and without a parent, so the card's XML layout parameters apply only once it is
    // added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_company_mf, null, false, bindingComponent);
  }

  /**
   * Parameters are ordered by field name, not by slot, so each caller must match every view to the
   * right parameter. Several share a type, so a swap still compiles.
   */
  public ItemViewCompanyMfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView mfAmountInvested, MontserratMediumTextView mfAmountInvestedText,
      MontserratBoldTextView mfAum, MontserratMediumTextView mfAumText, CardView mfItemContainer,
      MontserratBoldTextView mfName, MontserratBoldTextView mfPercentageChange,
      MontserratMediumTextView mfPercentageChangeText, MontserratSemiBoldTextView mfStarValue,
      MontserratRegularTextView mfType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mfAmountInvested = mfAmountInvested;
    this.mfAmountInvestedText = mfAmountInvestedText;
    this.mfAum = mfAum;
    this.mfAumText = mfAumText;
    this.mfItemContainer = mfItemContainer;
    this.mfName = mfName;
    this.mfPercentageChange = mfPercentageChange;
    this.mfPercentageChangeText = mfPercentageChangeText;
    this.mfStarValue = mfStarValue;
    this.mfType = mfType;
  }
}
