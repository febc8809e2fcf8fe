/*
 * Decides whether a calling app, given by package name and signing-certificate hash, is on a list
 * of permitted packages. checkIfAllowed only consults the list already saved in shared
 * preferences. fetchValidPackagesFromServer POSTs to a fixed URL and parses the returned appList;
 * on a match it records the package, saves the whole list for later checkIfAllowed calls and
 * stamps today's date. Off the main thread the request runs on a worker thread that the caller
 * joins, so the answer comes back directly. On the main thread the work goes to a background
 * executor and false is returned at once, with the static fetchingData flag keeping further
 * main-thread calls from submitting again while it is set.
 */
package com.login.nativesso.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.login.nativesso.preferences.SsoPreferences;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageValidationUtility {

    /**
     * Set just before a main-thread fetch is submitted and cleared by that task when no entry
     * matches or the JSON cannot be parsed; while it is true, main-thread calls submit nothing and
     * just return false.
     */
    static Boolean fetchingData = false;

    /**
     * This method is used to check if consuming packageName + packageHash is allowed by checking the
     * valid packages response stored in shared prefs
     * **/
    public static boolean checkIfAllowed(Context context, String consumingPackage, String consumingPackageHash) {
        // With no saved list there is nothing to parse, so the caller is refused straight away.
        String validPackagesResponse = readValidationResponse(context);
        if (validPackagesResponse == null) {
            return false;
        }
        try {
            JSONArray jsonArray = new JSONArray(validPackagesResponse);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // The package must match exactly and the hash ignoring case, so a saved hashkey
                // "ab:cd" accepts "AB:CD", the upper-case form that SsoLibUtil.getHash produces;
                // optString gives "" for a missing field, so such an entry never matches a
                // non-empty name.
                if (consumingPackage.equals(jsonObject.optString("package")) && consumingPackageHash.equalsIgnoreCase(jsonObject.optString("hashkey"))){
                    // Add in Local Saver Check for other packages.
                    SharedPreferences sharedPreferences = SsoPreferences.getInstance().getPrefs(context);
                    // The first entry matching both fields ends the scan; the package is recorded
                    // through LoginUtility before true is returned.
                    LoginUtility.addPackageInSP(consumingPackage , sharedPreferences);
                    return true;
                }
            }
        } catch (JSONException ex) {
            LibLog.logException(ex);
        } catch (Exception ex) {
            // A null consumingPackage, or a null hash once the package matches, throws inside the
            // loop and lands here, so the result is false rather than a crash.
            LibLog.logException(ex);
        }
        return false;
    }




    /**
     * Returns the appList array of the reply as a JSON string, or null for a non-200 code, a
     * status other than SUCCESS, or any exception; the body is an empty JSON object and the saved
     * channel value is sent as a header.
     */
    private static String checkPackageOnServer(Context context) {
        try {
            SsoPreferences sharedPreferences = SsoPreferences.getInstance();
            String channel =  sharedPreferences.getValue("channel" , context);
            String postUrl = Constants.VALID_PACKAGES_URL;
            URL url = new URL(postUrl);
            // Wrapping the connection with FirebasePerfUrlConnection.instrument lets Firebase
            // Performance Monitoring record this request.
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setRequestMethod("POST");
            connection.setRequestProperty("channel", channel);
            connection.setRequestProperty("Content-Type", "application/json");
            OutputStream os = connection.getOutputStream();
            String jsonStr = "{}";
            byte[] input = jsonStr.getBytes("utf-8");
            os.write(input, 0, input.length);
            connection.setConnectTimeout(4000);
            connection.setReadTimeout(4000);
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) { //success
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String inputLine;
                StringBuffer response = new StringBuffer();
                // readLine drops line breaks, so the reply is rejoined as one line; JSON parsing
                // does not depend on them.
                while ((inputLine = bufferedReader.readLine()) != null) {
                    response.append(inputLine);
                }
                bufferedReader.close();
                String totalResponse = response.toString();
                LibLog.d("TotalResponse: " + totalResponse);
                JSONObject jsonObject = new JSONObject(totalResponse);
                String status = jsonObject.optString("status");
                // A missing status gives "" from optString and so falls through to null, like any
                // other status.
                if (status.equalsIgnoreCase("SUCCESS")) {
                    // A missing data object or appList array throws JSONException, caught below,
                    // and the method returns null.
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    String appList = jsonObject1.getJSONArray("appList").toString();
                    LibLog.d("AppList : " + appList);
                    return appList;
                }
                return null;
            }
        } catch (Exception ex) {
            LibLog.logException(ex);
        }
        return null;
    }



    /**
     * This method is used to actual fetch valid package data from network
     * and also validate if consumer + consumer hash available in it
     * **/
    public static boolean fetchValidPackagesFromServer(final Context context, final String consumingPackage, final String consumingPackageHash) {
        // A one-element array so the worker thread can hand its result back, since the anonymous
        // Runnable can only capture effectively final locals.
        final String[] existingProviderData = {null};
        // Android forbids network calls on the main thread, so this branch hands the request to an
        // executor instead of blocking.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // UI main thread
            if (!fetchingData) {
                fetchingData = true;
                // Each submitted fetch gets its own single-thread executor; the task repeats the
                // matching loop below but cannot return a result, so its only effect is the saved
                // list that checkIfAllowed reads later.
                Executors.newSingleThreadExecutor().submit(new Runnable() {

                    @Override
                    public void run() {
                        String existingProviderData = checkPackageOnServer(context);
                        // TextUtils.isEmpty covers both the null that checkPackageOnServer returns
                        // on failure and an empty string.
                        if (TextUtils.isEmpty(existingProviderData)) {
                            return;
                        }
                        try {
                            JSONArray jsonArray = new JSONArray(existingProviderData);
                            LibLog.d("existingProviderData Size: " + jsonArray.length());
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String remoteConsumingPackage = jsonObject.optString("package");
                                if (consumingPackage.equals(remoteConsumingPackage)) {
                                    LibLog.d("yey");
                                    String remoteConsumingHash = jsonObject.optString("hashkey");
                                    if (consumingPackageHash.equalsIgnoreCase(remoteConsumingHash)) {
                                        LibLog.d("Hash matched");
                                        // Add in Local Saver Check for other packages
                                        SharedPreferences sharedPreferences = SsoPreferences.getInstance().getPrefs(context);
                                        // On a match the steps run in this order: stamp today's
                                        // date, add the package, then save the whole list.
                                        SsoLibUtil.updateLocalSaveUpdateDate(context);
                                        LoginUtility.addPackageInSP(consumingPackage, sharedPreferences);
                                        LoginUtility.addValidPackagesInSP(context, existingProviderData);
                                        return;
                                    } else {
                                        LibLog.d("Hash not matched");
                                    }
                                }
                            }

                            // Reached only when no entry matched both the package and its hash.
                            fetchingData = false;
                        } catch (JSONException ex) {
                            LibLog.logException(ex);
                            fetchingData = false;
                        }
                    }
                });
            }

            // On the main thread the package is not validated yet: a fetch was started or is
            // already in progress, and a match there stores the list for checkIfAllowed.
            return false;
        }
        try {
            // Anything the worker thread throws stops at this handler instead of the default one;
            // the slot then stays null and the method returns false.
            Thread.UncaughtExceptionHandler h = new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread th, Throwable ex) {
                    Objects.toString(ex);
                }
            };
            Thread getServerThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    existingProviderData[0] = checkPackageOnServer(context);
                }
            });
            getServerThread.setUncaughtExceptionHandler(h);
            getServerThread.start();
            // join blocks this background caller until the request ends and makes the worker's
            // write to existingProviderData[0] visible here.
            getServerThread.join();
        } catch (Exception ex) {
            // An InterruptedException from join ends up here, leaving the result null.
            LibLog.logException(ex);
        }
        LibLog.d("existingProviderData: " + existingProviderData[0]);
        // Null or empty covers every failure that checkPackageOnServer maps to null.
        if (TextUtils.isEmpty(existingProviderData[0])) {
            return false;
        }
        try {
            JSONArray jsonArray = new JSONArray(existingProviderData[0]);
            LibLog.d("existingProviderData Size: " + jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String remoteConsumingPackage = jsonObject.optString("package");
                if (consumingPackage.equals(remoteConsumingPackage)) {
                    LibLog.d("yey");
                    String remoteConsumingHash = jsonObject.optString("hashkey");
                    // An entry with the right package but a different hash is logged and skipped,
                    // so a later entry for the same package can still match.
                    if (consumingPackageHash.equalsIgnoreCase(remoteConsumingHash)) {
                        LibLog.d("Hash matched");
                        // Add in Local Saver Check for other packages
                        SharedPreferences sharedPreferences = SsoPreferences.getInstance().getPrefs(context);
                        SsoLibUtil.updateLocalSaveUpdateDate(context);
                        LoginUtility.addPackageInSP(consumingPackage, sharedPreferences);
                        // Same save order as the background task; only this path returns true to
                        // the caller.
                        LoginUtility.addValidPackagesInSP(context, existingProviderData[0]);
                        return true;
                    } else {
                        LibLog.d("Hash not matched");
                    }
                }
            }
        } catch (JSONException ex) {
            LibLog.logException(ex);
        }
        return false;
    }


    /**
     * Reads the valid packages response stored in shared prefs
     * **/
    private static String readValidationResponse(Context context) {
        return LoginUtility.getValidPackagesInSP(context);
    }

}
