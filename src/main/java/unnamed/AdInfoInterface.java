/*
 * Binder-style contract (it extends IInterface) for a native ad: calls pass platform objects
 * across wrapped in IObjectWrapper, and the getters return the ad's text fields, images, icon,
 * rating, video timing and extras.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AdInfoInterface extends IInterface {

    void onAdLoadStarted(IObjectWrapper p1);

    void loadAd(IObjectWrapper p1, IObjectWrapper p2, IObjectWrapper p3);

    void recordImpression(IObjectWrapper p1);

    boolean hasVideoContent();

    boolean isCustomClickEnabled();

    double getStarRating();

    float getAspectRatio();

    float getDuration();

    float getCurrentTime();

    Bundle getExtras();

    Object getVideoController();

    ItemsInterface getIcon();

    AdMetadata2 getImageList();

    IObjectWrapper getHeadlineView();

    IObjectWrapper getBodyView();

    IObjectWrapper getCallToActionView();

    String getHeadline();

    String getBody();

    String getCallToAction();

    String getAdvertiser();

    String getStore();

    String getPrice();

    /**
     * This is a raw List, so the interface does not fix the element type.
     */
    List getImages();

    void recordVideoEnd();
}
