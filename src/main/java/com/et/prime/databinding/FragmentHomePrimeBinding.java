/*
 * Abstract binding for the fragment_home_prime layout. It holds the subscription container, a
 * LinearLayout named rv, the scroll view, and two included sub-bindings for the error and progress
 * layouts. It also stores five variables: error text, retry handler, tab sections, section
 * progress handler and fetch status. The setters are abstract and left to an implementing class,
 * and the getters return the stored fields. The constructor registers each included binding with
 * this one as its container.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.prime.R;
import com.et.prime.model.pojo.TabSection;
import com.et.prime.view.dataBindingAdapters.RetryHandler;
import com.et.prime.view.dataBindingAdapters.SectionProgressHandler;

import java.util.List;

public abstract class FragmentHomePrimeBinding extends androidx.databinding.ViewDataBinding {
  protected String mErrorString;
  protected RetryHandler mRetryHandler;
  /**
   * Holds whatever list reference the setter receives.
   */
  protected List<TabSection> mTabSections;
  protected SectionProgressHandler mSectionProgressHandler;
  /**
   * A primitive int, so it reads 0 until setFetchStatus stores a value.
   */
  protected int mFetchStatus;

  public final LinearLayout grpSubscriptionContainer;
  /**
   * The included layouts are exposed as their own binding types, not as plain views.
   */
  public final LayoutErrorBinding layoutError;
  public final LayoutProgressBinding layoutProgress;
  public final LinearLayout rv;
  public final NestedScrollView scrollView;
  protected FragmentHomePrimeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout grpSubscriptionContainer, LayoutErrorBinding layoutError,
      LayoutProgressBinding layoutProgress, LinearLayout rv, NestedScrollView scrollView) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.grpSubscriptionContainer = grpSubscriptionContainer;
    this.layoutError = layoutError;
    // Makes this binding the container of the error layout's binding; the same is done for the
    // progress layout's binding below.
    setContainedBinding(this.layoutError);
    this.layoutProgress = layoutProgress;
    setContainedBinding(this.layoutProgress);
    this.rv = rv;
    this.scrollView = scrollView;
  }
  public abstract void setErrorString(String errorString);
  public String getErrorString() {
    return mErrorString;
  }
  public abstract void setRetryHandler(RetryHandler retryHandler);
  public RetryHandler getRetryHandler() {
    return mRetryHandler;
  }
  public abstract void setTabSections(List<TabSection> tabSections);
  public List<TabSection> getTabSections() {
    return mTabSections;
  }
  public abstract void setSectionProgressHandler(SectionProgressHandler sectionProgressHandler);
  public SectionProgressHandler getSectionProgressHandler() {
    return mSectionProgressHandler;
  }
  public abstract void setFetchStatus(int fetchStatus);
  public int getFetchStatus() {
    return mFetchStatus;
  }
  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the layout is added to root.
   */
  public static FragmentHomePrimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentHomePrimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FragmentHomePrimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_prime, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and without attaching, so no parent layout params apply.
   */
  public static FragmentHomePrimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentHomePrimeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (FragmentHomePrimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_prime, null, false, bindingComponent);
  }
  /**
   * Wraps a view that is already inflated; the view is expected to be the root of
   * fragment_home_prime.
   */
  public static FragmentHomePrimeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentHomePrimeBinding bind(View view, Object bindingComponent) {
    return (FragmentHomePrimeBinding)bind(bindingComponent, view, R.layout.fragment_home_prime);
  }
}
