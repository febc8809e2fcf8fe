/*
 * Binder stub that serves a reward type and amount to remote callers under the given interface
 * descriptor. Transaction 1 returns the type and transaction 2 returns the amount. Both values are
 * fixed at construction, so every call returns the same answer.
 */
package unnamed;

import android.os.Parcel;

public final class RewardItemParcel extends RemoteInterfaceStub {
    public final String type;
    public final int amount;

    public RewardItemParcel(String type, int amount) {
        super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final boolean equals(final Object rhs) {
        // Equal only to another RewardItemParcel whose type and amount both match through the
        // helper.
        if (rhs != null && rhs instanceof RewardItemParcel) {
            RewardItemParcel rhsParcel = (RewardItemParcel) rhs;
            return Errors.isEqual(this.type, rhsParcel.type) && Errors.isEqual(this.amount, rhsParcel.amount);
        }
        return false;
    }

    @Override
    public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        // Each handled code writes the no-exception marker before its value, as the reply format
        // requires; other codes return false and stay unhandled here.
        switch (code) {
            case 1: {
                reply.writeNoException();
                reply.writeString(type);
                return true;
            }
            case 2:
                reply.writeNoException();
                reply.writeInt(amount);
                return true;
        }
        return false;
    }
}
