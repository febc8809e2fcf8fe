/*
 * Turns a binder into an account-accessor interface and asks an accessor for its Account.
 * asInterface returns the in-process object when the binder has one under the descriptor, and
 * otherwise wraps the binder in an AccountAccessorProxy. getAccountFromAccessor sends transaction
 * code 2 through that proxy and reads a typed Account from the reply. It does this with the
 * caller's binder identity cleared.
 */
package unnamed;

import com.google.android.gms.common.internal.AccountAccessor;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AccountAccessorHelper extends BaseAdRequest implements AccountAccessor {
    public static Account getAccountFromAccessor(AccountAccessor accessor) {
        if (accessor == null) {
            return null;
        }
        // The calling identity is cleared for the outgoing call and restored in finally, so every
        // return path restores it.
        long clearCallingIdentity = Binder.clearCallingIdentity();
        try {
            // The accessor must be an AccountAccessorProxy, because the call goes through that
            // proxy's transact and parcel helpers.
            BaseProxy proxy = (AccountAccessorProxy) accessor;
            Parcel reply = proxy.transactAndReadReply(2, proxy.obtainData());
            Account account = (Account) ParcelUtils2.readTypedObject(reply, Account.CREATOR);
            reply.recycle();
            return account;
        } catch (RemoteException unused) {
            // A failed remote call gives null, the same result as passing a null accessor.
            return null;
        } finally {
            Binder.restoreCallingIdentity(clearCallingIdentity);
        }
    }

    public static AccountAccessor asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder that lives in this process returns its own implementation here, so no parcel
        // marshalling happens.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
        if (queryLocalInterface instanceof AccountAccessor) {
            return (AccountAccessor) queryLocalInterface;
        }
        // Any other binder is wrapped in a proxy under the same descriptor string.
        return new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 0);
    }
}
