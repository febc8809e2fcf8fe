/*
 * Runs a chain on the IntentService worker thread that fetches a JSON config feed, asks a status
 * endpoint whether this device needs a Google Now auth code, gets the code through the Play
 * services SearchAuth API and posts it with device and user details to an update endpoint. Control
 * passes from onHandleIntent to googleCreateTask, loadGoogleCard, checkAuthCodeStatus,
 * getNSendAuthCode and sendGoogleAuthtoServer, and finally to the updateToken task. The parsed
 * feed is kept in mGoogleNowFeedModel, and both later POST steps read their endpoint URLs from it,
 * so it must be set before them. The last network call runs in an AsyncTask that calls stopSelf
 * when it ends.
 */
package com.et.reader.helper;

import android.app.IntentService;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.et.reader.feed.JsonParser;
import com.et.reader.models.GoogleNowFeedModel;
import com.et.reader.util.Utils;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.search.GoogleNowAuthState;
import com.google.android.gms.search.SearchAuth;
import com.google.android.gms.search.SearchAuthApi;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class GetAuthCodeService extends IntentService {

    private static final String TAG = "GetAuthCodeService";
    /**
     * Passed as the server client id to getGoogleNowAuth, so the auth code that comes back is tied
     * to this id.
     */
    private String SERVER_CLIENT_ID = "YOUR_SERVER_CLIENT_ID";
    /**
     * Filled from the parsed feed in googleCreateTask or set directly through loadGoogleCard; it
     * stays null until one of them runs.
     */
    private GoogleNowFeedModel mGoogleNowFeedModel;

    public GetAuthCodeService() {
        super("GetAuthCodeService");
    }

    /**
     * Posts the device id as form data to the status-check URL from the feed, synchronously on the
     * worker thread. A body containing "YES" moves on to fetching and sending the auth code. Any
     * other body, including an empty one, stops the service.
     */
    private void checkAuthCodeStatus(String deviceID) {
        String response = "";
        List<NameValuePair> nameValuePairs = new ArrayList<>(1);
        HttpPost httppost = new HttpPost(mGoogleNowFeedModel.getGooglenowconfig().getStatuscheckAPI());
        nameValuePairs.add(new BasicNameValuePair("deviceId", deviceID));
        try {
            HttpClient httpClient = new DefaultHttpClient();
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            // FirebasePerfHttpClient.execute runs the request through the given client and records
            // it for Firebase Performance network tracing.
            HttpResponse res = FirebasePerfHttpClient.execute(httpClient, httppost);
            response = EntityUtils.toString(res.getEntity());
            if (!TextUtils.isEmpty(response) && response.contains("YES")) {
                getNSendAuthCode();
            } else {
                stopSelf();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the id from the device model, an underscore and Settings.Secure.ANDROID_ID; for
     * example, model "Pixel" yields "Pixel_" followed by the ANDROID_ID string. The status check
     * and the update both send this same value.
     */
    private String deviceUniqueIdentifier() {
        String deviceId = Build.MODEL + "_";
        deviceId += Settings.Secure.getString(this.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return deviceId;
    }

    /**
     * Blocks until Play services answers. It returns null when the status is missing or
     * unsuccessful, when the auth state is null, or when the state has no auth code; otherwise it
     * returns the auth code.
     */
    private String getAuthCodeNow() {
        String authCode = null;
        SearchAuthApi searchAuthApi = SearchAuth.SearchAuthApi;
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this).addApi(SearchAuth.API).build();
        // connect() returns at once, and the await() on the pending result below blocks this
        // worker thread until the call completes.
        googleApiClient.connect();
        SearchAuthApi.GoogleNowAuthResult result;
        try {
            result = searchAuthApi.getGoogleNowAuth(googleApiClient, SERVER_CLIENT_ID)
                    .await();
        } finally {
            googleApiClient.disconnect();
        }
        Status status = result.getStatus();
        if (status == null || !status.isSuccess()) {
            // No successful response from the server.
            return null;
        }
        // Got a response with info about the user's authorization status.
        GoogleNowAuthState googleNowAuthState = result.getGoogleNowAuthState();
        if (googleNowAuthState == null) {
            return null;
        }
        if (!TextUtils.isEmpty(googleNowAuthState.getAuthCode())) {
            authCode = googleNowAuthState.getAuthCode();
        } else {
            if (!TextUtils.isEmpty(googleNowAuthState.getAccessToken())) {
            }
        }
        return authCode;
    }

    /**
     * Stores the code, which may be null, under "AuthCode" and reports "success". If the lookup or
     * the write throws, it sends a null code with the exception text as the log instead, so the
     * update endpoint is called in both cases.
     */
    private void getNSendAuthCode() {
        try {
            String authCode = getAuthCodeNow();
            Utils.writeToPreferences(getApplicationContext(), "AuthCode", authCode);
            sendGoogleAuthtoServer(authCode, "success");
        } catch (Exception e) {
            sendGoogleAuthtoServer(null, e.toString());
        }

    }

    /**
     * Reads the whole body line by line into one string and appends "\n" after each line. On a
     * failure the string holds only what was read before it, which may be nothing, and the parser
     * below gets that.
     */
    private void googleCreateTask(String url) {
        String response = "";
        HttpURLConnection httpURLConnection = null;
        BufferedReader reader = null;
        try {
            URL obj = new URL(url);
            httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(obj
                    .openConnection());
            httpURLConnection.connect();
            InputStream input = httpURLConnection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(input,
                    "UTF-8"));
            String line = null;
            while ((line = reader.readLine()) != null) {
                response += line + "\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the reader and disconnecting happen whether reading succeeded or failed, so
            // the connection is released on every path.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }

        mGoogleNowFeedModel = (GoogleNowFeedModel) JsonParser.getBusinessObject(
                response, GoogleNowFeedModel.class);
        // Both later POST steps read their URLs from getGooglenowconfig(), so the chain continues
        // only when the model and its config were parsed.
        if (mGoogleNowFeedModel != null && mGoogleNowFeedModel.getGooglenowconfig() != null)
            loadGoogleCard(mGoogleNowFeedModel);

    }

    /**
     * Stores the model first, because checkAuthCodeStatus and sendGoogleAuthtoServer read their
     * endpoint URLs from the field, and then runs the status check.
     */
    public void loadGoogleCard(GoogleNowFeedModel googleNowFeedModel) {
        mGoogleNowFeedModel = googleNowFeedModel;
        String deviceID = deviceUniqueIdentifier();
        checkAuthCodeStatus(deviceID);

    }

    /**
     * Runs on the IntentService's single worker thread, which lets the blocking HTTP and Play
     * services calls in the chain run off the main thread.
     */
    @Override
    public void onHandleIntent(Intent arg0) {
        googleCreateTask("https://news.example//dynamicfeed_googlecard1" +
                ".cms" +
                "?feedtype=sjson");
    }

    /**
     * Saves the code under "Now_Auth_Code". It then builds a form with the stored user email id,
     * the code, the log text, the device id and the stored GCM token. Only the form encoding
     * happens here; the POST itself is handed to updateToken.
     */
    public void sendGoogleAuthtoServer(String authCode, String serviceLog) {
        Utils.writeToPreferences(this.getApplicationContext(), "Now_Auth_Code", authCode);

        List<NameValuePair> nameValuePairs = new ArrayList<>(1);
        HttpPost httppost = new HttpPost(mGoogleNowFeedModel.getGooglenowconfig().getAuthcodeupdateAPI());
        String _etApp_Id = Utils.getStringPreferences(this.getApplicationContext(), "userEmailId");
        nameValuePairs.add(new BasicNameValuePair("etAppId", _etApp_Id));
        nameValuePairs.add(new BasicNameValuePair("authCode", authCode));
        nameValuePairs.add(new BasicNameValuePair("log", serviceLog));
        nameValuePairs.add(new BasicNameValuePair("deviceId", deviceUniqueIdentifier()));
        nameValuePairs.add(new BasicNameValuePair("token", Utils.getStringPreferences(getApplicationContext(),
                "GCM_TOKEN")));
        try {
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            new updateToken().execute(httppost);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Executes one prepared POST in the background, discards the response body and stops the
     * service. doInBackground returns null on every path.
     */
    public class updateToken extends AsyncTask<HttpPost, String, String> {
        private HttpPost httppost;

        @Override
        public String doInBackground(HttpPost... arg0) {
            String response;
            HttpClient httpClient = null;
            try {
                httppost = arg0[0];
                httpClient = new DefaultHttpClient();
                HttpResponse res = FirebasePerfHttpClient.execute(httpClient, httppost);
                response = "AFTER Second Call" + res.toString();
                if (res.getEntity() != null) {
                    // consumeContent drains the entity so its connection is free before the
                    // connection manager is shut down below.
                    res.getEntity().consumeContent();
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (httpClient != null) {
                    // Shutting down the connection manager releases the client's connections,
                    // whether the request succeeded or threw.
                    httpClient.getConnectionManager().shutdown();
                }
            }
            // Reached after a successful request and after a caught I/O error, so the service
            // stops once the update attempt is over.
            stopSelf();
            return null;
        }
    }
}
