/*
 * Declares the typed binding for the todays-view layout, with five variables: a
 * ListItemClickListener, a list of News held as item, an Edition held as item1, an edition name
 * and a posRule string. Setters are abstract, so a concrete subclass stores each value and
 * schedules refreshes. The getters return the protected fields that subclass writes. Static
 * helpers inflate layout_todays_view or bind an existing view, and the component-less forms use
 * DataBindingUtil's default component.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.model.pojo.Edition;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.homepage.ListItemClickListener;

import java.util.List;

public abstract class LayoutTodaysViewBinding extends ViewDataBinding {
  protected ListItemClickListener mListItemClickListener;

  /**
   * getItem returns this stored list reference as it is.
   */
  protected List<News> mItem;

  protected Edition mItem1;

  protected String mEditionName;

  protected String mPosRule;

  protected LayoutTodaysViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListItemClickListener(ListItemClickListener listItemClickListener);

  public ListItemClickListener getListItemClickListener() {
    return mListItemClickListener;
  }

  public abstract void setItem(List<News> item);

  public List<News> getItem() {
    return mItem;
  }

  public abstract void setItem1(Edition item1);

  public Edition getItem1() {
    return mItem1;
  }

  public abstract void setEditionName(String editionName);

  public String getEditionName() {
    return mEditionName;
  }

  public abstract void setPosRule(String posRule);

  public String getPosRule() {
    return mPosRule;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is returned
   * unattached.
   */
  @Deprecated
  public static LayoutTodaysViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutTodaysViewBinding>inflateInternal(inflater, R.layout.layout_todays_view, root, attachToRoot, component);
  }

  public static LayoutTodaysViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false through the component overload, so the view is returned
   * unattached.
   */
  public static LayoutTodaysViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTodaysViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutTodaysViewBinding>inflateInternal(inflater, R.layout.layout_todays_view, null, false, component);
  }

  /**
   * Casts the result to this type; the view must come from layout_todays_view.
   */
  @Deprecated
  public static LayoutTodaysViewBinding bind(View view, Object component) {
    return (LayoutTodaysViewBinding)bind(component, view, R.layout.layout_todays_view);
  }

  public static LayoutTodaysViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
