/*
 * Declares the binding for the stock report layout. Public final fields hold the views and one
 * included error binding, and protected bindable fields hold the values the layout reads. The
 * setters are abstract, so a concrete subclass decides how each value reaches the views; the
 * getters simply return the stored field. The static inflate and bind methods create the binding
 * for R.layout.fragment_stock_report_plus or attach it to an existing view, using the default
 * component when the caller gives none.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.google.android.material.tabs.TabLayout;

/**
 * The class is abstract, so callers get instances only through the static inflate and bind
 * methods.
 */
public abstract class FragmentStockReportPlusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final LinearLayout ctaContainer;

  @NonNull
  public final ViewPager2 dataContainer;

  @NonNull
  public final AppCompatImageView disclaimerImage;

  /**
   * This field holds the binding of an included layout rather than a plain view, so the values of
   * that layout are set through this binding.
   */
  @NonNull
  public final GenericErrorLayoutBinding errorLayout;

  @NonNull
  public final LinearLayout flStickyTopNudge;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LottieAnimationView loaderView;

  @NonNull
  public final MontserratMediumTextView offerDataText;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabs;

  @Bindable
  protected String mCtaText;

  @Bindable
  protected String mDataText;

  @Bindable
  protected String mErrorMessage;

  /**
   * Primitive int, so it reads 0 until set; the String fields and the boxed Boolean fields read
   * null instead.
   */
  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected String mImgUrl;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  /**
   * Boxed Boolean, so an unset value reads as null, while the primitive mShowStickyNudge starts as
   * false.
   */
  @Bindable
  protected Boolean mShowBottomBlocker;

  @Bindable
  protected Boolean mShowDescImage;

  @Bindable
  protected boolean mShowStickyNudge;

  /**
   * localFieldCount goes to ViewDataBinding and sets how many observed fields the subclass can
   * track.
   */
  public FragmentStockReportPlusBinding(Object component, View view, int localFieldCount,
      AppCompatImageView arrowIcon, LinearLayout ctaContainer, ViewPager2 dataContainer,
      AppCompatImageView disclaimerImage, GenericErrorLayoutBinding errorLayout,
      LinearLayout flStickyTopNudge, ConstraintLayout llBottom, LinearLayout llDisclaimer,
      LottieAnimationView loaderView, MontserratMediumTextView offerDataText, View tabDivider,
      TabLayout tabs) {
    super(component, view, localFieldCount);
    this.arrowIcon = arrowIcon;
    this.ctaContainer = ctaContainer;
    this.dataContainer = dataContainer;
    this.disclaimerImage = disclaimerImage;
    this.errorLayout = errorLayout;
    this.flStickyTopNudge = flStickyTopNudge;
    this.llBottom = llBottom;
    this.llDisclaimer = llDisclaimer;
    this.loaderView = loaderView;
    this.offerDataText = offerDataText;
    this.tabDivider = tabDivider;
    this.tabs = tabs;
  }

  /**
   * Only the subclass stores the value and schedules a rebind; the getter returns whatever was
   * stored last.
   */
  public abstract void setCtaText(@Nullable String ctaText);

  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  public abstract void setDataText(@Nullable String dataText);

  @Nullable
  public String getDataText() {
    return mDataText;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public abstract void setShowBottomBlocker(@Nullable Boolean showBottomBlocker);

  @Nullable
  public Boolean getShowBottomBlocker() {
    return mShowBottomBlocker;
  }

  public abstract void setShowDescImage(@Nullable Boolean showDescImage);

  @Nullable
  public Boolean getShowDescImage() {
    return mShowDescImage;
  }

  public abstract void setShowStickyNudge(boolean showStickyNudge);

  public boolean getShowStickyNudge() {
    return mShowStickyNudge;
  }

  @NonNull
  public static FragmentStockReportPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component from DataBindingUtil, so its binding adapters apply
    // without the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockReportPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding created for it; when attachToRoot is true
    // the new view is also added to root.
    return (FragmentStockReportPlusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stock_report_plus, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves the new view detached; the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentStockReportPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockReportPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStockReportPlusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stock_report_plus, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of creating one; the view must come from this
   * layout.
   */
  public static FragmentStockReportPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockReportPlusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStockReportPlusBinding)ViewDataBinding.bind(component, view, R.layout.fragment_stock_report_plus);
  }
}
