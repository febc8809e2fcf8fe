/*
 * Holds the typed view reference and four author text values for the quote-with-background layout,
 * and offers static ways to inflate or bind that layout. The abstract setters are implemented by
 * the subclass, which stores each value in the matching protected field, marks it dirty and
 * requests a rebind; the getters here only return those fields. Callers get an instance through
 * inflate or bind rather than the constructor, because both resolve the concrete subclass from the
 * layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemStoryTextQuoteBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final FaustinaBoldTextView htmlTexview;

  @Bindable
  protected String mAuthorDesc;

  @Bindable
  protected String mAuthorDescColor;

  @Bindable
  protected String mAuthorName;

  @Bindable
  protected String mAuthorNameColor;

  public ViewItemStoryTextQuoteBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FaustinaBoldTextView htmlTexview) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlTexview = htmlTexview;
  }

  public abstract void setAuthorDesc(@Nullable String authorDesc);

  /**
   * Returns the stored value rather than what is on screen: a setter updates the field at once,
   * while the views change only when the next binding pass runs.
   */
  @Nullable
  public String getAuthorDesc() {
    return mAuthorDesc;
  }

  public abstract void setAuthorDescColor(@Nullable String authorDescColor);

  @Nullable
  public String getAuthorDescColor() {
    return mAuthorDescColor;
  }

  public abstract void setAuthorName(@Nullable String authorName);

  @Nullable
  public String getAuthorName() {
    return mAuthorName;
  }

  public abstract void setAuthorNameColor(@Nullable String authorNameColor);

  @Nullable
  public String getAuthorNameColor() {
    return mAuthorNameColor;
  }

  /**
   * Uses the default component from DataBindingUtil. The deprecated overloads take the
   * component explicitly.
   */
  @NonNull
  public static ViewItemStoryTextQuoteBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemStoryTextQuoteBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemStoryTextQuoteBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and has
    // no layout params from a container.
    return ViewDataBinding.<ViewItemStoryTextQuoteBackgroundBinding>inflateInternal(inflater, R.layout.view_item_story_text_quote_background, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemStoryTextQuoteBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemStoryTextQuoteBackgroundBinding>inflateInternal(inflater, R.layout.view_item_story_text_quote_background, root, attachToRoot, component);
  }

  public static ViewItemStoryTextQuoteBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryTextQuoteBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library lookup which binding class to build, so the view is expected
    // to be the root of this layout for the cast to hold.
    return (ViewItemStoryTextQuoteBackgroundBinding)bind(component, view, R.layout.view_item_story_text_quote_background);
  }
}
