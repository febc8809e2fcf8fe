/*
 * Sends the identifier returned by Utils.getAAID to a remote service in a background task and
 * saves the encrypted ID the service returns. The context is held weakly and checked before any
 * work; a missing network, an empty identifier, an identifier equal to the stored previousId, or a
 * bad URL each end the task before any request. It POSTs {"aid": identifier} as JSON and reads the
 * reply only on HTTP 200. Only a SUCCESS status with a non-empty eaid writes both previousId and
 * encId to preferences. Every error is caught, and the task always returns null.
 */
package com.ixvevel.colombia.dmp.android;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

public class EncryptedIDTask extends AsyncTask<Void, Void, Void> {

    public final String KEY_AID = "aid";
    public final String KEY_EAID = "eaid";
    public final String KEY_MESSAGE = "message";
    public final String KEY_STATUS = "status";

    public final String STATUS_SUCCESS = "SUCCESS";
    public final String STATUS_ERROR = "ERROR";

    /**
     * Held weakly so that the pending task does not keep the context from being collected.
     */
    private final WeakReference<Context> mWeakContext;

    public EncryptedIDTask(final Context context) {
        mWeakContext = new WeakReference<>(context);
    }

    /**
     * Call Encrypted identifier API to get encrypted id.
     */
    @Override
    public Void doInBackground(Void... unused) {

        // This outer catch absorbs any exception, so a failure is never reported to the caller or
        // to onPostExecute.
        try {
            if (mWeakContext.get() == null) {
                return null;
            }
            //check for network availability
            if (!Utils.checkNetworkAvailibility(mWeakContext.get())) return null;

            String aaid = Utils.getAAID(mWeakContext.get());
            // previousId is written only after a successful exchange, so it records the last
            // identifier that got an eaid back.
            String previousID = Utils.getPreferences(mWeakContext.get(), "ColombiaDMPPref", "previousId");

            // If the identifier is "abc" and previousId is also "abc", the task stops here and
            // makes no request; a new identifier goes on to call the service.
            if (TextUtils.isEmpty(aaid))
                return null;
            // if previous encrypted api call id for conatined Ads Identifier is same then not make api call again.
            if (!TextUtils.isEmpty(previousID) && aaid.equals(previousID))
                return null;


            // proceed further if AAID is generated.
            URL encryptIdentifierUrl = null;
            try {
                // A malformed URL is caught and leaves the URL null, which ends the task at the
                // next check.
                encryptIdentifierUrl = new URL(Utils.getEncryptedIdUrl());
            } catch (MalformedURLException e) {
            }

            if (encryptIdentifierUrl == null)
                return null;

            //start making api call.
            HttpURLConnection conn = null;
            try {
                // The connection is wrapped by Firebase Performance monitoring before it is
                // configured, and it allows 10 seconds each for connecting and reading.
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(encryptIdentifierUrl.openConnection());
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                conn.setDoInput(true);
                // The SDK tag is appended straight after the system http.agent value, with no
                // separator.
                conn.setRequestProperty("User-Agent", System.getProperty("http.agent") + "dmp-aos-dmp:3.2.1");
                conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                conn.setRequestMethod("POST");
                conn.setUseCaches(false);
                //create post data ( aid= "")
                final JSONObject postData = new JSONObject();
                postData.put(KEY_AID, aaid);

                // insert value in request body
                final OutputStream os = conn.getOutputStream();
                final OutputStreamWriter osw = new OutputStreamWriter(os);
                osw.write(postData.toString());
                osw.flush();

                conn.connect();
                // Reading the response code completes the request and blocks until a reply arrives
                // or the read timeout expires.
                final int status = conn.getResponseCode();
                //if operation successful then fetch encrypted id (eaid)
                if (HttpURLConnection.HTTP_OK == status) {
                    final InputStream is = conn.getInputStream();
                    String jsonString = Utils.getStringFromInputStream(is);
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // in case of success we recieve id from eaid key.
                    if (STATUS_SUCCESS.equals(jsonObject.optString(KEY_STATUS))) {
                        String encId = jsonObject.optString(KEY_EAID);
                        if (!TextUtils.isEmpty(encId)) {
                            // encId found and aaid for which this id is available stored for later use
                            Utils.setPreferences(mWeakContext.get(), "ColombiaDMPPref", "previousId", aaid);
                            Utils.setPreferences(mWeakContext.get(), "ColombiaDMPPref", "encId", encId);
                        }
                    }
                    if (is != null)
                        is.close();
                }

                if (os != null)
                    os.close();

            } catch (Exception e) {
                e.getMessage();
            } finally {
                if (conn != null) {
                    try {
                        // The streams are fetched again only to close them; any exception from
                        // these calls is absorbed so that disconnect still runs.
                        final OutputStream os = conn.getOutputStream();
                        if (os != null)
                            os.close();
                        final InputStream is = conn.getInputStream();
                        if (is != null)
                            is.close();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    conn.disconnect();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }
}
