/*
 * Wraps the bold quote layout, whose root is itself the semi-bold styled text view, and offers
 * static inflate and bind entry points that resolve R.layout.view_item_story_text_quote_bold. The
 * layout declares no variables, so callers set text on htmlTexview directly. The non-deprecated
 * overloads forward to the deprecated ones with the default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemStoryTextQuoteBoldBinding extends ViewDataBinding {
  @NonNull
  public final FaustinaSemiBoldTextView htmlTexview;

  public ViewItemStoryTextQuoteBoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FaustinaSemiBoldTextView htmlTexview) {
    // The subclass passes 0 local fields because there are no observable values to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlTexview = htmlTexview;
  }

  @NonNull
  public static ViewItemStoryTextQuoteBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The deprecated overloads take it
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemStoryTextQuoteBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemStoryTextQuoteBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false.
    return ViewDataBinding.<ViewItemStoryTextQuoteBoldBinding>inflateInternal(inflater, R.layout.view_item_story_text_quote_bold, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemStoryTextQuoteBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new view, and attachToRoot decides whether the view is
    // also added to root.
    return ViewDataBinding.<ViewItemStoryTextQuoteBoldBinding>inflateInternal(inflater, R.layout.view_item_story_text_quote_bold, root, attachToRoot, component);
  }

  public static ViewItemStoryTextQuoteBoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryTextQuoteBoldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout, so that the lookup yields this
    // subclass.
    return (ViewItemStoryTextQuoteBoldBinding)bind(component, view, R.layout.view_item_story_text_quote_bold);
  }
}
