/*
 * Declares the binding for the print-edition news item layout. It holds the layout's divider,
 * headline text view and image as public final views, plus three bindable values: headline, image
 * URL and a divider flag. Callers get an instance from inflate, which inflates
 * R.layout.view_item_print_edition_news_item, or from bind, which attaches to a view already
 * inflated from that layout. The abstract setters are implemented in
 * ViewItemPrintEditionNewsItemBindingImpl, which applies the values to the views, and the getters
 * read back the stored fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemPrintEditionNewsItemBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final FaustinaSemiBoldTextView headline;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Backing value for getHeadline, written by the subclass setter; it may be null.
   */
  @Bindable
  protected String mHeadline;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected Boolean mShowDivider;

  /**
   * Receives views already found in the inflated layout and stores them. The local field count is
   * passed to ViewDataBinding unchanged; the subclass passes 0, since it observes no fields.
   */
  public ViewItemPrintEditionNewsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, FaustinaSemiBoldTextView headline,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headline = headline;
    this.image = image;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating the
   * view at once.
   */
  public abstract void setHeadline(@Nullable String headline);

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * The subclass unboxes a null value as false, which leaves the divider invisible.
   */
  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  @NonNull
  public static ViewItemPrintEditionNewsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so callers never pass one; the
    // overloads that take a component are deprecated.
    return ViewItemPrintEditionNewsItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemPrintEditionNewsItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewItemPrintEditionNewsItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ViewItemPrintEditionNewsItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_print_edition_news_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemPrintEditionNewsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_print_edition_news_item, null, false, component);
  }

  public static ViewItemPrintEditionNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPrintEditionNewsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the implementation by layout id; the cast assumes the view came
    // from this layout.
    return (ViewItemPrintEditionNewsItemBinding) ViewDataBinding.bind(component, view, R.layout.view_item_print_edition_news_item);
  }
}
