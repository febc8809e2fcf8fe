/*
 * Client-side binder proxy for the ad event listener. Each callback gets a parcel from the base
 * class, writes its arguments into it and sends it under a fixed transaction code. The codes are 3
 * for a message, 4 for ad loaded and 2 for closed.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdapterCallbackProxy extends BinderProxyBase2 implements AdEventListener6 {
   public AdapterCallbackProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }

   @Override
   public final void onMessage(String message) {
      Parcel data = this.obtainParcel();
      data.writeString(message);
      this.sendTransaction(3, data);
   }

   @Override
   public final void onAdLoaded(AdErrorParcel error) {
      Parcel data = this.obtainParcel();
      // The error is written through the shared parcelable helper, so the receiving side has to
      // read it with the matching typed reader for code 4.
      ParcelUtils2.writeParcelable(data, error);
      this.sendTransaction(4, data);
   }

   @Override
   public final void onAdClosed() {
      // Close carries no arguments, so an empty parcel is sent.
      this.sendTransaction(2, this.obtainParcel());
   }
}
