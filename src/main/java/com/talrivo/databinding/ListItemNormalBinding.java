package com.talrivo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.talrivo.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Binding for list_item_normal: a RelativeLayout root plus six required children. podCastItemView
 * is the root itself.
 */
public final class ListItemNormalBinding implements RootViewProvider {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout podCastItemView;

  @NonNull
  public final ImageView podcastPlay;

  @NonNull
  public final LinearLayout podcastPlayLayout;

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

  private ListItemNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout podCastItemView, @NonNull ImageView podcastPlay,
      @NonNull LinearLayout podcastPlayLayout, @NonNull ProgressBar progress,
      @NonNull MontserratRegularTextView tvDateTime, @NonNull MontserratRegularTextView tvDuration,
      @NonNull MontserratSemiBoldTextView tvHeadline, @NonNull MontserratRegularTextView tvTitle) {
    this.rootView = rootView;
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
    // Inflate without attaching so the root is returned, then attach manually, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNormalBinding bind(@NonNull View rootView) {
    // The root itself is the item view; the first missing child is reported by its ID.
    int id;
    // Every break follows an assignment to id, so the message below always names the first missing
    // child in field order.
    missingId: {
      // The item view needs no lookup: it is the root cast to RelativeLayout, so it equals
      // rootView and can never be reported missing. A root of another type throws
      // ClassCastException here, before any child is searched.
      RelativeLayout podCastItemView = (RelativeLayout) rootView;

      id = R.id.podcast_play;
      ImageView podcastPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (podcastPlay == null) {
        break missingId;
      }

      id = R.id.podcast_play_layout;
      LinearLayout podcastPlayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (podcastPlayLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      MontserratRegularTextView tvDateTime =
          (MontserratRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MontserratRegularTextView tvDuration =
          (MontserratRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      MontserratSemiBoldTextView tvHeadline =
          (MontserratSemiBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MontserratRegularTextView tvTitle =
          (MontserratRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root is cast again, and it already passed the cast above.
      return new ListItemNormalBinding((RelativeLayout) rootView, podCastItemView, podcastPlay,
          podcastPlayLayout, progress, tvDateTime, tvDuration, tvHeadline, tvTitle);
    }
    // Example: if podcastPlay and podcastPlayLayout were found but progress is missing, id is
    // R.id.progress and the later children are never looked up.
    ErrorHelper.nullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
