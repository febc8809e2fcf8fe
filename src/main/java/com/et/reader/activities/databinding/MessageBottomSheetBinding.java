/*
 * Typed binding for the message_bottom_sheet layout, exposing a title, a message, an OK text view
 * and the LinearLayout that holds them. It declares no bindable values, so its job is to locate
 * these four views once and expose them as final fields. The factories match those of the other
 * bindings. Overloads without a component pass DataBindingUtil's default to the deprecated ones.
 * Those call the base class with the layout resource id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class MessageBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView btnOk;

  @NonNull
  public final LinearLayout clBottomSheet;

  @NonNull
  public final MontserratRegularTextView tvMessage;

  @NonNull
  public final MontserratBoldTextView tvTitle;

  /**
   * Parameters follow field-name order rather than layout order, so the concrete binding has to
   * pass its slots in exactly this sequence.
   */
  public MessageBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView btnOk, LinearLayout clBottomSheet,
      MontserratRegularTextView tvMessage, MontserratBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.clBottomSheet = clBottomSheet;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses DataBindingUtil's default component. The view must be the root of
   * message_bottom_sheet.
   */
  public static MessageBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root is the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageBottomSheetBinding)bind(component, view, R.layout.message_bottom_sheet);
  }

  @Deprecated
  @NonNull
  public static MessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MessageBottomSheetBinding)inflateInternal(inflater, R.layout.message_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static MessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root gets no container layout parameters.
    return (MessageBottomSheetBinding)inflateInternal(inflater, R.layout.message_bottom_sheet, null, false, component);
  }
}
