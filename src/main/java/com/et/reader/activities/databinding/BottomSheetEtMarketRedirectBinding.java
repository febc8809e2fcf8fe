/*
 * Holds typed handles to ten views of the bottom_sheet_et_market_redirect layout, along with the
 * static entry points that produce such a binding. The three-argument and one-argument inflate
 * forms add DataBindingUtil's default component and pass on to the forms that call
 * ViewDataBinding.inflateInternal with this layout's id, then cast the result. bind does the same
 * for a view tree that is already inflated. The concrete subclass finds the views and passes them
 * through the constructor, which stores each in a final field, so no handle changes after
 * construction.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class BottomSheetEtMarketRedirectBinding extends ViewDataBinding {

  /**
   * Like every view field here, it is assigned exactly once in the constructor and is never
   * reassigned, so it keeps pointing at the view found at construction time.
   */
  @NonNull
  public final LinearLayout benefitContainer;

  @NonNull
  public final AppCompatImageView bgBullImage;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MontserratSemiBoldTextView cta;

  @NonNull
  public final MontserratMediumTextView description;

  /**
   * Both dividers share AppCompatImageView with three other fields, so only the constructor's
   * parameter order decides which view each one holds.
   */
  @NonNull
  public final AppCompatImageView divider1;

  @NonNull
  public final AppCompatImageView divider2;

  @NonNull
  public final AppCompatImageView etMarketIcon;

  @NonNull
  public final MontserratSemiBoldTextView header;

  @NonNull
  public final MontserratBoldTextView subHeader;

  /**
   * The subclass passes views in this parameter order. Several neighbours share a type, for
   * example divider1, divider2 and etMarketIcon, so a swapped argument would still compile but
   * would point fields at the wrong views.
   */
  public BottomSheetEtMarketRedirectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout benefitContainer, AppCompatImageView bgBullImage,
      AppCompatImageView btnClose, MontserratSemiBoldTextView cta,
      MontserratMediumTextView description, AppCompatImageView divider1,
      AppCompatImageView divider2, AppCompatImageView etMarketIcon,
      MontserratSemiBoldTextView header, MontserratBoldTextView subHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitContainer = benefitContainer;
    this.bgBullImage = bgBullImage;
    this.btnClose = btnClose;
    this.cta = cta;
    this.description = description;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.etMarketIcon = etMarketIcon;
    this.header = header;
    this.subHeader = subHeader;
  }

  @NonNull
  public static BottomSheetEtMarketRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method return BottomSheetEtMarketRedirectBinding and accepts binding component
   */
  @Deprecated
  @NonNull
  public static BottomSheetEtMarketRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given inflater and returns the binding made
    // for it. When attachToRoot is true, the new view is also added to root, and the cast assumes
    // the binding belongs to this layout.
    return (BottomSheetEtMarketRedirectBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.bottom_sheet_et_market_redirect, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEtMarketRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached. With a null parent, LayoutInflater
    // ignores the root element's layout_ attributes until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method return BottomSheetEtMarketRedirectBinding and accepts binding component
   */
  @Deprecated
  @NonNull
  public static BottomSheetEtMarketRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetEtMarketRedirectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_et_market_redirect, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from this layout, since the cast in the
   * two-argument form expects a binding of this type.
   */
  public static BottomSheetEtMarketRedirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This Method return BottomSheetEtMarketRedirectBinding and accepts binding component and view.**/
  @Deprecated
  public static BottomSheetEtMarketRedirectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build for the view, so the
    // view and the id must match.
    return (BottomSheetEtMarketRedirectBinding)bind(component, view, R.layout.bottom_sheet_et_market_redirect);
  }
}
