/*
 * Forwards ad callbacks from AdListenerStub to an AdEventListener, wrapping the adapter in a new
 * AdRequestInfo for each event. Of the overridden callbacks, zzo, zze, zzf, zzg, zzp, zzu, y and
 * l1 forward, to M1, zze, w2, Y1, zzj, zzn, H0 and i2 respectively; the rest do nothing. A null
 * listener silently drops every event.
 */
package unnamed;

import com.google.android.gms.ads.mediation.Adapter;

public final class MediationAdListener extends AdListenerStub {

    public final Adapter adapter;

    /**
     * May be null; every forwarding callback checks it before building the AdRequestInfo, so
     * nothing is allocated when there is no listener.
     */
    public final AdEventListener listener;

    public MediationAdListener(Adapter adapter, AdEventListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void zzo() {
        if (listener != null) listener.M1(new AdRequestInfo(adapter));
    }

    @Override
    public final void C(RewardItemParcel item) {

    }

    @Override
    public final void zze() {
        if (listener != null) listener.zze(new AdRequestInfo(adapter));
    }

    @Override
    public final void zzf() {
        if (listener != null) listener.w2(new AdRequestInfo(adapter));
    }

    @Override
    public final void zzg(int errorCode) {
        // errorCode is passed on unchanged alongside the wrapped adapter.
        if (listener != null) listener.Y1(new AdRequestInfo(adapter), errorCode);
    }

    @Override
    public final void n(String first, String second) {

    }

    @Override
    public final void zzm() {

    }

    @Override
    public final void zzn() {

    }

    @Override
    public final void zzp() {
        if (listener != null) listener.zzj(new AdRequestInfo(adapter));
    }

    @Override
    public final void zzu() {
        if (listener != null) listener.zzn(new AdRequestInfo(adapter));
    }

    @Override
    public final void zzv() {

    }

    @Override
    public final void zzx() {

    }

    @Override
    public final void b() {

    }

    @Override
    public final void y() {
        if (listener != null) listener.H0(new AdRequestInfo(adapter));
    }

    /**
     * The code and message are discarded; zzg is the only callback that forwards an error code.
     */
    @Override
    public final void z(int code, String message) {
    }

    @Override
    public final void l1(AdResponse response) {
        // The two response values are repacked into a new RewardItemParcel; a null response throws.
        if (listener != null) listener.i2(new AdRequestInfo(adapter), new RewardItemParcel(response.zzf(), response.zze()));
    }

    @Override
    public final void q0(Object ad, String name) {
    }

    @Override
    public final void x0(int code) {
    }

    @Override
    public final void D(AdErrorParcel error) {
    }

    @Override
    public final void i0(AdErrorParcel error) {
    }

    @Override
    public final void zzl(String value) {
    }

}
