/*
 * Holds typed references to the views of the smart-alert corporate-actions row layout, plus the
 * bindable values and listeners that fill it. Factory methods inflate the layout or attach to an
 * existing view through ViewDataBinding, which returns a concrete subclass. That subclass
 * implements the abstract setters, while the getters here only return the last stored value.
 * Callers set an Insight, a news date, three visibility flags and two article listeners. The
 * subclass pushes these into the views, partly by forwarding them to the nested feed-action
 * binding held in timeActionView.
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

public abstract class ViewSmartAlertCorpActionsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final LinearLayout bottomDivider;

    @NonNull
    public final ConstraintLayout clNewsItem;

    @NonNull
    public final ConstraintLayout displayNameContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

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
    public final MontserratMediumTextView smartAlertHeading;

    @NonNull
    public final AppCompatImageView smartAlertIcon;

    @NonNull
    public final MontserratBoldTextView smartAlertName;

    @NonNull
    public final FaustinaSemiBoldTextView smartAlertTitle;

    /**
     * A binding for the included feed-action layout rather than a plain view; the date, bookmark,
     * share and listener values given to this binding are forwarded to it.
     */
    @NonNull
    public final ViewItemFeedActionBinding timeActionView;

    @NonNull
    public final MontserratMediumTextView title;

    /**
     * Backing fields for the bindable properties; each is written only through its abstract setter
     * so the subclass can mark it dirty and schedule a rebind, and each may be null.
     */
    @Bindable
    protected Insight mItem;

    @Bindable
    protected String mNewsDate;

    @Bindable
    protected Boolean mShowBookmarkIcon;

    /**
     * Null is treated as false when bound, so the menu icon becomes INVISIBLE and still keeps its
     * space in the layout.
     */
    @Bindable
    protected Boolean mShowMenuAction;

    @Bindable
    protected Boolean mShowShareIcon;

    @Bindable
    protected Interfaces.OnSaveArticleListener mSaveArticleListener;

    @Bindable
    protected Interfaces.OnShareArticleListener mShareArticleListener;

    /**
     * The subclass passes in each view already located in the inflated hierarchy; _localFieldCount
     * tells ViewDataBinding how many observed fields to track, and the Impl passes 1 for the
     * included timeActionView.
     */
    public ViewSmartAlertCorpActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrow, LinearLayout bottomDivider, ConstraintLayout clNewsItem, ConstraintLayout displayNameContainer, View divider, View divider2, ConstraintLayout mainView, AppCompatImageView menuAction, MontserratRegularTextView smartAlertData1, MontserratRegularTextView smartAlertData2, MontserratRegularTextView smartAlertData3, MontserratRegularTextView smartAlertDataHeading1, MontserratRegularTextView smartAlertDataHeading2, MontserratRegularTextView smartAlertDataHeading3, MontserratMediumTextView smartAlertHeading, AppCompatImageView smartAlertIcon, MontserratBoldTextView smartAlertName, FaustinaSemiBoldTextView smartAlertTitle, ViewItemFeedActionBinding timeActionView, MontserratMediumTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.bottomDivider = bottomDivider;
        this.clNewsItem = clNewsItem;
        this.displayNameContainer = displayNameContainer;
        this.divider = divider;
        this.divider2 = divider2;
        this.mainView = mainView;
        this.menuAction = menuAction;
        this.smartAlertData1 = smartAlertData1;
        this.smartAlertData2 = smartAlertData2;
        this.smartAlertData3 = smartAlertData3;
        this.smartAlertDataHeading1 = smartAlertDataHeading1;
        this.smartAlertDataHeading2 = smartAlertDataHeading2;
        this.smartAlertDataHeading3 = smartAlertDataHeading3;
        this.smartAlertHeading = smartAlertHeading;
        this.smartAlertIcon = smartAlertIcon;
        this.smartAlertName = smartAlertName;
        this.smartAlertTitle = smartAlertTitle;
        this.timeActionView = timeActionView;
        this.title = title;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind; the views update on the
     * next binding pass, not during this call.
     */
    public abstract void setItem(@Nullable Insight item);

    /**
     * Returns the stored value only; nothing is read back from the views.
     */
    @Nullable
    public Insight getItem() {
        return mItem;
    }

    @Nullable
    public String getNewsDate() {
        return mNewsDate;
    }

    public abstract void setNewsDate(@Nullable String newsDate);

    @Nullable
    public Boolean getShowBookmarkIcon() {
        return mShowBookmarkIcon;
    }

    public abstract void setShowBookmarkIcon(@Nullable Boolean showBookmarkIcon);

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

    public abstract void setSaveArticleListener(@Nullable Interfaces.OnSaveArticleListener saveArticleListener);

    @Nullable
    public Interfaces.OnSaveArticleListener getSaveArticleListener() {
        return mSaveArticleListener;
    }

    @Nullable
    public Interfaces.OnShareArticleListener getShareArticleListener() {
        return mShareArticleListener;
    }

    public abstract void setShareArticleListener(@Nullable Interfaces.OnShareArticleListener shareArticleListener);

    /**
     * Uses the shared component from DataBindingUtil, so every binding made through the
     * non-deprecated overloads uses the same component.
     */
    @NonNull
    public static ViewSmartAlertCorpActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the row is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view has no parent layout params until it is added
     * somewhere.
     */
    @NonNull
    public static ViewSmartAlertCorpActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSmartAlertCorpActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed by its
        // generic return as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_smart_alert_corp_actions, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewSmartAlertCorpActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_smart_alert_corp_actions, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout; no new views are created.
     */
    public static ViewSmartAlertCorpActionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSmartAlertCorpActionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the binding created matches this layout, and the result is
        // cast to this abstract type.
        return (ViewSmartAlertCorpActionsBinding)bind(component, view, R.layout.view_smart_alert_corp_actions);
    }
}
