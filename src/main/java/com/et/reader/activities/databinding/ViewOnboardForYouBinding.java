/*
 * Holds typed references to the views of the view_onboard_for_you layout, plus three bindable
 * values: a deep-link string, a NewsClickListener and an OnboardFoYouVarient. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_onboard_for_you and casts the result to this type. The concrete subclass
 * ViewOnboardForYouBindingImpl supplies the setters and the view updates. Callers set values
 * through the abstract setters, and the getters only read the protected fields those setters
 * write.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.views.OnboardForYouItemView;

public abstract class ViewOnboardForYouBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView chipsRecycler;

  @NonNull
  public final View dividerBottomL1;

  @NonNull
  public final View dividerBottomL2;

  @NonNull
  public final View dividerBottomL3;

  @NonNull
  public final MontserratBoldTextView header;

  @NonNull
  public final FaustinaSemiBoldTextView subText1;

  @NonNull
  public final FaustinaRegularTextView subText2;

  @NonNull
  public final View topDividerL1;

  @NonNull
  public final View topDividerL2;

  @NonNull
  public final View topDividerL3;

  @NonNull
  public final ImageView viewAllArrow;

  @NonNull
  public final LinearLayout viewAllScreenerContainer;

  @NonNull
  public final MontserratSemiBoldTextView viewAllTv;

  /**
   * Written by the subclass's setDeepLinkUrl and returned by getDeepLinkUrl; it is null until a
   * caller sets it.
   */
  @Bindable
  protected String mDeepLinkUrl;

  @Bindable
  protected NewsClickListener mClickListener;

  /**
   * The subclass's executeBindings turns this variant into visibility, padding, text size and
   * background; null is allowed and gets the same treatment as a value that is neither
   * ARTICLE_SHOW nor FOR_YOU_TAB.
   */
  @Bindable
  protected OnboardForYouItemView.OnboardFoYouVarient mViewType;

  /**
   * Each final field is filled once here, so each reference stays tied to the view found when the
   * layout was inflated or bound; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ViewOnboardForYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chipsRecycler, View dividerBottomL1, View dividerBottomL2, View dividerBottomL3,
      MontserratBoldTextView header, FaustinaSemiBoldTextView subText1,
      FaustinaRegularTextView subText2, View topDividerL1, View topDividerL2, View topDividerL3,
      ImageView viewAllArrow, LinearLayout viewAllScreenerContainer,
      MontserratSemiBoldTextView viewAllTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipsRecycler = chipsRecycler;
    this.dividerBottomL1 = dividerBottomL1;
    this.dividerBottomL2 = dividerBottomL2;
    this.dividerBottomL3 = dividerBottomL3;
    this.header = header;
    this.subText1 = subText1;
    this.subText2 = subText2;
    this.topDividerL1 = topDividerL1;
    this.topDividerL2 = topDividerL2;
    this.topDividerL3 = topDividerL3;
    this.viewAllArrow = viewAllArrow;
    this.viewAllScreenerContainer = viewAllScreenerContainer;
    this.viewAllTv = viewAllTv;
  }

  public abstract void setDeepLinkUrl(@Nullable String deepLinkUrl);

  @Nullable
  public String getDeepLinkUrl() {
    return mDeepLinkUrl;
  }

  public abstract void setClickListener(@Nullable NewsClickListener clickListener);

  @Nullable
  public NewsClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewType(
      @Nullable OnboardForYouItemView.OnboardFoYouVarient viewType);

  @Nullable
  public OnboardForYouItemView.OnboardFoYouVarient getViewType() {
    return mViewType;
  }

  /**
   * Uses the default component from DataBindingUtil. root may be null; when attachToRoot
   * is true the inflated view is added to root.
   */
  @NonNull
  public static ViewOnboardForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate but with an explicit binding component in place of the
   * default; the cast relies on the layout mapping to this binding type.
   */
  @Deprecated
  @NonNull
  public static ViewOnboardForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewOnboardForYouBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_onboard_for_you, root, attachToRoot, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one, using
   * the default component.
   */
  public static ViewOnboardForYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnboardForYouBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOnboardForYouBinding) ViewDataBinding.bind(component, view, R.layout.view_onboard_for_you);
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the root comes back
   * detached and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ViewOnboardForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOnboardForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewOnboardForYouBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_onboard_for_you, null, false, component);
  }
}
