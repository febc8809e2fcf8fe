/*
 * Client-side Binder proxy that packs a string, a Bundle and a callback binder into a Parcel and
 * sends them to a remote app-update service as one-way transactions. No reply parcel is passed, so
 * answers can only return through the callback binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements BundleService, IInterface {
  /**
   * Remote binder that every call goes through; asBinder hands it out unchanged.
   */
  public final IBinder binder;
  
  @Override
  public final IBinder asBinder() {
    return this.binder;
  }
  
  @Override
  public final void sendEvent(String paramString, Bundle paramBundle, InstallStatusCallback paramInstallStatusCallback) throws RemoteException {
    Parcel parcel = Parcel.obtain();
    // The interface token goes first so the receiver can check the descriptor. The string, a
    // presence flag of 1, the non-null Bundle and the callback follow in the order the receiver
    // reads them.
    parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    parcel.writeString(paramString);
    int i = Constants2.parcelMarker;
    parcel.writeInt(1);
    paramBundle.writeToParcel(parcel, 0);
    parcel.writeStrongBinder(paramInstallStatusCallback);
    try {
      // Code 2 with flag 1 (FLAG_ONEWAY) returns without waiting, and finally recycles the parcel
      // even if transact throws.
      this.binder.transact(2, parcel, null, 1);
      return;
    } finally {
      parcel.recycle();
    } 
  }
  
  @Override
  public final void sendRequest(String paramString, Bundle paramBundle, ErrorResponseHandler paramErrorResponseHandler) throws RemoteException {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    parcel.writeString(paramString);
    int i = Constants2.parcelMarker;
    parcel.writeInt(1);
    paramBundle.writeToParcel(parcel, 0);
    parcel.writeStrongBinder(paramErrorResponseHandler);
    try {
      // Same layout as sendEvent, sent under transaction code 3.
      this.binder.transact(3, parcel, null, 1);
      return;
    } finally {
      parcel.recycle();
    } 
  }
  
  public AppUpdateServiceProxy(IBinder paramIBinder) {
    this.binder = paramIBinder;
  }
}
