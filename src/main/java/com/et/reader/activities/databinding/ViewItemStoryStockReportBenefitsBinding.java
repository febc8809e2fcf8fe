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

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.StockReportSectionData;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.List;
import java.util.Map;

public abstract class ViewItemStoryStockReportBenefitsBinding extends ViewDataBinding {

    /**
     * Views from the layout, assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout readMoreStoryContainer;

    @NonNull
    public final View shadow;

    @NonNull
    public final LinearLayout stockReportBenefitContainer;

    @NonNull
    public final View stockReportBenefitSeparator;

    @NonNull
    public final LinearLayout stockReportBenefitTop;

    @NonNull
    public final MontserratBoldTextView stockReportSyft;

    @NonNull
    public final MontserratRegularTextView subtitle;

    @NonNull
    public final AppCompatImageView whyEtPrimeLogo;

    /**
     * Stays null until a setter stores a value.
     */
    @Bindable
    protected Boolean mIsPrimeUser;

    @Bindable
    protected Map<String, String> mPrimeSubscriptionGaDimension;

    @Bindable
    protected String mSubTitle;

    @Bindable
    protected StoryItemClickListener mClickListener;

    @Bindable
    protected String mTitle;

    @Bindable
    protected List<StockReportSectionData> mBenefits;

    @Bindable
    protected String mItemGaLabel;

    @Bindable
    protected String mStartYourTrial;

    /**
     * The view arguments arrive in the order the subclass takes them from its mapped bindings
     * array. divider, shadow and stockReportBenefitSeparator share the type View, so swapping two
     * of them still compiles but binds the wrong view.
     */
    public ViewItemStoryStockReportBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ConstraintLayout readMoreStoryContainer, View shadow, LinearLayout stockReportBenefitContainer, View stockReportBenefitSeparator, LinearLayout stockReportBenefitTop, MontserratBoldTextView stockReportSyft, MontserratRegularTextView subtitle, AppCompatImageView whyEtPrimeLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.readMoreStoryContainer = readMoreStoryContainer;
        this.shadow = shadow;
        this.stockReportBenefitContainer = stockReportBenefitContainer;
        this.stockReportBenefitSeparator = stockReportBenefitSeparator;
        this.stockReportBenefitTop = stockReportBenefitTop;
        this.stockReportSyft = stockReportSyft;
        this.subtitle = subtitle;
        this.whyEtPrimeLogo = whyEtPrimeLogo;
    }

    /**
     * Each setter is implemented in the generated subclass, which decides whether the change
     * schedules a rebind.
     */
    public abstract void setIsPrimeUser(@Nullable Boolean isPrimeUser);

    @Nullable
    public Boolean getIsPrimeUser() {
        return mIsPrimeUser;
    }

    public abstract void setPrimeSubscriptionGaDimension(@Nullable Map<String, String> primeSubscriptionGaDimension);

    @Nullable
    public Map<String, String> getPrimeSubscriptionGaDimension() {
        return mPrimeSubscriptionGaDimension;
    }

    public abstract void setSubTitle(@Nullable String subTitle);

    @Nullable
    public String getSubTitle() {
        return mSubTitle;
    }

    public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

    @Nullable
    public StoryItemClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setBenefits(@Nullable List<StockReportSectionData> benefits);

    @Nullable
    public List<StockReportSectionData> getBenefits() {
        return mBenefits;
    }

    public abstract void setItemGaLabel(@Nullable String itemGaLabel);

    @Nullable
    public String getItemGaLabel() {
        return mItemGaLabel;
    }

    public abstract void setStartYourTrial(@Nullable String startYourTrial);

    @Nullable
    public String getStartYourTrial() {
        return mStartYourTrial;
    }

    /**
     * This method returns the inflated view with the given details.
     *
     * @param inflater LayoutInflater used to inflate the view.
     * @param root ViewGroup holding the current view.
     * @param attachToRoot Is the current view attached to the parent layout.
     */

    @NonNull
    public static ViewItemStoryStockReportBenefitsBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root,
                                                                  boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, matching the
        // deprecated overload called with that component.
        return inflate(inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());

    }

    /**
     * This method returns the inflated view with the given details.
     *
     * @param inflater LayoutInflater used to inflate the view.
     */

    @NonNull
    public static ViewItemStoryStockReportBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and the caller must attach
        // it.
        return inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }


    /**
     * The view must be the root of a view_item_story_stock_report_benefits inflation.
     */
    public static ViewItemStoryStockReportBenefitsBinding bind(@NonNull View view) {
        return bind(view,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method returns the inflated view with the given details.
     *
     * @param inflater LayoutInflater used to inflate the view.
     * @param root ViewGroup holding the current view.
     * @param attachToRoot Is the current view attached to the parent layout.
     * @param component Generated BindingComponent by data binding
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
     */
    @NonNull
    @Deprecated
    public static ViewItemStoryStockReportBenefitsBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root,
                                                                  boolean attachToRoot,
                                                                  @Nullable Object component) {
        // The cast relies on this layout resolving to this binding type.
        return (ViewItemStoryStockReportBenefitsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_item_story_stock_report_benefits,
                root,
                attachToRoot,
                component);

    }

    /**
     * This method returns the inflated view with the given details.
     *
     * @param inflater LayoutInflater used to inflate the view.
     * @param component Generated BindingComponent by data binding
     *
     * @deprecated use {@link #inflate(LayoutInflater)} instead
     */

    @NonNull
    @Deprecated
    public static ViewItemStoryStockReportBenefitsBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return (ViewItemStoryStockReportBenefitsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_item_story_stock_report_benefits,
                null,
                false,
                component);
    }

    /**
     * This method returns the binding for the given view.
     *
     * @param view View inflated using the context of the current view.
     * @param component Generated BindingComponent by data binding
     *
     * @deprecated use {@link #bind(View)} instead
     */
    @Deprecated
    public static ViewItemStoryStockReportBenefitsBinding bind(@NonNull View view,
                                                               @Nullable Object component) {
        return (ViewItemStoryStockReportBenefitsBinding)ViewDataBinding.bind(component,
                view,
                R.layout.view_item_story_stock_report_benefits);
    }

}
