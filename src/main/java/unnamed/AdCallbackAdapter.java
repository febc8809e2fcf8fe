/*
 * Turns ad lifecycle callbacks into event objects handed to one shared sink. Errors become a
 * PrimitiveSet that carries a rebuilt error parcel plus the ad unit id and format copied from the
 * config at construction. Opening and closing each dispatch a fixed event built with 14.
 */
package unnamed;

import com.google.crypto.tink.PrimitiveSet;


public final class AdCallbackAdapter implements AdResponseListener {

  public final SetBackedCollection sink;

  public final RewardItemParcel adError;
  public final String adUnitId;
  public final String adFormat;

  public AdCallbackAdapter(SetBackedCollection sink, SignalCallback2 config) {
    this.sink = sink;
    this.adError = config.error;
    this.adUnitId = config.adUnitId;
    this.adFormat = config.adFormat;
  }

  @Override
  public void onError(RewardItemParcel error) {
    // A preset error from the config wins over the one passed in. With neither, the code defaults
    // to 1 and the message to an empty string.
    if (adError != null) {
      error = adError;
    }

    int code;
    String message;
    if (error != null) {
      code = error.b;
      message = error.a;
    } else {
      code = 1;
      message = "";
    }

    RewardItemParcel rewardItemParcel = new RewardItemParcel(message, code);

    sink.dispatch(new PrimitiveSet(rewardItemParcel, adUnitId, adFormat, 0));
  }

  @Override
  public void onAdOpened() {
    sink.dispatch(new DatabaseHelper(14));
  }

  @Override
  public void onAdClosed() {
    sink.dispatch(new SdkFeatureBridge(14));
  }
}
