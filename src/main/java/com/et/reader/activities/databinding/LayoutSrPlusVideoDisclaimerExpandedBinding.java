/*
 * Gives typed access to the sixteen views of the expanded video-disclaimer layout and holds one
 * bindable Boolean, isFeatureAccessible. Instances come from the inflate or bind overloads, and
 * every one of them resolves to the layout_sr_plus_video_disclaimer_expanded resource. The
 * overloads without a component use DataBindingUtil's default one. The setter is abstract, so
 * recording the value and updating views is up to the implementing subclass; the getter just
 * returns the stored field. In the implementation in this document, only btnSubscribe and
 * tvSubHeader have their visibility driven by that value; the other views are exposed for callers
 * to handle directly.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

public abstract class LayoutSrPlusVideoDisclaimerExpandedBinding extends ViewDataBinding {
  /**
   * The implementation shows this button when isFeatureAccessible is false or null and hides it
   * otherwise.
   */
  @NonNull
  public final MontserratBoldTextView btnSubscribe;

  @NonNull
  public final MontserratBoldTextView btnSubscribeCollapsed;

  @NonNull
  public final ConstraintLayout btnWatchHowItWorks;

  @NonNull
  public final ConstraintLayout clMainData;

  @NonNull
  public final ConstraintLayout collapsedContainer;

  @NonNull
  public final PlayerView disclaimerVideoPlayer;

  @NonNull
  public final ConstraintLayout expandedContainer;

  @NonNull
  public final AppCompatImageView iconPlay;

  @NonNull
  public final AppCompatImageView ivVideoThumb;

  @NonNull
  public final MontserratSemiBoldTextView tvCtaText;

  @NonNull
  public final MontserratBoldTextView tvHeader;

  @NonNull
  public final MontserratSemiBoldTextView tvSaleText;

  @NonNull
  public final MontserratSemiBoldTextView tvSaleTextCollapsed;

  /**
   * Always takes the opposite visibility to btnSubscribe in the implementation.
   */
  @NonNull
  public final MontserratRegularTextView tvSubHeader;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Root view of the layout; the implementation takes it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout videoDisclaimerContainer;

  /**
   * Boxed, so it can be null; the implementation unboxes null to false, which shows the subscribe
   * button and hides the sub-header.
   */
  @Bindable
  protected Boolean mIsFeatureAccessible;

  /**
   * Views arrive in alphabetical field order, not layout order; the implementation picks them out
   * of its bindings array by index, for example btnSubscribe from slot 2 and the root container
   * from slot 0.
   */
  public LayoutSrPlusVideoDisclaimerExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView btnSubscribe, MontserratBoldTextView btnSubscribeCollapsed,
      ConstraintLayout btnWatchHowItWorks, ConstraintLayout clMainData,
      ConstraintLayout collapsedContainer, PlayerView disclaimerVideoPlayer,
      ConstraintLayout expandedContainer, AppCompatImageView iconPlay, AppCompatImageView ivVideoThumb,
      MontserratSemiBoldTextView tvCtaText, MontserratBoldTextView tvHeader,
      MontserratSemiBoldTextView tvSaleText, MontserratSemiBoldTextView tvSaleTextCollapsed,
      MontserratRegularTextView tvSubHeader, FrameLayout videoContainer,
      ConstraintLayout videoDisclaimerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribe = btnSubscribe;
    this.btnSubscribeCollapsed = btnSubscribeCollapsed;
    this.btnWatchHowItWorks = btnWatchHowItWorks;
    this.clMainData = clMainData;
    this.collapsedContainer = collapsedContainer;
    this.disclaimerVideoPlayer = disclaimerVideoPlayer;
    this.expandedContainer = expandedContainer;
    this.iconPlay = iconPlay;
    this.ivVideoThumb = ivVideoThumb;
    this.tvCtaText = tvCtaText;
    this.tvHeader = tvHeader;
    this.tvSaleText = tvSaleText;
    this.tvSaleTextCollapsed = tvSaleTextCollapsed;
    this.tvSubHeader = tvSubHeader;
    this.videoContainer = videoContainer;
    this.videoDisclaimerContainer = videoDisclaimerContainer;
  }

  /**
   * Abstract so the subclass can mark the value dirty and schedule a rebind; setting
   * mIsFeatureAccessible directly would not update any view.
   */
  public abstract void setIsFeatureAccessible(@Nullable Boolean IsFeatureAccessible);

  @Nullable
  public Boolean getIsFeatureAccessible() {
    return mIsFeatureAccessible;
  }

  @NonNull
  public static LayoutSrPlusVideoDisclaimerExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component from DataBindingUtil, so binding adapters that
    // need a component still work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit binding component; the three-argument version forwards
   * here with the default component.
   */
  @Deprecated
  @NonNull
  public static LayoutSrPlusVideoDisclaimerExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_sr_plus_video_disclaimer_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSrPlusVideoDisclaimerExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSrPlusVideoDisclaimerExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root to a
    // container.
    return ViewDataBinding.<LayoutSrPlusVideoDisclaimerExpandedBinding>inflateInternal(inflater, R.layout.layout_sr_plus_video_disclaimer_expanded, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than creating a new one.
   */
  public static LayoutSrPlusVideoDisclaimerExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSrPlusVideoDisclaimerExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSrPlusVideoDisclaimerExpandedBinding)ViewDataBinding.bind(component, view, R.layout.layout_sr_plus_video_disclaimer_expanded);
  }
}
