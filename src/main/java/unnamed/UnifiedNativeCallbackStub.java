/*
 * Receives binder calls for a native ad load and passes each outcome to the listener held in the
 * callback holder. dispatchTransaction decodes the call code, reads and checks the arguments, then
 * calls one of three handlers. A loaded mapper is stored in the shared mapper holder before the
 * listener is told the ad loaded.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class UnifiedNativeCallbackStub extends RemoteInterfaceStub implements NativeCallback {
  public final MapperHolder mapperHolder;
  public final CallbackHolder2 callbackHolder;

  public UnifiedNativeCallbackStub(final MapperHolder mapperHolder, final CallbackHolder2 callbackHolder) {
    super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    this.mapperHolder = mapperHolder;
    this.callbackHolder = callbackHolder;
  }

  /**
   * A plain-string failure always reaches the listener with error code 0.
   */
  @Override
  public final void onFailure(final String error) {
    ((NativeAdLoadListener) this.callbackHolder.listener).onFailure(0, error);
  }

  // Transaction codes: 1 = mapper loaded, 2 = failure message, 3 = failure parcel.
  @Override
  public final boolean dispatchTransaction(final int code, final Parcel parcel, final Parcel parcel2, final int n) {
    if (code == 1) {
      final IBinder strongBinder = parcel.readStrongBinder();
      AdInfoInterface mapper = null;
      // A null binder leaves the mapper null, and it is still stored and reported as loaded.
      if (strongBinder != null) {
        final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
        // A binder from the same process yields its local object directly; any other binder is
        // wrapped in a proxy.
        if (queryLocalInterface instanceof AdInfoInterface) {
          mapper = (AdInfoInterface) queryLocalInterface;
        } else {
          mapper = new UnifiedNativeAdMapperProxy(strongBinder);
        }
      }
      ParcelUtils2.validateParcel(parcel);
      this.onMapperLoaded(mapper);
    } else if (code == 2) {
      final String string = parcel.readString();
      ParcelUtils2.validateParcel(parcel);
      this.onFailure(string);
    } else {
      // An unknown code returns false and writes no reply.
      if (code != 3) {
        return false;
      }
      final AdErrorParcel errorParcel = (AdErrorParcel) ParcelUtils2.readParcelable(parcel, AdErrorParcel.CREATOR);
      ParcelUtils2.validateParcel(parcel);
      this.onAdFailedToLoad(errorParcel);
    }
    // Every handled code writes a no-exception marker into the reply and returns true.
    parcel2.writeNoException();
    return true;
  }

  @Override
  public final void onAdFailedToLoad(final AdErrorParcel errorParcel) {
    ((NativeAdLoadListener) this.callbackHolder.listener).onAdFailedToLoad(errorParcel);
  }

  @Override
  public final void onMapperLoaded(final AdInfoInterface mapper) {
    // The mapper is set before onAdLoaded so the listener can read it from the holder.
    this.mapperHolder.mapper = mapper;
    ((NativeAdLoadListener) this.callbackHolder.listener).onAdLoaded();
  }
}
