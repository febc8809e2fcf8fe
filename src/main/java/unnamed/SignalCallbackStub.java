/*
 * Receives binder calls on the signal callback interface and forwards them to a
 * QueryInfoGenerationCallback. dispatchTransaction reads each call's arguments from the parcel in
 * a fixed order and checks that no data is left. It then calls the matching notify method, which
 * reports success with a QueryInfo or failure with the error string.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzfa;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class SignalCallbackStub extends RemoteInterfaceStub implements ResultCallbackService {
    public final QueryInfoGenerationCallback callback;

    public SignalCallbackStub(QueryInfoGenerationCallback callback) {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
        this.callback = callback;
    }

    @Override
    public final void notifyEvent(String queryString, Bundle bundle, String requestId) {
        zzfa queryData = new zzfa(queryString, bundle, requestId);
        QueryInfo queryInfo = new QueryInfo(queryData);
        callback.onSuccess(queryInfo);
    }

    @Override
    public final void notifyFailure(String error) {
        callback.onFailure(error);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Code 1 reads and discards two strings, code 2 is a failure and code 3 is a success. Any
        // other code returns false without writing a reply.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                // The parcel order is query string, request id, then bundle; notifyEvent takes the
                // bundle before the request id.
                String queryString = parcel.readString();
                String requestId = parcel.readString();
                Bundle bundle = (Bundle) PackageRenamer.readTypedObject(parcel, Bundle.CREATOR);
                PackageRenamer.enforceNoDataAvail(parcel);
                notifyEvent(queryString, bundle, requestId);
            } else {
                String error = parcel.readString();
                PackageRenamer.enforceNoDataAvail(parcel);
                notifyFailure(error);
            }
        } else {
            parcel.readString();
            parcel.readString();
            PackageRenamer.enforceNoDataAvail(parcel);
        }
        reply.writeNoException();
        return true;
    }
}
