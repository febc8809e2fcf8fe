/*
 * Declares the typed handle for the list_item_favourite_home row layout. It exposes four public
 * view references, including the story-count label, and four protected variable fields that the
 * concrete subclass fills and reads. Setters are left abstract and getters return the stored
 * values. The static inflate and bind methods resolve the layout through ViewDataBinding and
 * return the subclass instance built for it. The overloads without a component fall back to
 * DataBindingUtil's default component.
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
import com.et.prime.view.widget.ArialCustomTextView;
import com.et.prime.view.widget.MerriWBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;

public abstract class ListItemFavouriteHomeBinding extends ViewDataBinding {
  public final MerriWSansRegularCustomTextView favItemDesc;

  public final MerriWBoldCustomTextView favItemName;

  public final ImageView isFavImageView;

  /**
   * Public story-count label, which other code can reach directly, unlike the private label used
   * by the plain favourite row.
   */
  public final ArialCustomTextView tvStoriesCount;

  /**
   * Row data shared by the subclass's binding pass and its click handling; it is null until set.
   */
  protected Category mFavouriteItem;

  protected MyLibClickListener mClickListener;

  protected ListItemClickListener mListItemClickListener;

  protected OnFavouriteChangeListener mOnFavouriteChangeListener;

  /**
   * The component is cast to DataBindingComponent, so a non-null argument of another type throws
   * ClassCastException. The views arrive already located in the inflated tree.
   */
  protected ListItemFavouriteHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MerriWSansRegularCustomTextView favItemDesc,
      MerriWBoldCustomTextView favItemName, ImageView isFavImageView,
      ArialCustomTextView tvStoriesCount) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.favItemDesc = favItemDesc;
    this.favItemName = favItemName;
    this.isFavImageView = isFavImageView;
    this.tvStoriesCount = tvStoriesCount;
  }

  /**
   * The implementation shown stores the value and schedules a rebind, so the views change only on
   * the next binding pass.
   */
  public abstract void setFavouriteItem(Category favouriteItem);

  public abstract void setClickListener(MyLibClickListener clickListener);

  public abstract void setListItemClickListener(
      ListItemClickListener listItemClickListener);

  public abstract void setOnFavouriteChangeListener(
      OnFavouriteChangeListener onFavouriteChangeListener);

  /**
   * Returns whatever was last stored, which is null before setFavouriteItem.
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
   * Inflates with no parent, so the root is detached and gets no layout params from a container.
   */
  public static ListItemFavouriteHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the future parent with attachToRoot false resolves the root's layout params against it
   * without adding the view to it.
   */
  public static ListItemFavouriteHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFavouriteHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemFavouriteHomeBinding>inflateInternal(inflater, R.layout.list_item_favourite_home, root, attachToRoot, component);
  }

  @Deprecated
  public static ListItemFavouriteHomeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ListItemFavouriteHomeBinding>inflateInternal(inflater, R.layout.list_item_favourite_home, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast on the result assumes the view came from
   * list_item_favourite_home.
   */
  public static ListItemFavouriteHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFavouriteHomeBinding bind(View view, Object component) {
    return (ListItemFavouriteHomeBinding)bind(component, view, R.layout.list_item_favourite_home);
  }
}
