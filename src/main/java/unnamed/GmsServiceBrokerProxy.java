/*
 * Client-side Binder proxy for a remote service broker. getService writes the callback binder and
 * the request into a pooled Parcel, makes one synchronous transaction, and rethrows any error the
 * remote side reported.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy implements ServiceBroker {
   public final IBinder remote;

   public GmsServiceBrokerProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final void getService(ServiceCallbacksBinder callback, GetServiceRequest request) {
      try {
         Parcel data = Parcel.obtain();
         Parcel reply = Parcel.obtain();

         try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(callback);
            // Flags a non-null request ahead of its body, as the receiving side reads it.
            data.writeInt(1);
            RequestWriter.writeToParcel(request, data, 0);
            this.remote.transact(46, data, reply, 0);
            // Throws here if the remote side wrote an exception into the reply.
            reply.readException();
         } finally {
            // Both parcels go back to the pool even when transact throws.
            reply.recycle();
            data.recycle();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions such as RemoteException without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
