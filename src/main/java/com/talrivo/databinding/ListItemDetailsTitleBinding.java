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
 * Binding whose whole layout is one MontserratRegularTextView root.
 */
public final class ListItemDetailsTitleBinding implements RootViewProvider {
  @NonNull
  private final MontserratRegularTextView rootView;

  private ListItemDetailsTitleBinding(@NonNull MontserratRegularTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MontserratRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root because attach is false here. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_details_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailsTitleBinding bind(@NonNull View rootView) {
    // Null is routed to ErrorHelper.nullPointer; returning null happens only if that call returns
    // normally.
    if (rootView == null) {
      ErrorHelper.nullPointer("rootView");
      return null;
    }
    // Other root types throw ClassCastException.
    return new ListItemDetailsTitleBinding((MontserratRegularTextView) rootView);
  }
}
