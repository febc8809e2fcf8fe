/*
 * Answers transaction code 1 by logging that flags were accessed before initialization, then
 * writes a reply with no exception. Every other code returns false.
 */
package unnamed;

import android.util.Log;
import android.os.Parcel;


public final class FlagsStub extends RemoteInterfaceStub {
    @Override // unnamed.RemoteInterfaceStub
    public final boolean dispatchTransaction(int i, Parcel data, Parcel reply, int i2) {
        if (i != 1) {
            return false;
        }
        Log.e("Ads", "FlagsAccessedBeforeInitialized", new IllegalStateException("Flags were accessed before initialized."));
        reply.writeNoException();
        return true;
    }

    public FlagsStub(String str) {
        super(str);
    }
}
