/*
 * Binds the bottom_sheet_sr_plus_video layout, whose only exposed view is a PlayerView. Each
 * inflate overload and bind passes on to ViewDataBinding with this layout's id and casts the
 * result. The forms without a component supply DataBindingUtil's default first. The subclass finds
 * the PlayerView and hands it to the constructor, which fixes it in a final field.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

public abstract class BottomSheetSrPlusVideoBinding extends ViewDataBinding {

  /**
   * This is the only view handle. The layout's root LinearLayout is kept privately by the subclass
   * and is not exposed here.
   */
  @NonNull
  public final PlayerView bottomSheetVideoPlayer;

  /**
   * The local field count is passed through to ViewDataBinding unchanged; the subclass passes 0,
   * since nothing in the layout is observed.
   */
  public BottomSheetSrPlusVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView bottomSheetVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetVideoPlayer = bottomSheetVideoPlayer;
  }

  @NonNull
  public static BottomSheetSrPlusVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method return BottomSheetSrPlusVideoBinding and accepts binding component
   */
  @Deprecated
  @NonNull
  public static BottomSheetSrPlusVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. The returned binding still
    // refers to the inflated layout, and the cast assumes its type.
    return (BottomSheetSrPlusVideoBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.bottom_sheet_sr_plus_video, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSrPlusVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method return BottomSheetSrPlusVideoBinding and accepts binding component
   */
  @Deprecated
  @NonNull
  public static BottomSheetSrPlusVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetSrPlusVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_sr_plus_video, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from this layout.
   */
  public static BottomSheetSrPlusVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This Method return BottomSheetSrPlusVideoBinding and accepts binding component and view.**/
  @Deprecated
  public static BottomSheetSrPlusVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetSrPlusVideoBinding)bind(component, view, R.layout.bottom_sheet_sr_plus_video);
  }
}
