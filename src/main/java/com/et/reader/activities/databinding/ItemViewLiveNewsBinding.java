/*
 * Gives typed access to the nine views of the item_view_live_news layout and holds six bindable
 * values: a live-status flag, stream title, stream URL, user image URL, user name and a view count
 * as text. Instances come only from the static bind and inflate methods, which pass this layout's
 * resource id to the ViewDataBinding helpers. The view fields are final and set once in the
 * constructor. The getters return the stored values, while the setters are abstract, so storing a
 * value and refreshing the views depends on a concrete subclass.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CircularImageView;

public abstract class ItemViewLiveNewsBinding extends ViewDataBinding {

  /**
   * Declared as a plain View, like liveImage, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View border;

  @NonNull
  public final MontserratSemiBoldTextView btnLive;

  @NonNull
  public final CircularImageView expertImage;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final ImageView lbGif;

  @NonNull
  public final View liveImage;

  @NonNull
  public final AppCompatTextView liveTitle;

  @NonNull
  public final AppCompatImageView streamImage;

  @NonNull
  public final MontserratRegularTextView tvViews;

  /**
   * A boxed Boolean, so it can be null as well as true or false; code reading it must handle all
   * three.
   */
  @Bindable
  protected Boolean mStatusLive;

  @Bindable
  protected String mStreamTitle;

  @Bindable
  protected String mStreamUrl;

  @Bindable
  protected String mUserImageUrl;

  @Bindable
  protected String mUserName;

  /**
   * Held as a String, so any number formatting happens before the value is set.
   */
  @Bindable
  protected String mViews;

  /**
   * Receives views already resolved from the inflated hierarchy, and the base class uses the local
   * field count to size its observable-field tracking.
   */
  public ItemViewLiveNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, MontserratSemiBoldTextView btnLive, CircularImageView expertImage,
      ImageView groupIcon, ImageView lbGif, View liveImage, AppCompatTextView liveTitle,
      AppCompatImageView streamImage, MontserratRegularTextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.btnLive = btnLive;
    this.expertImage = expertImage;
    this.groupIcon = groupIcon;
    this.lbGif = lbGif;
    this.liveImage = liveImage;
    this.liveTitle = liveTitle;
    this.streamImage = streamImage;
    this.tvViews = tvViews;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  public static ItemViewLiveNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewLiveNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, and the cast holds only for a
    // view inflated from this layout.
    return (ItemViewLiveNewsBinding)bind(component, view, R.layout.item_view_live_news);
  }

  @Deprecated
  @NonNull
  public static ItemViewLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root, and when it is false root
    // only supplies layout params.
    return (ItemViewLiveNewsBinding)inflateInternal(inflater, R.layout.item_view_live_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewLiveNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view to a hierarchy itself.
    return (ItemViewLiveNewsBinding)inflateInternal(inflater, R.layout.item_view_live_news, null, false, component);
  }

  @Nullable
  public Boolean getStatusLive() {
    // Returns the stored Boolean as is, so the result may be null.
    return mStatusLive;
  }

  @Nullable
  public String getStreamTitle() {
    return mStreamTitle;
  }

  @Nullable
  public String getStreamUrl() {
    return mStreamUrl;
  }

  @Nullable
  public String getUserImageUrl() {
    return mUserImageUrl;
  }

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  @Nullable
  public String getViews() {
    return mViews;
  }

  /**
   * Each setter is abstract, so the getters return only what a subclass implementation stores into
   * the matching field.
   */
  public abstract void setStatusLive(@Nullable Boolean StatusLive);

  public abstract void setStreamTitle(@Nullable String StreamTitle);

  public abstract void setStreamUrl(@Nullable String StreamUrl);

  public abstract void setUserImageUrl(@Nullable String UserImageUrl);

  public abstract void setUserName(@Nullable String UserName);

  public abstract void setViews(@Nullable String Views);
}
