/*
 * Wraps a list_item_tag layout whose root view is itself a TextView, so the binding holds only
 * that one view. Both inflate overloads end in bind, which casts the root and builds the instance.
 */
package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrivo.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

public final class ListItemTagBinding implements RootViewProvider {
  @NonNull
  private final TextView rootView;

  private ListItemTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ErrorHelper.nullPointer("rootView");
      return null;
    }
    // A root that is not a TextView fails this cast with ClassCastException.
    return new ListItemTagBinding((TextView) rootView);
  }
}
