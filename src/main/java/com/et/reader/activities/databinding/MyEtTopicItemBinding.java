/*
 * Declares the typed handle for a topic row with an icon and a name: two view references, a
 * nullable followed flag and a topic name that the layout binds, and static entry points that
 * inflate R.layout.my_et_topic_item or bind to a view already inflated from it. The setters are
 * abstract, so which views react to each value is left to a concrete subclass, and the getters
 * only return the stored fields.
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
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class MyEtTopicItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final MontserratMediumTextView itemName;

  /**
   * Boolean rather than boolean, so the value is null until a setter runs.
   */
  @Bindable
  protected Boolean mIsFollowed;

  @Bindable
  protected String mTopicName;

  /**
   * Receives the two views already located in the inflated tree and keeps them for the binding's
   * lifetime.
   */
  public MyEtTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemIcon, MontserratMediumTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  public abstract void setIsFollowed(@Nullable Boolean IsFollowed);

  @Nullable
  public Boolean getIsFollowed() {
    return mIsFollowed;
  }

  public abstract void setTopicName(@Nullable String TopicName);

  @Nullable
  public String getTopicName() {
    return mTopicName;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent(); the deprecated
   * ones forward an explicit component to inflateInternal.
   */
  @NonNull
  public static MyEtTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyEtTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyEtTopicItemBinding>inflateInternal(inflater, R.layout.my_et_topic_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyEtTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyEtTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyEtTopicItemBinding>inflateInternal(inflater, R.layout.my_et_topic_item, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from the topic-item layout instead of creating new views.
   */
  public static MyEtTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyEtTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyEtTopicItemBinding)bind(component, view, R.layout.my_et_topic_item);
  }
}
