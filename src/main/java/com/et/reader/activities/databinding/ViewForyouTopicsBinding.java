/*
 * Binds the view_foryou_topics layout: it keeps final references to the layout's views and holds
 * six bindable values (description and heading text, three show flags, and a variant). The setters
 * are abstract. The subclass in this package implements each one to store the value, mark it dirty
 * and schedule a rebind that pushes it into the views. The getters only read the stored fields.
 * The static inflate and bind methods create an instance from the layout resource or from a view
 * already inflated from it. Each overload without a component argument forwards the
 * DataBindingUtil default component to the overload that takes one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.ForYouTopicsView;

public abstract class ViewForyouTopicsBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonTryAgain;

  @NonNull
  public final MontserratMediumTextView continueButton;

  @NonNull
  public final MontserratMediumTextView descTv;

  @NonNull
  public final FaustinaRegularTextView descTv1;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final MontserratBoldTextView headingTv;

  @NonNull
  public final FaustinaBoldTextView headingTv1;

  @NonNull
  public final LinearLayout layoutNoInternet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MontserratMediumTextView skip;

  @NonNull
  public final LinearLayout snackBarTopContainer;

  @NonNull
  public final RecyclerView topicsRecycler;

  @NonNull
  public final TextView tvNoInternet;

  /**
   * Nullable. The subclass writes this one text into both descTv and descTv1, so the two
   * description views always show the same string.
   */
  @Bindable
  protected String mDescText;

  @Bindable
  protected String mHeadingText;

  /**
   * A boxed Boolean that may be null. The subclass unboxes it with safeUnbox, so null acts as
   * false and hides the no-internet layout.
   */
  @Bindable
  protected Boolean mShowNoInternet;

  @Bindable
  protected Boolean mShowProgress;

  @Bindable
  protected Boolean mShowReadNowAtTop;

  /**
   * Selects the screen's look. It drives the header text and background, the visibility of the
   * tabbed views and the divider, and the header and recycler bottom padding.
   */
  @Bindable
  protected ForYouTopicsView.ForYouTopicVarient mVarient;

  /**
   * The view parameters are stored in the order given, so a caller must pass them in this order.
   * The subclass passes 0 for _localFieldCount because it tracks no observable fields.
   */
  public ViewForyouTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonTryAgain, MontserratMediumTextView continueButton,
      MontserratMediumTextView descTv, FaustinaRegularTextView descTv1, View divider,
      LinearLayout headerContainer, MontserratBoldTextView headingTv,
      FaustinaBoldTextView headingTv1, LinearLayout layoutNoInternet, ProgressBar progressBar,
      MontserratMediumTextView skip, LinearLayout snackBarTopContainer,
      RecyclerView topicsRecycler, TextView tvNoInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTryAgain = buttonTryAgain;
    this.continueButton = continueButton;
    this.descTv = descTv;
    this.descTv1 = descTv1;
    this.divider = divider;
    this.headerContainer = headerContainer;
    this.headingTv = headingTv;
    this.headingTv1 = headingTv1;
    this.layoutNoInternet = layoutNoInternet;
    this.progressBar = progressBar;
    this.skip = skip;
    this.snackBarTopContainer = snackBarTopContainer;
    this.topicsRecycler = topicsRecycler;
    this.tvNoInternet = tvNoInternet;
  }

  /**
   * The abstract setters are implemented by the subclass. getDescText reads only mDescText, so it
   * returns the new value at once, even before the scheduled rebind has updated the views.
   */
  public abstract void setDescText(@Nullable String DescText);

  @Nullable
  public String getDescText() {
    return mDescText;
  }

  public abstract void setHeadingText(@Nullable String HeadingText);

  @Nullable
  public String getHeadingText() {
    return mHeadingText;
  }

  public abstract void setShowNoInternet(@Nullable Boolean ShowNoInternet);

  @Nullable
  public Boolean getShowNoInternet() {
    return mShowNoInternet;
  }

  public abstract void setShowProgress(@Nullable Boolean ShowProgress);

  @Nullable
  public Boolean getShowProgress() {
    return mShowProgress;
  }

  public abstract void setShowReadNowAtTop(@Nullable Boolean ShowReadNowAtTop);

  @Nullable
  public Boolean getShowReadNowAtTop() {
    return mShowReadNowAtTop;
  }

  public abstract void setVarient(@Nullable ForYouTopicsView.ForYouTopicVarient Varient);

  @Nullable
  public ForYouTopicsView.ForYouTopicVarient getVarient() {
    return mVarient;
  }

  @NonNull
  public static ViewForyouTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so any binding adapters the layout
    // needs come from that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.view_foryou_topics under root. When attachToRoot is false,
   * root only supplies layout params and the returned view is not added to it.
   */
  @Deprecated
  @NonNull
  public static ViewForyouTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewForyouTopicsBinding>inflateInternal(inflater, R.layout.view_foryou_topics, root, attachToRoot, component);
  }

  @NonNull
  public static ViewForyouTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view has no parent and no parent
   * layout params until the caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static ViewForyouTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewForyouTopicsBinding>inflateInternal(inflater, R.layout.view_foryou_topics, null, false, component);
  }

  public static ViewForyouTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from view_foryou_topics.
   */
  @Deprecated
  public static ViewForyouTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewForyouTopicsBinding)ViewDataBinding.bind(component, view, R.layout.view_foryou_topics);
  }
}
