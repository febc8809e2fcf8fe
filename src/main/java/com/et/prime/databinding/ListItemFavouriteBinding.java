/*
 * Declares the typed handle for the list_item_favourite row layout. It exposes three public view
 * references and four protected variable fields that the concrete subclass fills and reads.
 * Abstract setters are left for that subclass, and plain getters return the stored values. The
 * static inflate and bind methods resolve the layout through ViewDataBinding and return the
 * subclass instance built for it. The overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.et.prime.R;
import com.et.prime.model.pojo.Category;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.fragment.listener.MyLibClickListener;
import com.et.prime.view.fragment.listener.OnFavouriteChangeListener;
import com.et.prime.view.widget.MerriWBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;

public abstract class ListItemFavouriteBinding extends ViewDataBinding {
  public final MerriWSansRegularCustomTextView favItemDesc;

  public final MerriWBoldCustomTextView favItemName;

  public final ImageView isFavImageView;

  /**
   * Row data, held here so both the subclass's binding pass and its click handling read the same
   * value; it is null until a setter runs.
   */
  protected Category mFavouriteItem;

  protected MyLibClickListener mClickListener;

  protected ListItemClickListener mListItemClickListener;

  protected OnFavouriteChangeListener mOnFavouriteChangeListener;

  /**
   * The component is cast to DataBindingComponent, so a non-null argument of any other type throws
   * ClassCastException here. The view arguments arrive already located in the inflated tree.
   */
  protected ListItemFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MerriWSansRegularCustomTextView favItemDesc, MerriWBoldCustomTextView favItemName,
      ImageView isFavImageView) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.favItemDesc = favItemDesc;
    this.favItemName = favItemName;
    this.isFavImageView = isFavImageView;
  }

  /**
   * The implementation shown stores the value and schedules a rebind rather than touching views at
   * once, so the views lag the field until the next binding pass.
   */
  public abstract void setFavouriteItem(Category favouriteItem);

  public abstract void setClickListener(MyLibClickListener clickListener);

  public abstract void setListItemClickListener(
      ListItemClickListener listItemClickListener);

  public abstract void setOnFavouriteChangeListener(
      OnFavouriteChangeListener onFavouriteChangeListener);

  /**
   * Returns whatever was last stored, which is null before setFavouriteItem is called.
   */
  public Category getFavouriteItem() {
    return mFavouriteItem;
  }

  public MyLibClickListener getClickListener() {
    return mClickListener;
  }

  public ListItemClickListener getListItemClickListener() {
    return mListItemClickListener;
  }

  public OnFavouriteChangeListener getOnFavouriteChangeListener() {
    return mOnFavouriteChangeListener;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * container.
   */
  public static ListItemFavouriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the future parent with attachToRoot false lets the root's layout params be resolved
   * against it without adding the view to it.
   */
  public static ListItemFavouriteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFavouriteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemFavouriteBinding>inflateInternal(inflater, R.layout.list_item_favourite, root, attachToRoot, component);
  }

  @Deprecated
  public static ListItemFavouriteBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ListItemFavouriteBinding>inflateInternal(inflater, R.layout.list_item_favourite, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast on the result assumes the view came from
   * list_item_favourite.
   */
  public static ListItemFavouriteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFavouriteBinding bind(View view, Object component) {
    return (ListItemFavouriteBinding)bind(component, view, R.layout.list_item_favourite);
  }
}
