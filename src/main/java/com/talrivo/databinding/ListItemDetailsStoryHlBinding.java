package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.fonts.MontserratBoldTextView;
import com.talrivo.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Root-only binding: the layout is a single MontserratBoldTextView.
 */
public final class ListItemDetailsStoryHlBinding implements RootViewProvider {
  @NonNull
  private final MontserratBoldTextView rootView;

  private ListItemDetailsStoryHlBinding(@NonNull MontserratBoldTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MontserratBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsStoryHlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsStoryHlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always gets the layout root. The manual addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_details_story_hl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailsStoryHlBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ErrorHelper.nullPointer("rootView");
      return null;
    }
    // Throws ClassCastException if the root is not a MontserratBoldTextView.
    return new ListItemDetailsStoryHlBinding((MontserratBoldTextView) rootView);
  }
}
