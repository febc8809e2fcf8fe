/*
 * Fetches the tab layout feed and keeps a serialized copy on disk, along with a stored version
 * string. A fetch appends the stored version to the url and runs the request synchronously on the
 * inherited executor. It then posts the outcome through a Handler to the thread that called
 * fetchApi. A 200 replaces the disk copy and the stored version, and a 304 serves the disk copy.
 * Any other status, and any read or write error, fails.
 */
package com.et.prime.model.repo;

import retrofit2.Response;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.et.prime.PrimeManager;
import com.et.prime.R;
import com.et.prime.model.feed.TabsFeed;
import com.et.prime.model.network.APIWebService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class TabsRepository extends BaseRepository<TabsFeed> {

    @Override
    protected boolean isTokenReqd() {
        return false;
    }

    @Override
    protected void fetchApi(final String url, final Callback<TabsFeed> callback) {
        // The Handler is created on the calling thread, so that thread needs a Looper. The
        // callbacks later run there rather than on the executor thread.
        final Handler handler = new Handler();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The stored version is appended as a number. When none is saved, the suffix
                    // is -1.
                    String completeUrl = url + getDeviceDisplayUpd(PrimeManager.getPrimeConfig().getAppContext());

                    // execute is synchronous, so it blocks the executor thread, not the caller.
                    Response<TabsFeed> response = APIWebService.getPrimeApiService().getPrimeTabs(completeUrl).execute();
                    Log.d("prime_flow_api", "request url-->" + response.toString());
                    // Only a 200 refreshes the cache. The version is stored after the feed file,
                    // so if writing the file throws, the old version is kept and onFail
                    // is called. On 304 the cached file is returned, or null if none exists.
                    if (response.isSuccessful() && response.code() == 200) {
                        //Response Code: 200 , Response Body: Yes(tabs json)

                        //save tabsFeed
                        saveTabsfeed(PrimeManager.getPrimeConfig().getAppContext(), response.body());
                        //save display upd in preference
                        saveDisplayUpd(PrimeManager.getPrimeConfig().getAppContext(), response.body().getData().getDisplayUpd());
                        postSuccess(handler, response.body());
                    } else if (response.code() == 304) {
                        //Response Code: 304 , Response Body: None
                        postSuccess(handler, getLocalTabsFeed(PrimeManager.getPrimeConfig().getAppContext()));
                    } else {
                        // Any other code, including 2xx codes other than 200, fails with the HTTP
                        // status message.
                        postFail(handler, new RuntimeException(response.message()));
                    }

                } catch (IOException | ClassNotFoundException e) {
                    // IOException covers network and file errors, while ClassNotFoundException can
                    // come from reading the cached object on a 304.
                    e.printStackTrace();
                    postFail(handler, e);
                }

            }

            // Skips posting entirely when callback is null, so nothing is queued on the handler.
            private void postFail(Handler handler, final Throwable t) {
                if (callback != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFail(t);
                        }
                    });
                }
            }

            private void postSuccess(Handler handler, final TabsFeed tabsFeed) {
                if (callback != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(tabsFeed);
                        }
                    });
                }
            }
        });
    }

    /**
     * Writes tabsFeed with Java serialization, so TabsFeed must be Serializable or writeObject
     * throws. An existing file is deleted and recreated before writing, and the stream is closed
     * even if the write fails.
     */
    private void saveTabsfeed(Context context, TabsFeed tabsFeed) throws IOException {
        File directory = context.getFilesDir();
        String fileName = "/tabsFeed.feed";

        File tabsFeedFile = new File(directory.getAbsolutePath() + fileName);
        if (!tabsFeedFile.createNewFile()) {
            tabsFeedFile.delete();
            tabsFeedFile.createNewFile();
        }
        ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(tabsFeedFile));
        try {
            oos.writeObject(tabsFeed);
        } finally {
            oos.close();
        }
    }

    /**
     * apply updates the preferences in memory at once but writes to disk asynchronously.
     */
    private void saveDisplayUpd(Context context, String displayUpd) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.prime_tabs_v1_upd_pref), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(context.getString(R.string.tab_upd), displayUpd);
        editor.apply();
    }

    /**
     * Reads the copy that saveTabsfeed wrote to the same path. It returns null when no file
     * exists, and a 304 then passes that null to onSuccess.
     */
    private TabsFeed getLocalTabsFeed(Context context) throws IOException, ClassNotFoundException {
        File directory = context.getFilesDir();
        String fileName = "/tabsFeed.feed";

        File tabsFeedFile = new File(directory.getAbsolutePath() + fileName);
        TabsFeed tabsFeed = null;
        if (tabsFeedFile.exists()) {
            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(tabsFeedFile));
            try {
                tabsFeed = (TabsFeed) ois.readObject();
            } finally {
                ois.close();
            }
        }
        return tabsFeed;
    }

    /**
     * Reads the stored version as a String and parses it: the default "-1" yields -1. A
     * non-numeric value makes parseInt throw NumberFormatException, which is not among the
     * exceptions run catches.
     */
    private int getDeviceDisplayUpd(Context context) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.prime_tabs_v1_upd_pref), Context.MODE_PRIVATE);
        String displayUpd = sp.getString(context.getString(R.string.tab_upd), "-1");
        return Integer.parseInt(displayUpd);
    }
}
