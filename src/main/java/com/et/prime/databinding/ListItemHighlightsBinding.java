/*
 * Declares the binding for the list_item_highlights layout. The constructor stores four views
 * passed in by a subclass. There are six bound variables, each with an abstract setter for a
 * subclass to implement and a getter that returns the stored protected field. The static inflate
 * and bind methods get an instance from a LayoutInflater or from an existing view through
 * ViewDataBinding, always against that one layout. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.prime.R;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.HighlightsFragment;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.fragment.listener.MyLibClickListener;
import com.et.prime.view.widget.MerriWBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.RoundedImageView;

import java.util.ArrayList;

/**
 * Each getter only reads back its protected field, and nothing in this class assigns those fields,
 * so their values come from the subclass setters and stay null until one runs.
 */
public abstract class ListItemHighlightsBinding extends ViewDataBinding {
  public final LinearLayout highlightsItemContainer;

  public final RoundedImageView ivNewsCategories;

  public final MerriWSansBoldCustomTextView tvHighlightCount;

  public final MerriWBoldCustomTextView tvTitleNews;

  protected HighlightsFragment mHighlightFragment;

  protected Integer mPosition;

  protected News mNewsList;

  protected ListItemClickListener mListItemClickListener;

  protected MyLibClickListener mMyLibClickListener;

  protected ArrayList<News> mNewsArrayList;

  /**
   * The component arrives typed as Object and is cast to DataBindingComponent here, so any other
   * non-null type fails with ClassCastException.
   */
  protected ListItemHighlightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout highlightsItemContainer, RoundedImageView ivNewsCategories,
      MerriWSansBoldCustomTextView tvHighlightCount, MerriWBoldCustomTextView tvTitleNews) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.highlightsItemContainer = highlightsItemContainer;
    this.ivNewsCategories = ivNewsCategories;
    this.tvHighlightCount = tvHighlightCount;
    this.tvTitleNews = tvTitleNews;
  }

  public abstract void setHighlightFragment(HighlightsFragment highlightFragment);

  public HighlightsFragment getHighlightFragment() {
    return mHighlightFragment;
  }

  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setNewsList(News newsList);

  public News getNewsList() {
    return mNewsList;
  }

  public abstract void setListItemClickListener(ListItemClickListener listItemClickListener);

  public ListItemClickListener getListItemClickListener() {
    return mListItemClickListener;
  }

  public abstract void setMyLibClickListener(MyLibClickListener myLibClickListener);

  public MyLibClickListener getMyLibClickListener() {
    return mMyLibClickListener;
  }

  public abstract void setNewsArrayList(ArrayList<News> newsArrayList);

  public ArrayList<News> getNewsArrayList() {
    return mNewsArrayList;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the new view is not added to
   * it.
   */
  public static ListItemHighlightsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHighlightsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((ListItemHighlightsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_highlights, root, attachToRoot, component));
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container.
   */
  public static ListItemHighlightsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHighlightsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((ListItemHighlightsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_highlights, null, false, component));
  }

  /**
   * Finds or creates the binding for a view already inflated from list_item_highlights; the cast
   * assumes the view came from that layout.
   */
  public static ListItemHighlightsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHighlightsBinding bind(View view, Object component) {
    return (ListItemHighlightsBinding)ViewDataBinding.bind(component, view, R.layout.list_item_highlights);
  }
}
