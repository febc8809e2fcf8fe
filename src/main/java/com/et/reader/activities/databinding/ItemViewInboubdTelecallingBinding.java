/*
 * Gives typed access to the eight views of the item_view_inboubd_telecalling layout. It declares
 * no bindable variables, so callers read and change these views directly. Instances come from the
 * static bind and inflate methods, which pass this layout's resource id to the ViewDataBinding
 * helpers. The view fields are final and set only in the constructor.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewInboubdTelecallingBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final MontserratSemiBoldTextView headerSubText;

  @NonNull
  public final MontserratSemiBoldTextView headerText;

  @NonNull
  public final MontserratBoldTextView phoneText;

  @NonNull
  public final CardView phoneView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final MontserratBoldTextView whatsappText;

  @NonNull
  public final CardView whatsappView;

  /**
   * Receives views already resolved from the inflated hierarchy, and the base class uses the local
   * field count to size its observable-field tracking.
   */
  public ItemViewInboubdTelecallingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contactContainer, MontserratSemiBoldTextView headerSubText,
      MontserratSemiBoldTextView headerText, MontserratBoldTextView phoneText, CardView phoneView,
      View spacer, MontserratBoldTextView whatsappText, CardView whatsappView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactContainer = contactContainer;
    this.headerSubText = headerSubText;
    this.headerText = headerText;
    this.phoneText = phoneText;
    this.phoneView = phoneView;
    this.spacer = spacer;
    this.whatsappText = whatsappText;
    this.whatsappView = whatsappView;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  public static ItemViewInboubdTelecallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewInboubdTelecallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewInboubdTelecallingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build, and the cast holds only for a
    // view inflated from this layout.
    return (ItemViewInboubdTelecallingBinding)bind(component, view, R.layout.item_view_inboubd_telecalling);
  }

  @Deprecated
  @NonNull
  public static ItemViewInboubdTelecallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root, and when it is false root
    // only supplies layout params.
    return (ItemViewInboubdTelecallingBinding)inflateInternal(inflater, R.layout.item_view_inboubd_telecalling, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewInboubdTelecallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewInboubdTelecallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view to a hierarchy itself.
    return (ItemViewInboubdTelecallingBinding)inflateInternal(inflater, R.layout.item_view_inboubd_telecalling, null, false, component);
  }
}
