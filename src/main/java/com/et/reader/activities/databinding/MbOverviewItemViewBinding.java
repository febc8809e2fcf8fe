/*
 * Binds the mb_overview_item_view layout, a TableRow with a date cell and five value cells kept as
 * final public fields. It declares no bindable variables, so callers fill the cells by writing to
 * these views directly. The static inflate and bind methods create or attach an instance for that
 * layout.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class MbOverviewItemViewBinding extends ViewDataBinding {
  @NonNull
  public final MontserratRegularTextView date;

  /**
   * The row itself, which is also the layout's root view.
   */
  @NonNull
  public final TableRow parentView;

  @NonNull
  public final MontserratBoldTextView val1;

  @NonNull
  public final MontserratBoldTextView val2;

  @NonNull
  public final MontserratBoldTextView val3;

  @NonNull
  public final MontserratBoldTextView val4;

  @NonNull
  public final MontserratBoldTextView val5;

  /**
   * Views are stored as given and never replaced; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  public MbOverviewItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView date, TableRow parentView, MontserratBoldTextView val1,
      MontserratBoldTextView val2, MontserratBoldTextView val3, MontserratBoldTextView val4,
      MontserratBoldTextView val5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.parentView = parentView;
    this.val1 = val1;
    this.val2 = val2;
    this.val3 = val3;
    this.val4 = val4;
    this.val5 = val5;
  }

  @NonNull
  public static MbOverviewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbOverviewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.mb_overview_item_view; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MbOverviewItemViewBinding>inflateInternal(inflater, R.layout.mb_overview_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MbOverviewItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbOverviewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached.
    return ViewDataBinding.<MbOverviewItemViewBinding>inflateInternal(inflater, R.layout.mb_overview_item_view, null, false, component);
  }

  public static MbOverviewItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MbOverviewItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of mb_overview_item_view, because the result is cast to this type.
    return (MbOverviewItemViewBinding)bind(component, view, R.layout.mb_overview_item_view);
  }
}
