/*
 * Exposes the views of the mb_periodic_bottom_sheet_view layout along with six nullable display
 * variables, five strings and one Boolean. mbList is itself a binding, MbListItemBinding, so the
 * list item's views are reached through it rather than through direct fields here. Getters read
 * the protected fields directly, while the setters are abstract, leaving a subclass to decide how
 * new values reach the views. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.mb_periodic_bottom_sheet_view.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class MbPeriodicBottomSheetViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MontserratBoldTextView headline;

  /**
   * Binding of the included list-item layout; its views and variables are handled through that
   * binding, not through fields on this class.
   */
  @NonNull
  public final MbListItemBinding mbList;

  @NonNull
  public final View view;

  @Bindable
  protected String mDisplayDescription;

  @Bindable
  protected String mDisplayDescription2;

  @Bindable
  protected String mDisplayName;

  @Bindable
  protected String mDisplayName2;

  @Bindable
  protected String mDisplayTitle;

  /**
   * Boxed, so null is possible alongside true and false.
   */
  @Bindable
  protected Boolean mIsBottom;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged, and each view argument is stored
   * as given.
   */
  public MbPeriodicBottomSheetViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, MontserratBoldTextView headline,
      MbListItemBinding mbList, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.headline = headline;
    this.mbList = mbList;
    this.view = view;
  }

  public abstract void setDisplayDescription(@Nullable String displayDescription);

  @Nullable
  public String getDisplayDescription() {
    return mDisplayDescription;
  }

  public abstract void setDisplayDescription2(@Nullable String displayDescription2);

  @Nullable
  public String getDisplayDescription2() {
    return mDisplayDescription2;
  }

  public abstract void setDisplayName(@Nullable String displayName);

  @Nullable
  public String getDisplayName() {
    return mDisplayName;
  }

  public abstract void setDisplayName2(@Nullable String displayName2);

  @Nullable
  public String getDisplayName2() {
    return mDisplayName2;
  }

  public abstract void setDisplayTitle(@Nullable String displayTitle);

  @Nullable
  public String getDisplayTitle() {
    return mDisplayTitle;
  }

  public abstract void setIsBottom(@Nullable Boolean isBottom);

  @Nullable
  public Boolean getIsBottom() {
    return mIsBottom;
  }

  @NonNull
  public static MbPeriodicBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, then calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MbPeriodicBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MbPeriodicBottomSheetViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbPeriodicBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root before returning; with a null root
    // nothing is attached.
    return ViewDataBinding.<MbPeriodicBottomSheetViewBinding>inflateInternal(inflater, R.layout.mb_periodic_bottom_sheet_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MbPeriodicBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MbPeriodicBottomSheetViewBinding>inflateInternal(inflater, R.layout.mb_periodic_bottom_sheet_view, null, false, component);
  }

  @Deprecated
  public static MbPeriodicBottomSheetViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MbPeriodicBottomSheetViewBinding)bind(component, view, R.layout.mb_periodic_bottom_sheet_view);
  }
}
