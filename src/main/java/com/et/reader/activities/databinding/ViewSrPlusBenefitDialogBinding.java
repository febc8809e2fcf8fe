/*
 * Declares the binding for the view_sr_plus_benefit_dialog layout. It keeps that layout's eight
 * views as final fields and seven nullable bound values (six strings and one Boolean) with
 * getters. Static factories inflate or bind the layout. The setters are abstract, so a subclass
 * decides when and how each value reaches a view; the getters only return the last stored field.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id and casts the result to this type, and the plain overloads supply DataBindingUtil's default
 * component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewSrPlusBenefitDialogBinding extends ViewDataBinding {

    /**
     * The shown subclass only looks this view up by id and writes no bound value to it. The same
     * holds for logo and closeButton.
     */
    @NonNull
    public final ConstraintLayout benefitContainer;

    @NonNull
    public final AppCompatTextView benefitOffer;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final MontserratSemiBoldTextView headerTextView;

    @NonNull
    public final MontserratBoldTextView joinEtBtn;

    @NonNull
    public final AppCompatImageView logo;

    /**
     * The subclass binds two things here: its visibility follows mShowLoginOrRestoreView, and its
     * text is built from mBlackText and mRedText together.
     */
    @NonNull
    public final MontserratRegularTextView stockReportSignin;

    @NonNull
    public final MontserratRegularTextView subHeaderTextView;

    /**
     * The subclass combines this with mRedText into one text on stockReportSignin, so a change to
     * either string re-runs that binding.
     */
    @Bindable
    protected String mBlackText;

    @Bindable
    protected String mCtaText;

    @Bindable
    protected String mHeaderSubText;

    @Bindable
    protected String mHeaderText;

    @Bindable
    protected String mOfferText;

    @Bindable
    protected String mRedText;

    /**
     * Boxed and nullable. The subclass unboxes it with safeUnbox, so null behaves like false.
     */
    @Bindable
    protected Boolean mShowLoginOrRestoreView;

    /**
     * The view arguments arrive in this fixed order and are stored unchanged. A subclass must pass
     * them in the same order or the fields get the wrong views. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    public ViewSrPlusBenefitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout benefitContainer, AppCompatTextView benefitOffer, AppCompatImageView closeButton, MontserratSemiBoldTextView headerTextView, MontserratBoldTextView joinEtBtn, AppCompatImageView logo, MontserratRegularTextView stockReportSignin, MontserratRegularTextView subHeaderTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitContainer = benefitContainer;
        this.benefitOffer = benefitOffer;
        this.closeButton = closeButton;
        this.headerTextView = headerTextView;
        this.joinEtBtn = joinEtBtn;
        this.logo = logo;
        this.stockReportSignin = stockReportSignin;
        this.subHeaderTextView = subHeaderTextView;
    }

    /**
     * Each getter returns the stored field, which stays null until the matching setter runs. The
     * setters are left to the subclass.
     */
    public abstract void setBlackText(@Nullable String blackText);

    @Nullable
    public String getBlackText(){
        return mBlackText;
    }

    public abstract void setCtaText(@Nullable String ctaText);

    @Nullable
    public String getCtaText(){
        return mCtaText;
    }

    public abstract void setHeaderSubText(@Nullable String headerSubText);

    @Nullable
    public String getHeaderSubText(){
        return mHeaderSubText;
    }

    public abstract void setHeaderText(@Nullable String headerText);

    @Nullable
    public String getHeaderText(){
        return mHeaderText;
    }

    public abstract void setOfferText(@Nullable String offerText);

    @Nullable
    public String getOfferText(){
        return mOfferText;
    }

    public abstract void setRedText(@Nullable String redText);

    @Nullable
    public String getRedText(){
        return mRedText;
    }

    public abstract void setShowLoginOrRestoreView(@Nullable Boolean showLoginOrRestoreView);

    @Nullable
    public Boolean getShowLoginOrRestoreView(){
        return mShowLoginOrRestoreView;
    }

    @NonNull
    public static ViewSrPlusBenefitDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The plain overloads pass the default component from DataBindingUtil. The
        // deprecated ones take the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSrPlusBenefitDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters, following LayoutInflater's rules.
        return ((ViewSrPlusBenefitDialogBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.view_sr_plus_benefit_dialog, root, attachToRoot, component)));
    }

    /**
     * Inflates with no parent, so the result is detached and has no parent layout parameters.
     */
    @NonNull
    public static ViewSrPlusBenefitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSrPlusBenefitDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((ViewSrPlusBenefitDialogBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.view_sr_plus_benefit_dialog, null, false, component)));
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static ViewSrPlusBenefitDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSrPlusBenefitDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ViewSrPlusBenefitDialogBinding) (ViewDataBinding.bind(component, view, R.layout.view_sr_plus_benefit_dialog)));
    }
}
