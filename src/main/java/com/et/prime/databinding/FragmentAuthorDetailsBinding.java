/*
 * Declares the typed binding for the fragment_author_details layout. It exposes the expandable bio
 * view, the fragment container and the author tab bar, and holds an Author and a
 * ViewMoreTextListener as layout variables. The setters are abstract for a subclass to implement,
 * and the getters return the stored fields. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads, which work against
 * R.layout.fragment_author_details.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.et.prime.R;
import com.et.prime.model.pojo.Author;
import com.et.prime.view.fragment.listener.ViewMoreTextListener;
import com.et.prime.view.widget.ExpandableTextView;

public abstract class FragmentAuthorDetailsBinding extends ViewDataBinding {
  public final ExpandableTextView expandTvAuthorbio;

  public final FrameLayout fragmentContainer;

  public final TabLayout tabsAuthor;

  protected Author mAuthorData;

  protected ViewMoreTextListener mViewmoreTextListener;

  protected FragmentAuthorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableTextView expandTvAuthorbio, FrameLayout fragmentContainer,
      TabLayout tabsAuthor) {
    // The component is cast to DataBindingComponent, so a non-null argument of another type throws
    // ClassCastException here.
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.expandTvAuthorbio = expandTvAuthorbio;
    this.fragmentContainer = fragmentContainer;
    this.tabsAuthor = tabsAuthor;
  }

  public abstract void setAuthorData(Author authorData);

  public Author getAuthorData() {
    return mAuthorData;
  }

  public abstract void setViewmoreTextListener(ViewMoreTextListener viewmoreTextListener);

  public ViewMoreTextListener getViewmoreTextListener() {
    return mViewmoreTextListener;
  }

  public static FragmentAuthorDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAuthorDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAuthorDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentAuthorDetailsBinding>inflateInternal(inflater, R.layout.fragment_author_details, parent, attachToParent, component);
  }

  @Deprecated
  public static FragmentAuthorDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false returns the root detached, and the caller attaches it itself.
    return ViewDataBinding.<FragmentAuthorDetailsBinding>inflateInternal(inflater, R.layout.fragment_author_details, null, false, component);
  }

  @Deprecated
  public static FragmentAuthorDetailsBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from fragment_author_details, the layout id handed to
    // the superclass bind.
    return (FragmentAuthorDetailsBinding)bind(component, view, R.layout.fragment_author_details);
  }
}
