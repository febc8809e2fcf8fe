/*
 * Sends an array of search requests to a remote search service as a pending API result. doExecute
 * gets the service from the connected client and writes a parcel holding the interface token, a
 * SearchCallback tied to this call, a null string and the requests. It then sends the parcel as
 * transaction 1 over the service's binder. A failure sets the Status itself as the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.icing.zzx;

public final class LightweightSearchCall extends ApiPendingResult {
   public final zzx[] requests;

   public LightweightSearchCall(ApiClientConnection client, zzx[] requests) {
      super(SearchApiKeys.CLIENT_KEY, client);
      this.requests = requests;
   }

   @Override
   public final ApiResult setFailedResult(Status status) {
      return status;
   }

   @Override
   public final void doExecute(com.google.android.gms.common.api.Api.Client client) throws RemoteException {
      SearchService service = (SearchService)((ApiClientImpl)client).getService();
      SearchCallback callback = new SearchCallback(this);
      service.getClass();
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken("com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch");
      // read only, the value is not written
      int version = SearchConstants.VERSION;
      data.writeStrongBinder(callback);
      data.writeString(null);
      data.writeTypedArray(this.requests, 0);
      Parcel reply = Parcel.obtain();

      try {
         service.remote.transact(1, data, reply, 0);
         // readException rethrows an exception that the remote side wrote into the reply; the
         // finally block recycles both parcels even when transact or readException throws.
         reply.readException();
      } finally {
         data.recycle();
         reply.recycle();
      }

   }

   @Override
   public final void onFailed(Status status) {
      setResult(status);
   }
}
