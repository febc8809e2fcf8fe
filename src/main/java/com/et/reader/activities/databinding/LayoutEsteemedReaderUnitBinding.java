/*
 * Declares the esteemed-reader unit layout's circular image view and name text view, three
 * bindable strings for description, image URL and name, and factories that inflate or bind that
 * layout. The setters are abstract and the getters just return the stored fields. As a result,
 * values reach the views only through a subclass's binding pass.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CircularImageView;

public abstract class LayoutEsteemedReaderUnitBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView imageIv;

  @NonNull
  public final MontserratSemiBoldTextView nameTv;

  /**
   * Only two views are exposed for three strings, so how desc and imgUrl appear on screen is up to
   * the subclass.
   */
  @Bindable
  protected String mDesc;

  @Bindable
  protected String mImgUrl;

  @Bindable
  protected String mName;

  /**
   * The subclass passes in the image and name views taken from the inflated layout; this
   * constructor only stores them.
   */
  public LayoutEsteemedReaderUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularImageView imageIv, MontserratSemiBoldTextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIv = imageIv;
    this.nameTv = nameTv;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static LayoutEsteemedReaderUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument use DataBindingUtil's default component.
    // The deprecated overloads accept a caller-chosen one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEsteemedReaderUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and casts the resulting binding to this type.
    return (LayoutEsteemedReaderUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_esteemed_reader_unit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEsteemedReaderUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEsteemedReaderUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return (LayoutEsteemedReaderUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_esteemed_reader_unit, null, false, component);
  }

  public static LayoutEsteemedReaderUnitBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEsteemedReaderUnitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library creates for this view.
    return (LayoutEsteemedReaderUnitBinding)bind(component, view, R.layout.layout_esteemed_reader_unit);
  }
}
