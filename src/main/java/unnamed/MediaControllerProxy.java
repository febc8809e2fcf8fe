/*
 * Client-side binder proxy that turns each controller callback into a one-way transaction on the
 * held binder. Every method obtains a Parcel and writes the interface token. It then writes an int
 * sequence number and any bundles in a fixed order. Next it calls transact with its own
 * transaction code and no reply parcel, and finally it recycles the Parcel in a finally block. The
 * binder field must be assigned before any callback is made.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaControllerProxy implements MediaControllerCallback {
   /**
    * Target of every transaction and the value asBinder returns; nothing in this class assigns it.
    */
   public IBinder binder;

   @Override
   public final void onExtrasChanged(int seq, Bundle extras) throws RemoteException {
      Parcel data = Parcel.obtain();
      try {
         // The token goes first so the receiving side can check the interface; the writes after it
         // must stay in the order the receiver reads them.
         data.writeInterfaceToken("androidx.media3.session.IMediaController");
         data.writeInt(seq);
         AppUtils5.writeParcelable(data, extras);
         // Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting for the receiver, which
         // is why the reply parcel is null.
         this.binder.transact(3009, data, (Parcel)null, 1);
      } finally {
         // Recycling in finally returns the Parcel to the pool even when transact throws
         // RemoteException.
         data.recycle();
      }
   }

   @Override
   public final void onPlaybackInfoUpdated(int seq, Bundle playbackInfo, boolean asyncUpdate) throws RemoteException {
      Parcel data = Parcel.obtain();
      try {
         data.writeInterfaceToken("androidx.media3.session.IMediaController");
         data.writeInt(seq);
         AppUtils5.writeParcelable(data, playbackInfo);
         // The boolean travels as an int, 1 for true and 0 for false.
         data.writeInt(asyncUpdate ? 1 : 0);
         this.binder.transact(3007, data, (Parcel)null, 1);
      } finally {
         data.recycle();
      }
   }

   @Override
   public final void onSessionReady(int seq, Bundle sessionReady) throws RemoteException {
      Parcel data = Parcel.obtain();
      try {
         data.writeInterfaceToken("androidx.media3.session.IMediaController");
         data.writeInt(seq);
         AppUtils5.writeParcelable(data, sessionReady);
         this.binder.transact(3008, data, (Parcel)null, 1);
      } finally {
         data.recycle();
      }
   }

   @Override
   public final void onCustomAction(int seq, Bundle action, Bundle args) throws RemoteException {
      // the second bundle is always sent empty
      Bundle emptyArgs = Bundle.EMPTY;
      Parcel data = Parcel.obtain();
      try {
         data.writeInterfaceToken("androidx.media3.session.IMediaController");
         data.writeInt(seq);
         AppUtils5.writeParcelable(data, action);
         AppUtils5.writeParcelable(data, emptyArgs);
         this.binder.transact(3005, data, (Parcel)null, 1);
      } finally {
         data.recycle();
      }
   }

   @Override
   public final void onCustomEvent(int seq, Bundle event, Bundle args) throws RemoteException {
      Parcel data = Parcel.obtain();
      try {
         data.writeInterfaceToken("androidx.media3.session.IMediaController");
         data.writeInt(seq);
         AppUtils5.writeParcelable(data, event);
         // Unlike onCustomAction, this method forwards the caller's second bundle as given.
         AppUtils5.writeParcelable(data, args);
         this.binder.transact(3013, data, (Parcel)null, 1);
      } finally {
         data.recycle();
      }
   }

   @Override
   public final void onErrorReported(int seq, Bundle errorReported) throws RemoteException {
      Parcel data = Parcel.obtain();
      try {
         data.writeInterfaceToken("androidx.media3.session.IMediaController");
         data.writeInt(seq);
         AppUtils5.writeParcelable(data, errorReported);
         this.binder.transact(3001, data, (Parcel)null, 1);
      } finally {
         data.recycle();
      }
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   @Override
   public final void onMetadataUpdated(int seq, Bundle metadata) throws RemoteException {
      Parcel data = Parcel.obtain();
      try {
         data.writeInterfaceToken("androidx.media3.session.IMediaController");
         data.writeInt(seq);
         AppUtils5.writeParcelable(data, metadata);
         this.binder.transact(3002, data, (Parcel)null, 1);
      } finally {
         data.recycle();
      }
   }

   @Override
   public final void onStatusChanged(int seq) throws RemoteException {
      Parcel data = Parcel.obtain();
      try {
         data.writeInterfaceToken("androidx.media3.session.IMediaController");
         // Only the sequence number is sent; this transaction carries no bundle.
         data.writeInt(seq);
         this.binder.transact(3011, data, (Parcel)null, 1);
      } finally {
         data.recycle();
      }
   }

   @Override
   public final void onMessageReceived(int seq, Bundle message) throws RemoteException {
      Parcel data = Parcel.obtain();
      try {
         data.writeInterfaceToken("androidx.media3.session.IMediaController");
         data.writeInt(seq);
         AppUtils5.writeParcelable(data, message);
         this.binder.transact(3003, data, (Parcel)null, 1);
      } finally {
         data.recycle();
      }
   }

   @Override
   public final void onDisconnected() throws RemoteException {
      Parcel data = Parcel.obtain();
      try {
         data.writeInterfaceToken("androidx.media3.session.IMediaController");
         // With no sequence parameter, 0 is written in the sequence slot so the data still starts
         // with an int.
         data.writeInt(0);
         this.binder.transact(3006, data, (Parcel)null, 1);
      } finally {
         data.recycle();
      }
   }
}
