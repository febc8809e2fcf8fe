/*
 * Binds the plan selection layout for the subscription screen, holding its root ConstraintLayout
 * and eleven child views in final fields. The static inflate method builds the layout, looks up
 * every required child in a fixed order and only constructs a binding once all are found. Three
 * constructors accept different concrete view types for the same fields and record which one ran
 * in variant, using 1, 2 or 0; fields are declared as View, TextView or AppCompatTextView so each
 * constructor's arguments fit. getRoot serves the RootViewProvider contract by returning the
 * stored root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;

public final class PlanGroupViewBinding implements RootViewProvider {
    // Which of the three layouts this binding was built for.
    public final int variant;
    public final ConstraintLayout root;
    public final AppCompatImageView nudgeArrow;
    public final TextView planOfferText;
    public final TextView planSelectHeader;
    public final TextView planSelectSubHeader;
    /**
     * Declared as View, not LinearLayout, so the other constructors can store a text input or text
     * view here.
     */
    public final View planSelectionContainer;
    public final TextView saleOfferText;
    public final View tabLayout;
    public final View tabSpace;
    public final AppCompatTextView trialInfoCta;
    public final AppCompatTextView tvAutoRenew;
    /**
     * Declared as View because inflate stores a ViewPager2 while the other two constructors store
     * text views.
     */
    public final View viewPager;

    /**
     * Used by inflate with the views it found; sets variant to 1 before copying each argument into
     * the field of the same name.
     */
    public PlanGroupViewBinding(ConstraintLayout root, AppCompatImageView nudgeArrow, SdkSemiBoldTextView planOfferText,
            SdkBoldTextView planSelectHeader, SdkRegularTextView planSelectSubHeader,
            LinearLayout planSelectionContainer, SdkBoldTextView saleOfferText, TabLayout tabLayout, View tabSpace,
            SdkMediumTextView trialInfoCta, SdkRegularTextView tvAutoRenew, ViewPager2 viewPager) {
        variant = 1;
        this.root = root;
        this.nudgeArrow = nudgeArrow;
        this.planOfferText = planOfferText;
        this.planSelectHeader = planSelectHeader;
        this.planSelectSubHeader = planSelectSubHeader;
        this.planSelectionContainer = planSelectionContainer;
        this.saleOfferText = saleOfferText;
        this.tabLayout = tabLayout;
        this.tabSpace = tabSpace;
        this.trialInfoCta = trialInfoCta;
        this.tvAutoRenew = tvAutoRenew;
        this.viewPager = viewPager;
    }

    /**
     * Inflates with attachToRoot false, so the returned view is not added to parent; parent only
     * supplies layout parameters, and adding the root is left to the caller.
     */
    public static PlanGroupViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.plan_group_view, parent, false);
        // id always holds the resource being checked, starting with container_space, so whichever
        // lookup fails, the error message below names exactly that missing view.
        int id = R.id.container_space;
        // container_space must exist but is not kept in any field; its presence only lets the
        // remaining lookups proceed.
        if (ViewFinder.findChildViewById(root, R.id.container_space) != null) {
            id = R.id.nudge_arrow;
            AppCompatImageView nudgeArrow = (AppCompatImageView) ViewFinder.findChildViewById(root, R.id.nudge_arrow);
            if (nudgeArrow != null) {
                // The layout's top element is cast to ConstraintLayout, which holds only if
                // plan_group_view's root is one.
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                id = R.id.plan_offer_text;
                SdkSemiBoldTextView planOfferText = (SdkSemiBoldTextView) ViewFinder.findChildViewById(root, R.id.plan_offer_text);
                if (planOfferText != null) {
                    id = R.id.plan_select_header;
                    SdkBoldTextView planSelectHeader = (SdkBoldTextView) ViewFinder.findChildViewById(root, R.id.plan_select_header);
                    if (planSelectHeader != null) {
                        id = R.id.plan_select_sub_header;
                        SdkRegularTextView planSelectSubHeader = (SdkRegularTextView) ViewFinder.findChildViewById(root, R.id.plan_select_sub_header);
                        if (planSelectSubHeader != null) {
                            id = R.id.plan_selection_container;
                            LinearLayout planSelectionContainer = (LinearLayout) ViewFinder.findChildViewById(root, R.id.plan_selection_container);
                            if (planSelectionContainer != null) {
                                id = R.id.sale_offer_text;
                                SdkBoldTextView saleOfferText = (SdkBoldTextView) ViewFinder.findChildViewById(root, R.id.sale_offer_text);
                                if (saleOfferText != null) {
                                    id = R.id.tab_layout;
                                    TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(root, R.id.tab_layout);
                                    if (tabLayout != null) {
                                        id = R.id.tab_space;
                                        View tabSpace = ViewFinder.findChildViewById(root, R.id.tab_space);
                                        if (tabSpace != null) {
                                            id = R.id.trial_info_cta;
                                            SdkMediumTextView trialInfoCta = (SdkMediumTextView) ViewFinder.findChildViewById(root,
                                                    R.id.trial_info_cta);
                                            if (trialInfoCta != null) {
                                                id = R.id.tv_auto_renew;
                                                SdkRegularTextView tvAutoRenew = (SdkRegularTextView) ViewFinder.findChildViewById(root,
                                                        R.id.tv_auto_renew);
                                                if (tvAutoRenew != null) {
                                                    id = R.id.view_pager;
                                                    ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(root, R.id.view_pager);
                                                    if (viewPager != null) {
                                                        // Reached only when all eleven lookups after
                                                        // container_space returned non-null, so every field
                                                        // of the result is set.
                                                        return new PlanGroupViewBinding(rootLayout, nudgeArrow, planOfferText,
                                                                planSelectHeader, planSelectSubHeader, planSelectionContainer,
                                                                saleOfferText, tabLayout, tabSpace, trialInfoCta, tvAutoRenew,
                                                                viewPager);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here with id still naming it; for example, if
        // tab_layout is absent, id was set to R.id.tab_layout just before its lookup, so
        // getResourceName yields that view's full resource name in the message.
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // Returned only if the call above returns normally, so callers of inflate would then
        // receive null.
        return null;
    }

    /**
     * Both switch branches return root, so the result is the same for every variant.
     */
    @Override
    public final View getRoot() {
        switch (variant) {
            case 1:
                return root;
            default:
                return root;
        }
    }

    /**
     * Sets variant to 2; here planOfferText through tabLayout are text inputs, and tabSpace,
     * trialInfoCta and viewPager receive text views rather than spacer, tab and pager views.
     */
    public PlanGroupViewBinding(ConstraintLayout root, SDKSemiBoldTextInputEditText planOfferText,
            SDKSemiBoldTextInputEditText planSelectHeader, SDKSemiBoldTextInputEditText planSelectSubHeader,
            SDKSemiBoldTextInputEditText planSelectionContainer, SDKSemiBoldTextInputEditText saleOfferText,
            SDKSemiBoldTextInputEditText tabLayout, AppCompatImageView nudgeArrow, SdkMediumTextView tabSpace,
            SdkMediumTextView trialInfoCta, SdkRegularTextView tvAutoRenew, SdkBoldTextView viewPager) {
        variant = 2;
        this.root = root;
        this.planOfferText = planOfferText;
        this.planSelectHeader = planSelectHeader;
        this.planSelectSubHeader = planSelectSubHeader;
        this.planSelectionContainer = planSelectionContainer;
        this.saleOfferText = saleOfferText;
        this.tabLayout = tabLayout;
        this.nudgeArrow = nudgeArrow;
        this.tabSpace = tabSpace;
        this.trialInfoCta = trialInfoCta;
        this.tvAutoRenew = tvAutoRenew;
        this.viewPager = viewPager;
    }

    /**
     * Sets variant to 0; parameter order differs from the other constructors, with tvAutoRenew and
     * viewPager before trialInfoCta, so callers must match this order rather than the field order.
     */
    public PlanGroupViewBinding(ConstraintLayout root,
            in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText planOfferText,
            in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText planSelectHeader,
            in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText planSelectSubHeader,
            in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText planSelectionContainer,
            in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText saleOfferText,
            in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText tabLayout, AppCompatImageView nudgeArrow,
            in.til.ui.subscription.view.customTextViews.SdkBoldTextView extraBoldText,
            in.til.ui.subscription.view.customTextViews.SdkBoldTextView tabSpace,
            in.til.ui.subscription.view.customTextViews.SdkMediumTextView tvAutoRenew,
            in.til.ui.subscription.view.customTextViews.SdkMediumTextView viewPager,
            in.til.ui.subscription.view.customTextViews.SdkRegularTextView extraRegularText,
            in.til.ui.subscription.view.customTextViews.SdkBoldTextView trialInfoCta) {
        variant = 0;
        this.root = root;
        this.planOfferText = planOfferText;
        this.planSelectHeader = planSelectHeader;
        this.planSelectSubHeader = planSelectSubHeader;
        this.planSelectionContainer = planSelectionContainer;
        this.saleOfferText = saleOfferText;
        this.tabLayout = tabLayout;
        this.nudgeArrow = nudgeArrow;
        this.tabSpace = tabSpace;
        this.tvAutoRenew = tvAutoRenew;
        this.viewPager = viewPager;
        this.trialInfoCta = trialInfoCta;
    }
}
