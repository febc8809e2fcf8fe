/*
 * Runs sync work off the main thread through AsyncTask, with taskType choosing the branch; type 0
 * checks the network, opens a GET to the SSO sync URL built from the client id, and retries once
 * when the status falls outside 200–209. The helpers open a Firebase-instrumented
 * HttpURLConnection with 10-second timeouts and a User-Agent carrying the SDK suffix. They connect
 * and read the response code before handing back the still-open connection. Callers own those
 * connections and must disconnect them; after an exception the helpers return whatever connection
 * exists, which may be null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.ixvevel.colombia.dmp.android.DmpManager;
import com.ixvevel.colombia.dmp.android.Utils;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

public final class DmpSyncTask extends AsyncTask {
    /**
     * extra holds the String and payload the Context given to the constructor; doInBackground and
     * openTokenConnection cast them back, so they must keep those types.
     */
    public final Object extra;
    public final int taskType;
    public final Object payload;

    public DmpSyncTask(Context context, String value, int type) {
        this.taskType = type;
        this.payload = context;
        this.extra = value;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.taskType) {
            case 0:
                Void[] ssoParams = (Void[]) params;
                String clientId = (String) this.extra;
                Context context = (Context) this.payload;
                // Without network the task returns null at once and makes no request.
                if (Utils.checkNetworkAvailibility(context)) {
                    HttpURLConnection ssoConnection = openSsoConnection(clientId, Utils.getAAID(context));
                    if (ssoConnection != null) {
                        try {
                            int responseCode = ssoConnection.getResponseCode();
                            // Integer division treats only 200–209 as success: 204/10 is 20, so no
                            // retry, while 404/10 is 40 and 210/10 is 21, each causing one retry.
                            // The retry's connection is closed right away because
                            // openSsoConnection has already read its status.
                            if (responseCode / 10 != 20) {
                                HttpURLConnection retryConnection = openSsoConnection(clientId, Utils.getAAID(context));
                                if (retryConnection != null) {
                                    retryConnection.disconnect();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The first connection is closed on every path, including when
                            // getResponseCode throws.
                            ssoConnection.disconnect();
                        }
                    }
                }
                return null;
        }
        // The token sync (1) and bitmap load (2) modes are in DmpSyncTaskLibraryKinds.
        return null;
    }

    @Override
    public void onPostExecute(Object obj) {
        switch (this.taskType) {
            default:
                super.onPostExecute(obj);
        }
    }

    public HttpURLConnection openTokenConnection(String token) {
        Context context = (Context) this.payload;
        HttpURLConnection connection = null;
        try {
            // The token sync URL goes in as an encoded path, so the request carries no query
            // parameters.
            String uri = new Uri.Builder().encodedPath(Utils.getTokenSyncUrl()).build().toString();
            connection = (HttpURLConnection) (URLConnection)
                    FirebasePerfUrlConnection.instrument(new URL(uri).openConnection());
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("User-Agent", System.getProperty("http.agent") + "dmp-aos-dmp:3.2.1");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            connection.connect();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("uuid", Utils.getAAID(context));
            jSONObject.put("token", token);
            jSONObject.put("client", Utils.getPackageName(context));
            DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());
            dataOutputStream.writeBytes(jSONObject.toString());
            dataOutputStream.flush();
            dataOutputStream.close();
            // Reading the status makes the POST complete before the connection is returned.
            connection.getResponseCode();
            return connection;
        } catch (Exception e) {
            // The connection is null if opening failed, otherwise partly used; a non-null one
            // still needs disconnect.
            return connection;
        }
    }

    public static HttpURLConnection openSsoConnection(String clientId, String aaid) {
        HttpURLConnection connection = null;
        try {
            String ssoUrl = buildSsoSyncUrl(clientId);
            connection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(
                    new URL(ssoUrl).openConnection());
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("User-Agent", System.getProperty("http.agent") + "dmp-aos-dmp:3.2.1");
            connection.setRequestMethod("GET");
            // The value from Utils.getAAID is sent as the _col_uuid request header, not in the
            // URL.
            connection.setRequestProperty("_col_uuid", aaid);
            connection.setUseCaches(false);
            connection.connect();
            connection.getResponseCode();
            return connection;
        } catch (Exception e) {
            return connection;
        }
    }

    public static String buildSsoSyncUrl(String clientId) {
        // Parameters go in the order pid, cid, time, and time is System.currentTimeMillis(), so
        // each call gives a different URL, e.g. cid "abc" yields
        // ...?pid=...&cid=abc&time=<millis>.
        Uri.Builder appendQueryParameter = new Uri.Builder().encodedPath(Utils.getSsoSyncUrl()).appendQueryParameter("pid", "YOUR_PARTNER_ID").appendQueryParameter("cid", clientId).appendQueryParameter("time", String.valueOf(System.currentTimeMillis()));
        // dsmi is appended only when Utils.isDsmiSet reports it, as "1" for true and "0" for
        // false. This reads DmpManager.getInstance().mContext, so the manager must already hold a
        // context.
        if (Utils.isDsmiSet(DmpManager.getInstance().mContext)) {
            appendQueryParameter.appendQueryParameter("dsmi", Utils.getDsmi(DmpManager.getInstance().mContext) ? "1" : "0");
        }
        return appendQueryParameter.build().toString();
    }
}
