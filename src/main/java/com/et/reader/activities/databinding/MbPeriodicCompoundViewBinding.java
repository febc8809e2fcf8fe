/*
 * Declares the typed handle for the mb_periodic_compound_view layout: a radio group with four
 * material radio buttons, plus bindable slots for four button labels and a selected index. Callers
 * get an instance from inflate or bind, which pass the layout resource to ViewDataBinding and
 * return the concrete subclass it creates. Values then go in through the abstract setters, whose
 * implementations decide when views refresh. Each getter returns only the last value stored by its
 * setter, so getSelectedIndex reflects what was set rather than any button a user has tapped.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class MbPeriodicCompoundViewBinding extends ViewDataBinding {

  @NonNull
  public final MaterialRadioButton firstBtn;

  @NonNull
  public final MaterialRadioButton fourthBtn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton secondBtn;

  @NonNull
  public final MaterialRadioButton thirdBtn;

  @Bindable
  protected String mFirst;

  @Bindable
  protected String mFourth;

  @Bindable
  protected String mSecond;

  /**
   * Held as a boxed Integer so it can be null, which it is until a caller sets it.
   */
  @Bindable
  protected Integer mSelectedIndex;

  @Bindable
  protected String mThird;

  public MbPeriodicCompoundViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton firstBtn, MaterialRadioButton fourthBtn, RadioGroup radioGroup,
      MaterialRadioButton secondBtn, MaterialRadioButton thirdBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBtn = firstBtn;
    this.fourthBtn = fourthBtn;
    this.radioGroup = radioGroup;
    this.secondBtn = secondBtn;
    this.thirdBtn = thirdBtn;
  }

  /**
   * The implementing setter writes mFirst, which getFirst below reads back, so the two always
   * agree on the last value set.
   */
  public abstract void setFirst(@Nullable String first);

  @Nullable
  public String getFirst() {
    return mFirst;
  }

  public abstract void setFourth(@Nullable String fourth);

  @Nullable
  public String getFourth() {
    return mFourth;
  }

  public abstract void setSecond(@Nullable String second);

  @Nullable
  public String getSecond() {
    return mSecond;
  }

  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  @Nullable
  public Integer getSelectedIndex() {
    return mSelectedIndex;
  }

  public abstract void setThird(@Nullable String third);

  @Nullable
  public String getThird() {
    return mThird;
  }

  @NonNull
  public static MbPeriodicCompoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component from DataBindingUtil, so every binding made
    // through this overload gets the same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbPeriodicCompoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and builds the binding; with attachToRoot false the root
    // only supplies layout params and the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mb_periodic_compound_view, root, attachToRoot, component);
  }

  @NonNull
  public static MbPeriodicCompoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbPeriodicCompoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mb_periodic_compound_view, null, false, component);
  }

  public static MbPeriodicCompoundViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MbPeriodicCompoundViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (MbPeriodicCompoundViewBinding)ViewDataBinding.bind(component, view, R.layout.mb_periodic_compound_view);
  }
}
