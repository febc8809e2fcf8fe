/*
 * Declares the typed binding for the view_three_item_with_graph layout. Its final fields hold the
 * views, among them a WebView for a graph, three heading and data text pairs, and an included feed
 * action row. Bindable variables cover the insight item, the news date, the save and share
 * listeners and four Boolean flags. The setters are abstract and left to the concrete subclass,
 * while this class keeps the protected fields that the getters read. Static factories inflate the
 * layout or bind an existing view through the data binding runtime, passing the layout id so the
 * matching binding class is used.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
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
import com.google.android.material.card.MaterialCardView;

public abstract class ViewThreeItemWithGraphBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final LinearLayout bottomDivider;
    @NonNull
    public final MaterialCardView chartCard;
    @NonNull
    public final ConstraintLayout displayNameContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final MontserratMediumTextView errorMessage;
    @NonNull
    public final FrameLayout graphFrame;
    @NonNull
    public final ConstraintLayout mainView;
    @NonNull
    public final AppCompatImageView menuAction;
    @NonNull
    public final AppCompatImageView smartAlertCandle;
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
    public final WebView smartAlertGraphWebview;
    @NonNull
    public final MontserratMediumTextView smartAlertHeading;
    @NonNull
    public final AppCompatImageView smartAlertIcon;
    @NonNull
    public final MontserratBoldTextView smartAlertName;
    /**
     * Binding of the included action layout, so its own views and variables are reached through it
     * rather than through fields here.
     */
    @NonNull
    public final ViewItemFeedActionBinding timeActionView;
    @Bindable
    protected Insight mItem;
    @Bindable
    protected String mNewsDate;
    @Bindable
    protected Interfaces.OnSaveArticleListener mSaveArticleListener;
    @Bindable
    protected Interfaces.OnShareArticleListener mShareArticleListener;
    /**
     * Boxed Booleans allow null, so code reading these flags must handle an unset value as well as
     * true and false.
     */
    @Bindable
    protected Boolean mShowBookmarkIcon;
    @Bindable
    protected Boolean mShowChartError;
    @Bindable
    protected Boolean mShowMenuAction;
    @Bindable
    protected Boolean mShowShareIcon;

    /**
     * Takes each view already resolved from the layout, in alphabetical field order, and stores
     * it; _localFieldCount is how many observable fields the subclass watches.
     */
    public ViewThreeItemWithGraphBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrow, LinearLayout bottomDivider, MaterialCardView chartCard, ConstraintLayout displayNameContainer, View divider, MontserratMediumTextView errorMessage, FrameLayout graphFrame, ConstraintLayout mainView, AppCompatImageView menuAction, AppCompatImageView smartAlertCandle, MontserratRegularTextView smartAlertData1, MontserratRegularTextView smartAlertData2, MontserratRegularTextView smartAlertData3, MontserratRegularTextView smartAlertDataHeading1, MontserratRegularTextView smartAlertDataHeading2, MontserratRegularTextView smartAlertDataHeading3, FaustinaSemiBoldTextView smartAlertDesc, WebView smartAlertGraphWebview, MontserratMediumTextView smartAlertHeading, AppCompatImageView smartAlertIcon, MontserratBoldTextView smartAlertName, ViewItemFeedActionBinding timeActionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.bottomDivider = bottomDivider;
        this.chartCard = chartCard;
        this.displayNameContainer = displayNameContainer;
        this.divider = divider;
        this.errorMessage = errorMessage;
        this.graphFrame = graphFrame;
        this.mainView = mainView;
        this.menuAction = menuAction;
        this.smartAlertCandle = smartAlertCandle;
        this.smartAlertData1 = smartAlertData1;
        this.smartAlertData2 = smartAlertData2;
        this.smartAlertData3 = smartAlertData3;
        this.smartAlertDataHeading1 = smartAlertDataHeading1;
        this.smartAlertDataHeading2 = smartAlertDataHeading2;
        this.smartAlertDataHeading3 = smartAlertDataHeading3;
        this.smartAlertDesc = smartAlertDesc;
        this.smartAlertGraphWebview = smartAlertGraphWebview;
        this.smartAlertHeading = smartAlertHeading;
        this.smartAlertIcon = smartAlertIcon;
        this.smartAlertName = smartAlertName;
        this.timeActionView = timeActionView;
    }

    /**
     * Setting the item is declared here but implemented by the concrete subclass, which decides
     * which views change.
     */
    public abstract void setItem(@Nullable Insight Item);

    @Nullable
    public Insight getItem() {
        return mItem;
    }

    /**
     * Abstract, like the other setters: this class only holds the value that getShowChartError
     * returns.
     */
    public abstract void setShowChartError(@Nullable Boolean ShowChartError);

    @Nullable
    public Boolean getShowChartError() {
        return mShowChartError;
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

    /**
     * The save and share listeners are stored like the other variables; the getters hand back the
     * same instances that were set.
     */
    public abstract void setSaveArticleListener(@Nullable Interfaces.OnSaveArticleListener SaveArticleListener);

    @Nullable
    public Interfaces.OnSaveArticleListener getSaveArticleListener() {
        return mSaveArticleListener;
    }

    public abstract void setShareArticleListener(@Nullable Interfaces.OnShareArticleListener ShareArticleListener);

    @Nullable
    public Interfaces.OnShareArticleListener getShareArticleListener() {
        return mShareArticleListener;
    }

    public abstract void setShowMenuAction(@Nullable Boolean ShowMenuAction);

    @Nullable
    public Boolean getShowMenuAction() {
        return mShowMenuAction;
    }

    /**
     * The news date is kept as a String in whatever form the caller passes.
     */
    public abstract void setNewsDate(@Nullable String NewsDate);

    @Nullable
    public String getNewsDate() {
        return mNewsDate;
    }

    @NonNull
    public static ViewThreeItemWithGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Uses DataBindingUtil's default component, as do the other overloads that take
        // no component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from view_three_item_with_graph; the layout id passed on picks the
     * binding class.
     */
    public static ViewThreeItemWithGraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewThreeItemWithGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that inflates detached from any parent, using the given component for
     * binding adapters.
     */
    @Deprecated
    @NonNull
    public static ViewThreeItemWithGraphBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return (ViewThreeItemWithGraphBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_three_item_with_graph, null, false, component);
    }

    /**
     * Inflates into root and attaches when attachToRoot is true; the result is cast to this type.
     */
    @Deprecated
    @NonNull
    public static ViewThreeItemWithGraphBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewThreeItemWithGraphBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_three_item_with_graph, root, attachToRoot, component);
    }

    /**
     * Binds an existing view with an explicit component instead of the default one.
     */
    @Deprecated
    public static ViewThreeItemWithGraphBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewThreeItemWithGraphBinding) ViewDataBinding.bind(component, view, R.layout.view_three_item_with_graph);
    }
}
