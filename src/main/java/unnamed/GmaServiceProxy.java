/*
 * Client-side Binder proxy: sendGmaSdkTag writes the request info followed by the literal
 * "GMA_SDK" into a fresh parcel and sends it as transaction code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class GmaServiceProxy extends BinderProxyBase2 implements GmaService {
   public final void sendGmaSdkTag(AdRequestInfo adRequestInfo) {

      Parcel parcel = this.createParcel();
      ParcelUtils2.writeObject(parcel, adRequestInfo);

      parcel.writeString("GMA_SDK");
      this.transact(2, parcel);
   }

   public GmaServiceProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
