/*
 * Declares the binding for the author tabs layout. It exposes a tab strip and a view pager as
 * public final fields and offers static factories that inflate or bind p_list_item_author_tabs.
 * The layout binds no variables, so the binding serves only to reach these two views.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;

public abstract class PListItemAuthorTabsBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from bindings slots 1 and 2, which are the views with ids
   * tabs_author and vp_author.
   */
  public final TabLayout tabsAuthor;
  public final ViewPager vpAuthor;

  protected PListItemAuthorTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabsAuthor, ViewPager vpAuthor) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.tabsAuthor = tabsAuthor;
    this.vpAuthor = vpAuthor;
  }

  public static PListItemAuthorTabsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PListItemAuthorTabsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (PListItemAuthorTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.p_list_item_author_tabs, root, attachToRoot, bindingComponent);
  }

  public static PListItemAuthorTabsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PListItemAuthorTabsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The layout is inflated with no parent, so the root is not attached anywhere.
    return (PListItemAuthorTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.p_list_item_author_tabs, null, false, bindingComponent);
  }

  public static PListItemAuthorTabsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PListItemAuthorTabsBinding bind(View view,
      Object bindingComponent) {
    // Gets the binding for a view that was inflated from p_list_item_author_tabs.
    return (PListItemAuthorTabsBinding)bind(bindingComponent, view, R.layout.p_list_item_author_tabs);
  }
}
