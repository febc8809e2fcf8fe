/*
 * Gathers static helpers used across the app: reading and writing the home, user and prime
 * settings files, and answering questions about the signed-in user through SsoSessionManager and
 * SubscriptionUISdk. It also runs feature and region checks against FeedConfigRepository and
 * remote config, formats numbers, dates and URLs, and handles typefaces, snackbars and the night
 * theme. Shared state lives in static fields of AppPreferences: the preference caches, four
 * typefaces, the ConnectivityManager and the launcher-icon answer, so one helper can fill a cache
 * that another reads. Some calls must run in order. updateAppLaunchCounter writes the daily
 * counter that isEarlyLaunch reads, saveUserObject and saveNewsReadList write what
 * getUserObjectFromPrefs and getNewsReadList read, and updateAppIcon stores the key that
 * isPrimeIconEnabled falls back on.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.seldelix.SeldeLixHelper;

import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.helper.PrimeHelper;

import com.et.reader.constants.Constants;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.fonts.FontFactory;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker.SearchAnalyticsManager;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.NewsBaseFragment;
import com.et.reader.framework.TopNewsImpressionRationWorker;
import com.et.reader.manager.DeepLinkingManager.SearchDeepLinker;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.NewsItem;
import com.et.reader.models.RootFeedItems;
import com.et.reader.models.prime.PrimeBenefits;
import com.et.reader.sso.library.models.User;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.google.gson.reflect.TypeToken;
import com.et.reader.views.liveStream.ConditionsItem;
import com.et.reader.views.liveStream.LiveStreamParams;
import com.et.reader.views.liveStream.Sorting;
import com.et.search.SearchConfig;
import com.et.search.SearchManager;
import com.et.search.database.Dao.SearchDatabase;

import in.til.subscription.model.feed.MySubscriptionFeed;
import in.til.subscription.model.pojo.SubscriptionPlan;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.pojo.ThemeType;

import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Static helpers built around two preference files that are opened lazily, plus the signed-in
 * user. AppPreferences.prefs holds the home settings file and AppPreferences.secondaryPrefs
 * holds the user settings file. Whichever call first supplies a context opens a file, and every
 * later call reuses that instance whatever context it passes. Getters that receive a null context
 * before the cache exists return their default. All writes go through apply(), so the next read
 * sees the new value at once while the disk write finishes in the background.
 */
public abstract class AppUtilities {
   /**
    * Reads a boolean from the cached home file. getHomeFlag, isNewInstall, isFirstQuickReadsClick
    * and getHomeBooleanDefaultTrue are thin wrappers that differ only in key and default. A stored
    * value always wins over the default, so getHomeBooleanDefaultTrue returns false only after
    * false has been written.
    */
   public static boolean getHomeBoolean(Context context, String key, boolean defaultVal) {
      if (AppPreferences.prefs == null && context != null) {
         AppPreferences.prefs = AppContextProvider2.openPrefs(context, R.string.home_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.prefs;
      if (prefs != null) {
         return prefs.getBoolean(key, defaultVal);
      }
      return defaultVal;
   }

   /**
    * Returns "" rather than null whenever the user is logged out, the user object is missing or no
    * first name is set, so callers can concatenate without checks. Being logged in is decided by
    * isUserLoggedIn, which only looks for a session ticket id.
    */
   public static String getUserFirstName() {
      if (isUserLoggedIn()) {
         User user = SsoSessionManager.holder.getInstance().getUser();
         if (user != null) {
            String firstName = user.getFirstName();
            if (firstName != null) {
               return firstName;
            }
         }
      }
      return "";
   }

   /**
    * Picks a color resource by the sign of a numeric string: positive gives color_edfff9_2e322f
    * and exactly zero gives color_9b9b9b_777777. Negative, null and unparseable strings give
    * color_ffeeee_2e1b1b, because the parse exception is swallowed and control falls through to
    * the last return. For example "-0.4" and "abc" get the same color.
    */
   public static int getChangeColor(String value) {
      try {
         if (Float.parseFloat(value) > 0.0F) {
            return R.color.color_edfff9_2e322f;
         }
         if (Float.parseFloat(value) == 0.0F) {
            return R.color.color_9b9b9b_777777;
         }
      } catch (Exception e) {
      }
      return R.color.color_ffeeee_2e1b1b;
   }

   /**
    * Writes through the same cached home file that getHomeBoolean reads, so a value set here is
    * what getHomeFlag and isNewInstall return. With a null context and no cache yet, the write is
    * dropped without any error.
    */
   public static void setHomeBoolean(Context context, String key, boolean value) {
      if (AppPreferences.prefs == null && context != null) {
         AppPreferences.prefs = AppContextProvider2.openPrefs(context, R.string.home_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.prefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor result = editor.putBoolean(key, value);
            if (result != null) {
               result.apply();
            }
         }
      }
   }

   public static boolean getHomeFlag(Context context, String key) {
      return getHomeBoolean(context, key, false);
   }

   /**
    * Null name parts become empty strings before StringUtils.joinWithSeparator joins them around a
    * single space. Logged-out users and a missing user object give "".
    */
   public static String getUserFullName() {
      boolean loggedIn = isUserLoggedIn();
      String empty = "";
      if (loggedIn) {
         User user = SsoSessionManager.holder.getInstance().getUser();
         if (user != null) {
            String firstName = user.getFirstName();
            String first = firstName == null ? "" : firstName;
            String lastName = user.getLastName();
            return StringUtils.joinWithSeparator(first, " ", lastName != null ? lastName : empty);
         }
      }
      return "";
   }

   /**
    * Two-way variant of getChangeColor. Only a value above zero gets color_009060, and zero,
    * negative, null and unparseable strings all get color_red.
    */
   public static int getPositiveColor(String value) {
      try {
         if (Float.parseFloat(value) > 0.0F) {
            return R.color.color_009060;
         }
      } catch (Exception e) {
      }
      return R.color.color_red;
   }

   /**
    * Unlike the home and user helpers, the prime settings file is looked up by name on every call
    * and never cached in AppPreferences, so context must be non-null. getPrimeString,
    * setPrimeRetargetDays and shouldShowPrimeRetarget use the same prime_settings_file resource.
    */
   public static void setPrimeString(Context context, String key, String value) {
      SharedPreferences prefs = context.getSharedPreferences(context.getResources()
            .getString(R.string.prime_settings_file), 0);
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor result = editor.putString(key, value);
            if (result != null) {
               result.apply();
            }
         }
      }
   }

   /**
    * User-file counterpart of getHomeBoolean. It fills AppPreferences.secondaryPrefs, which every
    * getUser* and setUser* helper, saveUserObject and getUserObjectFromPrefs share.
    */
   public static boolean getUserBoolean(Context context, String key, boolean defaultVal) {
      if (AppPreferences.secondaryPrefs == null && context != null) {
         AppPreferences.secondaryPrefs = AppContextProvider2.openPrefs(context, R.string.user_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.secondaryPrefs;
      if (prefs != null) {
         return prefs.getBoolean(key, defaultVal);
      }
      return defaultVal;
   }

   /**
    * Returns the login type stored on the user, or "" when logged out or unset. getUserLoginType
    * performs the same lookup.
    */
   public static String getUserLastLoginType() {
      if (isUserLoggedIn()) {
         User user = SsoSessionManager.holder.getInstance().getUser();
         if (user != null) {
            String lastLoginType = user.getLastLoginType();
            if (lastLoginType != null) {
               return lastLoginType;
            }
         }
      }
      return "";
   }

   /**
    * Drops a leading minus by formatting Math.abs of negative values, so -3.5 gives "3.5" and 2.0
    * stays "2.0". The text is Java's default double-to-string form, not a locale format.
    */
   public static String formatDoubleAbs(double value) {
      String text = "" + value;
      if (value < 0.0) {
         return "" + Math.abs(value);
      }
      return text;
   }

   /**
    * Stores the time under "app_initial_log_time" in the home file. Unlike setHomeBoolean, the
    * cache is opened whenever it is empty, so the context is handed on even when it is null.
    */
   public static void setAppInitialLogTime(Context context, long time) {
      if (AppPreferences.prefs == null) {
         AppPreferences.prefs = AppContextProvider2.openPrefs(context, R.string.home_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.prefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor result = editor.putLong("app_initial_log_time", time);
            if (result != null) {
               result.apply();
            }
         }
      }
   }

   /**
    * Prime takes precedence: when both flags are true, the prime title is returned.
    */
   public static String getPaidIssueTrackingTitle(boolean isPrimeArticle, boolean isPremiumArticle) {
      if (isPrimeArticle) {
         return "Paid User Issue Tracking - Prime Article";
      }
      if (isPremiumArticle) {
         return "Paid User Issue Tracking - Premium Article";
      }
      return "Paid User Issue Tracking";
   }

   /**
    * Returns the user's primary email when it is non-empty. Otherwise both inner branches end in
    * getVerifiedEmail, so that value is returned whenever the session reports a verified mobile or
    * a verified email. The result is "" when the session reports neither, or when the user is
    * logged out.
    */
   public static String getUserEmail() {
      if (isUserLoggedIn()) {
         SsoSessionManager.Companion holder = SsoSessionManager.holder;
         User user = holder.getInstance().getUser();
         if (user != null) {
            if (!TextUtils.isEmpty(user.getEmailId())) {
               String emailId = user.getEmailId();
               if (emailId != null) {
                  return emailId;
               }
            } else {
               // The getInstance() results are discarded; the checks that follow are static calls
               // on SsoSessionManager.
               holder.getInstance();
               if (SsoSessionManager.hasVerifiedMobile()) {
                  holder.getInstance();
                  if (!SsoSessionManager.hasVerifiedEmail()) {
                     holder.getInstance();
                     return SsoSessionManager.getVerifiedEmail();
                  }
               }
               holder.getInstance();
               if (SsoSessionManager.hasVerifiedEmail()) {
                  holder.getInstance();
                  return SsoSessionManager.getVerifiedEmail();
               }
            }
         }
      }
      return "";
   }

   /**
    * Float version of formatDoubleAbs: -1.25f gives "1.25".
    */
   public static String formatFloatAbs(float value) {
      String text = "" + value;
      if (value < 0.0F) {
         return "" + Math.abs(value);
      }
      return text;
   }

   /**
    * Stores a string in the home file for getHomeString and getHomeStringOrDefault to read.
    * setHomeStringPref performs the identical write.
    */
   public static void setHomeString(Context context, String key, String value) {
      if (AppPreferences.prefs == null && context != null) {
         AppPreferences.prefs = AppContextProvider2.openPrefs(context, R.string.home_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.prefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor result = editor.putString(key, value);
            if (result != null) {
               result.apply();
            }
         }
      }
   }

   /**
    * Returns "" for null, for whitespace-only strings and for the literal "null" in any case,
    * since isNonEmptyString rejects those. Otherwise it trims both ends, so "  abc " gives "abc".
    */
   public static String trimOrEmpty(String str) {
      if (str != null && isNonEmptyString(str)) {
         return StringsKt.trim((CharSequence) str).toString();
      }
      return "";
   }

   public static String getUserLoginType() {
      if (isUserLoggedIn()) {
         User user = SsoSessionManager.holder.getInstance().getUser();
         if (user != null) {
            String lastLoginType = user.getLastLoginType();
            if (lastLoginType != null) {
               return lastLoginType;
            }
         }
      }
      return "";
   }

   /**
    * Takes the absolute value only for parseable negatives: "-2.5" gives "2.5", while "3" and
    * "n/a" come back unchanged. A null input makes parseFloat throw, which is caught, so null
    * yields "".
    */
   public static String formatNegativeAbs(String valueStr) {
      String result = valueStr == null ? "" : valueStr;
      try {
         if (Float.parseFloat(valueStr) < 0.0F) {
            return "" + Math.abs(Float.parseFloat(valueStr));
         }
      } catch (Exception e) {
      }
      return result;
   }

   /**
    * Writes into the user file. saveUserString is identical, and getUserString reads what either
    * one stores.
    */
   public static void setUserString(Context context, String key, String value) {
      if (AppPreferences.secondaryPrefs == null && context != null) {
         AppPreferences.secondaryPrefs = AppContextProvider2.openPrefs(context, R.string.user_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.secondaryPrefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor result = editor.putString(key, value);
            if (result != null) {
               result.apply();
            }
         }
      }
   }

   /**
    * Stored PREFERENCE_KEY_NIGHT_MODE values are 0 for day, 1 for night and 2 for follow-system.
    * getDefaultNightMode supplies 2 on Android 10 and later, and 0 before. Follow-system is
    * honoured only on Android 10 and later. On older versions any value other than 0, including 2,
    * gives NIGHT.
    */
   public static ThemeMode getNightMode(Context context) {
      SharedPreferences homePrefs = AppPreferences.prefs;
      int mode = getUserInt(context, "PREFERENCE_KEY_NIGHT_MODE", getDefaultNightMode());
      if (isAndroidQOrLater()) {
         ThemeMode dayMode = ThemeMode.DAY;
         // Mode 2 reads the night bits of the current configuration: uiMode masked with 0x30
         // (UI_MODE_NIGHT_MASK) equal to 32 (UI_MODE_NIGHT_YES) means the system is in dark mode.
         if (mode == 2) {
            // Follow the system night mode setting
            if ((context.getResources().getConfiguration().uiMode & 0x30) == 32) {
               return ThemeMode.NIGHT;
            }
            return ThemeMode.DAY;
         }
      }
      // Reached on Android 9 and below for every stored value, and on Android 10 and later for
      // values other than 2.
      ThemeMode dayMode = ThemeMode.DAY;
      if (mode == 0) {
         return dayMode;
      }
      return ThemeMode.NIGHT;
   }

   /**
    * Picks a contact handle for the user. SSO subscribers (verified mobile without verified email)
    * and mobile-login users get the verified mobile. Everyone else gets the primary email, or ""
    * when that is empty, and logged-out users get "".
    */
   public static String getContactEmail() {
      if (isUserLoggedIn()) {
         boolean ssoSubscriber = isSsoSubscriber();
         SsoSessionManager.Companion holder = SsoSessionManager.holder;
         if (!ssoSubscriber) {
            holder.getInstance();
            if (!SsoSessionManager.isMobileLoginType()) {
               User user = holder.getInstance().getUser();
               String emailId;
               if (user != null) {
                  emailId = user.getEmailId();
               } else {
                  emailId = null;
               }
               if (!TextUtils.isEmpty(emailId) && emailId != null) {
                  return emailId;
               }
               return "";
            }
         }
         return holder.getInstance().getVerifiedMobile();
      }
      return "";
   }

   /**
    * Returns a direction arrow for a numeric string: positive gives the green arrow, and negative
    * or unparseable gives the red arrow, the latter from the catch. Null, empty or exactly zero
    * give a fully transparent ColorDrawable, so the caller still receives a non-null drawable that
    * shows nothing.
    */
   public static Drawable getArrowDrawable(Context context, String value) {
      ColorDrawable drawable = new ColorDrawable(0);
      if (value != null && value.length() != 0) {
         try {
            if (Float.parseFloat(value) > 0.0F) {
               return context.getDrawable(R.drawable.ic_green_arrow_new);
            }
            if (Float.parseFloat(value) != 0.0F) {
               return context.getDrawable(R.drawable.ic_red_arrow_new);
            }
         } catch (Exception e) {
            return context.getDrawable(R.drawable.ic_red_arrow_new);
         }
      }
      return drawable;
   }

   /**
    * Sets a user-file flag to true; shouldPassCid records "cid_previously_passed" through it. The
    * cache is opened whenever it is empty, so a null context is passed on to openPrefs.
    */
   public static void setUserFlagTrue(Context context, String key) {
      if (AppPreferences.secondaryPrefs == null) {
         AppPreferences.secondaryPrefs = AppContextProvider2.openPrefs(context, R.string.user_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.secondaryPrefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor result = editor.putBoolean(key, true);
            if (result != null) {
               result.apply();
            }
         }
      }
   }

   /**
    * Maps the ThemeType from getThemeType onto NightMode: LIGHT gives OFF, DARK gives ON, and
    * SYSTEM gives AUTO. SYSTEM is the only other value getThemeType can return.
    */
   public static com.et.reader.util.NightMode getThemeSetting() {
      ThemeType themeType = getThemeType();
      switch (themeType) {
         case LIGHT:
            return com.et.reader.util.NightMode.OFF;
         case DARK:
            return com.et.reader.util.NightMode.ON;
         default:
            return com.et.reader.util.NightMode.AUTO;
      }
   }

   /**
    * A null context returns "" even when the user file is already cached, whereas getUserBoolean
    * and getUserInt still read the cache. A missing key also gives "".
    */
   public static String getUserString(Context context, String key) {
      if (context != null) {
         if (AppPreferences.secondaryPrefs == null) {
            AppPreferences.secondaryPrefs = AppContextProvider2.openPrefs(context, R.string.user_settings_file, 0);
         }
         SharedPreferences prefs = AppPreferences.secondaryPrefs;
         if (prefs != null) {
            String value = prefs.getString(key, "");
            if (value != null) {
               return value;
            }
         }
      }
      return "";
   }

   /**
    * When FeedConfigRepository.isIndia() is false, this returns false and leaves stored state
    * alone. Otherwise it returns true only while the stored prime_retarget flag is set and fewer
    * than prime_retarget_days days (default 10) have passed since prime_dropoff_ts. The flag is
    * treated as unset when GDPR applies. Any other outcome resets both the flag and the timestamp
    * to -1, so later calls stay false until something stores them again.
    */
   public static boolean shouldShowPrimeRetarget() {
      if (FeedConfigRepository.isIndia()) {
         SharedPreferences homePrefs = AppPreferences.prefs;
         ETApplication appInstance = ETApplication.instance;
         Context appContext = AppContextProvider2.getAppContext();
         MultiRoleHolder.getInstance();
         SharedPreferences primePrefs;
         boolean retarget;
         if (!MultiRoleHolder.gdprApplies
               && (primePrefs = AppContextProvider2.openPrefs(appContext, R.string.prime_settings_file, 0)) != null) {
            retarget = primePrefs.getBoolean("prime_retarget", false);
         } else {
            retarget = false;
         }
         SharedPreferences dropoffPrefs = AppContextProvider2.openPrefs(AppContextProvider2.getAppContext(), R.string.prime_settings_file, 0);
         // A missing timestamp reads as -1, so the elapsed time becomes the current epoch
         // milliseconds plus one.
         long dropoffTs = dropoffPrefs != null ? dropoffPrefs.getLong("prime_dropoff_ts", -1L) : -1L;
         SharedPreferences daysPrefs = AppContextProvider2.openPrefs(AppContextProvider2.getAppContext(), R.string.prime_settings_file, 0);
         int retargetDays = daysPrefs != null ? daysPrefs.getInt("prime_retarget_days", 10) : 10;
         // With the default 10 days, the window is 10 × 86,400,000 = 864,000,000 ms. A drop-off
         // stored 3 days ago gives about 259,200,000 ms elapsed, which is inside the window, so
         // true is returned and nothing is reset.
         if (retarget && System.currentTimeMillis() - dropoffTs < retargetDays * 86400000L) {
            return true;
         }
         // Retarget window has passed, so reset the stored state
         SharedPreferences resetFlagPrefs = AppContextProvider2.openPrefs(AppContextProvider2.getAppContext(), R.string.prime_settings_file, 0);
         if (resetFlagPrefs != null) {
            SharedPreferences.Editor editor = resetFlagPrefs.edit();
            if (editor != null) {
               SharedPreferences.Editor result = editor.putBoolean("prime_retarget", false);
               if (result != null) {
                  result.apply();
               }
            }
         }
         SharedPreferences resetTsPrefs = AppContextProvider2.openPrefs(AppContextProvider2.getAppContext(), R.string.prime_settings_file, 0);
         if (resetTsPrefs != null) {
            SharedPreferences.Editor editor = resetTsPrefs.edit();
            if (editor != null) {
               SharedPreferences.Editor result = editor.putLong("prime_dropoff_ts", -1L);
               if (result != null) {
                  result.apply();
               }
            }
         }
      }
      return false;
   }

   /**
    * Same write as setUserString. updateAppIcon stores the chosen icon key through this method,
    * and saveNewsReadList stores its JSON here.
    */
   public static void saveUserString(Context context, String key, String value) {
      if (AppPreferences.secondaryPrefs == null && context != null) {
         AppPreferences.secondaryPrefs = AppContextProvider2.openPrefs(context, R.string.user_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.secondaryPrefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor result = editor.putString(key, value);
            if (result != null) {
               result.apply();
            }
         }
      }
   }

   /**
    * Formats with Locale.UK whatever the device locale, so month and weekday names stay English
    * for any pattern. The default time zone applies, and an invalid pattern makes SimpleDateFormat
    * throw IllegalArgumentException.
    */
   public static String formatDate(long timeMs, String format) {
      return new SimpleDateFormat(format, Locale.UK).format(new Date(timeMs));
   }

   /**
    * Returns "" instead of null when logged out; getUserSsoIdOrNull returns null in that case.
    */
   public static String getUserSsoId() {
      if (isUserLoggedIn()) {
         User user = SsoSessionManager.holder.getInstance().getUser();
         if (user != null) {
            String ssoid = user.getSsoid();
            if (ssoid != null) {
               return ssoid;
            }
         }
      }
      return "";
   }

   /**
    * Reverses saveUserObject by parsing the JSON under key with Gson into clazz. A missing key
    * reads as "", which Gson turns into null, and parse failures are caught and also give null.
    * When it opens the user file itself, it calls getSharedPreferences with MODE_PRIVATE directly
    * instead of AppContextProvider2.openPrefs, but caches the result in the same field.
    */
   public static Object getUserObjectFromPrefs(Context context, Class clazz, String key) {
      try {
         if (AppPreferences.secondaryPrefs == null && context != null) {
            AppPreferences.secondaryPrefs = context.getSharedPreferences(context.getResources().getString(R.string.user_settings_file), Context.MODE_PRIVATE);
         }
         SharedPreferences prefs = AppPreferences.secondaryPrefs;
         if (prefs != null) {
            String json = prefs.getString(key, "");
            if (json != null) {
               return new Gson().fromJson(json, clazz);
            }
         }
      } catch (Exception e) {
      }
      return null;
   }

   /**
    * Returns 2 (follow system) on Android 10 and later and 0 (day) before, matching the cases
    * getNightMode and getThemeType can honour. This default applies only when no night mode has
    * been stored.
    */
   public static int getDefaultNightMode() {
      if (isAndroidQOrLater()) {
         ThemeMode dayMode = ThemeMode.DAY;
         return 2;
      }
      ThemeMode dayMode = ThemeMode.DAY;
      return 0;
   }

   /**
    * Defaults to false, so the answer is true only after something stores true under
    * "NEW_INSTALL".
    */
   public static boolean isNewInstall(Context context) {
      SharedPreferences homePrefs = AppPreferences.prefs;
      return getHomeBoolean(context, "NEW_INSTALL", false);
   }

   /**
    * Splits an article link at "articleshow/"; the second part starts with the article id. An
    * "amp_articleshow/" link splits the same way.
    */
   public static String[] splitArticleUrl(String url) {
      // String.split treats the argument as a regex and removes trailing empty strings. A url
      // ending in "articleshow/" therefore yields one element, and a url without the marker yields
      // the whole url as its only element.
      return url.split("articleshow/");
   }

   public static String stripDeepLinkPrefix(String url) {
      return !TextUtils.isEmpty(url)
            ? kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(url, "etandroidapp://", "", false), "etapp://", "", false) : url;
   }

   /**
    * Maps screen density to a bucket name by threshold, highest first: 4.0 and up is xxxhdpi, 3.0
    * is xxhdpi, 2.0 is xhdpi, 1.5 is hdpi, and 1.0 up to 1.5 is mdpi. A density of 2.75, for
    * example, falls through to xhdpi.
    */
   public static String getDensityBucket(Context context) {
      double density = context.getResources().getDisplayMetrics().density;
      if (density >= 4.0) {
         return "xxxhdpi";
      }
      if (density >= 3.0) {
         return "xxhdpi";
      }
      if (density >= 2.0) {
         return "xhdpi";
      }
      if (density >= 1.5 || !(density >= 1.0)) {
         return "hdpi";
      }
      return "mdpi";
   }

   /**
    * Returns the verified mobile for SSO subscribers and mobile-login users. Everyone else gets
    * "", including email-login users and logged-out users.
    */
   public static String getActiveSubscriptionId() {
      if (isUserLoggedIn()) {
         boolean ssoSubscriber = isSsoSubscriber();
         SsoSessionManager.Companion holder = SsoSessionManager.holder;
         if (ssoSubscriber) {
            return holder.getInstance().getVerifiedMobile();
         }
         holder.getInstance();
         if (SsoSessionManager.isMobileLoginType()) {
            return holder.getInstance().getVerifiedMobile();
         }
      }
      return "";
   }

   public static String stripWPrefix(String url) {
      return !TextUtils.isEmpty(url) ? kotlin.text.StringsKt.replace(stripDeepLinkPrefix(url), "w|", "", false) : url;
   }

   /**
    * Truncates toward zero: densities 2.75 and 1.5 become 2 and 1.
    */
   public static int getDensityInt(Context context) {
      return (int) context.getResources().getDisplayMetrics().density;
   }

   /**
    * Uses the verified mobile as the identifier for any logged-in user; logged-out users get "".
    */
   public static String getCurrentUserId() {
      if (isUserLoggedIn()) {
         return SsoSessionManager.holder.getInstance().getVerifiedMobile();
      }
      return "";
   }

   /**
    * Replaces each single space with a hyphen, so "top news today" becomes "top-news-today" and
    * two spaces become two hyphens. Null and empty input give "".
    */
   public static String replaceSpacesWithHyphens(String text) {
      String value;
      if (text != null && text.length() != 0) {
         value = text;
      } else {
         value = "";
      }
      if (!TextUtils.isEmpty(value)) {
         if (text != null) {
            return kotlin.text.StringsKt.replace(text, " ", "-", false);
         }
         return "";
      }
      return value;
   }

   /**
    * Builds an identifier from Build.MODEL, an underscore and the Settings.Secure android_id,
    * passed through TextJoiner.append. The result is URL-encoded as UTF-8, so a space in the model
    * becomes "+", and if encoding throws the raw string is returned. A null context falls back to
    * the application instance.
    */
   public static String getDeviceId(Context context) {
      if (context == null) {
         ETApplication appInstance = ETApplication.instance;
         context = ETApplication.Companion.getAppInstance();
      }
      String deviceId = TextJoiner.append(TextJoiner.append(Build.MODEL, "_"),
            Settings.Secure.getString(context.getContentResolver(), "android_id"));
      try {
         return URLEncoder.encode(deviceId, "UTF-8");
      } catch (Exception e) {
         return deviceId;
      }
   }

   /**
    * Reads the installed versionCode of this package. If the package lookup fails, the fixed value
    * 431 is returned instead; getUserAgent embeds whichever number results.
    */
   public static int getAppVersionCode(Context context) {
      try {
         return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
         return 431;
      }
   }

   public static void touchPreferenceCache() {
      SharedPreferences homePrefs = AppPreferences.prefs;
   }

   public static String getDeviceModel(Context context) {
      try {
         return Build.MODEL;
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   /**
    * Returns "1.0" for a null context, a missing package manager or package info, a null
    * versionName, or a failed lookup.
    */
   public static String getAppVersionName(Context context) {
      if (context != null) {
         try {
            String packageName = context.getPackageName();
            if (packageName != null) {
               PackageManager packageManager = context.getPackageManager();
               PackageInfo packageInfo;
               if (packageManager != null) {
                  packageInfo = packageManager.getPackageInfo(packageName, 0);
               } else {
                  packageInfo = null;
               }
               if (packageInfo != null) {
                  String versionName = packageInfo.versionName;
                  if (versionName != null) {
                     return versionName;
                  }
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
         }
      }
      return "1.0";
   }

   /**
    * Clears the answer cached by isPrimeIconEnabled, so its next call queries the package manager
    * and the "app_icon" key again.
    */
   public static void resetPrimeIconCache() {
      AppPreferences.cachedBoolean = null;
   }

   /**
    * Reads the home-file "extended_offer_date". clearExtendedOfferDate stores "" there, so a
    * cleared value and a never-set value both come back as "".
    */
   public static String getExtendedOfferDate(Context context) {
      return getHomeStringOrDefault(context, "extended_offer_date", "");
   }

   /**
    * Prefers the item's wu field, then its url field. An absolute http(s) url is returned as is,
    * while a relative one goes through TextJoiner.withPrefix with the site root. A null item, or
    * both fields empty, yields the site root.
    */
   public static String getWebUrl(NewsItem item) {
      if (item != null) {
         if (!TextUtils.isEmpty(item.getWu())) {
            return item.getWu();
         }
         if (!TextUtils.isEmpty(item.getUrl())) {
            boolean absolute = isHttpUrl(item.getUrl());
            String url = item.getUrl();
            if (absolute) {
               return url;
            }
            return TextJoiner.withPrefix("https://news-site.example/", url);
         }
      }
      return "https://news-site.example/";
   }

   /**
    * Rounds half up through Math.round on the value scaled by 100: 1.236 becomes 123.6, rounds to
    * 124, and returns 1.24. The result is still a double, so it prints as 1.2 rather than 1.20.
    */
   public static double roundToTwoDecimals(double value) {
      double factor = Math.pow(10.0, 2.0);
      return Math.round(value * factor) / factor;
   }

   /**
    * Appends the same promotion footer that shareText adds, after two newlines. share must be
    * non-null when shouldAppend is true, because concat is called on it.
    */
   public static String appendAppPromo(String share, boolean shouldAppend) {
      return shouldAppend
            ? share.concat("\n\n Download News App to stay updated with Business News - https://app-link.example/share\n")
            : share;
   }

   /**
    * Reads a long from the cached user file. getBookmarkSyncTime, updateAppLaunchCounter and
    * shouldPassCid read their timestamps through it.
    */
   public static long getUserLong(Context context, String key, long defaultVal) {
      if (AppPreferences.secondaryPrefs == null && context != null) {
         AppPreferences.secondaryPrefs = AppContextProvider2.openPrefs(context, R.string.user_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.secondaryPrefs;
      if (prefs != null) {
         return prefs.getLong(key, defaultVal);
      }
      return defaultVal;
   }

   /**
    * Same half-up rounding as roundToTwoDecimals, but with a caller-chosen number of digits and
    * float precision. With digits 1, 3.14159 becomes 31.4159, rounds to 31, and returns 3.1.
    * Negative digits round to tens, hundreds and so on: -1 turns 1234 into 1230.
    */
   public static float roundToDecimals(int digits, float value) {
      float factor = (float) Math.pow(10.0, digits);
      return Math.round(value * factor) / factor;
   }

   /**
    * Uses the device's default locale and time zone with a fixed pattern: weekday, month, day and
    * year, then a 12-hour time with AM/PM after a vertical bar. Any formatting failure returns "".
    */
   public static String formatTimestamp(long timestamp) {
      try {
         return new SimpleDateFormat("E, MMM dd, yyyy | hh:mm a").format(new Date(timestamp));
      } catch (Exception e) {
         return "";
      }
   }

   /**
    * The default comes before the key here, and the value before the key in setHomeLong and
    * saveHomeLong, unlike the other home helpers.
    */
   public static long getHomeLong(Context context, long defaultVal, String key) {
      if (AppPreferences.prefs == null) {
         AppPreferences.prefs = AppContextProvider2.openPrefs(context, R.string.home_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.prefs;
      if (prefs != null) {
         return prefs.getLong(key, defaultVal);
      }
      return defaultVal;
   }

   /**
    * An empty list is not written, so a list saved earlier stays in place and getNewsReadList
    * keeps returning it. A null list or a serialisation error throws inside the try and is
    * ignored.
    */
   public static void saveNewsReadList(ETApplication application, ArrayList list) {
      try {
         if (!list.isEmpty()) {
            saveUserString(application, "PREFERENCE_KEY_NEWS_READ_LIST", new Gson().toJson(list));
         }
         return;
      } catch (Exception e) {
         e.getMessage();
         return;
      }
   }

   /**
    * Formats with exactly two decimals and grouping in the device locale, so "1234.5" becomes
    * "1,234.50" under an English locale. NumberFormat's default rounding is half-even. Empty, null
    * and unparseable strings come back unchanged.
    */
   public static String formatNumberTwoDecimals(String value) {
      if (!TextUtils.isEmpty(value)) {
         try {
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
            numberFormat.setMinimumFractionDigits(2);
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setGroupingUsed(true);
            value = numberFormat.format(Double.parseDouble(value));
         } catch (Exception e) {
         }
      }
      return value;
   }

   /**
    * Keeps the launcher alias in step with the subscription. A logged-in, subscribed user gets
    * ETActivityPrime and everyone else gets ETActivity. The chosen key is stored under "app_icon"
    * before the components change, and isPrimeIconEnabled reads that same key. This method does
    * not clear AppPreferences.cachedBoolean.
    */
   public static void updateAppIcon(ETApplication application) {
      com.et.reader.newswidget.NewsWidgetManager.Companion widgetCompanion = com.et.reader.newswidget.NewsWidgetManager.Companion;
      SharedPreferences homePrefs = AppPreferences.prefs;
      boolean isPrime;
      // Only logged-in users are checked against SubscriptionUISdk; a logged-out user gets the
      // default icon key even if a subscription is recorded.
      if (isUserLoggedIn()) {
         PrimeHelper.getInstance();
         isPrime = SubscriptionUISdk.isUserSubscribed(ETApplication.instance);
      } else {
         isPrime = false;
      }
      String currentIcon = getUserString(application, "app_icon");
      String newIcon;
      if (isPrime) {
         newIcon = "app_prime_icon";
      } else {
         newIcon = "app_default_icon";
      }
      boolean iconChanged;
      // The stored key is compared first, so notifications are cleared only on an actual switch.
      // Repeat calls with an unchanged status simply reapply the component states.
      if (!newIcon.equals(currentIcon)) {
         saveUserString(application, "app_icon", newIcon);
         iconChanged = true;
      } else {
         iconChanged = false;
      }
      ETApplication appInstance = ETApplication.instance;
      PackageManager packageManager = ETApplication.Companion.getAppInstance().getPackageManager();
      if ("app_prime_icon".equals(newIcon)) {
         if (iconChanged) {
            // On a switch, all of this app's notifications are cancelled and the notification
            // widget is closed, but only when the NotificationManager is available.
            NotificationManager notificationManager = (NotificationManager) application.getSystemService("notification");
            if (notificationManager != null) {
               notificationManager.cancelAll();
               com.et.reader.newswidget.NewsWidgetManager widgetManager = widgetCompanion.getInstance(application);
               if (widgetManager != null) {
                  widgetManager.closeNotificationWidget(false);
               }
            }
         }
         // State 2 is COMPONENT_ENABLED_STATE_DISABLED and 1 is COMPONENT_ENABLED_STATE_ENABLED.
         // Flag 1 is DONT_KILL_APP, so the process keeps running while the launcher alias flips.
         // The old alias is disabled before the new one is enabled.
         packageManager.setComponentEnabledSetting(new ComponentName(application,
               "com.et.reader.activities.ETActivity"), 2, 1);
         packageManager.setComponentEnabledSetting(new ComponentName(application,
               "com.et.reader.activities.ETActivityPrime"), 1, 1);
         return;
      }
      if (iconChanged) {
         NotificationManager notificationManager = (NotificationManager) application.getSystemService("notification");
         if (notificationManager != null) {
            notificationManager.cancelAll();
            com.et.reader.newswidget.NewsWidgetManager widgetManager = widgetCompanion.getInstance(application);
            if (widgetManager != null) {
               widgetManager.closeNotificationWidget(false);
            }
         }
      }
      // Mirror of the prime branch: the prime alias is disabled and the default ETActivity alias
      // is enabled.
      packageManager.setComponentEnabledSetting(new ComponentName(application,
            "com.et.reader.activities.ETActivityPrime"), 2, 1);
      packageManager.setComponentEnabledSetting(new ComponentName(application, "com.et.reader.activities.ETActivity"),
            1, 1);
   }

   /**
    * Schedules TopNewsImpressionRationWorker every 691,200 seconds, which is 8 days. Because the
    * work is unique under "Top News" with the KEEP policy, repeat calls leave an already enqueued
    * schedule untouched. Changing the interval here therefore does not affect devices that already
    * have the work until it is cancelled.
    */
   public static void scheduleTopNewsWorker(Context context) {
      androidx.work.PeriodicWorkRequest.Builder builder = new androidx.work.PeriodicWorkRequest.Builder(TopNewsImpressionRationWorker.class, 691200L, TimeUnit.SECONDS);
      androidx.work.BackoffPolicy backoffPolicy = androidx.work.BackoffPolicy.LINEAR;
      // Linear backoff of 10 seconds, kept within the allowed range
      builder.setBackoffCriteria(backoffPolicy, 10000L, TimeUnit.MILLISECONDS);
      androidx.work.PeriodicWorkRequest request = builder.build();
      androidx.work.WorkManager workManager = androidx.work.WorkManager.getInstance(context);
      workManager.enqueueUniquePeriodicWork("Top News", androidx.work.ExistingPeriodicWorkPolicy.KEEP, request);
   }

   /**
    * Returns -1000 when the check feed, its login popup item, a status of "1" or the count string
    * is missing, so callers can tell "not configured" apart from real counts. A non-numeric count
    * is not caught and throws NumberFormatException.
    */
   public static int getGplusPopupIncrementCount() {
      CheckFeedItems items = FeedConfigRepository.shared.checkFeedItems;
      if (items != null) {
         CheckFeedItems.LoginPopUpItem loginPopUpItem = items.getLoginPopUpItem();
         if (loginPopUpItem != null && "1".equalsIgnoreCase(loginPopUpItem.getStatus())) {
            String incrementCount = loginPopUpItem.getGplusPopupIncrementCount();
            if (incrementCount != null && incrementCount.length() != 0) {
               return Integer.parseInt(incrementCount);
            }
         }
      }
      return -1000;
   }

   /**
    * The ConnectivityManager is fetched once and cached in AppPreferences. A null context, a
    * missing service, or no connected active network gives false.
    */
   public static boolean isNetworkConnected(Context context) {
      if (context != null) {
         if (AppPreferences.connectivityManager == null) {
            Object systemService = context.getSystemService("connectivity");
            AppPreferences.connectivityManager = (ConnectivityManager) systemService;
         }
         ConnectivityManager manager = AppPreferences.connectivityManager;
         NetworkInfo activeNetwork;
         if (manager != null) {
            activeNetwork = manager.getActiveNetworkInfo();
         } else {
            activeNetwork = null;
         }
         // getActiveNetworkInfo describes the default network, and isConnected is true only when
         // that network can carry traffic. A network that is still connecting therefore gives
         // false.
         if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
         }
      }
      return false;
   }

   /**
    * Picks a typeface by the ordinal of the Constants.Fonts value and applies it to every non-null
    * view. Each font file is loaded once into an AppPreferences field shared with
    * applyFontFromStyle and the get*Typeface helpers. Ordinal 0 loads Montserrat-Bold into
    * typefaceRegular, 1 loads Montserrat-Medium into typefaceBold, 2 loads Montserrat-Regular into
    * typefaceMedium, and 3 loads Montserrat-SemiBold into typefaceLight. A null style or an empty
    * views array does nothing.
    */
   public static void applyFontFamily(Context context, Constants.Fonts style, TextView... views) {
      if (style != null && views.length != 0) {
         int ordinal = style.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal == 3) {
                     TextView[] targets = Arrays.copyOf(views, views.length);
                     if (AppPreferences.typefaceLight == null) {
                        // With no cached typeface and no context to load one, the views are left
                        // unchanged instead of being given a null typeface.
                        if (context == null) {
                           return;
                        }
                        AppPreferences.typefaceLight = FontFactory.getFont(context, "fonts/Montserrat-SemiBold.ttf");
                     }
                     setTypefaceAll(targets, AppPreferences.typefaceLight);
                     return;
                  }
                  // Any other ordinal is a when-branch that cannot be matched.
                  throw new kotlin.NoWhenBranchMatchedException();
               }
               TextView[] targets = Arrays.copyOf(views, views.length);
               if (AppPreferences.typefaceMedium == null) {
                  if (context == null) {
                     return;
                  }
                  AppPreferences.typefaceMedium = FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf");
               }
               setTypefaceAll(targets, AppPreferences.typefaceMedium);
               return;
            }
            TextView[] targets = Arrays.copyOf(views, views.length);
            if (AppPreferences.typefaceBold == null) {
               if (context == null) {
                  return;
               }
               AppPreferences.typefaceBold = FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf");
            }
            setTypefaceAll(targets, AppPreferences.typefaceBold);
            return;
         }
         TextView[] targets = Arrays.copyOf(views, views.length);
         if (AppPreferences.typefaceRegular == null) {
            if (context == null) {
               return;
            }
            AppPreferences.typefaceRegular = FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf");
         }
         setTypefaceAll(targets, AppPreferences.typefaceRegular);
         return;
      }
   }

   /**
    * Same rules as getGplusPopupIncrementCount, reading the start count instead; -1000 means not
    * configured.
    */
   public static int getGplusPopupStartCount() {
      CheckFeedItems items = FeedConfigRepository.shared.checkFeedItems;
      if (items != null) {
         CheckFeedItems.LoginPopUpItem loginPopUpItem = items.getLoginPopUpItem();
         if (loginPopUpItem != null && "1".equalsIgnoreCase(loginPopUpItem.getStatus())) {
            String startCount = loginPopUpItem.getGplusPopupStartCount();
            if (startCount != null && startCount.length() != 0) {
               return Integer.parseInt(startCount);
            }
         }
      }
      return -1000;
   }

   /**
    * Counts launches per calendar day in the user file. If the previous launch time falls on
    * today's day and year, APP_LAUNCH_START_TIME_COUNTER goes up by one, so 3 becomes 4; otherwise
    * it restarts at 1. The launch time is then overwritten with now, so the next call compares
    * against this launch.
    */
   public static void updateAppLaunchCounter() {
      SharedPreferences homePrefs = AppPreferences.prefs;
      ETApplication appInstance = ETApplication.instance;
      long lastLaunchTime = getUserLong(ETApplication.Companion.getAppInstance().getApplicationContext(), "APP_LAUNCH_START_TIME", 1592401092000L);
      long currentLaunchTime = System.currentTimeMillis();
      Date currentDate = new Date(currentLaunchTime);
      Date lastDate = new Date(lastLaunchTime);
      Calendar currentCalendar = Calendar.getInstance();
      Calendar lastCalendar = Calendar.getInstance();
      currentCalendar.setTime(currentDate);
      lastCalendar.setTime(lastDate);
      // Same day of year and same year
      boolean sameDay = currentCalendar.get(6) == lastCalendar.get(6) && currentCalendar.get(1) == lastCalendar.get(1);
      int launchCounter = getUserInt(ETApplication.Companion.getAppInstance().getApplicationContext(), "APP_LAUNCH_START_TIME_COUNTER", 0);
      if (sameDay) {
         setUserInt(AppContextProvider2.getAppContext(), "APP_LAUNCH_START_TIME_COUNTER", launchCounter + 1);
      } else {
         Context appContext = ETApplication.Companion.getAppInstance().getApplicationContext();
         setUserInt(appContext, "APP_LAUNCH_START_TIME_COUNTER", 1);
      }
      Context appContext = ETApplication.Companion.getAppInstance().getApplicationContext();
      setUserLong(appContext, "APP_LAUNCH_START_TIME", currentLaunchTime);
   }

   /**
    * Applies the app-wide font chosen by FontConfig.current, using the same four cached typefaces
    * and file-to-field pairing as applyFontFamily. If current matches none of the four Montserrat
    * values, for example when it is null, the views are left alone.
    */
   public static void applyFontFromStyle(Context context, TextView... views) {
      Constants.Fonts style = FontConfig.current;
      if (style == Constants.Fonts.MONTSERRAT_BOLD) {
         TextView[] targets = Arrays.copyOf(views, views.length);
         if (AppPreferences.typefaceRegular == null) {
            if (context == null) {
               return;
            }
            AppPreferences.typefaceRegular = FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf");
         }
         setTypefaceAll(targets, AppPreferences.typefaceRegular);
         return;
      }
      if (style == Constants.Fonts.MONTSERRAT_MEDIUM) {
         TextView[] targets = Arrays.copyOf(views, views.length);
         if (AppPreferences.typefaceBold == null) {
            if (context == null) {
               return;
            }
            AppPreferences.typefaceBold = FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf");
         }
         setTypefaceAll(targets, AppPreferences.typefaceBold);
         return;
      }
      if (style == Constants.Fonts.MONTSERRAT_REGULAR) {
         TextView[] targets = Arrays.copyOf(views, views.length);
         if (AppPreferences.typefaceMedium == null) {
            if (context == null) {
               return;
            }
            AppPreferences.typefaceMedium = FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf");
         }
         setTypefaceAll(targets, AppPreferences.typefaceMedium);
         return;
      }
      if (style == Constants.Fonts.MONTSERRAT_SEMIBOLD) {
         TextView[] targets = Arrays.copyOf(views, views.length);
         if (AppPreferences.typefaceLight == null) {
            if (context == null) {
               return;
            }
            AppPreferences.typefaceLight = FontFactory.getFont(context, "fonts/Montserrat-SemiBold.ttf");
         }
         setTypefaceAll(targets, AppPreferences.typefaceLight);
      }
   }

   /**
    * Returns the Montserrat-Bold typeface cached in typefaceRegular, loading it on the first call.
    * The other get*Typeface helpers follow the same pattern with their own file and field.
    */
   public static Typeface getBoldTypeface(Context context) {
      if (AppPreferences.typefaceRegular == null) {
         AppPreferences.typefaceRegular = FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf");
      }
      return AppPreferences.typefaceRegular;
   }

   public static void startPidTask() {
      ETApplication appInstance = ETApplication.instance;
      ETApplication application = ETApplication.Companion.getAppInstance();
      // The advertising-id fetch of Utils (GetAdvertisingId on the application).
      com.et.reader.util.Utils.initAdId();
   }

   /**
    * Walks the view tree depth-first: groups recurse into each child, and TextView leaves get the
    * current style's font. Buttons and EditTexts are included, since both are TextView subclasses.
    * An exception in one subtree is printed and ends only that call, so the parent loop moves on
    * to the next sibling.
    */
   public static void applyFontsRecursively(Context context, View rootView) {
      if (context != null) {
         try {
            boolean isGroup = rootView instanceof ViewGroup;
            int index = 0;
            if (isGroup) {
               int childCount = ((ViewGroup) rootView).getChildCount();
               for (; index < childCount; index++) {
                  applyFontsRecursively(context, ((ViewGroup) rootView).getChildAt(index));
               }
            } else if (rootView instanceof TextView) {
               applyFontFromStyle(context, (TextView) rootView);
            }
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      }
   }

   /**
    * Montserrat-Medium, cached in typefaceBold and shared with applyFontFamily ordinal 1.
    */
   public static Typeface getMediumTypeface(Context context) {
      if (AppPreferences.typefaceBold == null) {
         AppPreferences.typefaceBold = FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf");
      }
      return AppPreferences.typefaceBold;
   }

   /**
    * Configures the search SDK with class names rather than instances for its click and analytics
    * handlers. It also passes the GDPR flag from MultiRoleHolder, the application context, and the
    * most-searched and search feed URLs from the root feed. When the root feed is not loaded yet,
    * both URLs are passed as null.
    */
   public static void initSearchDatabase() {
      SearchManager searchManager = SearchManager.getInstance();
      // The search SDK's config is built through its Builder; it has no slots for a base URL,
      // a setting or a callback dispatcher.
      SearchConfig.Builder config = new SearchConfig.Builder();
      config.itemClickListenerClass(SearchDeepLinker.class.getName());
      config.googleAnalyticsClass(SearchAnalyticsManager.class.getName());
      MultiRoleHolder.getInstance();
      config.isLocationFromEU(MultiRoleHolder.gdprApplies);
      ETApplication appInstance = ETApplication.instance;
      config.context(ETApplication.Companion.getAppInstance().getApplicationContext());
      FeedConfigRepository repository = FeedConfigRepository.shared;
      RootFeedItems rootFeedItems = repository.getRootFeedItems();
      config.mostSearchUrl(rootFeedItems != null ? rootFeedItems.getMostSearchFeed() : null);
      RootFeedItems searchFeedItems = repository.getRootFeedItems();
      config.searchUrl(searchFeedItems != null ? searchFeedItems.getSearchFeed() : null);
      // initSearch keeps the config and builds "search.db" with both migrations registered.
      searchManager.initSearch(config.build());
   }

   /**
    * Stores the retarget window length, in whole days, that shouldShowPrimeRetarget reads. Without
    * a stored value, that method uses 10.
    */
   public static void setPrimeRetargetDays(Context context, int days) {
      SharedPreferences prefs = context.getSharedPreferences(context.getResources()
            .getString(R.string.prime_settings_file), 0);
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor result = editor.putInt("prime_retarget_days", days);
            if (result != null) {
               result.apply();
            }
         }
      }
   }

   /**
    * Montserrat-Regular, cached in typefaceMedium and shared with applyFontFamily ordinal 2.
    */
   public static Typeface getRegularTypeface(Context context) {
      if (AppPreferences.typefaceMedium == null) {
         AppPreferences.typefaceMedium = FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf");
      }
      return AppPreferences.typefaceMedium;
   }

   /**
    * Android 10 (API 29) and later; this gates the follow-system night mode value 2.
    */
   public static boolean isAndroidQOrLater() {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
   }

   /**
    * Always writes through the application instance, so no caller context is needed.
    * getBookmarkSyncTime reads the same key, with 0 as the never-synced default.
    */
   public static void setBookmarkSyncTime(long time) {
      ETApplication appInstance = ETApplication.instance;
      setUserLong(ETApplication.Companion.getAppInstance(), "bookmark_sync_time", time);
   }

   /**
    * Montserrat-SemiBold, cached in typefaceLight and shared with applyFontFamily ordinal 3.
    */
   public static Typeface getSemiBoldTypeface(Context context) {
      if (AppPreferences.typefaceLight == null) {
         AppPreferences.typefaceLight = FontFactory.getFont(context, "fonts/Montserrat-SemiBold.ttf");
      }
      return AppPreferences.typefaceLight;
   }

   /**
    * True while the per-day counter from updateAppLaunchCounter is below 2. That covers the first
    * launch of a day (counter 1) and the state before the counter was ever written (0).
    */
   public static boolean isEarlyLaunch() {
      SharedPreferences homePrefs = AppPreferences.prefs;
      ETApplication appInstance = ETApplication.instance;
      return getUserInt(ETApplication.Companion.getAppInstance().getApplicationContext(), "APP_LAUNCH_START_TIME_COUNTER", 0) < 2;
   }

   /**
    * Null entries are skipped, so callers can pass views that may not exist in the current layout.
    */
   public static void setTypefaceAll(TextView[] views, Typeface typeface) {
      if (views.length != 0) {
         for (TextView view : views) {
            if (view != null) {
               view.setTypeface(typeface);
            }
         }
      }
   }

   public static int getUserInt(Context context, String key, int defaultVal) {
      if (AppPreferences.secondaryPrefs == null && context != null) {
         AppPreferences.secondaryPrefs = AppContextProvider2.openPrefs(context, R.string.user_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.secondaryPrefs;
      if (prefs != null) {
         return prefs.getInt(key, defaultVal);
      }
      return defaultVal;
   }

   /**
    * Returns true when the previous call fell on another calendar day, and always stores the
    * current time. If the last stored call was yesterday, a call now returns true and a second
    * call a minute later returns false.
    */
   public static boolean checkAnalyticsUsageDay() {
      SharedPreferences homePrefs = AppPreferences.prefs;
      ETApplication appInstance = ETApplication.instance;
      long launchTime = getUserLong(ETApplication.Companion.getAppInstance().getApplicationContext(), "APP_LAUNCH_START_TIME_ANALYTICS_USAGE", 1592401092000L);
      long clickTime = System.currentTimeMillis();
      Date currentDate = new Date(clickTime);
      Date launchDate = new Date(launchTime);
      Calendar currentCalendar = Calendar.getInstance();
      Calendar launchCalendar = Calendar.getInstance();
      currentCalendar.setTime(currentDate);
      launchCalendar.setTime(launchDate);
      // Same day of year and same year
      boolean sameDay = currentCalendar.get(6) == launchCalendar.get(6) && currentCalendar.get(1) == launchCalendar.get(1);
      Context appContext = ETApplication.Companion.getAppInstance().getApplicationContext();
      setUserLong(appContext, "APP_LAUNCH_START_TIME_ANALYTICS_USAGE", clickTime);
      return !sameDay;
   }

   /**
    * Builds a plain-text ACTION_SEND with the heading as subject. The body is the heading, a
    * newline, the url and the promotion footer. The system chooser is then shown with no title.
    */
   public static void shareText(Context context, String shareHeading, String shareUrl) {
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.SUBJECT", shareHeading);
      SharedPreferences homePrefs = AppPreferences.prefs;
      intent.putExtra("android.intent.extra.TEXT",
            (shareHeading + "\n" + shareUrl)
            .concat("\n\n Download News App to stay updated with Business News - https://app-link.example/share\n"));
      context.startActivity(Intent.createChooser(intent, null));
   }

   /**
    * Reads an int from the cached home file; shouldShowRenewPopup reads "renew_session_cnt"
    * through it.
    */
   public static int getHomeInt(Context context, String key, int defaultVal) {
      if (AppPreferences.prefs == null && context != null) {
         AppPreferences.prefs = AppContextProvider2.openPrefs(context, R.string.home_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.prefs;
      if (prefs != null) {
         return prefs.getInt(key, defaultVal);
      }
      return defaultVal;
   }

   /**
    * Any failure is reported to analytics under the SELDELIX target, and the app is then assumed
    * to be in the foreground.
    */
   public static boolean isAppInForeground() {
      boolean foreground = true;
      try {
         ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
         // getMyMemoryState fills in the record for the calling process only, so no process list
         // is scanned.
         ActivityManager.getMyMemoryState(info);
         int importance = info.importance;
         // 100 is foreground, 200 is visible
         return importance != 100 && importance != 200 ? false : foreground;
      } catch (Exception e) {
         AnalyticsTracker2.getInstance();
         String message = TextJoiner.withPrefix("App Foreground Status Check exception : ", e.getMessage());
         AnalyticsTracker2.track("Error", "Error Reporting App Foreground Status Check", message, null, AnalyticsTarget.SELDELIX);
         return true;
      }
   }

   /**
    * Returns false only when the subscription check runs and finds a subscription. The check runs
    * when the MREC ad flag is off or the user is logged in. With the flag on and the user logged
    * out, the answer is true without asking SubscriptionUISdk; with the flag off, a logged-out
    * user is still checked.
    */
   public static boolean isNotSubscribedUser() {
      if (!FeedConfigRepository.shared.isMrecAdShown() || isUserLoggedIn()) {
         PrimeHelper.getInstance();
         if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Produces "name | status | Trial_x | ExpDays_n" for one plan, where n comes from
    * AppUtils.daysSince on the expiry date in yyyy-MM-dd HH:mm:ss form. When totalSubPlan is
    * non-empty, the new entry is appended after " | ", so callers can fold several plans into one
    * string. A null plan returns "" and drops the running text.
    */
   public static String buildPlanInfo(SubscriptionPlan planInfo, String totalSubPlan) {
      if (planInfo != null) {
         String totalPlan = planInfo.getName() + " | " + AnalyticsUtil.getSubscriptionStatus() + " | Trial_" + planInfo.getTrial() + " | ExpDays_"
               + AppUtils.daysSince(planInfo.getExpiryDate(), "yyyy-MM-dd HH:mm:ss");
         return !TextUtils.isEmpty(totalSubPlan) ? StringUtils.joinWithSeparator(totalSubPlan, " | ", totalPlan) : totalPlan;
      }
      return "";
   }

   /**
    * Points an explicit intent at the auto-start settings screen of one of five device
    * manufacturers, matched case-insensitively on Build.MANUFACTURER. It returns true only if some
    * activity resolves. Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY, and any exception gives
    * false.
    */
   public static boolean canOpenAutoStartSettings() {
      boolean canOpen = false;
      try {
         Intent intent = new Intent();
         String manufacturer = Build.MANUFACTURER;
         if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            intent.setComponent(new ComponentName("com.miui.securitycenter",
                  "com.miui.permcenter.autostart.AutoStartManagementActivity"));
         } else if ("oppo".equalsIgnoreCase(manufacturer)) {
            intent.setComponent(new ComponentName("com.coloros.safecenter",
                  "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
         } else if ("Letv".equalsIgnoreCase(manufacturer)) {
            intent.setComponent(new ComponentName("com.letv.android.letvsafe",
                  "com.letv.android.letvsafe.AutobootManageActivity"));
         } else if ("Honor".equalsIgnoreCase(manufacturer)) {
            intent.setComponent(new ComponentName("com.huawei.systemmanager",
                  "com.huawei.systemmanager.optimize.process.ProtectActivity"));
         } else if ("vivo".equalsIgnoreCase(manufacturer)) {
            intent.setComponent(new ComponentName("com.vivo.permissionmanager",
                  "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
         }
         ETApplication appInstance = ETApplication.instance;
         List<ResolveInfo> activities = ETApplication.Companion.getAppInstance().getPackageManager().queryIntentActivities(intent, 65536);
         return activities.size() > 0 ? true : canOpen;
      } catch (Exception e) {
         e.toString();
         return false;
      }
   }

   /**
    * Requires the prime MREC config flag, a logged-in user and an active subscription.
    * isNotSubscribedUser uses a different condition and is not simply the negation of this method.
    */
   public static boolean isActivelySubscribed() {
      if (FeedConfigRepository.isPrimeMrecShown() && isUserLoggedIn()) {
         PrimeHelper.getInstance();
         if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Unlike setHomeBoolean, a null context skips the write even when the home file is already
    * cached.
    */
   public static void saveHomeBoolean(Context context, String key, boolean value) {
      if (context != null) {
         if (AppPreferences.prefs == null) {
            AppPreferences.prefs = AppContextProvider2.openPrefs(context, R.string.home_settings_file, 0);
         }
         SharedPreferences prefs = AppPreferences.prefs;
         if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
               SharedPreferences.Editor result = editor.putBoolean(key, value);
               if (result != null) {
                  result.apply();
               }
            }
         }
      }
   }

   /**
    * Checks the subscription directly, without checking login first.
    */
   public static String getUserPaidStatusLabel() {
      PrimeHelper.getInstance();
      if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
         return "User  - Paid";
      }
      return "User  - Non Paid";
   }

   /**
    * Same test as isNetworkConnected, but it looks up the ConnectivityManager on every call. When
    * context is null it uses the application instance instead of returning false.
    */
   public static boolean isNetworkAvailable(Context context) {
      if (context == null) {
         ETApplication appInstance = ETApplication.instance;
         context = ETApplication.Companion.getAppInstance();
      }
      Object systemService = context.getSystemService("connectivity");
      NetworkInfo activeNetwork = ((ConnectivityManager) systemService).getActiveNetworkInfo();
      return activeNetwork != null && activeNetwork.isConnected();
   }

   /**
    * Returns false unless the check feed's cid flag is a yes value. Once "cid_previously_passed"
    * is set, it returns true every time. Before that, if a first-open date is stored and its day
    * differs from today's, the user counts as existing: the old-user flag decides, and the marker
    * is not set. With no stored date or the same day, the marker is set and true is returned. Any
    * exception gives false.
    */
   public static boolean shouldPassCid(ETApplication application) {
      try {
         CheckFeedItems items = FeedConfigRepository.shared.checkFeedItems;
         if (items != null) {
            String isCidPassEnabled = items.getIsCidPassEnabled();
            String sendCidForOldUser = items.getSendCidForOldUser();
            if (isYes(isCidPassEnabled)) {
               SharedPreferences homePrefs = AppPreferences.prefs;
               long firstOpenDate = getUserLong(application, "PREFF_FIRST_INSTALL_OPEN_DATE", 0L);
               if (!getUserBoolean(application, "cid_previously_passed", false)) {
                  if (firstOpenDate != 0L) {
                     long currentTimeMillis = System.currentTimeMillis();
                     Format dayFormat = new SimpleDateFormat("dd", Locale.US);
                     // Only the two-digit day of month is compared, so a first open on the 5th
                     // matches the 5th of any later month.
                     String firstOpenDay = dayFormat.format(Long.valueOf(firstOpenDate));
                     // Install was on another day, so this is an existing user
                     if (!kotlin.text.StringsKt.equals(dayFormat.format(Long.valueOf(currentTimeMillis)), firstOpenDay, true)) {
                        if (isYes(sendCidForOldUser)) {
                           return true;
                        }
                        return false;
                     }
                  }
                  setUserFlagTrue(application, "cid_previously_passed");
                  return true;
               }
               return true;
            }
         }
         return false;
      } catch (Exception e) {
         e.getMessage();
         return false;
      }
   }

   /**
    * Marks "is_from_app" true in the home file; setHomeBoolean or removeHomeKey can undo it.
    */
   public static void setFromApp(Context context) {
      if (AppPreferences.prefs == null) {
         AppPreferences.prefs = AppContextProvider2.openPrefs(context, R.string.home_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.prefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor result = editor.putBoolean("is_from_app", true);
            if (result != null) {
               result.apply();
            }
         }
      }
   }

   public static long getBookmarkSyncTime() {
      ETApplication appInstance = ETApplication.instance;
      return getUserLong(ETApplication.Companion.getAppInstance(), "bookmark_sync_time", 0L);
   }

   public static boolean isMarketsTabEnabled() {
      return RemoteConfigHelper.getBooleanValue("enable_goto_markets_tab");
   }

   /**
    * Country code IN, in any case, is always enabled. Other countries follow the check feed's
    * isSaleEnabledOutsideIndia, and get false when that feed is not loaded.
    */
   public static boolean isSaleEnabledInRegion() {
      FeedConfigRepository repository = FeedConfigRepository.shared;
      if (kotlin.text.StringsKt.equals(FeedConfigRepository.getCountryCode(), "IN", true)) {
         return true;
      }
      CheckFeedItems items = repository.getCheckFeedItems();
      if (items != null) {
         return items.isSaleEnabledOutsideIndia();
      }
      return false;
   }

   public static void setHomeInt(Context context, String key, int value) {
      if (AppPreferences.prefs == null) {
         AppPreferences.prefs = AppContextProvider2.openPrefs(context, R.string.home_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.prefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor result = editor.putInt(key, value);
            if (result != null) {
               result.apply();
            }
         }
      }
   }

   /**
    * Builds the general live-stream query, without the expertId exclusion that
    * buildLiveStreamParams adds for the expert section.
    */
   public static LiveStreamParams getLiveStreamParams() {
      return buildLiveStreamParams(false);
   }

   /**
    * Checks login and subscription only; no network state is read.
    */
   public static boolean isUserPaidAndOnline() {
      SharedPreferences homePrefs = AppPreferences.prefs;
      if (isUserLoggedIn()) {
         PrimeHelper.getInstance();
         if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
            return true;
         }
      }
      return false;
   }

   /**
    * The answer is cached in AppPreferences.cachedBoolean for the life of the process. After the
    * launcher alias changes, resetPrimeIconCache must run, or the old answer keeps coming back. A
    * null context returns false without filling the cache.
    */
   public static boolean isPrimeIconEnabled(Context context) {
      if (context != null) {
         Boolean cached = AppPreferences.cachedBoolean;
         if (cached != null) {
            return cached;
         }
         // State 1 is COMPONENT_ENABLED_STATE_ENABLED. An alias left in its manifest default state
         // reports 0, so the stored "app_icon" key written by updateAppIcon decides instead.
         if (context.getPackageManager()
               .getComponentEnabledSetting(new ComponentName(context, "com.et.reader.activities.ETActivityPrime"))
               == 1) {
            AppPreferences.cachedBoolean = Boolean.TRUE;
         } else {
            AppPreferences.cachedBoolean = "app_prime_icon".equals(getUserString(context, "app_icon"));
         }
         Boolean result = AppPreferences.cachedBoolean;
         if (result != null) {
            return result;
         }
      }
      return false;
   }

   public static void setUserInt(Context context, String key, int value) {
      if (AppPreferences.secondaryPrefs == null) {
         AppPreferences.secondaryPrefs = AppContextProvider2.openPrefs(context, R.string.user_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.secondaryPrefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor result = editor.putInt(key, value);
            if (result != null) {
               result.apply();
            }
         }
      }
   }

   /**
    * Assembles a page-1 LiveStreamParams query from the Athena section of the check feed. lastData
    * sets the look-back in hours (default 24), pageSize sets the page size (default 5), and
    * dayCount sets the dayCount filter (default 0). Each value goes through Integer.parseInt, so a
    * non-numeric config string throws NumberFormatException to the caller.
    */
   public static LiveStreamParams buildLiveStreamParams(boolean isExpertSection) {
      LiveStreamParams params = new LiveStreamParams();
      FeedConfigRepository repository = FeedConfigRepository.shared;
      CheckFeedItems durationItems = repository.getCheckFeedItems();
      int duration;
      if (durationItems != null && durationItems.getAthenaModel() != null && !TextUtils.isEmpty(durationItems.getAthenaModel().getLastData())) {
         String lastData = durationItems.getAthenaModel().getLastData();
         Objects.requireNonNull(lastData);
         duration = Integer.parseInt(lastData);
      } else {
         duration = 24;
      }
      CheckFeedItems pageSizeItems = repository.getCheckFeedItems();
      int pageSize;
      if (pageSizeItems != null && pageSizeItems.getAthenaModel() != null
            && !TextUtils.isEmpty(pageSizeItems.getAthenaModel().getPageSize())) {
         String pageSizeValue = pageSizeItems.getAthenaModel().getPageSize();
         Objects.requireNonNull(pageSizeValue);
         pageSize = Integer.parseInt(pageSizeValue);
      } else {
         pageSize = 5;
      }
      CheckFeedItems dayCountItems = repository.getCheckFeedItems();
      int offset;
      if (dayCountItems != null && dayCountItems.getAthenaModel() != null
            && !TextUtils.isEmpty(dayCountItems.getAthenaModel().getDayCount())) {
         String dayCount = dayCountItems.getAthenaModel().getDayCount();
         Objects.requireNonNull(dayCount);
         offset = Integer.parseInt(dayCount);
      } else {
         offset = 0;
      }
      params.setPageNumber(1);
      params.setPageSize(pageSize);
      // These nine field paths are the only properties requested for each stream.
      String[] fields = {"eventId", "eventStatus", "eventImageUrl", "title", "meta.userData.expertID",
            "meta.userData.expertName", "meta.userData.expertImagePath", "concurrentViews", "totalViews"};
      ArrayList list = new ArrayList<>();
      Collections.addAll(list, Arrays.copyOf(fields, 9));
      // Results are sorted by eventStatus ascending, then by startTime with the newest first.
      Sorting sort1 = new Sorting("eventStatus", "asc");
      Sorting sort2 = new Sorting("startTime", "desc");
      ArrayList<Sorting> sorts = new ArrayList<>();
      sorts.add(sort1);
      sorts.add(sort2);
      // Four conditions are sent: eventStatus in {3, 5}, streamFlag in {1, 2}, endTime at or after
      // now minus the look-back, and dayCount equal to the configured value. With the default 24
      // hours, 24 × 3,600,000 = 86,400,000 ms is subtracted from now.
      int[] filterItem1Value = {3, 5};
      int[] filterItem2Value = {1, 2};
      // Only streams that ended within the last "duration" hours
      long displayTime = System.currentTimeMillis() - duration * 3600000;
      ConditionsItem filter1 = new ConditionsItem("eventStatus", filterItem1Value, "in");
      ConditionsItem filter2 = new ConditionsItem("streamFlag", filterItem2Value, "in");
      ConditionsItem filter3 = new ConditionsItem("endTime", Long.valueOf(displayTime), "greaterThanEq");
      ConditionsItem filter4 = new ConditionsItem("dayCount", Integer.valueOf(offset), "equal");
      ArrayList<ConditionsItem> filterConditions = new ArrayList<>();
      filterConditions.add(filter1);
      filterConditions.add(filter2);
      filterConditions.add(filter3);
      filterConditions.add(filter4);
      if (isExpertSection) {
         filterConditions.add(new ConditionsItem("expertId", Integer.valueOf(133), "notEqual"));
      }
      params.setFields(list);
      params.setMultiSort(sorts);
      params.setConditions(filterConditions);
      return params;
   }

   /**
    * Defaults to true, so it stays true until false is stored under KEY_FIRST_QUICK_READS_CLICK.
    */
   public static boolean isFirstQuickReadsClick(Context context) {
      SharedPreferences homePrefs = AppPreferences.prefs;
      return getHomeBoolean(context, "KEY_FIRST_QUICK_READS_CLICK", true);
   }

   /**
    * Handles only BaseActivity contexts; any other context shows nothing. The snackbar is attached
    * to R.id.main_content, and the bottom navigation view goes to NavVisibilityCallback together
    * with shouldShowNav.
    */
   public static void showSnackbarWithNav(Context context, String title, boolean shouldShowNav) {
      if (context instanceof BaseActivity) {
         BaseActivity activity = (BaseActivity) context;
         showSnackbarIfValid(title, activity.findViewById(R.id.main_content), activity.findViewById(R.id.ll_bottom_navigation), shouldShowNav);
      }
   }

   public static boolean isDeepLink(String url) {
      return !TextUtils.isEmpty(url)
            && (kotlin.text.StringsKt.startsWith(url, "etapp://", false) || kotlin.text.StringsKt.startsWith(url, "etandroidapp://", false));
   }

   public static String getUserSsoIdOrNull() {
      if (isUserLoggedIn()) {
         User user = SsoSessionManager.holder.getInstance().getUser();
         if (user != null) {
            return user.getSsoid();
         }
      }
      return null;
   }

   /**
    * A fragment counts as alive while it is neither being removed nor detached. Other states, such
    * as not yet added, are not checked.
    */
   public static boolean isFragmentAlive(NewsBaseFragment baseFragment) {
      return !baseFragment.isRemoving() && !baseFragment.isDetached();
   }

   /**
    * Duration -1 is Snackbar.LENGTH_SHORT. With an anchor, the snackbar is placed above that view
    * instead of at the bottom of its parent.
    */
   public static void showSnackbar(View targetView, View anchor, String message) {
      Snackbar snackbar = Snackbar.make(targetView, message, -1);
      if (anchor != null) {
         snackbar.setAnchorView(anchor);
      }
      configureSnackbar(snackbar);
   }

   public static void clearExtendedOfferDate(Context context) {
      setHomeStringPref(context, "extended_offer_date", "");
   }

   /**
    * Returns three "key=value" strings in a fixed order: ssoid, session ticket id and email of the
    * logged-in user. When logged out or when the user object is missing, the same three keys are
    * returned with empty values.
    */
   public static ArrayList getWebViewParams() {
      ArrayList params = new ArrayList<>();
      if (!isUserLoggedIn()) {
         ArrayList emptyParams = new ArrayList<>();
         emptyParams.add("wv_ssoid=");
         emptyParams.add("wv_ticketId=");
         emptyParams.add("wv_emailid=");
         return emptyParams;
      }
      User user = SsoSessionManager.holder.getInstance().getUser();
      if (user == null) {
         ArrayList emptyParams = new ArrayList<>();
         emptyParams.add("wv_ssoid=");
         emptyParams.add("wv_ticketId=");
         emptyParams.add("wv_emailid=");
         return emptyParams;
      }
      String ssoid = user.getSsoid();
      User.UserSession userSession = user.getUserSession();
      String ticketId = userSession != null ? userSession.getSessionTickedId() : null;
      String emailId = user.getEmailId();
      params.add("wv_ssoid=" + ssoid);
      params.add("wv_ticketId=" + ticketId);
      params.add("wv_emailid=" + emailId);
      return params;
   }

   /**
    * Only country code IN can enable it. Elsewhere it returns false without reading remote config,
    * and a remote config failure also gives false.
    */
   public static boolean isLoginWithNumberEnabled() {
      if ("IN".equalsIgnoreCase(FeedConfigRepository.getCountryCode())) {
         try {
            return RemoteConfigHelper.getBooleanValue("login_with_number_enabled");
         } catch (Exception e) {
            e.getMessage();
            return false;
         }
      }
      return false;
   }

   /**
    * Shows nothing unless both views exist and the title is non-empty.
    */
   public static void showSnackbarIfValid(String title, View coordinatorLayout, View bottomNavigationView, boolean shouldShowNav) {
      if (coordinatorLayout != null && bottomNavigationView != null && title != null && title.length() != 0) {
         Snackbar snackbar = Snackbar.make(coordinatorLayout, title, -1);
         snackbar.addCallback(new NavVisibilityCallback(coordinatorLayout, bottomNavigationView, shouldShowNav));
         configureSnackbar(snackbar);
      }
   }

   /**
    * Converts density-independent pixels with the context's metrics, or with the system metrics
    * when context, resources or metrics are missing. For example, 16 dp at density 2.75 gives 44.0
    * px.
    */
   public static float dpToPx(float dp, Context context) {
      Resources res;
      DisplayMetrics metrics;
      if (context == null || (res = context.getResources()) == null
            || (metrics = res.getDisplayMetrics()) == null) {
         metrics = Resources.getSystem().getDisplayMetrics();
      }
      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
   }

   /**
    * Returns "" when offline and "WIFI" when the Wi-Fi network is connected. Otherwise it buckets
    * the cellular type into "Default", 2G, 3G, 4G or N/A.
    */
   public static String getNetworkType() {
      ETApplication appInstance = ETApplication.instance;
      if (!isNetworkAvailable(ETApplication.Companion.getAppInstance().getApplicationContext())) {
         return "";
      }
      Context appContext = ETApplication.Companion.getAppInstance().getApplicationContext();
      Object connectivityService = appContext.getSystemService("connectivity");
      // Network type 1 is ConnectivityManager.TYPE_WIFI
      NetworkInfo wifiInfo = ((ConnectivityManager) connectivityService).getNetworkInfo(1);
      if (wifiInfo != null) {
         NetworkInfo.State state = wifiInfo.getState();
         if (state != null && state == NetworkInfo.State.CONNECTED) {
            return "WIFI";
         }
      }
      Object phoneService = ETApplication.Companion.getAppInstance().getApplicationContext().getSystemService("phone");
      TelephonyManager telephonyManager = (TelephonyManager) phoneService;
      SharedPreferences homePrefs = AppPreferences.prefs;
      // From Android 11 (API 30), TelephonyManager.getNetworkType needs READ_PHONE_STATE, so
      // without that permission the method reports "Default" instead of calling it.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            && androidx.core.content.ContextCompat.checkSelfPermission(ETApplication.Companion.getAppInstance().getApplicationContext(), "android.permission.READ_PHONE_STATE") != 0) {
         logTrackingEvent("networkType", "networkType :: Default ");
         return "Default";
      }
      // Buckets follow the TelephonyManager NETWORK_TYPE constants. For example, 1 (GPRS) and 2
      // (EDGE) are 2G, 3 (UMTS) and 8 (HSDPA) are 3G, and 13 (LTE) and 18 (IWLAN) are 4G. Any
      // value not listed, including 0 for unknown, gives N/A.
      switch (telephonyManager.getNetworkType()) {
         case 1:
         case 2:
         case 4:
         case 7:
         case 11:
         case 16:
            logTrackingEvent("networkType", "networkType :: 2G ");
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
            logTrackingEvent("networkType", "networkType :: 3G ");
            return "3G";
         case 13:
         case 18:
            logTrackingEvent("networkType", "networkType :: 4G ");
            return "4G";
         default:
            logTrackingEvent("networkType", "networkType :: N/A ");
            return "N/A";
      }
   }

   public static boolean isNightTheme(Context context) {
      if (context == null) {
         ETApplication appInstance = ETApplication.instance;
         context = ETApplication.Companion.getAppInstance();
      }
      SharedPreferences homePrefs = AppPreferences.prefs;
      return getNightMode(context) == ThemeMode.NIGHT;
   }

   /**
    * Variant of showSnackbarWithNav that hands the context and bottom navigation view to
    * BottomNavSnackbarCallback instead. A null or empty title shows nothing.
    */
   public static void showSnackbarAboveNav(Context context, String title) {
      if (context instanceof BaseActivity && title != null && title.length() != 0) {
         BaseActivity activity = (BaseActivity) context;
         View coordinatorLayout = activity.findViewById(R.id.main_content);
         View bottomNavigationView = activity.findViewById(R.id.ll_bottom_navigation);
         if (coordinatorLayout != null && bottomNavigationView != null) {
            Snackbar snackbar = Snackbar.make(coordinatorLayout, title, -1);
            snackbar.addCallback(new BottomNavSnackbarCallback(context, bottomNavigationView));
            configureSnackbar(snackbar);
         }
      }
   }

   /**
    * Same conversion as dpToPx, rounded to an int through MathUtils.roundToInt; for example, 10 dp
    * at density 2.75 is 27.5 before rounding.
    */
   public static int dpToPxInt(float dp, Context context) {
      Resources res;
      DisplayMetrics metrics;
      if (context == null || (res = context.getResources()) == null
            || (metrics = res.getDisplayMetrics()) == null) {
         metrics = Resources.getSystem().getDisplayMetrics();
      }
      return MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
   }

   public static void checkPackageName(BaseActivity context) {
      try {
         context.getApplicationContext().getPackageName();
         return;
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }
   }

   /**
    * Reads R.bool.nightTheme from resources, so the answer follows the resource qualifiers active
    * for this context's configuration, not the stored night mode preference.
    */
   public static boolean hasNightThemeBool(Context context) {
      return context.getResources().getBoolean(R.bool.nightTheme);
   }

   public static void showSimpleSnackbar(String message, View view) {
      if (view != null && message != null && message.length() != 0) {
         configureSnackbar(Snackbar.make(view, message, -1));
      }
   }

   /**
    * Gives "y" for night and "n" for day under the same rules as getNightMode, always evaluated
    * against the application context's configuration.
    */
   public static String getNightModeString() {
      SharedPreferences homePrefs = AppPreferences.prefs;
      ETApplication appInstance = ETApplication.instance;
      int nightMode = getUserInt(ETApplication.Companion.getAppInstance().getApplicationContext(), "PREFERENCE_KEY_NIGHT_MODE", getDefaultNightMode());
      if (isAndroidQOrLater()) {
         ThemeMode dayMode = ThemeMode.DAY;
         if (nightMode == 2) {
            if ((ETApplication.Companion.getAppInstance().getApplicationContext().getResources().getConfiguration().uiMode & 0x30) == 32) {
               return "y";
            }
            return "n";
         }
      }
      ThemeMode dayMode = ThemeMode.DAY;
      if (nightMode != 0) {
         return "y";
      }
      return "n";
   }

   /**
    * Returns the decoded value of key from the url's query. The result is "" when url is null or
    * blank, when the key is absent, or when parsing throws, for example on an opaque URI where
    * getQueryParameter is unsupported.
    */
   public static String getQueryParam(String url, String key) {
      String value = null;
      if (url != null) {
         try {
            if (StringsKt.isBlank(url)) {
               url = null;
            }
            if (url != null) {
               value = Uri.parse(url).getQueryParameter(key);
            }
         } catch (Exception e) {
            return "";
         }
      }
      if (value != null) {
         return value;
      }
      return "";
   }

   /**
    * Rejects null, whitespace-only strings and the word "null" in any case; "  a " passes.
    */
   public static boolean isNonEmptyString(String str) {
      return str != null && !str.equalsIgnoreCase("null") && StringsKt.trim((CharSequence) str).toString().length() > 0;
   }

   /**
    * Every snackbar helper ends here. Raising the message view's line limit to 5 lets long
    * messages wrap instead of being cut short, and show() is called only after that setup.
    */
   public static void configureSnackbar(Snackbar snackbar) {
      View snackbarView = snackbar.getView();
      ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setMaxLines(5);
      snackbar.show();
   }

   /**
    * Removing the key makes later getters return their defaults, unlike storing an empty value.
    */
   public static void removeHomeKey(Context context, String key) {
      if (AppPreferences.prefs == null) {
         AppPreferences.prefs = AppContextProvider2.openPrefs(context, R.string.home_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.prefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor result = editor.remove(key);
            if (result != null) {
               result.apply();
            }
         }
      }
   }

   /**
    * Splits on every "?" and returns the second part only when there are exactly two parts.
    * "a?x=1" gives "x=1", while "a?b?c" and a link without "?" give "".
    */
   public static String getQueryAfterQuestionMark(String link) {
      List parts = new Regex("\\?").split(link, 0);
      if (parts.size() == 2) {
         return (String) parts.get(1);
      }
      return "";
   }

   /**
    * True only when remote config "prime_benefits_image" (default true) is on and the shared
    * NetworkMonitor holds PrimeBenefits in extra with a non-empty extra-benefits list. The monitor
    * is created on first use inside a synchronized block, guarded by a second null check.
    */
   public static boolean hasPrimeBenefitsImage() {
      boolean isPrimeBenefitsImageEnabled = RemoteConfigHelper.getBooleanValue("prime_benefits_image", true);
      if (NetworkMonitor.sharedInstance == null) {
         synchronized (NetworkMonitor.class) {
            if (NetworkMonitor.sharedInstance == null) {
               NetworkMonitor.sharedInstance = new NetworkMonitor(0);
            }
         }
      }
      NetworkMonitor monitor = NetworkMonitor.sharedInstance;
      PrimeBenefits benefits;
      if (monitor != null) {
         benefits = (PrimeBenefits) monitor.extra;
      } else {
         benefits = null;
      }
      return isPrimeBenefitsImageEnabled && benefits != null && !com.google.android.gms.common.util.CollectionUtils.isEmpty(benefits.getPrimeExtraBenefitList());
   }

   /**
    * Requires a logged-in, subscribed user and a root feed whose
    * prime.subscriberHomePage.enabledForAll is a yes value. A missing link anywhere in that chain,
    * or an exception, gives false.
    */
   public static boolean isSubscriberHomeEnabled() {
      SharedPreferences homePrefs = AppPreferences.prefs;
      if (isUserLoggedIn()) {
         PrimeHelper.getInstance();
         if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
            try {
               FeedConfigRepository repository = FeedConfigRepository.shared;
               RootFeedItems.SubscriberHomePage subscriberHomePage;
               if (repository.getRootFeedItems() != null) {
                  RootFeedItems rootFeedItems = repository.rootFeedItems;
                  if (rootFeedItems.getPrime() != null) {
                     RootFeedItems primeItems = repository.rootFeedItems;
                     if (primeItems.getPrime().getSubscriberHomePage() != null) {
                        RootFeedItems homePageItems = repository.rootFeedItems;
                        subscriberHomePage = homePageItems.getPrime().getSubscriberHomePage();
                     } else {
                        subscriberHomePage = null;
                     }
                  } else {
                     subscriberHomePage = null;
                  }
               } else {
                  subscriberHomePage = null;
               }
               if (subscriberHomePage != null && !TextUtils.isEmpty(subscriberHomePage.getEnabledForAll())) {
                  return isYes(subscriberHomePage.getEnabledForAll());
               }
            } catch (Exception e) {
               e.getMessage();
            }
         }
      }
      return false;
   }

   public static boolean isValidEmail(String target) {
      Pattern pattern = Pattern.compile(".+@.+\\.[a-z]+");
      String trimmed;
      if (target == null || (trimmed = StringsKt.trim((CharSequence) target).toString()) == null) {
         trimmed = "";
      }
      return pattern.matcher(trimmed).matches();
   }

   /**
    * Returns the decoded query after "?", or null when the URI has none.
    */
   public static String getUriQuery(String url) {
      return Uri.parse(url).getQuery();
   }

   public static boolean shouldShowRenew() {
      SubscriptionPlan subscriptionPlan = getFirstSubscriptionPlan();
      if (subscriptionPlan != null) {
         return subscriptionPlan.isShowRenew();
      }
      return false;
   }

   /**
    * True only when openPaymentPage is a yes value, isRecurring, planCode and paymentMode are all
    * present, the country is IN, and paymentMode is ETPAY, DORTARIX or gpb in any case.
    */
   public static boolean isPaymentDeepLink(String deepLink) {
      SharedPreferences homePrefs = AppPreferences.prefs;
      String openPaymentPage = getQueryParam(deepLink, "openPaymentPage");
      String planRecurringType = getQueryParam(deepLink, "isRecurring");
      String paymentMode = getQueryParam(deepLink, "paymentMode");
      String planCode = getQueryParam(deepLink, "planCode");
      if (!TextUtils.isEmpty(openPaymentPage) && isYes(openPaymentPage) && !TextUtils.isEmpty(planRecurringType) && !TextUtils.isEmpty(planCode)
            && !TextUtils.isEmpty(paymentMode)) {
         if ("IN".equalsIgnoreCase(FeedConfigRepository.getCountryCode())
               && ("ETPAY".equalsIgnoreCase(paymentMode) || "DORTARIX".equalsIgnoreCase(paymentMode) || "gpb".equalsIgnoreCase(paymentMode))) {
            return true;
         }
      }
      return false;
   }

   /**
    * Logged-in users who are subscribed or expired are excluded. Everyone else qualifies only when
    * not eligible for a paid trial, the root feed's dynamicOfferEnabled is a yes value, and the
    * country code equals "IN" exactly, case-sensitively.
    */
   public static boolean isDynamicOfferEligible() {
      if (isUserLoggedIn()) {
         PrimeHelper.getInstance();
         if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
            return false;
         }
         PrimeHelper.getInstance();
         if (SubscriptionUISdk.isUserExpired(ETApplication.instance)) {
            return false;
         }
      }
      if (!SubscriptionTrialManager.eligibleForPaidTrial()) {
         RootFeedItems rootFeedItems = FeedConfigRepository.shared.getRootFeedItems();
         if (rootFeedItems != null && isYes(rootFeedItems.getDynamicOfferEnabled()) && "IN".equals(FeedConfigRepository.getCountryCode())) {
            return true;
         }
      }
      return false;
   }

   /**
    * Takes the first plan of the subscription data cached by AnalyticsUtil; returns null when
    * nothing is cached or the list is empty.
    */
   public static SubscriptionPlan getFirstSubscriptionPlan() {
      MySubscriptionFeed feedData = com.et.reader.analytics.AnalyticsUtil.getSubscriptionAnalyticsDataFromPref();
      if (feedData != null) {
         Collection data = feedData.getData();
         if (data != null && !data.isEmpty()) {
            List<SubscriptionPlan> plans = feedData.getData();
            if (plans != null) {
               return plans.get(0);
            }
         }
      }
      return null;
   }

   public static boolean isSubscriberTopTabBarEnabled() {
      try {
         return isYes(RemoteConfigHelper.getStringValue("enable_subscriber_homepage_top_tab_bar"));
      } catch (Exception e) {
         e.getMessage();
         return false;
      }
   }

   /**
    * Compares the home-file "renew_session_cnt" with the configured session count. With a
    * configured "3", stored counts 0 to 3 show the popup and 4 does not. A non-numeric config
    * value throws NumberFormatException.
    */
   public static boolean shouldShowRenewPopup(Context context) {
      CheckFeedItems items = FeedConfigRepository.shared.checkFeedItems;
      if (items != null && items.getRenewPopupItem() != null && !TextUtils.isEmpty(items.getRenewPopupItem().getSessionCount())) {
         SharedPreferences homePrefs = AppPreferences.prefs;
         int sessionCount = getHomeInt(context, "renew_session_cnt", 0);
         String maxSessionCount = items.getRenewPopupItem().getSessionCount();
         if (sessionCount <= Integer.parseInt(maxSessionCount)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Reads the JSON list that saveNewsReadList stored. A missing value or malformed JSON gives a
    * new empty list.
    */
   public static ArrayList getNewsReadList(ETApplication application) {
      try {
         String json = getUserString(application, "PREFERENCE_KEY_NEWS_READ_LIST");
         if (!TextUtils.isEmpty(json)) {
            Gson converter = new Gson();
            Type listType = new TypeToken<ArrayList<String>>() {
            }.getType();
            Object result = converter.fromJson(json, listType);
            return (ArrayList) result;
         }
      } catch (Exception e) {
         e.getMessage();
      }
      return new ArrayList<>();
   }

   /**
    * Divides the default display's pixel width by its density; for example, 1080 px at density
    * 2.75 is about 392.7 dp.
    */
   public static float getScreenWidthDp(Activity activity) {
      DisplayMetrics metrics = new DisplayMetrics();
      activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      return metrics.widthPixels / metrics.density;
   }

   /**
    * Logged in means the user has a session whose ticket id is non-null; an empty ticket id still
    * counts. Most user helpers here call this first.
    */
   public static boolean isUserLoggedIn() {
      User user = SsoSessionManager.holder.getInstance().getUser();
      User.UserSession userSession;
      String sessionTicketId;
      if (user != null && (userSession = user.getUserSession()) != null) {
         sessionTicketId = userSession.getSessionTickedId();
      } else {
         sessionTicketId = null;
      }
      return sessionTicketId != null;
   }

   /**
    * AMP links are split at "amp_articleshow/", so the first half does not keep the "amp_" ending:
    * "x/amp_articleshow/123.cms" gives "x/" and "123.cms". Kotlin's Regex.split keeps trailing
    * empty strings, unlike splitArticleUrl.
    */
   public static String[] splitArticleShowUrl(String url) {
      if (isNonEmptyString("amp_articleshow/") && StringsKt.contains(url, "amp_articleshow/", false)) {
         return new Regex("amp_articleshow/").split(url, 0).toArray(new String[0]);
      }
      return new Regex("articleshow/").split(url, 0).toArray(new String[0]);
   }

   /**
    * Reorders a year-month-day string into day/month/year. SimpleDateFormat is lenient by default,
    * so out-of-range parts roll over instead of failing. Unparseable or empty input is returned
    * unchanged.
    */
   public static String reformatDate(String inputDate) {
      if (!TextUtils.isEmpty(inputDate)) {
         DateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd");
         DateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
         try {
            Date date = fromUser.parse(inputDate);
            if (date != null) {
               return myFormat.format(date);
            }
         } catch (ParseException e) {
            e.printStackTrace();
         }
      }
      return inputDate;
   }

   /**
    * Uses system resources, so the width is in physical pixels for the current orientation and
    * does not depend on any activity window.
    */
   public static int getScreenWidthPx() {
      return Resources.getSystem().getDisplayMetrics().widthPixels;
   }

   public static boolean hasPasskey() {
      if (isUserLoggedIn()) {
         User user = SsoSessionManager.holder.getInstance().getUser();
         if (user != null) {
            return user.isPasskeyMappingExists();
         }
      }
      return false;
   }

   /**
    * Resolves the stored mode to a fixed MODE_NIGHT_YES (2) or MODE_NIGHT_NO (1). Even in
    * follow-system mode, AppCompat therefore does not track later system changes until this runs
    * again.
    */
   public static void applyNightModeToAppCompat(Context context) {
      if (getNightMode(context) == ThemeMode.NIGHT) {
         androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(2);
         return;
      }
      androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(1);
   }

   /**
    * Null yields the literal "time not available". Otherwise the result is "Call Date: " followed
    * by month abbreviation, day and year in the default locale and time zone.
    */
   public static String formatCallDate(Long callTime) {
      if (callTime == null) {
         return "time not available";
      }
      DateFormat formatter = new SimpleDateFormat("MMM dd, yyyy");
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(callTime);
      return TextJoiner.withPrefix("Call Date: ", formatter.format(calendar.getTime()));
   }

   public static int getCounterPlusTwo() {
      return AppPreferences.VERSION_CODE + 2;
   }

   /**
    * Non-activity contexts pass whenever they are non-null. An activity fails once it is finishing
    * or destroyed, so UI work from late callbacks can be skipped.
    */
   public static boolean isContextValid(Context context) {
      if (context != null) {
         if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   /**
    * True for a logged-in user with a verified mobile whose stored email list yields at least one
    * entry from getUnverifiedEmails.
    */
   public static boolean isHaveEmailIds() {
      if (isUserLoggedIn()) {
         SsoSessionManager.Companion holder = SsoSessionManager.holder;
         holder.getInstance();
         if (SsoSessionManager.hasVerifiedMobile()) {
            User user = holder.getInstance().getUser();
            if (user != null) {
               ArrayList<User.UserEmailids> emailIds = user.getListEmailIds();
               if (emailIds != null && !emailIds.isEmpty()) {
                  holder.getInstance();
                  return !SsoSessionManager.getUnverifiedEmails(emailIds).isEmpty();
               }
            }
         }
      }
      return false;
   }

   /**
    * Builds a format such as "%.2f" and applies it with Locale.ENGLISH, so the decimal separator
    * is always a dot: 2 and 3.14159f give "3.14".
    */
   public static String formatFloatDecimals(int decimals, float value) {
      return String.format(Locale.ENGLISH, ("%." + decimals + "f"), Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
   }

   public static String getHomeString(Context context, String key) {
      if (AppPreferences.prefs == null && context != null) {
         AppPreferences.prefs = AppContextProvider2.openPrefs(context, R.string.home_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.prefs;
      if (prefs != null) {
         String value = prefs.getString(key, "");
         if (value != null) {
            return value;
         }
      }
      return "";
   }

   /**
    * Accepts a string only if java.net.URL parses it with a known protocol and it also converts to
    * a URI. A string without a scheme, or one containing spaces, gives false.
    */
   public static boolean isValidUrl(String url) {
      if (!TextUtils.isEmpty(url)) {
         try {
            new URL(url).toURI();
            return true;
         } catch (Exception e) {
            return false;
         }
      }
      return false;
   }

   /**
    * True for a logged-in user whose session reports a verified mobile and no verified email;
    * getContactEmail and getActiveSubscriptionId branch on it.
    */
   public static boolean isSsoSubscriber() {
      if (isUserLoggedIn()) {
         SsoSessionManager.Companion holder = SsoSessionManager.holder;
         holder.getInstance();
         if (!SsoSessionManager.hasVerifiedEmail()) {
            holder.getInstance();
            if (SsoSessionManager.hasVerifiedMobile()) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Parses str as a float and formats it like formatFloatDecimals, so "1.5" with 2 decimals gives
    * "1.50". An unparseable string is returned unchanged ("abc" stays "abc"), and null returns
    * null.
    */
   public static String formatStringDecimals(int decimals, String str) {
      if (str != null) {
         Object[] args;
         float parsed;
         try {
            args = new Object[1];
            parsed = Float.parseFloat(str);
         } catch (Exception e) {
            return str;
         }
         Locale locale = Locale.ENGLISH;
         String format = ("%." + decimals + "f");
         args[0] = parsed;
         return String.format(locale, format, Arrays.copyOf(args, 1));
      }
      return str;
   }

   /**
    * The default is returned for a missing key. The result is "" only when the file cannot be
    * opened, or when the key is missing and the default is null.
    */
   public static String getHomeStringOrDefault(Context context, String key, String defaultVal) {
      if (AppPreferences.prefs == null && context != null) {
         AppPreferences.prefs = AppContextProvider2.openPrefs(context, R.string.home_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.prefs;
      if (prefs != null) {
         String value = prefs.getString(key, defaultVal);
         if (value != null) {
            return value;
         }
      }
      return "";
   }

   public static boolean isHttpUrl(String url) {
      return url != null && url.length() != 0
            && (kotlin.text.StringsKt.startsWith(url, "https://", false) || kotlin.text.StringsKt.startsWith(url, "http://", false));
   }

   /**
    * Stores the list as Gson JSON. getHomeList reads it back as a list of strings, so elements
    * that are not strings do not come back as their original type.
    */
   public static void saveHomeList(Context context, String key, ArrayList list) {
      if (AppPreferences.prefs == null) {
         AppPreferences.prefs = AppContextProvider2.openPrefs(context, R.string.home_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.prefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         editor.putString(key, new Gson().toJson(list));
         editor.apply();
      }
   }

   /**
    * "m" or "M" becomes "Male" and "f" or "F" becomes "Female". Any other value, including null
    * and empty, is returned as given.
    */
   public static String normalizeGender(String gender) {
      if (!TextUtils.isEmpty(gender)) {
         if ("M".equalsIgnoreCase(gender)) {
            return "Male";
         }
         if ("F".equalsIgnoreCase(gender)) {
            gender = "Female";
         }
      }
      return gender;
   }

   public static String getPrimeString(Context context, String key) {
      SharedPreferences prefs = context.getSharedPreferences(context.getResources()
            .getString(R.string.prime_settings_file), 0);
      if (prefs != null) {
         String value = prefs.getString(key, "");
         if (value != null) {
            return value;
         }
      }
      return "";
   }

   /**
    * Any non-empty enabled value other than "false", in any case, turns it on, so "0" or "no"
    * still enable it.
    */
   public static boolean isWhatsAppEnrollEnabled() {
      CheckFeedItems.WhatsAppEnroll enroll = FeedConfigRepository.shared.getWhatsAppEnroll();
      return enroll != null && !TextUtils.isEmpty(enroll.getEnabled())
            && !kotlin.text.StringsKt.equals(enroll.getEnabled(), "false", true);
   }

   /**
    * True when the running app was built debuggable.
    */
   public static boolean isDebugBuild() {
      ETApplication app = ETApplication.getInstance();
      return (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
   }

   public static void setUserBoolean(Context context, String key, boolean value) {
      if (AppPreferences.secondaryPrefs == null && context != null) {
         AppPreferences.secondaryPrefs = AppContextProvider2.openPrefs(context, R.string.user_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.secondaryPrefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor result = editor.putBoolean(key, value);
            if (result != null) {
               result.apply();
            }
         }
      }
   }

   /**
    * Adds "+" only above zero: 1.5f gives "+1.5", -1.5f gives "-1.5" from the number itself, and 0
    * gives "0.0".
    */
   public static String formatSignedFloat(float change) {
      return (change > 0.0F ? "+" : "") + change;
   }

   /**
    * Joins the home feed URL, the fixed subscriber flags and the market state through
    * StringUtils.joinWithSeparator. The market part is ismarket=open while ETApp reports the
    * market live, and ismarket=close otherwise.
    */
   public static String buildMarketQueryParam() {
      String marketParam = com.et.reader.ETApp.isMarketLive() ? "&ismarket=open" : "&ismarket=close";
      return StringUtils.joinWithSeparator(FeedConfigRepository.shared.getHomeFeedUrl(), "&paiduser=true&subscriberhome=true", marketParam);
   }

   /**
    * False for null, for empty, or for any response ending exactly with "Invalid password"; the
    * check is case-sensitive.
    */
   public static boolean isValidPasswordResponse(String response) {
      return response != null && response.length() != 0 && !kotlin.text.StringsKt.endsWith(response, "Invalid password", false);
   }

   /**
    * Each argument is written only when non-null, so passing null for one keeps its earlier stored
    * value.
    */
   public static void saveSrFilter(Context context, String filterName, String filterId) {
      if (filterId != null) {
         SharedPreferences homePrefs = AppPreferences.prefs;
         setUserString(context, "sr_filter_id", filterId);
      }
      if (filterName != null) {
         SharedPreferences homePrefs = AppPreferences.prefs;
         setUserString(context, "sr_filter_name", filterName);
      }
   }

   /**
    * Returns BaseUrlConfig.appName alone for a null or empty title; otherwise the name, a space
    * and the title.
    */
   public static String prefixWithAppName(String title) {
      StringBuilder builder = new StringBuilder();
      builder.append(BaseUrlConfig.appName);
      if (title != null && title.length() != 0) {
         builder.append(" ");
         builder.append(title);
      }
      return builder.toString();
   }

   public static boolean isSwipeTabsEnabled() {
      RootFeedItems rootFeedItems = FeedConfigRepository.shared.getRootFeedItems();
      return rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.getSwipeTabs()) && "1".equalsIgnoreCase(rootFeedItems.getSwipeTabs());
   }

   public static void logTrackingEvent(String action, String message) {
      if (message != null && message.length() != 0 && action != null && action.length() != 0) {
         SharedPreferences homePrefs = AppPreferences.prefs;
      }
   }

   public static void setMarketToolsBlockerCount(Context context, int count) {
      if (AppPreferences.secondaryPrefs == null) {
         AppPreferences.secondaryPrefs = AppContextProvider2.openPrefs(context, R.string.user_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.secondaryPrefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor result = editor.putInt("market_tools_blocker_count", count);
            if (result != null) {
               result.apply();
            }
         }
      }
   }

   /**
    * Returns the URL itself when non-empty, and BaseUrlConfig.appName otherwise.
    */
   public static String appendOrDefault(String adWrapperUrl) {
      StringBuilder builder = new StringBuilder();
      if (adWrapperUrl != null && adWrapperUrl.length() != 0) {
         builder.append(adWrapperUrl);
      } else {
         builder.append(BaseUrlConfig.appName);
      }
      return builder.toString();
   }

   /**
    * Reads the same stored night mode as getNightMode. Value 2 is SYSTEM only on Android 10 and
    * later, and 1 is DARK. Every other value, including 2 on older versions, is LIGHT.
    */
   public static ThemeType getThemeType() {
      SharedPreferences homePrefs = AppPreferences.prefs;
      ETApplication appInstance = ETApplication.instance;
      int nightMode = getUserInt(ETApplication.Companion.getAppInstance().getApplicationContext(), "PREFERENCE_KEY_NIGHT_MODE", getDefaultNightMode());
      if (isAndroidQOrLater()) {
         ThemeMode dayMode = ThemeMode.DAY;
         if (nightMode == 2) {
            return ThemeType.SYSTEM;
         }
      }
      ThemeMode dayMode = ThemeMode.DAY;
      if (nightMode == 1) {
         return ThemeType.DARK;
      }
      return ThemeType.LIGHT;
   }

   /**
    * Opens url in a Custom Tab with the page title shown and a theme-dependent toolbar color. The
    * URL first passes through Utility.addMandatoryParamsToUrl, then gets a darktheme parameter of
    * "true" or "false" from isNightTheme. A WebviewFallback carrying pageTitle is passed as the
    * fallback. A null or empty url, or a null activity, does nothing.
    */
   public static void openCustomTab(Activity activity, String url, String pageTitle) {
      if (url != null && url.length() != 0 && activity != null) {
         androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
         builder.setShowTitle(true);
         builder.setToolbarColor(activity.getResources().getColor(R.color.color_ffffff_222222));
         androidx.browser.customtabs.CustomTabsIntent customTabsIntent = builder.build();
         url = com.et.reader.util.Utility.addMandatoryParamsToUrl(url);
         SharedPreferences homePrefs = AppPreferences.prefs;
         com.et.reader.library.chromecustomtabs.helper.CustomTabActivityHelper.openCustomTab(activity, customTabsIntent, Uri.parse(com.et.reader.util.Utility.addParamsToUrl(url, "darktheme", String.valueOf(isNightTheme(activity.getApplicationContext())))),
               new com.et.reader.library.chromecustomtabs.WebviewFallback(pageTitle));
      }
   }

   public static void setHomeLong(Context context, long value, String key) {
      if (AppPreferences.prefs == null) {
         AppPreferences.prefs = AppContextProvider2.openPrefs(context, R.string.home_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.prefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor result = editor.putLong(key, value);
            if (result != null) {
               result.apply();
            }
         }
      }
   }

   public static String getOsVersion(Context context) {
      try {
         return Build.VERSION.RELEASE;
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   /**
    * Prefers the live session's ticket id. When that is null or empty, it falls back to
    * "PREFERENCE_KEY_TICKET_ID" in a lazily created UserPrefsStore. Exceptions give "".
    */
   public static String getTicketId() {
      try {
         SsoSessionManager.Companion holder = SsoSessionManager.holder;
         User user = holder.getInstance().getUser();
         User.UserSession userSession;
         String sessionTicketId;
         if (user != null && (userSession = user.getUserSession()) != null) {
            sessionTicketId = userSession.getSessionTickedId();
         } else {
            sessionTicketId = null;
         }
         if (!TextUtils.isEmpty(sessionTicketId)) {
            if (sessionTicketId == null) {
               return "";
            }
            return sessionTicketId;
         }
         holder.getInstance();
         if (UserPrefsStore.instance == null) {
            UserPrefsStore.instance = new UserPrefsStore();
         }
         UserPrefsStore store = UserPrefsStore.instance;
         return store.getString("PREFERENCE_KEY_TICKET_ID");
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   /**
    * Turns an epoch-millisecond string into a relative label. labels needs at least four entries:
    * [0] and [1] for hours above one and exactly one, [2] and [3] the same for minutes. Minutes
    * and hours are remainders, so 3 h 20 min gives "03 " + labels[0]. One to six days gives time
    * and date, and seven or more days gives a full date. Future times, gaps under a minute,
    * unparseable input and a short labels array all give fallback.
    */
   public static String getTimeAgo(String timeMs, String fallback, String[] labels) {
      try {
         long now = Calendar.getInstance().getTimeInMillis();
         long time = Long.parseLong(timeMs);
         long diff = now - time;
         if (diff > 0L) {
            long minutes = diff / 60000L % 60L;
            long hours = diff / 3600000L % 24L;
            long days = diff / 86400000L;
            NumberFormat twoDigits = new DecimalFormat("00");
            if (days >= 7L) {
               timeMs = new SimpleDateFormat("dd MMM, yyyy").format(new Date(time));
            } else if (days > 0L) {
               timeMs = new SimpleDateFormat("hh:mm aa | dd MMM").format(new Date(time));
            } else if (hours > 1L) {
               timeMs = twoDigits.format(hours) + " " + labels[0];
            } else if (hours > 0L) {
               timeMs = twoDigits.format(hours) + " " + labels[1];
            } else if (minutes > 1L) {
               timeMs = twoDigits.format(minutes) + " " + labels[2];
            } else if (minutes > 0L) {
               timeMs = twoDigits.format(minutes) + " " + labels[3];
            } else {
               timeMs = fallback;
            }
         } else {
            timeMs = fallback;
         }
         return timeMs;
      } catch (Exception e) {
         return fallback;
      }
   }

   /**
    * Writes a long into the user file. The cache is opened whenever it is empty, so a null context
    * is passed on to openPrefs.
    */
   public static void setUserLong(Context context, String key, long value) {
      if (AppPreferences.secondaryPrefs == null) {
         AppPreferences.secondaryPrefs = AppContextProvider2.openPrefs(context, R.string.user_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.secondaryPrefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor result = editor.putLong(key, value);
            if (result != null) {
               result.apply();
            }
         }
      }
   }

   /**
    * Returns a new empty list when the key is missing or empty. Malformed JSON is not caught and
    * throws from Gson.
    */
   public static ArrayList getHomeList(Context context, String key) {
      ArrayList list = new ArrayList<>();
      if (AppPreferences.prefs == null) {
         AppPreferences.prefs = AppContextProvider2.openPrefs(context, R.string.home_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.prefs;
      if (prefs != null) {
         Gson converter = new Gson();
         String json = prefs.getString(key, null);
         if (!TextUtils.isEmpty(json)) {
            Type listType = new TypeToken<ArrayList<String>>() {
            }.getType();
            Object result = converter.fromJson(json, listType);
            return (ArrayList) result;
         }
      }
      return list;
   }

   /**
    * For a logged-in user with a verified mobile and no primary email, returns the first entry
    * that getUnverifiedEmails gives for the stored email list. Otherwise the result is "".
    */
   public static String getPrimaryEmail() {
      SharedPreferences homePrefs = AppPreferences.prefs;
      if (isUserLoggedIn()) {
         SsoSessionManager.Companion holder = SsoSessionManager.holder;
         holder.getInstance();
         if (SsoSessionManager.hasVerifiedMobile()) {
            User user = holder.getInstance().getUser();
            if (user != null) {
               ArrayList<User.UserEmailids> emailIds = user.getListEmailIds();
               if (emailIds != null && TextUtils.isEmpty(user.getEmailId()) && !emailIds.isEmpty()) {
                  holder.getInstance();
                  Object email = SsoSessionManager.getUnverifiedEmails(emailIds).get(0);
                  return (String) email;
               }
            }
         }
      }
      return "";
   }

   /**
    * Same as getTimeAgo, except that one to six days becomes "1 day ago" or "n days ago"; a
    * 50-hour gap gives "2 days ago".
    */
   public static String getTimeAgoInDays(String timeMs, String fallback, String[] labels) {
      try {
         long now = Calendar.getInstance().getTimeInMillis();
         long time = Long.parseLong(timeMs);
         long diff = now - time;
         if (diff > 0L) {
            long minutes = diff / 60000L % 60L;
            long hours = diff / 3600000L % 24L;
            long days = diff / 86400000L;
            NumberFormat twoDigits = new DecimalFormat("00");
            if (days >= 7L) {
               timeMs = new SimpleDateFormat("dd MMM, yyyy").format(new Date(time));
            } else if (days > 0L) {
               if (days == 1L) {
                  timeMs = "1 day ago";
               } else {
                  timeMs = days + " days ago";
               }
            } else if (hours > 1L) {
               timeMs = twoDigits.format(hours) + " " + labels[0];
            } else if (hours > 0L) {
               timeMs = twoDigits.format(hours) + " " + labels[1];
            } else if (minutes > 1L) {
               timeMs = twoDigits.format(minutes) + " " + labels[2];
            } else if (minutes > 0L) {
               timeMs = twoDigits.format(minutes) + " " + labels[3];
            }
         } else {
            timeMs = fallback;
         }
         return timeMs;
      } catch (Exception e) {
         return fallback;
      }
   }

   /**
    * Serialises obj with Gson into the user file under prefKey; getUserObjectFromPrefs reads it
    * back when given the class.
    */
   public static void saveUserObject(Context context, Object obj, String prefKey) {
      if (AppPreferences.secondaryPrefs == null && context != null) {
         AppPreferences.secondaryPrefs = AppContextProvider2.openPrefs(context, R.string.user_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.secondaryPrefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         editor.putString(prefKey, new Gson().toJson(obj));
         editor.apply();
      }
   }

   /**
    * Builds "key=value" strings for requests. Guests get an empty ticket and the analytics uuid
    * only. Logged-in users get peuuid, gid, ticket id and ssoId, then email, first and last name,
    * each Base64-encoded from UTF-8 with null values written as "". If a step throws, the entries
    * added so far are returned.
    */
   public static ArrayList buildAppHeaders(Context context) {
      ArrayList headers = new ArrayList<>();
      if (!isUserLoggedIn()) {
         ArrayList guestHeaders = new ArrayList<>();
         guestHeaders.add("app_ticketId=");
         guestHeaders.add("app_gid=".concat(SeldeLixHelper.getInstance().getUuId()));
         return guestHeaders;
      }
      User user = SsoSessionManager.holder.getInstance().getUser();
      if (user == null) {
         ArrayList guestHeaders = new ArrayList<>();
         guestHeaders.add("app_ticketId=");
         guestHeaders.add("app_gid=".concat(SeldeLixHelper.getInstance().getUuId()));
         return guestHeaders;
      }
      com.et.reader.util.FetchUUID uuidRepository = com.et.reader.util.FetchUUID.getInstance();
      String noTicket = null;
      headers.add("app_peuuid=" + uuidRepository.getUuid(null, null));
      headers.add("app_gid=".concat(SeldeLixHelper.getInstance().getUuId()));
      try {
         User.UserSession session = user.getUserSession();
         headers.add("app_ticketId=" + (session != null ? session.getSessionTickedId() : noTicket));
         headers.add("app_ssoId=" + user.getSsoid());
         String emailId = user.getEmailId();
         String email = emailId == null ? "" : emailId;
         Charset charset = Charsets.UTF_8;
         // Flag 10 is Base64.NO_WRAP | Base64.URL_SAFE
         byte[] emailBytes = email.getBytes(charset);
         headers.add("emailId=" + Base64.encodeToString(emailBytes, 10));
         String firstName = user.getFirstName();
         byte[] firstNameBytes = (firstName == null ? "" : firstName).getBytes(charset);
         headers.add("firstName=" + Base64.encodeToString(firstNameBytes, 10));
         String lastName = user.getLastName();
         byte[] lastNameBytes = (lastName != null ? lastName : "").getBytes(charset);
         headers.add("lastName=" + Base64.encodeToString(lastNameBytes, 10));
         return headers;
      } catch (Exception e) {
         e.printStackTrace();
         return headers;
      }
   }

   /**
    * Maps the "hostapp" query value, case-insensitively, to a BrowserMode: customTab, inapp and
    * browser each have a mode, and anything else, including a missing value, gives IN_APP_NONE.
    */
   public static BrowserMode parseHostAppType(String link) {
      String hostApp = getQueryParam(link, "hostapp");
      BrowserMode mode;
      if ("customTab".equalsIgnoreCase(hostApp)) {
         mode = BrowserMode.CUSTOM_TAB;
      } else if ("inapp".equalsIgnoreCase(hostApp)) {
         mode = BrowserMode.IN_APP;
      } else if ("browser".equalsIgnoreCase(hostApp)) {
         mode = BrowserMode.IN_BROWSER;
      } else {
         mode = BrowserMode.IN_APP_NONE;
      }
      SharedPreferences homePrefs = AppPreferences.prefs;
      logTrackingEvent("WebView_check", mode.key);
      return mode;
   }

   /**
    * Returns "" for empty input but null when the parameter is absent, so callers need both
    * checks; getQueryParam returns "" in both cases.
    */
   public static String getUriParam(String uri, String param) {
      if (TextUtils.isEmpty(uri)) {
         return "";
      }
      return Uri.parse(uri).getQueryParameter(param);
   }

   /**
    * Like setHomeLong, but it does not try to open the file with a null context.
    */
   public static void saveHomeLong(Context context, long value, String key) {
      if (AppPreferences.prefs == null && context != null) {
         AppPreferences.prefs = AppContextProvider2.openPrefs(context, R.string.home_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.prefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor result = editor.putLong(key, value);
            if (result != null) {
               result.apply();
            }
         }
      }
   }

   /**
    * True only when the whole value matches AppPreferences.truthyPattern; null and anything else
    * give false.
    */
   public static boolean isYes(String value) {
      if (value != null) {
         if (AppPreferences.truthyPattern.matcher(value).matches()) {
            return true;
         }
         AppPreferences.falsyPattern.matcher(value).matches();
      }
      return false;
   }

   /**
    * Produces "ET/" + version code + "(Android " + release + ")", with no space before the
    * parenthesis.
    */
   public static String getUserAgent() {
      ETApplication appInstance = ETApplication.instance;
      Context appContext = ETApplication.Companion.getAppInstance().getApplicationContext();
      int versionCode = getAppVersionCode(appContext);
      Context osContext = ETApplication.Companion.getAppInstance().getApplicationContext();
      return "ET/" + versionCode + "(Android " + getOsVersion(osContext) + ")";
   }

   /**
    * Returns the host plus any user info and port, or "" when the string has none, as with a
    * relative path.
    */
   public static String getUriAuthority(String url) {
      String authority = Uri.parse(url).getAuthority();
      return authority == null ? "" : authority;
   }

   /**
    * Like setHomeInt, but skipped entirely for a null context.
    */
   public static void saveHomeInt(Context context, String key, int value) {
      if (context != null) {
         if (AppPreferences.prefs == null) {
            AppPreferences.prefs = AppContextProvider2.openPrefs(context, R.string.home_settings_file, 0);
         }
         SharedPreferences prefs = AppPreferences.prefs;
         if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
               SharedPreferences.Editor result = editor.putInt(key, value);
               if (result != null) {
                  result.apply();
               }
            }
         }
      }
   }

   public static boolean getHomeBooleanDefaultTrue(Context context, String key) {
      return getHomeBoolean(context, key, true);
   }

   /**
    * Returns "" rather than null when logged out or when the email is unset. Unlike getUserEmail,
    * it never falls back to verified emails.
    */
   public static String getUserEmailNullable() {
      if (isUserLoggedIn()) {
         User user = SsoSessionManager.holder.getInstance().getUser();
         if (user != null) {
            String emailId = user.getEmailId();
            if (emailId != null) {
               return emailId;
            }
         }
      }
      return "";
   }

   /**
    * Returns the decoded path of the URI, or "" for empty input or when there is no path.
    */
   public static String getUriPath(String uri) {
      if (!TextUtils.isEmpty(uri)) {
         String path = Uri.parse(uri).getPath();
         if (path != null) {
            return path;
         }
      }
      return "";
   }

   /**
    * Same write as setHomeString; clearExtendedOfferDate stores its empty value through this
    * method.
    */
   public static void setHomeStringPref(Context context, String key, String value) {
      if (AppPreferences.prefs == null && context != null) {
         AppPreferences.prefs = AppContextProvider2.openPrefs(context, R.string.home_settings_file, 0);
      }
      SharedPreferences prefs = AppPreferences.prefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            SharedPreferences.Editor result = editor.putString(key, value);
            if (result != null) {
               result.apply();
            }
         }
      }
   }
}
