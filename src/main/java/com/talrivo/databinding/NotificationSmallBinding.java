/*
 * Wraps a notification_small layout whose root is a LinearLayout, and the binding keeps no child
 * views. Both inflate overloads pass through bind, which checks for null, casts the root and
 * builds the instance.
 */
package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrivo.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

public final class NotificationSmallBinding implements RootViewProvider {
  @NonNull
  private final LinearLayout rootView;

  private NotificationSmallBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSmallBinding bind(@NonNull View rootView) {
    // The null branch reports through ErrorHelper.nullPointer and reaches the null return only if
    // that call comes back normally.
    if (rootView == null) {
      ErrorHelper.nullPointer("rootView");
      return null;
    }
    return new NotificationSmallBinding((LinearLayout) rootView);
  }
}
