/*
 * Declares the binding for the prime_topic_category_industry_item layout. It exposes the text view
 * and the shortlist image, and holds a category plus three listeners whose setters a subclass
 * implements. The getters return the last stored values. The static inflate and bind overloads
 * build an instance from the layout resource, using the default binding component unless one is
 * given.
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
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;

public abstract class PrimeTopicCategoryIndustryItemBinding extends ViewDataBinding {
  public final MerriWSansRegularCustomTextView primeHomeFavIndustry;

  public final ImageView primeHomeFavIndustryShortlist;

  protected MyLibClickListener mClickListener;

  /**
   * The item's data; the subclass shows its name in the text view and passes it to the click
   * listeners.
   */
  protected Category mCategory;

  protected OnFavouriteChangeListener mOnFavouriteChangeListener;

  protected ListItemClickListener mListItemClickListener;

  protected PrimeTopicCategoryIndustryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MerriWSansRegularCustomTextView primeHomeFavIndustry,
      ImageView primeHomeFavIndustryShortlist) {
    // The component is cast from Object, so anything other than a DataBindingComponent or null
    // fails with ClassCastException.
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.primeHomeFavIndustry = primeHomeFavIndustry;
    this.primeHomeFavIndustryShortlist = primeHomeFavIndustryShortlist;
  }

  public abstract void setClickListener(MyLibClickListener clickListener);

  public MyLibClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCategory(Category category);

  public Category getCategory() {
    return mCategory;
  }

  public abstract void setOnFavouriteChangeListener(
      OnFavouriteChangeListener onFavouriteChangeListener);

  public OnFavouriteChangeListener getOnFavouriteChangeListener() {
    return mOnFavouriteChangeListener;
  }

  public abstract void setListItemClickListener(
      ListItemClickListener listItemClickListener);

  public ListItemClickListener getListItemClickListener() {
    return mListItemClickListener;
  }

  public static PrimeTopicCategoryIndustryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PrimeTopicCategoryIndustryItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent: the component overload passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimeTopicCategoryIndustryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.prime_topic_category_industry_item; the cast relies on that layout being
    // bound by this class.
    return ViewDataBinding.<PrimeTopicCategoryIndustryItemBinding>inflateInternal(inflater, R.layout.prime_topic_category_industry_item, root, attachToRoot, component);
  }

  @Deprecated
  public static PrimeTopicCategoryIndustryItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PrimeTopicCategoryIndustryItemBinding>inflateInternal(inflater, R.layout.prime_topic_category_industry_item, null, false, component);
  }

  public static PrimeTopicCategoryIndustryItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimeTopicCategoryIndustryItemBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from prime_topic_category_industry_item.
    return (PrimeTopicCategoryIndustryItemBinding)bind(component, view, R.layout.prime_topic_category_industry_item);
  }
}
