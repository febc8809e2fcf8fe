/*
 * Typed handle on the guest prime mapping bottom sheet layout. It exposes seven views as final
 * fields: a container, close icon, description, Lottie animation, icon card, login text and title.
 * It also holds three bindable strings: title, description and call-to-action text. The setters
 * are abstract, so a subclass decides how a new value reaches the views, while the getters return
 * the protected fields. Instances come from the inflate overloads or from bind on an existing
 * view, and the shorter forms fall back to DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class GuestPrimeMappingBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerGuestPrimeMapping;

  @NonNull
  public final ImageView sheetClose;

  @NonNull
  public final MontserratRegularTextView sheetDesc;

  /**
   * LottieAnimationView, so the sheet's animation is driven through the Lottie library rather than
   * a plain ImageView.
   */
  @NonNull
  public final LottieAnimationView sheetGif;

  /**
   * A CardView wrapping the icon area, not an ImageView itself.
   */
  @NonNull
  public final CardView sheetIcon;

  @NonNull
  public final MontserratSemiBoldTextView sheetLogin;

  @NonNull
  public final FaustinaBoldTextView sheetTitle;

  /**
   * Last value handed to setCtaText; null is allowed by the annotation.
   */
  @Bindable
  protected String mCtaText;

  /**
   * Last value handed to setDescription; null is allowed by the annotation.
   */
  @Bindable
  protected String mDescription;

  /**
   * Last value handed to setTitle; null is allowed by the annotation.
   */
  @Bindable
  protected String mTitle;

  /**
   * ViewDataBinding keeps the component, the root and the observed field count, and each of the
   * seven views is stored in its final field.
   */
  public GuestPrimeMappingBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerGuestPrimeMapping, ImageView sheetClose,
      MontserratRegularTextView sheetDesc, LottieAnimationView sheetGif, CardView sheetIcon,
      MontserratSemiBoldTextView sheetLogin, FaustinaBoldTextView sheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerGuestPrimeMapping = containerGuestPrimeMapping;
    this.sheetClose = sheetClose;
    this.sheetDesc = sheetDesc;
    this.sheetGif = sheetGif;
    this.sheetIcon = sheetIcon;
    this.sheetLogin = sheetLogin;
    this.sheetTitle = sheetTitle;
  }

  /**
   * Abstract, so recording the value, marking it dirty and scheduling a rebind are left to the
   * subclass.
   */
  public abstract void setCtaText(@Nullable String ctaText);

  /**
   * Returns whatever the field holds, which is null until a value is stored.
   */
  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component from DataBindingUtil. The sheet's root is returned
   * unattached.
   */
  @NonNull
  public static GuestPrimeMappingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller picks the container for layout params and whether the view is attached to it.
   */
  @NonNull
  public static GuestPrimeMappingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestPrimeMappingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates R.layout.guest_prime_mapping_bottom_sheet through inflateInternal and casts the
    // result to this type.
    return ViewDataBinding.<GuestPrimeMappingBottomSheetBinding>inflateInternal(inflater, R.layout.guest_prime_mapping_bottom_sheet, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GuestPrimeMappingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<GuestPrimeMappingBottomSheetBinding>inflateInternal(inflater, R.layout.guest_prime_mapping_bottom_sheet, null, false, _bindingComponent);
  }

  /**
   * Attaches to a view already inflated from this layout.
   */
  public static GuestPrimeMappingBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestPrimeMappingBottomSheetBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // ViewDataBinding.bind looks up the binding for this layout id on the given view.
    return (GuestPrimeMappingBottomSheetBinding)ViewDataBinding.<GuestPrimeMappingBottomSheetBinding>bind(_bindingComponent, view, R.layout.guest_prime_mapping_bottom_sheet);
  }
}
