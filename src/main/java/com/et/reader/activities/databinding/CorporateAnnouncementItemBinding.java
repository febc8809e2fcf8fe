/*
 * Gives typed access to the views of the corporate_announcement_item layout and declares six
 * data-binding variables: a click listener, an announcement item, its position, and three Boolean
 * flags. Views are public final fields set once in the constructor. Variable values sit in
 * protected @Bindable fields that the public getters read, and the setters are abstract, so
 * storing a value is left to a subclass. The static bind and inflate methods resolve the layout
 * with either DataBindingUtil's default component or one that is supplied.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.myet.model.response.CorporateAnnouncementData;
import com.et.reader.recos.interfaces.TabItemClickListener;
import com.et.reader.views.ShowMoreTextView;

public abstract class CorporateAnnouncementItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout addContainer;

  @NonNull
  public final AppCompatImageView addToMyStuff;

  @NonNull
  public final MontserratRegularTextView caDateCategory;

  @NonNull
  public final ShowMoreTextView caDesc;

  @NonNull
  public final MontserratBoldTextView caHeader;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ProgressBar progressAdd;

  @NonNull
  public final MontserratMediumTextView viewReport;


  /**
   * Uses the component from DataBindingUtil. The view must be the root of
   * corporate_announcement_item or the cast fails.
   */
  public static CorporateAnnouncementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CorporateAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorporateAnnouncementItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CorporateAnnouncementItemBinding)bind(component, view, R.layout.corporate_announcement_item);
  }

  @Deprecated
  @NonNull
  public static CorporateAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the row comes back with its views
    // already resolved.
    return (CorporateAnnouncementItemBinding)inflateInternal(inflater, R.layout.corporate_announcement_item, root, attachToRoot, component);
  }

  @NonNull
  public static CorporateAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater){
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorporateAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component){
    // A null parent and false mean the row is returned unattached and without parent layout
    // parameters.
    return (CorporateAnnouncementItemBinding)inflateInternal(inflater, R.layout.corporate_announcement_item, (ViewGroup)null, false, component);
  }

  /**
   * Views are stored by position, and several arguments share a type, so the order in a subclass's
   * super call decides which view each field gets.
   */
  public CorporateAnnouncementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          FrameLayout addContainer, AppCompatImageView addToMyStuff,
                                          MontserratRegularTextView caDateCategory, ShowMoreTextView caDesc,
                                          MontserratBoldTextView caHeader, ConstraintLayout parentView,
                                          ProgressBar progressAdd, MontserratMediumTextView viewReport) {
    super(_bindingComponent, _root,  _localFieldCount);
    this.addContainer = addContainer;
    this.addToMyStuff = addToMyStuff;
    this.caDateCategory = caDateCategory;
    this.caDesc = caDesc;
    this.caHeader = caHeader;
    this.parentView = parentView;
    this.progressAdd = progressAdd;
    this.viewReport = viewReport;
  }

  public abstract void setClickListener(@Nullable com.et.reader.recos.interfaces.TabItemClickListener clickListener);

  public abstract void setAddWatchlistShow(@Nullable Boolean addWatchlistShow);

  public abstract void setFromCompany(@Nullable Boolean fromCompany);

  public abstract void setItem(@Nullable CorporateAnnouncementData.Announcement item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public TabItemClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable public Boolean getAddWatchlistShow() {
    return mAddWatchlistShow;
  }

  @Nullable public Boolean getFromCompany() {
    return mFromCompany;
  }

  @Nullable
  public CorporateAnnouncementData.Announcement getItem() {
    return mItem;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  /**
   * The fields use boxed types, so null is a possible value distinct from false or 0, and callers
   * of the getters must handle it.
   */
  @Bindable
  protected TabItemClickListener mClickListener;
  @Bindable protected Boolean mAddWatchlistShow;
  @Bindable protected Boolean mFromCompany;
  @Bindable
  protected CorporateAnnouncementData.Announcement mItem;
  @Bindable protected Integer mPosition;
  @Bindable protected Boolean mProgress;
}
