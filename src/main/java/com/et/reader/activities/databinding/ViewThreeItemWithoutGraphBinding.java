/*
 * Declares the view references and bindable values for the view_three_item_without_graph layout.
 * The constructor receives each view once and stores it in a final public field. Seven protected
 * @Bindable fields hold the data, and abstract setters leave writing them and refreshing the views
 * to a concrete subclass. Getters return those fields as last set, null until a setter runs.
 * Static inflate and bind methods create the binding through ViewDataBinding and cast the result
 * to this type.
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
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.myet.model.response.Insight;

public abstract class ViewThreeItemWithoutGraphBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final LinearLayout bottomDivider;

  @NonNull
  public final ConstraintLayout displayNameContainer;

  /**
   * divider is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final AppCompatImageView menuAction;

  @NonNull
  public final MontserratRegularTextView smartAlertData1;

  @NonNull
  public final MontserratRegularTextView smartAlertData2;

  @NonNull
  public final MontserratRegularTextView smartAlertData3;

  @NonNull
  public final MontserratRegularTextView smartAlertDataHeading1;

  @NonNull
  public final MontserratRegularTextView smartAlertDataHeading2;

  @NonNull
  public final MontserratRegularTextView smartAlertDataHeading3;

  @NonNull
  public final FaustinaSemiBoldTextView smartAlertDesc;

  @NonNull
  public final MontserratMediumTextView smartAlertHeading;

  @NonNull
  public final AppCompatImageView smartAlertIcon;

  @NonNull
  public final MontserratBoldTextView smartAlertName;

  /**
   * This is the binding of the included action row; callers reach its views and setters through
   * this field.
   */
  @NonNull
  public final ViewItemFeedActionBinding timeActionView;

  /**
   * The field is protected so subclass setters can assign it, and getItem returns it unchanged.
   */
  @Bindable
  protected Insight mItem;

  @Bindable
  protected Interfaces.OnShareArticleListener mShareArticleListener;

  @Bindable
  protected String mNewsDate;

  /**
   * The flags are boxed Booleans, so null is a value distinct from false; how null is shown is up
   * to the subclass.
   */
  @Bindable
  protected Boolean mShowMenuAction;

  @Bindable
  protected Interfaces.OnSaveArticleListener mSaveArticleListener;

  @Bindable
  protected Boolean mShowBookmarkIcon;

  @Bindable
  protected Boolean mShowShareIcon;

  /**
   * Every view argument is a positional assignment, so callers must pass views in exactly this
   * order. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  public ViewThreeItemWithoutGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrow, LinearLayout bottomDivider,
      ConstraintLayout displayNameContainer, View divider, ConstraintLayout mainView,
      AppCompatImageView menuAction, MontserratRegularTextView smartAlertData1,
      MontserratRegularTextView smartAlertData2, MontserratRegularTextView smartAlertData3,
      MontserratRegularTextView smartAlertDataHeading1,
      MontserratRegularTextView smartAlertDataHeading2,
      MontserratRegularTextView smartAlertDataHeading3,
      FaustinaSemiBoldTextView smartAlertDesc, MontserratMediumTextView smartAlertHeading,
      AppCompatImageView smartAlertIcon, MontserratBoldTextView smartAlertName,
      ViewItemFeedActionBinding timeActionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bottomDivider = bottomDivider;
    this.displayNameContainer = displayNameContainer;
    this.divider = divider;
    this.mainView = mainView;
    this.menuAction = menuAction;
    this.smartAlertData1 = smartAlertData1;
    this.smartAlertData2 = smartAlertData2;
    this.smartAlertData3 = smartAlertData3;
    this.smartAlertDataHeading1 = smartAlertDataHeading1;
    this.smartAlertDataHeading2 = smartAlertDataHeading2;
    this.smartAlertDataHeading3 = smartAlertDataHeading3;
    this.smartAlertDesc = smartAlertDesc;
    this.smartAlertHeading = smartAlertHeading;
    this.smartAlertIcon = smartAlertIcon;
    this.smartAlertName = smartAlertName;
    this.timeActionView = timeActionView;
  }

  /**
   * Implementations are expected to store the value in mItem and refresh the bound views.
   */
  public abstract void setItem(@Nullable Insight Item);

  @Nullable
  public Insight getItem() {
    return mItem;
  }

  public abstract void setNewsDate(@Nullable String NewsDate);

  @Nullable
  public String getNewsDate() {
    return mNewsDate;
  }

  public abstract void setShowMenuAction(@Nullable Boolean ShowMenuAction);

  @Nullable
  public Boolean getShowMenuAction() {
    return mShowMenuAction;
  }

  public abstract void setSaveArticleListener(
      @Nullable Interfaces.OnSaveArticleListener SaveArticleListener);

  @Nullable
  public Interfaces.OnSaveArticleListener getSaveArticleListener() {
    return mSaveArticleListener;
  }

  public abstract void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon);

  @Nullable
  public Boolean getShowBookmarkIcon() {
    return mShowBookmarkIcon;
  }

  public abstract void setShowShareIcon(@Nullable Boolean ShowShareIcon);

  @Nullable
  public Boolean getShowShareIcon() {
    return mShowShareIcon;
  }

  public abstract void setShareArticleListener(
      @Nullable Interfaces.OnShareArticleListener ShareArticleListener);

  @Nullable
  public Interfaces.OnShareArticleListener getShareArticleListener() {
    return mShareArticleListener;
  }

  @NonNull
  public static ViewThreeItemWithoutGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the new view is added to
    // root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component. The overloads without one use
   * DataBindingUtil instead.
   */
  @Deprecated
  @NonNull
  public static ViewThreeItemWithoutGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewThreeItemWithoutGraphBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_three_item_without_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ViewThreeItemWithoutGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload, but with a null parent and no attaching, so the caller
   * places the returned root itself.
   */
  @Deprecated
  @NonNull
  public static ViewThreeItemWithoutGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewThreeItemWithoutGraphBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_three_item_without_graph, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ViewThreeItemWithoutGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewThreeItemWithoutGraphBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view belongs to. The cast assumes the
    // view was inflated from view_three_item_without_graph.
    return (ViewThreeItemWithoutGraphBinding)ViewDataBinding.bind(component, view, R.layout.view_three_item_without_graph);
  }
}
