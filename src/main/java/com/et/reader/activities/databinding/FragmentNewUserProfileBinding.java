/*
 * Declares the binding base for the new user profile screen. It holds final references to the
 * loader, the save button, the details container, the five included field bindings and the error
 * include, plus ten bindable values that a subclass turns into view state. Values enter through
 * the abstract setters, and the getters return whatever was last stored. The static inflate and
 * bind methods build instances from R.layout.fragment_new_user_profile through ViewDataBinding and
 * cast the result to this type.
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

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class FragmentNewUserProfileBinding extends ViewDataBinding {

  /**
   * Email and mobile share the ItemTextEmailMobileTypeContainerBinding type, and name and location
   * share ItemTextTypeContainerBinding, but each is a separate instance taken from its own include
   * slot.
   */
  @NonNull
  public final ItemTextEmailMobileTypeContainerBinding emailContainer;

  @NonNull
  public final EtErrorLayoutBinding errorLayout;

  @NonNull
  public final LottieAnimationView loaderView;

  @NonNull
  public final ItemTextTypeContainerBinding locationContainer;

  @NonNull
  public final ItemTextEmailMobileTypeContainerBinding mobileContainer;

  @NonNull
  public final ItemTextTypeContainerBinding nameContainer;

  @NonNull
  public final ItemDropDownProfilePageBinding profileContainer;

  @NonNull
  public final MontserratBoldTextView saveCta;

  @NonNull
  public final LinearLayout userBackgroundDetailsContainer;

  @Bindable
  protected String mEmailId;

  @Bindable
  protected String mErrorType;

  /**
   * FragmentNewUserProfileBindingImpl reads this as a page state: 0 shows the loader, 1 the
   * scrolling form and 2 the error layout, while any other value hides all three.
   */
  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected String mLocation;

  @Bindable
  protected String mMobileNo;

  @Bindable
  protected String mOccupationHeading;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  /**
   * Nullable; the subclass unboxes it with ViewDataBinding.safeUnbox, so null behaves like false
   * and hides the completion text.
   */
  @Bindable
  protected Boolean mShowProfileCompletionText;

  @Bindable
  protected String mUserName;

  @Bindable
  protected String mUserWelcomeMessage;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 6, one
   * per included binding, along with the views that mapBindings has already located.
   */
  public FragmentNewUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTextEmailMobileTypeContainerBinding emailContainer, EtErrorLayoutBinding errorLayout,
      LottieAnimationView loaderView, ItemTextTypeContainerBinding locationContainer,
      ItemTextEmailMobileTypeContainerBinding mobileContainer,
      ItemTextTypeContainerBinding nameContainer,
      ItemDropDownProfilePageBinding profileContainer, MontserratBoldTextView saveCta,
      LinearLayout userBackgroundDetailsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailContainer = emailContainer;
    this.errorLayout = errorLayout;
    this.loaderView = loaderView;
    this.locationContainer = locationContainer;
    this.mobileContainer = mobileContainer;
    this.nameContainer = nameContainer;
    this.profileContainer = profileContainer;
    this.saveCta = saveCta;
    this.userBackgroundDetailsContainer = userBackgroundDetailsContainer;
  }

  /**
   * The subclass only stores this value and requests no rebind, so a change here alters no view
   * and is only visible through the getter.
   */
  public abstract void setEmailId(@Nullable String emailId);

  @Nullable
  public String getEmailId() {
    return mEmailId;
  }

  public abstract void setErrorType(@Nullable String errorType);

  @Nullable
  public String getErrorType() {
    return mErrorType;
  }

  /**
   * In the subclass, a change here schedules a rebind that updates the visibility of the loader,
   * the scroll view and the error layout together.
   */
  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  public abstract void setMobileNo(@Nullable String mobileNo);

  @Nullable
  public String getMobileNo() {
    return mMobileNo;
  }

  public abstract void setOccupationHeading(@Nullable String occupationHeading);

  @Nullable
  public String getOccupationHeading() {
    return mOccupationHeading;
  }

  public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public abstract void setShowProfileCompletionText(@Nullable Boolean showProfileCompletionText);

  @Nullable
  public Boolean getShowProfileCompletionText() {
    return mShowProfileCompletionText;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setUserWelcomeMessage(@Nullable String userWelcomeMessage);

  @Nullable
  public String getUserWelcomeMessage() {
    return mUserWelcomeMessage;
  }

  @NonNull
  public static FragmentNewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil, so any custom binding adapters it supplies
    // apply without the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_new_user_profile; when attachToRoot is false, root only supplies
   * layout params for the top view.
   */
  @Deprecated
  @NonNull
  public static FragmentNewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FragmentNewUserProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_user_profile, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentNewUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the layout's root params are not resolved against any
   * container and the caller must attach the view.
   */
  @Deprecated
  @NonNull
  public static FragmentNewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((FragmentNewUserProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_user_profile, null, false, component));
  }

  /**
   * Binds a view that is already inflated from R.layout.fragment_new_user_profile, so no second
   * inflation happens.
   */
  public static FragmentNewUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewUserProfileBinding)ViewDataBinding.bind(component, view, R.layout.fragment_new_user_profile);
  }
}
