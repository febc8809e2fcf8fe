/*
 * Binding for the tooltip_dialog layout, giving typed access to its message card, close button,
 * bottom pointer image and bold text view. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.tooltip_dialog. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class TooltipDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView boxMessage;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView layoutPointerBottom;

  @NonNull
  public final MontserratBoldTextView tvTextContent;

  /**
   * Forwards the component, root and field count to ViewDataBinding and stores the four views so
   * callers can use them directly.
   */
  public TooltipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView boxMessage, ImageView btnClose, ImageView layoutPointerBottom,
      MontserratBoldTextView tvTextContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxMessage = boxMessage;
    this.btnClose = btnClose;
    this.layoutPointerBottom = layoutPointerBottom;
    this.tvTextContent = tvTextContent;
  }

  @NonNull
  public static TooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, a non-null root only
    // provides layout parameters.
    return ViewDataBinding.<TooltipDialogBinding>inflateInternal(inflater, R.layout.tooltip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TooltipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached.
    return ViewDataBinding.<TooltipDialogBinding>inflateInternal(inflater, R.layout.tooltip_dialog, null, false, component);
  }

  public static TooltipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TooltipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from tooltip_dialog, since bind looks the binding up
    // by that layout id.
    return (TooltipDialogBinding)bind(component, view, R.layout.tooltip_dialog);
  }
}
