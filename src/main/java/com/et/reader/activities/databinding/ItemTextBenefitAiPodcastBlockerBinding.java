/*
 * Declares the binding type for the AI podcast blocker benefit item layout. It exposes its one
 * text view as the public field tvBenefit and has no bindable variables. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_text_benefit_ai_podcast_blocker, and both bind overloads end in ViewDataBinding's
 * bind with that layout id. The forms without a component use DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemTextBenefitAiPodcastBlockerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so callers can set its text or listeners directly instead of
   * through binding variables.
   */
  @NonNull
  public final MontserratRegularTextView tvBenefit;

  // constructor
  public ItemTextBenefitAiPodcastBlockerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratRegularTextView tvBenefit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBenefit = tvBenefit;
  }
  // inflate
  @NonNull
  public static ItemTextBenefitAiPodcastBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  // inflate
  @Deprecated
  @NonNull
  public static ItemTextBenefitAiPodcastBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if non-null, only supplies layout parameters for the
    // inflated view.
    return ViewDataBinding.<ItemTextBenefitAiPodcastBlockerBinding>inflateInternal(inflater, R.layout.item_text_benefit_ai_podcast_blocker, root, attachToRoot, component);
  }
  // inflate
  @NonNull
  public static ItemTextBenefitAiPodcastBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  // inflate
  @Deprecated
  @NonNull
  public static ItemTextBenefitAiPodcastBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<ItemTextBenefitAiPodcastBlockerBinding>inflateInternal(inflater, R.layout.item_text_benefit_ai_podcast_blocker, null, false, component);
  }
  // bind
  public static ItemTextBenefitAiPodcastBlockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  // bind
  @Deprecated
  public static ItemTextBenefitAiPodcastBlockerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_text_benefit_ai_podcast_blocker and casts the binding it
    // gets back to this type.
    return (ItemTextBenefitAiPodcastBlockerBinding)bind(component, view, R.layout.item_text_benefit_ai_podcast_blocker);
  }
}
