/*
 * Runs a three-step server exchange on a new thread to register the device's identifier, and
 * records the outcome in shared preferences. It creates a session for the identifier, identifies
 * the device with that session, and then posts a line-identity request. The chain counts as
 * successful only if every step returns true. On success the identifier is saved as dmpUuid and
 * the flag dmpPcrFlag becomes USER_EXIST, so later runs with the same identifier stop early. A
 * BLOCKED reply sets the flag and stores the next local midnight in dmpPcrBT. Each run ends by
 * clearing the singleton, so the next getInstance call creates a new object.
 */
package com.ixvevel.colombia.dmp.android;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class IdentifyDeviceTask {


    /**
     * Only cleanResources touches this field; generatePCR declares a local variable of the same
     * name instead.
     */
    private String sessionId = "";

    private IdentifyDeviceTask() {

    }


    private static IdentifyDeviceTask instance;

    /**
     * The instance is created lazily. After cleanResources sets it to null, the next call here
     * builds a fresh one.
     */
    public synchronized static IdentifyDeviceTask getInstance() {
        if (instance == null) {
            synchronized (IdentifyDeviceTask.class) {
                if (instance == null)
                    instance = new IdentifyDeviceTask();
            }
        }
        return instance;
    }


    /**
     * The lock covers only starting the thread, so two calls start two threads that can run the
     * chain at the same time.
     */
    public synchronized void process(final Context context) {

        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    String adid = Utils.getAAID(context);
                    // Only a null identifier stops here; an empty one goes on to the checks below.
                    if (adid == null) {
                        cleanResources();
                        return;
                    }

                    // With BLOCKED, the run stops only if Utils.isPcrBlocked returns true. With
                    // USER_EXIST, it stops only when the identifier equals the stored dmpUuid, so
                    // a changed identifier runs the chain again.
                    if ("BLOCKED".equals(Utils.getPreferences(context, "ColombiaDMPPref",
                            "dmpPcrFlag"))) {
                        if (Utils.isPcrBlocked(context)) {
                            cleanResources();
                            return;
                        }
                    } else if ("USER_EXIST".equals(Utils.getPreferences(context, "ColombiaDMPPref",
                            "dmpPcrFlag"))) {
                        if (adid.equals(Utils.getPreferences(context, "ColombiaDMPPref",
                                "dmpUuid"))) {
                            cleanResources();
                            return;
                        }
                    }


                    // Success replaces a stored BLOCKED flag with USER_EXIST. A false result
                    // leaves the preferences as they were.
                    if (generatePCR(adid, context)) {
                        Utils.setPreferences(context, "ColombiaDMPPref",
                                "dmpUuid", adid);

                        Utils.setPreferences(context, "ColombiaDMPPref",
                                "dmpPcrFlag", "USER_EXIST");
                    }
                } catch (Throwable th) {
                }
                // Cleanup runs after both success and any caught Throwable, because the empty
                // catch falls through to it.
                cleanResources();
            }

        }).start();

    }


    /**
     * Clearing the static reference does not stop a thread already started, and an instance
     * already handed out can still be used.
     */
    public synchronized void cleanResources() {
        sessionId = null;
        instance = null;
    }

    private boolean generatePCR(String uuid, Context context) {
        // The session URL is built from the identifier and the app's package name. A null
        // connection from Utils.getConnection counts as failure.
        HttpURLConnection conn = Utils.getConnection(Utils.getPcrCreateSessionUrl(uuid, Utils.getApplicationInfo(context).packageName));

        if (conn == null) {
            return false;
        }

        try {
            int serverResponseCode = conn.getResponseCode();
            // Integer division accepts only codes 200 to 209: 204/10 is 20 and passes, while
            // 210/10 is 21 and fails.
            if (serverResponseCode / 10 == 20) {
                InputStream is = conn.getInputStream();
                String jsonString = Utils.getStringFromInputStream(is);

                if (TextUtils.isEmpty(jsonString)) return false;

                JSONObject jsonObject = new JSONObject(jsonString);
                // If responseStatus is missing, getJSONObject throws; the catch below turns that
                // into false.
                JSONObject responseStausObject = jsonObject.getJSONObject("responseStatus");
                String status = responseStausObject.optString("status");
                // SUCCESS moves on to the next step with the returned sessionId. USER_EXIST
                // returns true with no further calls. BLOCKED is recorded, and any other status
                // returns false.
                if (status.equals("SUCCESS")) {
                    String sessionId = jsonObject.optString("sessionId");
                    if (TextUtils.isEmpty(sessionId)) return false;

                    return identifyDevice(sessionId, uuid);
                } else if (status.equals("USER_EXIST")) {
                    return true;
                } else if (status.equals("BLOCKED")) {

                    Utils.setPreferences(context, "ColombiaDMPPref",
                            "dmpPcrFlag", status);

                    // blocked until the start of the next day
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, 1);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);

                    Utils.setPreferences(context, "ColombiaDMPPref",
                            "dmpPcrBT", calendar.getTimeInMillis());

                    return false;
                }

                return false;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs on every return path once a connection exists, including the early returns
            // inside the try.
            conn.disconnect();
        }
        return false;
    }

    private boolean identifyDevice(String sessionID, String adid) {

        // The session ID from the first step goes into this URL, and only a top-level SUCCESS
        // status leads on to the third step.
        HttpURLConnection conn = Utils.getConnection(Utils.getIdentifyDeviceUrl(sessionID));

        if (conn == null) {
            return false;
        }

        try {
            int serverResponseCode = conn.getResponseCode();
            if (serverResponseCode / 10 == 20) {
                InputStream is = conn.getInputStream();
                String jsonString = Utils.getStringFromInputStream(is);

                if (TextUtils.isEmpty(jsonString)) return false;

                JSONObject jsonObject = new JSONObject(jsonString);
                String status = jsonObject.optString("status");


                if (status.equals("SUCCESS")) {
                    // The third step's result becomes the result of the whole chain.
                    return getLineIdentity(sessionID, adid);
                }

                return false;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            conn.disconnect();
        }
        return false;
    }


    private boolean getLineIdentity(String sessionID, String adid) {
        HttpURLConnection conn = null;
        try {


            // The consent object is built from constant values, so every request sends the same
            // consent fields.
            JSONObject consent = new JSONObject();
            consent.put("optinId", "1234567890");
            consent.put("optinVersionId", "Consent V1.0.1234");
            consent.put("optinType", "whitelist");
            consent.put("optinMethod", "TCO");
            consent.put("optinDuration", "ONE");
            consent.put("optinTimestamp", "2016-03-18T00:13:37.667Z");

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceSessionId", sessionID);
            jsonObject.put("uuid", adid);
            jsonObject.put("consent", consent);
            // optionList is a JSON array with the single entry "pcr".
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("pcr");

            jsonObject.put("optionList", jsonArray);

            // This overload of getConnection is given the JSON body, unlike the two earlier
            // requests.
            conn = Utils.getConnection(Utils.getLineIdentityUrl(), jsonObject);

            if (conn == null) {
                return false;
            }

            int serverResponseCode = conn.getResponseCode();
            if (serverResponseCode / 10 == 20) {
                InputStream is = conn.getInputStream();
                String jsonString = Utils.getStringFromInputStream(is);

                if (TextUtils.isEmpty(jsonString)) return false;

                JSONObject jObject = new JSONObject(jsonString);
                String status = jObject.optString("status");


                // Any status other than SUCCESS returns false, so the preferences are not updated
                // and the next process call repeats the chain.
                if (status.equals("SUCCESS")) {
                    return true;
                }

                return false;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null)
                conn.disconnect();
        }
        return false;
    }
}
