/*
 * Binder client proxy for a custom tabs service. Each call obtains request and reply parcels and
 * writes the interface token and its arguments in a fixed order. It then sends them with a
 * per-method transaction code, rethrows any exception recorded in the reply, and reads an int
 * result. Both parcels are recycled in finally on every path.
 */
package unnamed;

import androidx.browser.customtabs.CustomTabsSessionToken;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy5 implements CustomTabsServiceInterface {
   /**
    * Must be assigned before any call; a null remote makes transact throw NullPointerException.
    */
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final boolean checkPermission() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         // The token lets the receiving side check the interface. The argument order and the
         // transaction code must match what that side reads.
         data.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
         data.writeLong(0L);
         // Flag 0 makes a blocking two-way call, so the reply is filled before transact returns.
         this.remote.transact(2, data, reply, 0);
         // Rethrows a failure reported by the remote side before the result is read.
         reply.readException();
         // A nonzero reply counts as true.
         return reply.readInt() != 0;
      } finally {
         // Recycling returns both parcels to the pool even when transact or readException throws.
         reply.recycle();
         data.recycle();
      }
   }

   public final int sendEventWithResult(CustomTabsCallbackDescriptor callback, String event, Bundle extras) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
         data.writeStrongInterface(callback);
         data.writeString(event);
         // writeTypedObject records whether the object is null before writing it, so a null extras
         // is allowed.
         data.writeTypedObject(extras, 0);
         this.remote.transact(8, data, reply, 0);
         reply.readException();
         // The raw int result is returned unchanged, not converted to a boolean.
         return reply.readInt();
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final boolean sendUri(CustomTabsCallbackDescriptor callback, Uri uri) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
         data.writeStrongInterface(callback);
         data.writeTypedObject(uri, 0);
         this.remote.transact(7, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final boolean sendUriWithBundle(CustomTabsCallbackDescriptor callback, Uri uri, Bundle extras) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
         data.writeStrongInterface(callback);
         data.writeTypedObject(uri, 0);
         data.writeTypedObject(extras, 0);
         this.remote.transact(11, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final boolean unregisterCallback(CustomTabsCallbackDescriptor callback) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
         data.writeStrongInterface(callback);
         this.remote.transact(3, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final boolean requestWithBundle(CustomTabsCallbackDescriptor callback, Uri uri, Bundle extras) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
         data.writeStrongInterface(callback);
         data.writeTypedObject(uri, 0);
         data.writeTypedObject(extras, 0);
         // An extra int follows the bundle here, unlike in sendUriWithBundle, so the remote side
         // reads four arguments for code 4.
         data.writeInt(-1);
         this.remote.transact(4, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }
}
