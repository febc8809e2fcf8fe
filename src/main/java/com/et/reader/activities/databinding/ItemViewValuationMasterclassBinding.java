/*
 * Gives typed access to the four views of the valuation masterclass banner layout: the
 * ConstraintLayout root, a CTA button text view, and header and sub-header text views. Static
 * inflate and bind methods resolve a data binding component, falling back to the default from
 * DataBindingUtil. ViewDataBinding then builds the concrete binding for
 * item_view_valuation_masterclass, and the result is cast to this type. No bindable variables are
 * declared, so the class carries views only.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewValuationMasterclassBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout mclassBannerRoot;

  @NonNull public final MontserratBoldTextView mclassCtaBtn;

  @NonNull public final MontserratExtraBoldTextView mclassHeader;

  @NonNull public final MontserratMediumTextView mclassSubHeader;

  /**
   * The parameter order (root, button, header, sub-header) differs from the order of slots in the
   * bindings array, so the subclass picks each argument by index explicitly.
   */
  public ItemViewValuationMasterclassBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout mclassBannerRoot, MontserratBoldTextView mclassCtaBtn,
      MontserratExtraBoldTextView mclassHeader, MontserratMediumTextView mclassSubHeader) {
    super(bindingComponent, root, localFieldCount);
    this.mclassBannerRoot = mclassBannerRoot;
    this.mclassCtaBtn = mclassCtaBtn;
    this.mclassHeader = mclassHeader;
    this.mclassSubHeader = mclassSubHeader;
  }

  @NonNull
  public static ItemViewValuationMasterclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component from DataBindingUtil and defers to the deprecated two-argument
   * bind.
   */
  public static ItemViewValuationMasterclassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewValuationMasterclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewValuationMasterclassBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemViewValuationMasterclassBinding)bind(component, view, R.layout.item_view_valuation_masterclass);
  }

  @Deprecated
  @NonNull
  public static ItemViewValuationMasterclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so no container supplies layout parameters
    // and the caller attaches the returned root itself.
    return (ItemViewValuationMasterclassBinding)inflateInternal(inflater, R.layout.item_view_valuation_masterclass, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewValuationMasterclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id appears only in this method and the two deprecated methods above; every other
    // overload routes through them.
    return (ItemViewValuationMasterclassBinding)inflateInternal(inflater, R.layout.item_view_valuation_masterclass, root, attachToRoot, component);
  }
}
