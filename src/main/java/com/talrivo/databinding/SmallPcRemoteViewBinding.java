/*
 * Binds the small_pc_remote_view layout: a LinearLayout root with four ImageButtons, an ImageView,
 * a TextView and a ProgressBar inside. bind finds each child by id in a fixed sequence and returns
 * a binding only when all seven exist; otherwise it reports the first absent id by resource name.
 * Both inflate overloads inflate the layout and pass the root to bind, so creation always runs
 * this lookup.
 */
package com.talrivo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrivo.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

public final class SmallPcRemoteViewBinding implements RootViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibNext;

  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageView ivEt;

  @NonNull
  public final TextView pcHeadline;

  @NonNull
  public final ImageButton pcPause;

  @NonNull
  public final ProgressBar pcProgress;

  @NonNull
  public final ImageButton pcRewind;

  /**
   * Holds the same object as rootView, because bind passes the single root for both.
   */
  @NonNull
  public final LinearLayout pcView;

  private SmallPcRemoteViewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibNext,
      @NonNull ImageButton ibPlay, @NonNull ImageView ivEt, @NonNull TextView pcHeadline,
      @NonNull ImageButton pcPause, @NonNull ProgressBar pcProgress,
      @NonNull ImageButton pcRewind, @NonNull LinearLayout pcView) {
    this.rootView = rootView;
    this.ibNext = ibNext;
    this.ibPlay = ibPlay;
    this.ivEt = ivEt;
    this.pcHeadline = pcHeadline;
    this.pcPause = pcPause;
    this.pcProgress = pcProgress;
    this.pcRewind = pcRewind;
    this.pcView = pcView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallPcRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallPcRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its layout params. When
    // attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.small_pc_remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallPcRemoteViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    // Lookups follow field order, so the reported id is the earliest missing one. For example,
    // with only pc_rewind absent, all six earlier lookups succeed and the message names pc_rewind.
    missingId:
    {
      id = R.id.ib_next;
      ImageButton ibNext = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibNext == null) {
        break missingId;
      }

      id = R.id.ib_play;
      ImageButton ibPlay = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.iv_et;
      ImageView ivEt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEt == null) {
        break missingId;
      }

      id = R.id.pc_headline;
      TextView pcHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pcHeadline == null) {
        break missingId;
      }

      id = R.id.pc_pause;
      ImageButton pcPause = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (pcPause == null) {
        break missingId;
      }

      id = R.id.pc_progress;
      ProgressBar pcProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pcProgress == null) {
        break missingId;
      }

      id = R.id.pc_rewind;
      ImageButton pcRewind = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (pcRewind == null) {
        break missingId;
      }

      // No lookup is done for pcView; it is the root cast to LinearLayout, identical to rootView.
      LinearLayout pcView = (LinearLayout) rootView;

      return new SmallPcRemoteViewBinding((LinearLayout) rootView, ibNext, ibPlay, ivEt, pcHeadline,
          pcPause, pcProgress, pcRewind, pcView);
    }
    // The id is turned into its full package:type/entry resource name for the message. The null
    // return is reached only if ErrorHelper.nullPointer returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHelper.nullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
