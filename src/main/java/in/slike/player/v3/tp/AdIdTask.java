/*
 * Looks up the advertising ID off the main thread through AdvertisingIdClient and hands it to the
 * listener once the task finishes.
 */
package in.slike.player.v3.tp;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdIdTask extends AsyncTask<Void, Void, String> {
  public AdIdTaskListener listener;
  public Context context;

  public interface AdIdTaskListener {
    void onResult(String adid);
  }

  public AdIdTask(Context context, AdIdTaskListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  public String doInBackground(Void... voids) {
    String result = null;
    // Any lookup failure is printed and swallowed, leaving result null.
    try {
      result = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  public void onPostExecute(String adId) {
    super.onPostExecute(adId);
    // Runs on the UI thread; the listener gets null when the lookup threw.
    listener.onResult(adId);
  }

}
