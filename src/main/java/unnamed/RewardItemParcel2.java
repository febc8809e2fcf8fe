/*
 * Binder stub that exposes a reward's type and amount under the IRewardItem interface descriptor.
 * Transaction code 1 replies with the type string, code 2 with the amount, and any other code
 * returns false without writing a reply.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardItemParcel2 extends RemoteInterfaceStub implements ServiceInterface3 {
    public final String type;
    public final int amount;

    public RewardItemParcel2(RewardItem rewardItem) {
        // A null reward becomes an empty type with an amount of 1.
        this(rewardItem != null ? rewardItem.getType() : "", rewardItem != null ? rewardItem.getAmount() : 1);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Each handled reply starts with writeNoException, so the reader sees a success marker
        // before the value.
        if (code != 1) {
            if (code != 2) {
                return false;
            } else {
                reply.writeNoException();
                reply.writeInt(this.amount);
            }
        } else {
            reply.writeNoException();
            reply.writeString(this.type);
        }
        return true;
    }

    @Override
    public final int getVersion() {
        return this.amount;
    }

    @Override
    public final String getServiceName() {
        return this.type;
    }

    public RewardItemParcel2(String str, int i) {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        this.type = str;
        this.amount = i;
    }
}
