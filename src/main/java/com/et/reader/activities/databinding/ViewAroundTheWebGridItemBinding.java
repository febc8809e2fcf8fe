package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Holds the views of view_around_the_web_grid_item that have ids, plus three bindable strings. The
 * subclass implements the setters, which mark the value dirty and request a rebind.
 */
public abstract class ViewAroundTheWebGridItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView adTvSponsored;

  @NonNull
  public final LinearLayout fromWebContainer;

  @NonNull
  public final FaustinaMediumTextView readMoreAdapterItem;

  /**
   * Set these values through the setters. Assigning a field directly marks nothing dirty, so the
   * views keep their old content.
   */
  @Bindable
  protected String mBrand;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mTitle;

  /**
   * The three views are passed in from fixed slots of the bindings array and never change
   * afterwards.
   */
  public ViewAroundTheWebGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adTvSponsored, LinearLayout fromWebContainer,
      FaustinaMediumTextView readMoreAdapterItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTvSponsored = adTvSponsored;
    this.fromWebContainer = fromWebContainer;
    this.readMoreAdapterItem = readMoreAdapterItem;
  }

  public abstract void setBrand(@Nullable String Brand);

  @Nullable
  public String getBrand() {
    return mBrand;
  }

  public abstract void setImageUrl(@Nullable String ImageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewAroundTheWebGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component from DataBindingUtil, so binding adapters see
    // that component unless the deprecated overload is called with another one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a binding component as a parameter, which will be used with a
   * bindingAdapter for internal view bindings. It allows you to include the view in your custom
   * layout with a custom binding component, for example:
   * class MyRelativeLayout extends RelativeLayout {
   * public void init(AttributeSet attrs) {
   * ...
   * LayoutInflater layoutInflater = LayoutInflater.from(getContext());
   * SampleBindingComponent sampleBindingComponent = new SampleBindingComponent(this)
   * SublayoutBinding binding = SublayoutBinding.inflate(layoutInflater, this, true,
   * sampleBindingComponent);
   * ...
   * }
   * }
   * You can bind the view in xml as follows:
   * <com.example.MyRelativeLayout... binding="@{MySubLayoutRelativeLayoutBinding}" />
   *
   * @param component A binding component for bindingAdapter for internal view bindings
   */
  @Deprecated
  @NonNull
  public static ViewAroundTheWebGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is whatever is registered for view_around_the_web_grid_item, and the
    // cast assumes it is this type.
    return (ViewAroundTheWebGridItemBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.view_around_the_web_grid_item, root, attachToRoot,
            component);
  }

  @NonNull
  public static ViewAroundTheWebGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and does not attach, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a binding component as a parameter, which will be used with a
   * bindingAdapter for internal view bindings. It allows you to include the view in your custom
   * layout with a custom binding component, for example:
   * class MyRelativeLayout extends RelativeLayout {
   * public void init(AttributeSet attrs) {
   * ...
   * LayoutInflater layoutInflater = LayoutInflater.from(getContext());
   * SampleBindingComponent sampleBindingComponent = new SampleBindingComponent(this)
   * SublayoutBinding binding = SublayoutBinding.inflate(layoutInflater, this, true,
   * sampleBindingComponent);
   * ...
   * }
   * }
   * You can bind the view in xml as follows:
   * <com.example.MyRelativeLayout... binding="@{MySubLayoutRelativeLayoutBinding}" />
   *
   * @param component A binding component for bindingAdapter for internal view bindings
   */
  @Deprecated
  @NonNull
  public static ViewAroundTheWebGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewAroundTheWebGridItemBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.view_around_the_web_grid_item, null, false, component);
  }

  public static ViewAroundTheWebGridItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated view_around_the_web_grid_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a binding component as a parameter, which will be used with a
   * bindingAdapter for internal view bindings. It allows you to include the view in your custom
   * layout with a custom binding component, for example:
   * class MyRelativeLayout extends RelativeLayout {
   * public void init(AttributeSet attrs) {
   * ...
   * LayoutInflater layoutInflater = LayoutInflater.from(getContext());
   * SampleBindingComponent sampleBindingComponent = new SampleBindingComponent(this)
   * SublayoutBinding binding = SublayoutBinding.inflate(layoutInflater, this, true,
   * sampleBindingComponent);
   * ...
   * }
   * }
   * You can bind the view in xml as follows:
   * <com.example.MyRelativeLayout... binding="@{MySubLayoutRelativeLayoutBinding}" />
   *
   * @param component A binding component for bindingAdapter for internal view bindings
   */
  @Deprecated
  public static ViewAroundTheWebGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks up the binding by layout id and casts it to this type, so passing the root of
    // another layout fails here.
    return (ViewAroundTheWebGridItemBinding) bind(component, view, R.layout.view_around_the_web_grid_item);
  }
}
