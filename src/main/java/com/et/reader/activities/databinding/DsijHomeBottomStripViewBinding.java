/*
 * Exposes the five views of the dsij_home_bottom_strip_view layout as final fields, and creates
 * the binding either by inflating that layout or by binding an existing root view. It declares no
 * bindable variables, so a caller changes the strip only through these view references. Overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those hand this layout id to ViewDataBinding's bind or inflateInternal.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DsijHomeBottomStripViewBinding extends ViewDataBinding {
  @NonNull
  public final MontserratSemiBoldTextView aboutTrade;

  @NonNull
  public final ShapeableImageView dsLogoImg;

  @NonNull
  public final MontserratSemiBoldTextView dsijTxt;

  @NonNull
  public final MontserratSemiBoldTextView setAlert;

  /**
   * The layout's root ConstraintLayout, taken from slot 0 of the mapped view array, so it is the
   * same view the base class holds as its root.
   */
  @NonNull
  public final ConstraintLayout trBottomStripRoot;

  /**
   * The views must be passed in this order, which matches the order in which the subclass casts
   * them out of its mapped view array.
   */
  public DsijHomeBottomStripViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratSemiBoldTextView aboutTrade, ShapeableImageView dsLogoImg,
      MontserratSemiBoldTextView dsijTxt, MontserratSemiBoldTextView setAlert,
      ConstraintLayout trBottomStripRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTrade = aboutTrade;
    this.dsLogoImg = dsLogoImg;
    this.dsijTxt = dsijTxt;
    this.setAlert = setAlert;
    this.trBottomStripRoot = trBottomStripRoot;
  }

  /**
   * Uses the default component from DataBindingUtil. The view must be the root of
   * dsij_home_bottom_strip_view.
   */
  public static DsijHomeBottomStripViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DsijHomeBottomStripViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DsijHomeBottomStripViewBinding)bind(component, view, R.layout.dsij_home_bottom_strip_view);
  }

  @NonNull
  public static DsijHomeBottomStripViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DsijHomeBottomStripViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DsijHomeBottomStripViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (DsijHomeBottomStripViewBinding)inflateInternal(inflater, R.layout.dsij_home_bottom_strip_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DsijHomeBottomStripViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (DsijHomeBottomStripViewBinding)inflateInternal(inflater, R.layout.dsij_home_bottom_strip_view, root, attachToRoot, component);
  }
}
