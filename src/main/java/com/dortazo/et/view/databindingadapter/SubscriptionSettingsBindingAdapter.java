/*
 * Binding helpers for the subscription settings screen. Each reads a SubscriptionPlan,
 * SubscriptionVoucher or PrimePlanUpgradeFeed and sets text, color, icon, visibility or a click
 * handler on one view. The status values "active", "cancelled" and "expired" are compared ignoring
 * case and decide icons, colors and which actions are offered. Dates arrive as "yyyy-MM-dd
 * HH:mm:ss" and are shown as weekday, day, short month and year. The cancel action branches on
 * product code: the ad-free path opens its cancellation page at once, while the other path logs
 * analytics and may run a Talsano survey whose completion opens the cancellation page.
 */
package com.dortazo.et.view.databindingadapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.common.analytics.SubscriptionAnalyticsTracker;
import com.dortazo.et.model.feed.PrimePlanUpgradeFeed;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.SubscriptionVoucher;
import com.dortazo.et.view.activity.SubscriptionActivity;
import com.dortazo.et.view.adapter.PrimePlanUpgradeAdapter;
import com.dortazo.et.view.fragment.PrimePlanUpgradeFragment;

import com.talsano.surveys.Talsano;
import com.talsano.surveys.TalsanoEventListener;
import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;

import androidx.core.content.ContextCompat;

public class SubscriptionSettingsBindingAdapter {

    public static void setUpgradeCriteria(TextView view, final SubscriptionPlan subscriptionPlan) {
        // The upgrade link shows only for a prime product that is eligible for upgrade and whose
        // status is active or cancelled; anything else hides it with GONE.
        if (SubscriptionConstant.PRODUCTCODE_PRIME.equalsIgnoreCase(subscriptionPlan.getProductCode())
                && subscriptionPlan.isEligibleForUpgrade()
                && ("active".equalsIgnoreCase(subscriptionPlan.getSubscriptionStatus())
                || "cancelled".equalsIgnoreCase(subscriptionPlan.getSubscriptionStatus()))) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view's context must be a SubscriptionActivity, or the cast throws
                    // ClassCastException.
                    FragmentTransaction transaction = ((SubscriptionActivity)view.getContext()).getSupportFragmentManager().beginTransaction();
                    PrimePlanUpgradeFragment primePlanUpgradeFragment = new PrimePlanUpgradeFragment();
                    primePlanUpgradeFragment.setDeepLink(true);
                    // Using add rather than replace keeps the current fragment under the upgrade
                    // screen, and the back-stack entry lets Back pop it off.
                    // commitAllowingStateLoss lets the commit run after the activity state was
                    // saved, though the change is lost if that state is later restored.
                    transaction.add(R.id.fragment_container, primePlanUpgradeFragment);
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();
                }
            });
        }else {
            view.setVisibility(View.GONE);
        }
    }

    public static void setSubscriptionDateFormat(TextView view, String date,String purchased) {
        if (!TextUtils.isEmpty(date) && view!=null) {

            Long timeInMilliseconds = 0L;
            StringBuilder sStringBuilder = new StringBuilder();
            // SimpleDateFormat uses the default locale and time zone, so parsing and the weekday
            // and month names follow device settings.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date mDate=null;
            try {
                mDate = simpleDateFormat.parse(date);
                timeInMilliseconds = mDate.getTime();
            } catch (ParseException e) {
            }
            // A parse failure leaves timeInMilliseconds at 0 and the text unchanged, and mDate is
            // non-null whenever this check passes.
            if(timeInMilliseconds != 0) {
                // A purchased value of "true" gives "Purchased On - " plus the date, and "false"
                // gives "Valid Till - ", the date and " (midnight)". Any other value, null
                // included, gives "Valid Till - " without the suffix.
                if("true".equalsIgnoreCase(purchased)) {
                    sStringBuilder.append("Purchased On - ");
                } else {
                    sStringBuilder.append("Valid Till - ");
                }
                sStringBuilder.append(new SimpleDateFormat("EEEE, dd MMM, yyyy").format(mDate));
                if("false".equalsIgnoreCase(purchased)){
                    sStringBuilder.append(" (midnight)");
                }
                view.setText(sStringBuilder.toString());
            }
        }
    }

    public static void setPlanName(TextView subscriptionPlanName, SubscriptionPlan subscriptionPlan) {
        if(subscriptionPlan != null) {
            String subscriptionPlanString;
            // With product "Gold" and plan "Yearly" the text is "Gold Yearly"; with no product
            // name the plan name is used alone.
            if (subscriptionPlan.getProductName() != null) {
                // A product with no plan name shows the product name alone.
                subscriptionPlanString = subscriptionPlan.getName() == null ? subscriptionPlan.getProductName()
                        : subscriptionPlan.getProductName().concat(" ").concat(subscriptionPlan.getName());
            } else {
                subscriptionPlanString = subscriptionPlan.getName();
            }
            // Trial is a string flag, so only a case-insensitive "true" appends the suffix, giving
            // "Gold Yearly (Trial)".
            if ("true".equalsIgnoreCase(subscriptionPlan.getTrial())) {
                subscriptionPlanString = subscriptionPlanString + " (Trial)";
            }
            subscriptionPlanName.setText(subscriptionPlanString);
        }
    }

    /**
     * Returns the day after paymentDate in the display format, or an empty string when the input
     * is empty or cannot be parsed.
     */
    private static String addOneDayToFormat(String paymentDate) {

        if (!TextUtils.isEmpty(paymentDate)) {
            Date mDate=null;
            Long timeInMilliseconds = 0L;
            StringBuilder sStringBuilder = new StringBuilder();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                mDate = simpleDateFormat.parse(paymentDate);
                timeInMilliseconds = mDate.getTime();
            } catch (ParseException e) {
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMilliseconds);
            // Adding to DAY_OF_MONTH carries into the month and year, so the 31st of a 31-day
            // month becomes the 1st of the next. The add runs before the zero check, but its
            // result is used only when parsing succeeded.
            calendar.add(Calendar.DAY_OF_MONTH,1);

            if (timeInMilliseconds != 0) {
                sStringBuilder.append(new SimpleDateFormat("EEEE, dd MMM, yyyy").format(calendar.getTime()));
                return sStringBuilder.toString();
            }
        }
        return "";

    }

    public static void setVoucherDetails(TextView subscription_voucher_text,SubscriptionVoucher subscriptionVoucher,String paymentDate) {

        if(subscriptionVoucher != null && subscription_voucher_text != null) {
            String rawPlanName = "";
            String nextDate = "";
            String durationString = "";
            String durationUnit = "";

            // durationUnit holds the plan duration and durationString the unit, so a duration of
            // "12" with unit "Months" starts the text as "12 - Months".
            durationUnit = subscriptionVoucher.getPlanDuration();
            durationString = subscriptionVoucher.getPlanDurationUnit();
            rawPlanName = durationUnit + " - " + durationString;


            String createdOnDate = subscriptionVoucher.getCreatedOn();

            // The creation date is formatted by SubscriptionUtil.convertDateToFormat, while the
            // activation date is the payment date plus one day from addOneDayToFormat.
            String createdOnDateFormat = SubscriptionUtil.convertDateToFormat(createdOnDate, true);
            rawPlanName = rawPlanName + " duration has been added on " + createdOnDateFormat + ".";
            nextDate = addOneDayToFormat(paymentDate);
            rawPlanName = rawPlanName + " This plan will be auto-activated from " + nextDate + " upon expiration " +
                    "of your current plan.";

            // The parts join into "Your next subscription plan of 12 - Months duration has been
            // added on <created>. This plan will be auto-activated from <next day> upon expiration
            // of your current plan."
            String voucherString = "Your next subscription plan of " + rawPlanName;
            subscription_voucher_text.setVisibility(View.VISIBLE);
            subscription_voucher_text.setText(voucherString);
        }else{
            // With no voucher the text is hidden with GONE.
            subscription_voucher_text.setVisibility(View.GONE);
        }
    }

    public static void setSubscriptionStatusImage(ImageView view, SubscriptionPlan subscriptionPlan) {
        if(subscriptionPlan != null && view != null) {
            // Statuses other than the three known ones leave the current icon unchanged.
            if ("active".equalsIgnoreCase(subscriptionPlan.getSubscriptionStatus())) {
                view.setImageResource(R.drawable.ic_subs_status_tick);
            } else if ("cancelled".equalsIgnoreCase(subscriptionPlan.getSubscriptionStatus())) {
                view.setImageResource(R.drawable.ic_tick_inside_cross);
            } else if ("expired".equalsIgnoreCase(subscriptionPlan.getSubscriptionStatus())) {
                view.setImageResource(R.drawable.ic_subs_status_expired);
            }
        }
    }

    public static void setSubscriptionAmount(TextView textView, SubscriptionPlan subscriptionPlan) {
        if(subscriptionPlan != null && textView != null) {
            String amount = subscriptionPlan.getFinalBillingAmount();
            String currency = subscriptionPlan.getCurrency();
            if (!TextUtils.isEmpty(amount) && !TextUtils.isEmpty(currency)) {
                // The currency must be an ISO 4217 code or Currency.getInstance throws
                // IllegalArgumentException. The symbol follows the default locale, so "USD" and
                // "499" may show as "$ 499". If either field is empty, the raw amount is shown,
                // and a null amount clears the text.
                amount = Currency.getInstance(currency).getSymbol() + " " + amount;
            }
            textView.setText(amount);
        }
    }

    public static void setSubscription(TextView textView, SubscriptionPlan subscriptionPlan) {
        if(subscriptionPlan != null && textView != null) {
            String subscriptionStatus = subscriptionPlan.getSubscriptionStatus();
            // The first character is upper-cased, so "active" becomes "Active"; a null or empty
            // status passes through unchanged.
            if (!TextUtils.isEmpty(subscriptionStatus))
                subscriptionStatus = subscriptionStatus.substring(0, 1).toUpperCase() + subscriptionStatus.substring(1);
            textView.setText(subscriptionStatus);

            // Color matching uses the raw status rather than the capitalized copy, and an unknown
            // status keeps the current text color.
            if ("active".equalsIgnoreCase(subscriptionPlan.getSubscriptionStatus())) {
                textView.setTextColor(Color.parseColor("#41af85"));
            } else if ("cancelled".equalsIgnoreCase(subscriptionPlan.getSubscriptionStatus())) {
                textView.setTextColor(Color.parseColor("#ed1a3b"));
            } else if ("expired".equalsIgnoreCase(subscriptionPlan.getSubscriptionStatus())) {
                textView.setTextColor(Color.parseColor("#ff8b00"));
            }
        }
    }

    public static void setSubscriptionPaymentMode(TextView textView, SubscriptionPlan subscriptionPlan) {
        if(subscriptionPlan != null && textView != null) {
            String paymentMode = subscriptionPlan.getPaymentMode();
            // Uses the same capitalization as the status, so "card" shows as "Card"; toUpperCase
            // follows the default locale.
            if(!TextUtils.isEmpty(paymentMode)) {
                paymentMode = paymentMode.substring(0, 1).toUpperCase() + paymentMode.substring(1);
            }
            textView.setText(paymentMode);
        }
    }

    public static void setPrimePlanUpgradeFragment(RecyclerView recyclerView, PrimePlanUpgradeFeed primePlanUpgradeFeed, View.OnClickListener onClickListener, boolean isPrimePlanSelected){
        // The adapter is replaced only when the feed has at least one offered plan; a null or
        // empty list leaves the current adapter in place.
        if(primePlanUpgradeFeed != null && primePlanUpgradeFeed.getOfferedPlansDetail() != null && primePlanUpgradeFeed.getOfferedPlansDetail().size() > 0){
            recyclerView.setAdapter(new PrimePlanUpgradeAdapter(primePlanUpgradeFeed, onClickListener, isPrimePlanSelected));
        }
    }

    public static void setSubscriptionCancelVisibility(TextView tv, SubscriptionPlan subscription) {
        if (subscription != null && tv != null) {
            // Cancelled or expired plans and PLAYSTORE or offline payments get the dimmed color
            // and no click action; all checks ignore case.
            if ("cancelled".equalsIgnoreCase(subscription.getSubscriptionStatus()) || "expired".equalsIgnoreCase(subscription.getSubscriptionStatus()) || "PLAYSTORE".equalsIgnoreCase(subscription.getPaymentMode()) || "offline".equalsIgnoreCase(subscription.getPaymentMode())) {
                tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.color_cecece_656565));
                tv.setOnClickListener(null);
            } else if ("ETPAY".equalsIgnoreCase(subscription.getPaymentMode())) {
                // The rounded billing amount is computed once at bind time and captured for the
                // ad-free cancellation call.
                final String rawBillingAmount = SubscriptionUtil.getRoundedAmountFromDoubleString(subscription.getFinalBillingAmount());
                tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.subs_color_2b6dad));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SubscriptionConstant.PRODUCTCODE_ADFREE.equalsIgnoreCase(subscription.getProductCode())) {
                            // The shared config's builder is given the ad-free product code before
                            // the ad-free cancellation page opens.
                            SubscriptionManager.getSubscriptionConfig().getBuilder().productCode(SubscriptionConstant.PRODUCTCODE_ADFREE).build();
                            boolean freeTrial = "true".equalsIgnoreCase(subscription.getTrial());
                            // Trial and recurring flags are strings: trial is true only for
                            // "true", and recurring only for exactly "1".
                            SubscriptionManager.launchSubscriptionCancellationPageForAdFree(tv.getContext(),
                                    subscription.getUserSubscriptionId(),
                                    subscription.getName(), subscription.getTrialExpiryDate(), freeTrial,
                                    subscription.getExpiryDate(), null, ""
                                    , subscription.getPrice(), "1".equals(subscription.getRecurring()), rawBillingAmount);

                        } else {
                            SubscriptionManager.getSubscriptionConfig().getBuilder().productCode(SubscriptionConstant.PRODUCTCODE_PRIME).build();
                            // The initiate event is logged on every tap on this path, before any
                            // survey is shown.
                            SubscriptionAnalyticsTracker.getInstance().trackEvent("Cancellation Flow", "Initiate Cancellation",
                                    SubscriptionManager.getLabelForCancellationFlow(subscription, "", ""), true, null, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
                            boolean freeTrial = "true".equalsIgnoreCase(subscription.getTrial());
                            // The survey event name depends on the trial flag; an empty name skips
                            // the survey and opens the cancellation page with a null survey name.
                            String event = SubscriptionUtil.getTalsanoEventName(view.getContext(), freeTrial);
                            // This label is built with an empty survey name at tap time and is
                            // reused by the survey-displayed event and as the last argument of
                            // both launch calls.
                            final String surveyCompletedEvent = SubscriptionManager.getLabelForCancellationFlow(subscription, "", "");
                            if (!TextUtils.isEmpty(event)) {
                                Talsano.invokeEvent(event);
                                // A listener is added after invokeEvent on each tap, and of its
                                // callbacks only onSurveyCompleted opens the cancellation page.
                                Talsano.addEventListener(new TalsanoEventListener() {
                                    @Override
                                    public void onQuestionAnswered(String surveyName, long questionDisplayTimeMs,
                                                                   AnsweredSurveyPoint question) {
                                        super.onQuestionAnswered(surveyName, questionDisplayTimeMs, question);
                                    }

                                    @Override
                                    public void onSurveyClosed(String surveyName) {
                                        // Closing the survey logs a skip event and does not open
                                        // the cancellation page.
                                        super.onSurveyClosed(surveyName);
                                        String labelForCancellationFlow = SubscriptionManager.getLabelForCancellationFlow(subscription, surveyName, "");
                                        SubscriptionAnalyticsTracker.getInstance().trackEvent("Cancellation Flow", "Survey Button Skip",
                                                labelForCancellationFlow, true, null, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
                                    }

                                    @Override
                                    public void onSurveyCompleted(String surveyName) {
                                        super.onSurveyCompleted(surveyName);
                                        String labelForCancellationFlow = SubscriptionManager.getLabelForCancellationFlow(subscription, surveyName, "");
                                        SubscriptionAnalyticsTracker.getInstance().trackEvent("Cancellation Flow", "Survey Completed",
                                                labelForCancellationFlow, true, null, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
                                        // Completing the survey logs its own event and then opens
                                        // the cancellation page with the survey name.
                                        SubscriptionManager.launchSubscriptionCancellationPage(tv.getContext(), subscription, surveyName, surveyCompletedEvent);
                                    }

                                    @Override
                                    public void onSurveyDisplayed(String surveyName) {
                                        super.onSurveyDisplayed(surveyName);
                                        SubscriptionAnalyticsTracker.getInstance().trackEvent("Cancellation Flow", "Survey Launched",
                                                surveyCompletedEvent, true, null, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
                                    }
                                });
                            } else {
                                SubscriptionManager.launchSubscriptionCancellationPage(tv.getContext(), subscription, null, surveyCompletedEvent);
                            }
                        }
                    }
                });
            } else {
                tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.color_cecece_656565));
                tv.setOnClickListener(null);
            }
        }
    }
}
