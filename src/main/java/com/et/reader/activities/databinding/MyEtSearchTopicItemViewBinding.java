/*
 * Declares the typed handle for the topic-search row layout: three view references, two bindable
 * strings, and static entry points that inflate R.layout.my_et_search_topic_item_view or bind to a
 * view already inflated from it. Setters are abstract and the getters only return the stored
 * fields, so view updates are left to a concrete binding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class MyEtSearchTopicItemViewBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from views the subclass locates in the inflated tree.
   */
  @NonNull
  public final MontserratMediumTextView btnSearch;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final MontserratRegularTextView searchText;

  /**
   * Hold the last values passed to the setters and are read back unchanged by the getters.
   */
  @Bindable
  protected String mSearchHint;

  @Bindable
  protected String mSearchTitle;

  public MyEtSearchTopicItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextView btnSearch, AppCompatImageView icon1,
      MontserratRegularTextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.icon1 = icon1;
    this.searchText = searchText;
  }

  public abstract void setSearchHint(@Nullable String SearchHint);

  @Nullable
  public String getSearchHint() {
    return mSearchHint;
  }

  public abstract void setSearchTitle(@Nullable String SearchTitle);

  @Nullable
  public String getSearchTitle() {
    return mSearchTitle;
  }

  /**
   * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(); the
   * deprecated ones take it explicitly and call inflateInternal directly.
   */
  @NonNull
  public static MyEtSearchTopicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyEtSearchTopicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyEtSearchTopicItemViewBinding>inflateInternal(inflater, R.layout.my_et_search_topic_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root view to a
   * container.
   */
  @NonNull
  public static MyEtSearchTopicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyEtSearchTopicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyEtSearchTopicItemViewBinding>inflateInternal(inflater, R.layout.my_et_search_topic_item_view, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one.
   */
  public static MyEtSearchTopicItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyEtSearchTopicItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyEtSearchTopicItemViewBinding)bind(component, view, R.layout.my_et_search_topic_item_view);
  }
}
