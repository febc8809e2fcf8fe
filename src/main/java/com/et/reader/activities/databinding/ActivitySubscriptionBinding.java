/*
 * Declares the typed holder for the subscription screen's layout. It exposes public final
 * references to the layout's views, including the nested error layout's binding, and eight
 * nullable state values that decide what the screen shows. Callers get an instance from inflate,
 * which builds the activity_subscription layout through ViewDataBinding, or from bind, which wraps
 * a view already built from it. They then push state through the setters, which a subclass
 * implements. The getters here only read the stored fields back, and nothing is computed in this
 * class itself.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract so that view lookup and the work of applying state to views live in the implementing
 * subclass; this class fixes only the shape that callers compile against.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final MontserratRegularTextView btnRestore;

  @NonNull
  public final MontserratRegularTextView btnSkip;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout contentSubscription;

  /**
   * This is the binding of a nested layout rather than a plain view, so its own variables and its
   * visibility are driven through that binding object.
   */
  @NonNull
  public final EtErrorLayoutBinding errorLayout;

  @NonNull
  public final AppCompatImageView leftSaleImageView;

  @NonNull
  public final ProgressBar loaderView;

  @NonNull
  public final AppCompatImageView rightSaleImageView;

  @NonNull
  public final View tabBackground;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Each protected m-field backs one bindable variable; the values are boxed and may be null, and
   * the implementation treats a null as false or 0 when it applies them to views.
   */
  @Bindable
  protected String mErrorType;

  @Bindable
  protected Integer mFetchStatus;

  @Bindable
  protected Boolean mIsNightMode;

  @Bindable
  protected String mLeftSaleImgUrl;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  @Bindable
  protected String mRightSaleImgUrl;

  @Bindable
  protected Boolean mShowSkip;

  @Bindable
  protected Boolean mStickBenefitViewVisible;

  /**
   * Receives views the subclass has already resolved; _localFieldCount tells ViewDataBinding how
   * many observed fields the subclass tracks.
   */
  public ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, MontserratRegularTextView btnRestore,
      MontserratRegularTextView btnSkip, ConstraintLayout clRoot, FrameLayout contentSubscription,
      EtErrorLayoutBinding errorLayout, AppCompatImageView leftSaleImageView, ProgressBar loaderView,
      AppCompatImageView rightSaleImageView, View tabBackground, TabLayout tabLayout,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.btnRestore = btnRestore;
    this.btnSkip = btnSkip;
    this.clRoot = clRoot;
    this.contentSubscription = contentSubscription;
    this.errorLayout = errorLayout;
    this.leftSaleImageView = leftSaleImageView;
    this.loaderView = loaderView;
    this.rightSaleImageView = rightSaleImageView;
    this.tabBackground = tabBackground;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
  }

  /**
   * The implementation must both store the value and request a rebind; assigning the field
   * directly would change what the getter returns without updating any view.
   */
  public abstract void setErrorType(@Nullable String errorType);

  /**
   * Returns the last stored value, which can be ahead of what the screen shows until the pending
   * bindings run.
   */
  @Nullable
  public String getErrorType() {
    return mErrorType;
  }

  public abstract void setFetchStatus(@Nullable Integer fetchStatus);

  @Nullable
  public Integer getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setIsNightMode(@Nullable Boolean isNightMode);

  @Nullable
  public Boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setLeftSaleImgUrl(@Nullable String leftSaleImgUrl);

  @Nullable
  public String getLeftSaleImgUrl() {
    return mLeftSaleImgUrl;
  }

  public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public abstract void setRightSaleImgUrl(@Nullable String rightSaleImgUrl);

  @Nullable
  public String getRightSaleImgUrl() {
    return mRightSaleImgUrl;
  }

  public abstract void setShowSkip(@Nullable Boolean showSkip);

  @Nullable
  public Boolean getShowSkip() {
    return mShowSkip;
  }

  public abstract void setStickBenefitViewVisible(@Nullable Boolean stickBenefitViewVisible);

  @Nullable
  public Boolean getStickBenefitViewVisible() {
    return mStickBenefitViewVisible;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; attachToRoot decides whether the inflated root is
    // added to the given parent or only uses it for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties this class to activity_subscription; inflateInternal
    // builds the views and returns the matching binding instance.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_subscription, which is why the layout id
    // is passed along for the lookup.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
