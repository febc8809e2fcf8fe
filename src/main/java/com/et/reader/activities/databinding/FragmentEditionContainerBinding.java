/*
 * Declares the typed binding for the fragment_edition_container layout. It holds public references
 * to an included error layout binding, a TabLayout, its container and a custom ViewPager, plus
 * three bindable variables: a retry listener, an integer fetch status and an error type string.
 * The getters return the stored fields and the setters are abstract. The concrete subclass turns
 * the status into view visibility and forwards the listener and error text into the included
 * layout. The static inflate and bind factories create instances from the layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.library.controls.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentEditionContainerBinding extends ViewDataBinding {
  /**
   * This is the binding of the included generic error layout rather than a plain view, so its own
   * variables can be set and its bindings run through it.
   */
  @NonNull
  public final GenericErrorLayoutBinding llNoInternet;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayoutContainer;

  @NonNull
  public final CustomViewPager viewPager;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  /**
   * A plain int, so it defaults to 0, which the subclass maps to showing the progress bar before
   * any status is set.
   */
  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected String mErrorType;

  /**
   * The included binding arrives already constructed by mapBindings, alongside the three views.
   */
  public FragmentEditionContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenericErrorLayoutBinding llNoInternet, TabLayout tabLayout,
      LinearLayout tabLayoutContainer, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoInternet = llNoInternet;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.viewPager = viewPager;
  }

  public abstract void setRetryClickListener(
      @Nullable OnRetryPageRefreshListener retryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setErrorType(@Nullable String errorType);

  @Nullable
  public String getErrorType() {
    return mErrorType;
  }

  @NonNull
  public static FragmentEditionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component for adapter lookup. attachToRoot decides whether the inflated view is
   * added to root or root only provides layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentEditionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditionContainerBinding>inflateInternal(inflater, R.layout.fragment_edition_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the returned root has no container layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentEditionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditionContainerBinding>inflateInternal(inflater, R.layout.fragment_edition_container, null, false, component);
  }

  public static FragmentEditionContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from fragment_edition_container.
   */
  @Deprecated
  public static FragmentEditionContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditionContainerBinding) bind(component, view, R.layout.fragment_edition_container);
  }
}
