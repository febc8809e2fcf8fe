/*
 * Binds item_view_tts_ai_podcast_switcher_view, exposing its FrameLayout as flContainer. Inflate
 * and bind pass creation to ViewDataBinding and cast the result. It declares no bindable variables
 * or setters, so flContainer is its only handle into the layout.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Abstract, yet it declares no abstract methods; instances come only from inflate or bind, cast
 * from what ViewDataBinding builds for this layout.
 */
public abstract class ItemViewTtsAiPodcastSwitcherViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Stores the container passed in by the concrete binding; _localFieldCount sizes the observer
   * slots in ViewDataBinding.
   */
  public ItemViewTtsAiPodcastSwitcherViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ItemViewTtsAiPodcastSwitcherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewTtsAiPodcastSwitcherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return (ItemViewTtsAiPodcastSwitcherViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_tts_ai_podcast_switcher_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewTtsAiPodcastSwitcherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewTtsAiPodcastSwitcherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemViewTtsAiPodcastSwitcherViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_tts_ai_podcast_switcher_view, null, false, component);
  }

  public static ItemViewTtsAiPodcastSwitcherViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewTtsAiPodcastSwitcherViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing tree from this layout without inflating a new one.
    return (ItemViewTtsAiPodcastSwitcherViewBinding)bind(component, view, R.layout.item_view_tts_ai_podcast_switcher_view);
  }
}
