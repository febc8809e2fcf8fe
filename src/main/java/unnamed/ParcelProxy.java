/*
 * Client-side binder proxy that turns each AdEventListener callback into a one-way transaction.
 * Each method obtains a parcel from the base class, writes the IObjectWrapper binder first, then
 * any extra argument, and sends the parcel with its own fixed transaction code. Because the
 * transaction is one-way, each call returns without waiting for the remote side. The write order
 * and the code of each method must match what the receiving end reads for that code.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;


public final class ParcelProxy extends BaseBinderProxy implements AdEventListener {
    public ParcelProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void onAdClicked(IObjectWrapper iObjectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeBinder(parcel, iObjectWrapper);
        // The codes in use are 1, 3 to 9 and 11; each callback has its own code and none is
        // shared.
        transactOneWay(5, parcel);
    }

    @Override
    public final void onAdLoaded(IObjectWrapper iObjectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeBinder(parcel, iObjectWrapper);
        transactOneWay(3, parcel);
    }

    @Override
    public final void setVolumeState(IObjectWrapper iObjectWrapper, int i) {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeBinder(parcel, iObjectWrapper);
        // The int is written after the binder, so the receiver must read it second.
        parcel.writeInt(i);
        transactOneWay(9, parcel);
    }

    @Override
    public final void onAdRequest(IObjectWrapper iObjectWrapper, RewardItemParcel payload) {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeBinder(parcel, iObjectWrapper);
        // The payload follows the binder in the parcel, in this order.
        ParcelUtils2.writeParcelable(parcel, payload);
        transactOneWay(7, parcel);
    }

    @Override
    public final void onAdClosed(IObjectWrapper iObjectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeBinder(parcel, iObjectWrapper);
        transactOneWay(6, parcel);
    }

    @Override
    public final void onAdLeftApplication(IObjectWrapper iObjectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeBinder(parcel, iObjectWrapper);
        transactOneWay(8, parcel);
    }

    @Override
    public final void onAdOpenedOverlay(IObjectWrapper iObjectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeBinder(parcel, iObjectWrapper);
        transactOneWay(4, parcel);
    }

    @Override
    public final void onAdFailed(IObjectWrapper iObjectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeBinder(parcel, iObjectWrapper);
        transactOneWay(1, parcel);
    }

    @Override
    public final void onAdCompleted(IObjectWrapper iObjectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeBinder(parcel, iObjectWrapper);
        transactOneWay(11, parcel);
    }
}
