package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzeb;

import java.util.List;

public interface AdInfoInterface extends IInterface {

    void onAdLoadStarted(AdObjectWrapper p1);

    void loadAd(AdObjectWrapper p1, AdObjectWrapper p2, AdObjectWrapper p3);

    void recordImpression(AdObjectWrapper p1);

    boolean hasVideoContent();

    boolean isCustomClickEnabled();

    double getStarRating();

    float getAspectRatio();

    float getDuration();

    float getCurrentTime();

    Bundle getExtras();

    zzeb getVideoController();

    ItemsInterface getIcon();

    AdMetadata2 getImageList();

    AdObjectWrapper getHeadlineView();

    AdObjectWrapper getBodyView();

    AdObjectWrapper getCallToActionView();

    String getHeadline();

    String getBody();

    String getCallToAction();

    String getAdvertiser();

    String getStore();

    String getPrice();

    List getImages();

    void recordVideoEnd();
}
