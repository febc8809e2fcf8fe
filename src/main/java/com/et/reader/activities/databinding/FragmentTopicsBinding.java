/*
 * Declares the view handles and bindable state of the fragment_topics layout, plus static
 * factories that inflate that layout or bind an existing view tree to it. The constructor receives
 * views that are already resolved and stores them in final fields, so a subclass must locate every
 * view before calling it. Each bindable value has a concrete getter that reads its protected
 * field. Each setter is abstract, so FragmentTopicsBindingImpl can store the value, mark it dirty
 * and schedule a rebind. Callers get an instance through inflate or bind rather than the
 * constructor.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentTopicsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopicsFooter;

  /**
   * A nested binding for an included layout rather than a plain view, so its root view and its own
   * variables are reached through this object.
   */
  @NonNull
  public final EtErrorLayoutBinding errorLayout;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final ConstraintLayout llGetStarted;

  @NonNull
  public final LottieAnimationView loaderView;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final MaterialCardView searchTopics;

  @NonNull
  public final CardView selectInterestNudgeView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MontserratMediumTextView tvGetStarted;

  @NonNull
  public final MontserratMediumTextView tvTopicsSelected;

  @Bindable
  protected String mErrorType;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  @Bindable
  protected String mTopicsSelectedText;

  @Bindable
  protected Boolean mShowSelectInterestNudge;

  @Bindable
  protected Boolean mShowTopicsCountFooter;

  /**
   * A primitive int, so it starts at 0 and its getter never returns null, unlike the String and
   * Boolean values, whose getters may return null until set.
   */
  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected String mTopicsCount;

  /**
   * _localFieldCount tells the base class how many observable slots to track;
   * FragmentTopicsBindingImpl passes 1, the slot its included errorLayout occupies.
   */
  public FragmentTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopicsFooter, EtErrorLayoutBinding errorLayout,
      AppCompatImageView ivRightArrow, ConstraintLayout llGetStarted, LottieAnimationView loaderView,
      RecyclerView rvTopics, MaterialCardView searchTopics, CardView selectInterestNudgeView,
      SwipeRefreshLayout swipeRefresh, MontserratMediumTextView tvGetStarted,
      MontserratMediumTextView tvTopicsSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopicsFooter = clTopicsFooter;
    this.errorLayout = errorLayout;
    this.ivRightArrow = ivRightArrow;
    this.llGetStarted = llGetStarted;
    this.loaderView = loaderView;
    this.rvTopics = rvTopics;
    this.searchTopics = searchTopics;
    this.selectInterestNudgeView = selectInterestNudgeView;
    this.swipeRefresh = swipeRefresh;
    this.tvGetStarted = tvGetStarted;
    this.tvTopicsSelected = tvTopicsSelected;
  }

  /**
   * Abstract so the concrete binding can flag the value dirty and request a rebind; the getter
   * below only reads the stored field and triggers nothing.
   */
  public abstract void setErrorType(@Nullable String errorType);

  @Nullable
  public String getErrorType() {
    return mErrorType;
  }

  public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public abstract void setTopicsSelectedText(@Nullable String topicsSelectedText);

  @Nullable
  public String getTopicsSelectedText() {
    return mTopicsSelectedText;
  }

  public abstract void setShowSelectInterestNudge(@Nullable Boolean showSelectInterestNudge);

  @Nullable
  public Boolean getShowSelectInterestNudge() {
    return mShowSelectInterestNudge;
  }

  public abstract void setShowTopicsCountFooter(@Nullable Boolean showTopicsCountFooter);

  @Nullable
  public Boolean getShowTopicsCountFooter() {
    return mShowTopicsCountFooter;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setTopicsCount(@Nullable String topicsCount);

  @Nullable
  public String getTopicsCount() {
    return mTopicsCount;
  }

  /**
   * These overloads pass DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_topics and casts the resulting binding; with attachToRoot false,
    // the root only supplies layout params and the view is not added to it.
    return (FragmentTopicsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topics, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must add it to a container.
    return (FragmentTopicsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topics, null, false, component);
  }

  @Deprecated
  public static FragmentTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from fragment_topics and casts the result to this type.
    return (FragmentTopicsBinding)bind(component, view, R.layout.fragment_topics);
  }
}
