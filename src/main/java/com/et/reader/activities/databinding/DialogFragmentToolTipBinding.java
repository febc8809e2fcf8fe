/*
 * Gives typed access to the views of the dialog_fragment_tool_tip layout: a close image, a
 * container, a headline text, a progress bar and a plain view. Each static bind and inflate entry
 * point ends in ViewDataBinding's bind or inflateInternal with that layout id and casts the result
 * to this type. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is handed, so a subclass must find them in the inflated
 * hierarchy first.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class DialogFragmentToolTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ttClose;

  @NonNull
  public final LinearLayout ttContainer;

  @NonNull
  public final MontserratBoldTextView ttHeadline;

  @NonNull
  public final ProgressBar ttProgressBar;

  @NonNull
  public final View view;

  /**
   * Passes the first three arguments unchanged to ViewDataBinding and keeps each view in a final
   * field, so these handles never change after construction.
   */
  public DialogFragmentToolTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ttClose, LinearLayout ttContainer, MontserratBoldTextView ttHeadline,
      ProgressBar ttProgressBar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttClose = ttClose;
    this.ttContainer = ttContainer;
    this.ttHeadline = ttHeadline;
    this.ttProgressBar = ttProgressBar;
    this.view = view;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() so callers need not supply a component.
   */
  public static DialogFragmentToolTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root may be null; LayoutInflater then gives the inflated root no layout params from a parent.
   */
  @NonNull
  public static DialogFragmentToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentToolTipBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view is the root of a dialog_fragment_tool_tip layout, since
    // that id selects the binding class.
    return (DialogFragmentToolTipBinding)bind(bindingComponent, view, R.layout.dialog_fragment_tool_tip);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogFragmentToolTipBinding)inflateInternal(inflater, R.layout.dialog_fragment_tool_tip, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static DialogFragmentToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return (DialogFragmentToolTipBinding)inflateInternal(inflater, R.layout.dialog_fragment_tool_tip, null, false, bindingComponent);
  }
}
