/*
 * Declares the typed view fields and bindable variables for the smart-alert recommendation row
 * layout, leaving the setters abstract for a layout-specific subclass. Static bind and inflate
 * methods create an instance through ViewDataBinding using this layout's resource id. The
 * constructor only stores the views it is handed, in parameter order. Getters return the last
 * value held in the protected variable fields and read nothing back from the views. The overloads
 * without a component argument use the default component from DataBindingUtil.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.recos.model.NewRecosData;
import com.et.reader.views.InvestmentDisclaimerView;
import com.google.android.material.card.MaterialCardView;

public abstract class ViewSmartAlertRecosBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final LinearLayout bottomDivider;
    @NonNull
    public final MontserratMediumTextView buySell;
    @NonNull
    public final MaterialCardView cardData;
    @NonNull
    public final MontserratBoldTextView companyName;
    @NonNull
    public final MontserratRegularTextView currentPrice;
    @NonNull
    public final MontserratRegularTextView currentPriceVal;
    @NonNull
    public final MontserratRegularTextView date;
    @NonNull
    public final ConstraintLayout displayNameContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final InvestmentDisclaimerView flDisclaimer;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ConstraintLayout mainView;
    @NonNull
    public final AppCompatImageView menuAction;
    @NonNull
    public final MontserratRegularTextView priceRecos;
    @NonNull
    public final MontserratRegularTextView priceRecosVal;
    @NonNull
    public final MontserratRegularTextView recosTarget;
    @NonNull
    public final MontserratMediumTextView smartAlertHeading;
    @NonNull
    public final AppCompatImageView smartAlertIcon;
    @NonNull
    public final MontserratBoldTextView smartAlertName;
    @NonNull
    public final MontserratBoldTextView targetvalue;
    /**
     * Holds the binding object of an included layout rather than a view, so that layout's views
     * are reached through its own fields.
     */
    @NonNull
    public final ViewItemFeedActionBinding timeActionView;
    @NonNull
    public final View view1;
    @NonNull
    public final MontserratMediumTextView viewReport;

    @Bindable
    protected Insight mItem;

    @Bindable
    protected String mNewsDate;

    @Bindable
    protected NewRecosData mRecos;

    @Bindable
    protected android.view.View.OnClickListener mPdfListener;

    @Bindable
    protected Interfaces.OnSaveArticleListener mSaveArticleListener;

    @Bindable
    protected Interfaces.OnShareArticleListener mShareArticleListener;

    @Bindable
    protected Boolean mShowBookmarkIcon;

    @Bindable
    protected Boolean mShowMenuAction;

    @Bindable
    protected Boolean mShowShareIcon;

    /**
     * Returns the field directly; it stays null until a value has been stored in mRecos.
     */
    @Nullable
    public NewRecosData getRecos() {
        return mRecos;
    }

    /**
     * Abstract like the other setters, so the concrete subclass supplies what setting this
     * variable does.
     */
    public abstract void setRecos(@Nullable NewRecosData recos);

    /**
     * Uses the component from DataBindingUtil, so bound and inflated views share the same
     * binding adapters.
     */
    public static ViewSmartAlertRecosBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with the default component. root and attachToRoot go on to the layout inflater, so
     * with attachToRoot false the root only supplies layout params.
     */
    @NonNull
    public static ViewSmartAlertRecosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The binding is looked up by this layout's id, and the cast assumes the view was inflated
     * from view_smart_alert_recos.
     */
    @Deprecated
    public static ViewSmartAlertRecosBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ViewSmartAlertRecosBinding)(ViewDataBinding.bind(component, view, R.layout.view_smart_alert_recos)));
    }

    /**
     * Passes root and attachToRoot through unchanged, along with the caller's component.
     */
    @Deprecated
    @NonNull
    public static ViewSmartAlertRecosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewSmartAlertRecosBinding)(ViewDataBinding.inflateInternal(inflater, R.layout.view_smart_alert_recos,
                    root, attachToRoot, component)));
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no layout params
     * until it is added to a parent.
     */
    @NonNull
    public static ViewSmartAlertRecosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSmartAlertRecosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflating with a null root and attachToRoot false, but with the given component.
        return ((ViewSmartAlertRecosBinding)(ViewDataBinding.inflateInternal(inflater, R.layout.view_smart_alert_recos, null, false, component)));
    }

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. A
     * subclass passes its views by position, so its arguments must follow exactly this parameter
     * order.
     */
    public ViewSmartAlertRecosBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView arrow, LinearLayout bottomDivider, MontserratMediumTextView buySell,
        MaterialCardView cardData, MontserratBoldTextView companyName,
        MontserratRegularTextView currentPrice, MontserratRegularTextView currentPriceVal,
        MontserratRegularTextView date, ConstraintLayout displayNameContainer, View divider,
        InvestmentDisclaimerView flDisclaimer, Guideline guideline, Guideline guideline2,
        ConstraintLayout mainView, AppCompatImageView menuAction,
        MontserratRegularTextView priceRecos, MontserratRegularTextView priceRecosVal,
        MontserratRegularTextView recosTarget, MontserratMediumTextView smartAlertHeading,
        AppCompatImageView smartAlertIcon, MontserratBoldTextView smartAlertName,
        MontserratBoldTextView targetvalue, ViewItemFeedActionBinding timeActionView, View view1,
        MontserratMediumTextView viewReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.bottomDivider = bottomDivider;
        this.buySell = buySell;
        this.cardData = cardData;
        this.companyName = companyName;
        this.currentPrice = currentPrice;
        this.currentPriceVal = currentPriceVal;
        this.date = date;
        this.displayNameContainer = displayNameContainer;
        this.divider = divider;
        this.flDisclaimer = flDisclaimer;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.mainView = mainView;
        this.menuAction = menuAction;
        this.priceRecos = priceRecos;
        this.priceRecosVal = priceRecosVal;
        this.recosTarget = recosTarget;
        this.smartAlertHeading = smartAlertHeading;
        this.smartAlertIcon = smartAlertIcon;
        this.smartAlertName = smartAlertName;
        this.targetvalue = targetvalue;
        this.timeActionView = timeActionView;
        this.view1 = view1;
        this.viewReport = viewReport;
    }

    /**
     * Like the getters below, returns the stored field directly without reading anything from the
     * views.
     */
    @Nullable
    public Insight getItem() {
        return mItem;
    }

    @Nullable
    public String getNewsDate() {
        return mNewsDate;
    }

    @Nullable
    public android.view.View.OnClickListener getPdfListener() {
        return mPdfListener;
    }

    @Nullable
    public Interfaces.OnSaveArticleListener getSaveArticleListener() {
        return mSaveArticleListener;
    }

    @Nullable
    public Interfaces.OnShareArticleListener getShareArticleListener() {
        return mShareArticleListener;
    }

    @Nullable
    public Boolean getShowBookmarkIcon() {
        return mShowBookmarkIcon;
    }

    @Nullable
    public Boolean getShowMenuAction() {
        return mShowMenuAction;
    }

    @Nullable
    public Boolean getShowShareIcon() {
        return mShowShareIcon;
    }

    /**
     * Left abstract, so the concrete subclass supplies the behaviour of setting each variable.
     */
    public abstract void setItem(@Nullable Insight Item);

    public abstract void setNewsDate(@Nullable String NewsDate);

    public abstract void setPdfListener(@Nullable android.view.View.OnClickListener PdfListener);

    public abstract void setSaveArticleListener(@Nullable Interfaces.OnSaveArticleListener SaveArticleListener);

    public abstract void setShareArticleListener(@Nullable Interfaces.OnShareArticleListener ShareArticleListener);

    public abstract void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon);

    public abstract void setShowMenuAction(@Nullable Boolean ShowMenuAction);

    public abstract void setShowShareIcon(@Nullable Boolean ShowShareIcon);
}
