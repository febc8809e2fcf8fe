/*
 * Gives typed access to the views of the item_view_home_widget_newsletter layout and holds four
 * bindable values: heading, image URL, sub-heading and a numeric type. Callers get an instance
 * only through the static bind and inflate methods, which pass this layout's resource id to the
 * ViewDataBinding helpers. The view fields are final and set once in the constructor. The getters
 * just return the stored values, while the setters are abstract, so storing a value and scheduling
 * the view update falls to a concrete subclass.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CircularImageView;

public abstract class ItemViewHomeWidgetNewsletterBinding extends ViewDataBinding {

  /**
   * The subclass's executeBindings makes this container visible only when the type is 1, and
   * containerType2 only when it is 2.
   */
  @NonNull
  public final ConstraintLayout containerType1;

  @NonNull
  public final RelativeLayout containerType2;

  @NonNull
  public final MontserratRegularTextView descTv;

  /**
   * headingTV2 and headingTv both receive the same heading string, so whichever container is
   * visible shows it.
   */
  @NonNull
  public final MontserratMediumTextView headingTV2;

  @NonNull
  public final MontserratBoldTextView headingTv;

  /**
   * imageView and imgCircular are both loaded from the same image URL.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircularImageView imgCircular;

  @Bindable
  protected String mHeading;

  @Bindable
  protected String mImgUrl;

  @Bindable
  protected String mSubHeading;

  /**
   * Boxed, so it can be null; the subclass unboxes null as 0, which matches neither 1 nor 2 and
   * hides both containers.
   */
  @Bindable
  protected Integer mType;

  /**
   * Receives views that have already been resolved from the inflated hierarchy. The local field
   * count tells the base class how many observable fields to track.
   */
  public ItemViewHomeWidgetNewsletterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerType1, RelativeLayout containerType2,
      MontserratRegularTextView descTv, MontserratMediumTextView headingTV2,
      MontserratBoldTextView headingTv, ImageView imageView, CircularImageView imgCircular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerType1 = containerType1;
    this.containerType2 = containerType2;
    this.descTv = descTv;
    this.headingTV2 = headingTV2;
    this.headingTv = headingTv;
    this.imageView = imageView;
    this.imgCircular = imgCircular;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers need not supply one.
   */
  public static ItemViewHomeWidgetNewsletterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewHomeWidgetNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewHomeWidgetNewsletterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base class build the binding for this layout. The cast holds
    // only if the view was inflated from that layout.
    return (ItemViewHomeWidgetNewsletterBinding)bind(component, view, R.layout.item_view_home_widget_newsletter);
  }

  @Deprecated
  @NonNull
  public static ItemViewHomeWidgetNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and binds, and when attachToRoot is true it also adds the new
    // view to root.
    return (ItemViewHomeWidgetNewsletterBinding)inflateInternal(inflater, R.layout.item_view_home_widget_newsletter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewHomeWidgetNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewHomeWidgetNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params are applied, and the caller
    // must add the returned root view itself.
    return (ItemViewHomeWidgetNewsletterBinding)inflateInternal(inflater, R.layout.item_view_home_widget_newsletter, null, false, component);
  }

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  @Nullable
  public String getSubHeading() {
    return mSubHeading;
  }

  @Nullable
  public Integer getType() {
    // Returns whatever was last set, null included; it does not apply the 0 that executeBindings
    // uses for null.
    return mType;
  }

  /**
   * Each implementation is expected to store the value and request a rebind, because the getters
   * only read the field.
   */
  public abstract void setHeading(@Nullable String Heading);

  public abstract void setImgUrl(@Nullable String ImgUrl);

  public abstract void setSubHeading(@Nullable String SubHeading);

  public abstract void setType(@Nullable Integer Type);
}
