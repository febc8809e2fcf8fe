/*
 * Declares the binding for an explore course item view. It exposes six non-null views (category,
 * call-to-action, image, rating, tag and topic) and has no bindable variables. Static inflate and
 * bind factories tie it to R.layout.explore_course_item_view. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ExploreCourseItemViewBinding extends ViewDataBinding {

    @NonNull
    public final MontserratSemiBoldTextView itemCategory;

    @NonNull
    public final MontserratSemiBoldTextView itemCta;

    @NonNull
    public final AppCompatImageView itemImage;

    @NonNull
    public final MontserratSemiBoldTextView itemRating;

    @NonNull
    public final MontserratSemiBoldTextView itemTag;

    @NonNull
    public final MontserratSemiBoldTextView itemTopic;

  /**
   * Stores views the subclass has already located. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ExploreCourseItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratSemiBoldTextView itemCategory,
      MontserratSemiBoldTextView itemCta, AppCompatImageView itemImage,
      MontserratSemiBoldTextView itemRating, MontserratSemiBoldTextView itemTag,
      MontserratSemiBoldTextView itemTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategory = itemCategory;
    this.itemCta = itemCta;
    this.itemImage = itemImage;
    this.itemRating = itemRating;
    this.itemTag = itemTag;
    this.itemTopic = itemTopic;
  }

  @Deprecated
  @NonNull
  public static ExploreCourseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding to this type, so a layout tied to another binding class throws
    // ClassCastException. root and attachToRoot follow LayoutInflater.inflate.
    return (ExploreCourseItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.explore_course_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreCourseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation, using the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreCourseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ExploreCourseItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.explore_course_item_view, null, false, component);
  }

  @NonNull
  public static ExploreCourseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreCourseItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, through ViewDataBinding's static bind.
    return (ExploreCourseItemViewBinding)bind(component, view, R.layout.explore_course_item_view);
  }

  public static ExploreCourseItemViewBinding bind(@NonNull View view) {
    // Same bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
