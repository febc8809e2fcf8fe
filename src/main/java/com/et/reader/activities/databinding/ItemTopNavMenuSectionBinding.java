/*
 * Declares the binding for the item_top_nav_menu_section layout, exposing its barrier, heading
 * text, menu RecyclerView and two images. It has two bindable values: a TopNavItem supplying the
 * section's content and a TopNavMenuAdapter for the grid. Setters are abstract, and the getters
 * return the protected fields, null until assigned. All inflate and bind overloads end in
 * inflateInternal or bind with this layout's id, and the short forms use DataBindingUtil's default
 * component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.market.adapters.TopNavMenuAdapter;
import com.et.reader.market.model.TopNavItem;

/**
 * preImg and postImg are separate views, so the two images of a section are bound independently.
 */
public abstract class ItemTopNavMenuSectionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MontserratBoldTextView heading;

  @NonNull
  public final RecyclerView menuGridView;

  @NonNull
  public final AppCompatImageView postImg;

  @NonNull
  public final AppCompatImageView preImg;

  @Bindable
  protected TopNavItem mTopNavItem;

  @Bindable
  protected TopNavMenuAdapter mAdapter;

  /**
   * Views are stored exactly as passed; the subclass takes them from the mapped bindings array by
   * index.
   */
  public ItemTopNavMenuSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MontserratBoldTextView heading, RecyclerView menuGridView,
      AppCompatImageView postImg, AppCompatImageView preImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.heading = heading;
    this.menuGridView = menuGridView;
    this.postImg = postImg;
    this.preImg = preImg;
  }

  /**
   * Abstract: the subclass decides which of the item's values reach the heading and images.
   */
  public abstract void setTopNavItem(@Nullable TopNavItem topNavItem);

  @Nullable
  public TopNavItem getTopNavItem() {
    return mTopNavItem;
  }

  /**
   * getAdapter returns only what was last stored, not whatever the RecyclerView currently holds.
   */
  public abstract void setAdapter(@Nullable TopNavMenuAdapter adapter);

  @Nullable
  public TopNavMenuAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemTopNavMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopNavMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules for root and attachToRoot: the tree is added to root only when
    // attachToRoot is true.
    return inflateInternal(inflater, R.layout.item_top_nav_menu_section, root, attachToRoot,
        component);
  }

  @NonNull
  public static ItemTopNavMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopNavMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root into a hierarchy.
    return inflateInternal(inflater, R.layout.item_top_nav_menu_section, null, false, component);
  }

  public static ItemTopNavMenuSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopNavMenuSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout's id selects the binding class for the view, and the cast narrows the result to
    // this type.
    return (ItemTopNavMenuSectionBinding)bind(component, view, R.layout.item_top_nav_menu_section);
  }
}
