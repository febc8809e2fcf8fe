/*
 * Binds the pc_remote_view layout: a RelativeLayout root holding four ImageButtons, an ImageView,
 * a TextView and a ProgressBar. bind looks each child up by id in a fixed order and builds the
 * binding only when all seven are found; the first missing one stops the search and is reported by
 * resource name. The inflate overloads inflate the layout and hand the root to bind, so every
 * instance goes through the same lookup.
 */
package com.talrivo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrivo.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

public final class PcRemoteViewBinding implements RootViewProvider {
  @NonNull
  private final RelativeLayout rootView;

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
   * Refers to the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout pcView;

  private PcRemoteViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibNext,
      @NonNull ImageButton ibPlay, @NonNull ImageView ivEt, @NonNull TextView pcHeadline,
      @NonNull ImageButton pcPause, @NonNull ProgressBar pcProgress,
      @NonNull ImageButton pcRewind, @NonNull RelativeLayout pcView) {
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PcRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true the parent must be
    // non-null, because it then receives the root through addView.
    View root = inflater.inflate(R.layout.pc_remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcRemoteViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    // The checks run in field order, and that order decides which id is reported. For example,
    // with both ib_play and pc_pause absent, the block breaks at ib_play and only that name
    // appears in the message.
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

      // pcView is not looked up by id; it is the root itself, cast the same way as the first
      // constructor argument.
      RelativeLayout pcView = (RelativeLayout) rootView;

      return new PcRemoteViewBinding((RelativeLayout) rootView, ibNext, ibPlay, ivEt, pcHeadline,
          pcPause, pcProgress, pcRewind, pcView);
    }
    // getResourceName expands the id into a full package:type/entry name for the message. The null
    // return follows the helper call only if that call returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHelper.nullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
