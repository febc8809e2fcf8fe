/*
 * Binder-capable callback for ad events: loaded with a response, failed with a code, opened,
 * closed, clicked, impression, and an event parcel.
 */
package unnamed;

import android.os.IInterface;

/** This interface extends {@link IInterface}. */
public interface AdCallbackListener extends IInterface {

  void onAdLoaded(AdResponse adResponse);

  void onAdFailed (int errorCode);

  void onAdOpened();

  void onAdClosed();

  void onAdClicked();

  void onAdImpression();

  void onAdEvent(AdErrorParcel event);

}
