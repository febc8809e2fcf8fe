/*
 * Binds list_item_normal, a RelativeLayout root whose children include a RelativeLayout named
 * podCastItemView, a play ImageView, a LinearLayout named podcastPlayLayout, a ProgressBar, and
 * four Montserrat text views for date-time, duration, headline and title. The concrete subclass
 * locates these eight children and passes them in a fixed order to the protected constructor,
 * which copies them into public final fields. The static inflate and bind methods are the ways to
 * obtain an instance, and each ends in ViewDataBinding with either the default or a supplied
 * component.
 */
package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.talrivo.R;

import unnamed.RootViewProvider;

public abstract class ListItemNormalBinding extends ViewDataBinding implements RootViewProvider {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate field from the private rootView even though both are RelativeLayout; callers reach
   * the root only through getRoot.
   */
  @NonNull
  public final RelativeLayout podCastItemView;

  @NonNull
  public final ImageView podcastPlay;

  @NonNull
  public final LinearLayout podcastPlayLayout;

  /**
   * Held as a ProgressBar so callers can set its visibility or progress without casting.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MontserratRegularTextView tvDateTime;

  @NonNull
  public final MontserratRegularTextView tvDuration;

  @NonNull
  public final MontserratSemiBoldTextView tvHeadline;

  @NonNull
  public final MontserratRegularTextView tvTitle;

  /**
   * Arguments are matched by position, and several share the type MontserratRegularTextView, so
   * the subclass must pass tvDateTime, tvDuration and tvTitle in exactly this order.
   */
  protected ListItemNormalBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull RelativeLayout podCastItemView, @NonNull ImageView podcastPlay,
      @NonNull LinearLayout podcastPlayLayout, @NonNull ProgressBar progress,
      @NonNull MontserratRegularTextView tvDateTime, @NonNull MontserratRegularTextView tvDuration,
      @NonNull MontserratSemiBoldTextView tvHeadline, @NonNull MontserratRegularTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = (RelativeLayout) _root;
    this.podCastItemView = podCastItemView;
    this.podcastPlay = podcastPlay;
    this.podcastPlayLayout = podcastPlayLayout;
    this.progress = progress;
    this.tvDateTime = tvDateTime;
    this.tvDuration = tvDuration;
    this.tvHeadline = tvHeadline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView below is called on it directly.
    View root = inflater.inflate(R.layout.list_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Deprecated
  public static ListItemNormalBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ListItemNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_normal, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemNormalBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks ListItemNormalBindingImpl from the root tag "layout/list_item_normal_0".
    return (ListItemNormalBinding) ViewDataBinding.bind(component, view, R.layout.list_item_normal);
  }
}
