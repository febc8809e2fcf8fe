/*
 * DmpSyncTaskLibraryKinds: the kinds 1, 2 of DmpSyncTask, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DmpSyncTask; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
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

/**
 * Runs one of two background jobs chosen by taskType. Type 1 posts a sync token on the background
 * thread and returns null; any other type loads a result through the loader in extra and, for type
 * 2, hands a bitmap to the renderer on the main thread.
 */
public final class DmpSyncTaskLibraryKinds extends AsyncTask {
    /**
     * The token string for type 1, or the BitmapLoader for type 2.
     */
    public final Object extra;
    public final int taskType;
    /**
     * The Context used for the network check and request fields in type 1, or the AdRequestHolder
     * read in onPostExecute for type 2.
     */
    public final Object payload;

    public DmpSyncTaskLibraryKinds(BitmapLoader loader, AdRequestHolder holder) {
        this.taskType = 2;
        this.extra = loader;
        this.payload = holder;
    }

    /**
     * Token sync runs only when type is 1; any other type takes the loader path in doInBackground
     * and casts extra to BitmapLoader there.
     */
    public DmpSyncTaskLibraryKinds(Context context, String value, int type) {
        this.taskType = type;
        this.payload = context;
        this.extra = value;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Only case 1 returns inside the switch; every other taskType falls through to the loader
        // below.
        switch (this.taskType) {
            case 1:
                Void[] tokenParams = (Void[]) params;
                String token = (String) this.extra;
                Context tokenContext = (Context) this.payload;
                // Without a network, no request is made and the task ends with null.
                if (Utils.checkNetworkAvailibility(tokenContext)) {
                    HttpURLConnection tokenConnection = openTokenConnection(token);
                    if (tokenConnection != null) {
                        try {
                            int tokenResponseCode = tokenConnection.getResponseCode();
                            // Integer division treats codes 200 to 209 as success: 201/10 is 20
                            // and passes, while 404/10 is 40 and sends the request once more.
                            if (tokenResponseCode / 10 != 20) {
                                // The second attempt posts the same body; its status is read
                                // inside openTokenConnection but is not checked here, and the
                                // connection is simply closed.
                                HttpURLConnection retryTokenConnection = openTokenConnection(token);
                                if (retryTokenConnection != null) {
                                    retryTokenConnection.disconnect();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The first connection is closed whether the status read succeeds or
                            // throws.
                            tokenConnection.disconnect();
                        }
                    }
                }
                return null;
        }
        Bitmap[] bitmaps = (Bitmap[]) params;
        LoadResult result = null;
        try {
            result = ((BitmapLoader) this.extra).load();
        } catch (Exception e) {
            // a failed load leaves the result null
        }
        return result;
    }

    @Override
    public void onPostExecute(Object obj) {
        // Only type 2 delivers a bitmap; other types leave the result to the default AsyncTask
        // handling.
        switch (this.taskType) {
            case 2:
                LoadResult result = (LoadResult) obj;
                AdRequestHolder holder = (AdRequestHolder) this.payload;
                AlarmSchedulerBase base = (AlarmSchedulerBase) holder.base;
                ViewRenderer renderer = (ViewRenderer) holder.renderer;
                Bitmap bitmap = (Bitmap) holder.bitmap;

                // With no load result, the renderer, if present, gets the fallback bitmap from
                // base and an item value of 0.
                if (result == null || renderer == null) {
                    if (renderer != null) {
                        Bitmap fallbackBitmap = (Bitmap) base.bitmap;
                        renderer.itemValue = 0;
                        TargetActionBase action = renderer.pendingAction;
                        if (action != null) {
                            renderer.deliverBitmap(action, fallbackBitmap);
                        }
                    }
                } else {
                    // The item value comes from the PRIMARY entry, or 0 when it is absent, while
                    // the bitmap passed on is the one stored in the holder and not one taken from
                    // the result.
                    ResponseItem item = (ResponseItem) result.items.get(ImageKey.PRIMARY);
                    renderer.itemValue = (item != null) ? item.value : 0;
                    TargetActionBase action = renderer.pendingAction;
                    if (action != null) {
                        renderer.deliverBitmap(action, bitmap);
                    }
                }
                return;
            default:
                super.onPostExecute(obj);
        }
    }

    /**
     * POSTs a JSON body with uuid (the advertising id), token and client (the package name), using
     * 10-second timeouts. On failure it returns whatever connection exists at that point: null if
     * the connection was never opened, otherwise a partly used one.
     */
    public HttpURLConnection openTokenConnection(String token) {
        Context context = (Context) this.payload;
        HttpURLConnection connection = null;
        try {
            String uri = new Uri.Builder().encodedPath(Utils.getTokenSyncUrl()).build().toString();
            connection = (HttpURLConnection) (URLConnection)
                    FirebasePerfUrlConnection.instrument(new URL(uri).openConnection());
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("User-Agent", System.getProperty("http.agent") + "dmp-aos-dmp:3.2.1");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            // The body is written only after connect; reading the response code afterwards makes
            // the request complete before the caller uses the connection.
            connection.connect();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("uuid", Utils.getAAID(context));
            jSONObject.put("token", token);
            jSONObject.put("client", Utils.getPackageName(context));
            DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());
            dataOutputStream.writeBytes(jSONObject.toString());
            dataOutputStream.flush();
            dataOutputStream.close();
            connection.getResponseCode();
            return connection;
        } catch (Exception e) {
            return connection;
        }
    }

    /**
     * Same timeouts and user agent as the token request, but as a GET with the advertising id sent
     * in the _col_uuid header and no body; failures return the connection as it stands, or null.
     */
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
            connection.setRequestProperty("_col_uuid", aaid);
            connection.setUseCaches(false);
            connection.connect();
            connection.getResponseCode();
            return connection;
        } catch (Exception e) {
            return connection;
        }
    }

    /**
     * Adds pid (a fixed literal), cid and the current time in milliseconds, and adds dsmi only
     * when a value is stored, as 1 for true and 0 for false.
     */
    public static String buildSsoSyncUrl(String clientId) {
        Uri.Builder appendQueryParameter = new Uri.Builder().encodedPath(Utils.getSsoSyncUrl()).appendQueryParameter("pid", "YOUR_PARTNER_ID").appendQueryParameter("cid", clientId).appendQueryParameter("time", String.valueOf(System.currentTimeMillis()));
        if (Utils.isDsmiSet(DmpManager.getInstance().mContext)) {
            appendQueryParameter.appendQueryParameter("dsmi", Utils.getDsmi(DmpManager.getInstance().mContext) ? "1" : "0");
        }
        return appendQueryParameter.build().toString();
    }
}
