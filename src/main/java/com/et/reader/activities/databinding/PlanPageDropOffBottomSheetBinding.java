/*
 * Provides a typed handle for the plan_page_drop_off_bottom_sheet layout. It exposes the cancel,
 * close and save controls plus two deal-code text views, and holds two bindable values: a
 * DropOffNudgeDetail and a save-button string. The setters are abstract, so a concrete subclass
 * decides how each value reaches the views. Each static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the bottom sheet's layout id, and the overloads
 * with no component use DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

import in.til.subscription.plans.model.DropOffNudgeDetail;

public abstract class PlanPageDropOffBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MontserratRegularTextView btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MontserratBoldTextView btnSave;

  @NonNull
  public final MontserratExtraBoldTextView dealCodeMessage;

  @NonNull
  public final MontserratExtraBoldTextView dealCodeText;

  /**
   * Both bindable fields stay null until their setters run. The getters return only what was last
   * stored.
   */
  @Bindable
  protected DropOffNudgeDetail mData;

  @Bindable
  protected String mSaveText;

  /**
   * The subclass locates all five views and passes them in. The base class receives the count of
   * observable fields it must track.
   */
  public PlanPageDropOffBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratRegularTextView btnCancel, AppCompatImageView btnClose,
      MontserratBoldTextView btnSave, MontserratExtraBoldTextView dealCodeMessage,
      MontserratExtraBoldTextView dealCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.dealCodeMessage = dealCodeMessage;
    this.dealCodeText = dealCodeText;
  }

  /**
   * The detail object is held as a whole, so which of its values reach the views depends on the
   * subclass.
   */
  public abstract void setData(@Nullable DropOffNudgeDetail data);

  @Nullable
  public DropOffNudgeDetail getData() {
    return mData;
  }

  /**
   * The save text is kept separate from the detail object, so the button label can be set on its
   * own.
   */
  public abstract void setSaveText(@Nullable String saveText);

  @Nullable
  public String getSaveText() {
    return mSaveText;
  }

  @NonNull
  public static PlanPageDropOffBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload, so both public inflate paths share one code
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanPageDropOffBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanPageDropOffBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated sheet without a parent, and the caller
    // must attach it.
    return ViewDataBinding.<PlanPageDropOffBottomSheetBinding>inflateInternal(inflater, R.layout.plan_page_drop_off_bottom_sheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PlanPageDropOffBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanPageDropOffBottomSheetBinding>inflateInternal(inflater, R.layout.plan_page_drop_off_bottom_sheet, root, attachToRoot, component);
  }

  public static PlanPageDropOffBottomSheetBinding bind(@NonNull View view) {
    // Uses the default component when the caller gives none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanPageDropOffBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated plan_page_drop_off_bottom_sheet layout.
    return (PlanPageDropOffBottomSheetBinding)bind(component, view, R.layout.plan_page_drop_off_bottom_sheet);
  }
}
