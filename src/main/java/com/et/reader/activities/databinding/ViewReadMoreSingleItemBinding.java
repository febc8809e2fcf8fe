/*
 * Declares the binding for a single read-more list item: one text view plus three bindable values,
 * a StoryItemClickListener, a GaModel and a ReadMoreObject. The setters are abstract, so a
 * subclass decides how each value reaches the view, while the getters here only return the stored
 * fields. The static inflate and bind methods tie the type to the view_read_more_single_item
 * layout.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.models.ReadMoreObject;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class ViewReadMoreSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final MontserratRegularTextView readMoreAdapterItem;

  /**
   * Each m field holds the last value given to its setter and may be null; the getters below
   * return it unchanged.
   */
  @Bindable
  protected StoryItemClickListener mClickListener;

  @Bindable
  protected GaModel mGaObj;

  @Bindable
  protected ReadMoreObject mReadMoreObject;

  public ViewReadMoreSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView readMoreAdapterItem) {
    // The subclass supplies the text view after locating it in the inflated layout, and
    // _localFieldCount goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.readMoreAdapterItem = readMoreAdapterItem;
  }

  public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setGaObj(@Nullable GaModel gaObj);

  @Nullable
  public GaModel getGaObj() {
    return mGaObj;
  }

  public abstract void setReadMoreObject(@Nullable ReadMoreObject readMoreObject);

  @Nullable
  public ReadMoreObject getReadMoreObject() {
    return mReadMoreObject;
  }

  /**
   * These overloads use the component from DataBindingUtil. The deprecated ones take it
   * explicitly.
   */
  @NonNull
  public static ViewReadMoreSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReadMoreSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_read_more_single_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReadMoreSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReadMoreSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_read_more_single_item, null, false, component);
  }

  public static ViewReadMoreSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReadMoreSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout and narrows it to this type.
    return (ViewReadMoreSingleItemBinding)bind(component, view, R.layout.view_read_more_single_item);
  }
}
