/*
 * Declares the typed binding for the story page layout, with one final field per view that has an
 * id, plus two bindable values: a fetch status code and a tab-layout visibility flag. The static
 * inflate and bind methods all end in a ViewDataBinding call made with
 * R.layout.fragment_story_page_new, which returns the binding for that layout. The concrete
 * subclass implements the two setters, which store a value and request a rebind that updates view
 * visibilities. The getters return the last stored values.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract so that the two bindable setters can be implemented by FragmentStoryPageNewBindingImpl.
 * The view fields are final and are assigned once, in the constructor.
 */
public abstract class FragmentStoryPageNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionBookmark;

  @NonNull
  public final MontserratMediumTextView actionCommentCountTv;

  @NonNull
  public final AppCompatImageView actionFont;

  @NonNull
  public final AppCompatImageView actionGift;

  @NonNull
  public final AppCompatImageView actionShare;

  @NonNull
  public final MontserratBoldTextView actionSignIn;

  @NonNull
  public final AppCompatImageView actionStar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * A nested binding for an included layout rather than a plain view. Its root view is what the
   * story page shows or hides for the no-internet state.
   */
  @NonNull
  public final NoInternetLayoutNewBinding llNoInternet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager vpNewsDetail;

  /**
   * Status code read by the subclass's executeBindings: 0 shows the progress bar, 1 shows the
   * pager and 4 shows the no-internet layout. Any other value hides all three.
   */
  @Bindable
  protected int mFetchStatus;

  /**
   * Requested tab visibility. It only takes effect while the fetch status is 1; otherwise the tab
   * layout stays hidden.
   */
  @Bindable
  protected boolean mTabLayoutVisibility;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 1 because it observes
   * one nested binding.
   */
  public FragmentStoryPageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionBookmark, MontserratMediumTextView actionCommentCountTv,
      AppCompatImageView actionFont, AppCompatImageView actionGift,
      AppCompatImageView actionShare, MontserratBoldTextView actionSignIn,
      AppCompatImageView actionStar, AppBarLayout appbar, AppCompatImageView backIcon,
      LinearLayout llContainer, NoInternetLayoutNewBinding llNoInternet, ProgressBar progressBar,
      TabLayout tabLayout, Toolbar toolbar, TextView toolbarTitle, ViewPager vpNewsDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBookmark = actionBookmark;
    this.actionCommentCountTv = actionCommentCountTv;
    this.actionFont = actionFont;
    this.actionGift = actionGift;
    this.actionShare = actionShare;
    this.actionSignIn = actionSignIn;
    this.actionStar = actionStar;
    this.appbar = appbar;
    this.backIcon = backIcon;
    this.llContainer = llContainer;
    this.llNoInternet = llNoInternet;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vpNewsDetail = vpNewsDetail;
  }

  /**
   * The shown implementation stores the value, marks it dirty and requests a rebind. The views
   * therefore change on the next binding pass, not during this call.
   */
  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setTabLayoutVisibility(boolean tabLayoutVisibility);

  public boolean getTabLayoutVisibility() {
    return mTabLayoutVisibility;
  }

  @NonNull
  public static FragmentStoryPageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static FragmentStoryPageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from fragment_story_page_new, using the default component.
   */
  public static FragmentStoryPageNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated inflate overloads delegate either here or to the next overload. The layout
   * id is fixed, so the result is always this layout.
   */
  @Deprecated
  @NonNull
  public static FragmentStoryPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryPageNewBinding>inflateInternal(inflater, R.layout.fragment_story_page_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStoryPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryPageNewBinding>inflateInternal(inflater, R.layout.fragment_story_page_new, null, false, component);
  }

  @Deprecated
  public static FragmentStoryPageNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_story_page_new.
    return (FragmentStoryPageNewBinding)bind(component, view, R.layout.fragment_story_page_new);
  }
}
