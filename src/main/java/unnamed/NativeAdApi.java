/*
 * Binder interface of a mediated native ad. It covers initializing, loading and destroying through
 * wrapped object handles; reading text and image assets and the star rating; media properties such
 * as aspect ratio, duration, volume and mute state; and recording impressions.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzeb;

import java.util.List;

public interface NativeAdApi extends IInterface {
   String getAdvertiser();

   ResultHolder getCoverImage();

   ResultHolder getHeadlineView();

   double getStarRating();

   void initialize(ResultHolder objectWrapper);

   /**
    * The context, configuration and listener all arrive wrapped in ResultHolder handles rather
    * than as typed objects.
    */
   void loadAd(ResultHolder context, ResultHolder untypedMediatedAdConfiguration,
      ResultHolder typedMediatedAdListener);

   boolean isMuted();

   void destroy(ResultHolder objectWrapper);

   float getAspectRatio();

   boolean isClickToExpand();

   float getMediaDuration();

   ResultHolder getMediaView();

   zzeb getAdSize();

   String getPrice();

   String getBody();

   String getCallToAction();

   VideoControllerApi getVideoController();

   String getHeadline();

   AdImageApi getIcon();

   void recordImpression();

   Bundle getExtras();

   String getStore();

   List getImages();

   float getVolume();
}
