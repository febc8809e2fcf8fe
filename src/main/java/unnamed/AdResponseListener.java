package unnamed;

import com.google.android.gms.internal.ads.zzbwv;

/**
 * Three callbacks around one ad response.
 */
public interface AdResponseListener {
    void onFinished();

    void onResponse(zzbwv response);

    void onStarted();
}
