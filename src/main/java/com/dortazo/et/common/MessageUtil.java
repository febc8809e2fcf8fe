/*
 * Builds the text and visibility of the plan page's two call-to-action areas, their message lines
 * and subheadings, plus analytics labels, from a subscription plan and a verified deal code. The
 * public binding methods read the plan's reward category and type and hand off to private setters.
 * Those setters choose visibility from the deal's recurring status (RECURRING, NONRECURRING or
 * ALL) and fill templates fetched through getTextValue by replacing placeholders such as
 * <original_plan_price>. Plans are matched to the deal's plan list by case-insensitive plan code.
 * The update methods copy deal fields onto the caller's plan object in place, so setters that read
 * plan.getRewardDetails() or getDealAmount() see deal data only after one of them has run.
 */
package com.dortazo.et.common;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortazo.et.R;
import com.dortazo.et.model.pojo.RewardDetails;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.VerifyDealCode;

import java.util.List;

/**
 * There are no fields. Every result depends only on the arguments and on what SubscriptionManager
 * and SubscriptionUtil return at the moment of the call.
 */
public class MessageUtil {

    /**
     * Lowercases the whole string, then uppercases only its first character. For example,
     * "CASHBACK" becomes "Cashback" and "CASH BACK" becomes "Cash back". Null or empty input
     * returns "".
     */
    public static String changeToCamelCaseText(String text) {
        if (!TextUtils.isEmpty(text)) {
            final String initCapsText = text.toLowerCase();
            final char[] arr = initCapsText.toCharArray();
            // Indexing arr[0] cannot fail here because the emptiness check above guarantees at
            // least one character.
            return String.valueOf(Character.toUpperCase(arr[0])) + initCapsText.substring(1);
        }
        return "";
    }

    /**
     * Putting the constant first lets a null reward type compare as false instead of throwing.
     * Null details also give false.
     */
    private static boolean checkIfRewardTypeDiscount(RewardDetails rewardDetails) {
        if (rewardDetails != null) {
            return "DISCOUNT".equalsIgnoreCase(rewardDetails.getRewardType());
        }
        return false;
    }

    /**
     * Returns "" when the config has no message config, so callers such as the CTA1 subheading can
     * fall back to a string resource.
     */
    public static String getCreditCardOnlySubText() {
        if (SubscriptionManager.getSubscriptionConfig().getMessageConfig() != null) {
            return getTextValue("CREDIT_CARD_ONLY");
        }
        return "";
    }

    /**
     * An empty deal code in the subscription config gives "Deal Code Applied". A non-empty code
     * already present in the config gives "Deal Code Pre-Applied".
     */
    public static String getDealCodeAppliedCategory() {
        if (TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().getDealCode())) {
            return "Deal Code Applied";
        }
        return "Deal Code Pre-Applied";
    }

    /**
     * Scans the deal's plans and returns at the first case-insensitive plan-code match. The result
     * is the deal code, the formatted reward value and the reward type, separated by single
     * spaces. A null plan gives "". verifyDealCode and its deal details must be non-null because
     * they are read without a guard.
     */
    public static String getDealCodeAppliedGAAction(SubscriptionPlan subscriptionPlan, VerifyDealCode verifyDealCode) {
        if (subscriptionPlan == null) return "";
        List<SubscriptionPlan> planDetails = verifyDealCode.getDealDetails().getPlanDetails();

        for (SubscriptionPlan plan : planDetails) {
            if (plan.getPlanCode().equalsIgnoreCase(subscriptionPlan.getPlanCode())) {
                if (plan.getRewardDetails() != null) {
                    RewardDetails rewardDetails = plan.getRewardDetails();
                    String rewardValue = rewardDetails.getRewardValue();
                    rewardValue = getFormattedPrice(rewardValue);
                    String rewardType = rewardDetails.getRewardType();
                    return verifyDealCode.getDealDetails().getDealCode() + " " + rewardValue + " " + rewardType;

                } else {
                    // A matching plan with no reward details yields the bare deal code, with no
                    // trailing spaces.
                    return verifyDealCode.getDealDetails().getDealCode();
                }
            }
        }
        // When no plan in the deal matches, the bare deal code is the fallback.
        return verifyDealCode.getDealDetails().getDealCode();

    }

    /**
     * Null-guarded accessor: returns "" when either the code or its deal details are missing.
     */
    public static String getDealCodeValue(VerifyDealCode code) {
        if (code != null && code.getDealDetails() != null) {
            return code.getDealDetails().getDealCode();
        }
        return "";
    }

    /**
     * Adds the two day counts, counting an empty value as 0. For example, "30" and "7" give "37",
     * and "" and "7" give "7". Non-numeric text makes Integer.parseInt throw
     * NumberFormatException.
     */
    private static String getExtendedDay(String receivedAfterDay, String trialPeriod) {

        int day = 0;
        if (!TextUtils.isEmpty(receivedAfterDay))
            day += Integer.parseInt(receivedAfterDay);
        if (!TextUtils.isEmpty(trialPeriod))
            day += Integer.parseInt(trialPeriod);

        String validityDays = String.valueOf(day);
        return validityDays;
    }

    /**
     * Null becomes "" through getValue before the date text reaches SubscriptionUtil for
     * formatting.
     */
    private static String getFormattedDate(String trialEndDate) {
        return SubscriptionUtil.convertDateToFormatWithoutDay(getValue(trialEndDate));
    }

    /**
     * Null becomes "" through getValue before the amount reaches SubscriptionUtil for formatting.
     */
    private static String getFormattedPrice(String amount) {
        return SubscriptionUtil.getFormattedPrice(getValue(amount));
    }

    /**
     * Builds the analytics label for a plan, and the plan must be non-null. A plan with a deal
     * code gives "shortName - dealCode | SI1 or SI0 | formatted reward value | reward type". The "
     * | ctaValue" suffix is added only when this is not the CTA2 event. A plan without a deal code
     * gives "" for the CTA2 event and otherwise its short name.
     */
    public static String getGaLabelAndDimension(SubscriptionPlan subscriptionPlan, boolean isDefaultSelected, boolean isCta2Event) {
        String ctaValue;

        boolean planContainsDeal = !TextUtils.isEmpty(subscriptionPlan.getDealCode());
        String priceFormatted = "";
        String rewardType = "";
        // Worked example: short name "1 Year", deal code "ABC", default selected, no reward
        // details. The label becomes "1 Year - ABC | SI1 |  | ", because price and type stay empty
        // strings.
        if (planContainsDeal) {
            if (subscriptionPlan.getRewardDetails() != null) {
                RewardDetails rewardDetails = subscriptionPlan.getRewardDetails();
                priceFormatted = getFormattedPrice(rewardDetails.getRewardValue());
                rewardType = rewardDetails.getRewardType();
            }
            // Default selection is encoded as "SI1" and anything else as "SI0".
            String defaultSelected = isDefaultSelected ? "SI1" : "SI0";
            ctaValue = subscriptionPlan.getCtaValue();

            String label = subscriptionPlan.getShortName() + " - " + subscriptionPlan.getDealCode()
                    + " | " + defaultSelected
                    + " | " + priceFormatted
                    + " | " + rewardType;
            if (isCta2Event) {
                return label;
            }
            return label + " | " + ctaValue;

        }
        if (isCta2Event) {
            return "";
        } else
            return subscriptionPlan.getShortName();
    }

    /**
     * Routes the CTA1 button text by reward category and type. PRICE+DISCOUNT goes to the
     * instant-discount setter, PRICE+CASHBACK to the cashback setter, and
     * THIRD_PARTY_COUPON+COUPON to the other-rewards setter. Any other pair, or null reward
     * details, leaves the TextView untouched. The reward details come from the plan itself, so an
     * update method should have copied them from the deal first.
     */
    public static void getMessageForPlanPageBindingCTA1(SubscriptionPlan plan, boolean isFreeTrialSelected, TextView textView, VerifyDealCode verifyDealCode) {
        RewardDetails rewardDetails = plan.getRewardDetails();
        if (rewardDetails != null) {
            String rewardCategory = rewardDetails.getRewardCategory();
            String type = rewardDetails.getRewardType();
            // An empty category returns before any setter runs, so the view keeps whatever text
            // and visibility it already had.
            if (TextUtils.isEmpty(rewardCategory)) {
                return;
            } else if (rewardCategory.equalsIgnoreCase("PRICE") && type.equalsIgnoreCase("DISCOUNT")) {
                setMessageForInstantDiscountCTA1(plan, isFreeTrialSelected, textView, verifyDealCode);
            } else if (rewardCategory.equalsIgnoreCase("PRICE") && type.equalsIgnoreCase("CASHBACK")) {
                setMessageForCashbackCTA1(plan, isFreeTrialSelected, textView, verifyDealCode);
            } else if (rewardCategory.equalsIgnoreCase("THIRD_PARTY_COUPON") && type.equalsIgnoreCase("COUPON")) {
                setMessageForOtherRewardsCTA1(plan, isFreeTrialSelected, textView, verifyDealCode);
            }
        }

    }

    /**
     * Same three-way routing as the CTA1 binder, but for the CTA1 message line. There is no empty
     * check here, so the reward category and type must be non-null because equalsIgnoreCase is
     * called on them.
     */
    public static void getMessageForPlanPageBindingCTA1Msg(SubscriptionPlan plan, boolean isFreeTrialSelected, TextView textView, VerifyDealCode verifyDealCode) {
        RewardDetails rewardDetails = plan.getRewardDetails();
        if (rewardDetails != null) {
            String rewardCategory = rewardDetails.getRewardCategory();
            String type = rewardDetails.getRewardType();
            if (rewardCategory.equalsIgnoreCase("PRICE") && type.equalsIgnoreCase("DISCOUNT")) {
                setMessageForInstantDiscountCTA1Msg(plan, isFreeTrialSelected, textView, verifyDealCode);
            } else if (rewardCategory.equalsIgnoreCase("PRICE") && type.equalsIgnoreCase("CASHBACK")) {
                setMessageForCashbackCTA1Msg(plan, isFreeTrialSelected, textView, verifyDealCode);
            } else if (rewardCategory.equalsIgnoreCase("THIRD_PARTY_COUPON") && type.equalsIgnoreCase("COUPON")) {
                setMessageForOtherRewardsCTA1Msg(plan, isFreeTrialSelected, textView, verifyDealCode);
            }
        }

    }

    /**
     * Shows the CTA1 subheading only when the deal status is RECURRING or ALL, and hides the whole
     * container otherwise. The subheading text is the config's credit-card-only text, falling back
     * to R.string.credit_card_only. For any of the three known reward pairs, with no free trial
     * and status ALL, only the TextView is hidden while the container stays visible.
     */
    public static void getMessageForPlanPageBindingCTA1SubHeading(SubscriptionPlan plan, boolean isFreeTrialSelected, LinearLayout llCTA1Subheading, TextView subheadingTV, VerifyDealCode verifyDealCode) {
        RewardDetails rewardDetails = plan.getRewardDetails();
        if (rewardDetails != null) {
            String rewardCategory = rewardDetails.getRewardCategory();
            String type = rewardDetails.getRewardType();
            if (recurringStatus(verifyDealCode)) {
                // Both views are made visible first, so the branches below only ever hide the
                // text, never re-show it.
                llCTA1Subheading.setVisibility(View.VISIBLE);
                subheadingTV.setVisibility(View.VISIBLE);
                Resources resources = subheadingTV.getContext().getResources();
                // getCreditCardOnlySubText is called twice: once to test for emptiness and once to
                // use the value.
                String ccOnly = !TextUtils.isEmpty(getCreditCardOnlySubText()) ? getCreditCardOnlySubText() : resources.getString(R.string.credit_card_only);
                if (rewardCategory.equalsIgnoreCase("PRICE") && type.equalsIgnoreCase("DISCOUNT")) {
                    if (!isFreeTrialSelected && statusAll(verifyDealCode))
                        subheadingTV.setVisibility(View.GONE);
                } else if (rewardCategory.equalsIgnoreCase("PRICE") && type.equalsIgnoreCase("CASHBACK")) {
                    if (!isFreeTrialSelected && statusAll(verifyDealCode)) subheadingTV.setVisibility(View.GONE);

                } else if (rewardCategory.equalsIgnoreCase("THIRD_PARTY_COUPON") && type.equalsIgnoreCase("COUPON")) {
                    if (!isFreeTrialSelected && statusAll(verifyDealCode))
                        subheadingTV.setVisibility(View.GONE);

                }
                // The text is set whichever visibility the branches above chose.
                subheadingTV.setText(ccOnly);

            } else {
                llCTA1Subheading.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Routes the CTA2 button text with the same category and type pairs as CTA1. The setters it
     * reaches show the view only for NONRECURRING or ALL deals.
     */
    public static void getMessageForPlanPageBindingCTA2(SubscriptionPlan plan, boolean isFreeTrialSelected, TextView textView, VerifyDealCode verifyDealCode) {
        RewardDetails rewardDetails = plan.getRewardDetails();
        if (rewardDetails != null) {
            String rewardCategory = rewardDetails.getRewardCategory();
            String type = rewardDetails.getRewardType();
            if (rewardCategory.equalsIgnoreCase("PRICE") && type.equalsIgnoreCase("DISCOUNT")) {
                setMessageForInstantDiscountCTA2(plan, isFreeTrialSelected, textView, verifyDealCode);
            } else if (rewardCategory.equalsIgnoreCase("PRICE") && type.equalsIgnoreCase("CASHBACK")) {
                setMessageForCashbackCTA2(plan, isFreeTrialSelected, textView, verifyDealCode);
            } else if (rewardCategory.equalsIgnoreCase("THIRD_PARTY_COUPON") && type.equalsIgnoreCase("COUPON")) {
                setMessageForOtherRewardsCTA2(plan, isFreeTrialSelected, textView, verifyDealCode);

            }
        }

    }

    /**
     * Routes the CTA2 message line by reward pair. Unlike CTA1, the message setters look up reward
     * details from the deal's plan list, not from the plan.
     */
    public static void getMessageForPlanPageBindingCTA2Msg(SubscriptionPlan plan, boolean isFreeTrialSelected, TextView textView, VerifyDealCode verifyDealCode) {
        RewardDetails rewardDetails = plan.getRewardDetails();
        if (rewardDetails != null) {
            String rewardCategory = rewardDetails.getRewardCategory();
            String type = rewardDetails.getRewardType();
            if (rewardCategory.equalsIgnoreCase("PRICE") && type.equalsIgnoreCase("DISCOUNT")) {
                setMessageForInstantDiscountCTA2Msg(plan, isFreeTrialSelected, textView, verifyDealCode);
            } else if (rewardCategory.equalsIgnoreCase("PRICE") && type.equalsIgnoreCase("CASHBACK")) {
                setMessageForCashbackCTA2Msg(plan, isFreeTrialSelected, textView, verifyDealCode);
            } else if (rewardCategory.equalsIgnoreCase("THIRD_PARTY_COUPON") && type.equalsIgnoreCase("COUPON")) {
                setMessageForOtherRewardsCTA2Msg(plan, isFreeTrialSelected, textView, verifyDealCode);

            }
        }


    }

    /**
     * Shows the CTA2 subheading only for NONRECURRING or ALL deals, otherwise hiding the
     * container. The default text is the config's pay-using-netbanking text or
     * R.string.pay_using_netbanking. For any known reward pair without a free trial, it becomes
     * R.string.netbanking_upi_other_options.
     */
    public static void getMessageForPlanPageBindingCTA2SubHeading(SubscriptionPlan plan, boolean isFreeTrialSelected, LinearLayout llCTA2Subheading, TextView subheadingTV, VerifyDealCode verifyDealCode) {
        RewardDetails rewardDetails = plan.getRewardDetails();
        if (rewardDetails != null) {
            String rewardCategory = rewardDetails.getRewardCategory();
            String type = rewardDetails.getRewardType();
            if (nonRecurringStatus(verifyDealCode)) {
                llCTA2Subheading.setVisibility(View.VISIBLE);
                Resources resources = subheadingTV.getContext().getResources();
                String netBanking = !TextUtils.isEmpty(getPayUsingNetBankingText()) ? getPayUsingNetBankingText() : resources.getString(R.string.pay_using_netbanking);
                boolean isSubscriptionPlanListWithHeaderDiscountText = false;
                if (rewardCategory.equalsIgnoreCase("PRICE") && type.equalsIgnoreCase("DISCOUNT")) {
                    if (!isFreeTrialSelected)
                        netBanking = resources.getString(R.string.netbanking_upi_other_options);

                    // This override runs after the free-trial one, so for a NONRECURRING-only
                    // discount deal the config's single-CTA subheading wins. Example: status
                    // NONRECURRING, no trial, empty config subheading. The text is set to "" and
                    // the TextView is hidden, while the container stays visible.
                    if (nonRecurringStatusOnly(verifyDealCode)) {
                        isSubscriptionPlanListWithHeaderDiscountText = TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().getSingleCTASubHeadingForDiscount());
                        netBanking = SubscriptionManager.getSubscriptionConfig().getSingleCTASubHeadingForDiscount();
                    }
                } else if (rewardCategory.equalsIgnoreCase("PRICE") && type.equalsIgnoreCase("CASHBACK")) {
                    if (!isFreeTrialSelected)
                        netBanking = resources.getString(R.string.netbanking_upi_other_options);
                } else if (rewardCategory.equalsIgnoreCase("THIRD_PARTY_COUPON") && type.equalsIgnoreCase("COUPON")) {
                    if (!isFreeTrialSelected)
                        netBanking = resources.getString(R.string.netbanking_upi_other_options);
                }
                // The flag is true only in the NONRECURRING-only discount case with an empty
                // single-CTA subheading. Every other path leaves the TextView visible.
                subheadingTV.setVisibility(isSubscriptionPlanListWithHeaderDiscountText ? View.GONE : View.VISIBLE);
                subheadingTV.setText(netBanking);
            } else {
                llCTA2Subheading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Follows the same guard as getCreditCardOnlySubText: returns "" when the message config is
     * absent, otherwise looks up its own key.
     */
    public static String getNetBankingUPIDebitCardText() {
        if (SubscriptionManager.getSubscriptionConfig().getMessageConfig() != null) {
            return getTextValue("NETBANKING_UPI_DEBIT_CARD_OPTION");
        }
        return "";
    }

    /**
     * Feeds the CTA2 subheading default. An empty result there triggers the string-resource
     * fallback.
     */
    public static String getPayUsingNetBankingText() {
        if (SubscriptionManager.getSubscriptionConfig().getMessageConfig() != null) {
            return getTextValue("PAY_USING_NETBANKING");
        }
        return "";
    }

    /**
     * Returns the last entry in the deal's plan list whose code matches case-insensitively, or
     * null when none matches. verifyDealCode and its deal details must be non-null.
     */
    private static SubscriptionPlan getPlan(SubscriptionPlan plan, VerifyDealCode verifyDealCode) {
        SubscriptionPlan subscriptionPlan = null;
        List<SubscriptionPlan> planDetails = verifyDealCode.getDealDetails().getPlanDetails();

        for (SubscriptionPlan iplan : planDetails) {
            if (iplan.getPlanCode().equalsIgnoreCase(plan.getPlanCode())) {
                subscriptionPlan = iplan;
            }
        }
        return subscriptionPlan;
    }

    /**
     * Builds text such as "Cashback ₹100" from the matching deal plan's reward type and value.
     * Entries that match but lack reward details are skipped, so an earlier match's text survives
     * them. Returns "" when nothing applies.
     */
    public static String getRewardDetailCashBackCouponText(SubscriptionPlan plan, VerifyDealCode code) {
        String cashback = "";
        if (code != null && code.getDealDetails() != null) {
            List<SubscriptionPlan> planDetails = code.getDealDetails().getPlanDetails();

            for (SubscriptionPlan iplan : planDetails) {
                if (iplan.getPlanCode().equalsIgnoreCase(plan.getPlanCode())
                        && iplan.getRewardDetails() != null) {
                    cashback = iplan.getRewardDetails().getRewardType();
                    cashback = changeToCamelCaseText(cashback);
                    if (!TextUtils.isEmpty(iplan.getRewardDetails().getRewardValue())) {
                        // The value is rounded with Math.round, so "99.6" becomes "₹100" and
                        // "49.5" becomes "₹50". An empty value leaves just the camel-cased type,
                        // for example "Coupon".
                        cashback += " ₹" + Math.round(Double.parseDouble(iplan.getRewardDetails().getRewardValue()));
                    }
                }
            }
        }

        return cashback;

    }

    /**
     * Builds "₹" plus the matching deal plan's deal amount rounded to a whole number; for example,
     * "449.5" gives "₹450". The matching entry needs a numeric deal amount. With several matches
     * the last one wins, and with none the result is "".
     */
    public static String getRewardDetailDiscountAmountText(SubscriptionPlan plan, VerifyDealCode code) {
        String discountAmt = "";
        if (code != null && code.getDealDetails() != null) {
            List<SubscriptionPlan> planDetails = code.getDealDetails().getPlanDetails();

            for (SubscriptionPlan iplan : planDetails) {
                if (iplan.getPlanCode().equalsIgnoreCase(plan.getPlanCode())) {

                    discountAmt = "₹" + Math.round(Double.parseDouble(iplan.getDealAmount()));

                }
            }
        }

        return discountAmt;
    }

    /**
     * Returns the reward type of the last matching deal plan. Because the loop never breaks, a
     * later match without reward details resets an earlier type to "".
     */
    public static String getRewardDetailType(SubscriptionPlan plan, VerifyDealCode code) {
        String type = "";
        if (code != null && code.getDealDetails() != null) {
            List<SubscriptionPlan> planDetails = code.getDealDetails().getPlanDetails();

            for (SubscriptionPlan iplan : planDetails) {
                if (iplan.getPlanCode().equalsIgnoreCase(plan.getPlanCode())) {
                    if (iplan.getRewardDetails() != null) {
                        type = iplan.getRewardDetails().getRewardType();
                    } else {
                        // a matching plan without reward details clears the type
                        type = "";
                    }
                }
            }
        }
        return type;
    }

    /**
     * Returns the reward details of the last deal plan with a matching code. The result is null
     * when the code, its deal details or a match are missing, or when that last match has no
     * details.
     */
    public static RewardDetails getRewardDetails(SubscriptionPlan plan, VerifyDealCode code) {
        RewardDetails rewardDetails = null;
        if (code != null && code.getDealDetails() != null) {
            List<SubscriptionPlan> planDetails = code.getDealDetails().getPlanDetails();

            for (SubscriptionPlan iplan : planDetails) {
                if (iplan.getPlanCode().equalsIgnoreCase(plan.getPlanCode())) {

                    rewardDetails = iplan.getRewardDetails();
                }
            }
        }
        return rewardDetails;
    }

    /**
     * Picks the display text by reward type: DISCOUNT uses the rounded deal amount, while CASHBACK
     * and COUPON use the camel-cased type plus rounded value. Example: a matching COUPON reward of
     * "50" returns "Coupon ₹50". Any other type, including "", gives "". The plan list is scanned
     * again by each helper it calls.
     */
    public static String getRewardDetailsText(SubscriptionPlan plan, VerifyDealCode code) {
        String rewardType = getRewardDetailType(plan, code);
        if (rewardType.equalsIgnoreCase("DISCOUNT")) {
            return getRewardDetailDiscountAmountText(plan, code);
        } else if (rewardType.equalsIgnoreCase("CASHBACK") || rewardType.equalsIgnoreCase("COUPON")) {
            return getRewardDetailCashBackCouponText(plan, code);
        }
        return "";

    }

    /**
     * Produces "₹", the formatted reward value, a space and the reward key, with a null key
     * becoming "". rewardDetails must be non-null.
     */
    private static String getRewardText(RewardDetails rewardDetails) {
        String rewardText = "₹" + getFormattedPrice(rewardDetails.getRewardValue()) + " " + getValue(rewardDetails.getRewardKey());
        return getValue(rewardText);
    }

    /**
     * Compares the logged-in status case-insensitively with "loggedin", so "LoggedIn" also counts.
     * A null status from SubscriptionManager would throw here.
     */
    public static String getSYFTDeeplinkGACategory() {
        if (SubscriptionManager.getUserLoggedInStatus().equalsIgnoreCase("loggedin"))
            return "Loggedin Subscription Flow";
        else
            return "Non Loggedin Subscription Flow";
    }

    /**
     * The label keeps a leading space. Any null UTM value is concatenated as the text "null".
     */
    public static String getSYFTDeeplinkGALabel() {
        return " External Campaigns - " +
                SubscriptionManager.getSubscriptionConfig().getUtmSource() + " - " +
                SubscriptionManager.getSubscriptionConfig().getUtmMedium() + " - " +
                SubscriptionManager.getSubscriptionConfig().getUtmCampaign();
    }

    /**
     * Single indirection over SubscriptionUtil's message-config lookup. Every template key in this
     * class goes through here.
     */
    public static String getTextValue(String key) {
        return SubscriptionUtil.getTextFromMessagConfig(key);
    }

    /**
     * Returns "" when there is no message config, otherwise the text stored under its key.
     */
    public static String getTimesPrimeBenefitsText() {
        if (SubscriptionManager.getSubscriptionConfig().getMessageConfig() != null) {
            return getTextValue("benefit_timesprime");
        }
        return "";
    }

    /**
     * Treats null and "" alike, so placeholders never receive the text "null".
     */
    private static String getValue(String originalValue) {

        return TextUtils.isEmpty(originalValue) ? "" : originalValue;
    }

    /**
     * True for status NONRECURRING or ALL, compared case-insensitively. Every link in the chain is
     * null-checked, so a missing deal gives false. Status ALL makes both this and recurringStatus
     * true.
     */
    public static boolean nonRecurringStatus(VerifyDealCode verifyDealCode) {
        return verifyDealCode != null && verifyDealCode.getDealDetails() != null && !TextUtils.isEmpty(verifyDealCode.getDealDetails().getRecurringStatus())
                && (verifyDealCode.getDealDetails().getRecurringStatus().equalsIgnoreCase("NONRECURRING") ||
                verifyDealCode.getDealDetails().getRecurringStatus().equalsIgnoreCase("ALL"));
    }

    /**
     * True only for NONRECURRING. Unlike nonRecurringStatus, ALL is excluded here.
     */
    public static boolean nonRecurringStatusOnly(VerifyDealCode verifyDealCode) {
        return verifyDealCode != null && verifyDealCode.getDealDetails() != null && !TextUtils.isEmpty(verifyDealCode.getDealDetails().getRecurringStatus()) && verifyDealCode.getDealDetails().getRecurringStatus().equalsIgnoreCase("NONRECURRING");
    }

    /**
     * Requires the plan's recurring-only value to equal "2" and the deal status to be ALL.
     */
    public static boolean nonRecurringWithDealStatusAll(SubscriptionPlan plan, VerifyDealCode code) {
        return "2".equalsIgnoreCase(plan.getRecurringOnlyPlan()) && statusAll(code);
    }

    /**
     * True for status RECURRING or ALL. Mapping: RECURRING makes only this true, NONRECURRING
     * makes only nonRecurringStatus true, and ALL makes both true.
     */
    public static boolean recurringStatus(VerifyDealCode verifyDealCode) {
        return verifyDealCode != null && verifyDealCode.getDealDetails() != null && !TextUtils.isEmpty(verifyDealCode.getDealDetails().getRecurringStatus()) &&
                (verifyDealCode.getDealDetails().getRecurringStatus().equalsIgnoreCase("RECURRING") ||
                        verifyDealCode.getDealDetails().getRecurringStatus().equalsIgnoreCase("ALL"));
    }

    /**
     * True only for RECURRING, excluding ALL.
     */
    public static boolean recurringStatusOnly(VerifyDealCode verifyDealCode) {
        return verifyDealCode != null && verifyDealCode.getDealDetails() != null && !TextUtils.isEmpty(verifyDealCode.getDealDetails().getRecurringStatus()) && verifyDealCode.getDealDetails().getRecurringStatus().equalsIgnoreCase("RECURRING");
    }

    /**
     * Requires the plan's recurring-only value to equal "1" and the deal status to be ALL.
     */
    public static boolean recurringWithDealStatusAll(SubscriptionPlan plan, VerifyDealCode code) {
        return "1".equalsIgnoreCase(plan.getRecurringOnlyPlan()) && statusAll(code);
    }

    /**
     * Within the visible branch the status is either RECURRING or ALL. Status ALL picks the
     * *_NON_RECURRING_* keys and RECURRING picks the *_RECURRING_* keys. Only the no-trial
     * RECURRING template has <original_plan_price> filled in.
     */
    private static void setMessageForCashbackCTA1(SubscriptionPlan plan, boolean isFreeTrialSelected, TextView textView, VerifyDealCode verifyDealCode) {

        if (recurringStatus(verifyDealCode)) {
            textView.setVisibility(View.VISIBLE);
            if (!isFreeTrialSelected) {
                if (!statusAll(verifyDealCode))
                    textView.setText(getTextValue("CASHBACK_NO_TRIAL_RECURRING_CTA_1").replace("<original_plan_price>", getFormattedPrice(plan.getPrice())));
                else
                    textView.setText(getTextValue("CASHBACK_NO_TRIAL_NON_RECURRING_CTA_1"));
            } else {
                if (!statusAll(verifyDealCode))
                    textView.setText(getTextValue("CASHBACK_FREE_TRIAL_RECURRING_CTA_1"));
                else
                    textView.setText(getTextValue("CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_1"));

            }

        } else {
            textView.setVisibility(View.GONE);
        }

    }

    /**
     * Reads reward details from the plan itself, so this stays hidden unless an update method has
     * copied them onto the plan. Cashback value, days and trial placeholders come from the plan's
     * deal fields.
     */
    private static void setMessageForCashbackCTA1Msg(SubscriptionPlan plan, boolean isFreeTrialSelected, TextView txtMessage2, VerifyDealCode verifyDealCode) {

        RewardDetails rewardDetails = plan.getRewardDetails();
        if (recurringStatus(verifyDealCode) && rewardDetails != null) {

            txtMessage2.setVisibility(View.VISIBLE);
            if (!isFreeTrialSelected) {
                if (!statusAll(verifyDealCode)) {
                    String msg = getTextValue("CASHBACK_NO_TRIAL_RECURRING_CTA_1_MSG");
                    msg = msg.replace("<cashback_value_for_plan>", getFormattedPrice(getValue(rewardDetails.getRewardValue())));
                    msg = msg.replace("<days>", getValue(plan.getReceivedAfterDay()));
                    txtMessage2.setText(msg);
                } else {
                    String msg = getTextValue("CASHBACK_NO_TRIAL_NON_RECURRING_CTA_1_MSG");
                    msg = msg.replace("<original_plan_price>", getFormattedPrice(plan.getPrice()));
                    msg = msg.replace("<cashback_value_for_plan>", getFormattedPrice(getValue(rewardDetails.getRewardValue())));
                    msg = msg.replace("<days>", getValue(plan.getReceivedAfterDay()));
                    txtMessage2.setText(msg);
                }
            } else {
                if (!statusAll(verifyDealCode)) {
                    String msg = getTextValue("CASHBACK_FREE_TRIAL_RECURRING_CTA_1_MSG");
                    msg = msg.replace("<original_plan_price>", getFormattedPrice(plan.getPrice()));
                    msg = msg.replace("<trial_end_date>", getFormattedDate(plan.getTrialEndDate()));
                    msg = msg.replace("<cashback_value_for_plan>", getFormattedPrice(getValue(rewardDetails.getRewardValue())));
                    // <trial_period> holds the sum of the received-after days and the trial days.
                    // For example, "30" and "7" become "37".
                    msg = msg.replace("<trial_period>", getExtendedDay(getValue(plan.getReceivedAfterDay()), getValue(plan.getTrialPeriod())));
                    txtMessage2.setText(msg);
                } else {
                    String msg = getTextValue("CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_1_MSG");
                    msg = msg.replace("<original_plan_price>", getFormattedPrice(plan.getPrice()));
                    msg = msg.replace("<trial_end_date>", getFormattedDate(plan.getTrialEndDate()));
                    msg = msg.replace("<cashback_value_for_plan>", getFormattedPrice(getValue(rewardDetails.getRewardValue())));
                    msg = msg.replace("<trial_period>", getExtendedDay(getValue(plan.getReceivedAfterDay()), getValue(plan.getTrialPeriod())));
                    txtMessage2.setText(msg);
                }
            }

        } else {
            txtMessage2.setVisibility(View.GONE);
        }

    }

    /**
     * Visible for NONRECURRING or ALL deals. Only the free-trial template gets the original plan
     * price substituted.
     */
    private static void setMessageForCashbackCTA2(SubscriptionPlan plan, boolean isFreeTrialSelected, TextView textView, VerifyDealCode verifyDealCode) {
        if (nonRecurringStatus(verifyDealCode)) {
            textView.setVisibility(View.VISIBLE);
            if (!isFreeTrialSelected) {
                textView.setText(getTextValue("CASHBACK_NO_TRIAL_NON_RECURRING_CTA_2"));
            } else {
                textView.setText(getTextValue("CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_2").replace("<original_plan_price>", getFormattedPrice(plan.getPrice())));
            }

        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up reward details from the deal's plan list rather than the plan, so it works even if
     * the plan was never updated. It is hidden when that lookup returns null.
     */
    private static void setMessageForCashbackCTA2Msg(SubscriptionPlan plan, boolean isFreeTrialSelected, TextView textVieMessage, VerifyDealCode code) {
        RewardDetails rewardDetails = getRewardDetails(plan, code);
        if (nonRecurringStatus(code) && rewardDetails != null) {
            textVieMessage.setVisibility(View.VISIBLE);
            if (!isFreeTrialSelected) {
                String msg = getTextValue("CASHBACK_NO_TRIAL_NON_RECURRING_CTA_2_MSG");
                msg = msg.replace("<original_plan_price>", getFormattedPrice(plan.getPrice()));
                msg = msg.replace("<cashback_value_for_plan>", getFormattedPrice(getValue(rewardDetails.getRewardValue())));
                msg = msg.replace("<days>", getValue(plan.getReceivedAfterDay()));
                textVieMessage.setText(msg);
            } else {
                String msg = getTextValue("CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_2_MSG");
                msg = msg.replace("<cashback_value_for_plan>", getFormattedPrice(getValue(rewardDetails.getRewardValue())));
                msg = msg.replace("<trial_period>", getExtendedDay(getValue(plan.getReceivedAfterDay()), getValue(plan.getTrialPeriod())));
                msg = msg.replace("<trial_end_date>", getFormattedDate(plan.getTrialEndDate()));
                textVieMessage.setText(msg);
            }
        } else {
            textVieMessage.setVisibility(View.GONE);
        }

    }

    /**
     * The no-trial RECURRING template gets the plan's deal amount as <discounted_plan_price>. The
     * other three keys are used as-is.
     */
    private static void setMessageForInstantDiscountCTA1(SubscriptionPlan plan, boolean isFreeTrialSelected, TextView textView, VerifyDealCode verifyDealCode) {

        if (recurringStatus(verifyDealCode)) {
            textView.setVisibility(View.VISIBLE);
            if (!isFreeTrialSelected) {
                if (!statusAll(verifyDealCode))
                    textView.setText(getTextValue("INSTANT_DISCOUNT_NO_TRIAL_RECURRING_CTA_1").replace("<discounted_plan_price>", getFormattedPrice(plan.getDealAmount())));
                else
                    textView.setText(getTextValue("INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_1"));
            } else {
                if (!statusAll(verifyDealCode))
                    textView.setText(getTextValue("INSTANT_DISCOUNT_FREE_TRIAL_RECURRING_CTA_1"));
                else
                    textView.setText(getTextValue("INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_1"));
            }

        } else {
            textView.setVisibility(View.GONE);
        }

    }

    /**
     * There is no reward-details check, because the discount messages use only the plan's price,
     * deal amount and trial end date.
     */
    private static void setMessageForInstantDiscountCTA1Msg(SubscriptionPlan plan, boolean isFreeTrialSelected, TextView textMessage, VerifyDealCode verifyDealCode) {
        if (recurringStatus(verifyDealCode)) {
            textMessage.setVisibility(View.VISIBLE);

            if (!isFreeTrialSelected) {
                if (!statusAll(verifyDealCode)) {
                    String msg = getTextValue("INSTANT_DISCOUNT_NO_TRIAL_RECURRING_CTA_1_MSG");
                    msg = msg.replace("<original_plan_price>", getFormattedPrice(plan.getPrice()));
                    textMessage.setText(msg);
                } else {
                    String msg = getTextValue("INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_1_MSG");
                    msg = msg.replace("<discounted_plan_price>", getFormattedPrice(plan.getDealAmount()));
                    msg = msg.replace("<original_plan_price>", getFormattedPrice(plan.getPrice()));
                    textMessage.setText(msg);
                }
            } else {
                if (!statusAll(verifyDealCode)) {
                    String msg = getTextValue("INSTANT_DISCOUNT_FREE_TRIAL_RECURRING_CTA_1_MSG");
                    msg = msg.replace("<discounted_plan_price>", getFormattedPrice(plan.getDealAmount()));
                    msg = msg.replace("<trial_end_date>", getFormattedDate(plan.getTrialEndDate()));
                    msg = msg.replace("<original_plan_price>", getFormattedPrice(plan.getPrice()));
                    textMessage.setText(msg);
                } else {
                    String msg = getTextValue("INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_1_MSG");
                    msg = msg.replace("<discounted_plan_price>", getFormattedPrice(plan.getDealAmount()));
                    msg = msg.replace("<trial_end_date>", getFormattedDate(plan.getTrialEndDate()));
                    msg = msg.replace("<original_plan_price>", getFormattedPrice(plan.getPrice()));
                    textMessage.setText(msg);
                }
            }

        } else {
            textMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Both the trial and the no-trial template get the deal amount as <discounted_plan_price>.
     */
    private static void setMessageForInstantDiscountCTA2(SubscriptionPlan plan, boolean isFreeTrialSelected, TextView textView, VerifyDealCode verifyDealCode) {
        if (nonRecurringStatus(verifyDealCode)) {
            textView.setVisibility(View.VISIBLE);

            if (!isFreeTrialSelected) {
                textView.setText(getTextValue("INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_2").replace("<discounted_plan_price>", getFormattedPrice(plan.getDealAmount())));
            } else {
                textView.setText(getTextValue("INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_2").replace("<discounted_plan_price>", getFormattedPrice(plan.getDealAmount())));
            }

        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * The free-trial template fills only <trial_end_date>, and the no-trial one only the
     * discounted price.
     */
    private static void setMessageForInstantDiscountCTA2Msg(SubscriptionPlan plan, boolean isFreeTrialSelected, TextView textView, VerifyDealCode verifyDealCode) {
        if (nonRecurringStatus(verifyDealCode)) {
            textView.setVisibility(View.VISIBLE);
            if (!isFreeTrialSelected) {
                String msg = getTextValue("INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_2_MSG");
                msg = msg.replace("<discounted_plan_price>", getFormattedPrice(plan.getDealAmount()));
                textView.setText(msg);
            } else {
                String msg = getTextValue("INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_2_MSG");
                msg = msg.replace("<trial_end_date>", getFormattedDate(plan.getTrialEndDate()));
                textView.setText(msg);
            }
        } else {
            textView.setVisibility(View.GONE);
        }

    }

    /**
     * Same status and key selection as the cashback CTA1 setter, using the OTHER_REWARDS_* keys.
     */
    private static void setMessageForOtherRewardsCTA1(SubscriptionPlan plan, boolean isFreeTrialSelected, TextView textView, VerifyDealCode verifyDealCode) {

        if (recurringStatus(verifyDealCode)) {
            textView.setVisibility(View.VISIBLE);
            if (!isFreeTrialSelected) {
                if (!statusAll(verifyDealCode))
                    textView.setText(getTextValue("OTHER_REWARDS_NO_TRIAL_RECURRING_CTA_1").replace("<original_plan_price>", getFormattedPrice(plan.getPrice())));
                else
                    textView.setText(getTextValue("OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_1"));
            } else {
                if (!statusAll(verifyDealCode))
                    textView.setText(getTextValue("OTHER_REWARDS_FREE_TRIAL_RECURRING_CTA_1"));
                else
                    textView.setText(getTextValue("OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_1"));

            }

        } else {
            textView.setVisibility(View.GONE);
        }

    }

    /**
     * Reward details come from the deal lookup. <reward_text> becomes "₹", the formatted value and
     * the reward key, and <days> becomes the plan's received-after days.
     */
    private static void setMessageForOtherRewardsCTA1Msg(SubscriptionPlan plan, boolean isFreeTrialSelected, TextView textView, VerifyDealCode verifyDealCode) {
        RewardDetails rewardDetails = getRewardDetails(plan, verifyDealCode);

        if (recurringStatus(verifyDealCode) && rewardDetails != null) {
            textView.setVisibility(View.VISIBLE);
            if (!isFreeTrialSelected) {
                if (!statusAll(verifyDealCode)) {
                    String msg = getTextValue("OTHER_REWARDS_NO_TRIAL_RECURRING_CTA_1_MSG");
                    msg = msg.replace("<reward_text>", getRewardText(rewardDetails));
                    msg = msg.replace("<days>", getValue(plan.getReceivedAfterDay()));
                    textView.setText(msg);
                } else {
                    String msg = getTextValue("OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_1_MSG");
                    msg = msg.replace("<original_plan_price>", getFormattedPrice(plan.getPrice()));
                    msg = msg.replace("<reward_text>", getRewardText(rewardDetails));
                    msg = msg.replace("<days>", getValue(plan.getReceivedAfterDay()));
                    textView.setText(msg);
                }
            } else {
                if (!statusAll(verifyDealCode)) {
                    String msg = getTextValue("OTHER_REWARDS_FREE_TRIAL_RECURRING_CTA_1_MSG");
                    msg = msg.replace("<original_plan_price>", getFormattedPrice(plan.getPrice()));
                    msg = msg.replace("<trial_end_date>", getFormattedDate(plan.getTrialEndDate()));
                    msg = msg.replace("<reward_text>", getRewardText(rewardDetails));
                    msg = msg.replace("<days>", getValue(plan.getReceivedAfterDay()));
                    textView.setText(msg);
                } else {
                    String msg = getTextValue("OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_1_MSG");
                    msg = msg.replace("<original_plan_price>", getFormattedPrice(plan.getPrice()));
                    msg = msg.replace("<trial_end_date>", getFormattedDate(plan.getTrialEndDate()));
                    msg = msg.replace("<reward_text>", getRewardText(rewardDetails));
                    msg = msg.replace("<days>", getValue(plan.getReceivedAfterDay()));
                    textView.setText(msg);
                }
            }

        } else {
            textView.setVisibility(View.GONE);
        }

    }

    /**
     * Visible for NONRECURRING or ALL. Only the free-trial template gets the original plan price.
     */
    private static void setMessageForOtherRewardsCTA2(SubscriptionPlan plan, boolean isFreeTrialSelected, TextView textView, VerifyDealCode verifyDealCode) {
        if (nonRecurringStatus(verifyDealCode)) {
            textView.setVisibility(View.VISIBLE);
            if (!isFreeTrialSelected) {
                textView.setText(getTextValue("OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_2"));
            } else {
                textView.setText(getTextValue("OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_2").replace("<original_plan_price>", getFormattedPrice(plan.getPrice())));
            }

        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden when the deal lookup finds no reward details. Both templates get <reward_text> and
     * <days>, plus either the original price or the trial end date.
     */
    private static void setMessageForOtherRewardsCTA2Msg(SubscriptionPlan plan, boolean isFreeTrialSelected, TextView textView, VerifyDealCode verifyDealCode) {
        RewardDetails rewardDetails = getRewardDetails(plan, verifyDealCode);

        if (nonRecurringStatus(verifyDealCode) && rewardDetails != null) {
            textView.setVisibility(View.VISIBLE);
            if (!isFreeTrialSelected) {
                String msg = getTextValue("OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_2_MSG");
                msg = msg.replace("<original_plan_price>", getFormattedPrice(plan.getPrice()));
                msg = msg.replace("<reward_text>", getRewardText(rewardDetails));
                msg = msg.replace("<days>", getValue(plan.getReceivedAfterDay()));
                textView.setText(msg);
            } else {
                String msg = getTextValue("OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_2_MSG");
                msg = msg.replace("<reward_text>", getRewardText(rewardDetails));
                msg = msg.replace("<days>", getValue(plan.getReceivedAfterDay()));
                msg = msg.replace("<trial_end_date>", getFormattedDate(plan.getTrialEndDate()));
                textView.setText(msg);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the status is ALL. It gates which CTA1 keys are used and when subheadings are
     * hidden.
     */
    public static boolean statusAll(VerifyDealCode verifyDealCode) {
        return verifyDealCode != null && verifyDealCode.getDealDetails() != null && !TextUtils.isEmpty(verifyDealCode.getDealDetails().getRecurringStatus())
                && verifyDealCode.getDealDetails().getRecurringStatus().equalsIgnoreCase("ALL");
    }

    /**
     * Copies the reward details, deal amount, applied message, benefit and received-after days
     * from each matching deal plan onto the given plan. It also copies the deal-level code. The
     * same object is returned after in-place mutation, and the plan's price is never touched. With
     * several matches the last one wins, and with no deal or an empty list the plan is returned
     * unchanged.
     */
    public static SubscriptionPlan updatePlanDetails(SubscriptionPlan subscriptionPlan, VerifyDealCode verifyDealCode) {
        List<SubscriptionPlan> planDetails;

        if (verifyDealCode != null && verifyDealCode.getDealDetails() != null && verifyDealCode.getDealDetails().getPlanDetails() != null && verifyDealCode.getDealDetails().getPlanDetails().size() > 0) {
            planDetails = verifyDealCode.getDealDetails().getPlanDetails();
            for (SubscriptionPlan plan : planDetails) {
                if (plan.getPlanCode().equalsIgnoreCase(subscriptionPlan.getPlanCode())) {
                    subscriptionPlan.setRewardDetails(plan.getRewardDetails());
                    subscriptionPlan.setDealAmount(plan.getDealAmount());
                    subscriptionPlan.setDealAppliedMsg(plan.getDealAppliedMsg());
                    subscriptionPlan.setDealBenefit(plan.getDealBenefit());
                    subscriptionPlan.setReceivedAfterDay(plan.getReceivedAfterDay());
                    subscriptionPlan.setDealCode(verifyDealCode.getDealDetails().getDealCode());
                }
            }
        }
        return subscriptionPlan;
    }

    /**
     * Works like updatePlanDetails, but also copies the discounted monthly or weekly price. The
     * copy happens only when the reward type is DISCOUNT, the deal's value is non-empty and
     * SubscriptionUtil reports the matching view type. Otherwise the plan keeps its existing
     * discounted prices.
     */
    public static SubscriptionPlan updatePlanDetailsForMonthlyView(SubscriptionPlan subscriptionPlan, VerifyDealCode verifyDealCode) {
        List<SubscriptionPlan> planDetails;

        if (verifyDealCode != null && verifyDealCode.getDealDetails() != null && verifyDealCode.getDealDetails().getPlanDetails() != null && verifyDealCode.getDealDetails().getPlanDetails().size() > 0) {
            planDetails = verifyDealCode.getDealDetails().getPlanDetails();
            for (SubscriptionPlan plan : planDetails) {
                if (plan.getPlanCode().equalsIgnoreCase(subscriptionPlan.getPlanCode())) {
                    subscriptionPlan.setRewardDetails(plan.getRewardDetails());
                    subscriptionPlan.setDealAmount(plan.getDealAmount());
                    boolean isRewardTypeDiscount = checkIfRewardTypeDiscount(plan.getRewardDetails());
                    if (isRewardTypeDiscount && !TextUtils.isEmpty(plan.getDiscountedMonthlyPrice())
                            && SubscriptionUtil.isPlanViewTypeMonthly()) {
                        subscriptionPlan.setDiscountedMonthlyPrice(plan.getDiscountedMonthlyPrice());
                    }
                    if (isRewardTypeDiscount && !TextUtils.isEmpty(plan.getDiscountedWeeklyPrice())
                            && SubscriptionUtil.isPlanViewTypeWeekly()) {
                        subscriptionPlan.setDiscountedWeeklyPrice(plan.getDiscountedWeeklyPrice());
                    }
                    subscriptionPlan.setDealAppliedMsg(plan.getDealAppliedMsg());
                    subscriptionPlan.setDealBenefit(plan.getDealBenefit());
                    subscriptionPlan.setReceivedAfterDay(plan.getReceivedAfterDay());
                    subscriptionPlan.setDealCode(verifyDealCode.getDealDetails().getDealCode());
                }
            }
        }
        return subscriptionPlan;
    }

    /**
     * Copies only the deal amount from the matching plan. The applied message is taken from the
     * deal-level message instead of the per-plan one, and the reward details and deal code are
     * left unchanged.
     */
    public static SubscriptionPlan updateStudentPlanDetails(SubscriptionPlan subscriptionPlan, VerifyDealCode code) {
        List<SubscriptionPlan> planDetails;

        if (code != null && code.getDealDetails() != null && code.getDealDetails().getPlanDetails() != null && code.getDealDetails().getPlanDetails().size() > 0) {
            planDetails = code.getDealDetails().getPlanDetails();
            for (SubscriptionPlan plan : planDetails) {
                if (plan.getPlanCode().equalsIgnoreCase(subscriptionPlan.getPlanCode())) {
                    subscriptionPlan.setDealAmount(plan.getDealAmount());
                    subscriptionPlan.setDealAppliedMsg(code.getDealDetails().getMsg());
                }
            }
        }
        return subscriptionPlan;
    }
}
