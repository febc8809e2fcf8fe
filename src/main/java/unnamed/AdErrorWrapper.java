package unnamed;

public final class AdErrorWrapper extends ErrorCodeException {
    public final com.google.android.gms.ads.internal.client.zze requestInfo;

    public AdErrorWrapper(int code, com.google.android.gms.ads.internal.client.zze requestInfo) {
        // requestInfo must not be null, because its field supplies the message before it is
        // stored.
        super(code, requestInfo.zzb);
        this.requestInfo = requestInfo;
    }
}
