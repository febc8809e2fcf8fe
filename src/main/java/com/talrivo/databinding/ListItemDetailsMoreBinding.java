/*
 * Binds the list_item_details_more layout, a LinearLayout root with a divider view, a ListenButton
 * named btnPlay, an image, a date text and a headline text. A concrete subclass finds these
 * children and hands them to the protected constructor, which stores the root under its exact type
 * and each child in a public final field. Callers get an instance through inflate, which builds
 * the tree and delegates to bind, or through bind on a tree that was inflated elsewhere.
 */
package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.talrivo.R;
import com.talrivo.view.widget.ListenButton;

import unnamed.RootViewProvider;

public abstract class ListItemDetailsMoreBinding extends ViewDataBinding implements RootViewProvider {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only generic View operations such as visibility are available on it
   * without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ListenButton btnPlay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MontserratRegularTextView tvDate;

  @NonNull
  public final MontserratBoldTextView tvHeadline;

  protected ListItemDetailsMoreBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull View bottomDivider, @NonNull ListenButton btnPlay, @NonNull ImageView image,
      @NonNull MontserratRegularTextView tvDate, @NonNull MontserratBoldTextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    // If the layout root stops being a LinearLayout, this cast throws ClassCastException when the
    // binding is created.
    this.rootView = (LinearLayout) _root;
    this.bottomDivider = bottomDivider;
    this.btnPlay = btnPlay;
    this.image = image;
    this.tvDate = tvDate;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_details_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the three-argument overload, this one lets ViewDataBinding.inflateInternal attach the
    // view itself and binds with the supplied component rather than the default.
    return (ListItemDetailsMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_details_more, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemDetailsMoreBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks ListItemDetailsMoreBindingImpl from the root tag "layout/list_item_details_more_0".
    return (ListItemDetailsMoreBinding) ViewDataBinding.bind(component, view, R.layout.list_item_details_more);
  }
}
