/*
 * Client side of a Binder interface: it holds the remote IBinder and sends already-written request
 * parcels through transact.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class RemoteServiceProxy10 implements ServiceInterface, IInterface {
   public final IBinder binder;

   public RemoteServiceProxy10(IBinder binder) {
      this.binder = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   /**
    * Flags 0 make the call synchronous, and readException rethrows any exception the remote side
    * wrote into the reply. Both parcels are recycled in the finally block, so callers must not
    * touch data afterward. Any failure leaves unchecked through sneakyThrow.
    */
   public final void transact(int code, Parcel data) {
      try {
         Parcel reply = Parcel.obtain();

         try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
         } finally {
            data.recycle();
            reply.recycle();
         }

      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Rethrows the failure unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
