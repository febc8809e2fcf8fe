/*
 * Holds references to five views of new_view_live_stream_item and one bindable
 * PrimeHomeListingDivider value. The views are a divider container, a logo, a horizontal scroll
 * list, a view-all container and a print-edition text view. Callers create the holder through
 * inflate or bind. The overloads that take no component pass DataBindingUtil's default one on, and
 * every path uses the same layout id. The subclass applies the divider type to the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;
import com.et.reader.models.PrimeHomeListingDivider;

public abstract class NewViewLiveStreamItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dividerContainer;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final CustomHScrollView streamList;

  @NonNull
  public final LinearLayout viewAllContainer;

  @NonNull
  public final MontserratSemiBoldTextView viewPrintEditionText;

  /**
   * The divider this row uses. The subclass shows dividerContainer only when the value equals
   * ITEM_DIVIDER and hides it for null or any other value.
   */
  @Bindable
  protected PrimeHomeListingDivider mType;

  public NewViewLiveStreamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dividerContainer, AppCompatImageView logo, CustomHScrollView streamList,
      LinearLayout viewAllContainer, MontserratSemiBoldTextView viewPrintEditionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerContainer = dividerContainer;
    this.logo = logo;
    this.streamList = streamList;
    this.viewAllContainer = viewAllContainer;
    this.viewPrintEditionText = viewPrintEditionText;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than changing the
   * views at once.
   */
  public abstract void setType(@Nullable PrimeHomeListingDivider Type);

  @Nullable
  public PrimeHomeListingDivider getType() {
    return mType;
  }

  @NonNull
  public static NewViewLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so every path reaches
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewViewLiveStreamItemBinding>inflateInternal(inflater, R.layout.new_view_live_stream_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewViewLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root to a list or
   * layout.
   */
  @Deprecated
  @NonNull
  public static NewViewLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewViewLiveStreamItemBinding>inflateInternal(inflater, R.layout.new_view_live_stream_item, null, false, bindingComponent);
  }

  public static NewViewLiveStreamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewLiveStreamItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view belongs to the new_view_live_stream_item layout given with it.
    return (NewViewLiveStreamItemBinding)bind(bindingComponent, view, R.layout.new_view_live_stream_item);
  }
}
