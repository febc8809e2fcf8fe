/*
 * Abstract binding for the fragment_gifting_limit_reached layout. It exposes three bound variables
 * (click listener, news item and limit-reached fragment) but no view fields.
 * FragmentGiftingLimitReachedBindingImpl implements the setters, and the getters return the stored
 * values. Static inflate and bind methods create the binding either by inflating the layout or by
 * attaching to a root that is already inflated.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.gifting.GiftLimitReachedFragment;
import com.et.prime.view.fragment.listener.GiftingClickListener;

public abstract class FragmentGiftingLimitReachedBinding extends androidx.databinding.ViewDataBinding {
  protected GiftingClickListener mGiftingClickListener;
  protected News mNewsObj;
  protected GiftLimitReachedFragment mFragment;

  /**
   * Takes no view references, so callers reach this screen only through its bound variables.
   */
  protected FragmentGiftingLimitReachedBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
  }
  public abstract void setGiftingClickListener(GiftingClickListener giftingClickListener);
  public GiftingClickListener getGiftingClickListener() {
    return mGiftingClickListener;
  }
  public abstract void setNewsObj(News newsObj);
  public News getNewsObj() {
    return mNewsObj;
  }
  public abstract void setFragment(GiftLimitReachedFragment fragment);
  public GiftLimitReachedFragment getFragment() {
    return mFragment;
  }
  /**
   * Uses DataBindingUtil's default component; the overloads that take an explicit component are
   * deprecated.
   */
  public static FragmentGiftingLimitReachedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentGiftingLimitReachedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FragmentGiftingLimitReachedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gifting_limit_reached, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so no parent layout params are applied.
   */
  public static FragmentGiftingLimitReachedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentGiftingLimitReachedBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (FragmentGiftingLimitReachedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gifting_limit_reached, null, false, bindingComponent);
  }
  /**
   * The view is expected to be the root of fragment_gifting_limit_reached.
   */
  public static FragmentGiftingLimitReachedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentGiftingLimitReachedBinding bind(View view, Object bindingComponent) {
    return (FragmentGiftingLimitReachedBinding)bind(bindingComponent, view, R.layout.fragment_gifting_limit_reached);
  }
}
