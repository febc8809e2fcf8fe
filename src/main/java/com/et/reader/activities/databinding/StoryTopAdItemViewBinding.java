/*
 * Exposes the single view of the story_top_ad_item_view layout, the LinearLayout InPagetopAd,
 * which is that layout's root. The inflate overloads build the layout via
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated variants.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Holds one final field, set once in the constructor; the concrete subclass supplies it.
 */
public abstract class StoryTopAdItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout InPagetopAd;

  public StoryTopAdItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout InPagetopAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InPagetopAd = InPagetopAd;
  }

  @NonNull
  public static StoryTopAdItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryTopAdItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and not attached, so the caller must add the returned root
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryTopAdItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the view gets no parent, even if attachToRoot is true.
    return ViewDataBinding.<StoryTopAdItemViewBinding>inflateInternal(inflater, R.layout.story_top_ad_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoryTopAdItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above with root null and attachToRoot false.
    return ViewDataBinding.<StoryTopAdItemViewBinding>inflateInternal(inflater, R.layout.story_top_ad_item_view, null, false, component);
  }

  public static StoryTopAdItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryTopAdItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is a ViewDataBinding for this layout id, and it is cast to this type.
    return (StoryTopAdItemViewBinding)bind(component, view, R.layout.story_top_ad_item_view);
  }
}
