/*
 * Declares the typed view holder for the element_datacollection_dropdown layout. It exposes a
 * spinner and its icon, and it carries one bindable string, the question. Static factories inflate
 * this layout or bind an existing view from it through ViewDataBinding.bind or inflateInternal
 * with the fixed layout id, using DataBindingUtil.getDefaultComponent() when no component is
 * given. getQuestion reads the field directly, and the concrete subclass must implement
 * setQuestion.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ElementDatacollectionDropdownBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final ImageView spinnerIcon;

  /**
   * Stays null until a value is set; the Bindable annotation marks it as a source for data binding
   * expressions.
   */
  @Bindable
  protected String mQuestion;

  /**
   * Stores the two views, and forwards _localFieldCount to ViewDataBinding unchanged.
   */
  public ElementDatacollectionDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner spinner, ImageView spinnerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.spinnerIcon = spinnerIcon;
  }

  /**
   * Binds a view that is already inflated, using the default component from
   * DataBindingUtil.
   */
  public static ElementDatacollectionDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementDatacollectionDropdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of element_datacollection_dropdown.
    return (ElementDatacollectionDropdownBinding)bind(component, view, R.layout.element_datacollection_dropdown);
  }

  @NonNull
  public static ElementDatacollectionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ElementDatacollectionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementDatacollectionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return (ElementDatacollectionDropdownBinding)inflateInternal(inflater, R.layout.element_datacollection_dropdown, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ElementDatacollectionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ElementDatacollectionDropdownBinding)inflateInternal(inflater, R.layout.element_datacollection_dropdown, root, attachToRoot, component);
  }

  @Nullable
  public String getQuestion() {
    // May return null, because it returns the field exactly as stored.
    return mQuestion;
  }

  /**
   * getQuestion reads only mQuestion, so an implementation has to store the value there for it to
   * be returned.
   */
  public abstract void setQuestion(@Nullable String Question);
}
