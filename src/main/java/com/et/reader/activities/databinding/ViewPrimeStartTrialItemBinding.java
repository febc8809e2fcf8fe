/*
 * Declares the binding for the view_prime_start_trial_item layout. It holds two views as final
 * fields and four bindable values in protected fields, which the getters return but only a
 * subclass's setters fill in. The static inflate and bind overloads all lead to inflateInternal or
 * ViewDataBinding.bind with that layout id, and the shorter overloads supply DataBindingUtil's
 * default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.NewsClickListener;

public abstract class ViewPrimeStartTrialItemBinding extends ViewDataBinding {

  @NonNull
  public final MontserratSemiBoldTextView primeWidgetStoryStartTrial;

  @NonNull
  public final LinearLayout storyStartTrialContainer;

  @Bindable
  protected NewsClickListener mClickListener;

  @Bindable
  protected String mReadLeadSucceedText;

  @Bindable
  protected String mSubHeading;

  @Bindable
  protected String mSyft;

  /**
   * A subclass calls this with views it has already found in the inflated layout; localFieldCount
   * is the number of observable members the subclass tracks and goes straight to ViewDataBinding.
   */
  public ViewPrimeStartTrialItemBinding(Object bindingComponent, View root, int localFieldCount,
      MontserratSemiBoldTextView primeWidgetStoryStartTrial, LinearLayout storyStartTrialContainer) {
    super(bindingComponent, root, localFieldCount);
    this.primeWidgetStoryStartTrial = primeWidgetStoryStartTrial;
    this.storyStartTrialContainer = storyStartTrialContainer;
  }


  /**
   * The setters are abstract so the subclass can both store the value and mark the matching views
   * for rebinding.
   */
  public abstract void setClickListener(@Nullable NewsClickListener clickListener);

  @Nullable
  public NewsClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setReadLeadSucceedText(@Nullable String readLeadSucceedText);

  @Nullable
  public String getReadLeadSucceedText() {
    return mReadLeadSucceedText;
  }

  public abstract void setSubHeading(@Nullable String subHeading);

  @Nullable
  public String getSubHeading() {
    return mSubHeading;
  }

  public abstract void setSyft(@Nullable String syft);

  @Nullable
  public String getSyft() {
    return mSyft;
  }

  @NonNull
  public static ViewPrimeStartTrialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the component from DataBindingUtil on to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPrimeStartTrialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrimeStartTrialItemBinding bind(@NonNull View view, @Nullable Object component
  ) {
    // The cast assumes the view was inflated from view_prime_start_trial_item.
    return (ViewPrimeStartTrialItemBinding) bind(component, view, R.layout.view_prime_start_trial_item
    );
  }

  @NonNull
  @Deprecated
  public static ViewPrimeStartTrialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewPrimeStartTrialItemBinding) inflateInternal(inflater, R.layout.view_prime_start_trial_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPrimeStartTrialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewPrimeStartTrialItemBinding) inflateInternal(inflater, R.layout.view_prime_start_trial_item, null, false, component);
  }

  public static ViewPrimeStartTrialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
