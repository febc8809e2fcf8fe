/*
 * Static Android helpers for the SDK: they read package and device state, launch system and
 * third-party screens through intents, and write bitmaps to shared storage. Most launchers start
 * activities with FLAG_ACTIVITY_NEW_TASK and catch ActivityNotFoundException, reporting it through
 * AnalyticUtils.logException instead of throwing. The manufacturer-specific settings launchers do
 * the opposite and throw ActivityNotFoundException when their target screen cannot be resolved, so
 * callers must catch it. The app name from getAppName is also the folder name used by the
 * bitmap-saving and file-checking helpers under the public Pictures directory.
 */
package ai.welraro.android.sdk.internal;

import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.LogUtils;
import ai.welraro.android.sdk.common.BaseUtils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

@Keep
public class AndroidUtils extends BaseUtils {

    /**
     * If application name cannot be obtained, String "App" is returned
     */
    public static String getAppName() {
        // Uses the application context from WelraroLib, so WelraroLib must already hold a context
        // before this is called.
        PackageManager packageManager = WelraroLib.getAppContext().getPackageManager();
        ApplicationInfo applicationInfo = null;

        try {
            applicationInfo = packageManager.getApplicationInfo(WelraroLib.getAppContext().getApplicationInfo().packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            AnalyticUtils.logException(e, "AndroidUtils$getAppName");
        }
        // The label is a CharSequence and is cast to String. When the lookup failed and was
        // logged, the fixed text "App" is returned, and that also becomes the picture folder name.
        return (String) ((applicationInfo != null) ? packageManager.getApplicationLabel(applicationInfo) : "App");
    }

    /**
     * Copies the given text to clipboard
     * @param context The Context for this operation
     * @param text The text to copy in the clipboard
     */
    public static void copyToClipboard(Context context, String text) {

        ClipboardManager clipMan = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip with a plain-text clip holding the given text.
        ClipData clip = ClipData.newPlainText("Welraro Message", text);
        clipMan.setPrimaryClip(clip);
    }

    /**
     * Calls the user with given number
     * @param context The Context for this operation
     * @param phno The phone number to call
     */
    public static void callNumber(Context context, String phno) {

        // Only numbers containing '#' are URI-encoded, because a raw '#' would begin a URI
        // fragment and cut the number short. Other numbers are used as given.
        final String encoded = phno.contains("#") ? Uri.encode(phno) : phno;
        Uri uri = Uri.parse("tel:" + encoded);
        // ACTION_DIAL opens the dialer with the number filled in. It does not place the call
        // itself. NEW_TASK allows starting it from a non-Activity context.
        Intent number = new Intent(Intent.ACTION_DIAL);
        number.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        number.setData(uri);
        try {
            context.startActivity(number);
        }
        catch (ActivityNotFoundException e) {
            AnalyticUtils.logException(e, "AndroidUtils$callNumber");
        }
    }

    /**
     * starts activity to send text msg
     * @param context The Context for this operation
     * @param phoneno the phone number to send sms
     * @param smsText the text to send as sms.
     */
    public static void sendText(Context context, String phoneno, String smsText) {
        try {
            Uri smsto = Uri.parse("smsto:" + phoneno);
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsto);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("sms_body", smsText);
            context.startActivity(intent);
        } catch (Exception e) {
            // Every exception is caught here, not only a missing SMS app. The full stack trace is
            // passed as the action string.
            AnalyticUtils.logException(e, Log.getStackTraceString(e));
        }
    }

    /**
     * checks whether location is available or not
     * @param context The Context for this operation
     * @return <tt>true</tt> if location is available
     * <tt>false</tt> otherwise
     */
    public static boolean isLocationAvailable(Context context) {
        int locationMode = 0;
        String locationProviders;
        boolean isAvailable = false;

        // From KitKat the single LOCATION_MODE setting is read. Older versions expose a
        // comma-separated list of allowed providers instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            // If the setting is missing, locationMode keeps its initial 0, which is
            // LOCATION_MODE_OFF, so the result is false.
            isAvailable = locationMode != Settings.Secure.LOCATION_MODE_OFF;

        }else{
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // Any non-empty provider list, such as "gps", counts as available.
            isAvailable = !TextUtils.isEmpty(locationProviders);
        }

        return isAvailable;
    }

    /**
     * launches browser
     * @param context The Context for this operation
     * @param url to be launched
     */
    public static void launchWebpage(Context context, String url) {
        // The URL is normalised by StringUtils.fixUrl before parsing. A missing browser is logged,
        // not thrown.
        url = StringUtils.fixUrl(url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        try {
            context.startActivity(intent);
        }
        catch (ActivityNotFoundException e) {
            AnalyticUtils.logException(e, Log.getStackTraceString(e));
        }
    }

    public static File saveBitmapAndGetFile(Bitmap mBitmapToSave, String fileName) {

        if(mBitmapToSave != null){

            File file = null;
            // Files go to <public Pictures>/<app name>/<fileName>.jpg, and the folder is created
            // on first use.
            File root = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), getAppName());
            boolean doSave = true;
            if (!root.exists()) {
                // If the folder cannot be created, doSave is false and file stays null, so null is
                // returned.
                doSave = root.mkdirs();
            }
            if (doSave) {
                String filename = fileName + ".jpg";
                file = new File(root, filename);
                // do not overwrite existing file
                if (!file.exists()) {
                    try {
                        FileOutputStream out =
                                new FileOutputStream(file);

                        // JPEG at quality 100. The stream is flushed and closed only on the
                        // success path.
                        mBitmapToSave.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a write failure the partial file is deleted and null is returned, so
                        // a returned file is never a half-written one from this call.
                        file.delete();
                        file = null;
                    }
                }
            }
            return file;

        }else{
            // A null bitmap is reported as a NullPointerException through analytics, and the
            // method returns null.
            AnalyticUtils.logException(new NullPointerException("Bitmap is null with fileName "+fileName));
        }
        return null;
    }


    public static boolean checkIfNewFile(String fileName) {
        File root = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), getAppName());
        // True when the folder is missing and mkdir fails, or when <fileName>.jpg is absent from
        // the folder. For example, with the folder present and a.jpg already saved,
        // checkIfNewFile("a") is false.
        return (!root.exists() ? !root.mkdir() : false) || (!new File(root, fileName + ".jpg").exists());
    }

        /**
     * tries to redirect to application in play store if available, else redirects to web
     * @param activity The Activity for this operation
     */
    public static void rateOnPlayStore(Activity activity) {

        String appPackageName = activity.getPackageName();
        final PackageManager packageManager = activity.getPackageManager();
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // Both URLs come from string resources formatted with the package name. The custom-scheme
        // URL is tried first, and resolveActivity reports whether any installed app can open it.
        intent.setData(Uri.parse(activity.getString(AppResources.StringRes.playstore_custom_url, appPackageName)));
        final ResolveInfo resolvedIntentInfo = packageManager.resolveActivity(intent, 0);
        if (resolvedIntentInfo != null && resolvedIntentInfo.activityInfo != null) {
            activity.startActivity(intent);
        }
        else {
            // Falls back to the web URL on the same intent when nothing resolves the custom one.
            // This second start is not guarded.
            intent.setData(Uri.parse(activity.getString(AppResources.StringRes.playstore_web_url, appPackageName)));
            activity.startActivity(intent);
        }
    }

    /**
     * check whether a permission is declared or not false is returned if permission is not required
     * @param context The Context for this operation
     * @param permission the permission to check whether its declared or not in manifest
     * @return <tt>true</tt> if context requires permission
     * <tt>false</tt> otherwise
     */
    public static boolean hasPermissionInManifest(Context context, String permission) {

        final String packageName = context.getPackageName();
        try {
            // GET_PERMISSIONS fills requestedPermissions, which lists the uses-permission entries
            // of this app's manifest. Matching is exact and case-sensitive.
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            final String[] declaredPermissions = packageInfo.requestedPermissions;
            if (declaredPermissions != null && declaredPermissions.length > 0) {
                for (String p : declaredPermissions) {
                    if (p.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure is logged and the method falls through to false.
            AnalyticUtils.logException(e);
        }
        return false;
    }

    public static boolean isJellyBeanOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isJellyBeanMR1OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isMarshmallowOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isLollipopOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean canIntentBeHandled(@NonNull Context context, Intent intent) {
        PackageManager mgr = context.getPackageManager();
        // True when at least one activity matches the intent. Flag 0 does not restrict the match
        // to default-category activities.
        List<ResolveInfo> list = mgr.queryIntentActivities(intent, 0);
        return list.size() > 0;
    }

    public static void launchGeneralSettingsScreen(Context context) throws ActivityNotFoundException {
        try {
            Intent appInfoIntent = new Intent();
            // Opens this app's own details page first. If that page is missing, it falls back to
            // the general application settings list. A failure of the fallback propagates to the
            // caller.
            appInfoIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            appInfoIntent.setData(Uri.fromParts("package", context.getApplicationInfo().packageName, null));
            context.startActivity(appInfoIntent);
        } catch (ActivityNotFoundException e) {
            Intent appInfoIntent = new Intent();
            appInfoIntent.setAction(Settings.ACTION_APPLICATION_SETTINGS);
            appInfoIntent.setData(Uri.fromParts("package", context.getApplicationInfo().packageName, null));
            context.startActivity(appInfoIntent);
        }
    }

    public static void launchSettingsScreenBasedOnDevice(Context context) throws ActivityNotFoundException, IOException {
        // Manufacturers are compared case-insensitively. The asus regex has no metacharacters, so
        // it matches only the exact lowercase name. Any other manufacturer makes this method do
        // nothing.
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equalsIgnoreCase("xiaomi")) {
            launchXiaomiSettings(context);
        } else if (manufacturer.equalsIgnoreCase("huawei")) {
            launchHuwaeiSettings(context);
        } else if (manufacturer.equalsIgnoreCase("oppo")) {
            launchAutoAndroidSettings(context, "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        } else if (manufacturer.toLowerCase().matches("asus")) {
            launchAutoAndroidSettings(context, "com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity");
        }
    }

    private static void launchXiaomiSettings(Context context) throws ActivityNotFoundException {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Targets the MIUI autostart screen explicitly and passes this app's package in
        // extra_pkgname. It throws rather than starting an unresolvable intent.
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        intent.putExtra("extra_pkgname", context.getPackageName());
        if (canIntentBeHandled(context, intent)) {
            context.startActivity(intent);
        } else {
            throw new ActivityNotFoundException("Activity not Found to execute this method");
        }
    }

    private static void launchHuwaeiSettings(Context context) throws ActivityNotFoundException, IOException {
        Intent intent = new Intent();
        intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
        // Only activities in the default category count here. The screen is then started through
        // an "am start" shell command rather than startActivity.
        if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            int androidVersion = (int) Build.VERSION.SDK_INT;
            String command = "";
            // From API 17 the command adds --user with this user's serial number. getUserSerial
            // returns an empty string on failure, which leaves --user without a value.
            if (androidVersion >= 17) {
                command = "am start -n com.huawei.systemmanager/.optimize.process.ProtectActivity --user " + getUserSerial(context);
            } else {
                command = "am start -n com.huawei.systemmanager/.optimize.process.ProtectActivity";
            }

            // An IOException from starting the process propagates to the caller.
            Runtime.getRuntime().exec(command);
        } else {
            throw new ActivityNotFoundException("Activity not found to execute this method");
        }
    }

    private static void launchAutoAndroidSettings(Context context, String packageName, String classPath) {
        Intent intent = new Intent();
        intent.setClassName(packageName, classPath);
        if (canIntentBeHandled(context, intent)) {
            context.startActivity(intent);
        } else {
            // Throws when neither the given package nor the class is present, instead of letting
            // startActivity fail.
            throw new ActivityNotFoundException("Activity not found to execute this method");
        }
    }

    private static String getUserSerial(Context context) {
        String userSerial = "";
        Object userManager = context.getSystemService(Context.USER_SERVICE);
        if (userManager == null) {
            return userSerial;
        }

        // Looked up via reflection; any failure falls back to an empty serial
        try {
            // myUserHandle is invoked statically. getSerialNumberForUser is then looked up on the
            // user service's runtime class with the handle's class as its parameter type.
            Object userHandle = android.os.Process.class.getMethod("myUserHandle", (Class<?>[]) null)
                    .invoke(android.os.Process.class, (Object[])null);
            Long userSerialObj = (Long) userManager.getClass()
                    .getMethod("getSerialNumberForUser", userHandle.getClass())
                    .invoke(userManager, userHandle);
            if (userSerialObj != null) {
                userSerial = String.valueOf(userSerialObj);
            }
        } catch (NoSuchMethodException e) {
        } catch (IllegalArgumentException e) {
        } catch (InvocationTargetException e) {
        } catch (IllegalAccessException e) {
        }

        return userSerial;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean installed = false;
        try {
            // A NameNotFoundException or any RuntimeException from the lookup is read as not
            // installed.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            installed = false;
        }
        return installed;
    }

    public static void printBundleValues(String tag, Bundle bundle){
        if(bundle != null){
            for (String key : bundle.keySet()) {
                // Logs each key and value under the BUNDLE_EXTRAS tag, prefixed with the caller's
                // tag. A null bundle logs nothing.
                LogUtils.logD("BUNDLE_EXTRAS", tag+" - "+key + ": " + bundle.get(key));
            }
        }
    }

    public static boolean isJellyBeanMR1orHigher(){
        return  Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isFinishing(Activity activity){
        // Activity.isDestroyed exists only from API 17. Older versions report isFinishing alone.
        return isJellyBeanMR1orHigher()? (activity.isFinishing() || activity.isDestroyed()) : activity.isFinishing();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        boolean isIgnoring = true;
        // Below API 23 the method reports true, because the battery optimization check exists only
        // from that level.
        if (isMarshmallowOrHigher()) {
            String packageName = context.getPackageName();
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            isIgnoring = pm.isIgnoringBatteryOptimizations(packageName);
        }
        return isIgnoring;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getSize fills the Point with the default display's size in pixels, and the x value is
        // returned as the width.
        display.getSize(size);
        return size.x;
    }
}
