/*
 * Binds list_item_header, a LinearLayout root holding two Montserrat text views exposed as
 * pocastEtRadio and podcastTagLine. The concrete subclass passes those children into the protected
 * constructor, which stores them along with the cast root. inflate builds the tree and reaches
 * bind, and bind hands the tree to ViewDataBinding.bind with the default component.
 */
package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.talrivo.R;

import unnamed.RootViewProvider;

public abstract class ListItemHeaderBinding extends ViewDataBinding implements RootViewProvider {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, assigned once in the constructor from the view the subclass found; callers
   * can set text on it but cannot swap the view.
   */
  @NonNull
  public final MontserratBoldTextView pocastEtRadio;

  @NonNull
  public final MontserratRegularTextView podcastTagLine;

  protected ListItemHeaderBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull MontserratBoldTextView pocastEtRadio,
      @NonNull MontserratRegularTextView podcastTagLine) {
    super(_bindingComponent, _root, _localFieldCount);
    // A LinearLayout root is assumed; this cast throws ClassCastException if the layout's root
    // element changes type.
    this.rootView = (LinearLayout) _root;
    this.pocastEtRadio = pocastEtRadio;
    this.podcastTagLine = podcastTagLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps a single attach step;
    // attachToParent true with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ListItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_header, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemHeaderBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks ListItemHeaderBindingImpl from the root tag "layout/list_item_header_0".
    return (ListItemHeaderBinding) ViewDataBinding.bind(component, view, R.layout.list_item_header);
  }
}
