/*
 * Binder-style interface, since it extends IInterface, for a remote ad object. It reports clicks
 * and impressions through bundles and takes an ad listener, an app-event listener, a video
 * callback and a full-screen callback. It controls pause, resume, cancel and destroy. It also
 * exposes the loaded ad's size, error, assets and text: headline, body, call to action,
 * advertiser, store and price.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzdd;
import com.google.android.gms.ads.internal.client.zzdh;
import com.google.android.gms.ads.internal.client.zzdr;
import com.google.android.gms.ads.internal.client.zzdy;
import com.google.android.gms.ads.internal.client.zzeb;

import java.util.List;

public interface IAdLoader extends IInterface {
    void recordClick(Bundle bundle);

    void setAdListener(zzdr adResponseListener);

    void recordImpression(Bundle bundle);

    void pause();

    void resume();

    boolean isLoading();

    void setCustomData(Bundle bundle);

    boolean isValidBundle(Bundle bundle);

    void setAppEventListener(zzdd listener);

    void setVideoCallback(RemoteServiceInterface3 callback);

    void setFullScreenCallback(zzdh callback);

    void cancelAds();

    boolean isReady();

    double getAspectRatio();

    Bundle getMediationExtras();

    zzdy getAdSize();

    zzeb getAdError();

    AdMetadata2 getAppEventManager();

    AdManagerCallback getAdManagerCallback();

    AdImageInfo getAdImageInfo();

    /**
     * The icon and image are returned as IObjectWrapper so the objects can be passed across the
     * interface boundary.
     */
    IObjectWrapper getAdIcon();

    IObjectWrapper getAdImage();

    String getAdvertiser();

    String getHeadline();

    String getBody();

    String getCallToAction();

    String getStore();

    String getPrice();

    List getAdChoices();

    List getImages();

    void destroy();
}
