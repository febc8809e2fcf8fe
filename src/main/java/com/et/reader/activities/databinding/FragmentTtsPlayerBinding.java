/*
 * Exposes each view of the fragment_tts_player layout as a public final field, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in a ViewDataBinding call that builds the concrete subclass. The overloads without a
 * component argument first fetch DataBindingUtil's default component and forward it. The
 * constructor fills the fields once, and they are final, so they cannot be reassigned.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract: the layout's concrete subclass supplies the constructor arguments and the rebind
 * logic, while callers hold this type and reach views through its fields.
 */
public abstract class FragmentTtsPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnChangeVoice;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView btnPauseSmall;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPlaySmall;

  @NonNull
  public final MontserratBoldTextView btnSpeed;

  @NonNull
  public final FrameLayout flBigPlayer;

  @NonNull
  public final FrameLayout flSmallPlayer;

  /**
   * Filled from slot 0 of the mapped view array, which is the root view the layout inflates to.
   */
  @NonNull
  public final FrameLayout flTts;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCompress;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final MaterialCardView largeView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressSmall;

  @NonNull
  public final MaterialCardView smallView;

  @NonNull
  public final ProgressBar ttsProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views must arrive in exactly this parameter order; many share the ImageView type, so a swapped
   * argument would still compile. _localFieldCount tells the base class how many observed fields
   * it tracks, and the concrete subclass passes zero.
   */
  public FragmentTtsPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnChangeVoice, ImageView btnPause, ImageView btnPauseSmall, ImageView btnPlay,
      ImageView btnPlaySmall, MontserratBoldTextView btnSpeed, FrameLayout flBigPlayer,
      FrameLayout flSmallPlayer, FrameLayout flTts, ImageView ivClose, ImageView ivCompress,
      ImageView ivExpand, MaterialCardView largeView, ProgressBar progress,
      ProgressBar progressSmall, MaterialCardView smallView, ProgressBar ttsProgress,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeVoice = btnChangeVoice;
    this.btnPause = btnPause;
    this.btnPauseSmall = btnPauseSmall;
    this.btnPlay = btnPlay;
    this.btnPlaySmall = btnPlaySmall;
    this.btnSpeed = btnSpeed;
    this.flBigPlayer = flBigPlayer;
    this.flSmallPlayer = flSmallPlayer;
    this.flTts = flTts;
    this.ivClose = ivClose;
    this.ivCompress = ivCompress;
    this.ivExpand = ivExpand;
    this.largeView = largeView;
    this.progress = progress;
    this.progressSmall = progressSmall;
    this.smallView = smallView;
    this.ttsProgress = ttsProgress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentTtsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the component from DataBindingUtil rather than passing null, so
    // custom binding adapters still apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTtsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned tree is detached and the
    // layout params on its top element are not applied through any parent.
    return ViewDataBinding.<FragmentTtsPlayerBinding>inflateInternal(inflater, R.layout.fragment_tts_player, null, false, component);
  }

  @NonNull
  public static FragmentTtsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTtsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflater needs a non-null root, and the inflated tree is added
    // to it.
    return ViewDataBinding.<FragmentTtsPlayerBinding>inflateInternal(inflater, R.layout.fragment_tts_player, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentTtsPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTtsPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed on the layout id, so the view must come from fragment_tts_player;
    // the cast narrows the general binding it returns.
    return (FragmentTtsPlayerBinding)bind(component, view, R.layout.fragment_tts_player);
  }
}
