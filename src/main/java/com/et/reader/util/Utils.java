/*
 * Static helpers for the reader app, grouped around a few kinds of work: reading and writing
 * SharedPreferences, formatting dates, times, numbers and signs for display, building snackbars,
 * dialogs and fonts, deriving user details and cookie lists from the SSO session, and reading
 * feature flags from the root feed, check feed and remote config. Preference helpers use three
 * files. The home and user-settings files are opened once and kept in static fields, whichever
 * context comes first. The prime file is opened again on every call. Other process-wide state is
 * the typeface caches, the single dim-background dialog, the connection-type array and the cached
 * splash-alias answer. Each is filled on first use, and nothing needs calling first.
 */
package com.et.reader.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.et.fonts.FontFactory;
import com.et.market.views.livestream.ConditionsItem;
import com.et.market.views.livestream.LiveStreamParams;
import com.et.market.views.livestream.Sorting;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingPeriodicWorkPolicy;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.et.reader.ETApp;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.analytics.appsflyer.AppsflyerHelper;
import com.et.reader.application.ETApplication;
import com.et.reader.company.model.SearchResponse;
import com.et.reader.constants.Constants;
import com.et.reader.cube.CubeManager;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.framework.TopNewsImpressionRationWorker;
import com.et.reader.gdpr.CompliancePolicyHelper;
import com.et.reader.seldelix.SeldeLixHelper;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.library.chromecustomtabs.WebviewFallback;
import com.et.reader.library.chromecustomtabs.helper.CustomTabActivityHelper;
import com.et.reader.library.helpers.Enums;
import com.et.reader.library.util.Serializer;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.manager.GoogleAnalyticsManager;
import com.et.reader.manager.PrimeBenefitsManager;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.HeaderBtnData;
import com.et.reader.models.NewsItem;
import com.et.reader.models.RMMList;
import com.et.reader.models.RootFeedItems;
import com.et.reader.models.prime.PrimeBenefits;
import com.et.reader.newswidget.NewsWidgetManager;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.sso.library.models.User;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.et.search.SearchConfig;
import com.et.search.SearchConfigHandler;
import com.et.search.SearchManager;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.til.subscription.model.feed.MySubscriptionFeed;
import in.til.subscription.model.pojo.SubscriptionPlan;
import in.til.ui.subscription.model.pojo.ThemeType;

import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field below is a static cache shared by the whole process. Only resetDialog,
 * resetSplashAliasCache and resetDownloadImageSettings replace one on purpose; the rest keep their
 * first value for the life of the process.
 */
public class Utils {
   /**
    * Filled by hasInternetAccess from the first non-null context it receives; isConnected and
    * isInWifi look up their own ConnectivityManager instead of using this one.
    */
   private static ConnectivityManager mCM;
   /**
    * Set to three entries by resetDownloadImageSettings; getConnectionType hands this same array
    * to callers, so a change to an element is seen everywhere.
    */
   private static Enums.ConnectionType[] mConnectionType;
   /**
    * The single dialog behind showDimBGPopView. It keeps the context of the call that created it
    * until cancelPopView or resetDialog sets it back to null.
    */
   private static Dialog mDialog;
   /**
    * Flag 2 is Pattern.CASE_INSENSITIVE, and the anchors force a whole-string match, so "YES" and
    * "On" match while " yes" and "1.0" do not.
    */
   private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", 2);
   /**
    * The empty alternative after "off|" lets an empty string match too; the check is
    * case-insensitive like TRUE_REGEX.
    */
   private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", 2);
   /**
    * Handle on the home_settings_file preferences, opened lazily by each home-file reader and
    * writer with the first context they get; getmSettings opens it with the application instead.
    */
   private static SharedPreferences mSettings = null;
   /**
    * Handle on the user_settings_file preferences, opened lazily the same way.
    * deleteItemFromUserSettingPref is the one user-settings helper that does not open it.
    */
   private static SharedPreferences userSettings = null;
   /**
    * Typeface caches, each loaded once through FontFactory. The getHv*Typeface getters and the
    * setMontserrat* setters share these fields, so whichever call runs first loads the font for
    * both.
    */
   private static Typeface hvBoldTypeface = null;
   /**
    * Loaded by setHindVadodaraLight from the same regular font file as hvRegularTypeface, but
    * cached in its own field.
    */
   private static Typeface hvLightTypeface = null;
   private static Typeface hvMediumTypeface = null;
   private static Typeface hvRegularTypeface = null;
   private static Typeface hvSemiBoldTypeface = null;
   /**
    * Base text size; getSelectedFontSizeSmall and getSelectedFontSizeTitle derive from it, giving
    * 12 and 19 at this default of 17.
    */
   private static int selectedFontSize = 17;
   private static int selectedColor = 0;
   private static int selectedNavColor = 0;
   /**
    * Null means shouldUseSplashAlias has not computed its answer yet; resetSplashAliasCache puts
    * it back to null so the next call reads the package manager and preferences again.
    */
   private static Boolean cachedPrimeAlias = null;

   /**
    * Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale is;
    * formatFloat(3.14159f, 2) builds "%.2f" and gives "3.14". roundToDecimalPlaces must be zero or
    * more, because a negative count makes a format string that String.format rejects.
    */
   public static String formatFloat(float targetValue, int roundToDecimalPlaces) {
      return String.format(Locale.ENGLISH, "%." + roundToDecimalPlaces + "f", targetValue);
   }

   /**
    * A key that was never written reads as true here; use
    * getBooleanDataFromSharedPrefWithDefaultFalse when the missing case must be false.
    */
   public static boolean getBooleanDataFromSharedPref(Context context, String prefName) {
      return getBooleanDataFromSharedPref(context, prefName, true);
   }

   /**
    * Appends the download footer through getFooterShareTextStory only when the flag is set;
    * otherwise the text goes back unchanged.
    */
   public static String getFooterShareText(String text, boolean isfooterTextAdded) {
      return isfooterTextAdded ? getFooterShareTextStory(text, true) : text;
   }

   /**
    * The string is parsed before the long overload's try block runs, so a non-numeric or empty
    * value throws NumberFormatException to the caller instead of returning "".
    */
   public static String getFormattedDate(String yourmilliseconds) {
      return getFormattedDate(Long.parseLong(yourmilliseconds));
   }

   /**
    * Same query as getLiveStreamParams(true) minus the extra condition that excludes one fixed
    * expert id.
    */
   public static LiveStreamParams getLiveStreamParams() {
      return getLiveStreamParams(false);
   }

   /**
    * Returns the window width in dp rather than pixels: widthPixels divided by density, so 1080 px
    * at density 2.75 gives about 392.7.
    */
   public static float getScreenWidth(Activity context) {
      DisplayMetrics metrics = new DisplayMetrics();
      context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      return (float)metrics.widthPixels / metrics.density;
   }

   /**
    * A missing key reads as "", so a stored empty string and an absent key cannot be told apart
    * here.
    */
   public static String getStringPreferences(Context ctx, String key) {
      if (mSettings == null) {
         mSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      return mSettings != null ? mSettings.getString(key, "") : "";
   }

   /**
    * The resource strings must stay in this order, because the array overload reads index 0 for
    * plural hours, 1 for one hour, 2 for plural minutes and 3 for one minute.
    */
   public static String parseTimeToHrsAgo(String timeStamp, String dateToShowInError, Context context) {
      return parseTimeToHrsAgo(
         timeStamp,
         dateToShowInError,
         new String[]{context.getString(R.string.hrs_ago), context.getString(R.string.hr_ago), context.getString(R.string.mins_ago), context.getString(R.string.min_ago)}
      );
   }

   /**
    * Only negative numbers are rewritten, and then through Float's own toString, so "-2.50" comes
    * back as "2.5". Positive input, non-numeric text and null (whose NullPointerException is
    * caught) all come back as given.
    */
   public static String positiveNegativeText(String text) {
      try {
         if (Float.parseFloat(text) < 0.0F) {
            text = Math.abs(Float.parseFloat(text)) + "";
            return text;
         }
      } catch (Exception e) {
         ;
      }

      return text;
   }

   /**
    * Scales by 10^n, rounds half up to a whole number, then scales back: round(2.346f, 2) gives
    * 234.6, then 235, then 2.35. Float precision still limits the result, so a large value with
    * many places loses digits.
    */
   public static float round(float targetValue, int roundToDecimalPlaces) {
      float factor = (float)Math.pow(10.0, (double)roundToDecimalPlaces);
      return (float)Math.round(targetValue * factor) / factor;
   }

   /**
    * Picks one of the four cached Montserrat faces; any other Constants.Fonts value leaves the
    * views unchanged.
    */
   public static void setFont(Context context, Constants.Fonts font, TextView... params) {
      if (font == Constants.Fonts.MONTSERRAT_BOLD) {
         setMontserratBold(context, params);
      } else if (font == Constants.Fonts.MONTSERRAT_MEDIUM) {
         setMontserratMedium(context, params);
      } else if (font == Constants.Fonts.MONTSERRAT_REGULAR) {
         setMontserratRegular(context, params);
      } else if (font == Constants.Fonts.MONTSERRAT_SEMIBOLD) {
         setMontserratSemiBold(context, params);
      }
   }

   /**
    * Only a BaseActivity context shows anything. The snackbar attaches to main_content, and the
    * four-argument overload below also needs ll_bottom_navigation; if either view is missing from
    * the layout, no snackbar appears.
    */
   public static void showMessageSnackBar(String message, Context context, boolean showBottomNavigation) {
      if (context instanceof BaseActivity) {
         AppCompatActivity activity = (BaseActivity)context;
         showMessageSnackBar(message, activity.findViewById(com.talrivo.R.id.main_content), activity.findViewById(R.id.ll_bottom_navigation), showBottomNavigation);
      }
   }

   /**
    * Duration -1 is Snackbar.LENGTH_SHORT. A null view shows nothing and raises no error.
    */
   public static void showMessageSnackbar(String message, View view) {
      if (view != null) {
         Snackbar snackbar = Snackbar.make(view, message, -1);
         showMultilineSnackBar(snackbar);
      }
   }

   /**
    * apply() updates the in-memory map at once, so a read straight after this call sees the new
    * value; the disk write happens later in the background.
    */
   public static void writeToPreferences(Context ctx, String key, int value) {
      if (mSettings == null) {
         mSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      if (mSettings != null) {
         SharedPreferences.Editor editor = mSettings.edit();
         editor.putInt(key, value);
         editor.apply();
      }
   }

   /**
    * Identical to writeToPreferences(Context, String, int); both write through apply().
    */
   public static void writeToPreferencesWithApply(Context ctx, String key, int value) {
      if (mSettings == null) {
         mSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      if (mSettings != null) {
         SharedPreferences.Editor editor = mSettings.edit();
         editor.putInt(key, value);
         editor.apply();
      }
   }

   /**
    * Writes to the user-settings file rather than the home file, so reads must go through
    * getUserSettingsPreferences.
    */
   public static void writeToUserSettingsPreferencesWithApply(Context ctx, String key, String value) {
      if (userSettings == null) {
         userSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.user_settings_file), Context.MODE_PRIVATE);
      }

      if (userSettings != null) {
         SharedPreferences.Editor editor = userSettings.edit();
         editor.putString(key, value);
         editor.apply();
      }
   }

   /**
    * A value that does not parse, such as "--" or null, comes back exactly as passed in. Otherwise
    * it is reformatted like the float overload, so "12.3456" with 2 places becomes "12.35".
    */
   public static String formatFloat(String targetValue, int roundToDecimalPlaces) {
      float parsedValue;
      try {
         parsedValue = Float.parseFloat(targetValue);
      } catch (Exception e) {
         return targetValue;
      }

      targetValue = String.format(Locale.ENGLISH, "%." + roundToDecimalPlaces + "f", parsedValue);
      return targetValue;
   }

   /**
    * Shared by every boolean read on the home file; the default is returned both for a missing key
    * and, in theory, when the file could not be opened.
    */
   public static boolean getBooleanDataFromSharedPref(Context ctx, String key, boolean defaultValue) {
      if (mSettings == null) {
         mSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      return mSettings != null ? mSettings.getBoolean(key, defaultValue) : defaultValue;
   }

   /**
    * The source argument is not read; the result equals getFooterShareText(text,
    * isfooterTextAdded).
    */
   public static String getFooterShareText(String text, boolean isfooterTextAdded, String source) {
      return isfooterTextAdded ? getFooterShareTextStory(text, true) : text;
   }

   /**
    * Uses the device's default locale for month names and its default time zone. Any formatting
    * exception yields "".
    */
   public static String getFormattedDate(long yourmilliseconds) {
      try {
         String formatted = new SimpleDateFormat("MMM dd,yyyy HH:mm").format(new Date(yourmilliseconds));
         return formatted;
      } catch (Exception e) {
         return "";
      }
   }

   /**
    * Builds the paged live-stream query: page 1 with the feed's page size, nine projected fields,
    * a two-key sort and four or five filter conditions.
    */
   public static LiveStreamParams getLiveStreamParams(boolean isStockTalkOnTopVisible) {
      LiveStreamParams params = new LiveStreamParams();
      int[] eventStatuses = new int[2];
      int[] streamFlags = new int[]{1, 2};
      int athenaLastData = RootFeedManager.getInstance().getAthenaLastData();
      int athenaPageSize = RootFeedManager.getInstance().getAthenaPageSize();
      int athenaDayCount = RootFeedManager.getInstance().getAthenaDayCount();
      // The event-status filter keeps only the two status codes 3 and 5, matched with the "in"
      // operator below.
      eventStatuses[0] = 3;
      eventStatuses[1] = 5;
      params.setPageNumber(1);
      params.setPageSize(athenaPageSize);
      String[] fieldNames = new String[]{"eventId", "eventStatus", "eventImageUrl", "title", "meta.userData.expertID", "meta.userData.expertName",
         "meta.userData.expertImagePath", "concurrentViews", "totalViews"};
      ArrayList fields = new ArrayList();
      Collections.addAll(fields, fieldNames);
      // Sort order matters: first by eventStatus ascending, then within each status by startTime
      // newest first.
      Sorting statusSorting = new Sorting("eventStatus", "asc");
      Sorting startTimeSorting = new Sorting("startTime", "desc");
      List<Sorting> sortings = new ArrayList<>();
      sortings.add(statusSorting);
      sortings.add(startTimeSorting);
      // Keeps events that ended within the last athenaLastData hours; with athenaLastData 24 the
      // floor is the current time minus 86,400,000 ms.
      long endTimeFrom = System.currentTimeMillis() - athenaLastData * 3600000;
      ConditionsItem statusCondition = new ConditionsItem("eventStatus", eventStatuses, "in");
      ConditionsItem streamFlagCondition = new ConditionsItem("streamFlag", streamFlags, "in");
      ConditionsItem endTimeCondition = new ConditionsItem("endTime", Long.valueOf(endTimeFrom), "greaterThanEq");
      StringBuilder logBuilder = new StringBuilder();
      logBuilder.append("getLiveStreamParams: ");
      logBuilder.append(endTimeFrom);
      ConditionsItem dayCountCondition = new ConditionsItem("dayCount", Integer.valueOf(athenaDayCount), "equal");
      List<ConditionsItem> conditions = new ArrayList<>();
      conditions.add(statusCondition);
      conditions.add(streamFlagCondition);
      conditions.add(endTimeCondition);
      conditions.add(dayCountCondition);
      // When the stock talk section is visible at the top, events from one fixed expert id are
      // left out of this list.
      if (isStockTalkOnTopVisible) {
         conditions.add(new ConditionsItem("expertId", Integer.valueOf(133), "notEqual"));
      }

      params.setFields(fields);
      params.setMultiSort(sortings);
      params.setConditions(conditions);
      return params;
   }

   /**
    * Negative zero is not below 0.0F, so -0.0f comes back as "-0.0"; every other negative loses
    * its sign, and -1.5f becomes "1.5".
    */
   public static String positiveNegativeText(float floatText) {
      String text = floatText + "";
      if (floatText < 0.0F) {
         text = Math.abs(floatText) + "";
      }

      return text;
   }

   /**
    * The factor passes through float before use; powers of ten up to 10^10 are exact in float, so
    * round(3.14159, 2) uses 100.0 and gives 3.14.
    */
   public static double round(double targetValue, int roundToDecimalPlaces) {
      double factor = (float)Math.pow(10.0, (double)roundToDecimalPlaces);
      return Math.round(targetValue * factor) / factor;
   }

   /**
    * Uses the Context overload of the four-argument snackbar, which hides the bottom navigation
    * while the message shows. Non-BaseActivity contexts get nothing.
    */
   public static void showMessageSnackbar(String message, Context context) {
      if (context instanceof BaseActivity) {
         AppCompatActivity activity = (BaseActivity)context;
         showMessageSnackBar(message, activity.findViewById(com.talrivo.R.id.main_content), activity.findViewById(R.id.ll_bottom_navigation), context);
      }
   }

   /**
    * Raw pixel width from the system Resources, not the activity window and not converted to dp,
    * unlike getScreenWidth(Activity).
    */
   public static int getScreenWidth() {
      return Resources.getSystem().getDisplayMetrics().widthPixels;
   }

   /**
    * Same behaviour as showMessageSnackbar(String, View): short duration, up to five lines,
    * nothing for a null view.
    */
   public static void showMessageSnackBar(String message, View parentView) {
      if (parentView != null) {
         Snackbar snackbar = Snackbar.make(parentView, message, -1);
         showMultilineSnackBar(snackbar);
      }
   }

   /**
    * Unlike the two-argument overload, a missing key returns the caller's default.
    */
   public static String getStringPreferences(Context ctx, String key, String defaultValue) {
      if (mSettings == null) {
         mSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      return mSettings != null ? mSettings.getString(key, defaultValue) : "";
   }

   /**
    * Turns a millisecond timestamp string into a relative label. A future time, parse failure, or
    * labels array shorter than four all return dateToShowInError, because every exception is
    * swallowed.
    */
   public static String parseTimeToHrsAgo(String timeStamp, String dateToShowInError, String[] hrsAgoStrArr) {
      try {
         long now = Calendar.getInstance().getTimeInMillis();
         long storyTime = Long.parseLong(timeStamp);
         long diff = now - storyTime;
         // Minutes and hours are taken modulo 60 and 24, so each one is a remainder within its
         // unit, not a running total.
         if (diff > 0L) {
            long minutes = diff / 60000L % 60L;
            long hours = diff / 3600000L % 24L;
            long days = diff / 86400000L;
            NumberFormat twoDigits = new DecimalFormat("00");
            // Example trace: a difference of 8 days gives the full date, 2 days gives "hh:mm aa |
            // dd MMM", 2 h 5 min gives "02" plus hrsAgoStrArr[0], and 1 h 30 min gives "01" plus
            // hrsAgoStrArr[1].
            if (days >= 7L) {
               return new SimpleDateFormat("dd MMM, yyyy").format(new Date(storyTime));
            }

            if (days > 0L) {
               return new SimpleDateFormat("hh:mm aa | dd MMM").format(new Date(storyTime));
            }

            if (hours > 1L) {
               return twoDigits.format(hours) + " " + hrsAgoStrArr[0];
            }

            if (hours > 0L) {
               return twoDigits.format(hours) + " " + hrsAgoStrArr[1];
            }

            if (minutes > 1L) {
               return twoDigits.format(minutes) + " " + hrsAgoStrArr[2];
            }

            // Under one minute old, minutes is 0 and the fallback text is returned instead of a
            // "00 min" label.
            return minutes > 0L ? twoDigits.format(minutes) + " " + hrsAgoStrArr[3] : dateToShowInError;
         }
      } catch (Exception e) {
         ;
      }

      return dateToShowInError;
   }

   /**
    * Same rule as the float overload; the text comes from Double's toString, so -3.0 becomes
    * "3.0".
    */
   public static String positiveNegativeText(double doubleText) {
      String text = doubleText + "";
      if (doubleText < 0.0D) {
         text = Math.abs(doubleText) + "";
      }

      return text;
   }

   /**
    * The anchor view makes the snackbar appear above it, for example above a bottom bar; a null
    * anchor keeps the default placement.
    */
   public static void showMessageSnackBar(String message, View parentView, View anchorView) {
      if (parentView != null) {
         Snackbar snackbar = Snackbar.make(parentView, message, -1);
         if (anchorView != null) {
            snackbar.setAnchorView(anchorView);
         }

         showMultilineSnackBar(snackbar);
      }
   }

   /**
    * Long values share the home file with every other writer, so key names must not collide across
    * types; reading a key with the wrong type throws ClassCastException in SharedPreferences.
    */
   public static void writeToPreferences(Context ctx, String key, long value) {
      if (mSettings == null) {
         mSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      if (mSettings != null) {
         SharedPreferences.Editor editor = mSettings.edit();
         editor.putLong(key, value);
         editor.apply();
      }
   }

   /**
    * Identical to writeToPreferences(Context, String, long).
    */
   public static void writeToPreferencesWithApply(Context ctx, String key, long value) {
      if (mSettings == null) {
         mSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      if (mSettings != null) {
         SharedPreferences.Editor editor = mSettings.edit();
         editor.putLong(key, value);
         editor.apply();
      }
   }

   /**
    * Boolean write to the user-settings file; getBooleanFromUserSettingsPreferences reads it back.
    */
   public static void writeToUserSettingsPreferencesWithApply(Context ctx, String key, boolean value) {
      if (userSettings == null) {
         userSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.user_settings_file), Context.MODE_PRIVATE);
      }

      if (userSettings != null) {
         SharedPreferences.Editor editor = userSettings.edit();
         editor.putBoolean(key, value);
         editor.apply();
      }
   }

   /**
    * The style argument is not read: the face comes from the global Constants.SELECTED_FONT, and
    * setFonts relies on this overload for every TextView it finds.
    */
   public static void setFont(Context context, int style, TextView... params) {
      if (Constants.SELECTED_FONT == Constants.Fonts.MONTSERRAT_BOLD) {
         setMontserratBold(context, params);
      } else if (Constants.SELECTED_FONT == Constants.Fonts.MONTSERRAT_MEDIUM) {
         setMontserratMedium(context, params);
      } else if (Constants.SELECTED_FONT == Constants.Fonts.MONTSERRAT_REGULAR) {
         setMontserratRegular(context, params);
      } else if (Constants.SELECTED_FONT == Constants.Fonts.MONTSERRAT_SEMIBOLD) {
         setMontserratSemiBold(context, params);
      }
   }

   /**
    * Both the parent view and the bottom navigation must be non-null, or nothing is shown.
    */
   public static void showMessageSnackBar(String message, View view, final View bottomNavigation, boolean showBottomNavigation) {
      if (view != null && bottomNavigation != null) {
         Snackbar snackbar = Snackbar.make(view, message, -1);
         // The callbacks keep app state in step with the snackbar: onShown marks ETApp's snackbar
         // flag visible and hides the cube, onDismissed clears the flag and restores the cube.
         snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
               ETApp.setSnackBarVisible(false);
               CubeManager manager = CubeManager.INSTANCE;
               // Restores the cube to whatever CubeManager says should be shown, rather than
               // simply making it visible again.
               manager.toggleCubeVisibility(view.getContext(), manager.isCubeShown(view.getContext()));
               // After dismissal, an ETActivity whose fragment keeps the bottom navigation gets
               // setBottomNavigationView(false); in any other context the passed view is set to
               // GONE.
               if (showBottomNavigation) {
                  if (view.getContext() instanceof ETActivity && ((ETActivity)view.getContext()).isBottomNavigationVisibileInFragment()) {
                     ((ETActivity)view.getContext()).setBottomNavigationView(false);
                  } else {
                     bottomNavigation.setVisibility(View.GONE);
                  }
               }

               super.onDismissed(transientBottomBar, event);
            }

            @Override
            public void onShown(Snackbar sb) {
               super.onShown(sb);
               ETApp.setSnackBarVisible(true);
               CubeManager.INSTANCE.toggleCubeVisibility(view.getContext(), false);
               if (view.getContext() instanceof ETActivity && ((ETActivity)view.getContext()).isBottomNavigationVisibileInFragment()) {
                  ((ETActivity)view.getContext()).setBottomNavigationView(true);
               }
            }
         });
         showMultilineSnackBar(snackbar);
      }
   }

   /**
    * Hides the bottom navigation while the message is visible and shows it again on dismissal only
    * when the context is a BaseActivity whose fragment keeps bottom navigation; otherwise the bar
    * stays hidden.
    */
   public static void showMessageSnackBar(String message, View view, final View bottomNavigation, final Context context) {
      if (view != null && bottomNavigation != null) {
         Snackbar snackbar = Snackbar.make(view, message, -1);
         snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
               super.onDismissed(transientBottomBar, event);
               if (context instanceof BaseActivity && ((BaseActivity)context).isBottomNavigationVisibileInFragment()) {
                  bottomNavigation.setVisibility(View.VISIBLE);
               }
            }

            @Override
            public void onShown(Snackbar sb) {
               super.onShown(sb);
               bottomNavigation.setVisibility(View.GONE);
            }
         });
         showMultilineSnackBar(snackbar);
      }
   }

   /**
    * Boolean home-file write; read back with getBooleanDataFromSharedPref, which uses true as its
    * default when the key is absent.
    */
   public static void writeToPreferences(Context ctx, String key, boolean value) {
      if (mSettings == null) {
         mSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      if (mSettings != null) {
         SharedPreferences.Editor editor = mSettings.edit();
         editor.putBoolean(key, value);
         editor.apply();
      }
   }

   /**
    * Identical to writeToPreferences(Context, String, String).
    */
   public static void writeToPreferencesWithApply(Context ctx, String key, String value) {
      if (mSettings == null) {
         mSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      if (mSettings != null) {
         SharedPreferences.Editor editor = mSettings.edit();
         editor.putString(key, value);
         editor.apply();
      }
   }

   /**
    * String writer used by the extended offer date and the recent-search list helpers.
    */
   public static void writeToPreferences(Context ctx, String key, String value) {
      if (mSettings == null) {
         mSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      if (mSettings != null) {
         SharedPreferences.Editor editor = mSettings.edit();
         editor.putString(key, value);
         editor.apply();
      }
   }

   /**
    * Whole hours since the timestamp, cut toward zero: 90 minutes gives 1, and a future timestamp
    * gives a negative count.
    */
   public static int parseTimeToHrsAgo(long lastTimeStamp) {
      long diff = System.currentTimeMillis() - lastTimeStamp;
      StringBuilder logBuilder = new StringBuilder();
      logBuilder.append("parseTimeToHrsAgo: diff between current timestamp and saved timestamp :");
      logBuilder.append((int)(diff / 3600000L));
      return (int)(diff / 3600000L);
   }

   /**
    * Stores the NEW_INSTALL flag in the home file; getUserStatus reads it back with false as the
    * default.
    */
   public static void SetUserStatus(Context mContext, boolean status) {
      addBooleanToSharedPref(mContext, "NEW_INSTALL", status);
   }

   /**
    * The prime file is opened on every call instead of being cached like the home and
    * user-settings files.
    */
   public static void addBooleanToPrimeSharedPref(Context ctx, String key, boolean value) {
      SharedPreferences sharedPreferences = ctx.getSharedPreferences(ctx.getResources().getString(R.string.prime_settings_file), Context.MODE_PRIVATE);
      if (sharedPreferences != null) {
         SharedPreferences.Editor editor = sharedPreferences.edit();
         editor.putBoolean(key, value);
         editor.apply();
      }
   }

   /**
    * Same effect as writeToPreferences(Context, String, boolean).
    */
   public static void addBooleanToSharedPref(Context ctx, String key, boolean value) {
      if (mSettings == null) {
         mSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      if (mSettings != null) {
         SharedPreferences.Editor editor = mSettings.edit();
         editor.putBoolean(key, value);
         editor.apply();
      }
   }

   /**
    * Same effect as addBooleanToSharedPref.
    */
   public static void addBooleanToSharedPrefWithApply(Context ctx, String key, boolean value) {
      if (mSettings == null) {
         mSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      if (mSettings != null) {
         SharedPreferences.Editor editor = mSettings.edit();
         editor.putBoolean(key, value);
         editor.apply();
      }
   }

   /**
    * Int write to the home file, also read by getIntPreferences and getPopupCount.
    */
   public static void addIntToSharedPref(Context context, String key, int value) {
      if (mSettings == null) {
         mSettings = context.getSharedPreferences(context.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      if (mSettings != null) {
         SharedPreferences.Editor editor = mSettings.edit();
         editor.putInt(key, value);
         editor.apply();
      }
   }

   /**
    * Same effect as addIntToSharedPref.
    */
   public static void addIntToSharedPrefApply(Context context, String key, int value) {
      if (mSettings == null) {
         mSettings = context.getSharedPreferences(context.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      if (mSettings != null) {
         SharedPreferences.Editor editor = mSettings.edit();
         editor.putInt(key, value);
         editor.apply();
      }
   }

   /**
    * Int write to the user-settings file; incrementAppLaunchCount stores its daily counter through
    * it.
    */
   public static void addIntToUserSettingsPreferences(Context context, String key, int value) {
      if (userSettings == null) {
         userSettings = context.getSharedPreferences(context.getResources().getString(R.string.user_settings_file), Context.MODE_PRIVATE);
      }

      if (userSettings != null) {
         SharedPreferences.Editor editor = userSettings.edit();
         editor.putInt(key, value);
         editor.apply();
      }
   }

   /**
    * Pushes a company onto the serialized recent-search list kept under
    * "recent_search_stock_report" and writes the list back.
    */
   public static void addRecentSearchStockReportCompany(@NotNull SearchResponse.Item.Company company) {
      LRUFixesList recentList = null;
      String storedList = getStringPreferences(ETApplication.getInstance(), "recent_search_stock_report", "");
      // When stored text exists but does not deserialize to an LRUFixesList, recentList stays null
      // and nothing is written, so the stored value is left as it was.
      if (!TextUtils.isEmpty(storedList)) {
         Object deserialized = Serializer.deserialize(storedList);
         if (deserialized instanceof LRUFixesList) {
            recentList = (LRUFixesList)deserialized;
            recentList.addItem(company);
         }
      } else {
         // A first entry starts a new list constructed with 10.
         recentList = new LRUFixesList(10);
         recentList.addItem(company);
      }

      if (recentList != null) {
         String serialized = Serializer.serialize(recentList);
         writeToPreferences(ETApplication.getInstance(), "recent_search_stock_report", serialized);
      }
   }

   /**
    * Acts only while the dialog is showing; a dialog that exists but is hidden stays in mDialog
    * and is reused by the next showDimBGPopView.
    */
   public static void cancelPopView() {
      if (mDialog != null && mDialog.isShowing()) {
         mDialog.cancel();
         mDialog.dismiss();
         mDialog = null;
      }
   }

   /**
    * True while the first-install open date has never been written to the user-settings file.
    */
   public static boolean checkFirstInstall() {
      return getlongFromUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "PREFF_FIRST_INSTALL_OPEN_DATE", 0L) == 0L;
   }

   /**
    * Plain substring checks, so a marker anywhere in the URL counts, including inside a query
    * string.
    */
   public static boolean checkInternalDeeplinkWebUrl(String url) {
      return TextUtils.isEmpty(url)
         ? false
         : url.contains("/articleshow/") ||
            url.contains("/primearticleshow/") ||
            url.contains("/slideshow/") ||
            url.contains("/podcast/") ||
            url.contains("/videoshow/");
   }

   /**
    * Applies only to a logged-in user with a mobile number, no primary email and at least one
    * listed email; then true when the given address is among the SSO manager's unverified ones.
    */
   public static boolean checkUnverifiedEmailOfVerifiedMobileUser(String email) {
      boolean isUnverified;
      if (isUserLoggedIn()
         && TILSDKSSOManager.getInstance().getCurrentUserDetails() != null
         && !TextUtils.isEmpty(TILSDKSSOManager.getInstance().getCurrentUserDetails().getMobileNo())
         && TextUtils.isEmpty(TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId())
         && !TILSDKSSOManager.getInstance().getCurrentUserDetails().getListEmailIds().isEmpty()) {
         isUnverified = TILSDKSSOManager.getInstance()
            .getListUnVerifiedEmailId(TILSDKSSOManager.getInstance().getCurrentUserDetails().getListEmailIds())
            .contains(email);
      } else {
         isUnverified = false;
      }

      return isUnverified;
   }

   public static boolean checkUrlStarstWithDeeplink(String url) {
      return TextUtils.isEmpty(url) ? false : url.startsWith("etapp://") || url.startsWith("etandroidapp://");
   }

   /**
    * Writes "" rather than removing the key; getExtendedOfferDate returns "" either way.
    */
   public static void clearExtendedOfferDate(Context context) {
      writeToPreferences(context, "extended_offer_date", "");
   }

   /**
    * densityDpi / 160 is the dp-to-pixel scale: 16 dp at 480 dpi gives 48 px.
    */
   public static float convertDpToPixel(float dp, Context context) {
      return dp * ((float)context.getResources().getDisplayMetrics().densityDpi / 160.0F);
   }

   /**
    * The cast truncates: 10 dp at 420 dpi is 26.25 px and comes back as 26.
    */
   public static int convertDpToPixelInt(float dp, Context context) {
      return (int)(dp * ((float)context.getResources().getDisplayMetrics().densityDpi / 160.0F));
   }

   /**
    * Inverse of convertDpToPixel: 48 px at 480 dpi gives 16 dp.
    */
   public static float convertPixelToDp(float px, Context context) {
      return px / ((float)context.getResources().getDisplayMetrics().densityDpi / 160.0F);
   }

   /**
    * Rewrites a comma-separated date-time string into 24-hour form for later parsing. Only the
    * first matching marker among AM, am, PM, pm, HRS and hrs is handled, in that order.
    */
   private static String convertTimeForMarshmellow(String date) {
      if (date.contains("AM")) {
         date = date.replace("AM", "");
      } else if (date.contains("am")) {
         date = date.replace("am", "");
      } else if (date.contains("PM")) {
         // For PM input, the third comma-separated field must start with the hour before a '.'; a
         // value with no third field throws ArrayIndexOutOfBoundsException, and a space before the
         // hour makes Integer.parseInt throw.
         date = date.replace("PMIST", "");
         String timePart = date.split("\\,")[2];
         String[] timeParts = timePart.split("\\.");
         int hour = Integer.parseInt(timeParts[0]);
         // Hours 1 to 11 gain 12 while 12 stays, so a field of "3.45" becomes "15.45" and "12.10"
         // stays; "IST" is then appended again.
         if (hour > 0 && hour < 12) {
            String convertedTime = String.valueOf(hour + 12);
            convertedTime = convertedTime.concat(".").concat(timeParts[1]);
            date = date.replace(timePart, convertedTime).concat("IST");
         } else {
            date = date.concat("IST");
         }
      } else if (date.contains("pm")) {
         date = date.replace("pmIST", "");
         String timePart = date.split(",")[2];
         String[] timeParts = timePart.split("\\.");
         int hour = Integer.parseInt(timeParts[0]);
         if (hour > 0 && hour < 12) {
            String convertedTime = String.valueOf(hour + 12);
            convertedTime = convertedTime.concat(".").concat(timeParts[1]);
            date = date.replace(timePart, convertedTime).concat("IST");
         } else {
            date = date.concat("IST");
         }
      } else if (date.contains("HRS")) {
         // For HRS input the colon becomes '.', so "14:30" turns into "14.30".
         date = date.replace("HRS", "").replace(":", ".");
      } else if (date.contains("hrs")) {
         date = date.replace("hrs", "").replace(":", ".");
      }

      StringBuilder logBuilder = new StringBuilder();
      logBuilder.append("converted date for marshmellow is--->");
      logBuilder.append(date);
      return date;
   }

   /**
    * Returns "y" or "n" for the current night state, from the stored DayNight ordinal.
    */
   public static String currentNightMode() {
      int nightModePref = getIntFromUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "PREFERENCE_KEY_NIGHT_MODE", getDefaultDayNightMode());
      String nightMode;
      if (isAndroid10AndAbove() && nightModePref == DayNight.SYSTEM.ordinal()) {
         // uiMode & 48 isolates the night bits and 32 means night is on, so the system setting
         // decides only on Android 10 and above.
         if ((ETApplication.getInstance().getApplicationContext().getResources().getConfiguration().uiMode & 48) == 32) {
            nightMode = "y";
         } else {
            nightMode = "n";
         }
      } else if (nightModePref == DayNight.DAY.ordinal()) {
         nightMode = "n";
      } else {
         nightMode = "y";
      }

      return nightMode;
   }

   /**
    * Mode 2 is Cipher.DECRYPT_MODE. The input must use the standard Base64 alphabet, and text with
    * '-' or '_' makes the decoder throw IllegalArgumentException. The plaintext is read as UTF-8.
    */
   public static String decryptCipherText(String cipherText, SecretKey secretKey) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
      cipher.init(2, secretKey);
      byte[] decoded = Base64.getDecoder().decode(cipherText);
      return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
   }

   /**
    * Removing a missing key is harmless; apply() still runs.
    */
   public static void deleteItemFromSharedPref(Context ctx, String key) {
      if (mSettings == null) {
         mSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      if (mSettings != null) {
         SharedPreferences.Editor editor = mSettings.edit();
         editor.remove(key);
         editor.apply();
      }
   }

   /**
    * Does nothing until some other user-settings helper has opened the file, because this method
    * never fills userSettings itself.
    */
   public static void deleteItemFromUserSettingPref(Context ctx, String key) {
      if (userSettings != null) {
         SharedPreferences.Editor editor = userSettings.edit();
         editor.remove(key);
         editor.apply();
      }
   }

   public static boolean eMailValidation(String emailstring) {
      Pattern emailPattern = Pattern.compile(".+@.+\\.[a-z]+");
      return emailPattern.matcher(emailstring.trim()).matches();
   }

   /**
    * Decided in order: a logged-in user who is subscribed or expired gets false, anyone eligible
    * for a paid trial gets false, and the rest get true only when the feed's dynamic-offer flag
    * parses true and the API country is exactly "IN".
    */
   public static boolean enableMLLogic() {
      boolean userLoggedIn = isUserLoggedIn();
      boolean enabled = false;
      if (userLoggedIn && (PrimeHelper.getInstance().isUserSubscribed() || PrimeHelper.getInstance().isUserExpired())) {
         return false;
      }

      if (SubscriptionTrialManager.eligibleForPaidTrial()) {
         return false;
      }

      if (RootFeedManager.getInstance().getRootFeedItems() != null) {
         if (getBoolean(RootFeedManager.getInstance().getRootFeedItems().getDynamicOfferEnabled())) {
            if ("IN".equals(RootFeedManager.getInstance().getCountryFromAPI())) {
               enabled = true;
            }
         }
      }

      return enabled;
   }

   /**
    * Reads the JSON list saved by saveNewsReadListToPreferences. A null context, empty preference
    * or Gson failure gives a new empty list.
    */
   public static ArrayList<String> fetchSavedNewsReadList(Context ctx) {
      if (ctx != null) {
         try {
            String savedList = getUserSettingsPreferences(ctx, "PREFERENCE_KEY_NEWS_READ_LIST");
            if (!TextUtils.isEmpty(savedList)) {
               ArrayList<String> newsReadList = (ArrayList)(new Gson()).fromJson(savedList, new TypeToken<ArrayList<String>>() {
               }.getType());
               return newsReadList;
            }
         } catch (Exception e) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append("Error in fetching news read list, e = ");
            logBuilder.append(e.getMessage());
         }
      }

      return new ArrayList<>();
   }

   /**
    * Reformats yyyy-MM-dd as dd/MM/yyyy; empty or unparseable input is returned unchanged, and the
    * parse error is printed rather than thrown.
    */
   public static String formatDateForDMP(String input) {
      if (!TextUtils.isEmpty(input)) {
         DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
         DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");

         try {
            String formatted = outputFormat.format(inputFormat.parse(input));
            return formatted;
         } catch (ParseException e) {
            e.printStackTrace();
            return input;
         }
      } else {
         return input;
      }
   }

   /**
    * A null time gives the fixed "time not available" text; otherwise "Call Date: " plus MMM dd,
    * yyyy in the default locale and time zone.
    */
   public static String formatDateForRecos(Long time) {
      if (time == null) {
         return "time not available";
      } else {
         DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
         Calendar calendar = Calendar.getInstance();
         calendar.setTimeInMillis(time.longValue());
         StringBuilder builder = new StringBuilder();
         builder.append("Call Date: ");
         builder.append(dateFormat.format(calendar.getTime()));
         return builder.toString();
      }
   }

   /**
    * Only "M" and "F", in either case, are expanded; any other value, including empty and null,
    * comes back as given.
    */
   public static String formatGenderForDMP(String input) {
      String gender = input;
      if (!TextUtils.isEmpty(input)) {
         if ("M".equalsIgnoreCase(input)) {
            gender = "Male";
         } else {
            gender = input;
            if ("F".equalsIgnoreCase(input)) {
               gender = "Female";
            }
         }
      }

      return gender;
   }

   /**
    * Only positive numbers get a "+"; negatives keep their own "-" and zero has no sign, so 1.5f
    * gives "+1.5" and -2.0f gives "-2.0".
    */
   public static String formatSign(float number) {
      StringBuilder builder = new StringBuilder();
      String sign;
      if (number > 0.0F) {
         sign = "+";
      } else {
         sign = "";
      }

      builder.append(sign);
      builder.append(number);
      return builder.toString();
   }

   /**
    * The section name is appended after a single space to the fixed site root, so a section of
    * "Markets" gives the root followed by " Markets".
    */
   public static String getAdsKeyword(String sectionName) {
      StringBuilder builder = new StringBuilder();
      builder.append("https://news.example/");
      if (!TextUtils.isEmpty(sectionName)) {
         builder.append(" ");
         builder.append(sectionName);
      }

      return builder.toString();
   }

   /**
    * An empty or null keyword URL falls back to the same fixed site root used by getAdsKeyword.
    */
   public static String getAdsKeywordUrl(String keywordUrl) {
      StringBuilder builder = new StringBuilder();
      if (!TextUtils.isEmpty(keywordUrl)) {
         builder.append(keywordUrl);
      } else {
         builder.append("https://news.example/");
      }

      return builder.toString();
   }

   /**
    * The context is not read; the value is Build.VERSION.RELEASE.
    */
   public static String getAndroidDeviceVersion(Context ctx) {
      try {
         String release = Build.VERSION.RELEASE;
         return release;
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   /**
    * A missing or empty value gives a fresh empty list; the stored JSON comes from
    * writeArrayListToPreferences.
    */
   public static ArrayList<String> getArrayListToPreferences(Context ctx, String key) {
      ArrayList<String> emptyList = new ArrayList<>();
      if (mSettings == null) {
         mSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      ArrayList<String> result = emptyList;
      if (mSettings != null) {
         Gson gson = new Gson();
         String stored = mSettings.getString(key, null);
         if (!TextUtils.isEmpty(stored)) {
            result = (ArrayList)gson.fromJson(stored, new TypeToken<ArrayList<String>>() {
            }.getType());
         }
      }

      return result;
   }

   /**
    * Logged-out users get the two-entry default list; logged-in users get identifier, session and
    * Base64 name cookies in a fixed order.
    */
   public static ArrayList<String> getAthenaUserLoginCookieDetails(Context context) {
      ArrayList<String> cookies = new ArrayList<>();
      if (!isUserLoggedIn()) {
         return getAthenaUserLoginDefaultCookie();
      } else {
         User currentUserDetails = TILSDKSSOManager.getInstance().getCurrentUserDetails();
         StringBuilder builder = new StringBuilder();
         builder.append("app_peuuid=");
         builder.append(FetchUUID.getInstance().getUuid(null, null));
         cookies.add(builder.toString());
         builder = new StringBuilder();
         builder.append("app_gid=");
         builder.append(SeldeLixHelper.getInstance().getUuId());
         cookies.add(builder.toString());

         // The try covers the session and profile cookies only; the first exception, such as a
         // null last name, stops here and keeps what was added, so a missing last name leaves six
         // cookies.
         try {
            StringBuilder cookieBuilder = new StringBuilder();
            cookieBuilder.append("app_ticketId=");
            cookieBuilder.append(currentUserDetails.getUserSession().getSessionTickedId());
            cookies.add(cookieBuilder.toString());
            cookieBuilder = new StringBuilder();
            cookieBuilder.append("app_ssoId=");
            cookieBuilder.append(currentUserDetails.getSsoid());
            cookies.add(cookieBuilder.toString());
            cookieBuilder = new StringBuilder();
            cookieBuilder.append("emailId=");
            // Profile values are URL-safe Base64 of the platform-default byte encoding, which
            // keeps '+' and '/' out of the cookie value.
            cookieBuilder.append(Base64Utils.encodeUrlSafe(currentUserDetails.getEmailId().getBytes()));
            cookies.add(cookieBuilder.toString());
            cookieBuilder = new StringBuilder();
            cookieBuilder.append("firstName=");
            cookieBuilder.append(Base64Utils.encodeUrlSafe(currentUserDetails.getFirstName().getBytes()));
            cookies.add(cookieBuilder.toString());
            cookieBuilder = new StringBuilder();
            cookieBuilder.append("lastName=");
            cookieBuilder.append(Base64Utils.encodeUrlSafe(currentUserDetails.getLastName().getBytes()));
            cookies.add(cookieBuilder.toString());
         } catch (Exception e) {
            e.printStackTrace();
         }

         return cookies;
      }
   }

   /**
    * The ticket cookie is sent with an empty value, keeping the same cookie names as the logged-in
    * list.
    */
   private static ArrayList<String> getAthenaUserLoginDefaultCookie() {
      ArrayList<String> cookies = new ArrayList<>();
      StringBuilder builder = new StringBuilder();
      builder.append("app_ticketId=");
      cookies.add(builder.toString());
      builder = new StringBuilder();
      builder.append("app_gid=");
      builder.append(SeldeLixHelper.getInstance().getUuId());
      cookies.add(builder.toString());
      return cookies;
   }

   /**
    * True only for a whole-string, case-insensitive match of 1, true, t, yes, y or on; everything
    * else, such as "2", "enabled" or null, is false.
    */
   public static boolean getBoolean(String key) {
      boolean result = false;
      if (key == null) {
         return false;
      } else {
         if (TRUE_REGEX.matcher(key).matches()) {
            result = true;
         } else {
            FALSE_REGEX.matcher(key).matches();
         }

         return result;
      }
   }

   /**
    * When the GDPR flag is set, the prime file is not read and the default is returned.
    */
   public static boolean getBooleanDataFromPrimeSharedPref(Context ctx, String key, boolean defaultValue) {
      boolean result = defaultValue;
      if (!CompliancePolicyHelper.getInstance().getGdpr()) {
         SharedPreferences sharedPreferences = ctx.getSharedPreferences(ctx.getResources().getString(R.string.prime_settings_file), Context.MODE_PRIVATE);
         if (sharedPreferences != null) {
            result = sharedPreferences.getBoolean(key, defaultValue);
         } else {
            result = defaultValue;
         }
      }

      return result;
   }

   /**
    * Same read as getBooleanDataFromSharedPref but with false for a missing key.
    */
   public static boolean getBooleanDataFromSharedPrefWithDefaultFalse(Context context, String prefName) {
      return getBooleanDataFromSharedPref(context, prefName, false);
   }

   /**
    * Returns false rather than the default in the case where the file handle is null.
    */
   public static boolean getBooleanFromUserSettingsPreferences(Context ctx, String key, boolean defaultValue) {
      if (userSettings == null) {
         userSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.user_settings_file), Context.MODE_PRIVATE);
      }

      return userSettings != null ? userSettings.getBoolean(key, defaultValue) : false;
   }

   /**
    * The prime-plus flag wins when both flags are set.
    */
   public static String getCategoryForPrimeIssueTracking(boolean isPrimePlusArticle, boolean isPrimeArticle) {
      String category;
      if (isPrimePlusArticle) {
         category = "Paid User Issue Tracking - Prime Article";
      } else if (isPrimeArticle) {
         category = "Paid User Issue Tracking - Premium Article";
      } else {
         category = "Paid User Issue Tracking";
      }

      return category;
   }

   /**
    * Null, blank and the literal "null" in any case all become ""; other text is trimmed.
    */
   public static String getCheckedText(String text) {
      if (isNotNull(text)) {
         text = text.trim();
      } else {
         text = "";
      }

      return text;
   }

   /**
    * getSimpleName returns "" for anonymous classes, so log tags from those are empty.
    */
   public static String getClassNameForLogging(Object obj) {
      return obj.getClass().getSimpleName();
   }

   /**
    * The emailId argument is stored under "fromaddress" and fromAddress under "location"; a
    * JSONException yields null, so callers must handle a null body.
    */
   public static JSONObject getCommentPostBody(String userId, String msid, String fromName, String emailId, String fromAddress, String commentText) {
      JSONObject body = new JSONObject();

      try {
         body.put("roaltdetails", "1");
         body.put("parentid", "0");
         body.put("rootid", "0");
         body.put("userid", userId);
         body.put("ArticleID", msid);
         body.put("fromname", fromName);
         body.put("fromaddress", emailId);
         body.put("location", fromAddress);
         body.put("message", commentText);
         return body;
      } catch (JSONException e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Same fields as getCommentPostBody, plus the channel name under both "pcode" and "appkey".
    */
   public static HashMap<String, String> getCommentPostBodyMap(String userId, String msid, String fromName, String emailId, String fromAddress, String commentText, String channelName) {
      HashMap<String, String> body = new HashMap<>();

      try {
         body.put("roaltdetails", "1");
         body.put("parentid", "0");
         body.put("rootid", "0");
         body.put("userid", userId);
         body.put("ArticleID", msid);
         body.put("fromname", fromName);
         body.put("fromaddress", emailId);
         body.put("location", fromAddress);
         body.put("message", commentText);
         body.put("pcode", channelName);
         body.put("appkey", channelName);
         return body;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * The context is only passed along to resetDownloadImageSettings, which does not read it; the
    * shared static array is returned, not a copy.
    */
   public static Enums.ConnectionType[] getConnectionType(Context context) {
      if (mConnectionType == null) {
         resetDownloadImageSettings(context);
      }

      return mConnectionType;
   }

   /**
    * Produces {"consent":{"productCode":"et","consents":[GDPR consent, GA consent]}}, each consent
    * marked agree with the feed's text; a JSONException yields null.
    */
   public static JSONObject getConsentRequest() {
      JSONObject request = new JSONObject();
      JSONObject consent = new JSONObject();

      try {
         consent.put("productCode", "et");
         JSONObject gdprConsent = new JSONObject();
         gdprConsent.put("agree", true);
         gdprConsent.put("text", RootFeedManager.getInstance().getGdprText());
         JSONObject gaConsent = new JSONObject();
         gaConsent.put("agree", true);
         gaConsent.put("text", RootFeedManager.getInstance().getGdprGAText());
         JSONArray consents = new JSONArray();
         consents.put(gdprConsent);
         consents.put(gaConsent);
         consent.put("consents", consents);
         request.put("consent", consent);
         return request;
      } catch (JSONException e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Same rules as currentNightMode but returns the enum: SYSTEM follows the system UI mode only
    * on Android 10 and above, and on older versions is treated as NIGHT.
    */
   public static DayNight getCurrentNightMode(Context context) {
      int nightModePref = getIntFromUserSettingsPreferences(context, "PREFERENCE_KEY_NIGHT_MODE", getDefaultDayNightMode());
      DayNight dayNight;
      if (isAndroid10AndAbove() && nightModePref == DayNight.SYSTEM.ordinal()) {
         if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
            dayNight = DayNight.NIGHT;
         } else {
            dayNight = DayNight.DAY;
         }
      } else if (nightModePref == DayNight.DAY.ordinal()) {
         dayNight = DayNight.DAY;
      } else {
         dayNight = DayNight.NIGHT;
      }

      return dayNight;
   }

   /**
    * Maps LIGHT to OFF and DARK to ON; SYSTEM and any other theme type map to AUTO.
    */
   public static NightMode getCurrentThemeState() {
      ThemeType themeType = getThemeTypeBasedOnAppsSettings();
      NightMode mode;
      switch (themeType) {
         case LIGHT:
            mode = NightMode.OFF;
            break;
         case DARK:
            mode = NightMode.ON;
            break;
         default:
            mode = NightMode.AUTO;
      }

      return mode;
   }

   /**
    * Locale.UK fixes month and day names whatever the device language is.
    */
   public static String getDate(@NotNull String format, @NotNull long timeMillis) {
      return (new SimpleDateFormat(format, Locale.UK)).format(new Date(timeMillis));
   }

   /**
    * Computes date2 minus date1 and converts with truncation: 90 minutes in HOURS gives 1. A null
    * date gives 0, and an earlier date2 gives a negative value.
    */
   public static long getDateDiff(Date date1, Date date2, TimeUnit timeUnit) {
      return date1 != null && date2 != null
         ? timeUnit.convert(date2.getTime() - date1.getTime(), TimeUnit.MILLISECONDS)
         : 0L;
   }

   /**
    * SimpleDateFormat is lenient by default and parses from the start of the text, so an
    * out-of-range field rolls over and trailing text is ignored; only unreadable input gives null.
    */
   public static Date getDateFromString(String input) {
      if (!TextUtils.isEmpty(input)) {
         DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

         Date date;
         try {
            date = dateFormat.parse(input);
         } catch (ParseException e) {
            e.printStackTrace();
            date = null;
         }

         return date;
      } else {
         return null;
      }
   }

   /**
    * Parses the feed's date-time text into epoch milliseconds, returning 0 for null, blank or
    * "null" input, for text without an AM/PM or hours marker, and for any parse failure.
    */
   public static long getDateInMs(String date) {
      if (isNotNull(date)) {
         // All spaces are removed first, which is why every pattern below is written with no
         // spaces.
         date = date.replace(" ", "");
         DateFormat dateFormat;
         // Text without AM or PM must carry "hrs" or "HRS", which is removed before a 24-hour
         // colon pattern with a zone; with neither marker dateFormat stays null and the result is
         // 0.
         if (!date.contains("AM") && !date.contains("am") && !date.contains("PM") && !date.contains("pm")) {
            if (date.contains("hrs")) {
               date = date.replace("hrs", "");
               dateFormat = new SimpleDateFormat("MMMdd,yyyy,HH:mmz");
            } else if (date.contains("HRS")) {
               date = date.replace("HRS", "");
               dateFormat = new SimpleDateFormat("MMMdd,yyyy,HH:mmz");
            } else {
               dateFormat = null;
            }
         } else if (!date.contains("IST") && !date.contains("ist")) {
            dateFormat = new SimpleDateFormat("MMMdd,yyyy,HH.mmaz");
         } else {
            dateFormat = new SimpleDateFormat("MMMdd,yyyy,HH.mma'IST'");
         }

         try {
            Date parsedDate;
            if (isNotNull(date) && dateFormat != null) {
               parsedDate = dateFormat.parse(date.trim());
            } else {
               parsedDate = null;
            }

            if (parsedDate != null) {
               long timeInMs = parsedDate.getTime();
               return timeInMs;
            }
         } catch (ParseException e) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append("parsing failed for date-->");
            logBuilder.append(date);
            logBuilder.append("exception is--->");
            logBuilder.append(e.getMessage());
            e.printStackTrace();
         }
      }

      return 0L;
   }

   /**
    * The stored night-mode default: SYSTEM's ordinal, 2, on Android 10 and above, otherwise DAY's
    * ordinal, 0.
    */
   public static int getDefaultDayNightMode() {
      DayNight dayNight;
      if (isAndroid10AndAbove()) {
         dayNight = DayNight.SYSTEM;
      } else {
         dayNight = DayNight.DAY;
      }

      return dayNight.ordinal();
   }

   /**
    * Buckets by density thresholds: 2.75 gives "xhdpi" and 1.5 gives "hdpi". Densities below 1.0
    * also return "hdpi".
    */
   public static String getDensityName(Context context) {
      double density = context.getResources().getDisplayMetrics().density;
      String densityName;
      if (density >= 4.0) {
         densityName = "xxxhdpi";
      } else if (density >= 3.0) {
         densityName = "xxhdpi";
      } else if (density >= 2.0) {
         densityName = "xhdpi";
      } else if (density >= 1.5) {
         densityName = "hdpi";
      } else if (density >= 1.0) {
         densityName = "mdpi";
      } else {
         densityName = "hdpi";
      }

      return densityName;
   }

   /**
    * The int cast truncates, so density 2.75 returns 2.
    */
   public static int getDensityNameFloat(Context context) {
      return (int)context.getResources().getDisplayMetrics().density;
   }

   public static String getDeviceAndroidId(Context ctx) {
      return Settings.Secure.getString(ctx.getContentResolver(), "android_id");
   }

   /**
    * A null context falls back to the application. Model and ANDROID_ID are joined with '_' and
    * URL-encoded, so spaces in the model name become '+'.
    */
   public static String getDeviceId(Context ctx) {
      Context context = ctx;
      if (ctx == null) {
         context = ETApplication.getInstance();
      }

      StringBuilder builder = new StringBuilder();
      builder.append(Build.MODEL);
      builder.append("_");
      builder.append(Settings.Secure.getString(context.getContentResolver(), "android_id"));
      String deviceId = builder.toString();

      try {
         deviceId = URLEncoder.encode(deviceId, "UTF-8");
      } catch (Exception e) {
         ;
      }

      return deviceId;
   }

   public static String getDeviceModel(Context ctx) {
      try {
         String model = Build.MODEL;
         return model;
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   /**
    * Assumes the check feed, its QR detail and the tooltip all exist; any of them missing throws
    * NullPointerException.
    */
   public static String getDurationForQuickReadToolTip() {
      CheckFeedItems.QuickReadToolTip quickReadToolTip = RootFeedManager.getInstance().getCheckFeedItems().getQrDetail().getQuickread_tooltip();
      return quickReadToolTip.getDuration() != null ? quickReadToolTip.getDuration() : "";
   }

   /**
    * Read back from the home file with "" as default, matching clearExtendedOfferDate.
    */
   public static String getExtendedOfferDate(Context context) {
      return getStringPreferences(context, "extended_offer_date", "");
   }

   /**
    * Requires the root feed and its WhatsApp URL block to be loaded; either missing throws
    * NullPointerException.
    */
   public static String getFetchWhatsAppDataUrl() {
      return RootFeedManager.getInstance().getRootFeedItems().getWhatsAppEnrollUrls().getFetchDataUrl();
   }

   /**
    * The footer is a blank line, a fixed download message, a fixed link and a newline, added only
    * when the flag is set.
    */
   public static String getFooterShareTextStory(String text, boolean isDownloadLinkVisible) {
      String shareText = text;
      if (isDownloadLinkVisible) {
         StringBuilder builder = new StringBuilder();
         builder.append(text);
         builder.append("\n\n Download the News App to stay updated with Business News - ");
         builder.append("https://link.example/download");
         builder.append("\n");
         shareText = builder.toString();
      }

      return shareText;
   }

   /**
    * Pattern gives day name, date and 12-hour time, such as "Mon, Jan 05, … | 03:45 PM" in an
    * English locale, in the device's default time zone.
    */
   public static String getFormattedDateWithTimeZone(long yourmilliseconds) {
      try {
         String formatted = new SimpleDateFormat("E, MMM dd, yyyy | hh:mm a").format(new Date(yourmilliseconds));
         return formatted;
      } catch (Exception e) {
         return "";
      }
   }

   /**
    * Exactly two decimals with grouping in the device locale; in an English locale "1234567.891"
    * becomes "1,234,567.89". Empty, null and non-numeric values come back unchanged.
    */
   public static String getFormattedValue(String value) {
      if (TextUtils.isEmpty(value)) {
         return value;
      } else {
         try {
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
            numberFormat.setMinimumFractionDigits(2);
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setGroupingUsed(true);
            value = numberFormat.format(Double.parseDouble(value));
            return value;
         } catch (Exception e) {
            return value;
         }
      }
   }

   /**
    * Field 6 is Calendar.DAY_OF_YEAR, and add() carries across months and years; a negative count
    * gives a past date.
    */
   public static String getFutureDate(int daysAhead, String format) {
      DateFormat dateFormat = new SimpleDateFormat(format);
      Calendar calendar = Calendar.getInstance();
      calendar.add(6, daysAhead);
      return dateFormat.format(new Date(calendar.getTimeInMillis()));
   }

   /**
    * Sends the URL-encoded device id and the uuid stored under "prefernce_uuid", which reads as ""
    * when unset.
    */
   public static ArrayList<String> getGdprCookieDetails(Context context) {
      String uuid = getUserSettingsPreferences(context, "prefernce_uuid");
      String deviceId = getDeviceId(context);
      ArrayList<String> cookies = new ArrayList<>();
      StringBuilder builder = new StringBuilder();
      builder.append("deviceid=");
      builder.append(deviceId);
      cookies.add(builder.toString());
      builder = new StringBuilder();
      builder.append("uuid=");
      builder.append(uuid);
      cookies.add(builder.toString());
      return cookies;
   }

   /**
    * The country code from the API and the event code are placed into the path after the
    * subscription domain.
    */
   public static String getGenerateAccessPassUrl(String eventCode) {
      StringBuilder builder = new StringBuilder();
      builder.append(PrimeHelper.getSubscriptionDomain());
      builder.append("subscription/merchant/ET/product/ETPR/geoRegion/");
      builder.append(RootFeedManager.getInstance().getCountryFromAPI());
      builder.append("/code/");
      builder.append(eventCode);
      builder.append("/generateAccessPass");
      return builder.toString();
   }

   /**
    * Returns -1000 when the check feed or its login popup is missing, its status is not "1", or
    * the value is empty; a non-numeric value throws NumberFormatException.
    */
   public static int getGplusPopupIncrementCount() {
      if (RootFeedManager.getInstance().getCheckFeedItems() != null
         && RootFeedManager.getInstance().getCheckFeedItems().getLoginPopUpItem() != null
         && "1".equalsIgnoreCase(RootFeedManager.getInstance().getCheckFeedItems().getLoginPopUpItem().getStatus())) {
         String count;
         if (!TextUtils.isEmpty(RootFeedManager.getInstance().getCheckFeedItems().getLoginPopUpItem().getGplusPopupIncrementCount())) {
            count = RootFeedManager.getInstance().getCheckFeedItems().getLoginPopUpItem().getGplusPopupIncrementCount();
         } else {
            count = "-1000";
         }

         return Integer.parseInt(count);
      } else {
         return -1000;
      }
   }

   /**
    * Same rules and -1000 fallback as getGplusPopupIncrementCount, reading the start count.
    */
   public static int getGplusPopupStartCount() {
      if (RootFeedManager.getInstance().getCheckFeedItems() != null
         && RootFeedManager.getInstance().getCheckFeedItems().getLoginPopUpItem() != null
         && "1".equalsIgnoreCase(RootFeedManager.getInstance().getCheckFeedItems().getLoginPopUpItem().getStatus())) {
         String count;
         if (!TextUtils.isEmpty(RootFeedManager.getInstance().getCheckFeedItems().getLoginPopUpItem().getGplusPopupStartCount())) {
            count = RootFeedManager.getInstance().getCheckFeedItems().getLoginPopUpItem().getGplusPopupStartCount();
         } else {
            count = "-1000";
         }

         return Integer.parseInt(count);
      } else {
         return -1000;
      }
   }

   public static String getHomePageEligibilityUrl() {
      return RootFeedManager.getInstance().getHomePageEligibilityUrl();
   }

   /**
    * Shares its cache with setMontserratBold, so the font is loaded at most once for both.
    */
   public static Typeface getHvBoldTypeface(Context context) {
      if (hvBoldTypeface == null) {
         hvBoldTypeface = FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf");
      }

      return hvBoldTypeface;
   }

   public static Typeface getHvMediumTypeface(Context context) {
      if (hvMediumTypeface == null) {
         hvMediumTypeface = FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf");
      }

      return hvMediumTypeface;
   }

   public static Typeface getHvRegularTypeface(Context context) {
      if (hvRegularTypeface == null) {
         hvRegularTypeface = FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf");
      }

      return hvRegularTypeface;
   }

   public static Typeface getHvSemiBoldTypeface(Context context) {
      if (hvSemiBoldTypeface == null) {
         hvSemiBoldTypeface = FontFactory.getFont(context, "fonts/Montserrat-SemiBold.ttf");
      }

      return hvSemiBoldTypeface;
   }

   /**
    * Requires the root feed to be loaded.
    */
   public static String getInstallSaveInfoUrl() {
      return RootFeedManager.getInstance().getRootFeedItems().getOnboardingSaveUrl();
   }

   /**
    * The common int reader for the user-settings file, used for the night-mode preference and the
    * launch counter.
    */
   public static int getIntFromUserSettingsPreferences(Context ctx, String key, int defaultValue) {
      if (userSettings == null) {
         userSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.user_settings_file), Context.MODE_PRIVATE);
      }

      return userSettings != null ? userSettings.getInt(key, defaultValue) : defaultValue;
   }

   /**
    * Int reader for the home file; getPopupCount reads the same file with the same logic.
    */
   public static int getIntPreferences(Context ctx, String key, int defaultValue) {
      if (mSettings == null) {
         mSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      return mSettings != null ? mSettings.getInt(key, defaultValue) : defaultValue;
   }

   /**
    * Opens the prime file on every call; the default covers a missing key.
    */
   public static int getIntPreferencesForPrime(Context ctx, String key, int defaultValue) {
      SharedPreferences sharedPreferences = ctx.getSharedPreferences(ctx.getResources().getString(R.string.prime_settings_file), Context.MODE_PRIVATE);
      return sharedPreferences != null ? sharedPreferences.getInt(key, defaultValue) : defaultValue;
   }

   /**
    * Returns null on keystore, algorithm or recovery errors. An alias with no certificate makes
    * getCertificate return null, and the NullPointerException that follows is not caught.
    */
   public static KeyPair getKeyPair(final KeyStore keystore, final String alias, final String password) {
      KeyPair keyPair;
      try {
         PrivateKey privateKey = (PrivateKey)keystore.getKey(alias, password.toCharArray());
         PublicKey publicKey = keystore.getCertificate(alias).getPublicKey();
         keyPair = new KeyPair(publicKey, privateKey);
      } catch (KeyStoreException e) {
         e.printStackTrace();
         return null;
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
         return null;
      } catch (UnrecoverableKeyException e) {
         e.printStackTrace();
         return null;
      }

      return keyPair;
   }

   /**
    * Builds "name | status | Trial_x | ExpDays_n" from the plan, with "entryPoint | " prefixed
    * when an entry point is given; a null plan gives "".
    */
   public static String getLabelForPrimeRenewalFlow(SubscriptionPlan plan, String entryPoint) {
      String label;
      if (plan != null) {
         StringBuilder builder = new StringBuilder();
         builder.append(plan.getName());
         builder.append(" | ");
         builder.append(AnalyticsUtil.getSubscriptionStatus());
         builder.append(" | Trial_");
         builder.append(plan.getTrial());
         builder.append(" | ExpDays_");
         builder.append(DateUtil.getDateDifferenceInDays(plan.getExpiryDate(), "yyyy-MM-dd HH:mm:ss"));
         label = builder.toString();
         if (!TextUtils.isEmpty(entryPoint)) {
            StringBuilder entryBuilder = new StringBuilder();
            entryBuilder.append(entryPoint);
            entryBuilder.append(" | ");
            entryBuilder.append(label);
            label = entryBuilder.toString();
         }
      } else {
         label = "";
      }

      return label;
   }

   /**
    * Paid status comes from the subscription check alone; login state is not consulted.
    */
   public static String getLabelForPrimeUser() {
      String label;
      if (PrimeHelper.getInstance().isUserSubscribed()) {
         label = "User  - Paid";
      } else {
         label = "User  - Non Paid";
      }

      return label;
   }

   /**
    * Epoch milliseconds saved by setLastSyncTime, or 0 when never synced.
    */
   public static long getLastSyncTime() {
      ETApplication application = ETApplication.getInstance();
      return getlongFromUserSettingsPreferences(application, "bookmark_sync_time", 0L);
   }

   /**
    * Returns null for a logged-out user, unlike getUserSsoId, which returns "".
    */
   public static String getLoggedInUserSSOId() {
      return isUserLoggedIn() ? TILSDKSSOManager.getInstance().getCurrentUserDetails().getSsoid() : null;
   }

   public static long getLongPreferencesForPrime(Context ctx, String key, long defaultValue) {
      SharedPreferences sharedPreferences = ctx.getSharedPreferences(ctx.getResources().getString(R.string.prime_settings_file), Context.MODE_PRIVATE);
      return sharedPreferences != null ? sharedPreferences.getLong(key, defaultValue) : defaultValue;
   }

   /**
    * Logged-out users get the three cookie names with empty values; logged-in values are appended
    * raw, without encoding.
    */
   public static ArrayList<String> getManageNewsletterCookieDetails() {
      ArrayList<String> cookies = new ArrayList<>();
      if (!isUserLoggedIn()) {
         return getManageNewsletterDefaultCookie();
      } else {
         User currentUserDetails = TILSDKSSOManager.getInstance().getCurrentUserDetails();
         String ssoid = currentUserDetails.getSsoid();
         String sessionTicketId = currentUserDetails.getUserSession().getSessionTickedId();
         String emailId = currentUserDetails.getEmailId();
         StringBuilder builder = new StringBuilder();
         builder.append("wv_ssoid=");
         builder.append(ssoid);
         cookies.add(builder.toString());
         builder = new StringBuilder();
         builder.append("wv_ticketId=");
         builder.append(sessionTicketId);
         cookies.add(builder.toString());
         builder = new StringBuilder();
         builder.append("wv_emailid=");
         builder.append(emailId);
         cookies.add(builder.toString());
         return cookies;
      }
   }

   private static ArrayList<String> getManageNewsletterDefaultCookie() {
      ArrayList<String> cookies = new ArrayList<>();
      cookies.add("wv_ssoid=");
      cookies.add("wv_ticketId=");
      cookies.add("wv_emailid=");
      return cookies;
   }

   /**
    * Classifies the connection as "", "WIFI", "Default", "2G", "3G", "4G" or "N/A", in that order
    * of checks.
    */
   public static String getNetworkType() {
      if (!isConnected(ETApplication.getInstance().getApplicationContext())) {
         return "";
      } else if (isInWifi(ETApplication.getInstance().getApplicationContext())) {
         return "WIFI";
      } else {
         TelephonyManager telephonyManager = (TelephonyManager)ETApplication.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
         // Permission result 0 is PackageManager.PERMISSION_GRANTED; on Android 11 and above,
         // reading the network type requires READ_PHONE_STATE.
         if (isAndroid11AndAbove()
            && ContextCompat.checkSelfPermission(ETApplication.getInstance().getApplicationContext(), "android.permission.READ_PHONE_STATE") != 0) {
            log("networkType", "networkType :: Default ");
            return "Default";
         } else {
            // Case values are TelephonyManager NETWORK_TYPE constants, so 13 is LTE.
            switch(telephonyManager.getNetworkType()) {
               case 1:
               case 2:
               case 4:
               case 7:
               case 11:
               case 16:
                  log("networkType", "networkType :: 2G ");
                  return "2G";
               case 3:
               case 5:
               case 6:
               case 8:
               case 9:
               case 10:
               case 12:
               case 14:
               case 15:
               case 17:
                  log("networkType", "networkType :: 3G ");
                  return "3G";
               case 13:
               case 18:
                  log("networkType", "networkType :: 4G ");
                  return "4G";
               // Types not listed, including NETWORK_TYPE_NR (20) and unknown (0), are reported as
               // "N/A".
               default:
                  log("networkType", "networkType :: N/A ");
                  return "N/A";
            }
         }
      }
   }

   /**
    * Copies each RMMList entry into a new NewsItem; the slike id fills both the slike and kaltura
    * fields. An empty list gives an empty result, and a null list throws NullPointerException.
    */
   public static ArrayList<NewsItem> getNewsItem(ArrayList<RMMList> RMMItemList) {
      ArrayList<NewsItem> newsItems = new ArrayList<>();
      if (RMMItemList.size() > 0) {
         Iterator<RMMList> iterator = RMMItemList.iterator();

         while(iterator.hasNext()) {
            RMMList rmmItem = iterator.next();
            NewsItem newsItem = new NewsItem();
            newsItem.setId(rmmItem.getMsid());
            newsItem.setDa(rmmItem.getStoryDate());
            newsItem.setIm(rmmItem.getImageUrl());
            newsItem.setSlikeId(rmmItem.getSlikeId());
            newsItem.setKaltura_id(rmmItem.getSlikeId());
            newsItem.setSyn(rmmItem.getSynopsis());
            newsItem.setHl(rmmItem.getSubject());
            newsItem.setDuration(rmmItem.getDuration());
            newsItem.setGa(rmmItem.getGaUrl());
            newsItem.setTemplate(rmmItem.getEntityType());
            newsItem.setVdu(rmmItem.getMediaDetailUrl());
            newsItem.setSlideGrpId(rmmItem.getGroupId());
            newsItem.setSlideCount(rmmItem.getSlideCount());
            newsItems.add(newsItem);
         }
      }

      return newsItems;
   }

   /**
    * Access-pass screens endpoint from the root feed's access-pass config, or "" when the feed, the
    * config or its urls block is missing.
    */
   public static String getFetchUserScreensUrl() {
      RootFeedItems rootFeedItems = RootFeedManager.getInstance().getRootFeedItems();
      if (rootFeedItems == null || rootFeedItems.getAccessPassGenericModel() == null
         || rootFeedItems.getAccessPassGenericModel().getAccessPassUrls() == null) {
         return "";
      }
      return rootFeedItems.getAccessPassGenericModel().getAccessPassUrls().getFetchUserScreensUrl();
   }

   /**
    * Access-pass answer endpoint from the same config as getFetchUserScreensUrl, or "" when it is
    * missing.
    */
   public static String getSaveUserResponseUrl() {
      RootFeedItems rootFeedItems = RootFeedManager.getInstance().getRootFeedItems();
      if (rootFeedItems == null || rootFeedItems.getAccessPassGenericModel() == null
         || rootFeedItems.getAccessPassGenericModel().getAccessPassUrls() == null) {
         return "";
      }
      return rootFeedItems.getAccessPassGenericModel().getAccessPassUrls().getSaveUserResponseUrl();
   }

   /**
    * Fixed path appended to the subscription domain; no query or country segment is added.
    */
   public static String getOnboardingEligibilityUrl() {
      StringBuilder builder = new StringBuilder();
      builder.append(PrimeHelper.getSubscriptionDomain());
      builder.append("subscription/merchant/ET/product/ETPR/onBoardingEligibility");
      return builder.toString();
   }

   /**
    * Returns "" if the context cannot give its application context or package name.
    */
   public static String getPackageName(Context ctx) {
      try {
         String packageName = ctx.getApplicationContext().getPackageName();
         return packageName;
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   /**
    * Reads a popup counter from the home file; shouldShowPopup compares it against 3.
    */
   public static int getPopupCount(Context context, String key, int defaultValue) {
      if (mSettings == null) {
         mSettings = context.getSharedPreferences(context.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      return mSettings != null ? mSettings.getInt(key, defaultValue) : defaultValue;
   }

   /**
    * The three fixed cookies are always present; the session ticket is added twice, as "TicketId"
    * and "ticket", only when it is non-empty.
    */
   public static ArrayList<String> getPortfolioCookieDetails() {
      ArrayList<String> cookies = new ArrayList<>();
      cookies.add("app=true");
      cookies.add("appType=etmarkets");
      cookies.add("platform=android");
      User currentUserDetails = TILSDKSSOManager.getInstance().getCurrentUserDetails();
      if (currentUserDetails != null && currentUserDetails.getUserSession() != null && !TextUtils.isEmpty(currentUserDetails.getUserSession().getSessionTickedId())) {
         StringBuilder builder = new StringBuilder();
         builder.append("TicketId=");
         builder.append(currentUserDetails.getUserSession().getSessionTickedId());
         cookies.add(builder.toString());
         builder = new StringBuilder();
         builder.append("ticket=");
         builder.append(currentUserDetails.getUserSession().getSessionTickedId());
         cookies.add(builder.toString());
      }

      return cookies;
   }

   /**
    * The two sentinels differ: an empty or null URL gives null, while a parse failure gives "". An
    * opaque URI such as "mailto:x" throws inside getQueryParameter and so gives "". A missing key
    * gives null.
    */
   public static String getQueryParameterValue(String weburl, String key) {
      if (TextUtils.isEmpty(weburl)) {
         return null;
      } else {
         try {
            String value = Uri.parse(weburl).getQueryParameter(key);
            return value;
         } catch (Exception e) {
            return "";
         }
      }
   }

   /**
    * Exactly one '?' is required: "a?b=1" gives "b=1", while no '?' or more than one gives "".
    * Null input throws NullPointerException.
    */
   public static String getQueryParametersFromDeeplinkUrl(String deeplinkurl) {
      String[] parts = deeplinkurl.split("\\?");
      return parts.length == 2 ? parts[1] : "";
   }

   /**
    * Uri.getQuery returns the decoded query, or null when there is none.
    */
   public static String getQueryParametersFromUrl(String weburl) {
      return Uri.parse(weburl).getQuery();
   }

   /**
    * Same null preconditions as getDurationForQuickReadToolTip.
    */
   public static CheckFeedItems.QuickReadToolTip getQuickReadToolTipModel() {
      return RootFeedManager.getInstance().getCheckFeedItems().getQrDetail().getQuickread_tooltip();
   }

   /**
    * Returns the deserialized list written by addRecentSearchStockReportCompany, or a new empty
    * Stack when nothing is stored or the stored text does not deserialize to an LRUFixesList.
    */
   public static Stack<SearchResponse.Item.Company> getRecentSearchStockReports() {
      String storedList = getStringPreferences(ETApplication.getInstance(), "recent_search_stock_report", "");
      if (!TextUtils.isEmpty(storedList)) {
         Object deserialized = Serializer.deserialize(storedList);
         return (deserialized instanceof LRUFixesList ? (LRUFixesList)deserialized : new Stack());
      } else {
         return new Stack<>();
      }
   }

   /**
    * The first plan of the stored subscription feed, or null when the feed or its data is missing
    * or empty.
    */
   public static SubscriptionPlan getRenewalPlanDetails() {
      MySubscriptionFeed subscriptionFeed = AnalyticsUtil.getSubscriptionAnalyticsDataFromPref();
      SubscriptionPlan plan;
      if (subscriptionFeed != null && subscriptionFeed.getData() != null && subscriptionFeed.getData().size() > 0) {
         plan = subscriptionFeed.getData().get(0);
      } else {
         plan = null;
      }

      return plan;
   }

   /**
    * Needs both user details and a session; otherwise the list is empty. Values are appended as
    * they are, even if null.
    */
   public static ArrayList<String> getSSOCookies(Context context) {
      ArrayList<String> cookies = new ArrayList<>();
      if (TILSDKSSOManager.getInstance().getCurrentUserDetails() != null
         && TILSDKSSOManager.getInstance().getCurrentUserDetails().getUserSession() != null) {
         String ssoid = TILSDKSSOManager.getInstance().getCurrentUserDetails().getSsoid();
         String sessionTicketId = TILSDKSSOManager.getInstance().getCurrentUserDetails().getUserSession().getSessionTickedId();
         StringBuilder builder = new StringBuilder();
         builder.append("ssoid=");
         builder.append(ssoid);
         cookies.add(builder.toString());
         builder = new StringBuilder();
         builder.append("TicketId=");
         builder.append(sessionTicketId);
         cookies.add(builder.toString());
      }

      return cookies;
   }

   /**
    * Requires the root feed and its WhatsApp URL block, like getFetchWhatsAppDataUrl.
    */
   public static String getSaveWhatsAppDataUrl() {
      return RootFeedManager.getInstance().getRootFeedItems().getWhatsAppEnrollUrls().getSaveDataUrl();
   }

   // Returns the diagonal screen size in inches.
   public static double getScreenHeight(Activity context) {
      DisplayMetrics metrics = new DisplayMetrics();
      context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      return Math.sqrt(Math.pow((double)((float)metrics.widthPixels / metrics.xdpi), 2.0) + Math.pow((double)((float)metrics.heightPixels / metrics.ydpi), 2.0));
   }

   /**
    * The key bytes come from the platform-default encoding, and AES accepts only 16, 24 or 32
    * bytes, so other lengths fail later at Cipher.init with InvalidKeyException.
    */
   public static SecretKey getSecretKey(String key) {
      return new SecretKeySpec(key.getBytes(), "AES");
   }

   public static int getSelectedColor() {
      return selectedColor;
   }

   public static int getSelectedFontSize() {
      return selectedFontSize;
   }

   /**
    * Returns 0 regardless of selectedFontSize.
    */
   public static int getSelectedFontSizeLarge() {
      return 0;
   }

   /**
    * Five less than the base size.
    */
   public static int getSelectedFontSizeSmall() {
      return selectedFontSize - 5;
   }

   /**
    * Two more than the base size.
    */
   public static int getSelectedFontSizeTitle() {
      return selectedFontSize + 2;
   }

   public static int getSelectedNavColor() {
      return selectedNavColor;
   }

   /**
    * A null Boolean throws on unboxing. Both URLs require the root feed's WhatsApp URL block.
    */
   public static String getSendOtpUrl(Boolean isResend) {
      return isResend
         ? RootFeedManager.getInstance().getRootFeedItems().getWhatsAppEnrollUrls().getReSendOtpUrl()
         : RootFeedManager.getInstance().getRootFeedItems().getWhatsAppEnrollUrls().getSendOtpUrl();
   }

   /**
    * A missing key reads as "".
    */
   public static String getStringPreferencesForPrime(Context ctx, String key) {
      SharedPreferences sharedPreferences = ctx.getSharedPreferences(ctx.getResources().getString(R.string.prime_settings_file), Context.MODE_PRIVATE);
      return sharedPreferences != null ? sharedPreferences.getString(key, "") : "";
   }

   /**
    * Matches the "sublink" parameter case-insensitively; "customTab" and "inapp" map to their host
    * types, and anything else, including no parameter, maps to IN_APP_NONE.
    */
   public static Enums.HostType getSubLinkHostType(String url) {
      String sublink = getQueryParameterValue(url, "sublink");
      Enums.HostType hostType;
      if ("customTab".equalsIgnoreCase(sublink)) {
         hostType = Enums.HostType.CUSTOM_TAB;
      } else if ("inapp".equalsIgnoreCase(sublink)) {
         hostType = Enums.HostType.IN_APP;
      } else {
         hostType = Enums.HostType.IN_APP_NONE;
      }

      log("WebView_check", hostType.getType());
      return hostType;
   }

   /**
    * The home feed URL gets the paid-user and subscriber-home flags plus ismarket open or close,
    * taken from ETApp's market-live state at the time of the call.
    */
   public static String getSubscriberHomePageUrl() {
      StringBuilder builder = new StringBuilder();
      builder.append(RootFeedManager.getInstance().getHomeFeed());
      builder.append("&paiduser=true");
      builder.append("&subscriberhome=true");
      String marketParam;
      if (ETApp.isMarketLive()) {
         marketParam = "&ismarket=open";
      } else {
         marketParam = "&ismarket=close";
      }

      builder.append(marketParam);
      return builder.toString();
   }

   /**
    * True only when the feed's swipe-tabs value is "1"; any other text, such as "true", is false.
    */
   public static boolean getSwipeTabGestureStatus() {
      return RootFeedManager.getInstance().getRootFeedItems() != null
         && !TextUtils.isEmpty(RootFeedManager.getInstance().getRootFeedItems().getSwipeTabs())
         && "1".equalsIgnoreCase(RootFeedManager.getInstance().getRootFeedItems().getSwipeTabs());
   }

   public static String getTestId() {
      return "ca-app-pub-3940256099942544/6300978111";
   }

   /**
    * On Android 10 and above a stored SYSTEM gives SYSTEM. On older versions only a stored NIGHT
    * gives DARK, so SYSTEM there falls to LIGHT, unlike getCurrentNightMode.
    */
   public static ThemeType getThemeTypeBasedOnAppsSettings() {
      int nightModePref = getIntFromUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "PREFERENCE_KEY_NIGHT_MODE", getDefaultDayNightMode());
      ThemeType themeType;
      if (isAndroid10AndAbove() && nightModePref == DayNight.SYSTEM.ordinal()) {
         themeType = ThemeType.SYSTEM;
      } else if (nightModePref == DayNight.NIGHT.ordinal()) {
         themeType = ThemeType.DARK;
      } else {
         themeType = ThemeType.LIGHT;
      }

      return themeType;
   }

   /**
    * Prefers the live session's ticket and falls back to the ticket stored by the SSO manager; any
    * exception gives "".
    */
   public static String getTicketId() {
      try {
         String ticketId;
         if (TILSDKSSOManager.getInstance().getCurrentUserDetails() != null
            && TILSDKSSOManager.getInstance().getCurrentUserDetails().getUserSession() != null
            && !TextUtils.isEmpty(TILSDKSSOManager.getInstance().getCurrentUserDetails().getUserSession().getSessionTickedId())) {
            ticketId = TILSDKSSOManager.getInstance().getCurrentUserDetails().getUserSession().getSessionTickedId();
            return ticketId;
         } else {
            ticketId = TILSDKSSOManager.getInstance().getUserSessionTicketIdFromPref();
            return ticketId;
         }
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   /**
    * Parses with the device locale, so month names must be in that language; ParseException
    * reaches the caller.
    */
   public static long getTimeStampFromString(@NotNull String storyDate, @NotNull String pattern) throws ParseException {
      return (new SimpleDateFormat(pattern, Locale.getDefault())).parse(storyDate).getTime();
   }

   /**
    * Returns the first unverified address for a logged-in user with a verified mobile, no primary
    * email and a non-empty email list; otherwise "".
    */
   public static String getUnverifiedEmailOfVerifiedMobileUser() {
      return isUserLoggedIn()
            && TILSDKSSOManager.getInstance().verifiedMobileNoExist()
            && TextUtils.isEmpty(TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId())
            && !TILSDKSSOManager.getInstance().getCurrentUserDetails().getListEmailIds().isEmpty()
         ? TILSDKSSOManager.getInstance()
            .getListUnVerifiedEmailId(TILSDKSSOManager.getInstance().getCurrentUserDetails().getListEmailIds())
            .get(0)
         : "";
   }

   /**
    * Like getSubLinkHostType but reads "hostapp" and also accepts "browser" for IN_BROWSER.
    */
   public static Enums.HostType getUrlHostType(String url) {
      String hostApp = getQueryParameterValue(url, "hostapp");
      Enums.HostType hostType;
      if ("customTab".equalsIgnoreCase(hostApp)) {
         hostType = Enums.HostType.CUSTOM_TAB;
      } else if ("inapp".equalsIgnoreCase(hostApp)) {
         hostType = Enums.HostType.IN_APP;
      } else if ("browser".equalsIgnoreCase(hostApp)) {
         hostType = Enums.HostType.IN_BROWSER;
      } else {
         hostType = Enums.HostType.IN_APP_NONE;
      }

      log("WebView_check", hostType.getType());
      return hostType;
   }

   /**
    * Produces "ET/<versionCode>(Android <release>)" with no space before the parenthesis; the
    * version code falls back as in getVersionCode.
    */
   public static String getUserAgent() {
      StringBuilder builder = new StringBuilder();
      builder.append("ET/");
      builder.append(getVersionCode(ETApplication.getInstance().getApplicationContext()));
      builder.append("(Android ");
      builder.append(getAndroidDeviceVersion(ETApplication.getInstance().getApplicationContext()));
      builder.append(")");
      return builder.toString();
   }

   /**
    * Each getUser* reader here returns "" for a logged-out user and otherwise the SSO profile
    * field as stored, which may itself be null.
    */
   public static String getUserCity() {
      return isUserLoggedIn() ? TILSDKSSOManager.getInstance().getCurrentUserDetails().getCity() : "";
   }

   public static String getUserDob() {
      return isUserLoggedIn() ? TILSDKSSOManager.getInstance().getCurrentUserDetails().getDob() : "";
   }

   @JvmStatic
   public static String getUserEmailId() {
      return isUserLoggedIn() ? TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId() : "";
   }

   public static String getUserFirstName() {
      return isUserLoggedIn() ? TILSDKSSOManager.getInstance().getCurrentUserDetails().getFirstName() : "";
   }

   /**
    * First and last name joined by one space; a null part is printed as "null".
    */
   public static String getUserFullName() {
      if (isUserLoggedIn()) {
         StringBuilder builder = new StringBuilder();
         builder.append(TILSDKSSOManager.getInstance().getCurrentUserDetails().getFirstName());
         builder.append(" ");
         builder.append(TILSDKSSOManager.getInstance().getCurrentUserDetails().getLastName());
         return builder.toString();
      } else {
         return "";
      }
   }

   public static String getUserGender() {
      return isUserLoggedIn() ? TILSDKSSOManager.getInstance().getCurrentUserDetails().getGender() : "";
   }

   /**
    * Same result as getUserLoggedinMethod.
    */
   public static String getUserLoggedInMethod() {
      return isUserLoggedIn() ? TILSDKSSOManager.getInstance().getCurrentUserDetails().getLastLoginType() : "";
   }

   /**
    * Chooses the primary email when set, else the verified mobile when only the mobile is
    * verified, else the verified email, else "".
    */
   public static String getUserLoggedInName() {
      return isUserLoggedIn()
         ? (
            !TextUtils.isEmpty(TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId())
               ? TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId()
               : (
                  TILSDKSSOManager.getInstance().verifiedMobileNoExist() && !TILSDKSSOManager.getInstance().verifiedEmailIdExist()
                     ? TILSDKSSOManager.getInstance().getVerifiedMobileNo()
                     : (TILSDKSSOManager.getInstance().verifiedEmailIdExist() ? TILSDKSSOManager.getInstance().getVerifiedEmailId() : "")
               )
         )
         : "";
   }

   public static String getUserLoggedinMethod() {
      return isUserLoggedIn() ? TILSDKSSOManager.getInstance().getCurrentUserDetails().getLastLoginType() : "";
   }

   /**
    * For mobile-only users and mobile OTP logins the verified mobile wins; otherwise the primary
    * email, or "" when it is missing.
    */
   public static String getUserPrimaryEmailIdOrMobileNo() {
      return isUserLoggedIn()
         ? (
            verifiedMobileOnlyUser()
               ? TILSDKSSOManager.getInstance().getVerifiedMobileNo()
               : (
                  TILSDKSSOManager.getInstance().isMobileOtpLogin()
                     ? TILSDKSSOManager.getInstance().getVerifiedMobileNo()
                     : (
                        TILSDKSSOManager.getInstance().getCurrentUserDetails() != null
                              && !TextUtils.isEmpty(TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId())
                           ? TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId()
                           : ""
                     )
               )
         )
         : "";
   }

   /**
    * A missing key reads as ""; this reader backs the stored uuid, app icon and news read list.
    */
   public static String getUserSettingsPreferences(Context ctx, String key) {
      if (userSettings == null) {
         userSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.user_settings_file), Context.MODE_PRIVATE);
      }

      return userSettings != null ? userSettings.getString(key, "") : "";
   }

   public static String getUserSsoId() {
      return isUserLoggedIn() ? TILSDKSSOManager.getInstance().getCurrentUserDetails().getSsoid() : "";
   }

   /**
    * Reads the NEW_INSTALL flag written by SetUserStatus, false when absent.
    */
   public static boolean getUserStatus(Context mContext) {
      return getBooleanDataFromSharedPref(mContext, "NEW_INSTALL", false);
   }

   /**
    * Returns the verified mobile only for mobile-only users or mobile OTP logins, else "".
    */
   public static String getUserVerifiedMobileNo() {
      return isUserLoggedIn() ? (
         verifiedMobileOnlyUser()
            ? TILSDKSSOManager.getInstance().getVerifiedMobileNo()
            : (
               TILSDKSSOManager.getInstance().isMobileOtpLogin()
                  ? TILSDKSSOManager.getInstance().getVerifiedMobileNo()
                  : ""
            )
      )
         : "";
   }

   public static String getVerifiedMobileNumber() {
      return isUserLoggedIn() ? TILSDKSSOManager.getInstance().getVerifiedMobileNo() : "";
   }

   public static String getVerifyOtpUrl() {
      return RootFeedManager.getInstance().getRootFeedItems().getWhatsAppEnrollUrls().getVerifyOtpUrl();
   }

   /**
    * When the package lookup fails the fixed fallback 431 is returned; versionCode is the int
    * field, not the long version code.
    */
   public static int getVersionCode(Context ctx) {
      int versionCode;
      try {
         versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
         versionCode = 431;
      }

      return versionCode;
   }

   /**
    * Falls back to "1.0" when the package lookup fails.
    */
   public static String getVersionName(Context ctx) {
      String versionName;
      try {
         versionName = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
         versionName = "1.0";
      }

      return versionName;
   }

   /**
    * Prefers the item's "wu" field, then its URL: an http(s) URL is used as is and a relative one
    * is appended to the site root. A null item or empty fields give the site root.
    */
   public static String getWebUrl(NewsItem newsItem) {
      String webUrl;
      if (newsItem != null) {
         if (!TextUtils.isEmpty(newsItem.getWu())) {
            webUrl = newsItem.getWu();
         } else if (!TextUtils.isEmpty(newsItem.getUrl())) {
            if (isWebUrl(newsItem.getUrl())) {
               webUrl = newsItem.getUrl();
            } else {
               StringBuilder builder = new StringBuilder();
               builder.append("https://news.example/");
               builder.append(newsItem.getUrl());
               webUrl = builder.toString();
            }
         } else {
            webUrl = "https://news.example/";
         }
      } else {
         webUrl = "https://news.example/";
      }

      return webUrl;
   }

   /**
    * Long reader for the user-settings file, used for first-install, sync and launch times.
    */
   public static long getlongFromUserSettingsPreferences(Context ctx, String key, long defaultValue) {
      if (userSettings == null) {
         userSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.user_settings_file), Context.MODE_PRIVATE);
      }

      return userSettings != null ? userSettings.getLong(key, defaultValue) : defaultValue;
   }

   /**
    * Long reader for the home file.
    */
   public static long getlongPreferences(Context ctx, String key, long defaultValue) {
      if (mSettings == null) {
         mSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      return mSettings != null ? mSettings.getLong(key, defaultValue) : defaultValue;
   }

   /**
    * Opens the home file with the application instance when needed, so callers without a context
    * get the same handle the other helpers use.
    */
   public static SharedPreferences getmSettings() {
      if (mSettings == null) {
         ETApplication application = ETApplication.getInstance();
         mSettings = application.getSharedPreferences(application.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      return mSettings;
   }

   /**
    * A prime user is a logged-in user with an active subscription.
    */
   public static boolean isPrimeUser() {
      return isUserLoggedIn() && PrimeHelper.getInstance().isUserSubscribed();
   }

   /**
    * Switches the launcher entry between the prime and default activity aliases to match
    * subscription state, clearing notifications when the stored choice changes.
    */
   public static void handleAppIcon(Context context) {
      boolean isPrimeUser = isUserLoggedIn() && PrimeHelper.getInstance().isUserSubscribed();
      String savedIcon = getUserSettingsPreferences(context, "app_icon");
      String appIcon;
      if (isPrimeUser) {
         appIcon = "app_prime_icon";
      } else {
         appIcon = "app_default_icon";
      }

      boolean iconChanged;
      // The choice is stored before the package manager calls, so a repeat call with unchanged
      // state leaves notifications alone.
      if (!appIcon.equals(savedIcon)) {
         iconChanged = true;
         writeToUserSettingsPreferencesWithApply(context, "app_icon", appIcon);
      } else {
         iconChanged = false;
      }

      PackageManager packageManager = ETApplication.getInstance().getPackageManager();
      if ("app_prime_icon".equals(appIcon)) {
         if (iconChanged) {
            removeAllNotificationsPostAppIconChange(context);
         }

         // State 2 is COMPONENT_ENABLED_STATE_DISABLED and 1 is ENABLED; flag 1 is DONT_KILL_APP.
         // The current alias is disabled before the other is enabled. shouldUseSplashAlias keeps
         // its cached answer until resetSplashAliasCache runs.
         packageManager.setComponentEnabledSetting(new ComponentName(context, "com.et.reader.activities.ETActivity"), 2, 1);
         packageManager.setComponentEnabledSetting(new ComponentName(context, "com.et.reader.activities.ETActivityPrime"), 1, 1);
      } else {
         if (iconChanged) {
            removeAllNotificationsPostAppIconChange(context);
         }

         packageManager.setComponentEnabledSetting(new ComponentName(context, "com.et.reader.activities.ETActivityPrime"), 2, 1);
         packageManager.setComponentEnabledSetting(new ComponentName(context, "com.et.reader.activities.ETActivity"), 1, 1);
      }
   }

   /**
    * Returns true unconditionally, as do hasJellyBean and hasOreo below.
    */
   public static final boolean hasHoneycomb() {
      return true;
   }

   /**
    * A null context gives false. The ConnectivityManager is cached from the first context, and
    * true needs an active network that reports connected.
    */
   public static boolean hasInternetAccess(Context context) {
      if (context == null) {
         return false;
      } else {
         if (mCM == null) {
            mCM = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
         }

         NetworkInfo activeNetworkInfo = mCM.getActiveNetworkInfo();
         return activeNetworkInfo != null && activeNetworkInfo.isConnected();
      }
   }

   public static final boolean hasJellyBean() {
      return true;
   }

   public static final boolean hasOreo() {
      return true;
   }

   /**
    * Keeps a per-day launch counter: the first launch on a calendar day sets it to 1 and each
    * later launch that day adds 1, then the launch time is saved.
    */
   public static void incrementAppLaunchCount() {
      long lastLaunchTime = getlongFromUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "APP_LAUNCH_START_TIME", 1592401092000L);
      long currentTimeMillis = System.currentTimeMillis();
      Date currentDate = new Date(currentTimeMillis);
      Date lastLaunchDate = new Date(lastLaunchTime);
      Calendar currentCalendar = Calendar.getInstance();
      Calendar lastLaunchCalendar = Calendar.getInstance();
      currentCalendar.setTime(currentDate);
      lastLaunchCalendar.setTime(lastLaunchDate);
      boolean isSameDay = false;
      // Fields 6 and 1 are Calendar.DAY_OF_YEAR and YEAR; both must match for the same local day,
      // so a launch at 23:59 and one at 00:01 count as different days.
      if (currentCalendar.get(6) == lastLaunchCalendar.get(6) && currentCalendar.get(1) == lastLaunchCalendar.get(1)) {
         isSameDay = true;
      }

      int launchCounter = getIntFromUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "APP_LAUNCH_START_TIME_COUNTER", 0);
      if (isSameDay) {
         addIntToUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "APP_LAUNCH_START_TIME_COUNTER", launchCounter + 1);
      } else {
         addIntToUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "APP_LAUNCH_START_TIME_COUNTER", 1);
      }

      writeLongToUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "APP_LAUNCH_START_TIME", currentTimeMillis);
   }

   /**
    * Runs the advertising-id lookup as an AsyncTask on the application context; the result is
    * applied in GetAdvertisingId.onPostExecute.
    */
   public static void initAdId() {
      (new GetAdvertisingId(ETApplication.getInstance())).execute(new Void[0]);
   }

   /**
    * Rebuilds the search configuration from the current root feed URLs, GDPR flag, HTTP/3 setting
    * and shared Cronet engine, then hands it to SearchManager.
    */
   public static void initEtSearch() {
      SearchManager searchManager = SearchManager.getInstance();
      SearchConfig.Builder builder = new SearchConfig.Builder();
      builder.itemClickListenerClass(DeepLinkingManager.SearchDeepLinker.class.getName());
      builder.googleAnalyticsClass(AnalyticsTracker.SearchAnalyticsManager.class.getName());
      builder.isLocationFromEU(CompliancePolicyHelper.getInstance().getGdpr());
      builder.setHttp3Enable(Utility.isHttp3Enabled());
      builder.setCronetEngine(ETApp.getCronetEngine());
      builder.context(ETApplication.getInstance().getApplicationContext());
      builder.mostSearchUrl(RootFeedManager.getInstance().getMostSearchUrl());
      builder.searchUrl(RootFeedManager.getInstance().getSearchFeedUrl());
      searchManager.initSearch(builder.build());
   }

   /**
    * Stored flag read with false as default.
    */
   public static boolean is15DaysTrialTaken(Context context) {
      return getBooleanDataFromSharedPrefWithDefaultFalse(context, "key_15_days_trial");
   }

   /**
    * Build.VERSION_CODES.Q is Android 10; SYSTEM night mode is honoured only from there.
    */
   public static boolean isAndroid10AndAbove() {
      boolean isAbove;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         isAbove = true;
      } else {
         isAbove = false;
      }

      return isAbove;
   }

   /**
    * Build.VERSION_CODES.R is Android 11; getNetworkType checks the phone-state permission only
    * from there.
    */
   public static boolean isAndroid11AndAbove() {
      boolean isAbove;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         isAbove = true;
      } else {
         isAbove = false;
      }

      return isAbove;
   }

   /**
    * Depends on incrementAppLaunchCount having run for this launch: the counter is 1 on the day's
    * first launch, so this is true, and 2 or more afterwards.
    */
   public static boolean isAppFirstLaunchOfTheDay() {
      return getIntFromUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "APP_LAUNCH_START_TIME_COUNTER", 0) < 2;
   }

   /**
    * Uses its own timestamp key and overwrites it on every call, so only the first call on a given
    * day returns true; a second call the same day returns false.
    */
   public static boolean isAppFirstLaunchOfTheDayAnalytics() {
      long lastLaunchTime = getlongFromUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "APP_LAUNCH_START_TIME_ANALYTICS_USAGE", 1592401092000L);
      long currentTimeMillis = System.currentTimeMillis();
      Date currentDate = new Date(currentTimeMillis);
      Date lastLaunchDate = new Date(lastLaunchTime);
      Calendar currentCalendar = Calendar.getInstance();
      Calendar lastLaunchCalendar = Calendar.getInstance();
      currentCalendar.setTime(currentDate);
      lastLaunchCalendar.setTime(lastLaunchDate);
      boolean isSameDay;
      if (currentCalendar.get(6) == lastLaunchCalendar.get(6) && currentCalendar.get(1) == lastLaunchCalendar.get(1)) {
         isSameDay = true;
      } else {
         isSameDay = false;
      }

      writeLongToUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "APP_LAUNCH_START_TIME_ANALYTICS_USAGE", currentTimeMillis);
      return !isSameDay;
   }

   /**
    * Importance 100 is IMPORTANCE_FOREGROUND and 200 is IMPORTANCE_VISIBLE. A failure is reported
    * to analytics and treated as foreground.
    */
   public static boolean isAppInForeground() {
      try {
         ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
         ActivityManager.getMyMemoryState(processInfo);
         int importance = processInfo.importance;
         return importance == 100 || importance == 200;
      } catch (Exception e) {
         AnalyticsTracker.getInstance().trackEvent("Error", "Error Reporting App Foreground Status Check", "App Foreground Status Check exception : " + e.getMessage(), null, AnalyticsTracker.AnalyticsStrategy.SELDELIX);
         return true;
      }
   }

   /**
    * For five manufacturer names the intent targets a vendor settings activity; true when the
    * package manager resolves the intent to at least one activity. Flag 65536 is
    * MATCH_DEFAULT_ONLY, and exceptions give false.
    */
   public static boolean isAutoStartEnableForDevice() {
      boolean isEnabled = false;

      try {
         Intent intent = new Intent();
         String manufacturer = Build.MANUFACTURER;
         if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
         } else if ("oppo".equalsIgnoreCase(manufacturer)) {
            intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
         } else if ("Letv".equalsIgnoreCase(manufacturer)) {
            intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
         } else if ("Honor".equalsIgnoreCase(manufacturer)) {
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
         } else if ("vivo".equalsIgnoreCase(manufacturer)) {
            intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
         }

         if (ETApplication.getInstance().getPackageManager().queryIntentActivities(intent, 65536).size() > 0) {
            isEnabled = true;
         }
      } catch (Exception e) {
         String.valueOf(e);
      }

      return isEnabled;
   }

   public static boolean isBottomTabsEnabled() {
      return true;
   }

   /**
    * A null context falls back to the application; true needs an active network that reports
    * connected.
    */
   public static boolean isConnected(Context mContext) {
      Context context = mContext;
      if (mContext == null) {
         context = ETApplication.getInstance();
      }

      NetworkInfo activeNetworkInfo = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
      return activeNetworkInfo != null && activeNetworkInfo.isConnected();
   }

   /**
    * Value of the remote config key "articleshow_vertical_scroll_enabled".
    */
   public static boolean isVerticalScrollAllowed() {
      return RemoteConfigHelper.getInstance().getBooleanValue("articleshow_vertical_scroll_enabled");
   }

   /**
    * Value of the remote config key "enable_goto_markets_tab".
    */
   public static boolean isETMarketAppRedirectionEnabled() {
      return RemoteConfigHelper.getInstance().getBooleanValue("enable_goto_markets_tab");
   }

   /**
    * Same condition as isPrimeUser.
    */
   public static boolean isEligibleForNewHomePage() {
      return isUserLoggedIn() && PrimeHelper.getInstance().isUserSubscribed();
   }

   /**
    * Absent key reads as true, so the first click counts until setFirstClickStatus writes false.
    */
   public static boolean isFirstClickOnQuickRead(Context context) {
      return getBooleanDataFromSharedPref(context, "KEY_FIRST_QUICK_READS_CLICK");
   }

   /**
    * True when no first-install date is stored yet or when it falls on today's date.
    */
   public static boolean isFirstInstallSession() {
      ETApplication application = ETApplication.getInstance();
      long firstInstallDate = getlongFromUserSettingsPreferences(application.getApplicationContext(), "PREFF_FIRST_INSTALL_OPEN_DATE", 0L);
      return firstInstallDate == 0L ? true : DateUtil.isSameDate(firstInstallDate, System.currentTimeMillis());
   }

   /**
    * Uses its own "launchPreferences" file: the first call returns true and flips the flag, so
    * every later call returns false.
    */
   public static boolean isFirstLaunch() {
      SharedPreferences launchPreferences = ETApplication.getInstance().getApplicationContext().getSharedPreferences("launchPreferences", Context.MODE_PRIVATE);
      boolean isFirstLaunch = launchPreferences.getBoolean("isFirstLaunch", true);
      if (isFirstLaunch) {
         launchPreferences.edit().putBoolean("isFirstLaunch", false).apply();
      }

      return isFirstLaunch;
   }

   /**
    * Checks only that the fragment is not being removed or detached; it does not check isAdded.
    */
   public static boolean isFragmentAttached(Fragment fragment) {
      boolean isAttached;
      if (!fragment.isRemoving() && !fragment.isDetached()) {
         isAttached = true;
      } else {
         isAttached = false;
      }

      return isAttached;
   }

   /**
    * Needs visible, resumed, not removing and not detached all at once.
    */
   public static boolean isFragmentInResumedState(Fragment fragment) {
      boolean isResumed;
      if (fragment.isVisible() && fragment.isResumed() && !fragment.isRemoving() && !fragment.isDetached()) {
         isResumed = true;
      } else {
         isResumed = false;
      }

      return isResumed;
   }

   /**
    * The current time becomes an HHmm number, so 09:30 is 930, compared inclusively with slot
    * bounds in the same form, such as "0900" to "1800". A slot that crosses midnight, such as 2200
    * to 0600, never matches, and unparseable bounds give false.
    */
   public static boolean isInCurrentTimeSlot(String startTime, String endTime) {
      try {
         int currentTime = Integer.parseInt((new SimpleDateFormat("HH:mm", Locale.getDefault())).format(new Date()).replace(":", ""));
         int slotStart = Integer.parseInt(startTime);
         int slotEnd = Integer.parseInt(endTime);
         if (currentTime >= slotStart && currentTime <= slotEnd) {
            return true;
         }
      } catch (Exception e) {
         ;
      }

      return false;
   }

   /**
    * Network type 1 is ConnectivityManager.TYPE_WIFI; true only when that network's state is
    * CONNECTED.
    */
   public static boolean isInWifi(Context mContext) {
      NetworkInfo wifiInfo = ((ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(1);
      boolean isWifi;
      if (wifiInfo.getState() == NetworkInfo.State.CONNECTED) {
         isWifi = true;
      } else {
         isWifi = false;
      }

      return isWifi;
   }

   /**
    * Outside country "IN" this is always false; inside, the remote config flag decides, and an
    * exception gives false.
    */
   public static boolean isLoginWithNumberEnabled() {
      boolean isEnabled = false;
      if ("IN".equalsIgnoreCase(RootFeedManager.getInstance().getCountryFromAPI())) {
         try {
            boolean remoteValue = RemoteConfigHelper.getInstance().getBooleanValue("login_with_number_enabled");
            return remoteValue;
         } catch (Exception e) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append("isLoginWithNumberEnabled : ");
            logBuilder.append(e.getMessage());
         }
      }

      return isEnabled;
   }

   /**
    * True only when the "nativelink" query value is "true" in any case.
    */
   public static boolean isNativeLink(String url) {
      return "true".equalsIgnoreCase(getQueryParameterValue(url, "nativelink"));
   }

   /**
    * A null context falls back to the application; the stored preference is resolved through
    * getCurrentNightMode.
    */
   public static boolean isNightMode(Context context) {
      Context nonNullContext = context;
      if (context == null) {
         nonNullContext = ETApplication.getInstance();
      }

      boolean isNight;
      if (getCurrentNightMode(nonNullContext) == DayNight.NIGHT) {
         isNight = true;
      } else {
         isNight = false;
      }

      return isNight;
   }

   /**
    * Debug log line under the given tag, e.g. printMessage("fetchDynamicOfferConfig", "error = ...").
    */
   public static void printMessage(String tag, String message) {
      android.util.Log.d(tag, message);
   }

   /**
    * Reads the resource flag for the current configuration, which can differ from the stored
    * preference used by isNightMode.
    */
   public static boolean isNightTheme(Context context) {
      return context.getResources().getBoolean(R.bool.nightTheme);
   }

   /**
    * Ad-free entry points (the home popup and the other offers) show only while the feed's ad-free
    * config is active ("1") and the user is not ad-free already.
    */
   public static boolean showAdfreeEntryPoints() {
      RootFeedItems.AdFreeConfig adFreeConfig = RootFeedManager.getInstance().getAdfreeConfig();
      return adFreeConfig != null && "1".equals(adFreeConfig.getActive()) && !PrimeHelper.getInstance().isAdFreeUser();
   }

   /**
    * Rejects null, the literal "null" in any case, and whitespace-only text.
    */
   public static boolean isNotNull(String text) {
      boolean notNull = false;
      if (text == null) {
         return false;
      } else {
         if (!text.equalsIgnoreCase(null) && !text.equalsIgnoreCase("null")) {
            if (text.trim().length() > 0) {
               notNull = true;
            }

            return notNull;
         } else {
            return false;
         }
      }
   }

   /**
    * Null check for any other object (items, lists, models); strings go to the overload above,
    * which also rejects blank and "null" text.
    */
   public static boolean isNotNull(Object object) {
      return object != null;
   }

   /**
    * Stored flag read with false as default.
    */
   public static boolean isOneDayAccessArticleShowTaken(Context context) {
      return getBooleanDataFromSharedPrefWithDefaultFalse(context, "key_article_show_1_day_access");
   }

   /**
    * True only for a number strictly above zero; zero, negatives, NaN and unparseable text give
    * false.
    */
   public static boolean isPositive(String text) {
      boolean positive = false;

      try {
         if (Float.parseFloat(text) > 0.0F) {
            positive = true;
         }
      } catch (Exception e) {
         ;
      }

      return positive;
   }

   /**
    * True for any different calendar day, later as well as earlier, because it compares only day
    * of year and year.
    */
   public static boolean isPreviousDate(long savedDate) {
      Calendar today = Calendar.getInstance();
      Calendar saved = Calendar.getInstance();
      saved.setTimeInMillis(savedDate);
      boolean isPrevious;
      if (today.get(6) != saved.get(6) || today.get(1) != saved.get(1)) {
         isPrevious = true;
      } else {
         isPrevious = false;
      }

      return isPrevious;
   }

   /**
    * Off when the remote image flag (default true) is off, or when there are no prime benefits or
    * no extra benefits in the list.
    */
   public static boolean isPrimeExtraBenefitsEnabled() {
      boolean enabled = true;
      RemoteConfigHelper remoteConfigHelper = RemoteConfigHelper.getInstance();
      boolean imageEnabled = remoteConfigHelper.getBooleanValue("prime_benefits_image", true);
      PrimeBenefits primeBenefits = PrimeBenefitsManager.getInstance().getPrimeBenefits();
      if (!imageEnabled || primeBenefits == null || CollectionUtils.isEmpty(primeBenefits.getPrimeExtraBenefitList())) {
         enabled = false;
      }

      StringBuilder logBuilder = new StringBuilder();
      logBuilder.append("isPrimeExtraBenefitsEnabled: ");
      logBuilder.append(enabled);
      return enabled;
   }

   /**
    * The first stored plan's show-renew flag, false when no plan is stored.
    */
   public static boolean isPrimeRenewalActiveForUser() {
      SubscriptionPlan renewalPlan = getRenewalPlanDetails();
      boolean isActive;
      if (renewalPlan != null) {
         isActive = renewalPlan.isShowRenew();
      } else {
         isActive = false;
      }

      return isActive;
   }

   /**
    * True when the deeplink contains "/print" anywhere.
    */
   public static Boolean isPrintEditionDeeplink(HeaderBtnData data) {
      boolean isPrintEdition;
      if (data != null && !TextUtils.isEmpty(data.getDl()) && data.getDl().contains("/print")) {
         isPrintEdition = true;
      } else {
         isPrintEdition = false;
      }

      return isPrintEdition;
   }

   /**
    * Enabled for any non-empty value other than "0", so "false" counts as enabled.
    */
   public static boolean isQuickReadToolTipEnable() {
      CheckFeedItems checkFeedItems = RootFeedManager.getInstance().getCheckFeedItems();
      boolean enabled = false;
      if (checkFeedItems != null && RootFeedManager.getInstance().getCheckFeedItems().getQrDetail() != null) {
         CheckFeedItems.QuickReadToolTip quickReadToolTip = RootFeedManager.getInstance().getCheckFeedItems().getQrDetail().getQuickread_tooltip();
         if (quickReadToolTip != null && !TextUtils.isEmpty(quickReadToolTip.getEnable())
            && !quickReadToolTip.getEnable().equalsIgnoreCase("0")) {
            enabled = true;
         }
      }

      return enabled;
   }

   /**
    * Parses the remote string with getBoolean; an exception gives false.
    */
   public static boolean isSubscriberTopTabsEnabled() {
      boolean enabled;
      try {
         RemoteConfigHelper remoteConfigHelper = RemoteConfigHelper.getInstance();
         enabled = getBoolean(remoteConfigHelper.getStringValue("enable_subscriber_homepage_top_tab_bar"));
      } catch (Exception e) {
         StringBuilder logBuilder = new StringBuilder();
         logBuilder.append("Exception Occurred isSubscriberTopTabsEnabled: ");
         logBuilder.append(e.getMessage());
         return false;
      }

      return enabled;
   }

   /**
    * Needs user details, a session and a non-null ticket id; an empty ticket still counts as
    * logged in.
    */
   public static boolean isUserLoggedIn() {
      boolean loggedIn;
      if (TILSDKSSOManager.getInstance().getCurrentUserDetails() != null
         && TILSDKSSOManager.getInstance().getCurrentUserDetails().getUserSession() != null
         && TILSDKSSOManager.getInstance().getCurrentUserDetails().getUserSession().getSessionTickedId() != null) {
         loggedIn = true;
      } else {
         loggedIn = false;
      }

      return loggedIn;
   }

   /**
    * False for a logged-out user; otherwise the SSO profile's passkey flag.
    */
   public static boolean isUserPasskeyMappingExists() {
      return isUserLoggedIn() ? TILSDKSSOManager.getInstance().getCurrentUserDetails().isPasskeyMappingExists() : false;
   }

   /**
    * Non-Activity contexts are valid whenever non-null; an Activity also must not be destroyed or
    * finishing.
    */
   public static boolean isValidContext(final Context context) {
      if (context == null) {
         return false;
      } else {
         if (context instanceof Activity) {
            Activity activity = (Activity)context;
            if (activity.isDestroyed() || activity.isFinishing()) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Empty or null text is rejected before the platform email pattern runs.
    */
   public static boolean isValidEmailForGifting(CharSequence target) {
      boolean isValid;
      if (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()) {
         isValid = true;
      } else {
         isValid = false;
      }

      return isValid;
   }

   /**
    * Uses the platform phone pattern; null input throws NullPointerException.
    */
   public static boolean isValidMobile(String phone) {
      return Patterns.PHONE.matcher(phone).matches();
   }

   public static boolean isValidUrl(String url) {
      if (TextUtils.isEmpty(url)) {
         return false;
      } else {
         try {
            (new URL(url)).toURI();
            return true;
         } catch (Exception e) {
            return false;
         }
      }
   }

   /**
    * Scheme check is case-sensitive and lowercase only.
    */
   public static boolean isWebUrl(String webUrl) {
      return !TextUtils.isEmpty(webUrl) && (webUrl.startsWith("https://") || webUrl.startsWith("http://"));
   }

   /**
    * Enabled for any non-empty value other than "false" in any case.
    */
   public static boolean isWhatsAppBannerEnabled() {
      CheckFeedItems.WhatsAppEnroll whatsAppEnrollConfig = RootFeedManager.getInstance().getWhatsAppEnrollConfig();
      boolean enabled;
      if (whatsAppEnrollConfig != null && !TextUtils.isEmpty(whatsAppEnrollConfig.getBannerEnabled()) && !whatsAppEnrollConfig.getBannerEnabled().equalsIgnoreCase("false")) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }

   /**
    * Same rule as isWhatsAppBannerEnabled, applied to the main enabled flag.
    */
   public static boolean isWhatsAppEnabled() {
      CheckFeedItems.WhatsAppEnroll whatsAppEnrollConfig = RootFeedManager.getInstance().getWhatsAppEnrollConfig();
      boolean enabled;
      if (whatsAppEnrollConfig != null && !TextUtils.isEmpty(whatsAppEnrollConfig.getEnabled()) && !whatsAppEnrollConfig.getEnabled().equalsIgnoreCase("false")) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }

   /**
    * Needs both the main flag and the article flag to pass the same non-empty, not-"false" rule.
    */
   public static boolean isWhatsAppInArticleShowEnabled() {
      CheckFeedItems.WhatsAppEnroll whatsAppEnrollConfig = RootFeedManager.getInstance().getWhatsAppEnrollConfig();
      boolean enabled;
      if (whatsAppEnrollConfig != null && !TextUtils.isEmpty(whatsAppEnrollConfig.getEnabled()) && !whatsAppEnrollConfig.getEnabled().equalsIgnoreCase("false") && !TextUtils.isEmpty(whatsAppEnrollConfig.getArticleEnabled()) && !whatsAppEnrollConfig.getArticleEnabled().equalsIgnoreCase("false")) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }

   /**
    * Valid when the text is non-empty and does not end with the first hint: hint "Name" rejects
    * "Enter Name".
    */
   public static boolean isvalidText(String fieldhint, String fieldFirstHint) {
      boolean isValid;
      if (fieldhint != null && fieldhint.length() != 0 && !fieldhint.endsWith(fieldFirstHint)) {
         isValid = true;
      } else {
         isValid = false;
      }

      return isValid;
   }

   /**
    * Callers such as getNetworkType, getUrlHostType and openPdfUrl send their messages through
    * this method.
    */
   public static void log(String tag, String message) {
   }

   /** Debug log without a tag; like log(tag, message), it writes nothing in this build. */
   public static void logd(String message) {
      log("Utils", message);
   }

   /**
    * Adds the mandatory URL parameters, then a "darktheme" parameter of "true" or "false";
    * WebviewFallback handles devices without a custom-tabs browser.
    */
   public static void openGenericChromeTab(Activity activity, String webUrl, String title) {
      CustomTabsIntent customTabsIntent = (new CustomTabsIntent.Builder()).setShowTitle(true).setToolbarColor(activity.getResources().getColor(R.color.color_ffffff_222222)).build();
      webUrl = Utility.addMandatoryParamsToUrl(webUrl);
      CustomTabActivityHelper.openCustomTab(activity, customTabsIntent, Uri.parse(Utility.addParamsToUrl(webUrl, "darktheme", String.valueOf(isNightMode(activity.getApplicationContext())))), new WebviewFallback(title));
   }

   /**
    * First tries an intent typed application/pdf; if that throws, the URL is opened through an
    * online viewer in a custom tab, and a failure there too is recorded as an analytics event with
    * the device model.
    */
   public static void openPdfUrl(Context context, String url) {
      try {
         Intent intent = new Intent();
         intent.setDataAndType(Uri.parse(url), "application/pdf");
         context.startActivity(intent);
      } catch (Exception e) {
         log("err", e.getMessage());

         try {
            CustomTabsIntent customTabsIntent = (new CustomTabsIntent.Builder()).build();
            customTabsIntent.launchUrl(context, Uri.parse("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url)));
         } catch (Exception chromeTabException) {
            GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Exception", "chrometab", getDeviceModel(context));
         }
      }
   }

   /**
    * Like parseTimeToHrsAgo but with fixed English labels; a future time or one under a minute old
    * gives "0 min ago", and 1 to 6 days gives "EEE, hh:mm aa".
    */
   public static String parseCommentTime(long timeStamp) {
      try {
         long diff = Calendar.getInstance().getTimeInMillis() - timeStamp;
         if (diff > 0L) {
            long minutes = diff / 60000L % 60L;
            long hours = diff / 3600000L % 24L;
            long days = diff / 86400000L;
            NumberFormat twoDigits = new DecimalFormat("00");
            if (days >= 7L) {
               return new SimpleDateFormat("dd MMM, yyyy").format(new Date(timeStamp));
            }

            if (days > 0L) {
               return new SimpleDateFormat("EEE, hh:mm aa").format(new Date(timeStamp));
            }

            if (hours > 1L) {
               return twoDigits.format(hours) + " hrs ago";
            }

            if (hours > 0L) {
               return twoDigits.format(hours) + " hr ago";
            }

            if (minutes > 1L) {
               return twoDigits.format(minutes) + " mins ago";
            }

            if (minutes > 0L) {
               return twoDigits.format(minutes) + " min ago";
            }
         }

         return "0 min ago";
      } catch (Exception e) {
         return "";
      }
   }

   /**
    * Whole days cut toward zero, and a future timestamp gives 0: 47 hours gives 1.
    */
   public static int parseTimeToDaysAgo(long lastTimeStamp) {
      long diff = System.currentTimeMillis() - lastTimeStamp;
      long days;
      if (diff > 0L) {
         days = diff / 86400000L;
      } else {
         days = 0L;
      }

      return (int)days;
   }

   /**
    * Same rules as parseTimeToHrsAgo except that 1 to 6 days read "1 day ago" or "n days ago", so
    * 3 days gives "3 days ago".
    */
   public static String parseTimeToHrsAndDaysAgo(String timeStamp, String dateToShowInError, String[] hrsAgoStrArr) {
      try {
         long now = Calendar.getInstance().getTimeInMillis();
         long storyTime = Long.parseLong(timeStamp);
         long diff = now - storyTime;
         if (diff > 0L) {
            long minutes = diff / 60000L % 60L;
            long hours = diff / 3600000L % 24L;
            long days = diff / 86400000L;
            NumberFormat twoDigits = new DecimalFormat("00");
            if (days >= 7L) {
               return new SimpleDateFormat("dd MMM, yyyy").format(new Date(storyTime));
            }

            if (days > 0L) {
               if (days == 1L) {
                  return "1 day ago";
               }

               return days + " days ago";
            }

            if (hours > 1L) {
               return twoDigits.format(hours) + " " + hrsAgoStrArr[0];
            }

            if (hours > 0L) {
               return twoDigits.format(hours) + " " + hrsAgoStrArr[1];
            }

            if (minutes > 1L) {
               return twoDigits.format(minutes) + " " + hrsAgoStrArr[2];
            }

            return minutes > 0L ? twoDigits.format(minutes) + " " + hrsAgoStrArr[3] : dateToShowInError;
         }
      } catch (Exception e) {
         ;
      }

      return dateToShowInError;
   }

   /**
    * Empty or null input gives "", and a missing parameter gives null.
    */
   public static String parseUrl(String weburl, String queryParam) {
      if (TextUtils.isEmpty(weburl)) {
         return "";
      } else {
         Uri uri = Uri.parse(weburl);
         uri.getScheme();
         uri.getAuthority();
         uri.getPath();
         uri.getQueryParameterNames();
         return uri.getQueryParameter(queryParam);
      }
   }

   /**
    * Authority keeps any port and user info, such as "host:8080"; null input throws.
    */
   public static String parseUrlForDomain(String weburl) {
      return Uri.parse(weburl).getAuthority();
   }

   /**
    * Empty or null input gives "".
    */
   public static String parseUrlForPath(String weburl) {
      return !TextUtils.isEmpty(weburl) ? Uri.parse(weburl).getPath() : "";
   }

   /**
    * Formats through the company helper's Utils with the pattern "MMM dd, yy".
    */
   public static String parseWatchlistNewsDateFormat(String timestamp) {
      return com.et.reader.company.helper.Utils.parseDateInFormat(timestamp, "MMM dd, yy");
   }

   /**
    * Positive maps to color_edfff9_2e322f and zero to color_9b9b9b_777777; negatives and
    * unparseable text keep color_ffeeee_2e1b1b.
    */
   public static int positiveNegativeBgColorCode(String text) {
      int colorRes = R.color.color_ffeeee_2e1b1b;
      try {
         if (Float.parseFloat(text) > 0.0F) {
            colorRes = R.color.color_edfff9_2e322f;
         } else if (Float.parseFloat(text) == 0.0F) {
            colorRes = R.color.color_9b9b9b_777777;
         }
      } catch (Exception e) {
         ;
      }

      return colorRes;
   }

   /**
    * Anything not below zero and not positive, which covers zero and NaN, gets
    * color_e8e8e8_3a3a3a; negatives and unparseable text keep color_ffeeee_2e1b1b.
    */
   public static int positiveNegativeBgColorCodeForComFor(String text) {
      int colorRes = R.color.color_ffeeee_2e1b1b;
      try {
         if (Float.parseFloat(text) > 0.0F) {
            colorRes = R.color.color_edfff9_2e322f;
         } else if (!(Float.parseFloat(text) < 0.0F)) {
            colorRes = R.color.color_e8e8e8_3a3a3a;
         }
      } catch (Exception e) {
         ;
      }

      return colorRes;
   }

   /**
    * Only strictly positive values get color_009060; zero, negatives and bad input stay color_red.
    */
   public static int positiveNegativeColorCode(String netChange) {
      int colorRes = R.color.color_red;
      try {
         if (Float.parseFloat(netChange) > 0.0F) {
            colorRes = R.color.color_009060;
         }
      } catch (Exception e) {
         ;
      }

      return colorRes;
   }

   /**
    * Zero and unparseable text stay grey; any other non-positive value, including NaN, gets
    * color_c3132f.
    */
   public static int positiveNegativeTextColorCode(String text) {
      int colorRes = R.color.color_9b9b9b_777777;
      try {
         if (Float.parseFloat(text) > 0.0F) {
            colorRes = R.color.subs_color_009060;
         } else if (Float.parseFloat(text) != 0.0F) {
            colorRes = R.color.color_c3132f;
         }
      } catch (Exception e) {
         ;
      }

      return colorRes;
   }

   /**
    * Empty text and zero keep the transparent ColorDrawable. A positive value gets the green
    * arrow, and any other number or unparseable text gets the red arrow.
    */
   public static Drawable positiveNegativeUpDownDrawable(String text, Context context) {
      Drawable drawable = new ColorDrawable(0);
      if (TextUtils.isEmpty(text)) {
         return drawable;
      } else {
         try {
            if (Float.parseFloat(text) > 0.0F) {
               drawable = ContextCompat.getDrawable(context, R.drawable.ic_green_arrow_new);
            } else if (Float.parseFloat(text) != 0.0F) {
               drawable = ContextCompat.getDrawable(context, R.drawable.ic_red_arrow_new);
            }
         } catch (Exception e) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_red_arrow_new);
         }

         return drawable;
      }
   }

   /**
    * Only in the IND region. True while the retarget flag is set and fewer than retargetDays days
    * (10 by default, 864,000,000 ms) have passed since the drop-off time; otherwise the flag and
    * time are reset.
    */
   public static boolean primeRetarget() {
      boolean indRegion = RootFeedManager.getInstance().isINDRegion();
      boolean retarget = false;
      if (!indRegion) {
         return false;
      } else {
         boolean retargetFlag = getBooleanDataFromPrimeSharedPref(ETApplication.getInstance().getApplicationContext(), "prime_retarget", false);
         long dropoffTime = getLongPreferencesForPrime(ETApplication.getInstance().getApplicationContext(), "prime_dropoff_ts", -1L);
         int retargetDays = getIntPreferencesForPrime(ETApplication.getInstance().getApplicationContext(), "prime_retarget_days", 10);
         if (retargetFlag && System.currentTimeMillis() - dropoffTime < (long)(retargetDays * 86400000)) {
            retarget = true;
         } else {
            addBooleanToPrimeSharedPref(ETApplication.getInstance().getApplicationContext(), "prime_retarget", false);
            setLongPreferencesForPrime(ETApplication.getInstance().getApplicationContext(), "prime_dropoff_ts", -1L);
         }

         return retarget;
      }
   }

   /**
    * Opens the file before checking ctx, so a null context throws there; otherwise it returns the
    * stored value, false when absent.
    */
   public static boolean readBooleanFromUserSettingsPreferencesWithApply(Context ctx, String key) {
      if (userSettings == null) {
         userSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.user_settings_file), Context.MODE_PRIVATE);
      }

      boolean value = false;
      if (ctx != null) {
         boolean storedValue;
         if (userSettings != null) {
            storedValue = userSettings.getBoolean(key, false);
         } else {
            storedValue = false;
         }

         value = storedValue;
      }

      return value;
   }

   /**
    * Decodes the Gson JSON saved by writeObjectToUserSettingsPreferencesWithApply. A missing key
    * gives "", which Gson turns into null, and any exception also gives null.
    */
   public static <T> T readObjectFromUserSettingsPreferences(Context ctx, String key, Class<T> reference) {
      try {
         if (userSettings == null) {
            userSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.user_settings_file), Context.MODE_PRIVATE);
         }

         if (ctx != null && userSettings != null) {
            return (new Gson()).fromJson(userSettings.getString(key, ""), reference);
         }
      } catch (Exception e) {
         ;
      }

      return null;
   }

   /**
    * Cancels every notification of the app and closes the news widget notification.
    */
   private static void removeAllNotificationsPostAppIconChange(Context context) {
      NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
      if (notificationManager != null) {
         notificationManager.cancelAll();
         NewsWidgetManager.getInstance(context).closeNotificationWidget(false);
      }
   }

   /**
    * Removes the two app scheme prefixes wherever they appear in the string.
    */
   public static String removeDeeplinkParameter(String url) {
      if (!TextUtils.isEmpty(url)) {
         url = url.replace("etandroidapp://", "").replace("etapp://", "");
      }

      return url;
   }

   public static String removeWebViewDeeplinkParameter(String url) {
      if (!TextUtils.isEmpty(url)) {
         url = removeDeeplinkParameter(url).replace("w|", "");
      }

      return url;
   }

   /**
    * Replaces every single space; empty or null input comes back unchanged.
    */
   public static String replaceSpaceWithHypen(String str) {
      if (!TextUtils.isEmpty(str)) {
         str = str.replace(" ", "-");
      }

      return str;
   }

   /**
    * Drops the reference without dismissing, so a showing dialog stays on screen while the next
    * showDimBGPopView builds a new one.
    */
   public static void resetDialog() {
      mDialog = null;
   }

   /**
    * The context is not read; the array is always rebuilt in the order H_SPEED, L_SPEED, WIFI.
    */
   public static void resetDownloadImageSettings(Context context) {
      mConnectionType = new Enums.ConnectionType[3];
      mConnectionType[0] = Enums.ConnectionType.H_SPEED;
      mConnectionType[1] = Enums.ConnectionType.L_SPEED;
      mConnectionType[2] = Enums.ConnectionType.WIFI;
   }

   public static void resetSplashAliasCache() {
      cachedPrimeAlias = null;
   }

   /**
    * Compares the calling thread with the main Looper's thread.
    */
   public static boolean runningOnMainThread() {
      boolean onMainThread;
      if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
         onMainThread = true;
      } else {
         onMainThread = false;
      }

      return onMainThread;
   }

   /**
    * Overwrites the single stored offer date in the home file.
    */
   public static void saveExtendedOfferDate(Context context, String date) {
      writeToPreferences(context, "extended_offer_date", date);
   }

   /**
    * Null or empty lists are not written, so saving an empty list leaves the previously stored
    * list in place.
    */
   public static void saveNewsReadListToPreferences(Context ctx, ArrayList<String> list) {
      try {
         if (ctx != null && list != null && !list.isEmpty()) {
            String json = (new Gson()).toJson(list);
            writeToUserSettingsPreferencesWithApply(ctx, "PREFERENCE_KEY_NEWS_READ_LIST", json);
         }
      } catch (Exception e) {
         StringBuilder logBuilder = new StringBuilder();
         logBuilder.append("Error in Saving news read list, e = ");
         logBuilder.append(e.getMessage());
      }
   }

   /**
    * Runs TopNewsImpressionRationWorker every 691,200 seconds, which is 8 days, with linear
    * 10-second backoff; KEEP leaves an existing "Top News" schedule untouched.
    */
   public static void scheduleJobDispacther(Context context) {
      PeriodicWorkRequest workRequest = (
            (new PeriodicWorkRequest.Builder(TopNewsImpressionRationWorker.class, 691200L, TimeUnit.SECONDS))
               .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS))
         .build();
      WorkManager.getInstance(context).enqueueUniquePeriodicWork("Top News", ExistingPeriodicWorkPolicy.KEEP, workRequest);
   }

   /**
    * The view's background must be a LayerDrawable with an item_navbar_background GradientDrawable
    * layer; colors are strings such as "#1A73E8", and a bad one throws IllegalArgumentException
    * from Color.parseColor.
    */
   public static void setBackgroundGradientStrokeColor(View view, String colorAsString, int pixel, String backgroundColour) {
      LayerDrawable background = (LayerDrawable)view.getBackground();
      GradientDrawable drawable = (GradientDrawable)background.findDrawableByLayerId(R.id.item_navbar_background);
      drawable.setStroke(pixel, Color.parseColor(colorAsString));
      drawable.setColor(Color.parseColor(backgroundColour));
      view.setBackground(background);
      if (view instanceof TextView) {
         ((TextView)view).setTextColor(Color.parseColor(colorAsString));
      }
   }

   /**
    * Stored under the key isFirstClickOnQuickRead reads.
    */
   public static void setFirstClickStatus(boolean status) {
      writeToPreferences(ETApplication.getInstance(), "KEY_FIRST_QUICK_READS_CLICK", status);
   }

   /**
    * Walks the view tree depth first and applies the global font to every TextView. Each level has
    * its own try, so one failing child does not stop its siblings.
    */
   public static void setFonts(Context context, View v) {
      try {
         if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)v;

            for(int i = 0; i < group.getChildCount(); ++i) {
               setFonts(context, group.getChildAt(i));
            }
         } else if (v instanceof TextView) {
            TextView textView = (TextView)v;
            setFont(context, R.style.text_style_font, textView);
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Uses its own cache field even though the file is the regular Montserrat font.
    */
   public static void setHindVadodaraLight(Context context, final TextView... params) {
      if (hvLightTypeface == null) {
         hvLightTypeface = FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf");
      }

      setTypeface(params, hvLightTypeface);
   }

   /**
    * Prime file int write, opened on every call.
    */
   public static void setIntPreferencesForPrime(Context ctx, String key, int value) {
      SharedPreferences sharedPreferences = ctx.getSharedPreferences(ctx.getResources().getString(R.string.prime_settings_file), Context.MODE_PRIVATE);
      if (sharedPreferences != null) {
         SharedPreferences.Editor editor = sharedPreferences.edit();
         editor.putInt(key, value);
         editor.apply();
      }
   }

   public static void setLastSyncTime(long currentTimeMillis) {
      writeLongToUserSettingsPreferences(ETApplication.getInstance(), "bookmark_sync_time", currentTimeMillis);
   }

   /**
    * primeRetarget writes -1 through this method when it resets the drop-off time.
    */
   public static void setLongPreferencesForPrime(Context ctx, String key, long value) {
      SharedPreferences sharedPreferences = ctx.getSharedPreferences(ctx.getResources().getString(R.string.prime_settings_file), Context.MODE_PRIVATE);
      if (sharedPreferences != null) {
         SharedPreferences.Editor editor = sharedPreferences.edit();
         editor.putLong(key, value);
         editor.apply();
      }
   }

   /**
    * Style is a Typeface style constant such as Typeface.BOLD; a null view in the array throws
    * NullPointerException.
    */
   public static void setMonoSpaceFont(int style, TextView... params) {
      Typeface typeface = Typeface.create(Typeface.MONOSPACE, style);
      int count = params.length;

      for(int i = 0; i < count; ++i) {
         TextView view = params[i];
         view.setTypeface(typeface);
      }

   }

   /**
    * Shares hvBoldTypeface with getHvBoldTypeface.
    */
   public static void setMontserratBold(Context context, final TextView... params) {
      if (hvBoldTypeface == null) {
         hvBoldTypeface = FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf");
      }

      setTypeface(params, hvBoldTypeface);
   }

   public static void setMontserratMedium(Context context, final TextView... params) {
      if (hvMediumTypeface == null) {
         hvMediumTypeface = FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf");
      }

      setTypeface(params, hvMediumTypeface);
   }

   public static void setMontserratRegular(Context context, final TextView... params) {
      if (hvRegularTypeface == null) {
         hvRegularTypeface = FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf");
      }

      setTypeface(params, hvRegularTypeface);
   }

   public static void setMontserratSemiBold(Context context, final TextView... params) {
      if (hvSemiBoldTypeface == null) {
         hvSemiBoldTypeface = FontFactory.getFont(context, "fonts/Montserrat-SemiBold.ttf");
      }

      setTypeface(params, hvSemiBoldTypeface);
   }

   public static void setSansSerifFont(int style, TextView... params) {
      Typeface typeface = Typeface.create(Typeface.SANS_SERIF, style);
      int count = params.length;

      for(int i = 0; i < count; ++i) {
         TextView view = params[i];
         view.setTypeface(typeface);
      }

   }

   /**
    * Changes the base size that the small and title getters derive from.
    */
   public static void setSelectedFontSize(int selectedFontSize) {
      Utils.selectedFontSize = selectedFontSize;
   }

   public static void setSerifFont(int style, TextView... params) {
      Typeface typeface = Typeface.create(Typeface.SERIF, style);
      int count = params.length;

      for(int i = 0; i < count; ++i) {
         TextView view = params[i];
         view.setTypeface(typeface);
      }

   }

   /**
    * Applies one typeface to every view; a null entry throws NullPointerException.
    */
   private static void setTypeface(TextView[] params, Typeface typeface) {
      int count = params.length;

      for(int i = 0; i < count; ++i) {
         TextView view = params[i];
         view.setTypeface(typeface);
      }

   }

   /**
    * The headline is both the subject and the first line of the text, followed by the URL and the
    * download footer; a null chooser title uses the platform's default chooser title.
    */
   public static void shareNewsUrlWithMessage(Context context, String headline, String url) {
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.SUBJECT", headline);
      StringBuilder builder = new StringBuilder();
      builder.append(headline);
      builder.append("\n");
      builder.append(url);
      intent.putExtra("android.intent.extra.TEXT", getFooterShareText(builder.toString(), true));
      context.startActivity(Intent.createChooser(intent, null));
   }

   /**
    * MREC is added for anyone not both logged in and subscribed, when the feed enables it.
    */
   public static boolean shouldAddMrecAdForFreeUser() {
      return RootFeedManager.getInstance().isMrecEnabled() && (!isUserLoggedIn() || !PrimeHelper.getInstance().isUserSubscribed());
   }

   /**
    * Requires the prime MREC flag plus a logged-in subscriber.
    */
   public static boolean shouldAddMrecAdForPrimeUser() {
      return RootFeedManager.getInstance().isPrimeMrecEnabled() && isUserLoggedIn() && PrimeHelper.getInstance().isUserSubscribed();
   }

   /**
    * Decides whether the advertising id may be used as the client id. A missing check feed or a
    * false pass flag blocks it, and exceptions give false.
    */
   public static boolean shouldSetCilentId(Context applicationContext) {
      try {
         CheckFeedItems checkFeedItems = RootFeedManager.getInstance().getCheckFeedItems();
         if (checkFeedItems == null) {
            return false;
         } else {
            String isCidPassEnabled = checkFeedItems.getIsCidPassEnabled();
            String sendCidForOldUser = checkFeedItems.getSendCidForOldUser();
            if (!getBoolean(isCidPassEnabled)) {
               return false;
            } else {
               long firstInstallDate = getlongFromUserSettingsPreferences(applicationContext, "PREFF_FIRST_INSTALL_OPEN_DATE", 0L);
               // Once passed, always passed: the stored flag short-circuits every later call.
               if (getBooleanFromUserSettingsPreferences(applicationContext, "cid_previously_passed", false)) {
                  return true;
               } else if (firstInstallDate != 0L && !DateUtil.isSameDate(firstInstallDate, System.currentTimeMillis())) {
                  return getBoolean(sendCidForOldUser);
               } else {
                  writeToUserSettingsPreferencesWithApply(applicationContext, "cid_previously_passed", true);
                  return true;
               }
            }
         }
      } catch (Exception e) {
         StringBuilder logBuilder = new StringBuilder();
         logBuilder.append("exception occurred initAdId: ");
         logBuilder.append(e.getMessage());
         return false;
      }
   }

   /**
    * Counts 0, 1 and 2 allow the popup; 3 or more stop it.
    */
   public static boolean shouldShowPopup(Context context, String key) {
      return getPopupCount(context, key, 0) < 3;
   }

   /**
    * Always shown for country "IN"; elsewhere the feed flag decides. A null country throws
    * NullPointerException.
    */
   public static boolean shouldShowSaleTag() {
      return RootFeedManager.getInstance().getCountryFromAPI().equalsIgnoreCase("IN")
         ? true
         : RootFeedManager.getInstance().isSaleEnabledOutsideIndia();
   }

   /**
    * Answers from cachedPrimeAlias after the first call. Otherwise it checks whether the prime
    * alias is explicitly enabled (state 1); in the default state it falls back to the stored app
    * icon choice.
    */
   public static boolean shouldUseSplashAlias(Context context) {
      Boolean primeAlias = cachedPrimeAlias;
      if (primeAlias != null) {
         primeAlias = cachedPrimeAlias;
      } else {
         if (context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, "com.et.reader.activities.ETActivityPrime")) == 1) {
            primeAlias = Boolean.TRUE;
         } else {
            primeAlias = "app_prime_icon".equals(getUserSettingsPreferences(context, "app_icon"));
         }

         cachedPrimeAlias = primeAlias;
      }

      return primeAlias;
   }

   /**
    * Reuses the cached dialog when there is one, swapping in the new content view; a cancel runs
    * cancelPopView, which clears the cache.
    */
   public static void showDimBGPopView(Context context, View mView) {
      if (mDialog == null) {
         mDialog = new Dialog(context, R.style.dialog_transparent_bg);
         mDialog.setCancelable(true);
         mDialog.setCanceledOnTouchOutside(true);
      }

      mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
         @Override
         public void onCancel(DialogInterface dialog) {
            Utils.cancelPopView();
         }
      });
      mDialog.setContentView(mView);
      mDialog.show();
   }

   /**
    * Raises the text to five lines before showing; every snackbar helper here shows through this
    * method.
    */
   private static void showMultilineSnackBar(Snackbar snackbar) {
      View snackbarView = snackbar.getView();
      if (snackbarView != null) {
         TextView snackbarText = (TextView)snackbarView.findViewById(com.et.fonts.R.id.snackbar_text);
         snackbarText.setMaxLines(5);
      }

      snackbar.show();
   }

   /**
    * Only for logged-in subscribers: the feed's enabled-for-all flag parsed by getBoolean, or
    * false when it is missing or reading it fails.
    */
   public static boolean showNewSubscriberUItoAllUsers() {
      if (isUserLoggedIn() && PrimeHelper.getInstance().isUserSubscribed()) {
         try {
            RootFeedItems.SubscriberHomePage subscriberHomePage = RootFeedManager.getInstance().getSubscriberHomePage();
            if (subscriberHomePage != null && !TextUtils.isEmpty(subscriberHomePage.getEnabledForAll())) {
               return getBoolean(subscriberHomePage.getEnabledForAll());
            }
         } catch (Exception e) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append("showNewSubscriberUItoAllUsers: Error occurred, error message = ");
            logBuilder.append(e.getMessage());
         }
      }

      return false;
   }

   /**
    * The home page eligibility API is called only for logged-in subscribers, while the subscriber
    * home page is enabled in the root feed and an eligibility URL is configured.
    */
   public static boolean shouldCallHomeEligibilityAPI() {
      if (!isEligibleForNewHomePage()) {
         return false;
      }
      try {
         RootFeedItems.SubscriberHomePage subscriberHomePage = RootFeedManager.getInstance().getSubscriberHomePage();
         return subscriberHomePage != null && getBoolean(subscriberHomePage.getEnable())
                 && !TextUtils.isEmpty(getHomePageEligibilityUrl());
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Builds the TIL SDK once for the app and makes it the shared instance that TilSDK.with()
    * returns; later calls leave the existing instance in place.
    */
   public static void initializeTilSDK() {
      if (in.til.core.TilSDK.with() != null) {
         return;
      }
      try {
         in.til.core.TilSDK tilSDK = new in.til.core.TilSDK.Builder(ETApplication.getInstance().getApplicationContext())
                 .build(new java.util.HashMap<String, java.util.HashMap<String, String>>());
         in.til.core.TilSDK.setSingletonInstance(tilSDK);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Needs openPaymentPage true, non-empty isRecurring, planCode and paymentMode, country "IN",
    * and one of the three accepted payment modes in any case.
    */
   public static boolean showPaymentPageDirectly(String parseUrl) {
      String openPaymentPage = getQueryParameterValue(parseUrl, "openPaymentPage");
      String isRecurring = getQueryParameterValue(parseUrl, "isRecurring");
      String paymentMode = getQueryParameterValue(parseUrl, "paymentMode");
      String planCode = getQueryParameterValue(parseUrl, "planCode");
      return !TextUtils.isEmpty(openPaymentPage)
            && getBoolean(openPaymentPage)
            && !TextUtils.isEmpty(isRecurring)
            && !TextUtils.isEmpty(planCode)
            && !TextUtils.isEmpty(paymentMode)
            && "IN".equalsIgnoreCase(RootFeedManager.getInstance().getCountryFromAPI())
            && (
               "ETPAY".equalsIgnoreCase(paymentMode) || "DORTARIX".equalsIgnoreCase(paymentMode) || "gpb".equalsIgnoreCase(paymentMode)
            );
   }

   /**
    * Shows while the stored session count is at or below the feed's limit: with "3", counts 0 to 3
    * show. An empty limit gives false, and a non-numeric limit throws NumberFormatException.
    */
   public static boolean showPrimeRenewalBanner(Context context) {
      CheckFeedItems checkFeedItems = RootFeedManager.getInstance().getCheckFeedItems();
      boolean showBanner = false;
      if (checkFeedItems != null && checkFeedItems.getRenewPopupItem() != null) {
         if (TextUtils.isEmpty(checkFeedItems.getRenewPopupItem().getSessionCount())) {
            return false;
         }

         int sessionCount = getIntPreferences(context, "renew_session_cnt", 0);
         if (sessionCount <= Integer.parseInt(checkFeedItems.getRenewPopupItem().getSessionCount())) {
            showBanner = true;
         }
      }

      return showBanner;
   }

   /**
    * Both separators are regular expressions passed to String.split, so "." or "|" must be
    * escaped; an unescaped "." splits on every character and returns an empty array.
    */
   public static String[] splitString(String input, String separator1, String separator2) {
      return isNotNull(separator2) && input.contains(separator2) ? input.split(separator2) : input.split(separator1);
   }

   /**
    * Mode 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO; a SYSTEM preference is resolved to one of
    * them at call time instead of being passed on as follow-system.
    */
   public static void updateTheme(Context context) {
      if (getCurrentNightMode(context) == DayNight.NIGHT) {
         AppCompatDelegate.setDefaultNightMode(2);
      } else {
         AppCompatDelegate.setDefaultNightMode(1);
      }

   }

   /**
    * True for a logged-in user with a verified mobile whose email list contains at least one
    * unverified address.
    */
   public static boolean verifiedMobileAndUnverifiedEmailUser() {
      boolean result;
      if (isUserLoggedIn()
         && TILSDKSSOManager.getInstance().verifiedMobileNoExist()
         && !TILSDKSSOManager.getInstance().getCurrentUserDetails().getListEmailIds().isEmpty()) {
         result = !TILSDKSSOManager.getInstance()
            .getListUnVerifiedEmailId(TILSDKSSOManager.getInstance().getCurrentUserDetails().getListEmailIds())
            .isEmpty();
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Needs current user details; a logged-out user throws NullPointerException here.
    */
   private static boolean verifiedMobileNoExist() {
      return !TILSDKSSOManager.getInstance()
         .getVerifiedMobileNo(TILSDKSSOManager.getInstance().getCurrentUserDetails().getListMobileNos())
         .isEmpty();
   }

   /**
    * The freshest last known location over the enabled providers, or null without a location
    * permission or when no provider has a fix yet.
    */
   public static android.location.Location getLocation(Context context) {
      // && binds tighter than ||, so this returns null for a null context or when both fine and
      // coarse permission are missing; either one alone is enough to continue.
      if (context == null
              || ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
              && ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
         return null;
      }
      android.location.LocationManager locationManager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
      if (locationManager == null) {
         return null;
      }
      android.location.Location best = null;
      try {
         // Compares the fix time of each enabled provider's last location and keeps the newest.
         for (String provider : locationManager.getProviders(true)) {
            android.location.Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
               best = location;
            }
         }
      } catch (SecurityException e) {
         return null;
      }
      return best;
   }

   /**
    * Logged in, no verified email, and a verified mobile.
    */
   public static boolean verifiedMobileOnlyUser() {
      return isUserLoggedIn()
         && !TILSDKSSOManager.getInstance().verifiedEmailIdExist()
         && TILSDKSSOManager.getInstance().verifiedMobileNoExist();
   }

   /**
    * Stored as Gson JSON so getArrayListToPreferences can read it back; a null list is stored as
    * the text "null".
    */
   public static void writeArrayListToPreferences(Context ctx, String key, ArrayList<String> list) {
      if (mSettings == null) {
         mSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      if (mSettings != null) {
         SharedPreferences.Editor editor = mSettings.edit();
         String json = (new Gson()).toJson(list);
         editor.putString(key, json);
         editor.apply();
      }
   }

   /**
    * Same effect as writeToUserSettingsPreferencesWithApply(Context, String, boolean).
    */
   public static void writeBooleanToUserSettingsPreferences(Context ctx, String key, boolean value) {
      if (userSettings == null) {
         userSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.user_settings_file), Context.MODE_PRIVATE);
      }

      if (userSettings != null) {
         SharedPreferences.Editor editor = userSettings.edit();
         editor.putBoolean(key, value);
         editor.apply();
      }
   }

   /**
    * Three separate writes; each one is applied on its own.
    */
   public static void writeFilterDataToPref(String exchangeName, String filterName, String filterId, Context mContext) {
      writeToUserSettingsPreferences(mContext, "default_filter_id", filterId);
      writeToUserSettingsPreferences(mContext, "default_filter_name", filterName);
      writeToUserSettingsPreferences(mContext, "default_market_exchange", exchangeName);
   }

   /**
    * Same pattern as writeFilterDataToPref with the sr_ keys.
    */
   public static void writeFilterForSrPlusPref(String filterName, String filterId, Context mContext) {
      writeToUserSettingsPreferences(mContext, "sr_filter_id", filterId);
      writeToUserSettingsPreferences(mContext, "sr_filter_name", filterName);
   }

   /**
    * Same effect as addIntToUserSettingsPreferences.
    */
   public static void writeIntToUserSettingsPreferences(Context ctx, String key, int value) {
      if (userSettings == null) {
         userSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.user_settings_file), Context.MODE_PRIVATE);
      }

      if (userSettings != null) {
         SharedPreferences.Editor editor = userSettings.edit();
         editor.putInt(key, value);
         editor.apply();
      }
   }

   /**
    * Same effect as writeToPreferences(Context, String, long).
    */
   public static void writeLongToPreferences(Context ctx, String key, long value) {
      if (mSettings == null) {
         mSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
      }

      if (mSettings != null) {
         SharedPreferences.Editor editor = mSettings.edit();
         editor.putLong(key, value);
         editor.apply();
      }
   }

   /**
    * Used for launch, sync and first-install timestamps.
    */
   public static void writeLongToUserSettingsPreferences(Context ctx, String key, long value) {
      if (userSettings == null) {
         userSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.user_settings_file), Context.MODE_PRIVATE);
      }

      if (userSettings != null) {
         SharedPreferences.Editor editor = userSettings.edit();
         editor.putLong(key, value);
         editor.apply();
      }
   }

   /**
    * Gson serializes the object's fields; read it back with readObjectFromUserSettingsPreferences
    * and the same class.
    */
   public static void writeObjectToUserSettingsPreferencesWithApply(Context ctx, String key, Object value) {
      if (userSettings == null) {
         userSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.user_settings_file), Context.MODE_PRIVATE);
      }

      if (userSettings != null) {
         SharedPreferences.Editor editor = userSettings.edit();
         editor.putString(key, (new Gson()).toJson(value));
         editor.apply();
      }
   }

   /**
    * Prime file string write, opened on every call.
    */
   public static void writeToPreferencesForPrime(Context ctx, String key, String value) {
      SharedPreferences sharedPreferences = ctx.getSharedPreferences(ctx.getResources().getString(R.string.prime_settings_file), Context.MODE_PRIVATE);
      if (sharedPreferences != null) {
         SharedPreferences.Editor editor = sharedPreferences.edit();
         editor.putString(key, value);
         editor.apply();
      }
   }

   /**
    * The base string writer for the user-settings file.
    */
   public static void writeToUserSettingsPreferences(Context ctx, String key, String value) {
      if (userSettings == null) {
         userSettings = ctx.getSharedPreferences(ctx.getResources().getString(R.string.user_settings_file), Context.MODE_PRIVATE);
      }

      if (userSettings != null) {
         SharedPreferences.Editor editor = userSettings.edit();
         editor.putString(key, value);
         editor.apply();
      }
   }

   /**
    * Stored as ordinals under PREFERENCE_KEY_NIGHT_MODE, so reordering these constants would
    * change the meaning of saved values.
    */
   public enum DayNight {
      DAY,
      NIGHT,
      SYSTEM
   }

   /**
    * Looks up the advertising id off the main thread and applies it on the main thread. Its
    * constructor is private, so only Utils code such as initAdId can start one.
    */
   public static class GetAdvertisingId extends AsyncTask<Void, Void, String> {
      private Context mContext;

      private GetAdvertisingId(Context context) {
         this.mContext = context;
      }

      /**
       * Any of the three Play Services or IO failures leaves the info null; the null then surfaces
       * as a NullPointerException on getId, which is caught so the task returns a null id.
       */
      @Override
      public String doInBackground(Void... params) {
         AdvertisingIdClient.Info advertisingIdInfo;
         try {
            advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.mContext);
         } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
            advertisingIdInfo = null;
         } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
            advertisingIdInfo = null;
         } catch (IOException e) {
            e.printStackTrace();
            advertisingIdInfo = null;
         }

         String advertId;
         try {
            advertId = advertisingIdInfo.getId();
         } catch (NullPointerException e) {
            advertId = null;
            e.printStackTrace();
         }

         return advertId;
      }

      /**
       * Passes the id, possibly null, to AppsflyerHelper, and also uses it as the analytics client
       * id only when shouldSetCilentId allows; exceptions are printed, not rethrown.
       */
      @Override
      public void onPostExecute(String advertId) {
         try {
            AppsflyerHelper.setAdvertisingId(advertId);
            if (Utils.shouldSetCilentId(ETApplication.getInstance())) {
               StringBuilder logBuilder = new StringBuilder();
               logBuilder.append("onPostExecute: advertId = ");
               logBuilder.append(advertId);
               AnalyticsTracker.getInstance().trackEvent("appsflyer", "cid_verification", advertId, null, null, AnalyticsTracker.AnalyticsStrategy.SELDELIX);
               GoogleAnalyticsManager.getInstance().getGaTracker().setClientId(advertId);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   public enum ScripHolderType {
      Screener,
      Watchlist,
      OtherAssets
   }

   /** Which plan list a plan page shows: the grouped plans or the other plans. */
   public enum SubscriptionPlanType {
      GROUP_PLAN,
      OTHER_PLAN
   }

   /**
    * The handler method just calls initEtSearch again, which rebuilds the search config from the
    * current root feed.
    */
   public static class SearchConfigHelper {
      @SearchConfigHandler
      public void handleSearchFromConfigNull() {
         Utils.initEtSearch();
      }
   }

    /**
     * The access-pass onboarding days left, as the eligibility response stored by AccessPassManager
     * carries them; "" when no response is held.
     */
    public static String getOnboardingDaysLeft() {
        com.et.reader.accessPass.model.OnboardEligibilityResponse response =
                com.et.reader.accessPass.model.AccessPassManager.getOnboardEligibilityResponse();
        if (response == null || response.getDaysLeft() == null) {
            return "";
        }
        return response.getDaysLeft();
    }
}
