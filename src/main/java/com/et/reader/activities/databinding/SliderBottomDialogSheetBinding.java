/*
 * Declares the view fields and bindable values for a bottom sheet with a range slider, a heading,
 * a summary, two text inputs, and close, reset and save buttons. The constructor only stores the
 * views it receives in argument order, so subclasses must pass them in exactly that order. Each
 * bindable value is held in a protected field that the subclass setter writes and the getter here
 * returns unchanged. The inflate overloads end in inflateInternal with the
 * slider_bottom_dialog_sheet layout, and bind wraps a view of that layout that is already
 * inflated. Both use DataBindingUtil's default component when none is given.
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

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.slider.RangeSlider;

public abstract class SliderBottomDialogSheetBinding extends ViewDataBinding {
  @NonNull
  public final RangeSlider bottomSlider;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MontserratRegularTextView btnReset;

  @NonNull
  public final MontserratSemiBoldTextView btnSave;

  @NonNull
  public final FaustinaRegularTextView description;

  @NonNull
  public final MontserratMediumTextInputEditText etHighest;

  @NonNull
  public final MontserratMediumTextInputEditText etLowest;

  @NonNull
  public final MontserratBoldTextView headline;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final MontserratRegularTextView maxRange;

  @NonNull
  public final MontserratRegularTextView minRange;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Text for the headline view; the subclass sends it through
   * TextBindingAdapter.setPreComputedText.
   */
  @Bindable
  protected String mContainerHeading;

  /**
   * Text for the description view; a null or empty value also hides that view.
   */
  @Bindable
  protected String mContainerSummary;

  /**
   * Becomes the slider's valueTo; a null value is bound as 0f.
   */
  @Bindable
  protected Float mEndValue;

  /**
   * Shown in etHighest; it is not linked to the slider bounds.
   */
  @Bindable
  protected String mMaxValue;

  /**
   * Shown in etLowest, independent of the slider's valueFrom.
   */
  @Bindable
  protected String mMinValue;

  /**
   * Becomes the slider's valueFrom; a null value is bound as 0f.
   */
  @Bindable
  protected Float mStartValue;

  public SliderBottomDialogSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RangeSlider bottomSlider, AppCompatImageView btnClose, MontserratRegularTextView btnReset,
      MontserratSemiBoldTextView btnSave, FaustinaRegularTextView description,
      MontserratMediumTextInputEditText etHighest, MontserratMediumTextInputEditText etLowest,
      MontserratBoldTextView headline, LinearLayout inputContainer,
      MontserratRegularTextView maxRange, MontserratRegularTextView minRange, View view,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSlider = bottomSlider;
    this.btnClose = btnClose;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.description = description;
    this.etHighest = etHighest;
    this.etLowest = etLowest;
    this.headline = headline;
    this.inputContainer = inputContainer;
    this.maxRange = maxRange;
    this.minRange = minRange;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view changes when
   * bindings next execute.
   */
  public abstract void setContainerHeading(@Nullable String ContainerHeading);

  @Nullable
  public String getContainerHeading() {
    return mContainerHeading;
  }

  public abstract void setContainerSummary(@Nullable String ContainerSummary);

  @Nullable
  public String getContainerSummary() {
    return mContainerSummary;
  }

  public abstract void setEndValue(@Nullable Float EndValue);

  @Nullable
  public Float getEndValue() {
    return mEndValue;
  }

  public abstract void setMaxValue(@Nullable String MaxValue);

  @Nullable
  public String getMaxValue() {
    return mMaxValue;
  }

  public abstract void setMinValue(@Nullable String MinValue);

  @Nullable
  public String getMinValue() {
    return mMinValue;
  }

  public abstract void setStartValue(@Nullable Float StartValue);

  @Nullable
  public Float getStartValue() {
    return mStartValue;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static SliderBottomDialogSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SliderBottomDialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SliderBottomDialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the overload below, each with the
    // slider_bottom_dialog_sheet layout id.
    return ViewDataBinding.<SliderBottomDialogSheetBinding>inflateInternal(inflater, R.layout.slider_bottom_dialog_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SliderBottomDialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<SliderBottomDialogSheetBinding>inflateInternal(inflater, R.layout.slider_bottom_dialog_sheet, null, false, component);
  }

  public static SliderBottomDialogSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderBottomDialogSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from slider_bottom_dialog_sheet instead of inflating a new
    // one.
    return (SliderBottomDialogSheetBinding)bind(component, view, R.layout.slider_bottom_dialog_sheet);
  }
}
