/*
 * Exposes the views of the bottom_sheet_font_settings layout, which has three option rows (small,
 * normal and large). Each row has a LinearLayout, an icon TextView and a MontserratMediumTextView
 * label. The inflate and bind factories pass on to ViewDataBinding with this layout's id, and the
 * overloads without a component fill in DataBindingUtil's default. Views reach the fields only
 * through the constructor, which the concrete subclass calls after locating them.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class BottomSheetFontSettingsBinding extends ViewDataBinding {

  /**
   * This is the layout's root view. The subclass takes it from slot 0 of its lookup array rather
   * than from an id entry.
   */
  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  @NonNull
  public final LinearLayout layoutOptionLarge;

  @NonNull
  public final LinearLayout layoutOptionNormal;

  @NonNull
  public final LinearLayout layoutOptionSmall;

  /**
   * The icon fields are plain TextView while the labels are MontserratMediumTextView, so changing
   * a view's class in the layout means changing both its field and its constructor parameter.
   */
  @NonNull
  public final TextView tvOptionIconLarge;

  @NonNull
  public final TextView tvOptionIconNormal;

  @NonNull
  public final TextView tvOptionIconSmall;

  @NonNull
  public final MontserratMediumTextView tvOptionLarge;

  @NonNull
  public final MontserratMediumTextView tvOptionNormal;

  @NonNull
  public final MontserratMediumTextView tvOptionSmall;

  /**
   * Parameters come in alphabetical field order, not in layout order. The subclass must pass its
   * slots in this exact sequence, because the seven LinearLayout and TextView parameters can be
   * swapped without a compile error.
   */
  public BottomSheetFontSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentHistoryMenuBottom, LinearLayout layoutOptionLarge,
      LinearLayout layoutOptionNormal, LinearLayout layoutOptionSmall, TextView tvOptionIconLarge,
      TextView tvOptionIconNormal, TextView tvOptionIconSmall, MontserratMediumTextView tvOptionLarge,
      MontserratMediumTextView tvOptionNormal, MontserratMediumTextView tvOptionSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.layoutOptionLarge = layoutOptionLarge;
    this.layoutOptionNormal = layoutOptionNormal;
    this.layoutOptionSmall = layoutOptionSmall;
    this.tvOptionIconLarge = tvOptionIconLarge;
    this.tvOptionIconNormal = tvOptionIconNormal;
    this.tvOptionIconSmall = tvOptionIconSmall;
    this.tvOptionLarge = tvOptionLarge;
    this.tvOptionNormal = tvOptionNormal;
    this.tvOptionSmall = tvOptionSmall;
  }

  @NonNull
  public static BottomSheetFontSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method return BottomSheetFontSettingsBinding and accepts binding component
   */
  @Deprecated
  @NonNull
  public static BottomSheetFontSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. Otherwise root, when given,
    // only supplies layout parameters for the new view.
    return (BottomSheetFontSettingsBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.bottom_sheet_font_settings, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFontSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root element's layout_ attributes are
    // not applied until the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method return BottomSheetFontSettingsBinding and accepts binding component
   */
  @Deprecated
  @NonNull
  public static BottomSheetFontSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetFontSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_font_settings, null, false, component);
  }

  /**
   * The view passed should be the root of a tree inflated from bottom_sheet_font_settings, because
   * the cast below expects this binding type.
   */
  public static BottomSheetFontSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This Method return BottomSheetFontSettingsBinding and accepts binding component and view.**/
  @Deprecated
  public static BottomSheetFontSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the matching binding class; a view from another
    // layout would not yield this type.
    return (BottomSheetFontSettingsBinding)bind(component, view, R.layout.bottom_sheet_font_settings);
  }
}
