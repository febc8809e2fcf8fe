package com.talrivo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.talrivo.R;
import com.talrivo.view.widget.ListenButton;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Binding for list_item_details_more: a LinearLayout root with divider, play button, image, date
 * and headline, each required.
 */
public final class ListItemDetailsMoreBinding implements RootViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ListenButton btnPlay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MontserratRegularTextView tvDate;

  @NonNull
  public final MontserratBoldTextView tvHeadline;

  private ListItemDetailsMoreBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivider, @NonNull ListenButton btnPlay, @NonNull ImageView image,
      @NonNull MontserratRegularTextView tvDate, @NonNull MontserratBoldTextView tvHeadline) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnPlay = btnPlay;
    this.image = image;
    this.tvDate = tvDate;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, when attachToParent is true, added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.list_item_details_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailsMoreBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order. The first null breaks out with id naming that view, and later
    // views are not looked up.
    missingId: {
      id = R.id.bottom_divider;
      // Held as a plain View, so any view type with this ID satisfies it and no cast can fail.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ListenButton btnPlay = (ListenButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MontserratRegularTextView tvDate =
          (MontserratRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      MontserratBoldTextView tvHeadline =
          (MontserratBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all children were found.
      return new ListItemDetailsMoreBinding((LinearLayout) rootView, bottomDivider, btnPlay, image,
          tvDate, tvHeadline);
    }
    ErrorHelper.nullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
