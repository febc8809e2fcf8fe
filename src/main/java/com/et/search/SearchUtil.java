/*
 * Static helpers for the search screens: colour and dp maths, date and number formatting,
 * preference and package lookups, feed URL building and a network check. It also sends analytics
 * events to a host class named in the search config. The two analytics methods reach that host the
 * same way ItemClickListener does: they load the class by name, create an instance and call its
 * method carrying the matching runtime annotation.
 */
package com.et.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.et.search.model.pojo.BasicItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SearchUtil {

    public static boolean isLightColor(int color) {
        // Weighted luma over 0 to 255 channels, which grows with brightness. Pure red gives
        // (int)(0.299*255) = 76, so the result is false. Pure green gives 149, so the result is
        // true.
        int darkness = (int) (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color));
        if (darkness > 128)
            return true;
        else
            return false;
    }

    public static boolean isAndroid10AndAbove() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // DENSITY_DEFAULT is 160, so on a 480 dpi screen 10 dp gives 10 * 3.0 = 30 px.
        float px = dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return px;
    }

    /**
     * Only "prime" dates are reformatted, to "dd MMM yyyy". Other types and unparseable input come
     * back unchanged. 'Z' is matched as a literal and the time is read as UTC. The output month
     * name uses the default locale.
     */
    public static String formatDate(String dateString, String type) {
        String dateToDisplay = dateString;
        if ("news".equals(type)) {
            dateToDisplay = dateString;
        } else if ("prime".equals(type)) {
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");
            Date date = null;
            try {
                date = inputFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
                return dateString;
            }
            dateToDisplay = outputFormat.format(date);
        }
        return dateToDisplay;

    }

    public static float round(float d, int decimal) {
        // Scales up, rounds to the nearest integer, then scales back. For example, round(1.26f, 1)
        // turns 12.6 into 13 and returns 1.3. A decimal of 0 rounds to a whole number, and the
        // float error of the scaling carries into the result.
        float p = (float)Math.pow(10, decimal);
        d = d * p;
        float tmp = Math.round(d);
        return tmp / p;
    }

    public static String formatFloat(String number, int decimal) {
        Object[] objArray = new Object[1];
        try {
            objArray[0] = Float.parseFloat(number);
        } catch (Exception e) {
            return number;
        }
        // Unparseable or null input is returned unchanged. Otherwise formatFloat("3.14159", 2)
        // builds the pattern "%.2f" and gives "3.14", and the English locale always uses a dot as
        // the separator.
        return String.format(Locale.ENGLISH, "%." + decimal + "f", objArray);
    }

    public enum DayNight {
        DAY, NIGHT, SYSTEM
    }

    public static int getIntFromUserSettingsPreferences(Context context, String key, int defaultValue) {
        // The file name comes from a string resource, so every caller reads the same preferences
        // file.
        SharedPreferences sp = context.getSharedPreferences(context.getResources().getString(R.string.user_settings_file), Context.MODE_PRIVATE);
        int value = defaultValue;
        if (sp != null) {
            value = sp.getInt(key, defaultValue);
        }
        return value;
    }

    public static int positiveNegativeColorCode(String score) {
        int colorCode;
        try {
            // Returns a colour resource id, not a resolved colour. Positive gives the gainer
            // colour and exactly zero (for example "0.00") gives the neutral colour. Negative,
            // null or unparseable input gives the loser colour.
            if (Float.parseFloat(score) > 0) {
                colorCode = R.color.gainer_green_color;
            } else if (Float.parseFloat(score) == 0) {
                colorCode = R.color.color_000000_FFFFFF;
            } else {
                colorCode = R.color.looser_red_color;
            }
        } catch (Exception e) {
            colorCode = R.color.looser_red_color;
        }

        return colorCode;
    }

    public static Drawable positiveNegativeUpDownDrawable(String score, Context context) {
        Drawable upDown;
        // Empty or null gives a transparent drawable, while a score of zero gives null, so callers
        // must handle both.
        if (TextUtils.isEmpty(score)) {
            upDown = new ColorDrawable(Color.TRANSPARENT);
        } else {
            try {
                if (Float.parseFloat(score) > 0) {
                    upDown = ContextCompat.getDrawable(context, R.drawable.ic_green_arrow);
                } else if (Float.parseFloat(score) == 0) {
                    upDown = null;
                } else {
                    upDown = ContextCompat.getDrawable(context, R.drawable.ic_red_arrow);
                }
            } catch (Exception e) {
                upDown = ContextCompat.getDrawable(context, R.drawable.ic_red_arrow);
            }
        }
        return upDown;
    }

    public static int getVersionCode(Context context) {
        // Returned only if the package lookup throws NameNotFoundException.
        int versionCode = 411;

        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getMostSearchUrl(Context context) {
        // The caller appends the type value after the trailing "type=", and andver carries the
        // app's version code.
        return "https://feeds.example/mostsearchfeed.cms?andver="
                + String.valueOf(getVersionCode(context)) + "&feedtype=etjson&platform=android&type=";
    }

    public static String getSearchUrl(Context context) {
        return "https://feeds.example/searchfeed_etapp.cms?andver="
                + String.valueOf(getVersionCode(context)) + "&feedtype=etjson&platform=android&query=";
    }

    public static boolean isNetworkConnected(Context mContext) {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any active network counts, and there is no check that it can reach the internet.
        return cm.getActiveNetworkInfo() != null;
    }

    public static void notifyGA(Context context, String eventCategory, String eventAction, String eventLabel) {
        String classPath = SearchManager.getInstance().getSearchConfig().getGaClassName()
                ;
        if (TextUtils.isEmpty(classPath)) {
            return;
        }
        try {
            Object object = Class.forName(classPath)
                    .newInstance();
            Class cls = object.getClass(); //create Class object
            for (Method m : cls.getDeclaredMethods()) { //cycle through all methods
                if (m.isAnnotationPresent(SearchGoogleAnaalyticsHandler.class)) {
                    // The host method must take three Strings. The context argument is not passed
                    // on.
                    m.invoke(object, eventCategory, eventAction, eventLabel); //run if found
                    return;
                }
            }
            // Thrown when the class has no annotated method, which notifyGAScreen skips silently.
            throw new RuntimeException(classPath + "must have  method annotated with @SearchGoogleAnaalyticsHandler");
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public static void notifyGAScreen(Context context, String screenName) {
        if (SearchManager.getInstance().getSearchConfig() == null)
            return;
        String classPath = SearchManager.getInstance().getSearchConfig().getGaClassName()
                ;
        if (TextUtils.isEmpty(classPath)) {
            return;
        }
        try {
            Object object = Class.forName(classPath)
                    .newInstance();
            Class cls = object.getClass(); //create Class object
            for (Method m : cls.getDeclaredMethods()) { //cycle through all methods
                if (m.isAnnotationPresent(SearchAnalyticsScreenNameHandler.class)) {
                    // The host method must take exactly one String.
                    m.invoke(object, screenName); //run if found
                    return;
                }
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public static void log(String tag, String message) {
    }

    /**
     * Changes the given items in place. For three items and type "news", sectionHead becomes
     * "news", "", "". A null or empty list is left untouched.
     */
    public static void getTypeList(List<BasicItem> list, String type) {
        List<BasicItem> newList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            int index = 0;
            for (BasicItem item : list) {
                item.sectionHead = index == 0 ? type : "";
                newList.add(item);
                index++;
            }
        }
    }
}
