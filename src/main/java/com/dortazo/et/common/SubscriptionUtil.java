/*
 * Static helpers for the subscription screens: UI tweaks (keyboard, snackbars, dp/px conversion,
 * fragment back stack), date-string parsing and reformatting, price rounding, plan-period labels
 * and key-value storage in SharedPreferences. Many helpers read the global configuration from
 * SubscriptionManager.getSubscriptionConfig(), and those that dereference it without a check need
 * it to be non-null when called. Nearly all preference helpers use the file named by
 * R.string.prime_settings_file; getIntFromUserSettingsPreferences reads
 * R.string.user_settings_file instead. getTalsanoEventName reads a counter from prime settings and
 * writes it back, which caps how many event names it returns.
 */
package com.dortazo.et.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.dortazo.et.R;
import com.dortazo.et.model.pojo.DealDetails;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.VerifyDealCode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SubscriptionUtil {
    public static final boolean isProdDebuggableBuild = false;

    public static void log(String tag, String msg) {
    }

    /**
     * Hides the keyboard only when the input method manager reports it is active; the view
     * supplies the window token, so it should be attached to a window.
     */
    public static void hideSoftKeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Returns the height in dp, not pixels: pixel height divided by the density scale, e.g. 1920
     * px at density 3.0 gives 640.0.
     */
    public static float getScreenHeight(Activity mActivity) {

        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        return metrics.heightPixels / metrics.density;
    }

    /**
     * A null view is ignored here, unlike the three-argument overload below, which passes view
     * straight to Snackbar.make.
     */
    public static void showMessageSnackbar(String message, View view) {
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
            showMultilineSnackBar(snackbar);
        }
    }

    /**
     * duration goes straight to Snackbar.make, so it takes the Snackbar LENGTH_* constants or a
     * time in milliseconds.
     */
    public static void showMessageSnackbar(String message, View view, int duration) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        showMultilineSnackBar(snackbar);
    }

    private static void showMultilineSnackBar(Snackbar snackbar) {
        View snackbarView = snackbar.getView();
        if (snackbarView != null) {
            // Lets longer messages show up to five lines of text.
            TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
            textView.setMaxLines(5);
        }
        snackbar.show();
    }

    // Method to convert pixel to dp
    public static int convertPxToDp(int px) {
        // Uses system resources rather than an app Context, so it takes the device's default
        // density; the result is truncated, e.g. 100 px at density 2.625 gives 38.
        Resources r = Resources.getSystem();
        int dp = (int) (px / r.getDisplayMetrics().density);
        return dp;
    }

    // Method to convert dp to pixel
    public static int convertDpToPixelInt(float dp, Context context){
        Resources resources = context.getResources();
        // densityDpi divided by 160 gives the scale factor, so 16 dp at 480 dpi is 16 * 3 = 48 px;
        // fractional results are truncated toward zero.
        int px = (int) (dp * ((float) resources.getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

     public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // Any non-null active network counts as connected, and a null Context short-circuits to
        // false above.
        return networkInfo != null;
    }

    /**
     * Parses the fixed pattern yyyy-MM-dd HH:mm:ss in the default locale and time zone, then
     * prints either the full weekday name plus dd MMM, yyyy, or just dd MMM, yyyy.
     */
    public static String convertDateToFormat(String dateString, boolean withDay) {
        String date = "";
        if (!TextUtils.isEmpty(dateString)) {
            StringBuilder finalDateBuilder = new StringBuilder();
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d = null;
            long timeInMillis = 0;
            try {
                d = dateTimeFormat.parse(dateString);
                timeInMillis = d.getTime();
            } catch (ParseException e) {
            }
            // A parse failure leaves timeInMillis at 0, so unparseable input yields the empty
            // string, as null or empty input does.
            if (timeInMillis != 0) {
                SimpleDateFormat outputFormat;
                if (withDay) {
                    outputFormat = new SimpleDateFormat("EEEE, dd MMM, yyyy");
                } else {
                    outputFormat = new SimpleDateFormat("dd MMM, yyyy");
                }
                date = finalDateBuilder.append(outputFormat.format(d)).toString();
            }
        }
        return date;
    }

    public static String convertDateToChangedFormat(String dateString, String inputFormat, String outputFormat) {
        String date = "";
        if (!TextUtils.isEmpty(dateString)) {
            // falls back to the unchanged input when it cannot be parsed
            date = dateString;
            // Both patterns come from the caller; an invalid pattern string makes SimpleDateFormat
            // throw IllegalArgumentException, which is not caught here.
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat(inputFormat);
            Date d = null;
            try {
                d = dateTimeFormat.parse(dateString);
                SimpleDateFormat sdf = new SimpleDateFormat(outputFormat);
                date = sdf.format(d);
            } catch (ParseException e) {
            }
        }
        return date;
    }

    /**
     * Returns null for null or empty input and for text that does not match inputFormat, so
     * callers that dereference the result must allow for that.
     */
    public static Date convertStringDateToFormat(String dateString, String inputFormat) {
        Date d = null;
        if (!TextUtils.isEmpty(dateString)) {
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat(inputFormat);
            try {
                d = dateTimeFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return d;
    }

    /**
     * Parses like convertDateToFormat but prints the short numeric dd/MM/yy form; returns the
     * empty string on empty or unparseable input.
     */
    public static String convertDateToFormatWithoutDay(String dateString) {
        String date = "";
        if (!TextUtils.isEmpty(dateString)) {
            StringBuilder finalDateBuilder = new StringBuilder();

            SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d = null;
            long timeInMillis = 0;
            try {
                d = dateTimeFormat.parse(dateString);
                timeInMillis = d.getTime();
            } catch (ParseException e) {
            }
            if (timeInMillis != 0) {
                SimpleDateFormat outputFormat;
                outputFormat = new SimpleDateFormat("dd/MM/yy");
                date = finalDateBuilder.append(outputFormat.format(d)).toString();
            }
        }
        return date;
    }


    /**
     * The activity must be an AppCompatActivity, or the cast throws ClassCastException.
     */
    public static void clearFragmentBackStack(Activity activity) {
        FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
        Log.d("ETPAY", "fm.getBackStackEntryCount()-->" + fm.getBackStackEntryCount());
        // The count is captured once because each popBackStackImmediate shrinks
        // getBackStackEntryCount; with 4 entries, re-reading it in the condition would stop after
        // 2 pops.
        for (int i = 0, count = fm.getBackStackEntryCount(); i < count; i++) {

            fm.popBackStackImmediate();
            Log.d("ETPAY", "fm.getBackStackEntryCount() after pop-->" + fm.getBackStackEntryCount());
        }
    }

    /**
     * Plan view type "1" means weekly and "2" monthly; calling equals on the literal makes a null
     * view type give false instead of throwing.
     */
    public static boolean isPlanViewTypeWeekly() {
        return "1".equals(SubscriptionManager.getSubscriptionConfig().getPlanViewType());
    }

    public static boolean isPlanViewTypeMonthly() {
        return "2".equals(SubscriptionManager.getSubscriptionConfig().getPlanViewType());
    }

    /**
     * Math.round rounds halves up, so 99.5 becomes "100" and -0.5 becomes "0".
     */
    public static String getRoundedAmountFromDouble(double s) {
        return String.valueOf(Math.round(s));
    }

    /**
     * Null or empty input is returned unchanged; non-numeric text makes Double.parseDouble throw
     * NumberFormatException.
     */
    public static String getRoundedAmountFromDoubleString(String s) {
        if (!TextUtils.isEmpty(s)) {
            return String.valueOf(Math.round(Double.parseDouble(s)));
        }
        return s;
    }

    /**
     * String writes use apply(), which updates memory at once and saves to disk in the background.
     */
    public static void writeToPreferences(Context context, String key, String value) {
        SharedPreferences userSettings = context.getSharedPreferences(context.getResources().getString(R.string.prime_settings_file), Context.MODE_PRIVATE);
        if (userSettings != null) {
            SharedPreferences.Editor editor = userSettings.edit();

            editor.putString(key, value);

            editor.apply();
        }
    }

    public static String getStringPreferences(Context context, String key) {
        SharedPreferences primeSettings = context.getSharedPreferences(context.getResources().getString(R.string.prime_settings_file), Context.MODE_PRIVATE);
        if (primeSettings != null) {
            // A missing key comes back as the empty string.
            return primeSettings.getString(key, "");
        }
        return "";
    }

    /**
     * Unlike the string overload, this uses commit(), which writes synchronously on the calling
     * thread.
     */
    public static void writeToPreferences(Context context, String key, int value) {
        SharedPreferences primeSettings = context.getSharedPreferences(context.getResources().getString(R.string.prime_settings_file), Context.MODE_PRIVATE);
        if (primeSettings != null) {
            SharedPreferences.Editor editor = primeSettings.edit();

            editor.putInt(key, value);

            editor.commit();
        }
    }

    public static int getIntPreferences(Context context, String key, int def) {
        SharedPreferences primeSettings = context.getSharedPreferences(context.getResources().getString(R.string.prime_settings_file), Context.MODE_PRIVATE);
        if (primeSettings != null) {
            return primeSettings.getInt(key, def);
        }
        return def;
    }

    /**
     * Returns the "deal" entry of the CMS message map, or null when that key is absent.
     */
    public static String getStudentPlanDealCode() {
        return SubscriptionManager.getSubscriptionConfig().getCmsMessageConfig().get("deal");
    }

    /**
     * Rounds a numeric price string to a whole number, e.g. "499.50" gives "500"; unlike
     * getRoundedAmountFromDoubleString, null or empty input gives "" instead of being echoed back.
     */
    public static String getFormattedPrice(String priceString) {
        if (!TextUtils.isEmpty(priceString)) {
            return String.valueOf(Math.round(Double.parseDouble(priceString)));
        }
        return "";
    }

    /**
     * Returns null when the key is missing from the map, and "" only when the map itself is null.
     */
    public static String getTextFromMessagConfig(String key) {
        if (SubscriptionManager.getSubscriptionConfig().getMessageConfig() != null) {
            return SubscriptionManager.getSubscriptionConfig().getMessageConfig().get(key);
        }
        return "";
    }

    /**
     * A user whose subscription expired or can be renewed gets no trial; otherwise the plan alone
     * decides. A null configuration skips that check.
     */
    public static boolean trialPeriod(SubscriptionPlan subscriptionPlan) {
        if (SubscriptionManager.getSubscriptionConfig() != null) {
            if (SubscriptionManager.getSubscriptionConfig().userExpiredOrCanRenewSubscription()) {
                return false;
            }
        }
        return trialPeriodBasedOnSubscription(subscriptionPlan);
    }

    public static boolean trialPeriodBasedOnSubscription(SubscriptionPlan subscriptionPlan) {
        // The trial period must be an integer string: "7" qualifies, "0" or empty does not, and
        // non-numeric text throws NumberFormatException.
        return subscriptionPlan != null && !TextUtils.isEmpty(subscriptionPlan.getTrialPeriod()) && Integer.parseInt(subscriptionPlan.getTrialPeriod()) > 0;
    }

    public static void removePreferenceKey(Context context, String key) {
        SharedPreferences primeSettings = context.getSharedPreferences(context.getResources().getString(R.string.prime_settings_file), Context.MODE_PRIVATE);
        if (primeSettings != null) {
            final SharedPreferences.Editor editor = primeSettings.edit();

            editor.remove(key);

            editor.commit();
        }
    }

    /**
     * The hard-coded text is used unless the caller asks for the CMS message and the config has a
     * message map; then the "general_error" entry replaces it, which is null if that entry is
     * missing.
     */
    public static String getGenericErrorMessage(boolean showCmsErrorMessage) {
        String errorMessageForWeb = "Oops! Something went wrong.Please try again?";
        if (showCmsErrorMessage && SubscriptionManager.getSubscriptionConfig() != null &&
                SubscriptionManager.getSubscriptionConfig().getMessageConfig() != null) {
            errorMessageForWeb = SubscriptionManager.getSubscriptionConfig().getMessageConfig().get("general_error");
        }
        return errorMessageForWeb;
    }

    public static int getVersionCode(Context context) {
        PackageInfo pInfo;
        // This default is returned only when the package lookup fails.
        int versionCode = 411;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * True when any plan in the deal has the selected plan's code, compared case-insensitively; a
     * null deal, an empty plan list, or a null or code-less selected plan gives false.
     */
    public static boolean planExistsInDealPlanList(SubscriptionPlan selectedPlan, DealDetails dealDetails) {
        if (dealDetails != null) {
            if (dealDetails.getPlanDetails() != null && !dealDetails.getPlanDetails().isEmpty()) {
                for (SubscriptionPlan plan : dealDetails.getPlanDetails()) {
                    if (selectedPlan != null && !TextUtils.isEmpty(selectedPlan.getPlanCode()) &&
                            plan != null && !TextUtils.isEmpty(plan.getPlanCode())) {
                        if (plan.getPlanCode().equalsIgnoreCase(selectedPlan.getPlanCode())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static boolean isFragmentInResumedState(Fragment fragment) {
        // All four checks must hold, so a fragment that is resumed but hidden or being removed
        // does not count.
        return fragment.isVisible() && fragment.isResumed() && !fragment.isRemoving() && !fragment.isDetached();
    }

    public static String getDealAppliedMessage(VerifyDealCode verifyDealResponse) {
        String dealAppliedMsg = "";
        // When the status code matches this value, the deal's own HTML message is flattened to
        // plain text; any other status uses the reward message as a key into the message config.
        if (verifyDealResponse != null && "5000".equalsIgnoreCase(verifyDealResponse.getStatusCode())) {
            if (verifyDealResponse.getDealDetails() != null && !TextUtils.isEmpty(verifyDealResponse.getDealDetails().getMsg())) {
                dealAppliedMsg = Html.fromHtml(verifyDealResponse.getDealDetails().getMsg()).toString();
            }
        } else {
            if (verifyDealResponse != null && !TextUtils.isEmpty(verifyDealResponse.getStatusRewardMsg())) {
                dealAppliedMsg = SubscriptionUtil.getTextFromMessagConfig(verifyDealResponse.getStatusRewardMsg());
            }
        }
        return dealAppliedMsg;
    }

    /**
     * Order matters: Y wins over everything, and 3M and 6M are tested before plain M, so "P3M"
     * gives "Quarterly" and "P1M" gives "Monthly"; a null period throws NullPointerException.
     */
    public static String getPlanName(String period) {
        if (period.contains("Y") || period.contains("y")) {
            return "Yearly";
        } else if (period.contains("3M") || period.contains("3m")) {
            return "Quarterly";
        } else if (period.contains("6M") || period.contains("6m")) {
            return "Half-Yearly";
        } else if (period.contains("M") || period.contains("m")) {
            return "Monthly";
        } else if (period.contains("W") || period.contains("w")) {
            return "Weekly";
        } else if (period.contains("D") || period.contains("d")) {
            return "Daily";
        }
        return "";
    }

    /**
     * Opens a plain-text mail to the contact address with a fixed subject; if no app can handle
     * it, a snackbar says so.
     */
    public static void shareOnMail(View view) {

        try {
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                    SubscriptionConstant.PRIME_CONTACT_US_EMAIL});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Payment confirmation");
            emailIntent.setType("text/plain");
            PackageManager pm = view.getContext().getPackageManager();
            List<ResolveInfo> emailApps = pm.queryIntentActivities(emailIntent, 0);
            ResolveInfo best = null;
            // prefer a Gmail client when one is installed
            for (final ResolveInfo info : emailApps)
                if (info.activityInfo.packageName.endsWith(".gm") ||
                        info.activityInfo.name.toLowerCase().contains("gmail")) best = info;
            // The loop keeps overwriting best, so the last matching app in query order wins; with
            // no match the intent stays implicit and the system picks the app.
            if (best != null)
                emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
            view.getContext().startActivity(emailIntent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            showMessageSnackbar("There is no email client installed.", view);
        }
    }

    /**
     * Saves the current time and the retarget flag together in one apply(); the configuration and
     * its context must be non-null.
     */
    public static void writePrimeDropOff() {
        Context context = SubscriptionManager.getSubscriptionConfig().getContext();
        SharedPreferences primeSettings = context.getSharedPreferences(context.getString(R.string.prime_settings_file), Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = primeSettings.edit();

        editor.putLong(context.getString(R.string.psf_dropoff_ts_pref), System.currentTimeMillis());
        editor.putBoolean(context.getString(R.string.psf_prime_retarget_pref), true);
        editor.apply();
    }

    /**
     * Reads from the prime settings file, despite the method name.
     */
    public static long getlongFromUserSettingsPreferences(Context context, String key, long defaultValue) {
        SharedPreferences userSettings = context.getSharedPreferences(context.getResources().getString(R.string.prime_settings_file), Context.MODE_PRIVATE);
        if (userSettings != null) {
            return userSettings.getLong(key, defaultValue);
        }
        return defaultValue;
    }

    public static void writeLongToUserSettingsPreferences(Context context, String key, long value) {
        SharedPreferences userSettings = context.getSharedPreferences(context.getResources().getString(R.string.prime_settings_file), Context.MODE_PRIVATE);
        if (userSettings != null) {
            SharedPreferences.Editor editor = userSettings.edit();

            editor.putLong(key, value);

            editor.apply();
        }
    }


    /**
     * Unlike the other preference helpers, this reads user_settings_file rather than
     * prime_settings_file, so values written by writeToPreferences are not visible here.
     */
    public static int getIntFromUserSettingsPreferences(Context context, String key, int defaultValue) {
        SharedPreferences userSettings = context.getSharedPreferences(context.getResources().getString(R.string.user_settings_file), Context.MODE_PRIVATE);
        if (userSettings != null) {
            return userSettings.getInt(key, defaultValue);
        }
        return defaultValue;
    }

    // Reads the single digit in front of each Y/M/W/D unit; weeks and days are combined into days
    public static String getDuration(String frequencyStr) {

        if (TextUtils.isEmpty(frequencyStr)) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder();
            int years = 0;
            int months = 0;
            int days = 0;
            int totalDays = 0;
            if (frequencyStr.contains("Y")) {
                // Subtracting '0' turns the digit character into its value, e.g. '2' gives 2; a
                // zero count adds nothing to the text.
                years = frequencyStr.charAt(frequencyStr.indexOf("Y") - 1) - '0';
                if (years > 0) {
                    sb.append(years).append(years > 1 ? " Years" : " Year");
                }
            }
            if (frequencyStr.contains("M")) {
                months = frequencyStr.charAt(frequencyStr.indexOf("M") - 1) - '0';
                if (months > 0) {
                    sb.append(months).append(months > 1 ? " Months" : " Month");
                }
            }
            if (frequencyStr.contains("W")) {
                days = frequencyStr.charAt(frequencyStr.indexOf("W") - 1) - '0';
                // Weeks and days share one total, e.g. "P2W3D" gives 2 * 7 + 3 = 17 and the text
                // "17 Days".
                totalDays = totalDays + (days * 7);
            }
            if (frequencyStr.contains("D")) {
                totalDays = totalDays + (frequencyStr.charAt(frequencyStr.indexOf("D") - 1) - '0');
            }
            if (totalDays > 0) {
                sb.append(totalDays).append(totalDays > 1 ? " Days" : " Day");
            }
            return sb.toString();
        }
    }

    /**
     * Copies each entry into a new map with Object values and leaves the source map unchanged.
     */
    public static Map<String, Object> covertToAnalyticsVerificationMap(Map<String, String> plainHashMap) {
        Map<String, Object> analyticsHashMap = new HashMap<>();
        for (String key : plainHashMap.keySet()) {
            analyticsHashMap.put(String.valueOf(key), plainHashMap.get(key));
        }
        return analyticsHashMap;
    }

    public static long getDateDifferenceInDays(String dateString, String inputFormat) {
        final long timeToday = System.currentTimeMillis();
        // inputFormat must parse dateString, because a null Date here throws NullPointerException.
        long timeDiff = SubscriptionUtil.convertStringDateToFormat(dateString, inputFormat).getTime() - timeToday;
        // toDays truncates toward zero: 36 hours ahead gives 1, 12 hours ahead gives 0, and past
        // dates give zero or negative values.
        long differenceInDays = TimeUnit.MILLISECONDS.toDays(timeDiff);
        return differenceInDays;
    }

    /**
     * Returns null when the feature is off or when the stored counter is outside 1 to 3.
     */
    public static String getTalsanoEventName(Context context, boolean isTrial) {
        String surviEventName = null;
        if (SubscriptionManager.getSubscriptionConfig().isTalsanoEnabled()) {
            int count;
            if (isTrial) {
                count = SubscriptionUtil.getIntPreferences(context, "TALSANO_TRIAL_CANCEL_COUNT", 1);
            } else {
                count = SubscriptionUtil.getIntPreferences(context, "TALSANO_PLAN_CANCEL_COUNT", 1);
            }
            // The counter starts at 1 when absent and is stored one higher after each name, so the
            // first three calls give _Cancel_1, _2 and _3, and from the fourth call on the result
            // is null; trial and plan cancellations keep separate counters.
            if (count > 0 && count < 4) {
                surviEventName = isTrial ? "TrialRenew_Cancel_" + count : "PlanRenew_Cancel_" + count;
                // update the count
                if (isTrial) {
                    SubscriptionUtil.writeToPreferences(context, "TALSANO_TRIAL_CANCEL_COUNT", count + 1);
                } else {
                    SubscriptionUtil.writeToPreferences(context, "TALSANO_PLAN_CANCEL_COUNT", count + 1);
                }
            }
        }
        return surviEventName;
    }

    public static boolean isAndroid10AndAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Returns the enum ordinal, so Android 10 and above get SYSTEM (2) and older versions get DAY
     * (0).
     */
    public static int getDefaultDayNightMode() {
        return (isAndroid10AndAbove() ? SubscriptionUtil.DayNight.SYSTEM : DayNight.DAY).ordinal();
    }

    /**
     * Constant order matters because getDefaultDayNightMode returns ordinal(), and reordering
     * would change the numbers it hands out.
     */
    public enum DayNight {
        DAY,
        NIGHT,
        SYSTEM
    }

    public static void printTrackingDetails(Map<String, Object> paramsHashMap, String string, String tLog) {
    }

}
