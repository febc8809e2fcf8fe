/*
 * Connects the item_view_company_technical_atr layout to its views: a headline, a tooltip icon,
 * three label and value text pairs, a content group and a no-data view. It declares no bindable
 * variables, so callers fill and show these views directly through the public fields. The static
 * inflate and bind factories all resolve to the same layout resource through ViewDataBinding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewCompanyTechnicalAtrBinding extends ViewDataBinding {
  /**
   * Label of the first of three label and value pairs. The fourteen-day and twenty-eight-day pairs
   * below follow the same semibold label and medium value pattern.
   */
  @NonNull
  public final MontserratSemiBoldTextView atrFiveDaysText;

  /**
   * Value text paired with atrFiveDaysText. Callers write into it directly because no variable
   * feeds it.
   */
  @NonNull
  public final MontserratMediumTextView atrFiveDaysValue;

  @NonNull
  public final MontserratSemiBoldTextView atrFourteenDaysText;

  @NonNull
  public final MontserratMediumTextView atrFourteenDaysValue;

  @NonNull
  public final MontserratBoldTextView atrHeadline;

  /**
   * Plain ImageView, so any tap handling must be attached by the caller.
   */
  @NonNull
  public final ImageView atrTooltip;

  @NonNull
  public final MontserratSemiBoldTextView atrTwentyEightDaysText;

  @NonNull
  public final MontserratMediumTextView atrTwentyEightDaysValue;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references together, which
   * lets the content be shown or hidden in one call.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * Typed only as View, so callers can use general View methods such as setVisibility on it but
   * nothing more specific.
   */
  @NonNull
  public final View noDataAvailable;

  /**
   * Stores each of the ten views passed in by the concrete subclass; the field order is fixed by
   * this parameter list.
   */
  public ItemViewCompanyTechnicalAtrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratSemiBoldTextView atrFiveDaysText,
      MontserratMediumTextView atrFiveDaysValue, MontserratSemiBoldTextView atrFourteenDaysText,
      MontserratMediumTextView atrFourteenDaysValue, MontserratBoldTextView atrHeadline,
      ImageView atrTooltip, MontserratSemiBoldTextView atrTwentyEightDaysText,
      MontserratMediumTextView atrTwentyEightDaysValue, Group contentGroup, View noDataAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atrFiveDaysText = atrFiveDaysText;
    this.atrFiveDaysValue = atrFiveDaysValue;
    this.atrFourteenDaysText = atrFourteenDaysText;
    this.atrFourteenDaysValue = atrFourteenDaysValue;
    this.atrHeadline = atrHeadline;
    this.atrTooltip = atrTooltip;
    this.atrTwentyEightDaysText = atrTwentyEightDaysText;
    this.atrTwentyEightDaysValue = atrTwentyEightDaysValue;
    this.contentGroup = contentGroup;
    this.noDataAvailable = noDataAvailable;
  }

  @NonNull
  public static ItemViewCompanyTechnicalAtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate forwards here with the default component.
   */
  @Deprecated
  @NonNull
  public static ItemViewCompanyTechnicalAtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewCompanyTechnicalAtrBinding>inflateInternal(inflater, R.layout.item_view_company_technical_atr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewCompanyTechnicalAtrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving attachment to the caller.
   */
  @Deprecated
  @NonNull
  public static ItemViewCompanyTechnicalAtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewCompanyTechnicalAtrBinding>inflateInternal(inflater, R.layout.item_view_company_technical_atr, null, false, component);
  }

  public static ItemViewCompanyTechnicalAtrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from item_view_company_technical_atr.
   */
  @Deprecated
  public static ItemViewCompanyTechnicalAtrBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemViewCompanyTechnicalAtrBinding)bind(component, view, R.layout.item_view_company_technical_atr);
  }
}
