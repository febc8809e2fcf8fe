/*
 * Declares the typed binding for the pager_item_live_stream layout: final references to eight
 * views, five bindable String values, and static inflate and bind factories that all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.pager_item_live_stream. Callers get an
 * instance from a factory and then push values through the abstract setters, which
 * PagerItemLiveStreamBindingImpl implements. The getters only read back the protected fields those
 * setters store.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.CircularImageViewNew;

public abstract class PagerItemLiveStreamBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor; being final, it cannot be pointed at
   * another view after binding.
   */
  @NonNull
  public final AppCompatImageView audioIcon;

  @NonNull
  public final CircularImageViewNew ivPresenterImage;

  @NonNull
  public final LinearLayout llWatchLive;

  @NonNull
  public final MontserratRegularTextView tvExpertName;

  @NonNull
  public final FaustinaMediumTextView tvHeadline;

  @NonNull
  public final MontserratRegularTextView tvPipe;

  @NonNull
  public final MontserratBoldTextView tvWatchLive;

  @NonNull
  public final MontserratRegularTextView tvWatching;

  /**
   * Backing fields are protected so the subclass setters can write them; each stays null until its
   * setter runs.
   */
  @Bindable
  protected String mExpertName;

  @Bindable
  protected String mHeadline;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mUsersWatching;

  @Bindable
  protected String mWatchText;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the view arguments
   * arrive already resolved from the inflated hierarchy and are stored as given.
   */
  public PagerItemLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView audioIcon, CircularImageViewNew ivPresenterImage, LinearLayout llWatchLive,
      MontserratRegularTextView tvExpertName, FaustinaMediumTextView tvHeadline,
      MontserratRegularTextView tvPipe, MontserratBoldTextView tvWatchLive,
      MontserratRegularTextView tvWatching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioIcon = audioIcon;
    this.ivPresenterImage = ivPresenterImage;
    this.llWatchLive = llWatchLive;
    this.tvExpertName = tvExpertName;
    this.tvHeadline = tvHeadline;
    this.tvPipe = tvPipe;
    this.tvWatchLive = tvWatchLive;
    this.tvWatching = tvWatching;
  }

  @NonNull
  public static PagerItemLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the shared component from DataBindingUtil, so binding adapters resolve the
    // same way as in the overloads that take an explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerItemLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<PagerItemLiveStreamBinding>inflateInternal(inflater, R.layout.pager_item_live_stream, null, false, component);
  }

  @NonNull
  public static PagerItemLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the deprecated four-argument overload, with DataBindingUtil's default component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerItemLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<PagerItemLiveStreamBinding>inflateInternal(inflater, R.layout.pager_item_live_stream, root, attachToRoot, component);
  }

  public static PagerItemLiveStreamBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerItemLiveStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding; the cast assumes view is the
    // root of R.layout.pager_item_live_stream.
    return (PagerItemLiveStreamBinding)bind(component, view, R.layout.pager_item_live_stream);
  }

  /**
   * Getters only return the stored value; they trigger no rebind or notification.
   */
  @Nullable
  public String getExpertName() {
    return mExpertName;
  }

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @Nullable
  public String getUsersWatching() {
    return mUsersWatching;
  }

  @Nullable
  public String getWatchText() {
    return mWatchText;
  }

  /**
   * Setters are abstract; in the subclass each stores its value, marks its dirty bit and schedules
   * a rebind.
   */
  public abstract void setExpertName(@Nullable String expertName);

  public abstract void setHeadline(@Nullable String headline);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setUsersWatching(@Nullable String usersWatching);

  public abstract void setWatchText(@Nullable String watchText);
}
