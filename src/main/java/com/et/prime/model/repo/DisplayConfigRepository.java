/*
 * Fetches the display configuration on a background executor with a blocking Retrofit call and
 * caches it across runs. The map of Display entries is serialized to displayConfig.feed in the
 * app's files directory, and its version string (displayUpd) is kept in SharedPreferences. Each
 * request appends the stored version to the URL. A 200 refreshes both caches, a 304 rebuilds a
 * feed from the cached file, and any other status or an I/O error becomes a failure. Results are
 * posted through a Handler to the thread that called fetchApi, so the caller's callback never runs
 * on the executor thread.
 */
package com.et.prime.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.et.prime.PrimeManager;
import com.et.prime.R;
import com.et.prime.model.feed.DisplayConfigFeed;
import com.et.prime.model.network.APIWebService;
import com.et.prime.model.pojo.Display;
import com.et.prime.model.pojo.DisplayConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public class DisplayConfigRepository extends BaseRepository<DisplayConfigFeed> {

    @Override
    protected boolean isTokenReqd() {
        return false;
    }

    /**
     * Reads the stored version as a string and parses it; before the first successful 200 nothing
     * is stored, so the default "-1" yields -1.
     */
    private int getDeviceDisplayUpd(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getString(R.string.prime_display_upd_pref), Context.MODE_PRIVATE);
        String displayUpd = pref.getString(context.getString(R.string.display_upd), "-1");      //initial value -1
        return Integer.parseInt(displayUpd);
    }

    /**
     * Deserializes the cached map and returns null when the file does not exist, for example when
     * a 304 arrives before any 200 was saved. The stream is closed in finally even if readObject
     * throws.
     */
    @SuppressWarnings("unchecked")
    private HashMap<String, Display> getLocalDisplayConfigMap(Context context) throws IOException, ClassNotFoundException {
        HashMap<String, Display> hmDisplayConfigMap = null;
        File path = context.getFilesDir();
        File file = new File(path.getAbsolutePath() + "/displayConfig.feed");
        if (file.exists()) {
            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file));
            try {
                hmDisplayConfigMap = (HashMap<String, Display>) ois.readObject();
            } finally {
                ois.close();
            }
        }
        return hmDisplayConfigMap;
    }

    /**
     * Writes the map with Java serialization; HashMap is Serializable, so the write succeeds only
     * if the Display values are serializable too.
     */
    private void saveDisplayConfigMap(Context context, HashMap<String, Display> hmDisplayConfigMap) throws IOException {
        File path = context.getFilesDir();
        File file = new File(path.getAbsolutePath() + "/displayConfig.feed");
        // createNewFile returns false when the file already exists; the old file is then deleted
        // and recreated, so the write starts from an empty file.
        if (!file.createNewFile()) {
            file.delete();
            file.createNewFile();
        }
        ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file));
        try {
            oos.writeObject(hmDisplayConfigMap);
        } finally {
            oos.close();
        }
    }

    /**
     * Uses the same preference file and key that getDeviceDisplayUpd reads; apply() updates the
     * in-memory value at once and writes to disk in the background.
     */
    private void saveDisplayUpd(Context context, String displayUpd) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(R.string.prime_display_upd_pref), Context.MODE_PRIVATE).edit();
        editor.putString(context.getString(R.string.display_upd), displayUpd);
        editor.apply();
    }

    @Override
    protected void fetchApi(final String apiUrl, final Callback<DisplayConfigFeed> callback) {
        // The no-argument Handler binds to the calling thread's Looper, so fetchApi must be called
        // on a thread that has one, and every callback is delivered on that thread.
        final Handler mainThreadHandler = new Handler();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The stored version is appended as-is: with "7" stored the URL is apiUrl + 7,
                    // and on a fresh install it is apiUrl + -1.
                    String requestUrl = apiUrl + getDeviceDisplayUpd(PrimeManager.getPrimeConfig().getAppContext());
                    Call<DisplayConfigFeed> call = APIWebService.getPrimeApiService().getPrimeDisplayConfig(requestUrl);
                    Response<DisplayConfigFeed> response = call.execute();
                    Log.d("prime_flow_api", "request url-->" + response.toString());
                    // Only exactly 200 counts as fresh data; another 2xx such as 204 is not 304
                    // either, so it ends in the failure branch.
                    if (response.isSuccessful() && response.code() == 200) {

                        //store displayUpd in shared prefs and displayConfigMap in a file
                        saveDisplayConfigMap(PrimeManager.getPrimeConfig().getAppContext(), response.body().getData().getDisplayConfigMap());
                        // Saved after the map, so if writing the file throws, the old version
                        // stays stored and never moves ahead of the cached map.
                        saveDisplayUpd(PrimeManager.getPrimeConfig().getAppContext(), response.body().getData().getDisplayUpd());

                        postSuccess(mainThreadHandler, response.body());
                    } else if (response.code() == 304) {

                        //read the stored displayConfigMap from the file and return it to the callback
                        DisplayConfigFeed dummyFeed = new DisplayConfigFeed();
                        // A 304 carries no body to use, so a feed is built holding only the cached
                        // map. Its displayUpd stays unset, the stored version is unchanged, and if
                        // no cache file exists the map is null.
                        DisplayConfig dummyDisplayConfig = new DisplayConfig();
                        dummyDisplayConfig.setDisplayConfigMap(getLocalDisplayConfigMap(PrimeManager.getPrimeConfig().getAppContext()));
                        dummyFeed.setData(dummyDisplayConfig);

                        postSuccess(mainThreadHandler, dummyFeed);
                    } else {
                        // Any other status, for example 404 or 500, fails with the HTTP reason
                        // phrase as the exception message.
                        postFail(mainThreadHandler, new RuntimeException(response.message()));
                    }
                } catch (IOException | ClassNotFoundException e) {
                    // Covers failures of the network call, of reading or writing the cache file,
                    // and of deserialization; each one is sent to onFail on the handler's thread.
                    e.printStackTrace();
                    postFail(mainThreadHandler, e);
                }
            }

            // Posts the failure to the handler's thread; with a null callback nothing is posted.
            private void postFail(Handler mainThreadHandler, final Throwable t) {
                if (callback != null) {
                    mainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFail(t);
                        }
                    });
                }
            }

            // Works like postFail for success; the parameter holds the whole feed, not only the
            // map.
            private void postSuccess(Handler mainThreadHandler, final DisplayConfigFeed displayConfigMap) {
                if (callback != null) {
                    mainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(displayConfigMap);
                        }
                    });
                }
            }
        });
    }
}
