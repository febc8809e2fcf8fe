/*
 * Declares the typed view holder for the duration_bottom_sheet layout. It exposes five views: a
 * close image, a top ConstraintLayout, a headline text view, a RecyclerView and a plain View.
 * Static factories inflate this layout or bind an existing view from it through
 * ViewDataBinding.bind or inflateInternal with the fixed layout id. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). All fields are final and set once by the
 * subclass constructor.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class DurationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MontserratMediumTextView headline;

  @NonNull
  public final RecyclerView rvDuration;

  @NonNull
  public final View view;

  /**
   * Stores the resolved views, and forwards _localFieldCount to ViewDataBinding as given.
   */
  public DurationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, ConstraintLayout clTop, MontserratMediumTextView headline,
      RecyclerView rvDuration, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clTop = clTop;
    this.headline = headline;
    this.rvDuration = rvDuration;
    this.view = view;
  }

  /**
   * Binds a view that is already inflated, using the default component from
   * DataBindingUtil.
   */
  public static DurationBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DurationBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of duration_bottom_sheet, since the layout id
    // here is fixed.
    return (DurationBottomSheetBinding)bind(component, view, R.layout.duration_bottom_sheet);
  }

  @NonNull
  public static DurationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DurationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DurationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // params.
    return (DurationBottomSheetBinding)inflateInternal(inflater, R.layout.duration_bottom_sheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DurationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root.
    return (DurationBottomSheetBinding)inflateInternal(inflater, R.layout.duration_bottom_sheet, root, attachToRoot, component);
  }
}
