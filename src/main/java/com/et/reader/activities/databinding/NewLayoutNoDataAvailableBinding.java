/*
 * Holds references to the views of the new_layout_no_data_available layout and one text value for
 * it, and offers static ways to create such a holder. The overloads that take no component pass
 * DataBindingUtil's default component on, so each one ends in inflateInternal or bind with the
 * same layout id. The concrete subclass finds the views and applies the text.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class NewLayoutNoDataAvailableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noDataIcon;

  /**
   * Backing value for the message. It is null until the subclass's setLayoutText stores a value,
   * and getLayoutText returns it as stored.
   */
  @Bindable
  protected String mLayoutText;

  public NewLayoutNoDataAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noDataIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataIcon = noDataIcon;
  }

  /**
   * Implementations store the value and schedule a rebind. In the subclass, null or empty text
   * leads to the default message.
   */
  public abstract void setLayoutText(@Nullable String LayoutText);

  @Nullable
  public String getLayoutText() {
    return mLayoutText;
  }

  @NonNull
  public static NewLayoutNoDataAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so every path ends in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewLayoutNoDataAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewLayoutNoDataAvailableBinding>inflateInternal(inflater, R.layout.new_layout_no_data_available, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewLayoutNoDataAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller must add the
   * returned root view to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static NewLayoutNoDataAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewLayoutNoDataAvailableBinding>inflateInternal(inflater, R.layout.new_layout_no_data_available, null, false, bindingComponent);
  }

  public static NewLayoutNoDataAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewLayoutNoDataAvailableBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's tree comes from new_layout_no_data_available, the layout id
    // passed with it.
    return (NewLayoutNoDataAvailableBinding)bind(bindingComponent, view, R.layout.new_layout_no_data_available);
  }
}
