/*
 * Background task that downloads each URL in a map and reports the outcome to a listener.
 * doInBackground walks the entries and opens a connection for each non-empty value. It accepts
 * only a small range of success codes under a size cap, then hands the body stream, with the entry
 * key and useCache, to StreamReader2.read. Any failure returns false at once, and finally
 * disconnects each opened connection. onPostExecute passes the Boolean to the listener's
 * onEnabledChanged, and onCancelled passes false.
 */
package unnamed;

import android.os.AsyncTask;

import com.ixvevel.colombia.android.internal.Log;
import com.ixvevel.colombia.android.service.AdRequestResponse$a;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public final class UrlDownloadTask extends AsyncTask<Void, Void, Boolean> {
    public final AdRequestResponse$a listener;
    public final HashMap<String, String> urls;
    public final boolean useCache;

    public UrlDownloadTask(boolean useCache, HashMap<String, String> urls, AdRequestResponse$a listener) {
        this.listener = listener;
        this.urls = urls;
        this.useCache = useCache;
    }

    @Override // android.os.AsyncTask
    public final Boolean doInBackground(Void[] voids) {
        Boolean bool = Boolean.FALSE;
        HashMap<String, String> hashMap = this.urls;
        // A null or empty map yields false.
        if (hashMap != null && hashMap.size() != 0) {
            boolean downloaded = false;
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                String value = entry.getValue();
                HttpURLConnection httpURLConnection = null;
                try {
                    // Entries with an empty value are skipped and leave downloaded unchanged, so a
                    // map holding only empty values yields false.
                    if (!android.text.TextUtils.isEmpty(value)) {
                        httpURLConnection = ConnectionFactory2.open(0, value);
                        if (httpURLConnection == null) {
                            // A null connection ends the whole task with false; the remaining
                            // entries are not tried.
                            return bool;
                        }
                        // Integer division by 10 accepts only codes 200 to 209: 204/10 is 20, but
                        // 226/10 is 22. 26214400 is 25 MiB, and an unknown length of -1 passes the
                        // check.
                        if (httpURLConnection.getResponseCode() / 10 == 20 && httpURLConnection.getContentLength() < 26214400) {
                            BufferedInputStream bufferedInputStream = null;
                            String result;
                            boolean isEmpty;
                            try {
                                bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                                result = StreamReader2.read(this.useCache, entry.getKey(), bufferedInputStream);
                                isEmpty = android.text.TextUtils.isEmpty(result);
                            } catch (Throwable error) {
                                if (bufferedInputStream != null) {
                                    bufferedInputStream.close();
                                }
                                throw error;
                            }
                            // An empty result makes the check below return false, so downloaded
                            // becomes true for each entry that passes it.
                            downloaded = !isEmpty;
                            bufferedInputStream.close();
                            if (android.text.TextUtils.isEmpty(result)) {
                                return Boolean.FALSE;
                            }
                        } else {
                            return Boolean.FALSE;
                        }
                    }
                } catch (IOException ignored) {
                    // I/O errors return false without logging, unlike the broader catch below.
                    return bool;
                } catch (Throwable error) {
                    Log.internal("", "Failed to download : " + error.getMessage());
                    return bool;
                } finally {
                    // Runs on every exit, including the early returns, so each opened connection
                    // is disconnected.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
            // Reached only when no entry failed. The result is true only if at least one non-empty
            // URL was read.
            return Boolean.valueOf(downloaded);
        }
        return bool;
    }

    @Override // android.os.AsyncTask
    public final void onCancelled() {
        StateChangeListener stateChangeListener = this.listener;
        if (stateChangeListener != null) {
            // A cancelled task reports false instead of a download result.
            stateChangeListener.onEnabledChanged(false);
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Boolean bool) {
        Boolean result = bool;
        StateChangeListener stateChangeListener = this.listener;
        if (stateChangeListener != null) {
            stateChangeListener.onEnabledChanged(result);
        }
    }
}
