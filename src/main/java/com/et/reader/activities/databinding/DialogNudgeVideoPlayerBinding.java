/*
 * Gives typed access to the dialog_nudge_video_player layout: a close image, a CardView container
 * and a PlayerView from the in.slike player library, plus one bindable NudgeVideoOrientation.
 * getOrientation returns the protected field, and setOrientation is abstract so a subclass chooses
 * how the value is kept. The static bind and inflate methods pass the dialog_nudge_video_player id
 * to ViewDataBinding and cast the result, using DataBindingUtil's default component when no
 * component is passed.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.NudgeVideoOrientation;

import in.slike.player.ui.views.PlayerView;

public abstract class DialogNudgeVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final CardView videoContainer;

  @NonNull
  public final PlayerView videoPlayer;

  /**
   * Null until a subclass setter stores a value; getOrientation returns it as is.
   */
  @Bindable
  protected NudgeVideoOrientation mOrientation;

  /**
   * Passes the first three arguments to ViewDataBinding unchanged and stores the three views in
   * final fields.
   */
  public DialogNudgeVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, CardView videoContainer,
      PlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.videoContainer = videoContainer;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Abstract so the subclass controls what storing an orientation triggers.
   */
  public abstract void setOrientation(@Nullable NudgeVideoOrientation Orientation);

  @Nullable
  public NudgeVideoOrientation getOrientation() {
    return mOrientation;
  }

  /**
   * Uses the default component from DataBindingUtil. The view must be the root of this
   * layout.
   */
  public static DialogNudgeVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNudgeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNudgeVideoPlayerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails if the view is the root of a different layout.
    return (DialogNudgeVideoPlayerBinding)bind(bindingComponent, view, R.layout.dialog_nudge_video_player);
  }

  @Deprecated
  @NonNull
  public static DialogNudgeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Root may be null; attachToRoot then cannot attach anything.
    return (DialogNudgeVideoPlayerBinding)inflateInternal(inflater, R.layout.dialog_nudge_video_player, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogNudgeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNudgeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation: the returned root view still needs a parent supplied by the caller.
    return (DialogNudgeVideoPlayerBinding)inflateInternal(inflater, R.layout.dialog_nudge_video_player, null, false, bindingComponent);
  }
}
