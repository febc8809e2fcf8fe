/*
 * Declares the binding for the print-edition entry point layout. It exposes seven of the layout's
 * views as public final fields and holds four bindable values: button text, date, an integer
 * status and the widget position. Values go in through the abstract setters, and
 * ViewItemPrintEntryPointBindingImpl applies them to the views; the getters return the stored
 * fields. Instances come from inflate or bind; each non-deprecated overload delegates to a
 * deprecated one with DataBindingUtil's default component, which inflates or binds
 * R.layout.view_item_print_entry_point.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;
import com.et.reader.printEdition.view.PrintEditionWidget;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewItemPrintEntryPointBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final CustomHScrollView hScrollView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final View tabDivider;

  /**
   * Only a reference is held here; nothing in this class adds tabs.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout viewPrintEdition;

  /**
   * Shows the button text, since the subclass binds btnText to this view.
   */
  @NonNull
  public final MontserratSemiBoldTextView viewPrintEditionText;

  @Bindable
  protected String mBtnText;

  @Bindable
  protected String mDate;

  /**
   * Controls whether the whole root is shown: the subclass hides the root when status is 0 or
   * null.
   */
  @Bindable
  protected Integer mStatus;

  /**
   * Only ARTICLESHOW makes the subclass show the first inner container; any other value, including
   * null, hides it.
   */
  @Bindable
  protected PrintEditionWidget.WidgetPosition mWidgetPosition;

  /**
   * Stores the seven views in the order the subclass takes them from its bindings array.
   */
  public ViewItemPrintEntryPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrowIcon, CustomHScrollView hScrollView,
      LinearLayout headerContainer, View tabDivider, TabLayout tabs,
      LinearLayout viewPrintEdition, MontserratSemiBoldTextView viewPrintEditionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.hScrollView = hScrollView;
    this.headerContainer = headerContainer;
    this.tabDivider = tabDivider;
    this.tabs = tabs;
    this.viewPrintEdition = viewPrintEdition;
    this.viewPrintEditionText = viewPrintEditionText;
  }

  /**
   * Setting a value doesn't change the views at once; the subclass marks it dirty and schedules a
   * rebind.
   */
  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setWidgetPosition(@Nullable PrintEditionWidget.WidgetPosition widgetPosition);

  @Nullable
  public PrintEditionWidget.WidgetPosition getWidgetPosition() {
    return mWidgetPosition;
  }

  public abstract void setBtnText(@Nullable String btnText);

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  @NonNull
  public static ViewItemPrintEntryPointBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil; the overloads that take a
    // component are deprecated.
    return ViewItemPrintEntryPointBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemPrintEntryPointBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewItemPrintEntryPointBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ViewItemPrintEntryPointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_print_entry_point, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemPrintEntryPointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_print_entry_point, null, false, component);
  }

  public static ViewItemPrintEntryPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPrintEntryPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because ViewDataBinding.bind picks
    // the implementation by layout id.
    return (ViewItemPrintEntryPointBinding) ViewDataBinding.bind(component, view, R.layout.view_item_print_entry_point);
  }
}
