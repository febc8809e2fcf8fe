/*
 * Exception that passes its code and the parcel's zzb field to ErrorCodeException, and keeps the
 * whole parcel.
 */
package unnamed;

public final class AdErrorWrapper extends ErrorCodeException {
    public final AdErrorParcel requestInfo;

    public AdErrorWrapper(int code, AdErrorParcel requestInfo) {
        super(code, requestInfo.zzb);
        this.requestInfo = requestInfo;
    }
}
