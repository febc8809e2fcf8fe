/*
 * Holds direct references to the six views of R.layout.view_news_analysis, and offers static
 * inflate and bind methods that create or attach that layout through ViewDataBinding. It declares
 * no bindable values, so callers set text, images and listeners on the public view fields
 * themselves; the concrete subclass only locates those views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewNewsAnalysisBinding extends ViewDataBinding {

  @NonNull
  public final MontserratMediumTextView dateTime;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView download;

  @NonNull
  public final FaustinaSemiBoldTextView headline;

  /**
   * Root of the layout; it sits at index 0 of the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final MontserratSemiBoldTextView recosSignal;

  /**
   * The subclass passes 0 for _localFieldCount because the layout observes no fields.
   */
  public ViewNewsAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextView dateTime, View dividerView, ImageView download,
      FaustinaSemiBoldTextView headline, ConstraintLayout parentLayout,
      MontserratSemiBoldTextView recosSignal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.dividerView = dividerView;
    this.download = download;
    this.headline = headline;
    this.parentLayout = parentLayout;
    this.recosSignal = recosSignal;
  }

  /**
   * Uses the default component from DataBindingUtil, matching the other bindings in the
   * app.
   */
  @NonNull
  public static ViewNewsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component; the three-argument version above supplies the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ViewNewsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_news_analysis, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout params are not applied until the view is attached to
   * a container.
   */
  @NonNull
  public static ViewNewsAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_news_analysis, null, false, component);
  }

  public static ViewNewsAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from R.layout.view_news_analysis.
   */
  @Deprecated
  public static ViewNewsAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNewsAnalysisBinding)bind(component, view, R.layout.view_news_analysis);
  }
}
