/*
 * Client-side binder proxy for the listener interface named in the constructor. Each callback
 * obtains a parcel from the base class, writes its arguments in a fixed order and sends them with
 * transact under a fixed code. The receiving side must read the arguments in that same order and
 * map each code to the same method. Calls without arguments send an empty parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;


public final class MediationAdapterListenerProxy extends BinderProxyBase2 implements AdServiceCallback {
    public MediationAdapterListenerProxy(IBinder iBinder) {
        // This descriptor string names the remote interface the proxy talks to, so it must match
        // what the receiving binder expects.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override
    public final void setRewardedVideoListener(RewardItemParcel value) {
        throw null;
    }

    @Override
    public final void setAdRequestListener(AdErrorParcel value) {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeParcelable(parcel, value);
        // Codes 23 and 24 both carry one AdErrorParcel, so only the code tells the receiver which
        // callback was meant.
        transact(23, parcel);
    }

    @Override
    public final void destroy() {
        transact(15, obtainParcel());
    }

    @Override
    public final void loadAd(AdErrorParcel value) {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeParcelable(parcel, value);
        transact(24, parcel);
    }

    @Override
    public final void setPaidEventListener(AdResponse adResponse) {
        Parcel parcel = obtainParcel();
        // Uses the nullable writer, unlike setAdRequestListener and loadAd.
        ParcelUtils2.writeParcelableNullable(parcel, adResponse);
        transact(16, parcel);
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        // Two strings in order, under code 9; swapping the writes would swap their meaning on the
        // receiving side.
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        transact(9, parcel);
    }

    @Override
    public final void setAdSource(CustomTemplateAd customTemplateAd, String str) {
        // The parcelable goes first, then the string, under code 10.
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeParcelableNullable(parcel, customTemplateAd);
        parcel.writeString(str);
        transact(10, parcel);
    }

    @Override
    public final void onErrorCode(int i) {
        throw null;
    }

    @Override
    public final void showAd() {
        transact(13, obtainParcel());
    }

    @Override
    public final void onErrorMessage(int i, String str) {
        // The int is written before the string, under code 22.
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        parcel.writeString(str);
        transact(22, parcel);
    }

    /**
     * From here on the calls carry no arguments and differ only in their transaction code, so each
     * code must stay unique and unchanged.
     */
    @Override
    public final void pause() {
        transact(1, obtainParcel());
    }

    @Override
    public final void resume() {
        transact(2, obtainParcel());
    }

    @Override
    public final void setVolume(int i) {
        // The int is written under code 3.
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        transact(3, parcel);
    }

    @Override
    public final void setUserId(String str) {
        // The string is written under code 21.
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        transact(21, parcel);
    }

    @Override
    public final void onCleanup() {
        transact(8, obtainParcel());
    }

    @Override
    public final void onReady() {
        transact(4, obtainParcel());
    }

    @Override
    public final void onOpened() {
        transact(6, obtainParcel());
    }

    @Override
    public final void onClosed() {
        transact(5, obtainParcel());
    }

    @Override
    public final void onImpression() {
        transact(18, obtainParcel());
    }

    @Override
    public final void onClicked() {
        transact(11, obtainParcel());
    }

    @Override
    public final void onCompleted() {
        transact(20, obtainParcel());
    }
}
