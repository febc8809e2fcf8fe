/*
 * Declares the binding for a "more from partner" story section: a RecyclerView of partner items
 * plus one bindable int, the item count. The subclass uses that count to show or hide the
 * section's inner container. The factory methods inflate or bind the layout, and the count is set
 * afterwards through setItemSize.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemStoryMoreFromPartnerBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final RecyclerView morePartnersRecyclerView;

  /**
   * A primitive int, so it is never null and starts at 0. That means the section stays hidden
   * until a positive size is set.
   */
  @Bindable
  protected int mItemSize;

  public ViewItemStoryMoreFromPartnerBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView morePartnersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.morePartnersRecyclerView = morePartnersRecyclerView;
  }

  /**
   * Any value above 0 shows the section, and 0 or a negative value hides it.
   */
  public abstract void setItemSize(int itemSize);

  public int getItemSize() {
    return mItemSize;
  }

  /**
   * Inflates with the app-wide default binding component from DataBindingUtil.
   */
  @NonNull
  public static ViewItemStoryMoreFromPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemStoryMoreFromPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate variant ends here. It inflates the fixed layout and casts the result to this
   * binding type.
   */
  @Deprecated
  @NonNull
  public static ViewItemStoryMoreFromPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemStoryMoreFromPartnerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_more_from_partner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryMoreFromPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and the view is not attached; the caller must add the root view.
    return (ViewItemStoryMoreFromPartnerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_more_from_partner, null, false, component);
  }

  public static ViewItemStoryMoreFromPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view tree in this binding type, using the component passed in.
   */
  @Deprecated
  public static ViewItemStoryMoreFromPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemStoryMoreFromPartnerBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.view_item_story_more_from_partner);
  }
}
