/*
 * Declares the typed binding for the search_mutual_fund_item row: public final references to its
 * seven views, two bindable variables (the BasicItem shown and the ItemClickListener for the row),
 * and static inflate and bind factories. The setters are abstract, so storing a value and
 * scheduling the views' update are left to a concrete subclass, while the getters simply return
 * the protected fields. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.search_mutual_fund_item, so the object returned is the binding that data binding maps
 * to that layout.
 */
package com.et.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.search.ItemClickListener;
import com.et.search.R;
import com.et.search.model.pojo.BasicItem;
import com.et.search.view.StarView;

public abstract class SearchMutualFundItemBinding extends ViewDataBinding {
  @NonNull
  public final View blankLine;

  @NonNull
  public final LinearLayout mutualFundHomeDataContainer;

  @NonNull
  public final MontserratSemiBoldTextView mutualFundName;

  @NonNull
  public final RelativeLayout mutualFundRowContainer;

  @NonNull
  public final MontserratRegularTextView navChange;

  @NonNull
  public final MontserratRegularTextView navValue;

  @NonNull
  public final StarView starRating;

  /**
   * Protected so a subclass can read it during its binding pass; it is meant to change through
   * setSearchItem, which also marks it dirty, rather than by direct assignment.
   */
  @Bindable
  protected BasicItem mSearchItem;

  @Bindable
  protected ItemClickListener mSearchItemclickListener;

  /**
   * Only stores views the subclass has already located; _localFieldCount is the number of
   * observable fields the subclass tracks, passed straight on to ViewDataBinding.
   */
  public SearchMutualFundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blankLine, LinearLayout mutualFundHomeDataContainer,
      MontserratSemiBoldTextView mutualFundName, RelativeLayout mutualFundRowContainer,
      MontserratRegularTextView navChange, MontserratRegularTextView navValue,
      StarView starRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankLine = blankLine;
    this.mutualFundHomeDataContainer = mutualFundHomeDataContainer;
    this.mutualFundName = mutualFundName;
    this.mutualFundRowContainer = mutualFundRowContainer;
    this.navChange = navChange;
    this.navValue = navValue;
    this.starRating = starRating;
  }

  public abstract void setSearchItem(@Nullable BasicItem SearchItem);

  @Nullable
  public BasicItem getSearchItem() {
    return mSearchItem;
  }

  public abstract void setSearchItemclickListener(
      @Nullable ItemClickListener SearchItemclickListener);

  @Nullable
  public ItemClickListener getSearchItemclickListener() {
    return mSearchItemclickListener;
  }

  @NonNull
  public static SearchMutualFundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the shared component from DataBindingUtil instead of one supplied by the
    // caller, so every row is built with the same binding adapters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchMutualFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root gets no layout params from a
    // parent; use the overload taking a ViewGroup when the row is created for a list container.
    return ViewDataBinding.<SearchMutualFundItemBinding>inflateInternal(inflater, R.layout.search_mutual_fund_item, null, false, component);
  }

  @NonNull
  public static SearchMutualFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchMutualFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchMutualFundItemBinding>inflateInternal(inflater, R.layout.search_mutual_fund_item, root, attachToRoot, component);
  }

  public static SearchMutualFundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchMutualFundItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from search_mutual_fund_item, since bind maps it
    // against that layout id.
    return (SearchMutualFundItemBinding)bind(component, view, R.layout.search_mutual_fund_item);
  }
}
