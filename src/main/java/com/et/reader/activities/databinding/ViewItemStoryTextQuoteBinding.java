/*
 * Exposes the container, the styled text view and the line view of the plain quote layout as typed
 * fields, with static inflate and bind entry points. The layout has no bound variables, so callers
 * fill these views directly through the public fields once they have the binding. Every inflate
 * and bind overload ends in the library lookup with R.layout.view_item_story_text_quote.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemStoryTextQuoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FaustinaSemiBoldTextView htmlTexview;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineview;

  public ViewItemStoryTextQuoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, FaustinaSemiBoldTextView htmlTexview,
      View lineview) {
    // The subclass passes 0 local fields because it tracks no observable values.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.htmlTexview = htmlTexview;
    this.lineview = lineview;
  }

  @NonNull
  public static ViewItemStoryTextQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemStoryTextQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemStoryTextQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root with no parent layout params.
    return ViewDataBinding.<ViewItemStoryTextQuoteBinding>inflateInternal(inflater, R.layout.view_item_story_text_quote, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemStoryTextQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemStoryTextQuoteBinding>inflateInternal(inflater, R.layout.view_item_story_text_quote, root, attachToRoot, component);
  }

  public static ViewItemStoryTextQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryTextQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding's subclass, so the view should be
    // the root of this layout.
    return (ViewItemStoryTextQuoteBinding)bind(component, view, R.layout.view_item_story_text_quote);
  }
}
