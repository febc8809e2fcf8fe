package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class RemoteProxy2 implements IInterface {
   public final IBinder binder;

   public RemoteProxy2(IBinder binder) {
      this.binder = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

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
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
