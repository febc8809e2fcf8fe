/*
 * Declares the bindable contract for a story outline row, with one text view, a highlight string
 * and a nullable flag for showing dots. The setters are abstract, so a concrete subclass decides
 * how a new value reaches the views, and the getters return only what the last setter stored. The
 * static inflate and bind methods create or attach a binding for the view_item_story_outline_row
 * layout, and those without a component delegate to the overloads that take one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemStoryOutlineRowBinding extends ViewDataBinding {
  /**
   * Bound highlight text view; the constructor receives it already resolved from the layout, and
   * it cannot be reassigned.
   */
  @NonNull
  public final MontserratRegularTextView tvHlt;

  /**
   * Stored by the subclass setter and read back during binding; null is allowed and is handed on
   * to the text view.
   */
  @Bindable
  protected String mHighlightText;

  /**
   * A Boolean rather than a boolean, so it can be null; the subclass treats null the same as
   * false.
   */
  @Bindable
  protected Boolean mShowDots;

  public ViewItemStoryOutlineRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView tvHlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHlt = tvHlt;
  }

  public abstract void setHighlightText(@Nullable String highlightText);

  @Nullable
  public String getHighlightText() {
    return mHighlightText;
  }

  public abstract void setShowDots(@Nullable Boolean showDots);

  @Nullable
  public Boolean getShowDots() {
    return mShowDots;
  }

  @NonNull
  public static ViewItemStoryOutlineRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default, so adapters looked up
    // through that component are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryOutlineRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is false the root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewItemStoryOutlineRowBinding>inflateInternal(inflater,
        R.layout.view_item_story_outline_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemStoryOutlineRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryOutlineRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row is returned detached and carries no layout parameters from
    // a container.
    return ViewDataBinding.<ViewItemStoryOutlineRowBinding>inflateInternal(inflater,
        R.layout.view_item_story_outline_row, null, false, component);
  }

  public static ViewItemStoryOutlineRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryOutlineRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from this layout.
    return (ViewItemStoryOutlineRowBinding) bind(component, view, R.layout.view_item_story_outline_row);
  }
}
