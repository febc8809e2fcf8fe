/*
 * Binder stub that receives arrays of symbols from another process and passes each array to a
 * coroutine launched in the client's scope.
 */
package unnamed;


import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class StockUpdateStub extends Binder implements RemoteCallbackInterface{

    public final InvalidationClient client;

    public StockUpdateStub(InvalidationClient client) {
        super();
        this.client = client;
        attachInterface(this, RemoteCallbackInterface.DESCRIPTOR);
    }
    @Override
    public final void onSymbolsUpdated(String[] s) {
        // A null array throws NullPointerException here, before anything is launched.
        s.getClass();
        CoroutineLauncher.launch(client.coroutineScope, null, null, new SuspendTaskRunner2(s, client, null, 22), 3);
    }
    @Override
    public final IBinder asBinder() {
        return this;
    }
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String s = RemoteCallbackInterface.DESCRIPTOR;
        // Codes 1 to 16777215 are the user transaction range; for these, the caller's interface
        // token must match the descriptor.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(s);
        }
        // 1598968902 is the Binder interface-query code, answered with the descriptor.
        if (code == 1598968902) {
            reply.writeString(s);
            return true;
        }
        if (code == 1) {
            String[] p = data.createStringArray();
            onSymbolsUpdated(p);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
