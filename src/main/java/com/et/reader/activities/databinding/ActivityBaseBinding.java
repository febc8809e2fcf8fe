/*
 * Abstract binding for the activity_base layout, with one final reference per view that carries an
 * id: drawer, app bar, toolbar, content and ad containers, cube pager and footer. A concrete
 * subclass finds the views and hands them to the constructor in parameter order. The static
 * inflate and bind methods go through ViewDataBinding, which builds the binding registered for
 * R.layout.activity_base and returns it cast to this type. Three parts of the layout are lazily
 * inflated stubs and are exposed as ViewStubProxy rather than as views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Callers hold this abstract type; which concrete class they get depends on the binding registered
 * for the layout.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  /**
   * The field has the same simple name as its type, so inside this class an expression such as
   * DrawerLayout.x resolves to the field, while declarations still name the type.
   */
  @NonNull
  public final DrawerLayout DrawerLayout;
  @NonNull
  public final AppBarLayout appbar;
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final FrameLayout cubeContainer;
  @NonNull
  public final ViewPager cubeViewpager;
  @NonNull
  public final ImageView ivCubeClose;
  @NonNull
  public final LinearLayout layoutToolbarActions;
  @NonNull
  public final LinearLayout llContainer;
  @NonNull
  public final LinearLayout llParentAdBottom;
  @NonNull
  public final LinearLayout llParentAdTop;
  @NonNull
  public final LinearLayout llParentRemoveAd;
  @NonNull
  public final FrameLayout mainContainer;
  @NonNull
  public final CoordinatorLayout mainContent;
  @NonNull
  public final FrameLayout navigationView;
  @NonNull
  public final TextView noContentTextView;
  @NonNull
  public final LinearLayout otherMenuIcons;
  /**
   * Wraps a ViewStub, so its view and getBinding stay null until the stub has been inflated; code
   * must check before using them.
   */
  @NonNull
  public final ViewStubProxy primeCoachStub;
  @NonNull
  public final ProgressBar progressDialog;
  @NonNull
  public final RelativeLayout rlBottomBanner;
  @NonNull
  public final RelativeLayout subscribeFooterContainer;
  @NonNull
  public final MontserratRegularTextView subscribeTo;
  /**
   * Holds the title view; titleTextView and titleSubscribeCta sit below it as separate fields.
   */
  @NonNull
  public final FrameLayout titleContainer;
  @NonNull
  public final AppCompatImageView titleImage;
  @NonNull
  public final AppCompatImageView titleImageView;
  @NonNull
  public final MontserratBoldTextView titleSubscribeCta;
  @NonNull
  public final MontserratBoldTextView titleTextView;
  @NonNull
  public final MontserratRegularTextView titleWLTextView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final MontserratMediumTextView toolbarDate;
  @NonNull
  public final RelativeLayout toolbarLayout;
  @NonNull
  public final MontserratSemiBoldTextView tvAction1;
  @NonNull
  public final MontserratSemiBoldTextView tvAction2;
  @NonNull
  public final TextView tvAction3;
  @NonNull
  public final MontserratMediumTextView tvCreateScreener;
  /**
   * Like primeCoachStub, these two toolbar stubs give no view until inflated.
   */
  @NonNull
  public final ViewStubProxy viewStubActionMarketsGpt;
  @NonNull
  public final ViewStubProxy viewStubActionNotifications;

  /**
   * Each argument goes straight into the field of the same name, so callers must pass views in
   * exactly this order; a swap between two views of the same type compiles but binds the wrong
   * view. _localFieldCount is the number of observed local fields and goes to ViewDataBinding.
   */
  public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout DrawerLayout, AppBarLayout appbar, FrameLayout contentFrame,
      FrameLayout cubeContainer, ViewPager cubeViewpager, ImageView ivCubeClose,
      LinearLayout layoutToolbarActions, LinearLayout llContainer, LinearLayout llParentAdBottom,
      LinearLayout llParentAdTop, LinearLayout llParentRemoveAd, FrameLayout mainContainer,
      CoordinatorLayout mainContent, FrameLayout navigationView, TextView noContentTextView,
      LinearLayout otherMenuIcons, ViewStubProxy primeCoachStub, ProgressBar progressDialog,
      RelativeLayout rlBottomBanner, RelativeLayout subscribeFooterContainer,
      MontserratRegularTextView subscribeTo, FrameLayout titleContainer, AppCompatImageView titleImage,
      AppCompatImageView titleImageView, MontserratBoldTextView titleSubscribeCta,
      MontserratBoldTextView titleTextView, MontserratRegularTextView titleWLTextView, Toolbar toolbar,
      MontserratMediumTextView toolbarDate, RelativeLayout toolbarLayout,
      MontserratSemiBoldTextView tvAction1, MontserratSemiBoldTextView tvAction2, TextView tvAction3,
      MontserratMediumTextView tvCreateScreener, ViewStubProxy viewStubActionMarketsGpt,
      ViewStubProxy viewStubActionNotifications) {
    // The superclass stores the root view and binding component before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.DrawerLayout = DrawerLayout;
    this.appbar = appbar;
    this.contentFrame = contentFrame;
    this.cubeContainer = cubeContainer;
    this.cubeViewpager = cubeViewpager;
    this.ivCubeClose = ivCubeClose;
    this.layoutToolbarActions = layoutToolbarActions;
    this.llContainer = llContainer;
    this.llParentAdBottom = llParentAdBottom;
    this.llParentAdTop = llParentAdTop;
    this.llParentRemoveAd = llParentRemoveAd;
    this.mainContainer = mainContainer;
    this.mainContent = mainContent;
    this.navigationView = navigationView;
    this.noContentTextView = noContentTextView;
    this.otherMenuIcons = otherMenuIcons;
    this.primeCoachStub = primeCoachStub;
    this.progressDialog = progressDialog;
    this.rlBottomBanner = rlBottomBanner;
    this.subscribeFooterContainer = subscribeFooterContainer;
    this.subscribeTo = subscribeTo;
    this.titleContainer = titleContainer;
    this.titleImage = titleImage;
    this.titleImageView = titleImageView;
    this.titleSubscribeCta = titleSubscribeCta;
    this.titleTextView = titleTextView;
    this.titleWLTextView = titleWLTextView;
    this.toolbar = toolbar;
    this.toolbarDate = toolbarDate;
    this.toolbarLayout = toolbarLayout;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.tvCreateScreener = tvCreateScreener;
    this.viewStubActionMarketsGpt = viewStubActionMarketsGpt;
    this.viewStubActionNotifications = viewStubActionNotifications;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate
   * to the component-taking overloads.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a root and attachToRoot true, the inflated hierarchy is added to root; with false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_base and returns the binding made for it; the
    // cast holds only because that binding extends this class.
    return (ActivityBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy that has no parent layout
    // parameters.
    return (ActivityBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  /**
   * Binds a view hierarchy that was already inflated from activity_base instead of inflating a new
   * one.
   */
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly so ViewDataBinding can pick the binding class that
    // matches it.
    return (ActivityBaseBinding)ViewDataBinding.bind(component, view, R.layout.activity_base);
  }
}
