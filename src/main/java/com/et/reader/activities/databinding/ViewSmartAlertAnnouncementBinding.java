/*
 * Declares the view fields and bindable variables of a smart-alert announcement card, together
 * with the static entry points that inflate or bind its layout into a concrete binding. The
 * subclass constructor passes in the views once the layout has been mapped. The variables live in
 * protected fields that the subclass setters fill and its binding pass reads. The getters return
 * the last value set, which is null until a setter runs. The action row comes from an included
 * layout and is exposed as its own binding rather than as a view.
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
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces.OnSaveArticleListener;
import com.et.reader.company.helper.Interfaces.OnShareArticleListener;
import com.et.reader.myet.model.response.Insight;

public abstract class ViewSmartAlertAnnouncementBinding extends ViewDataBinding {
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
    public final ConstraintLayout mainView;
    @NonNull
    public final AppCompatImageView menuAction;
    @NonNull
    public final FaustinaSemiBoldTextView smartAlertDesc;
    @NonNull
    public final MontserratMediumTextView smartAlertHeading;
    @NonNull
    public final AppCompatImageView smartAlertIcon;
    @NonNull
    public final MontserratBoldTextView smartAlertName;
    /**
     * This is the binding of an included layout, not a plain view; its own variables are set
     * through it.
     */
    @NonNull
    public final ViewItemFeedActionBinding timeActionView;
    @NonNull
    public final MontserratMediumTextView viewReport;
    /**
     * Each protected field is filled by the matching abstract setter that the subclass implements,
     * and its getter returns it unchanged.
     */
    @Bindable
    protected Insight mItem;
    @Bindable
    protected String mNewsDate;
    @Bindable
    protected View.OnClickListener mPdfListener;
    @Bindable
    protected OnSaveArticleListener mSaveArticleListener;
    @Bindable
    protected OnShareArticleListener mShareArticleListener;
    @Bindable
    protected Boolean mShowBookmarkIcon;
    @Bindable
    protected Boolean mShowMenuAction;
    @Bindable
    protected Boolean mShowShareIcon;

    /**
     * localFieldCount is the number of observable objects the subclass watches. The views arrive
     * already resolved from the mapped layout, in the order of these parameters.
     */
    public ViewSmartAlertAnnouncementBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView arrow,
                                             LinearLayout bottomDivider, ConstraintLayout clNewsItem, ConstraintLayout displayNameContainer,
                                             View divider, ConstraintLayout mainView, AppCompatImageView menuAction, FaustinaSemiBoldTextView smartAlertDesc,
                                             MontserratMediumTextView smartAlertHeading, AppCompatImageView smartAlertIcon, MontserratBoldTextView smartAlertName,
                                             ViewItemFeedActionBinding timeActionView, MontserratMediumTextView viewReport) {
        super(bindingComponent, root, localFieldCount);
        this.arrow = arrow;
        this.bottomDivider = bottomDivider;
        this.clNewsItem = clNewsItem;
        this.displayNameContainer = displayNameContainer;
        this.divider = divider;
        this.mainView = mainView;
        this.menuAction = menuAction;
        this.smartAlertDesc = smartAlertDesc;
        this.smartAlertHeading = smartAlertHeading;
        this.smartAlertIcon = smartAlertIcon;
        this.smartAlertName = smartAlertName;
        this.timeActionView = timeActionView;
        this.viewReport = viewReport;
    }

    @NonNull
    public static ViewSmartAlertAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSmartAlertAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot set to false, the parent only supplies layout parameters
        // and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ViewSmartAlertAnnouncementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSmartAlertAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflateInternal(inflater, R.layout.view_smart_alert_announcement, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewSmartAlertAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_smart_alert_announcement, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewSmartAlertAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding found for this layout id is of this type.
        return (ViewSmartAlertAnnouncementBinding) ViewDataBinding.bind(component, view, R.layout.view_smart_alert_announcement);
    }

    @Nullable
    public Insight getItem() {
        return mItem;
    }

    /**
     * Setters are abstract so that the subclass can set its own dirty bit and request a rebind
     * when a value changes.
     */
    public abstract void setItem(@Nullable Insight Item);

    @Nullable
    public String getNewsDate() {
        return mNewsDate;
    }

    public abstract void setNewsDate(@Nullable String NewsDate);

    @Nullable
    public View.OnClickListener getPdfListener() {
        return mPdfListener;
    }

    public abstract void setPdfListener(@Nullable View.OnClickListener PdfListener);

    @Nullable
    public OnSaveArticleListener getSaveArticleListener() {
        return mSaveArticleListener;
    }

    public abstract void setSaveArticleListener(@Nullable OnSaveArticleListener SaveArticleListener);

    @Nullable
    public OnShareArticleListener getShareArticleListener() {
        return mShareArticleListener;
    }

    public abstract void setShareArticleListener(@Nullable OnShareArticleListener ShareArticleListener);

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
}
