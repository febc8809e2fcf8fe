/*
 * Exposes the views of the home_live_tv_autoplay_widget layout as final fields, including a
 * PlayerView, and holds two bindable values: a headline string and a Boolean live-TV flag. Both
 * values have plain getters over protected fields and abstract setters that a concrete subclass
 * implements. Instances come from the static methods: inflate builds a new view tree from the
 * layout resource, and bind wraps a tree that already exists. Both paths end in ViewDataBinding
 * with the same fixed layout id. The non-deprecated overloads only add DataBindingUtil's default
 * component and forward to the deprecated ones, which take it as an Object.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

public abstract class HomeLiveTvAutoplayWidgetBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final MontserratSemiBoldTextView lbLabelLive;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final View secDivider;

  @NonNull
  public final MontserratBoldTextView tvHeadline;

  @NonNull
  public final PlayerView videoViewSlikePlayer;

  /**
   * getHeadline reads this field, and nothing in this class assigns it, so the getter returns null
   * until something writes it.
   */
  @Bindable
  protected String mHeadline;

  /**
   * Boxed Boolean, so getIsLiveTv can return null before any value is set, a state separate from
   * false.
   */
  @Bindable
  protected Boolean mIsLiveTv;

  /**
   * Each view argument must be the matching view from this layout's tree. They go into final
   * fields that are never reassigned, so a binding stays tied to the one tree it was built with.
   */
  public HomeLiveTvAutoplayWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, MontserratSemiBoldTextView lbLabelLive,
      ImageView liveImage, ConstraintLayout parentView, View secDivider,
      MontserratBoldTextView tvHeadline, PlayerView videoViewSlikePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.lbLabelLive = lbLabelLive;
    this.liveImage = liveImage;
    this.parentView = parentView;
    this.secDivider = secDivider;
    this.tvHeadline = tvHeadline;
    this.videoViewSlikePlayer = videoViewSlikePlayer;
  }

  /**
   * Abstract, so the subclass decides whether setting a headline updates any view.
   */
  public abstract void setHeadline(@Nullable String Headline);

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  public abstract void setIsLiveTv(@Nullable Boolean IsLiveTv);

  @Nullable
  public Boolean getIsLiveTv() {
    return mIsLiveTv;
  }

  @NonNull
  public static HomeLiveTvAutoplayWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so the binding adapters
    // registered there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * See {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static HomeLiveTvAutoplayWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_live_tv_autoplay_widget and casts the returned binding, so the cast holds only
    // while that layout binds to a subclass of this type.
    return ((HomeLiveTvAutoplayWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_live_tv_autoplay_widget, root, attachToRoot, component));
  }

  @NonNull
  public static HomeLiveTvAutoplayWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no root, so the returned view is detached and the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * See {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static HomeLiveTvAutoplayWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied to the
    // inflated root.
    return ((HomeLiveTvAutoplayWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_live_tv_autoplay_widget, null, false, component));
  }

  public static HomeLiveTvAutoplayWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * See {@link #bind(View)}.
   */
  @Deprecated
  public static HomeLiveTvAutoplayWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with the fixed layout id. The cast assumes
    // the view came from home_live_tv_autoplay_widget.
    return (HomeLiveTvAutoplayWidgetBinding)bind(component, view, R.layout.home_live_tv_autoplay_widget);
  }
}
