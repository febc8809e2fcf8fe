/*
 * Declares the binding for the list_item_news_categories layout. The constructor stores eight
 * views passed in by a subclass. Nine bound variables each pair an abstract setter with a getter
 * that returns its protected field. The static inflate and bind methods get an instance from a
 * LayoutInflater or from an already inflated view through ViewDataBinding, always against that
 * layout. The shorter overloads supply DataBindingUtil's default component.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.et.prime.R;
import com.et.prime.model.pojo.GAEvents;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.fragment.listener.SaveClickListener;
import com.et.prime.view.widget.ArialCustomTextView;
import com.et.prime.view.widget.MerriWBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;
import com.et.prime.view.widget.RoundedImageView;

import java.util.ArrayList;

/**
 * No method here assigns the protected variable fields, so each getter returns null until a
 * subclass setter has stored a value.
 */
public abstract class ListItemNewsCategoriesBinding extends ViewDataBinding {
  public final ImageView ivCircle;

  public final RoundedImageView ivNewsCategories;

  public final MerriWSansBoldCustomTextView tvAuthor;

  public final ArialCustomTextView tvCommentsCount;

  public final ArialCustomTextView tvDate;

  public final ArialCustomTextView tvLastRead;

  public final MerriWSansRegularCustomTextView tvSaved;

  public final MerriWBoldCustomTextView tvTitleNews;

  protected String mAuthors;

  protected String mLastread;

  /**
   * A boxed Integer, so a position can be absent (null) as well as any int.
   */
  protected Integer mPosition;

  protected News mNewsList;

  protected GAEvents mGaEvents;

  protected ListItemClickListener mListItemClickListener;

  protected SaveClickListener mSaveClickListener;

  /**
   * A boxed Boolean, so it has three states: null before it is set, then true or false.
   */
  protected Boolean mSaveFeatureToBeShown;

  protected ArrayList<News> mNewsArrayList;

  /**
   * The view arguments arrive in the same order as the declared fields; the Object component is
   * cast to DataBindingComponent before it reaches ViewDataBinding.
   */
  protected ListItemNewsCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCircle, RoundedImageView ivNewsCategories,
      MerriWSansBoldCustomTextView tvAuthor, ArialCustomTextView tvCommentsCount,
      ArialCustomTextView tvDate, ArialCustomTextView tvLastRead,
      MerriWSansRegularCustomTextView tvSaved, MerriWBoldCustomTextView tvTitleNews) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
    this.ivNewsCategories = ivNewsCategories;
    this.tvAuthor = tvAuthor;
    this.tvCommentsCount = tvCommentsCount;
    this.tvDate = tvDate;
    this.tvLastRead = tvLastRead;
    this.tvSaved = tvSaved;
    this.tvTitleNews = tvTitleNews;
  }

  public abstract void setAuthors(String authors);

  public String getAuthors() {
    return mAuthors;
  }

  public abstract void setLastread(String lastread);

  public String getLastread() {
    return mLastread;
  }

  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setNewsList(News newsList);

  public News getNewsList() {
    return mNewsList;
  }

  public abstract void setGaEvents(GAEvents gaEvents);

  public GAEvents getGaEvents() {
    return mGaEvents;
  }

  public abstract void setListItemClickListener(ListItemClickListener listItemClickListener);

  public ListItemClickListener getListItemClickListener() {
    return mListItemClickListener;
  }

  public abstract void setSaveClickListener(SaveClickListener saveClickListener);

  public SaveClickListener getSaveClickListener() {
    return mSaveClickListener;
  }

  public abstract void setSaveFeatureToBeShown(Boolean saveFeatureToBeShown);

  public Boolean getSaveFeatureToBeShown() {
    return mSaveFeatureToBeShown;
  }

  public abstract void setNewsArrayList(ArrayList<News> newsArrayList);

  public ArrayList<News> getNewsArrayList() {
    return mNewsArrayList;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the new view is not added to
   * it.
   */
  public static ListItemNewsCategoriesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNewsCategoriesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((ListItemNewsCategoriesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_news_categories, root, attachToRoot, component));
  }

  public static ListItemNewsCategoriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with no parent and attachToRoot false.
   */
  @Deprecated
  public static ListItemNewsCategoriesBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((ListItemNewsCategoriesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_news_categories, null, false, component));
  }

  public static ListItemNewsCategoriesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from list_item_news_categories.
   */
  @Deprecated
  public static ListItemNewsCategoriesBinding bind(View view, Object component) {
    return (ListItemNewsCategoriesBinding)ViewDataBinding.bind(component, view, R.layout.list_item_news_categories);
  }
}
