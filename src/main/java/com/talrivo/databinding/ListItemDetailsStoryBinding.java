package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.fonts.MontserratRegularTextView;
import com.talrivo.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Binding whose only view is the MontserratRegularTextView root of list_item_details_story.
 */
public final class ListItemDetailsStoryBinding implements RootViewProvider {
  @NonNull
  private final MontserratRegularTextView rootView;

  private ListItemDetailsStoryBinding(@NonNull MontserratRegularTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MontserratRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_details_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailsStoryBinding bind(@NonNull View rootView) {
    // A null root goes to ErrorHelper.nullPointer; the null return below is reached only if that
    // call returns.
    if (rootView == null) {
      ErrorHelper.nullPointer("rootView");
      return null;
    }
    // A root of another type throws ClassCastException here.
    return new ListItemDetailsStoryBinding((MontserratRegularTextView) rootView);
  }
}
