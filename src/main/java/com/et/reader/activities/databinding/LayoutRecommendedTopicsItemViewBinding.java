/*
 * Declares the view fields and bindable values for the recommended-topics item layout and provides
 * static factories that inflate or bind it. The setters are abstract, so a concrete subclass must
 * store each value and decide when it reaches the views. Each factory casts whatever
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind returns for
 * R.layout.layout_recommended_topics_item_view to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class LayoutRecommendedTopicsItemViewBinding extends ViewDataBinding {

  /**
   * tvFollowTopics and tvRecommendedTopics are final and are assigned once in the constructor from
   * the views that the subclass maps.
   */
  @NonNull
  public final MontserratMediumTextView tvFollowTopics;
  @NonNull
  public final MontserratBoldTextView tvRecommendedTopics;
  /**
   * The three protected values are written by the subclass setters; the getters below only read
   * them back.
   */
  @Bindable
  protected String mHeading;
  @Bindable
  protected Boolean mShowSubHeading;
  @Bindable
  protected String mTopicsCountText;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  public LayoutRecommendedTopicsItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratMediumTextView tvFollowTopics,
      MontserratBoldTextView tvRecommendedTopics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFollowTopics = tvFollowTopics;
    this.tvRecommendedTopics = tvRecommendedTopics;
  }

  public abstract void setHeading(@Nullable String Heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setShowSubHeading(@Nullable Boolean ShowSubHeading);

  @Nullable
  public Boolean getShowSubHeading() {
    return mShowSubHeading;
  }

  public abstract void setTopicsCountText(@Nullable String TopicsCountText);

  @Nullable
  public String getTopicsCountText() {
    return mTopicsCountText;
  }

  /**
   * Uses the default binding component from DataBindingUtil rather than none.
   */
  @NonNull
  public static LayoutRecommendedTopicsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendedTopicsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller has to add the returned
    // root view to a container itself.
    return (LayoutRecommendedTopicsItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_recommended_topics_item_view, null, false, _bindingComponent);
  }

  @NonNull
  public static LayoutRecommendedTopicsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, the same way the one-argument inflate does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendedTopicsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (LayoutRecommendedTopicsItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_recommended_topics_item_view, root, attachToRoot, _bindingComponent);
  }

  /**
   * For a view already inflated from this layout. The cast requires the view to come from
   * layout_recommended_topics_item_view.
   */
  public static LayoutRecommendedTopicsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecommendedTopicsItemViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutRecommendedTopicsItemViewBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_recommended_topics_item_view);
  }
}
