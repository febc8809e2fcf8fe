/*
 * Declares the typed binding for the view_smart_alert_news layout. Its final fields hold the views
 * found in the inflated tree, and its @Bindable fields hold the values a subclass pushes into
 * them. Static bind and inflate methods build an instance through ViewDataBinding for that layout
 * id; the overloads without a component parameter fetch DataBindingUtil's default one and delegate
 * to the deprecated overloads. Getters read the protected fields directly, while the setters stay
 * abstract, so storing values and refreshing views is left to the subclass.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.myet.model.response.Insight;

public abstract class ViewSmartAlertNewsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrow;
    @NonNull
    public final android.widget.LinearLayout bottomDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNewsItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout displayNameContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView menuAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView newsImage;
    @NonNull
    public final com.et.fonts.FaustinaSemiBoldTextView smartAlertDesc;
    @NonNull
    public final com.et.fonts.MontserratMediumTextView smartAlertHeading;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView smartAlertIcon;
    @NonNull
    public final com.et.fonts.MontserratBoldTextView smartAlertName;
    /**
     * Holds the binding of an included layout rather than a view, so its contents are reached
     * through that binding's own fields.
     */
    @NonNull
    public final com.et.reader.activities.databinding.ViewItemFeedActionBinding timeActionView;
    /**
     * These protected fields are written by subclass setters and returned unchanged by the getters
     * below. Each stays null until its setter runs.
     */
    @Bindable
    protected String mDesc;
    @Bindable
    protected Insight mItem;
    @Bindable
    protected String mNewsDate;
    @Bindable
    protected String mNewsImgUrl;
    @Bindable
    protected com.et.reader.company.helper.Interfaces.OnSaveArticleListener mSaveArticleListener;
    @Bindable
    protected com.et.reader.company.helper.Interfaces.OnShareArticleListener mShareArticleListener;
    @Bindable
    protected Boolean mShowBookmarkIcon;
    @Bindable
    protected Boolean mShowMenuAction;
    @Bindable
    protected Boolean mShowShareIcon;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass uses. The view
     * arguments are stored in the fields exactly as passed.
     */
    public ViewSmartAlertNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView arrow
            , android.widget.LinearLayout bottomDivider
            , androidx.constraintlayout.widget.ConstraintLayout clNewsItem
            , androidx.constraintlayout.widget.ConstraintLayout displayNameContainer
            , View divider
            , androidx.constraintlayout.widget.ConstraintLayout mainView
            , androidx.appcompat.widget.AppCompatImageView menuAction
            , androidx.appcompat.widget.AppCompatImageView newsImage
            , com.et.fonts.FaustinaSemiBoldTextView smartAlertDesc
            , com.et.fonts.MontserratMediumTextView smartAlertHeading
            , androidx.appcompat.widget.AppCompatImageView smartAlertIcon
            , com.et.fonts.MontserratBoldTextView smartAlertName
            , com.et.reader.activities.databinding.ViewItemFeedActionBinding timeActionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.bottomDivider = bottomDivider;
        this.clNewsItem = clNewsItem;
        this.displayNameContainer = displayNameContainer;
        this.divider = divider;
        this.mainView = mainView;
        this.menuAction = menuAction;
        this.newsImage = newsImage;
        this.smartAlertDesc = smartAlertDesc;
        this.smartAlertHeading = smartAlertHeading;
        this.smartAlertIcon = smartAlertIcon;
        this.smartAlertName = smartAlertName;
        this.timeActionView = timeActionView;
    }

    @Deprecated
    public static ViewSmartAlertNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the layout id tells ViewDataBinding which layout's
        // binding class to create for it.
        return (ViewSmartAlertNewsBinding) ViewDataBinding.bind(component, view, R.layout.view_smart_alert_news);
    }

    @NonNull
    public static ViewSmartAlertNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component from DataBindingUtil, not one passed in, so the same
        // adapters apply on every path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSmartAlertNewsBinding bind(@NonNull View view) {
        // Same as the deprecated overload, but with DataBindingUtil's default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSmartAlertNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, no parent layout params are applied, and the
        // caller must add the returned root view itself.
        return (ViewSmartAlertNewsBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.view_smart_alert_news, null, false, component);
    }

    @NonNull
    public static ViewSmartAlertNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. By LayoutInflater's rules, attachToRoot true adds
        // the inflated view to root, and false only uses root for layout params.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSmartAlertNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument overload above, and both pass
        // R.layout.view_smart_alert_news.
        return (ViewSmartAlertNewsBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.view_smart_alert_news, root, attachToRoot, component);
    }

    @Nullable
    public Insight getItem() {
        // Returns whatever the subclass setter last stored; null until then.
        return mItem;
    }

    /**
     * The implementation decides both where the value is stored and whether the views refresh.
     */
    public abstract void setItem(@Nullable Insight Item);

    @Nullable
    public String getDesc() {
        return mDesc;
    }

    public abstract void setDesc(@Nullable String Desc);

    @Nullable
    public Interfaces.OnShareArticleListener getShareArticleListener() {
        return mShareArticleListener;
    }

    public abstract void setShareArticleListener(
            @Nullable Interfaces.OnShareArticleListener ShareArticleListener);

    @Nullable
    public Interfaces.OnSaveArticleListener getSaveArticleListener() {
        return mSaveArticleListener;
    }

    public abstract void setSaveArticleListener(
            @Nullable Interfaces.OnSaveArticleListener SaveArticleListener);

    @Nullable
    public Boolean getShowBookmarkIcon() {
        return mShowBookmarkIcon;
    }

    public abstract void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon);

    @Nullable
    public Boolean getShowMenuAction() {
        return mShowMenuAction;
    }

    public abstract void setShowMenuAction(@Nullable Boolean ShowMenuAction);

    @Nullable
    public Boolean getShowShareIcon() {
        return mShowShareIcon;
    }

    public abstract void setShowShareIcon(@Nullable Boolean ShowShareIcon);

    @Nullable
    public String getNewsDate() {
        return mNewsDate;
    }

    public abstract void setNewsDate(@Nullable String NewsDate);

    @Nullable
    public String getNewsImgUrl() {
        return mNewsImgUrl;
    }

    /**
     * The getter above returns only what the implementation stores in mNewsImgUrl.
     */
    public abstract void setNewsImgUrl(@Nullable String NewsImgUrl);
}
