/*
 * Abstract binding for layout_category_home_view. It exposes the header image and header text as
 * public final view fields and keeps three variables for the generated implementation to apply: a
 * divider decorator, a RecyclerView adapter and a title. Its static factories inflate or bind that
 * layout, using DataBindingUtil's default component when none is given.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.et.prime.R;
import com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView;
import com.et.prime.view.widget.RecyclerViewDivider;

public abstract class LayoutCategoryHomeViewBinding extends ViewDataBinding {
  /**
   * The implementation's constructor passes in these two views from the ids it maps, so they are
   * set before any binding runs.
   */
  public final ImageView followCategoryHomeTitleImg;

  public final MerriWSansExtraBoldCustomTextView tvHeader;

  protected RecyclerViewDivider mDecorator;

  /**
   * The raw Adapter type lets any adapter be bound without a type check.
   */
  protected RecyclerView.Adapter mAdapter;

  protected String mTitle;

  protected LayoutCategoryHomeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView followCategoryHomeTitleImg,
      MerriWSansExtraBoldCustomTextView tvHeader) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.followCategoryHomeTitleImg = followCategoryHomeTitleImg;
    this.tvHeader = tvHeader;
  }

  public abstract void setDecorator(RecyclerViewDivider decorator);

  public RecyclerViewDivider getDecorator() {
    return mDecorator;
  }

  public abstract void setAdapter(RecyclerView.Adapter adapter);

  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * LayoutCategoryHomeViewBindingImpl only stores this value, so the title reaches no view through
   * this binding.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public static LayoutCategoryHomeViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller places the root view.
   */
  public static LayoutCategoryHomeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing root view of this layout rather than inflating.
   */
  public static LayoutCategoryHomeViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCategoryHomeViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (LayoutCategoryHomeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_home_view, root,
        attachToRoot, component);
  }

  @Deprecated
  public static LayoutCategoryHomeViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (LayoutCategoryHomeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_home_view, null, false, component);
  }

  @Deprecated
  public static LayoutCategoryHomeViewBinding bind(View view, Object component) {
    return (LayoutCategoryHomeViewBinding)bind(component, view, R.layout.layout_category_home_view);
  }
}
