/*
 * Declares the binding for the company_corporate_recent_item layout, which holds three text values
 * (date, title, purpose) as bindable fields with abstract setters and plain getters. Callers get
 * an instance from inflate, which builds the view tree from that layout, or from bind, which wraps
 * a view already inflated from it. The short overloads add the default component and pass the call
 * to the deprecated ones, which do the work. A subclass implements the setters and pushes the
 * values into the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class CompanyCorporateRecentItemBinding extends ViewDataBinding {
  /**
   * Backing value for getDate; only a subclass setter writes it, so it stays null until one runs.
   */
  @Bindable
  protected String mDate;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mPurpose;

  public CompanyCorporateRecentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass also marks this value dirty so the view gets refreshed; assigning mDate directly
   * would not update the screen.
   */
  public abstract void setDate(@Nullable String Date);

  public abstract void setTitle(@Nullable String Title);

  public abstract void setPurpose(@Nullable String Purpose);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getPurpose() {
    return mPurpose;
  }

  @NonNull
  public static CompanyCorporateRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so adapters registered there apply
    // without the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompanyCorporateRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CompanyCorporateRecentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompanyCorporateRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding created for this layout id is a subtype of this class.
    return ((CompanyCorporateRecentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.company_corporate_recent_item, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static CompanyCorporateRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((CompanyCorporateRecentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.company_corporate_recent_item, null, false, component));
  }

  @Deprecated
  public static CompanyCorporateRecentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from company_corporate_recent_item, since the result is
    // cast to this type.
    return (CompanyCorporateRecentItemBinding)bind(component, view, R.layout.company_corporate_recent_item);
  }
}
