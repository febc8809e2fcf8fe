/*
 * Drives a subscription plan screen through static data-binding adapters that layout attributes
 * call, each taking its target view first. The adapters attach RecyclerView adapters for plans,
 * offers and Play Store SKUs, inflate plan rows into a LinearLayout, fill and colour the
 * call-to-action labels, set selection backgrounds, fill month and year spinners, size and load
 * deal images with Glide, and set up a WebView. Most label adapters follow the same steps: merge
 * the plan with any deal code response through MessageUtil.updatePlanDetails, hide the view based
 * on the raw plan's recurringOnlyPlan value, hand off to MessageUtil when a cred dialog shows a
 * plan with reward details, prefer the expired or renew text when SubscriptionManager's global
 * config reports that state, and otherwise build text from the plan price. Plan rows are rebuilt
 * by clearing the container first, and plans in the caller's list can be changed in place when
 * their trial periods are cleared.
 */
package com.dortazo.et.view.databindingadapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.util.CollectionUtils;
import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.common.MessageUtil;
import com.dortazo.et.common.SubscriptionInterfaces;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.model.feed.StudentOnBoardingData;
import com.dortazo.et.model.feed.SubscriptionDetailsFeed;
import com.et.reader.subscription.model.pojo.SubscriptionDiscounts;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.VerifyDealCode;
import com.dortazo.et.view.fragment.PrimeETPaySubscriptionFragment;
import com.et.prime.view.fragment.listener.SubcriptionWebClient;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.listadapters.AdFreePlansAdapter;
import com.dortazo.et.view.listadapters.SubscriptionOffersAdapter;
import com.dortazo.et.view.listadapters.SubscriptionPlansAdapter;
import com.dortazo.et.view.listadapters.SubscriptionPrimeGooglePlayNativeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Holds only static adapter methods and no fields, so all state comes from the bound arguments and
 * SubscriptionManager's global config.
 */
public class SubscriptionPlanBindingAdapter {


    /**
     * Shows the plans feed as a vertical list through a new SubscriptionPlansAdapter that receives
     * the fragment and the cred dialog flag.
     */
    @BindingAdapter(value = {"subscriptionPlans", "subsListInterface", "isCredDialog"})
    public static void bindSubscriptions(RecyclerView recyclerView, SubscriptionDetailsFeed subscriptionDetailsFeed, PrimeETPaySubscriptionFragment fragment, boolean isCredDialog) {
        // The layout manager is replaced on every bind, even when the feed is null; a null feed
        // skips setAdapter, so any adapter set earlier stays attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        if (subscriptionDetailsFeed != null) {
            SubscriptionPlansAdapter subscriptionPlansAdapter = new SubscriptionPlansAdapter(subscriptionDetailsFeed, fragment, isCredDialog);
            recyclerView.setAdapter(subscriptionPlansAdapter);
        }
    }

    /**
     * Fills the first call-to-action, which is hidden when recurringOnlyPlan is "2". Example
     * without a trial: price "499.6" and configured text T give "T ₹500", because
     * Math.round(499.6) is 500.
     */
    @BindingAdapter(value = {"setContinueWithAmount", "verfyDealCodeResponse"})
    public static void setContinueWithAmount(TextView tvContinueWithAmount, SubscriptionPlan plan, boolean isCredDialog, VerifyDealCode verifyDealCode) {
        // The deal-adjusted plan supplies price and reward details, while the visibility check
        // below reads the raw plan, so plan must not be null.
        SubscriptionPlan updatedPlan = MessageUtil.updatePlanDetails(plan, verifyDealCode);

        if ("2".equalsIgnoreCase(plan.getRecurringOnlyPlan())) {
            tvContinueWithAmount.setVisibility(View.GONE);
        } else {
            if (isCredDialog && updatedPlan.getRewardDetails() != null) {
                MessageUtil.getMessageForPlanPageBindingCTA1(updatedPlan,SubscriptionUtil.trialPeriod(updatedPlan), tvContinueWithAmount,verifyDealCode);
            } else{

                // The config null check stops a crash before the config loads, and the expired or
                // renew text takes priority over any price-based text.
                if (SubscriptionManager.getSubscriptionConfig() != null && SubscriptionManager.getSubscriptionConfig().userExpiredOrCanRenewSubscription()) {
                    tvContinueWithAmount.setVisibility(View.VISIBLE);
                    tvContinueWithAmount.setText(MessageUtil.getTextValue("ETPAY_PLAN_CTA1_EXPIRED_RENEW_USER_TEXT"));
                }
                else if (!TextUtils.isEmpty(updatedPlan.getPrice())) {
                    tvContinueWithAmount.setVisibility(View.VISIBLE);
                    // The price must be a numeric string here, because only emptiness is checked
                    // above.
                    double planAmount = Double.parseDouble(updatedPlan.getPrice());
                    String message = "";
                    // A trial plan always shows a fixed " ₹1" suffix, whatever its price. Only the
                    // no-trial text uses the rounded plan price.
                    if(SubscriptionUtil.trialPeriodBasedOnSubscription(updatedPlan)) {
                        if (!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_CTA1_TRIAL_USER_TEXT"))) {
                            message = MessageUtil.getTextValue("ETPAY_PLAN_CTA1_TRIAL_USER_TEXT") + " ₹1";
                        }
                    }else{
                        if (!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_CTA1_NO_TRIAL_USER_TEXT"))) {
                            message = MessageUtil.getTextValue("ETPAY_PLAN_CTA1_NO_TRIAL_USER_TEXT") + " " + "₹" + Math.round(planAmount);
                        }
                    }
                    // When the matching config text is empty, the message stays "" and the view
                    // stays visible with no text.
                    tvContinueWithAmount.setText(message);
                } else {
                    tvContinueWithAmount.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Fills the second call-to-action, which is hidden when recurringOnlyPlan is "1". Example:
     * price "999.4" and template "Pay%s" give "Pay ₹999". The argument carries its own leading
     * space.
     */
    @BindingAdapter(value = {"setSubscribeForAmount", "verfyDealCodeResponse"})
    public static void setSubscribeForAmount(TextView tvSubscribeForAmount, SubscriptionPlan plan, boolean isCredDialog, VerifyDealCode verifyDealCode) {
        SubscriptionPlan updatedPlan = MessageUtil.updatePlanDetails(plan, verifyDealCode);
        if ("1".equalsIgnoreCase(plan.getRecurringOnlyPlan())) {
            tvSubscribeForAmount.setVisibility(View.GONE);
        } else {

            if (isCredDialog && updatedPlan.getRewardDetails() != null) {
                MessageUtil.getMessageForPlanPageBindingCTA2(updatedPlan,SubscriptionUtil.trialPeriod(updatedPlan), tvSubscribeForAmount,verifyDealCode);

                // The colour is chosen after MessageUtil has set the text. The light colour
                // applies when either deal status check passes, and the second check reads the raw
                // plan.
                if (MessageUtil.nonRecurringStatusOnly(verifyDealCode) || MessageUtil.nonRecurringWithDealStatusAll(plan,verifyDealCode))
                    tvSubscribeForAmount.setTextColor(ContextCompat.getColor(tvSubscribeForAmount.getContext(), R.color.color_ffffff_ccffffff));
                else
                    tvSubscribeForAmount.setTextColor(ContextCompat.getColor(tvSubscribeForAmount.getContext(), R.color.color_000000_e7e5e5));
            }else{

                String planAmount = updatedPlan.getPrice();

                // Same light or dark colour rule as setSubscribeForAmountSubHeading uses for its
                // label, keyed on the raw plan's value "2".
                if ("2".equalsIgnoreCase(plan.getRecurringOnlyPlan())) {
                    tvSubscribeForAmount.setTextColor(ContextCompat.getColor(tvSubscribeForAmount.getContext(), R.color.color_ffffff_ccffffff));
                } else {
                    tvSubscribeForAmount.setTextColor(ContextCompat.getColor(tvSubscribeForAmount.getContext(), R.color.color_000000_e7e5e5));
                }

                // The string resource is the default, and a non-empty config text replaces it.
                if (SubscriptionManager.getSubscriptionConfig() != null && SubscriptionManager.getSubscriptionConfig().userExpiredOrCanRenewSubscription()) {
                    tvSubscribeForAmount.setVisibility(View.VISIBLE);
                    String message = tvSubscribeForAmount.getContext().getResources().getString(R.string.pay_by_other_options);
                    if (!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_CTA2_EXPIRED_RENEW_USER_TEXT"))) {
                        message = MessageUtil.getTextValue("ETPAY_PLAN_CTA2_EXPIRED_RENEW_USER_TEXT");
                    }
                    tvSubscribeForAmount.setText(message);
                }
                else if (!TextUtils.isEmpty(planAmount)) {
                    tvSubscribeForAmount.setVisibility(View.VISIBLE);
                    Resources resources = tvSubscribeForAmount.getContext().getResources();
                    double planPrice = Double.parseDouble(planAmount);
                    // Default text: the subscribe_for resource, a space, then "₹" and the rounded
                    // price. A configured template replaces it below.
                    String message = resources.getString(R.string.subscribe_for) + " " + "₹" + Math.round(planPrice);
                    if (!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_CTA2_TEXT"))) {
                        // The template needs a %s placeholder to show the price; without one,
                        // String.format ignores the extra argument.
                        message = String.format(MessageUtil.getTextValue("ETPAY_PLAN_CTA2_TEXT"), " " + "₹" + Math.round(planPrice));
                    }

                    tvSubscribeForAmount.setText(message);
                } else {
                    tvSubscribeForAmount.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Fills the sub-heading under the first call-to-action. Its container is hidden for value "2",
     * and the text itself is hidden for expired or renewing users and when there is no price.
     */
    @BindingAdapter(value = {"continueWithAmountSubHeading", "verfyDealCodeResponse", "llCredCardPayOnlySubTextContainer"})
    public static void setContinueWithAmountSubHeading(TextView tvCredCardPayOnlySubText, SubscriptionPlan plan, boolean isCredDialog, VerifyDealCode verifyDealCode, LinearLayout llCredCardPayOnlySubTextContainer) {
        SubscriptionPlan updatedPlan = MessageUtil.updatePlanDetails(plan, verifyDealCode);
        if ("2".equalsIgnoreCase(plan.getRecurringOnlyPlan())) {
            llCredCardPayOnlySubTextContainer.setVisibility(View.GONE);
        } else{

            // The container is made visible before branching, so in the cred branch MessageUtil
            // gets a visible container that it may change again.
            llCredCardPayOnlySubTextContainer.setVisibility(View.VISIBLE);
            if(isCredDialog && updatedPlan.getRewardDetails() != null) {
                MessageUtil.getMessageForPlanPageBindingCTA1SubHeading(updatedPlan,SubscriptionUtil.trialPeriod(updatedPlan), llCredCardPayOnlySubTextContainer,tvCredCardPayOnlySubText,verifyDealCode);
            }else{
                if (SubscriptionManager.getSubscriptionConfig() != null && SubscriptionManager.getSubscriptionConfig().userExpiredOrCanRenewSubscription()) {
                    // Only the text view is hidden here; the container set visible above stays
                    // shown.
                    tvCredCardPayOnlySubText.setVisibility(View.GONE);
                }
                else if (!TextUtils.isEmpty(updatedPlan.getPrice())) {
                    tvCredCardPayOnlySubText.setVisibility(View.VISIBLE);
                    Resources resources = tvCredCardPayOnlySubText.getContext().getResources();
                    // The credit-card-only text from MessageUtil is preferred when it is
                    // non-empty, and the credit_card_only string resource is the fallback.
                    String message = !TextUtils.isEmpty(MessageUtil.getCreditCardOnlySubText()) ? MessageUtil.getCreditCardOnlySubText() : resources.getString(R.string.credit_card_only);
                    tvCredCardPayOnlySubText.setText(message);
                } else {
                    tvCredCardPayOnlySubText.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Fills the net banking or UPI label and styles its container. The container is hidden when
     * recurringOnlyPlan is "1".
     */
    @BindingAdapter(value = {"subscribeForAmountSubHeading", "verfyDealCodeResponse", "llPayUsingNetBankingContainer"})
    public static void setSubscribeForAmountSubHeading(TextView tvPayUsingNetBanking, SubscriptionPlan plan, boolean isCredDialog, VerifyDealCode verfyDealCodeResponse, LinearLayout llPayUsingNetBanking) {
        SubscriptionPlan updatedPlan = MessageUtil.updatePlanDetails(plan, verfyDealCodeResponse);

        // plan.getRecurringOnlyPlan() => 0 Both plans available, 1 auto recurring plan only available, 2 only lump sum plan available

        if ("1".equalsIgnoreCase(plan.getRecurringOnlyPlan())) {
            llPayUsingNetBanking.setVisibility(View.GONE);
        }
        else{

            if(isCredDialog && updatedPlan.getRewardDetails() != null) {
                // In this branch the container's visibility is not set here, so it keeps its
                // earlier state unless MessageUtil changes it. Only the background and text colour
                // are set below.
                MessageUtil.getMessageForPlanPageBindingCTA2SubHeading(updatedPlan,SubscriptionUtil.trialPeriod(updatedPlan), llPayUsingNetBanking,tvPayUsingNetBanking,verfyDealCodeResponse);
                if (MessageUtil.nonRecurringStatusOnly(verfyDealCodeResponse) || MessageUtil.nonRecurringWithDealStatusAll(plan,verfyDealCodeResponse)) {
                    // A solid red background with light text when a non-recurring deal status
                    // check passes. Otherwise a transparent outlined background with dark text.
                    llPayUsingNetBanking.setBackgroundResource(R.drawable.solid_bg_red_rounded_4dp);
                    tvPayUsingNetBanking.setTextColor(ContextCompat.getColor(tvPayUsingNetBanking.getContext(), R.color.color_ffffff_ccffffff));
                }
                else {
                    llPayUsingNetBanking.setBackgroundResource(R.drawable.transparent_bg_black_rounded_4dp);
                    tvPayUsingNetBanking.setTextColor(ContextCompat.getColor(tvPayUsingNetBanking.getContext(), R.color.color_000000_e7e5e5));
                }
            }else{

                llPayUsingNetBanking.setVisibility(View.VISIBLE);

                // Same red or transparent styling as the cred branch, but keyed only on the raw
                // plan's value "2".
                if ("2".equalsIgnoreCase(plan.getRecurringOnlyPlan())) {
                    llPayUsingNetBanking.setBackgroundResource(R.drawable.solid_bg_red_rounded_4dp);
                    tvPayUsingNetBanking.setTextColor(ContextCompat.getColor(tvPayUsingNetBanking.getContext(), R.color.color_ffffff_ccffffff));
                } else {
                    llPayUsingNetBanking.setBackgroundResource(R.drawable.transparent_bg_black_rounded_4dp);
                    tvPayUsingNetBanking.setTextColor(ContextCompat.getColor(tvPayUsingNetBanking.getContext(), R.color.color_000000_e7e5e5));
                }

                String planAmount = updatedPlan.getPrice();
                if (SubscriptionManager.getSubscriptionConfig() != null && SubscriptionManager.getSubscriptionConfig().userExpiredOrCanRenewSubscription()) {
                    tvPayUsingNetBanking.setVisibility(View.VISIBLE);
                    Resources resources = tvPayUsingNetBanking.getContext().getResources();
                    // Expired or renewing users always get the net banking, UPI and debit card
                    // text, or its string resource when the config text is empty.
                    String message = !TextUtils.isEmpty(MessageUtil.getNetBankingUPIDebitCardText()) ? MessageUtil.getNetBankingUPIDebitCardText() : resources.getString(R.string.netbanking_upi_other_options);
                    tvPayUsingNetBanking.setText(message);
                }
                else if (!TextUtils.isEmpty(planAmount)) {
                    tvPayUsingNetBanking.setVisibility(View.VISIBLE);
                    Resources resources = tvPayUsingNetBanking.getContext().getResources();
                    String tempString = !TextUtils.isEmpty(MessageUtil.getPayUsingNetBankingText()) ? MessageUtil.getPayUsingNetBankingText() : resources.getString(R.string.pay_using_netbanking);
                    String message = "";
                    // An empty or zero trial period gets the net banking, UPI and debit card text,
                    // and a positive one gets the pay-using-net-banking text. For example, trial
                    // "7" selects tempString. The trial period must be an integer string, because
                    // parseInt is not guarded.
                    if (TextUtils.isEmpty(updatedPlan.getTrialPeriod())) {
                        message = !TextUtils.isEmpty(MessageUtil.getNetBankingUPIDebitCardText()) ? MessageUtil.getNetBankingUPIDebitCardText() : resources.getString(R.string.netbanking_upi_other_options);
                    }else if(Integer.parseInt(updatedPlan.getTrialPeriod())==0){
                        message = !TextUtils.isEmpty(MessageUtil.getNetBankingUPIDebitCardText()) ? MessageUtil.getNetBankingUPIDebitCardText() : resources.getString(R.string.netbanking_upi_other_options);
                    } else {
                        message = tempString;
                    }

                    tvPayUsingNetBanking.setText(message);
                } else {
                    tvPayUsingNetBanking.setVisibility(View.GONE);
                }
            }

        }

    }


    /**
     * Returns true unless some plan has a trial period above zero. Empty, "0" and negative values
     * all count as no trial, so ["", "0"] gives true, ["", "7"] gives false, and an empty list
     * gives true.
     */
    private static boolean noTrialForAllPlans(ArrayList<SubscriptionPlan> subsPlanList) {

        for (SubscriptionPlan subscriptionPlan: subsPlanList) {
            if(!TextUtils.isEmpty(subscriptionPlan.getTrialPeriod())) {
                if(Integer.parseInt(subscriptionPlan.getTrialPeriod())>0)
                    return false;
            }
        }
        return true;
    }

    /**
     * Draws the selectable plan rows inside the LinearLayout. With a prime deal applied, it only
     * moves the selection on the existing rows. With a deal code response, it hands off to
     * handleCheckBoxIncaseOfDealCode. Otherwise it rebuilds one row per plan.
     */
    @BindingAdapter(value = {"rbSubscriptionPlans", "subsListInterface", "position", "isPrimeDealApplied","isNonRecurringWithDealApplied","verifyDealCodeResponse"})
    public static void setCheckBoxBgOnSelection(LinearLayout layout, ArrayList<SubscriptionPlan> subsPlanList, SubscriptionClickListener listener, SubscriptionPlansAdapter adapter, int position, boolean isPrimeDealApplied, boolean isNonRecurringWithDealApplied, VerifyDealCode verifyDealCodeResponse) {
        // A null or empty list leaves the layout exactly as it was.
        if(subsPlanList != null && subsPlanList.size() > 0) {
            if(isPrimeDealApplied) {
                // Assumes the layout already holds a data-bound child for every index up to the
                // list size, as the rebuild branch creates.
                for (int i = 0; i < subsPlanList.size(); i++) {
                    View itemPlan = layout.getChildAt(i);
                    ViewDataBinding binding = DataBindingUtil.getBinding(itemPlan);
                    binding.setVariable(BR.isSelected, i == position);
                    // Runs the pending binding now, so the selection change shows in the same
                    // frame instead of waiting for the next one.
                    binding.executePendingBindings();
                }
            }
            else {

                if(verifyDealCodeResponse != null) {
                    handleCheckBoxIncaseOfDealCode(layout, subsPlanList, listener, adapter, position, isNonRecurringWithDealApplied,verifyDealCodeResponse);
                }
                else {
                    // The container is cleared first so that repeated binds do not stack duplicate
                    // rows.
                    layout.removeAllViews();

                    boolean isPlanViewTypeMonthly = SubscriptionUtil.isPlanViewTypeMonthly();
                    boolean isPlanViewTypeWeekly = SubscriptionUtil.isPlanViewTypeWeekly();
                    boolean isMonthlyWeeklyType = (isPlanViewTypeMonthly || isPlanViewTypeWeekly);

                    boolean isAllTrialPeriodZero = noTrialForAllPlans(subsPlanList);

                    // The default row layout is the free-trial one. When the plan view type is
                    // monthly or weekly, the monthly/weekly row layout is used instead.
                    int layoutToChange = R.layout.item_subs_free_trial_new;

                    if(isMonthlyWeeklyType) {
                        layoutToChange = R.layout.item_subs_monthly_weekly_view;
                    }

                    int count = 0;
                    for (SubscriptionPlan plan : subsPlanList) {

                        // Clears the trial period on the plan objects in the caller's list, so the
                        // change lasts after this call. A later noTrialForAllPlans on the same
                        // list still returns true, because empty counts as no trial.
                        if(isAllTrialPeriodZero) {
                            plan.setTrialPeriod("");
                        }

                        // Inflated without attaching, so the row is added exactly once by addView
                        // below.
                        ViewDataBinding binding = DataBindingUtil
                                .inflate(LayoutInflater.from(layout.getContext()), layoutToChange, layout, false);

                        binding.setVariable(BR.itemSelectionListener, listener);
                        // Only the row whose index equals position is selected; a position outside
                        // the list selects no row.
                        binding.setVariable(BR.isSelected, count == position);
                        binding.setVariable(BR.position, count);
                        binding.setVariable(BR.subscriptionPlan, plan);
                        binding.setVariable(BR.adapter, adapter);
                        // verifyDealCodeResponse is always null in this branch, so the reward type
                        // and text are computed without a deal.
                        binding.setVariable(BR.rewardType,MessageUtil.getRewardDetailType(plan, verifyDealCodeResponse));
                        binding.setVariable(BR.rewardText,MessageUtil.getRewardDetailsText(plan, verifyDealCodeResponse));
                        // The row's isPrimeDealApplied variable carries the
                        // isNonRecurringWithDealApplied flag, not the isPrimeDealApplied
                        // parameter.
                        binding.setVariable(BR.isPrimeDealApplied, isNonRecurringWithDealApplied);

                        layout.addView(binding.getRoot());
                        count++;
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the plan rows from deal-adjusted plans and selects the last plan that has reward
     * details. It then stores that plan on the adapter and refreshes the bottom view holder of the
     * adapter's own RecyclerView.
     */
    private static void handleCheckBoxIncaseOfDealCode(LinearLayout layout, ArrayList<SubscriptionPlan> subsPlanList, SubscriptionClickListener listener, SubscriptionPlansAdapter adapter, int position, boolean isNonRecurringWithDealApplied, VerifyDealCode verifyDealCodeResponse) {

        ArrayList<SubscriptionPlan> updatedSubsPlanList = subsPlanList;

        // The bottom holder is looked up before the rows are rebuilt.
        // findViewHolderForLayoutPosition returns null when that position is not laid out, and the
        // instanceof check below then skips the refresh.
        RecyclerView recyclerView = adapter.getRecyclerView();
        boolean isRecurringCardShown = adapter.checkDealsActive() ;
        RecyclerView.ViewHolder viewholder =null;
        // The config is not null-checked here, so it must already be loaded. Ad-free users and
        // screens without the recurring deals card look at layout position 2; otherwise position 3
        // is used.
        if (SubscriptionManager.getSubscriptionConfig().isUserAdFree()){
            viewholder =  recyclerView.findViewHolderForLayoutPosition(2);
        }
        else {
            if(isRecurringCardShown) {
                viewholder = recyclerView.findViewHolderForLayoutPosition(3);
            }
            else {
                viewholder= recyclerView.findViewHolderForLayoutPosition(2);
            }
        }

        layout.removeAllViews();


        boolean isPlanViewTypeMonthly = SubscriptionUtil.isPlanViewTypeMonthly();
        boolean isPlanViewTypeWeekly = SubscriptionUtil.isPlanViewTypeWeekly();
        boolean isMonthlyWeeklyType = (isPlanViewTypeMonthly || isPlanViewTypeWeekly);


        if(verifyDealCodeResponse != null) {

            // The deal-adjusted plans go into a new list, so the caller's list keeps the plans
            // from before the deal.
            updatedSubsPlanList = new ArrayList<>();
            for(int i = 0; i< subsPlanList.size(); i++) {
                SubscriptionPlan plan = null;
                // The monthly/weekly view uses its own MessageUtil update so the prices match that
                // row layout.
                if(isMonthlyWeeklyType)
                    plan = MessageUtil.updatePlanDetailsForMonthlyView(subsPlanList.get(i),verifyDealCodeResponse);
                else
                    plan = MessageUtil.updatePlanDetails(subsPlanList.get(i),verifyDealCodeResponse);

                updatedSubsPlanList.add(plan);


                // Each plan with reward details overwrites position, so the last one wins. For
                // example, rewards at indices 0 and 2 select index 2. With no rewarded plan, the
                // caller's position is kept.
                if(plan.getRewardDetails() != null) {
                    position = i;
                }


            }
        }

        int layoutToChange = R.layout.item_subs_free_trial_new;

        if(isMonthlyWeeklyType) {
            layoutToChange = R.layout.item_subs_monthly_weekly_view;
        }
        // The no-trial check reads the original list, while the clearing below changes the
        // deal-adjusted plans that are actually shown.
        boolean isAllTrialPeriodZero = noTrialForAllPlans(subsPlanList);

        int count = 0;
        for (SubscriptionPlan plan : updatedSubsPlanList) {

            if(isAllTrialPeriodZero) {
                plan.setTrialPeriod("");
            }

            ViewDataBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(layout.getContext()), layoutToChange, layout, false);

            binding.setVariable(BR.itemSelectionListener, listener);
            binding.setVariable(BR.isSelected, count == position);
            binding.setVariable(BR.position, count);
            binding.setVariable(BR.subscriptionPlan, plan);
            binding.setVariable(BR.adapter, adapter);
            binding.setVariable(BR.rewardType,MessageUtil.getRewardDetailType(plan, verifyDealCodeResponse));
            binding.setVariable(BR.rewardText,MessageUtil.getRewardDetailsText(plan, verifyDealCodeResponse));
            binding.setVariable(BR.isPrimeDealApplied, isNonRecurringWithDealApplied);

            layout.addView(binding.getRoot());
            count++;
        }

        // position must fall inside the updated list, or get throws IndexOutOfBoundsException. The
        // adapter's selected plan is the deal-adjusted object, not the caller's original.
        adapter.setSelectedPlan(updatedSubsPlanList.get(position));

        // Runs only after the rows and the selected plan are updated, so the bottom section
        // redraws with the deal response.
        if(viewholder instanceof  SubscriptionPlansAdapter.SubscriptionBottomItemViewHolder)
        {
            SubscriptionPlansAdapter.SubscriptionBottomItemViewHolder bottomItemViewHolder = (SubscriptionPlansAdapter.SubscriptionBottomItemViewHolder) viewholder;
            bottomItemViewHolder.refreshData(verifyDealCodeResponse);

        }

    }

    /**
     * Selected shows the red ring drawable; unselected shows the grey dot.
     */
    @BindingAdapter(value = {"radioPlanSelected"})
    public static void setRadioBgOnSelection(CheckBox radioButton, boolean isSelected) {
        radioButton.setButtonDrawable(isSelected ? R.drawable.rounded_red_ring : R.drawable.rounded_grey_dot);
    }

    /**
     * Same grey dot when unselected as the radio adapter above, but the selected state uses the
     * filled red dot.
     */
    @BindingAdapter(value = {"checkboxSelection"})
    public static void setCheckBoxBgOnSelection(AppCompatCheckBox checkBox, boolean isSelected) {
        checkBox.setButtonDrawable(isSelected ? R.drawable.ring_red_dot_filled : R.drawable.rounded_grey_dot);
    }

    /**
     * A plan row container gets a red-stroked card when selected, and a white stroked card
     * otherwise.
     */
    @BindingAdapter(value = {"planSelected"})
    public static void setPlanContainerBgOnSelection(LinearLayout llContainer, boolean isSelected) {
        llContainer.setBackgroundResource(isSelected ? R.drawable.card_bg_red_stroke_corners_4dp : R.drawable.card_bg_white_with_stroke);
    }


    /**
     * The payment option container switches between a red-stroked card and a white card with a
     * grey stroke.
     */
    @BindingAdapter(value = {"containerSelected"})
    public static void setContainerBackgroundOnSelection(LinearLayout payUsingNetBankingUPIContainer, boolean isSelected) {
        payUsingNetBankingUPIContainer.setBackgroundResource(isSelected ? R.drawable.card_bg_with_red_stroke : R.drawable.card_bg_white_stroke_grey);
    }

    /**
     * Swaps the card's background drawable rather than its card colour, so selection depends on
     * the two drawables.
     */
    @BindingAdapter(value = {"cardSelected"})
    public static void setCardBackgroundOnSelection(CardView cardView, boolean isSelected) {
        cardView.setBackgroundResource(isSelected ? R.drawable.card_bg_with_stroke : R.drawable.card_bg_white_with_stroke);
    }

    /**
     * A null or empty message hides the error view, because TextUtils.isEmpty treats null as
     * empty. Any other text is shown as given.
     */
    @BindingAdapter(value = {"editTextString", "editTextStringErrorTalkBack"})
    public static void bindInputEditTextError(TextView tvError, String errorMsg) {
        if (TextUtils.isEmpty(errorMsg)) {
            tvError.setVisibility(View.GONE);
        } else {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(errorMsg);
        }
    }


    /**
     * A new month adapter is built from R.array.months on every bind. The selection is a
     * case-insensitive match against the same array, so with no match the spinner stays at index
     * 0.
     */
    @BindingAdapter(value = {"dropdownformmonth"})
    public static void bindDropDownMonth(Spinner spinnerMonth, String selectedMonth) {
        Context context = spinnerMonth.getContext();
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.months,
                R.layout.item_spinner_form);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMonth.setAdapter(adapter);
        if (!TextUtils.isEmpty(selectedMonth)) {
            List<String> monthList = Arrays.asList(spinnerMonth.getContext().getResources().getStringArray(R.array.months));
            // The loop does not stop at a match, so if several entries match, the last one is
            // selected.
            for (int j = 0; j < monthList.size(); j++) {
                if (monthList.get(j).equalsIgnoreCase(selectedMonth)) {
                    spinnerMonth.setSelected(true);
                    spinnerMonth.setSelection(j);
                }
            }
        }
    }

    /**
     * Fills the year spinner from getYears and selects the entry matching selectedYear, ignoring
     * case.
     */
    @BindingAdapter(value = {"dropdownformyear"})
    public static void dropdownYear(Spinner spinnerMonth, String selectedYear) {
        ArrayAdapter adapter = new ArrayAdapter(spinnerMonth.getContext(),
                R.layout.item_spinner_form, getYears());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMonth.setAdapter(adapter);
        if (!TextUtils.isEmpty(selectedYear)) {
            // getYears is called again for the bound and for each comparison, and each call
            // rebuilds the whole 17-entry list.
            for (int j = 0; j < getYears().size(); j++) {
                if (getYears().get(j).equalsIgnoreCase(selectedYear)) {
                    spinnerMonth.setSelected(true);
                    spinnerMonth.setSelection(j);
                }
            }
        }
    }

    /**
     * Returns the message-config text for the error code only when both the code and that text are
     * non-empty. Otherwise it returns the fixed fallback.
     */
    private static String getErrorMessage(String errorCode) {
        if (!TextUtils.isEmpty(errorCode) && !TextUtils.isEmpty(SubscriptionUtil.getTextFromMessagConfig(errorCode))) {
            return SubscriptionUtil.getTextFromMessagConfig(errorCode);
        }
        return "Deal code not applicable";
    }

    // "Year" header, then the six previous years, then the current year and the nine following
    private static ArrayList<String> getYears() {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        ArrayList<String> years = new ArrayList<String>();
        int startYear = thisYear - 6;
        years.add("Year");
        int iterator = 6;
        int i = 0;
        int noOfiterator = 10;
        // Runs 21 times: the first 6 add past years, the next 10 add the current year onward, and
        // the last 5 only count up. That gives 17 entries, with the current year at index 7 after
        // the "Year" header at index 0.
        while (i < 20 + 1) {
            if (iterator > 0) {
                years.add(String.valueOf(startYear));
                startYear++;
                iterator--;
                i++;
                continue;
            }
            if (noOfiterator > 0) {
                years.add(String.valueOf(thisYear + 0));
                thisYear++;
                noOfiterator--;
                i++;
                continue;
            }
            i++;
        }
        return years;
    }

    /**
     * Shows the feed's plan list through an AdFreePlansAdapter that also gets the order-now
     * listener and the cred dialog flag. A null feed only sets the layout manager.
     */
    @BindingAdapter(value = "bindAdFreeSubscriptions")
    public static void bindAdFreeSubscriptions(RecyclerView recyclerView, SubscriptionDetailsFeed subscriptionDetailsFeed, SubscriptionInterfaces.OrderNowClickListener listener,boolean isCredDialog) {

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));

        if (subscriptionDetailsFeed != null) {
            AdFreePlansAdapter subscriptionPlansAdapter = new AdFreePlansAdapter(subscriptionDetailsFeed.getSubscriptionPlan(), listener,isCredDialog);
            recyclerView.setAdapter(subscriptionPlansAdapter);
        }

    }


    /**
     * Loads a deal image, sizing its height from a "W*H" ratio against the screen width. Example:
     * "16*9" on a 1080-pixel screen gives 9/16 × 1080 = 607.5, stored as 607. An empty url leaves
     * the view untouched.
     */
    @BindingAdapter(value = {"setPrimeDealImage", ("primeDealImageAspectRatio")})
    public static void setPrimeDealImage(ImageView imageView, String url, String primeDealImageAspectRatio) {
        if (!TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(primeDealImageAspectRatio)) {

                // The asterisk is escaped because split takes a regex. A ratio with no asterisk
                // gives one part, and then nothing is sized or loaded.
                String[] aspectRatio = primeDealImageAspectRatio.split("\\*");
                if (aspectRatio.length > 1) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((Activity) imageView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int screenWidth = metrics.widthPixels;

                    // Both ratio parts must parse as floats, and a zero width part would give an
                    // infinite height.
                    float widthRatio = Float.parseFloat(aspectRatio[0]);
                    float heightRatio = Float.parseFloat(aspectRatio[1]);
                    float calculatedHeightNew = (heightRatio / widthRatio) * (screenWidth);
                    // These are LinearLayout parameters with match-parent width, so the image is
                    // expected to sit in a LinearLayout.
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) calculatedHeightNew));

                    // The loading thumbnail serves as both placeholder and error image, and the
                    // image is centred inside the view without cropping.
                    RequestOptions options = RequestOptions
                            .placeholderOf(R.drawable.ic_placeholder_loading_thumb)
                            .error(R.drawable.ic_placeholder_loading_thumb)
                            .centerInside();

                    Glide.with(imageView.getContext())
                            .applyDefaultRequestOptions(options)
                            .load(url)
                            .into(imageView);

                }
            }
            else{
                // Without a ratio, the image loads at the size the layout already gives it.
                RequestOptions options = RequestOptions
                        .placeholderOf(R.drawable.ic_placeholder_loading_thumb)
                        .error(R.drawable.ic_placeholder_loading_thumb)
                        .centerInside();

                Glide.with(imageView.getContext())
                        .applyDefaultRequestOptions(options)
                        .load(url)
                        .into(imageView);

            }
        }
    }


    @BindingAdapter(value = {"dealCodeSuccessApplyMsg","verfyDealCodeResponse"})
    public static void bindDealCodeSuccessAppliedMsg(TextView textView, VerifyDealCode verifyDealCodeResponse) {

        // SubscriptionUtil builds the applied-deal message from the response. An empty result
        // hides the view.
        String priceJustPayMsg = SubscriptionUtil.getDealAppliedMessage(verifyDealCodeResponse);

        if (TextUtils.isEmpty(priceJustPayMsg)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(priceJustPayMsg);
        }

    }

    @BindingAdapter(value = {"setSubscribeNowVisibility"})
    public static void setSubscribeNowVisibility(TextView textView,
                                                 SubscriptionDetailsFeed subscriptionDetailsFeed) {
        // Visible only when the feed exists and has at least one plan; a null plan list counts as
        // empty.
        if (subscriptionDetailsFeed != null && subscriptionDetailsFeed.getSubscriptionPlan() != null && subscriptionDetailsFeed.getSubscriptionPlan().size() > 0) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"subscriptionWebView"})
    public static void bindSubscriptionWebView(WebView subWebView, String htmlData) {
        // The client and settings are set before loading, so they apply to the first page. The
        // bound value is passed to loadUrl, so it is treated as a URL and not as inline HTML.
        subWebView.setWebViewClient(new SubcriptionWebClient());
        // An initial scale of 1 together with overview mode and a wide viewport opens the page
        // zoomed out. Pinch zoom works, but the on-screen zoom buttons are hidden.
        subWebView.setInitialScale(1);
        WebSettings subWebSettings = subWebView.getSettings();
        subWebSettings.setBuiltInZoomControls(true);
        subWebSettings.setDisplayZoomControls(false);
        subWebSettings.setJavaScriptEnabled(true);
        subWebSettings.setLoadWithOverviewMode(true);
        subWebSettings.setUseWideViewPort(true);
        subWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        subWebView.setScrollbarFadingEnabled(false);
        subWebView.loadUrl(htmlData);
    }


    /**
     * Shows the Play Store SKUs as a vertical list. A null or empty list leaves the RecyclerView
     * untouched, including its layout manager.
     */
    @BindingAdapter(value = {"svListSkus", "setOrderNowGooglePlayClickListener"})
    public static void bindSubscription(RecyclerView recyclerView, List<SkuDetails> list, SubscriptionInterfaces.OrderNowGooglePlayClickListener orderNowGooglePlayClickListener) {
        if (list != null && list.size() != 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            // The list must be an ArrayList at runtime, because it is cast for the adapter.
            SubscriptionPrimeGooglePlayNativeAdapter adapter = new SubscriptionPrimeGooglePlayNativeAdapter((ArrayList)list, orderNowGooglePlayClickListener);
            recyclerView.setAdapter(adapter);
        }
    }


    @BindingAdapter(value = {"studentPlanDetails", "studentPlanItemClickListener", "clickOnSubmit", "divider"})
    public static void setStudentPlanDetails(RecyclerView recyclerView, SubscriptionPlan subscriptionPlan, View.OnClickListener clickOnSubmit, StudentOnBoardingData onBoardingData, AppCompatActivity context) {
    }

    /**
     * When logged in, shows the SSO email from the global config, which must then be non-null.
     * Otherwise the view is hidden.
     */
    @BindingAdapter(value = {"studentPlanLogIn"})
    public static void setStudentPlanLogIn(TextView loggedIn, boolean isLoggedIn) {

        if (isLoggedIn) {
            loggedIn.setVisibility(View.VISIBLE);
            loggedIn.setText("Logged in as : " + SubscriptionManager.getSubscriptionConfig().getSsoEmailId());
        } else {
            loggedIn.setVisibility(View.GONE);
        }
    }

    /**
     * Not a student plan always shows "Login & Continue", whatever the login state. A student plan
     * hides the view when logged in and shows the space-padded "  Continue  " otherwise.
     */
    @BindingAdapter(value = {"studentPlanLogIn", "studentPlanUserLoggedIn"})
    public static void setStudentPlanLogIn(TextView textViewStudentItem, boolean isStudentPlan, boolean isLoggedIn) {

        if (isStudentPlan) {
            if (isLoggedIn) {
                textViewStudentItem.setVisibility(View.GONE);
            } else {
                textViewStudentItem.setVisibility(View.VISIBLE);
                textViewStudentItem.setText("  Continue  ");
            }
        } else {
            textViewStudentItem.setVisibility(View.VISIBLE);
            textViewStudentItem.setText("Login & Continue");
        }
    }

    /**
     * Rebuilds one row per Play Store SKU inside the container, with name, trial label, price and
     * selection. A null or empty list leaves the container as it was, because
     * CollectionUtils.isEmpty covers both cases.
     */
    @BindingAdapter(value = {"nativePlanList", "nativePlanListClickListener", "planList", "checkedPosition", "nativePlanListAdapter"})
    public static void setNativePlanList(LinearLayout mainContainer, SubscriptionClickListener subscriptionClickListener, ArrayList<SkuDetails> planList, int checkedPostion, SubscriptionPrimeGooglePlayNativeAdapter adapter) {

        if (!CollectionUtils.isEmpty(planList)) {
            mainContainer.removeAllViews();
            int layoutToChange = R.layout.item_subscription_native_plans;
            for (int count = 0; count < planList.size(); count++) {

                SkuDetails subscriptionPlan = planList.get(count);

                ViewDataBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(mainContainer.getContext()), layoutToChange, mainContainer, false);

                // Both periods are upper-cased before SubscriptionUtil maps them to display text.
                String planName = SubscriptionUtil.getPlanName(subscriptionPlan.getSubscriptionPeriod().toUpperCase());
                String trialPeriodTime = SubscriptionUtil.getDuration(subscriptionPlan.getFreeTrialPeriod().toUpperCase());
                String skuPrice = subscriptionPlan.getPrice();

                StringBuilder durationBuilder = new StringBuilder();
                // If getDuration returns text T, the label becomes "T Trial"; an empty duration
                // gives "No Trial Period".
                if (!TextUtils.isEmpty(trialPeriodTime)) {
                    durationBuilder.append(trialPeriodTime);
                    durationBuilder.append(" Trial");
                } else {
                    durationBuilder.append("No Trial Period");
                }


                // Debug logs of the trial label and each SKU's raw JSON; they do not affect the
                // binding.
                Log.d("subs","durationBuilder :: "+durationBuilder.toString());
                Log.d("subs","skuDetail :: "+subscriptionPlan.getSku() +"json :: "+subscriptionPlan.getOriginalJson());

                binding.setVariable(BR.duration, durationBuilder.toString());
                binding.setVariable(BR.itemSelectionListener, subscriptionClickListener);
                binding.setVariable(BR.adapter, adapter);
                binding.setVariable(BR.checkedPosition, checkedPostion);
                binding.setVariable(BR.position, count);
                binding.setVariable(BR.subscriptionPlanName, planName);
                binding.setVariable(BR.subscriptionPrice, skuPrice);
                // Only the checked row gets isSelected set, so every other row keeps the layout's
                // default value for that variable.
                if(count == checkedPostion){
                    binding.setVariable(BR.isSelected, Boolean.TRUE);
                }

                // The binding is applied before the row is added, so the row is attached already
                // populated.
                binding.executePendingBindings();
                mainContainer.addView(binding.getRoot());
            }
        }
    }

    /**
     * Fills the cancel message under the second call-to-action, which is hidden for value "1", as
     * setSubscribeForAmount is. Example: price "199.5" rounds to 200, so the template gets "₹200",
     * here without a leading space.
     */
    @BindingAdapter(value = {"setCancelSubsMessage", "verfyDealCodeResponse"})
    public static void setCancelSubsMessage(TextView textView, SubscriptionPlan plan, boolean isCredDialog, VerifyDealCode verfyDealCodeResponse) {
        SubscriptionPlan updatedPlan = MessageUtil.updatePlanDetails(plan, verfyDealCodeResponse);

        if ("1".equalsIgnoreCase(plan.getRecurringOnlyPlan())) {
            textView.setVisibility(View.GONE);
        } else {
            if (isCredDialog && updatedPlan.getRewardDetails() != null) {
                MessageUtil.getMessageForPlanPageBindingCTA2Msg(updatedPlan, SubscriptionUtil.trialPeriod(updatedPlan), textView,verfyDealCodeResponse);
            } else {

                String planAmount = updatedPlan.getPrice();
                Resources resources = textView.getContext().getResources();

                // For expired or renewing users, an empty price hides the text. Otherwise the
                // cancel_expired_user resource is formatted with the price, unless the config
                // provides its own template.
                if (SubscriptionManager.getSubscriptionConfig() != null && SubscriptionManager.getSubscriptionConfig().userExpiredOrCanRenewSubscription()) {
                    if (TextUtils.isEmpty(planAmount)) {
                        textView.setVisibility(View.GONE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                        double planPrice = Double.parseDouble(planAmount);
                        String message = String.format(resources.getString(R.string.cancel_expired_user), "₹" + Math.round(planPrice));
                        if (!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA2_EXPIRED_RENEW_USER_TEXT"))) {
                            message = String.format(MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA2_EXPIRED_RENEW_USER_TEXT"), "₹" + Math.round(planPrice));
                        }
                        textView.setText(message);
                    }
                } else {

                    if (TextUtils.isEmpty(planAmount)) {
                        textView.setVisibility(View.GONE);
                    } else {
                        double planPrice = Double.parseDouble(planAmount);
                        // Plans without a trial reuse the cancel_expired_user resource as the
                        // default. A non-empty no-trial config template replaces it.
                        if (!SubscriptionUtil.trialPeriodBasedOnSubscription(updatedPlan)) {
                            textView.setVisibility(View.VISIBLE);
                            String message = String.format(resources.getString(R.string.cancel_expired_user), "₹" + Math.round(planPrice));

                            if (!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA2_NO_TRIAL_USER_TEXT"))) {
                                message = String.format(MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA2_NO_TRIAL_USER_TEXT"), "₹" + Math.round(planPrice));
                            }
                            textView.setText(message);
                        } else {
                            textView.setVisibility(View.VISIBLE);
                            String message = "";
                            // For trial plans, the config text is used without price formatting,
                            // and the fixed sentence below is the fallback.
                            if (!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA2_TRIAL_USER_TEXT"))) {
                                message = MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA2_TRIAL_USER_TEXT");
                            }else{
                                message = "Cancel within trial period to get full refund.";
                            }
                            textView.setText(message);
                        }
                    }
                }
            }
        }

    }


    /**
     * Fills the text under the first call-to-action, which is hidden for value "2". The trial
     * template takes two arguments: " ₹N" and the trial end date as formatted by SubscriptionUtil.
     */
    @BindingAdapter(value = {"setCreditCardMandatoryText", "verfyDealCodeResponse"})
    public static void setCreditCardMandatoryText(TextView textView, SubscriptionPlan plan, boolean isCredDialog, VerifyDealCode verfyDealCodeResponse) {
        SubscriptionPlan updatedPlan = MessageUtil.updatePlanDetails(plan, verfyDealCodeResponse);

        if ("2".equalsIgnoreCase(plan.getRecurringOnlyPlan())) {
            textView.setVisibility(View.GONE);
        } else {

            if (isCredDialog && updatedPlan.getRewardDetails() != null) {
                MessageUtil.getMessageForPlanPageBindingCTA1Msg(updatedPlan,SubscriptionUtil.trialPeriod(updatedPlan), textView,verfyDealCodeResponse);
            }else{

                if (SubscriptionManager.getSubscriptionConfig() != null && SubscriptionManager.getSubscriptionConfig().userExpiredOrCanRenewSubscription()) {
                    if(TextUtils.isEmpty(updatedPlan.getPrice())){
                        textView.setVisibility(View.GONE);
                    }else{
                        textView.setVisibility(View.VISIBLE);
                        double planCharges = Double.parseDouble(updatedPlan.getPrice());

                        // When this config text is empty, the view is visible but its text is not
                        // set, so it keeps whatever text it had before.
                        if(!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA1_EXPIRED_RENEW_USER_TEXT"))){
                            String message = String.format(MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA1_EXPIRED_RENEW_USER_TEXT")," "+ "₹"+ Math.round(planCharges));
                            textView.setText(message);
                        }
                    }
                }
                else if(!TextUtils.isEmpty(updatedPlan.getPrice())){
                    textView.setVisibility(View.VISIBLE);
                    double planCharges = Double.parseDouble(updatedPlan.getPrice());
                    String message = "";

                    // With no trial, the price goes into the no-trial template. If that template
                    // is empty, the text is set to "".
                    if(!SubscriptionUtil.trialPeriodBasedOnSubscription(updatedPlan)) {

                        if(!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA1_NO_TRIAL_USER_TEXT"))){
                            message = String.format(MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA1_NO_TRIAL_USER_TEXT")," "+ "₹"+ Math.round(planCharges));
                        }
                    }else{

                        if(!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA1_TRIAL_USER_TEXT"))){
                            // The template needs two %s placeholders to show both the price and
                            // the date.
                            message = String.format(MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA1_TRIAL_USER_TEXT")," "+ "₹"+ Math.round(planCharges), SubscriptionUtil.convertDateToFormatWithoutDay(updatedPlan.getTrialEndDate()));
                        }
                    }
                    textView.setText(message);
                }else{
                    textView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shown only when no prime deal is applied and the stored preference reports more offers. An
     * empty offer text falls back to the MORE_OFFERS_AVAILABLE string resource.
     */
    @BindingAdapter(value = {"setDealCodeMoreOffersVisibility","isPrimeDealApplied","availableOfferText"})
    public static void setDealCodeMoreOffersVisibility(TextView dealCodeTextView, boolean isPrimeDealApplied, String availableOfferText) {

        if (!isPrimeDealApplied && SubscriptionManager.checkMoreOffersDealCodeFromPref(dealCodeTextView.getContext())) {
            dealCodeTextView.setText(TextUtils.isEmpty(availableOfferText)?dealCodeTextView.getContext().getResources().getString(R.string.MORE_OFFERS_AVAILABLE):availableOfferText);
            dealCodeTextView.setVisibility(View.VISIBLE);
        } else {
            dealCodeTextView.setVisibility(View.GONE);
        }
    }


    @BindingAdapter(value = {"setDealCodeMsgVisibility"})
    public static void setAvailableDealCodeVisibility(TextView availablePromoCodeText, ArrayList<SubscriptionDiscounts> subscriptionDiscountsList) {

        // Visible when at least one discount exists; a null list is hidden.
        if (subscriptionDiscountsList != null && subscriptionDiscountsList.size() > 0) {
            availablePromoCodeText.setVisibility(View.VISIBLE);
        } else {
            availablePromoCodeText.setVisibility(View.GONE);
        }
    }


    /**
     * Each bind adds another watcher and keeps the ones already there, so every watcher added runs
     * on each edit. The error view is captured in the closure.
     */
    @BindingAdapter(value = {"dealCodettachedListener", "verifyDealCodeResponse"})
    public static void setEditTextChangeListener(AppCompatEditText editText, VerifyDealCode verifyDealCodeResponse, TextView errorTextView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The error shows only after an edit leaves the field empty. The watcher does not
                // run at bind time, so an empty field starts with no error shown.
                if (charSequence.length() > 0) {
                    errorTextView.setVisibility(View.GONE);
                } else {
                    errorTextView.setText("Please enter deal code");
                    errorTextView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The Boolean is unboxed, so a null value throws. True puts the cross drawable at the end with
     * a padding of 4 pixels. False only centres the text and leaves any earlier drawable in place.
     */
    @BindingAdapter(value = {"primeDealFragmentAdapter","primeDealCancelShown"})
    public static void setDealCodeCancelImage(TextView textView, Boolean isPrimeDealCancelShown) {

        if (isPrimeDealCancelShown) {
            int drawablePadding = 4;
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_cross_white_bg_green, 0);
            textView.setCompoundDrawablePadding(drawablePadding);
        } else {
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    @BindingAdapter(value = {"bindDynamicOffers","primeDealAvailableViewAllonClick", "primeDealFragment","primeDealProgressBar"})
    public static void bindDynamicOffers(RecyclerView recyclerView, ArrayList<SubscriptionDiscounts> discounts, com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnAPICreation onAPICreation, ProgressBar progressBar, SubscriptionClickListener primeDealFragment) {

        // Hides the list when there are no discounts and returns early, so no adapter or layout
        // manager is set.
        if(discounts == null || discounts.size() == 0){
            recyclerView.setVisibility(View.GONE);
            return;
        }

        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));

        // Each bind creates a new SubscriptionOffersAdapter that holds the API callback, the
        // progress bar and the click listener.
        SubscriptionOffersAdapter adapter = new SubscriptionOffersAdapter(discounts,onAPICreation,progressBar,primeDealFragment);

        recyclerView.setAdapter(adapter);
    }

}
