/*
 * Declares the typed views and bindable state for the fragment_article_holder layout. That layout
 * is a screen with an app bar and a toolbar of action icons, a tab layout, a ViewPager for article
 * detail, a progress bar, a sticky nudge container and an error area. The error area is held as
 * its own GenericErrorLayoutBinding rather than as a plain view, so its children are reached
 * through that nested binding. Four variables, a fetch status int, a retry listener and two
 * booleans for the sticky nudge and the tab layout, sit in protected fields. The getters read
 * those fields, while the abstract setters leave storing, dirty marking and rebinding to a
 * subclass, and every static entry point binds or inflates R.layout.fragment_article_holder
 * through ViewDataBinding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentArticleHolderBinding extends ViewDataBinding {

  @NonNull
    public final MontserratBoldTextView actionAdFree;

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
    public final RelativeLayout errorView;

  @NonNull
    public final LinearLayout flStickyTopNudge;

  @NonNull
    public final LinearLayout llContainer;

  /**
   * Typed as a binding rather than a view because it comes from an included layout;
   * llErrorView.getRoot() gives the view itself.
   */
  @NonNull
    public final GenericErrorLayoutBinding llErrorView;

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
   * Primitive, so it reads 0 until setFetchStatus runs; what each status value means is decided by
   * the code that sets it.
   */
  @Bindable
    protected int mFetchStatus;

  @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;

  /**
   * Both booleans start false, so the nudge and tab flags read false on a fresh binding until
   * their setters are called.
   */
  @Bindable
    protected boolean mShowStickyNudge;

  @Bindable
    protected boolean mTabLayoutVisibility;

   /**
    * Uses the shared default component from DataBindingUtil.
    */
   public static FragmentArticleHolderBinding bind(@NonNull View view) {
       return bind(view, DataBindingUtil.getDefaultComponent());
   }
   @NonNull
   public static FragmentArticleHolderBinding inflate(
             @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       // Attaches the inflated tree to root only when attachToRoot is true; root may be null.
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
  @Deprecated
  public static FragmentArticleHolderBinding bind(@NonNull View view, @Nullable Object arg) {
      // The cast depends on the layout id determining which binding class is created for the view.
      return (FragmentArticleHolderBinding)ViewDataBinding.bind(arg, view, R.layout.fragment_article_holder);
  }
    @Deprecated
    @NonNull
public static FragmentArticleHolderBinding inflate(
           @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
           @Nullable Object arg) {
       return (FragmentArticleHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_article_holder, root, attachToRoot, arg);
}
   @NonNull
   public static FragmentArticleHolderBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }
    @Deprecated
@NonNull
    public static FragmentArticleHolderBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable Object arg) {
       // Inflates with no parent and does not attach, so the caller must add the root view itself.
       return (FragmentArticleHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_article_holder, null, false, arg);
    }
  /**
   * All nineteen view and nested-binding arguments must come from a subclass that has located
   * them; this constructor only assigns them and leaves the four variables at their defaults.
   */
  public FragmentArticleHolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount,MontserratBoldTextView actionAdFree,
        AppCompatImageView actionBookmark,
        MontserratMediumTextView actionCommentCountTv,
        AppCompatImageView actionFont,
        AppCompatImageView actionGift,
        AppCompatImageView actionShare,
        MontserratBoldTextView actionSignIn,
        AppCompatImageView actionStar,
        AppBarLayout appbar,
        AppCompatImageView backIcon,
        RelativeLayout errorView,
        LinearLayout flStickyTopNudge,
        LinearLayout llContainer,
        GenericErrorLayoutBinding llErrorView,
        ProgressBar progressBar,
        TabLayout tabLayout,
        Toolbar toolbar,
        TextView toolbarTitle,
        ViewPager vpNewsDetail) {
    super( _bindingComponent, _root, _localFieldCount);
    this.actionAdFree=actionAdFree;
    this.actionBookmark=actionBookmark;
    this.actionCommentCountTv=actionCommentCountTv;
    this.actionFont=actionFont;
    this.actionGift=actionGift;
    this.actionShare=actionShare;
    this.actionSignIn=actionSignIn;
    this.actionStar=actionStar;
    this.appbar=appbar;
    this.backIcon=backIcon;
    this.errorView=errorView;
    this.flStickyTopNudge=flStickyTopNudge;
    this.llContainer=llContainer;
    this.llErrorView=llErrorView;
    this.progressBar=progressBar;
    this.tabLayout=tabLayout;
    this.toolbar=toolbar;
    this.toolbarTitle=toolbarTitle;
    this.vpNewsDetail=vpNewsDetail;
      }
      /**
       * Abstract so an implementing class can pair the assignment with change notification and a
       * rebind.
       */
      public abstract void setFetchStatus(int FetchStatus);
      public int getFetchStatus() {
      return mFetchStatus;
    }
      /**
       * Null is accepted, in which case getRetryClickListener returns null.
       */
      public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener);
      @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
      return mRetryClickListener;
    }
      public abstract void setShowStickyNudge(boolean ShowStickyNudge);
      public boolean getShowStickyNudge() {
      return mShowStickyNudge;
    }
      public abstract void setTabLayoutVisibility(boolean TabLayoutVisibility);
      public boolean getTabLayoutVisibility() {
      return mTabLayoutVisibility;
    }
}
