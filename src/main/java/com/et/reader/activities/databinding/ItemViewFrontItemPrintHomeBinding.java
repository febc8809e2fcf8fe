/*
 * Declares the binding for the item_view_front_item_print_home layout. It holds final references
 * to six views and four bindable string values, and leaves the setters abstract for
 * ItemViewFrontItemPrintHomeBindingImpl. Static inflate and bind methods create or attach an
 * instance for R.layout.item_view_front_item_print_home through ViewDataBinding. Each getter
 * returns the last value its setter stored, and the concrete binding copies those values into the
 * views on a rebind.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewFrontItemPrintHomeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MontserratRegularTextView tvFrontPage;

  @NonNull
  public final FaustinaBoldTextView tvHeadline;

  @NonNull
  public final MontserratBoldTextView tvNewsCount;

  /**
   * Backing values for the four bindable properties; they stay null until a setter runs, and the
   * getters return them unchanged.
   */
  @Bindable
  protected String mHeading;

  @Bindable
  protected String mImgUrl;

  @Bindable
  protected String mListSize;

  @Bindable
  protected String mPageName;

  /**
   * Receives views that the caller has already located and stores each one as given, with no null
   * check; _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemViewFrontItemPrintHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, View divider, ImageView imageView, MontserratRegularTextView tvFrontPage,
      FaustinaBoldTextView tvHeadline, MontserratBoldTextView tvNewsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.divider = divider;
    this.imageView = imageView;
    this.tvFrontPage = tvFrontPage;
    this.tvHeadline = tvHeadline;
    this.tvNewsCount = tvNewsCount;
  }

  /**
   * The setters are abstract so that the concrete binding can mark its own dirty bit and schedule
   * a rebind; the getters only read the fields.
   */
  public abstract void setHeading(@Nullable String Heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setImgUrl(@Nullable String ImgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setListSize(@Nullable String ListSize);

  @Nullable
  public String getListSize() {
    return mListSize;
  }

  public abstract void setPageName(@Nullable String PageName);

  @Nullable
  public String getPageName() {
    return mPageName;
  }

  @NonNull
  public static ItemViewFrontItemPrintHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass the default from DataBindingUtil, so every
    // inflate path resolves binding adapters the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewFrontItemPrintHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding in one step; as with LayoutInflater, attachToRoot
    // decides whether the new view is added to root or only uses root for layout parameters.
    return ViewDataBinding.<ItemViewFrontItemPrintHomeBinding>inflateInternal(inflater, R.layout.item_view_front_item_print_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewFrontItemPrintHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewFrontItemPrintHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view that comes back is not attached to any view
    // group.
    return ViewDataBinding.<ItemViewFrontItemPrintHomeBinding>inflateInternal(inflater, R.layout.item_view_front_item_print_home, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ItemViewFrontItemPrintHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewFrontItemPrintHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because ViewDataBinding.bind
    // picks the binding class from the layout id it is given.
    return (ItemViewFrontItemPrintHomeBinding)ViewDataBinding.bind(component, view, R.layout.item_view_front_item_print_home);
  }
}
