/*
 * Binding for the view_for_you_news_feed_widget layout, whose only exposed view is the
 * LinearLayout continer. Callers get an instance through the static bind or inflate methods. These
 * pass this layout's id and the default or a given component to ViewDataBinding and cast the
 * result. No bindable variables are declared.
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

public abstract class ViewForYouNewsFeedWidgetBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout continer;

  /**
   * continer is kept exactly as passed. It is the one view callers can reach through this type.
   */
  public ViewForYouNewsFeedWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout continer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continer = continer;
  }

  public static ViewForYouNewsFeedWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewForYouNewsFeedWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose root came from view_for_you_news_feed_widget.
    return (ViewForYouNewsFeedWidgetBinding)bind(component, view, R.layout.view_for_you_news_feed_widget);
  }

  @NonNull
  public static ViewForYouNewsFeedWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForYouNewsFeedWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the new view is also added to
    // it.
    return (ViewForYouNewsFeedWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_for_you_news_feed_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ViewForYouNewsFeedWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForYouNewsFeedWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to take layout params from.
    return (ViewForYouNewsFeedWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_for_you_news_feed_widget, null, false, component);
  }
}
