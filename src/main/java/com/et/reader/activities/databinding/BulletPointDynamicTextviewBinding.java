/*
 * Declares the typed holder for the bullet_point_dynamic_textview layout, which exposes a bullet
 * view and a text view and has no bindable variables. Instances come from inflate, which builds
 * the layout through ViewDataBinding, or from bind, which wraps a view already inflated from that
 * layout.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public abstract class BulletPointDynamicTextviewBinding extends ViewDataBinding {
  @NonNull
  public final View bulletView;

  @NonNull
  public final MontserratRegularTextView tvReminder;

  /**
   * Receives views the subclass has already resolved; callers read and change them directly, since
   * no variables drive them.
   */
  public BulletPointDynamicTextviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bulletView, MontserratRegularTextView tvReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletView = bulletView;
    this.tvReminder = tvReminder;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new row is added to the given
   * parent.
   */
  @NonNull
  public static BulletPointDynamicTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BulletPointDynamicTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BulletPointDynamicTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here ties this class to bullet_point_dynamic_textview.
    return ViewDataBinding.<BulletPointDynamicTextviewBinding>inflateInternal(inflater, R.layout.bullet_point_dynamic_textview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BulletPointDynamicTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BulletPointDynamicTextviewBinding>inflateInternal(inflater, R.layout.bullet_point_dynamic_textview, null, false, component);
  }

  /**
   * Wraps an existing view, which must come from this layout for the cast in the overload below to
   * hold.
   */
  public static BulletPointDynamicTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulletPointDynamicTextviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BulletPointDynamicTextviewBinding)bind(component, view, R.layout.bullet_point_dynamic_textview);
  }
}
