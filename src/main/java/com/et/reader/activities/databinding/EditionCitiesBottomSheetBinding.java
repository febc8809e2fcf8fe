/*
 * Declares the typed view holder for the edition_cities_bottom_sheet layout. Its fields are a
 * close image, a top ConstraintLayout, a semi-bold headline and a RecyclerView of cities. Static
 * factories either inflate this layout or bind an existing view from it, and each factory passes
 * the fixed layout id to ViewDataBinding.bind or inflateInternal. Overloads that take no component
 * fall back to DataBindingUtil.getDefaultComponent(). The final fields are assigned only by the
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

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class EditionCitiesBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MontserratSemiBoldTextView headline;

  @NonNull
  public final RecyclerView rvCities;

  /**
   * Stores the views supplied by the subclass, and passes _localFieldCount through to
   * ViewDataBinding unchanged.
   */
  public EditionCitiesBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, ConstraintLayout clTop,
      MontserratSemiBoldTextView headline, RecyclerView rvCities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clTop = clTop;
    this.headline = headline;
    this.rvCities = rvCities;
  }

  /**
   * Binds a view that is already inflated, using the default component from
   * DataBindingUtil.
   */
  public static EditionCitiesBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditionCitiesBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of edition_cities_bottom_sheet, because the
    // layout id is fixed.
    return (EditionCitiesBottomSheetBinding)bind(component, view, R.layout.edition_cities_bottom_sheet);
  }

  @NonNull
  public static EditionCitiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditionCitiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditionCitiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false yields a detached root with no parent layout
    // params.
    return (EditionCitiesBottomSheetBinding)inflateInternal(inflater, R.layout.edition_cities_bottom_sheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EditionCitiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root as well as returned.
    return (EditionCitiesBottomSheetBinding)inflateInternal(inflater, R.layout.edition_cities_bottom_sheet, root, attachToRoot, component);
  }
}
