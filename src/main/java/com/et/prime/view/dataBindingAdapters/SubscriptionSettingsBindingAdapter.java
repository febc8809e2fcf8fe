/*
 * Binding adapters that fill the subscription settings screen from Subscription and
 * SubscriptionVoucher objects: status text and color, status icon, amount with currency symbol,
 * plan name, payment mode, formatted dates, the voucher notice and the cancel action. Each adapter
 * is static and runs whenever the data binding layer delivers a new value for its attribute, so
 * each call has to set the view state fully or leave parts of it as they are on purpose. Dates
 * arrive as yyyy-MM-dd HH:mm:ss strings and are shown as weekday, day, short month and year.
 * addOneDayToFormat does the same after moving one calendar day forward, and only the voucher
 * notice uses it.
 */
package com.et.prime.view.dataBindingAdapters;

import androidx.databinding.BindingAdapter;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.prime.PrimeManager;
import com.et.prime.R;
import com.et.prime.model.pojo.Subscription;
import com.et.prime.model.pojo.SubscriptionVoucher;
import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionGoogleAnalyticsManager;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;

public class SubscriptionSettingsBindingAdapter {


    /**
     * requireAll is false, so this runs even when only one of the two attributes is bound. An
     * unbound trialExpiryDate arrives as null, and addOneDayToFormat then gives an empty string
     * for the start-date slot. A null voucher hides the view.
     */
    @BindingAdapter(value = {"voucherDetails", "trialExpiryDate"},requireAll = false)
    public static void setVoucherDetails(TextView view, SubscriptionVoucher voucher,String trialExpiryDate) {
        if (voucher != null && view != null) {
            String planValues = voucher.getPlanDuration()+" - "+voucher.getPlanDurationUnit();
            String voucherDate = "duration has been added on " + SubscriptionUtil.convertDateToFormat(voucher.getCreatedOn(),true)+".";
            // The start date shown is the day after trialExpiryDate, matching the wording that the
            // plan begins once the current one expires.
            String trialValue = " This plan will be auto-activated from "+addOneDayToFormat(trialExpiryDate)+" upon expiration of your current plan.";
            view.setVisibility(View.VISIBLE);
            // The pieces join in this order: duration and unit, the creation-date clause, then the
            // start-date sentence, which already carries its own leading space.
            view.setText("Your next subscription plan of "+planValues+" "+voucherDate+""+trialValue);
        }else{
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the symbol of the ISO 4217 currency code in front of the billing amount, with a space
     * between them. If either the amount or the currency is empty, the raw amount is shown with no
     * symbol. An unknown code makes Currency.getInstance throw IllegalArgumentException.
     */
    @BindingAdapter(value = {"subscriptionAmount"})
    public static void setSubscriptionAmount(TextView view, Subscription currentSubscription) {
        if (currentSubscription != null && view != null) {
            String amount = currentSubscription.getFinalBillingAmount();
            String currency = currentSubscription.getCurrency();
            if (!TextUtils.isEmpty(amount) && !TextUtils.isEmpty(currency)) {
                Currency c = Currency.getInstance(currency);
                amount = c.getSymbol() + " " + amount;
            }
            view.setText(amount);
        }
    }

    /**
     * Shows the status with its first character upper-cased and the rest as received. The three
     * known statuses each get their own text color, compared ignoring case; any other status keeps
     * the color the view already has.
     */
    @BindingAdapter(value = {"subscription"})
    public static void setSubscription(TextView view, Subscription currentSubscription) {
        if (currentSubscription != null && view != null) {
            String subscription = currentSubscription.getSubscriptionStatus();
            String upperStringis = subscription;
            if (!TextUtils.isEmpty(subscription)) {
                upperStringis = subscription.substring(0, 1).toUpperCase() + subscription.substring(1);
            }
            view.setText(upperStringis);
            if ("active".equalsIgnoreCase(currentSubscription.getSubscriptionStatus())) {
                view.setTextColor(Color.parseColor("#41af85"));
            } else if ("cancelled".equalsIgnoreCase(currentSubscription.getSubscriptionStatus())) {
                view.setTextColor(Color.parseColor("#ed1a3b"));
            } else if ("expired".equalsIgnoreCase(currentSubscription.getSubscriptionStatus())) {
                view.setTextColor(Color.parseColor("#ff8b00"));
            }
        }
    }

    /**
     * Both attributes are required, so this runs only when both are bound. An empty date leaves
     * the view untouched. So does a date that fails to parse, since seconds then stays 0, and a
     * date that parses to the epoch instant is skipped the same way.
     */
    @BindingAdapter(value = {"subscriptionDateFormat", "isPurchased"})
    public static void setSubscriptionDateFormat(TextView view, String inputDate, String isPurchased) {
        if (!TextUtils.isEmpty(inputDate) && view != null) {
            String outputDate = "";
            StringBuilder sb = new StringBuilder();
            // Both patterns use the device's default locale and time zone, so weekday and month
            // names follow the device language.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date inputDateFinal = null;
            long seconds = 0;
            try {
                inputDateFinal = inputFormat.parse(inputDate);
                seconds = inputDateFinal.getTime();
            } catch (ParseException e) {
            }
            if (seconds != 0) {
                // Only "true" gives the purchase label, while "false", null and anything else give
                // the validity label. The (midnight) suffix is added only for "false", so a null
                // flag shows a validity date without it.
                if ("true".equalsIgnoreCase(isPurchased)) {
                    sb.append("Purchased On - ");
                } else {
                    sb.append("Valid Till - ");
                }
                outputDate = new SimpleDateFormat("EEEE, dd MMM, yyyy").format(inputDateFinal);
                sb.append(outputDate);
                if ("false".equalsIgnoreCase(isPurchased)) {
                    sb.append(" (midnight)");
                }
                view.setText(sb.toString());
            }
        }
    }

    /**
     * Uses the same first-letter capitalisation as the status adapter but leaves the color alone.
     * An empty or null mode is set as it is.
     */
    @BindingAdapter(value = {"subscriptionPaymentMode"})
    public static void setSubscriptionPaymentMode(TextView view, Subscription currentSubscription) {
        if (currentSubscription != null && view != null) {
            String paymentMode = currentSubscription.getPaymentMode();
            String upperStringis = paymentMode;
            if (!TextUtils.isEmpty(paymentMode)) {
                upperStringis = paymentMode.substring(0, 1).toUpperCase() + paymentMode.substring(1);
            }
            view.setText(upperStringis);
        }
    }

    /**
     * A null subscription, as on the first binding pass, leaves the text as it is.
     */
    @BindingAdapter(value = {"planName"})
    public static void setPlanName(TextView view, Subscription subscription) {
        if (subscription == null) {
            return;
        }
        String planName;
        if (subscription.getProductName() != null) {
            // Product and plan names are joined by one space, and " (Trial)" is appended for trial
            // plans. A product with no plan name shows the product name alone.
            planName = subscription.getPlanName() == null ? subscription.getProductName()
                    : subscription.getProductName().concat(" ").concat(subscription.getPlanName());
        } else {
            planName = subscription.getPlanName();
        }

        if (subscription.isTrial()) {
            planName = planName + " (Trial)";
        }
        view.setText(planName);
    }


    /**
     * The cancel action is live only when the status is neither cancelled nor expired and the
     * payment mode is ETPAY. Every other case, including the PLAYSTORE and offline modes, grays
     * the text and clears the listener, so a rebind cannot leave an earlier click handler in
     * place.
     */
    @BindingAdapter(value = {"subscriptionCancelVisibility"})
    public static void setSubscriptionCancelVisibility(TextView tv, Subscription subscription) {
        if (subscription != null && tv != null) {
            if (!"cancelled".equalsIgnoreCase(subscription.getSubscriptionStatus()) && !"expired".equalsIgnoreCase(subscription.getSubscriptionStatus()) && !"PLAYSTORE".equalsIgnoreCase(subscription.getPaymentMode()) && !"offline".equalsIgnoreCase(subscription.getPaymentMode())) {
                if ("ETPAY".equalsIgnoreCase(subscription.getPaymentMode())) {
                    tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.color_prime_2b6dad));
                    // The listener captures this subscription, so each rebind installs a new one
                    // tied to the latest object.
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Analytics is set up and the product initialised before the
                            // cancellation page opens. ETADFREE, in any case, selects the ad-free
                            // product code, and every other product code falls back to the prime
                            // one.
                            SubscriptionGoogleAnalyticsManager.getInstance().initializeGa(tv.getContext(), PrimeManager.getPrimeConfig().getGaId());
                            if("ETADFREE".equalsIgnoreCase(subscription.getProductCode())){
                                PrimeManager.initSubscription(tv.getContext(),SubscriptionConstant.PRODUCTCODE_ADFREE);
                            }else {
                                PrimeManager.initSubscription(tv.getContext(),SubscriptionConstant.PRODUCTCODE_PRIME);
                            }
                            SubscriptionManager.launchSubscriptionCancellationPageForAdFree(tv.getContext(), subscription.getUserSubscriptionId(), subscription.getPlanName(),subscription.getTrialExpiryDate(),subscription.isTrial(),subscription.getExpiryDate(), null, null, null, false, null);
                        }
                    });
                } else {
                    tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.color_cecece));
                    tv.setOnClickListener(null);
                }
            } else {
                tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.color_cecece));
                tv.setOnClickListener(null);
            }
        }
    }

    /**
     * Picks an icon for active, cancelled or expired, ignoring case; any other status leaves the
     * current image.
     */
    @BindingAdapter(value = {"subscriptionStatusImage"})
    public static void setSubscriptionStatusImage(ImageView view, Subscription subscription) {
        if (subscription != null && view != null) {
            if ("active".equalsIgnoreCase(subscription.getSubscriptionStatus())) {
                view.setImageResource(R.drawable.ic_subs_status_tick);
            } else if ("cancelled".equalsIgnoreCase(subscription.getSubscriptionStatus())) {
                view.setImageResource(R.drawable.ic_tick_inside_cross);
            } else if ("expired".equalsIgnoreCase(subscription.getSubscriptionStatus())) {
                view.setImageResource(R.drawable.ic_subs_status_expired);
            }
        }
    }

    /**
     * Returns the input date plus one calendar day in the display pattern, or an empty string when
     * the input is empty or does not parse. Calendar.add rolls over month and year ends, so the
     * last day of a month gives the first of the next.
     */
    private static String addOneDayToFormat(String inputDate){
        if (!TextUtils.isEmpty(inputDate)) {
            String outputDate = "";
            StringBuilder sb = new StringBuilder();
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date inputDateFinal = null;

            outputDate = "EEEE, dd MMM, yyyy";
            long seconds = 0;
            try {
                inputDateFinal = inputFormat.parse(inputDate);
                seconds = inputDateFinal.getTime();
            }catch (ParseException e){}
            // The calendar is shifted even when parsing failed; the seconds check that follows
            // throws that result away.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(seconds);
            cal.add(Calendar.DATE, 1);
            if (seconds != 0) {
                return sb.append(new SimpleDateFormat(outputDate).format(cal.getTime())).toString();
            }else {
                return "";
            }
        }else {return "";}
    }

}
