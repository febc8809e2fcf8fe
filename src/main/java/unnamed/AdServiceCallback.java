/*
 * Binder-style IInterface for an ad service callback. It declares lifecycle calls, event
 * notifications, two error forms and listener, user and volume setters. Behaviour rests entirely
 * with implementations.
 */
package unnamed;

import android.os.IInterface;


public interface AdServiceCallback extends IInterface {
  void destroy();

  void loadAd(AdErrorParcel parcel);

  void onAppEvent(String name, String data);

  void onClicked();

  void onClosed();

  void onCompleted();

  void onErrorCode(int code);

  /**
   * Unlike onErrorCode, this form carries a message text along with the integer code.
   */
  void onErrorMessage(int code, String message);

  void onImpression();

  void onOpened();

  void onReady();

  void onCleanup();

  void pause();

  void resume();

  void setAdRequestListener(AdErrorParcel parcel);

  void setAdSource(Object ad, String source);

  void setPaidEventListener(ServiceInterface3 paidEventListener);

  void setRewardedVideoListener(RewardItemParcel listener);

  void setUserId(String userId);

  void setVolume(int volume);

  void showAd();
}
