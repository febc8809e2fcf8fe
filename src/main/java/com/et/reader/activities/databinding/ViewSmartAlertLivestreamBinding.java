/*
 * Declares the abstract binding for the smart-alert live-stream layout. It holds the layout's
 * views as public final fields and keeps fourteen @Bindable values as protected fields with plain
 * getters. Their setters are left abstract, so a subclass decides how each change is recorded and
 * when the views refresh. Static inflate and bind factories create instances through
 * ViewDataBinding, either by inflating R.layout.view_smart_alert_livestream or by wrapping a view
 * that is already inflated. When no component is given, they use DataBindingUtil's default
 * component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.library.CircularImageViewNew;

public abstract class ViewSmartAlertLivestreamBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomDivider;
    @NonNull
    public final CircularImageViewNew expertImage;
    @NonNull
    public final AppCompatImageView liveStreamIcon;
    @NonNull
    public final AppCompatImageView liveStreamImage;
    @NonNull
    public final AppCompatImageView liveTag;
    @NonNull
    public final ConstraintLayout mainView;
    @NonNull
    public final AppCompatImageView menuAction;
    @NonNull
    public final FaustinaSemiBoldTextView smartAlertDesc;
    @NonNull
    public final MontserratSemiBoldTextView smartAlertUserName;
    /**
     * A nested binding for an included layout rather than a plain view, so its own views and
     * variables are reached through this object.
     */
    @NonNull
    public final ViewItemFeedActionBinding timeActionView;
    @NonNull
    public final MontserratRegularTextView tvViews;
    /**
     * The getters below return these fields as stored, so each one reads null until its setter has
     * run.
     */
    @Bindable
    protected String mNewsDate;
    @Bindable
    protected Interfaces.OnSaveArticleListener mSaveArticleListener;
    @Bindable
    protected Interfaces.OnShareArticleListener mShareArticleListener;
    @Bindable
    protected Boolean mShowBookmarkIcon;
    @Bindable
    protected Boolean mShowLiveIcon;
    @Bindable
    protected Boolean mShowMenuAction;
    @Bindable
    protected Boolean mShowShareIcon;
    @Bindable
    protected Boolean mStatusLive;
    @Bindable
    protected String mStreamUrl;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mUserImageUrl;
    @Bindable
    protected String mUserName;
    @Bindable
    protected String mViewCounts;
    @Bindable
    protected String mWatchText;
  /**
   * Only stores the view references it is handed, in the declared parameter order, and passes
   * _localFieldCount straight to ViewDataBinding.
   */
  public ViewSmartAlertLivestreamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomDivider, CircularImageViewNew expertImage,
      AppCompatImageView liveStreamIcon, AppCompatImageView liveStreamImage,
      AppCompatImageView liveTag, ConstraintLayout mainView, AppCompatImageView menuAction,
      FaustinaSemiBoldTextView smartAlertDesc, MontserratSemiBoldTextView smartAlertUserName,
      ViewItemFeedActionBinding timeActionView, MontserratRegularTextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.expertImage = expertImage;
    this.liveStreamIcon = liveStreamIcon;
    this.liveStreamImage = liveStreamImage;
    this.liveTag = liveTag;
    this.mainView = mainView;
    this.menuAction = menuAction;
    this.smartAlertDesc = smartAlertDesc;
    this.smartAlertUserName = smartAlertUserName;
    this.timeActionView = timeActionView;
    this.tvViews = tvViews;
  }

  @NonNull
  public static ViewSmartAlertLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component from DataBindingUtil, so binding adapters that
    // need a component are available.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly; inflateInternal inflates the layout under root and
   * attaches it only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ViewSmartAlertLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSmartAlertLivestreamBinding>inflateInternal(inflater, R.layout.view_smart_alert_livestream, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static ViewSmartAlertLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSmartAlertLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSmartAlertLivestreamBinding>inflateInternal(inflater, R.layout.view_smart_alert_livestream, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewSmartAlertLivestreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSmartAlertLivestreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows the base type that it returns.
    return (ViewSmartAlertLivestreamBinding)bind(component, view, R.layout.view_smart_alert_livestream);
  }

  @Nullable
  public String getNewsDate() {
    return mNewsDate;
  }

  /**
   * Each setter is abstract here; the subclass stores the value and decides whether and when the
   * views are refreshed.
   */
  public abstract void setNewsDate(@Nullable String newsDate);

  @Nullable
  public Interfaces.OnSaveArticleListener getSaveArticleListener() {
    return mSaveArticleListener;
  }

  /**
   * Listener variables are set the same way as data variables, and the annotation allows a null
   * listener.
   */
  public abstract void setSaveArticleListener(@Nullable
      Interfaces.OnSaveArticleListener saveArticleListener);

  @Nullable
  public Interfaces.OnShareArticleListener getShareArticleListener() {
    return mShareArticleListener;
  }

  public abstract void setShareArticleListener(@Nullable
      Interfaces.OnShareArticleListener shareArticleListener);

  @Nullable
  public Boolean getShowBookmarkIcon() {
    return mShowBookmarkIcon;
  }

  /**
   * The visibility and live flags are boxed and nullable, so code that reads them must handle null
   * as well as true and false.
   */
  public abstract void setShowBookmarkIcon(@Nullable Boolean showBookmarkIcon);

  @Nullable
  public Boolean getShowLiveIcon() {
    return mShowLiveIcon;
  }

  public abstract void setShowLiveIcon(@Nullable Boolean showLiveIcon);

  @Nullable
  public Boolean getShowMenuAction() {
    return mShowMenuAction;
  }

  public abstract void setShowMenuAction(@Nullable Boolean showMenuAction);

  @Nullable
  public Boolean getShowShareIcon() {
    return mShowShareIcon;
  }

  public abstract void setShowShareIcon(@Nullable Boolean showShareIcon);

  @Nullable
  public Boolean getStatusLive() {
    return mStatusLive;
  }

  public abstract void setStatusLive(@Nullable Boolean statusLive);

  @Nullable
  public String getStreamUrl() {
    return mStreamUrl;
  }

  /**
   * Like the other string variables, the stream URL is passed through as given; this class applies
   * no check or formatting of its own.
   */
  public abstract void setStreamUrl(@Nullable String streamUrl);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getUserImageUrl() {
    return mUserImageUrl;
  }

  public abstract void setUserImageUrl(@Nullable String userImageUrl);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getViewCounts() {
    return mViewCounts;
  }

  public abstract void setViewCounts(@Nullable String viewCounts);

  @Nullable
  public String getWatchText() {
    return mWatchText;
  }

  public abstract void setWatchText(@Nullable String watchText);
}
