/*
 * Declares the typed binding for the time-slot layout. It has final fields for the proceed button,
 * six checkboxes, three row layouts with their labels and a header text view, plus two nullable
 * bindable strings for the header and the button label. The static inflate and bind methods route
 * to ViewDataBinding with R.layout.fragment_time_slot. The concrete subclass implements the
 * setters, each of which stores a string and requests a rebind.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Abstract class whose fields are assigned once, by the constructor, from views the subclass has
 * already looked up.
 */
public abstract class FragmentTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView btnProceed;

  @NonNull
  public final AppCompatCheckBox cb10to12;

  @NonNull
  public final AppCompatCheckBox cb12to2;

  @NonNull
  public final AppCompatCheckBox cb2to4;

  @NonNull
  public final AppCompatCheckBox cb4to6;

  @NonNull
  public final AppCompatCheckBox cb6to8;

  @NonNull
  public final AppCompatCheckBox cb8to10;

  @NonNull
  public final RelativeLayout rlAfternoon;

  @NonNull
  public final RelativeLayout rlEvening;

  @NonNull
  public final RelativeLayout rlMorning;

  @NonNull
  public final MontserratSemiBoldTextView tvAfternoonLabel;

  @NonNull
  public final MontserratSemiBoldTextView tvEveningLabel;

  @NonNull
  public final MontserratSemiBoldTextView tvMorningLabel;

  @NonNull
  public final FaustinaSemiBoldTextView tvTimeSlotHeader;

  /**
   * Button label; a null or empty value is shown as the empty_string resource.
   */
  @Bindable
  protected String mButtonText;

  /**
   * Header text, with the same null-or-empty fallback as the button label.
   */
  @Bindable
  protected String mHeader;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no nested bindings.
   */
  public FragmentTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView btnProceed, AppCompatCheckBox cb10to12, AppCompatCheckBox cb12to2,
      AppCompatCheckBox cb2to4, AppCompatCheckBox cb4to6, AppCompatCheckBox cb6to8,
      AppCompatCheckBox cb8to10, RelativeLayout rlAfternoon, RelativeLayout rlEvening,
      RelativeLayout rlMorning, MontserratSemiBoldTextView tvAfternoonLabel,
      MontserratSemiBoldTextView tvEveningLabel, MontserratSemiBoldTextView tvMorningLabel,
      FaustinaSemiBoldTextView tvTimeSlotHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.cb10to12 = cb10to12;
    this.cb12to2 = cb12to2;
    this.cb2to4 = cb2to4;
    this.cb4to6 = cb4to6;
    this.cb6to8 = cb6to8;
    this.cb8to10 = cb8to10;
    this.rlAfternoon = rlAfternoon;
    this.rlEvening = rlEvening;
    this.rlMorning = rlMorning;
    this.tvAfternoonLabel = tvAfternoonLabel;
    this.tvEveningLabel = tvEveningLabel;
    this.tvMorningLabel = tvMorningLabel;
    this.tvTimeSlotHeader = tvTimeSlotHeader;
  }

  /**
   * The shown implementation stores the value, marks it dirty and requests a rebind, so the button
   * text updates on the next binding pass.
   */
  public abstract void setButtonText(@Nullable String ButtonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setHeader(@Nullable String Header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  @NonNull
  public static FragmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static FragmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTimeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated inflate overloads pass the default component either here or to the next
   * overload.
   */
  @Deprecated
  @NonNull
  public static FragmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeSlotBinding>inflateInternal(inflater, R.layout.fragment_time_slot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeSlotBinding>inflateInternal(inflater, R.layout.fragment_time_slot, null, false, component);
  }

  @Deprecated
  public static FragmentTimeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_time_slot.
    return (FragmentTimeSlotBinding)bind(component, view, R.layout.fragment_time_slot);
  }
}
