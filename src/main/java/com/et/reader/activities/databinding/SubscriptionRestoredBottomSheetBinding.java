/*
 * Gives typed access to the subscription restored bottom sheet layout: its root ConstraintLayout
 * containerGuestPrimeMapping, a close image view, a title and a Cta text view. The inflate
 * overloads create the layout via ViewDataBinding.inflateInternal, and bind wraps an existing
 * view. Both return the concrete subclass that sets these fields. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated variants.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Each field is final and is set once in the constructor; none is reassigned later.
 */
public abstract class SubscriptionRestoredBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerGuestPrimeMapping;

  @NonNull
  public final AppCompatImageView sheetClose;

  @NonNull
  public final MontserratSemiBoldTextView sheetCta;

  @NonNull
  public final FaustinaBoldTextView sheetTitle;

  /**
   * Stores the views in the order the subclass passes them. _localFieldCount is handed to the base
   * class, and the subclass passes 0.
   */
  public SubscriptionRestoredBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerGuestPrimeMapping,
      AppCompatImageView sheetClose, MontserratSemiBoldTextView sheetCta,
      FaustinaBoldTextView sheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerGuestPrimeMapping = containerGuestPrimeMapping;
    this.sheetClose = sheetClose;
    this.sheetCta = sheetCta;
    this.sheetTitle = sheetTitle;
  }

  @NonNull
  public static SubscriptionRestoredBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component from
    // DataBindingUtil. When attachToRoot is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionRestoredBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the sheet detached, with no parent and not attached, so the caller must attach the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionRestoredBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated view stays without a parent, even if attachToRoot is true.
    return ViewDataBinding.<SubscriptionRestoredBottomSheetBinding>inflateInternal(inflater, R.layout.subscription_restored_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubscriptionRestoredBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above with root null and attachToRoot false.
    return ViewDataBinding.<SubscriptionRestoredBottomSheetBinding>inflateInternal(inflater, R.layout.subscription_restored_bottom_sheet, null, false, component);
  }

  public static SubscriptionRestoredBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionRestoredBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding, and the base result is cast to this class.
    return (SubscriptionRestoredBottomSheetBinding)bind(component, view, R.layout.subscription_restored_bottom_sheet);
  }
}
