/*
 * Implements a binder stub under the IGassClearcut interface descriptor whose callback methods all
 * have empty bodies. dispatchTransaction accepts codes 2 through 8, reads each code's arguments
 * from the parcel, and writes an empty success reply. Any other code returns false without
 * touching the reply.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class GassClearcutStub extends RemoteInterfaceStub implements ServiceCallback {
   public GassClearcutStub() {
      super("com.google.android.gms.gass.internal.clearcut.IGassClearcut");
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onData(byte[] payload) {
   }

   @Override
   public final void onEvent(AdRequestInfo remote, String value) {
   }

   // Reads and discards each call's arguments; the calls themselves do nothing.
   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      switch(code) {
      case 2:
         IObjectWrapper.Stub.asInterface(data.readStrongBinder());
         data.readString();
         // Every code that reads arguments calls enforceNoDataAvail after its last read.
         ParcelUtils2.enforceNoDataAvail(data);
         break;
      // Code 3 reads no arguments and skips the data check.
      case 3:
         break;
      case 4:
         data.createIntArray();
         ParcelUtils2.enforceNoDataAvail(data);
         break;
      case 5:
         data.createByteArray();
         ParcelUtils2.enforceNoDataAvail(data);
         break;
      case 6:
         data.readInt();
         ParcelUtils2.enforceNoDataAvail(data);
         break;
      case 7:
         data.readInt();
         ParcelUtils2.enforceNoDataAvail(data);
         break;
      case 8:
         IObjectWrapper.Stub.asInterface(data.readStrongBinder());
         data.readString();
         data.readString();
         ParcelUtils2.enforceNoDataAvail(data);
         break;
      default:
         return false;
      }

      // Reached by every accepted code, including 3; unknown codes have already returned.
      reply.writeNoException();
      return true;
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onProgress(int value) {
   }

   @Override
   public final void onError(int value) {
   }
}
