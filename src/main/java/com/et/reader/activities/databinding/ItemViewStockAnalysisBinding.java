/*
 * Describes the stock analysis card as a set of typed view references plus one bindable flag, and
 * builds it from the item_view_stock_analysis layout. Callers get an instance through inflate,
 * which creates a new view tree, or bind, which wraps a tree already inflated from that layout.
 * Both paths defer to ViewDataBinding and cast its result to this type. The concrete subclass
 * fills every final field from its constructor and implements setShowBlocker, while getShowBlocker
 * reads back the stored flag. The sign-in wall is a nested binding held in signInWallContainer.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Abstract so that the showBlocker setter, which marks work dirty and schedules a rebind, lives in
 * the implementing subclass; this type exposes only views and accessors.
 */
public abstract class ItemViewStockAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundDrop;

  @NonNull
  public final View backgroundDropShadow;

  @NonNull
  public final View blur;

  @NonNull
  public final Group dataGroup;

  @NonNull
  public final View divider;

  /**
   * earningHead, earningProgress and earningTxt form a heading, image and text trio; the
   * fundamental, pm, rv and risk fields follow the same pattern, so each new row needs three
   * fields plus matching constructor parameters.
   */
  @NonNull
  public final MontserratSemiBoldTextView earningHead;

  @NonNull
  public final ImageView earningProgress;

  @NonNull
  public final MontserratSemiBoldTextView earningTxt;

  @NonNull
  public final ImageView exploreImg;

  @NonNull
  public final MontserratRegularTextView exploreReport;

  @NonNull
  public final MontserratSemiBoldTextView fundamentalHead;

  @NonNull
  public final ImageView fundamentalProgress;

  @NonNull
  public final MontserratSemiBoldTextView fundamentalTxt;

  @NonNull
  public final MontserratBoldTextView headline;

  @NonNull
  public final MontserratBoldTextView highlight;

  @NonNull
  public final LinearLayout insightContainer;

  @NonNull
  public final MontserratMediumTextView negative;

  @NonNull
  public final MontserratMediumTextView neutral;

  @NonNull
  public final MontserratMediumTextView noRating;

  @NonNull
  public final TextView outlook;

  @NonNull
  public final MontserratBoldTextView overallScore;

  @NonNull
  public final MontserratBoldTextView overallScoreHeadline;

  @NonNull
  public final MontserratSemiBoldTextView pmHead;

  @NonNull
  public final ImageView pmProgress;

  @NonNull
  public final MontserratSemiBoldTextView pmTxt;

  @NonNull
  public final MontserratMediumTextView positive;

  @NonNull
  public final MontserratSemiBoldTextView riskHead;

  @NonNull
  public final ImageView riskProgress;

  @NonNull
  public final MontserratSemiBoldTextView riskTxt;

  @NonNull
  public final MontserratSemiBoldTextView rvHead;

  @NonNull
  public final ImageView rvProgress;

  @NonNull
  public final MontserratSemiBoldTextView rvTxt;

  /**
   * A nested binding rather than a plain view, so its lifecycle owner and pending work are driven
   * through this object; the subclass toggles its root view's visibility from showBlocker.
   */
  @NonNull
  public final ViewSrPlusBenefitDialogBinding signInWallContainer;

  @NonNull
  public final CardView stockAnalysisMain;

  @NonNull
  public final Barrier upperGuide;

  @NonNull
  public final View verticalSeprator;

  /**
   * Boxed, so it can be null; the subclass unboxes null as false when binding, which hides the
   * sign-in wall.
   */
  @Bindable
  protected Boolean mShowBlocker;

  /**
   * Receives every view already located by the subclass and stores each one once; several
   * parameters share a type, so a swapped argument would still compile but wire the wrong view.
   */
  public ItemViewStockAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundDrop, View backgroundDropShadow, View blur, Group dataGroup,
      View divider, MontserratSemiBoldTextView earningHead, ImageView earningProgress,
      MontserratSemiBoldTextView earningTxt, ImageView exploreImg, MontserratRegularTextView exploreReport,
      MontserratSemiBoldTextView fundamentalHead, ImageView fundamentalProgress,
      MontserratSemiBoldTextView fundamentalTxt, MontserratBoldTextView headline,
      MontserratBoldTextView highlight, LinearLayout insightContainer, MontserratMediumTextView negative,
      MontserratMediumTextView neutral, MontserratMediumTextView noRating, TextView outlook,
      MontserratBoldTextView overallScore, MontserratBoldTextView overallScoreHeadline,
      MontserratSemiBoldTextView pmHead, ImageView pmProgress, MontserratSemiBoldTextView pmTxt,
      MontserratMediumTextView positive, MontserratSemiBoldTextView riskHead, ImageView riskProgress,
      MontserratSemiBoldTextView riskTxt, MontserratSemiBoldTextView rvHead, ImageView rvProgress,
      MontserratSemiBoldTextView rvTxt, ViewSrPlusBenefitDialogBinding signInWallContainer,
      CardView stockAnalysisMain, Barrier upperGuide, View verticalSeprator) {
    // The local field count sizes the observer slots kept by ViewDataBinding; the subclass passes
    // 1 for the nested sign-in binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundDrop = backgroundDrop;
    this.backgroundDropShadow = backgroundDropShadow;
    this.blur = blur;
    this.dataGroup = dataGroup;
    this.divider = divider;
    this.earningHead = earningHead;
    this.earningProgress = earningProgress;
    this.earningTxt = earningTxt;
    this.exploreImg = exploreImg;
    this.exploreReport = exploreReport;
    this.fundamentalHead = fundamentalHead;
    this.fundamentalProgress = fundamentalProgress;
    this.fundamentalTxt = fundamentalTxt;
    this.headline = headline;
    this.highlight = highlight;
    this.insightContainer = insightContainer;
    this.negative = negative;
    this.neutral = neutral;
    this.noRating = noRating;
    this.outlook = outlook;
    this.overallScore = overallScore;
    this.overallScoreHeadline = overallScoreHeadline;
    this.pmHead = pmHead;
    this.pmProgress = pmProgress;
    this.pmTxt = pmTxt;
    this.positive = positive;
    this.riskHead = riskHead;
    this.riskProgress = riskProgress;
    this.riskTxt = riskTxt;
    this.rvHead = rvHead;
    this.rvProgress = rvProgress;
    this.rvTxt = rvTxt;
    this.signInWallContainer = signInWallContainer;
    this.stockAnalysisMain = stockAnalysisMain;
    this.upperGuide = upperGuide;
    this.verticalSeprator = verticalSeprator;
  }

  /**
   * Implementations store the value, raise a dirty bit and request a rebind instead of touching
   * views directly.
   */
  public abstract void setShowBlocker(@Nullable Boolean showBlocker);

  /**
   * Returns the last value passed to setShowBlocker, or null if none has been set.
   */
  @Nullable
  public Boolean getShowBlocker() {
    return mShowBlocker;
  }

  @NonNull
  public static ItemViewStockAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewStockAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root itself.
    return (ItemViewStockAnalysisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_stock_analysis, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static ItemViewStockAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewStockAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemViewStockAnalysisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_stock_analysis, null, false, component);
  }

  /**
   * Wraps an existing view tree from item_view_stock_analysis instead of inflating a new one,
   * using the default component.
   */
  public static ItemViewStockAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewStockAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for item_view_stock_analysis is this class or a
    // subclass of it.
    return (ItemViewStockAnalysisBinding)bind(component, view, R.layout.item_view_stock_analysis);
  }
}
