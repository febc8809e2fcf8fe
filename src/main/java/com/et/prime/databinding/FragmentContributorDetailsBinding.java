/*
 * Declares the typed handle for the contributor-details layout. It exposes two public view
 * references and two bindable variables, a comment-header flag and a Contributor, whose setters a
 * subclass must supply. Static factories inflate or bind R.layout.fragment_contributor_details;
 * the overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, which do the cast. The getters only return what the subclass setters last stored, so they
 * report defaults until a setter has run.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.et.prime.R;
import com.et.prime.model.pojo.Contributor;
import com.et.prime.view.widget.ExpandableTextView;

public abstract class FragmentContributorDetailsBinding extends ViewDataBinding {
  public final ExpandableTextView expandTvContributorbio;

  public final FrameLayout fragmentContainer;

  /**
   * Written by the subclass setter and read by getIsShowCommentHeader; it is false until a value
   * is set.
   */
  protected boolean mIsShowCommentHeader;

  /**
   * Last Contributor passed to setContributor, null until then; the subclass checks for null
   * before reading its fields.
   */
  protected Contributor mContributor;

  protected FragmentContributorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandTvContributorbio, FrameLayout fragmentContainer) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.expandTvContributorbio = expandTvContributorbio;
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setIsShowCommentHeader(boolean isShowCommentHeader);

  public boolean getIsShowCommentHeader() {
    return mIsShowCommentHeader;
  }

  public abstract void setContributor(Contributor contributor);

  public Contributor getContributor() {
    return mContributor;
  }

  public static FragmentContributorDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContributorDetailsBinding bind(View view, Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, so the library can pick the binding
    // class for a view tree already inflated from that layout.
    return (FragmentContributorDetailsBinding)bind(component, view, R.layout.fragment_contributor_details);
  }

  public static FragmentContributorDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContributorDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContributorDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentContributorDetailsBinding)inflateInternal(inflater, R.layout.fragment_contributor_details, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentContributorDetailsBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false the inflated tree stays detached, so the caller
    // must add getRoot() to a parent itself.
    return (FragmentContributorDetailsBinding)inflateInternal(inflater, R.layout.fragment_contributor_details, null, false, component);
  }
}
